/*
 * Wraps the fragment_preview layout, whose RelativeLayout root holds one included toolbar exposed
 * as a ToolbarPreviewBinding. bind finds that view by ID and hands it to the nested binding. If it
 * is absent, bind throws a NullPointerException naming the ID.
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

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarPreviewBinding toolbar;

  private FragmentPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarPreviewBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The lookup is limited to this tree, so a same-named toolbar ID in another fragment's tree
      // does not interfere.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only when the toolbar is present; errors from the nested bind propagate.
      ToolbarPreviewBinding binding_toolbar = ToolbarPreviewBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentPreviewBinding((RelativeLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
