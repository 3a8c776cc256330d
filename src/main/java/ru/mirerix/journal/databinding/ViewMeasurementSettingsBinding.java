/*
 * Binds the view_measurement_settings layout, a LinearLayout root containing a ProgressBar, a
 * MaterialCheckBox, a RecyclerView, a MaterialButton and a RelativeLayout. The inflate overloads
 * create the tree and hand its root to bind. bind resolves the five children by ID, in the order
 * loading, location, recycler, refresh, refreshLayout. It stops at the first one missing and
 * reports that ID's resource name in a NullPointerException.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.mirerix.journal.R;

public final class ViewMeasurementSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialCheckBox location;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton refresh;

  @NonNull
  public final RelativeLayout refreshLayout;

  private ViewMeasurementSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loading, @NonNull MaterialCheckBox location,
      @NonNull RecyclerView recycler, @NonNull MaterialButton refresh,
      @NonNull RelativeLayout refreshLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.location = location;
    this.recycler = recycler;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeasurementSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeasurementSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_measurement_settings, parent, false);
    // Attaching manually here, after inflating with false, keeps root equal to the LinearLayout,
    // which bind later casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeasurementSettingsBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree, so the refresh button is found wherever it sits,
    // even if it is nested inside refreshLayout.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.location;
      MaterialCheckBox location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      MaterialButton refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // This ID is refreshLayout, written in camelCase, unlike the snake_case IDs used in other
      // bindings; the field name mirrors it unchanged.
      id = R.id.refreshLayout;
      RelativeLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All five lookups succeeded, so each field is non-null. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ViewMeasurementSettingsBinding((LinearLayout) rootView, loading, location,
          recycler, refresh, refreshLayout);
    }
    // The exception text is the fixed prefix followed by the resource name of the first missing
    // ID, for example that of R.id.recycler when only the recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
