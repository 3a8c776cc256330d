/*
 * Exposes the back button, refresh button and title TextView of the toolbar_sensor_list layout,
 * whose root is an AppBarLayout. The two inflate methods create the view tree and pass its root to
 * bind. bind verifies each required child by ID and either returns a fully populated binding or
 * throws, naming the first absent view.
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

public final class ToolbarSensorListBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final TextView title;

  private ToolbarSensorListBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton back,
      @NonNull ImageButton refresh, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSensorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the toolbar is inflated with no parent and not attached, so the caller
    // positions getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSensorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still matters when attachToParent is false, because the inflater uses it to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.toolbar_sensor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSensorListBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting. With both refresh and title missing, refresh is the
    // one named, since it is checked first.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarSensorListBinding((AppBarLayout) rootView, back, refresh, title);
    }
    // This code is reached only through a break, so id is set to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
