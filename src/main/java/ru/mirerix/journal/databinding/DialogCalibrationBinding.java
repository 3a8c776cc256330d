/*
 * Binds the dialog_calibration layout, a LinearLayout root holding cancel and confirm buttons and
 * two FormInput fields, each inside its own FormInputLayout. inflate turns the XML into views and
 * always goes through bind, which finds the six children by id and fails fast if any is absent, so
 * a constructed binding never holds a null view. The public final fields are set once in the
 * private constructor and never reassigned.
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
import ru.mirerix.journal.ui.custom.views.FormInput;
import ru.mirerix.journal.ui.custom.views.FormInputLayout;

public final class DialogCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final FormInput inputB;

  @NonNull
  public final FormInput inputK;

  @NonNull
  public final FormInputLayout inputLayoutB;

  @NonNull
  public final FormInputLayout inputLayoutK;

  /**
   * Private so that instances only come from bind, which has already checked every view.
   */
  private DialogCalibrationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel,
      @NonNull MaterialButton confirm, @NonNull FormInput inputB, @NonNull FormInput inputK,
      @NonNull FormInputLayout inputLayoutB, @NonNull FormInputLayout inputLayoutK) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.inputB = inputB;
    this.inputK = inputK;
    this.inputLayoutB = inputLayoutB;
    this.inputLayoutK = inputLayoutK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalibrationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: cancel, confirm, inputB, inputK, inputLayoutB, inputLayoutK;
    // the first null stops the scan, so only one missing id is reported even if several are
    // absent.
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

      id = R.id.inputB;
      FormInput inputB = (FormInput) rootView.findViewById(id);
      if (inputB == null) {
        break missingId;
      }

      id = R.id.inputK;
      FormInput inputK = (FormInput) rootView.findViewById(id);
      if (inputK == null) {
        break missingId;
      }

      id = R.id.inputLayoutB;
      FormInputLayout inputLayoutB = (FormInputLayout) rootView.findViewById(id);
      if (inputLayoutB == null) {
        break missingId;
      }

      id = R.id.inputLayoutK;
      FormInputLayout inputLayoutK = (FormInputLayout) rootView.findViewById(id);
      if (inputLayoutK == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's root element is a LinearLayout; any
      // other root throws ClassCastException here.
      return new DialogCalibrationBinding((LinearLayout) rootView, cancel, confirm, inputB, inputK,
          inputLayoutB, inputLayoutK);
    }
    // Example: if inputLayoutB is absent, id still holds R.id.inputLayoutB when the break fires,
    // and the message ends with that entry's full name, such as package:id/inputLayoutB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
