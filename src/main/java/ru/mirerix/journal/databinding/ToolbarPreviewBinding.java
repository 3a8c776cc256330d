/*
 * Binds the toolbar_preview layout, whose AppBarLayout root contains back, save and share buttons
 * plus a title TextView. inflate creates the views and then delegates to bind. bind finds the four
 * children by ID, in the order back, save, share, title, and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the missing ID.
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

public final class ToolbarPreviewBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final TextView title;

  private ToolbarPreviewBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton back,
      @NonNull ImageButton save, @NonNull ImageButton share, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.save = save;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root keeps no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_preview, parent, false);
    // parent must be non-null here; passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A single labelled block replaces four nested ifs. Each failed lookup breaks to the shared
    // throw below, and id already holds the ID of the view that failed.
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

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reaching this return means all four lookups returned non-null views, which matches the
      // @NonNull contract on the fields.
      return new ToolbarPreviewBinding((AppBarLayout) rootView, back, save, share, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
