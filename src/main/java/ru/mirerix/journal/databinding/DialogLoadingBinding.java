/*
 * Binds the dialog_loading layout: a LinearLayout root with a title TextView and a hint TextView.
 * bind finds both by id and builds the holder; inflate creates the views from XML first and then
 * calls bind, so both paths share one validation step.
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

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingDialogHint;

  @NonNull
  public final TextView loadingDialogTitle;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingDialogHint, @NonNull TextView loadingDialogTitle) {
    this.rootView = rootView;
    this.loadingDialogHint = loadingDialogHint;
    this.loadingDialogTitle = loadingDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView rather than by the inflater, which keeps the returned
    // root the inflated view itself instead of the parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // loading_dialog_hint is checked before loading_dialog_title; if both are missing the error
    // names only loading_dialog_hint because the scan stops at the first null.
    missingId: {
      id = R.id.loading_dialog_hint;
      TextView loadingDialogHint = (TextView) rootView.findViewById(id);
      if (loadingDialogHint == null) {
        break missingId;
      }

      id = R.id.loading_dialog_title;
      TextView loadingDialogTitle = (TextView) rootView.findViewById(id);
      if (loadingDialogTitle == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, loadingDialogHint,
          loadingDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
