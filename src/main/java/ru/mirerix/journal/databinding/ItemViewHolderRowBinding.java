/*
 * Wraps the item_view_holder_row layout, whose root LinearLayout contains two further
 * LinearLayouts, cellsLayout and rowLayout, which callers reach through the public fields. The
 * static inflate methods build the tree and defer to bind. bind resolves both containers in order
 * before constructing the binding.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class ItemViewHolderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellsLayout;

  @NonNull
  public final LinearLayout rowLayout;

  private ItemViewHolderRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellsLayout, @NonNull LinearLayout rowLayout) {
    this.rootView = rootView;
    this.cellsLayout = cellsLayout;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the following
    // check, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_view_holder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cellsLayout;
      LinearLayout cellsLayout = (LinearLayout) rootView.findViewById(id);
      if (cellsLayout == null) {
        break missingId;
      }

      id = R.id.rowLayout;
      LinearLayout rowLayout = (LinearLayout) rootView.findViewById(id);
      if (rowLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new ItemViewHolderRowBinding((LinearLayout) rootView, cellsLayout, rowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
