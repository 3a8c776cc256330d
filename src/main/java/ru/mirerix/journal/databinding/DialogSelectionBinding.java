/*
 * Binds the dialog_selection layout: a LinearLayout root holding a cancel button and a
 * DialogRecycler list. bind checks that both exist by id before building the holder, and inflate
 * creates the view tree and delegates to bind.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.mirerix.journal.R;
import ru.mirerix.journal.ui.custom.views.DialogRecycler;

public final class DialogSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  /**
   * Typed as the custom DialogRecycler, so the view with id recycler in this layout must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final DialogRecycler recycler;

  private DialogSelectionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel,
      @NonNull DialogRecycler recycler) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionBinding bind(@NonNull View rootView) {
    int id;
    // cancel is looked up first, then recycler; a missing cancel is reported even when recycler is
    // missing too.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = (MaterialButton) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recycler;
      DialogRecycler recycler = (DialogRecycler) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogSelectionBinding((LinearLayout) rootView, cancel, recycler);
    }
    // Resource name lookup turns the numeric id into text such as package:id/recycler for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
