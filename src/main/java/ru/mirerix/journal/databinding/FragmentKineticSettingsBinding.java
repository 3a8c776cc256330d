/*
 * Maps the fragment_kinetic_settings layout onto eleven typed fields under a CoordinatorLayout
 * root: two LinearLayout sections, two MaterialNumberPicker inputs, a SplittableSeekBar and six
 * TextView hints. inflate builds the tree and hands it to bind. bind resolves every child once by
 * ID and stores it in a final field. Lookups run in field order, and the first missing view stops
 * binding with a NullPointerException naming its ID, so a partly bound object is never returned.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;
import ru.mirerix.journal.ui.custom.views.MaterialNumberPicker;
import ru.mirerix.journal.ui.custom.views.SplittableSeekBar;

public final class FragmentKineticSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * findViewById infers its return type from this declaration, so a view with this ID but of
   * another class causes a ClassCastException during bind.
   */
  @NonNull
  public final MaterialNumberPicker interval;

  @NonNull
  public final TextView intervalHint;

  @NonNull
  public final MaterialNumberPicker points;

  @NonNull
  public final TextView pointsHint;

  /**
   * The same type rule holds: the view found under this ID must be a SplittableSeekBar or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SplittableSeekBar progressBar;

  @NonNull
  public final TextView progressHint;

  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final TextView sensorsHint;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final TextView timeLeftHint;

  private FragmentKineticSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout detailsLayout, @NonNull MaterialNumberPicker interval,
      @NonNull TextView intervalHint, @NonNull MaterialNumberPicker points,
      @NonNull TextView pointsHint, @NonNull SplittableSeekBar progressBar,
      @NonNull TextView progressHint, @NonNull LinearLayout resultsLayout,
      @NonNull TextView sensorsHint, @NonNull TextView timeHint, @NonNull TextView timeLeftHint) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.interval = interval;
    this.intervalHint = intervalHint;
    this.points = points;
    this.pointsHint = pointsHint;
    this.progressBar = progressBar;
    this.progressHint = progressHint;
    this.resultsLayout = resultsLayout;
    this.sensorsHint = sensorsHint;
    this.timeHint = timeHint;
    this.timeLeftHint = timeLeftHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKineticSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent-dependent root layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKineticSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies only LayoutParams here; attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_kinetic_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKineticSettingsBinding bind(@NonNull View rootView) {
    // id always holds the ID being sought, so after any break it identifies the missing view for
    // the error text.
    int id;
    missingId: {
      // For example, if interval_hint is absent, bind finds details_layout and interval, then
      // reports interval_hint without checking points or any later ID.
      id = R.id.details_layout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.interval;
      MaterialNumberPicker interval = rootView.findViewById(id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.interval_hint;
      TextView intervalHint = rootView.findViewById(id);
      if (intervalHint == null) {
        break missingId;
      }

      id = R.id.points;
      MaterialNumberPicker points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_hint;
      TextView pointsHint = rootView.findViewById(id);
      if (pointsHint == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SplittableSeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_hint;
      TextView progressHint = rootView.findViewById(id);
      if (progressHint == null) {
        break missingId;
      }

      id = R.id.results_layout;
      LinearLayout resultsLayout = rootView.findViewById(id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.sensors_hint;
      TextView sensorsHint = rootView.findViewById(id);
      if (sensorsHint == null) {
        break missingId;
      }

      id = R.id.time_hint;
      TextView timeHint = rootView.findViewById(id);
      if (timeHint == null) {
        break missingId;
      }

      id = R.id.time_left_hint;
      TextView timeLeftHint = rootView.findViewById(id);
      if (timeLeftHint == null) {
        break missingId;
      }

      // Arguments follow the field order; the root cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      return new FragmentKineticSettingsBinding((CoordinatorLayout) rootView, detailsLayout,
          interval, intervalHint, points, pointsHint, progressBar, progressHint, resultsLayout,
          sensorsHint, timeHint, timeLeftHint);
    }
    // Converts the numeric ID into package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
