/*
 * Binds the view_measurement_settings_start layout, whose only view is an
 * ExtendedFloatingActionButton that serves as both the root and the start field. No child lookups
 * are made; bind just checks the root and casts it.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.mirerix.journal.R;

public final class ViewMeasurementSettingsStartBinding implements ViewBinding {
  @NonNull
  private final ExtendedFloatingActionButton rootView;

  @NonNull
  public final ExtendedFloatingActionButton start;

  private ViewMeasurementSettingsStartBinding(@NonNull ExtendedFloatingActionButton rootView,
      @NonNull ExtendedFloatingActionButton start) {
    this.rootView = rootView;
    this.start = start;
  }

  @Override
  @NonNull
  public ExtendedFloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeasurementSettingsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeasurementSettingsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the button itself; when attachToParent is true it is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.view_measurement_settings_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeasurementSettingsStartBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would yield a binding
    // with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // start and rootView are the same object; a root of any other type throws ClassCastException
    // at this cast.
    ExtendedFloatingActionButton start = (ExtendedFloatingActionButton) rootView;

    return new ViewMeasurementSettingsStartBinding((ExtendedFloatingActionButton) rootView, start);
  }
}
