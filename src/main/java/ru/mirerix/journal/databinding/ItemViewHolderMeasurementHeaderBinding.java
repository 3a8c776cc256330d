/*
 * Holds typed references to two MaterialTextView children of the
 * item_view_holder_measurement_header layout under a LinearLayout root. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind. bind searches kinetic then single and
 * constructs the binding only when both exist.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.mirerix.journal.R;

public final class ItemViewHolderMeasurementHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView kinetic;

  @NonNull
  public final MaterialTextView single;

  private ItemViewHolderMeasurementHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView kinetic, @NonNull MaterialTextView single) {
    this.rootView = rootView;
    this.kinetic = kinetic;
    this.single = single;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemViewHolderMeasurementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderMeasurementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_holder_measurement_header, parent, false);
    if (attachToParent) {
      // The binding adds the root to the parent itself rather than leaving it to the inflater, so
      // the root is already attached when bind runs its lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderMeasurementHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.kinetic;
      // If kinetic is missing, single is not searched and the error names kinetic.
      MaterialTextView kinetic = (MaterialTextView) rootView.findViewById(id);
      if (kinetic == null) {
        break missingId;
      }

      id = R.id.single;
      MaterialTextView single = (MaterialTextView) rootView.findViewById(id);
      if (single == null) {
        break missingId;
      }

      return new ItemViewHolderMeasurementHeaderBinding((LinearLayout) rootView, kinetic, single);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
