/*
 * Binds item_view_holder_row_cell, a RelativeLayout that holds a value text and a delete button.
 * Unlike the other bindings here, cellLayout is not looked up: bind takes it from the root itself.
 * So rootView and cellLayout refer to the same object, and only cellValue and delete can produce
 * the missing-view error.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class ItemViewHolderRowCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cellLayout;

  @NonNull
  public final TextView cellValue;

  @NonNull
  public final ImageButton delete;

  private ItemViewHolderRowCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cellLayout, @NonNull TextView cellValue,
      @NonNull ImageButton delete) {
    this.rootView = rootView;
    this.cellLayout = cellLayout;
    this.cellValue = cellValue;
    this.delete = delete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout root are not applied to the returned
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_holder_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderRowCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The root view itself is the cell layout.
      RelativeLayout cellLayout = (RelativeLayout) rootView;

      // Lookups start with cellValue, so when both children are absent the message names
      // cellValue.
      id = R.id.cellValue;
      TextView cellValue = (TextView) rootView.findViewById(id);
      if (cellValue == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = (ImageButton) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // The root is cast twice, here for the rootView field and earlier for cellLayout. A root of
      // another type fails at that earlier cast, before any lookup runs.
      return new ItemViewHolderRowCellBinding((RelativeLayout) rootView, cellLayout, cellValue,
          delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
