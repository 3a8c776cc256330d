/*
 * Wraps the toolbar_measurement layout, an AppBarLayout holding back and restart buttons and a
 * title TextView, in an object with final fields for each. Callers either inflate the layout
 * through this class or hand an existing root to bind. bind checks that every required child
 * exists before constructing the instance.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.mirerix.journal.R;

public final class ToolbarMeasurementBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton restart;

  @NonNull
  public final TextView title;

  private ToolbarMeasurementBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton back,
      @NonNull ImageButton restart, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.restart = restart;
    this.title = title;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned root is the toolbar itself,
    // whatever attachToParent says; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.toolbar_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMeasurementBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree under rootView, so these children may sit at any
    // depth inside the AppBarLayout.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.restart;
      ImageButton restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarMeasurementBinding((AppBarLayout) rootView, back, restart, title);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form, so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
