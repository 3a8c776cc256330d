/*
 * Binds the item_view_holder_loading layout: it inflates or accepts a root LinearLayout and
 * resolves a cancel button and two text views inside it. Both inflate paths end in bind, and bind
 * builds the object only once all three lookups succeed. Since the constructor is private and
 * called only from there, no field is ever null.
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

import com.google.android.material.button.MaterialButton;

import ru.mirerix.journal.R;

public final class ItemViewHolderLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  private ItemViewHolderLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancel, @NonNull TextView hint, @NonNull TextView label) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.hint = hint;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_holder_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      // The cast assumes the view with this ID is a MaterialButton. A different widget type throws
      // ClassCastException rather than the missing-view error.
      MaterialButton cancel = (MaterialButton) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout, even when all children were found.
      return new ItemViewHolderLoadingBinding((LinearLayout) rootView, cancel, hint, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
