/*
 * Binds the dialog_text_value layout: a LinearLayout root with cancel and confirm buttons, a clear
 * ImageButton, a label TextView and a FormInput wrapped by a FormInputLayout. inflate builds the
 * tree and always passes it to bind, which resolves the six children by id and refuses to create a
 * holder with any of them absent. All fields are final and set only in the private constructor.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.mirerix.journal.R;
import ru.mirerix.journal.ui.custom.views.FormInput;
import ru.mirerix.journal.ui.custom.views.FormInputLayout;

public final class DialogTextValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ImageButton clear;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final FormInput input;

  @NonNull
  public final FormInputLayout inputLayout;

  @NonNull
  public final TextView label;

  private DialogTextValueBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel,
      @NonNull ImageButton clear, @NonNull MaterialButton confirm, @NonNull FormInput input,
      @NonNull FormInputLayout inputLayout, @NonNull TextView label) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.confirm = confirm;
    this.input = input;
    this.inputLayout = inputLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; with attachToParent true the root is added by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_text_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextValueBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order cancel, clear, confirm, input, inputLayout, label; each null exits the
    // block with id at the failing view.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = (MaterialButton) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageButton clear = (ImageButton) rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = (MaterialButton) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.input;
      FormInput input = (FormInput) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      FormInputLayout inputLayout = (FormInputLayout) rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, after all children are found; a different root
      // element type fails with ClassCastException only at this point.
      return new DialogTextValueBinding((LinearLayout) rootView, cancel, clear, confirm, input,
          inputLayout, label);
    }
    // Example: missing clear means id equals R.id.clear at the break, so the thrown message names
    // clear and the later four views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
