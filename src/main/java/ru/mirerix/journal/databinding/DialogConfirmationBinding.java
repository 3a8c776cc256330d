/*
 * Binds the dialog_confirmation layout: a LinearLayout with cancel and confirm buttons and two
 * TextViews, hint and label. bind looks each child up by id and returns a binding only when all
 * four are found; inflate is a thin wrapper that creates the views and delegates to bind.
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

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  private DialogConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancel, @NonNull MaterialButton confirm, @NonNull TextView hint,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.hint = hint;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater only borrows parent's layout params; the
    // manual addView below performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Checks cancel, confirm, hint, label in that order; a null result jumps out of the block with
    // id left at the failing lookup, e.g. R.id.hint when only hint is absent.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = (MaterialButton) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = (MaterialButton) rootView.findViewById(id);
      if (confirm == null) {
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

      return new DialogConfirmationBinding((LinearLayout) rootView, cancel, confirm, hint, label);
    }
    // Reached only via break; the NullPointerException carries the resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
