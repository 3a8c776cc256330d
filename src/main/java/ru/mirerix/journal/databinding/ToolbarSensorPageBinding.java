/*
 * Collects the adjust button, back button and title TextView of the toolbar_sensor_page layout,
 * which has an AppBarLayout root. inflate produces the view tree and calls bind. bind fetches the
 * children by ID in the order adjust, back, title. It stops at the first one missing and throws
 * with that ID's resource name; otherwise it returns a binding whose fields are all non-null.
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

public final class ToolbarSensorPageBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton adjust;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  private ToolbarSensorPageBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton adjust,
      @NonNull ImageButton back, @NonNull TextView title) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.back = back;
    this.title = title;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSensorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSensorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the value handed to bind equal to the
    // toolbar root.
    View root = inflater.inflate(R.layout.toolbar_sensor_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSensorPageBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout lacks back, adjust is found, id becomes R.id.back, the lookup returns
    // null, and the throw below reports back.
    missingId: {
      id = R.id.adjust;
      ImageButton adjust = rootView.findViewById(id);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The constructor takes adjust before back, matching the lookup order above; the arguments
      // here must follow that order.
      return new ToolbarSensorPageBinding((AppBarLayout) rootView, adjust, back, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
