/*
 * Binds the item_view_holder_empty_simple layout to an object holding its LinearLayout root and
 * two required TextViews with IDs hint and label. inflate builds the tree detached and passes it
 * to bind, which looks up hint first and then label.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class ItemViewHolderEmptySimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  private ItemViewHolderEmptySimpleBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.hint = hint;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderEmptySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderEmptySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_holder_empty_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderEmptySimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // If hint is missing, the block is left at once with id set to R.id.hint, so label is never
    // looked up. Only when hint is present can label be the reported ID.
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ItemViewHolderEmptySimpleBinding((LinearLayout) rootView, hint, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
