/*
 * Maps the toolbar_settings layout, an AppBarLayout with a back button, a title TextView and a
 * version TextView, onto final fields. inflate creates the views and defers to bind. bind resolves
 * each child by its ID, with version_text landing in versionText. It constructs the binding only
 * when every lookup succeeds and otherwise throws, naming the first missing view.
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

public final class ToolbarSettingsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versionText;

  private ToolbarSettingsBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton back,
      @NonNull TextView title, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated toolbar is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false argument makes inflate return the toolbar root instead of parent, which bind
    // needs in order to find the children and cast the root.
    View root = inflater.inflate(R.layout.toolbar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is back, title, version_text; a break from any step carries that step's ID to
    // the exception below.
    missingId: {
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

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AppBarLayout; a different root type throws
      // ClassCastException.
      return new ToolbarSettingsBinding((AppBarLayout) rootView, back, title, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
