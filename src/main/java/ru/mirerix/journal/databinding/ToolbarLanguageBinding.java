/*
 * Holds typed references to the back button, save button and title text of the toolbar_language
 * layout, whose root is an AppBarLayout. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by ID and either constructs the binding or throws, naming
 * the first ID it could not find.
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

public final class ToolbarLanguageBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final TextView title;

  private ToolbarLanguageBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton back,
      @NonNull ImageButton save, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps attaching
    // under this method's control. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so after a break it names the first missing view. For
    // example, if back is found but save is not, the message carries the resource name of
    // R.id.save.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AppBarLayout; any other root type throws
      // ClassCastException here.
      return new ToolbarLanguageBinding((AppBarLayout) rootView, back, save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
