/*
 * Binds the fragment_single_settings layout to an object holding its CoordinatorLayout root and
 * three required children: the capture button, the progress hint text and the results layout.
 * inflate builds the tree detached and passes it to bind, and bind can also be called on a root
 * inflated elsewhere. Views are looked up in the order capture, progress_hint, results_layout, and
 * the first one that is absent decides which ID the exception reports.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.mirerix.journal.R;

public final class FragmentSingleSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton capture;

  @NonNull
  public final TextView progressHint;

  @NonNull
  public final LinearLayout resultsLayout;

  private FragmentSingleSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton capture, @NonNull TextView progressHint,
      @NonNull LinearLayout resultsLayout) {
    this.rootView = rootView;
    this.capture = capture;
    this.progressHint = progressHint;
    this.resultsLayout = resultsLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching can be done afterwards with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.capture;
      // findViewById checks the root itself and all its descendants. A view with this ID but of
      // another class fails the cast with ClassCastException instead of reaching the null check.
      ExtendedFloatingActionButton capture = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.progress_hint;
      TextView progressHint = (TextView) rootView.findViewById(id);
      if (progressHint == null) {
        break missingId;
      }

      id = R.id.results_layout;
      LinearLayout resultsLayout = (LinearLayout) rootView.findViewById(id);
      if (resultsLayout == null) {
        break missingId;
      }

      return new FragmentSingleSettingsBinding((CoordinatorLayout) rootView, capture, progressHint,
          resultsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
