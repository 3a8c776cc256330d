/*
 * Wraps the fragment_measurement layout, whose RelativeLayout root holds one included toolbar
 * exposed as a ToolbarMeasurementBinding. bind finds the toolbar view by ID and binds it through
 * that class. A missing toolbar raises a NullPointerException naming the ID.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class FragmentMeasurementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarMeasurementBinding toolbar;

  private FragmentMeasurementBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarMeasurementBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.fragment_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasurementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The search covers rootView and its descendants only, so another layout's view with the
      // same ID cannot be picked up.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; exceptions from the nested bind propagate
      // unchanged.
      ToolbarMeasurementBinding binding_toolbar = ToolbarMeasurementBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMeasurementBinding((RelativeLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
