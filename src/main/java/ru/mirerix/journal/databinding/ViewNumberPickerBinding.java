/*
 * Exposes the parts of the view_number_picker layout: a LinearLayout root with decrement and
 * increment AppCompatImageButtons, a titleField TextView and a valueField AppCompatEditText.
 * inflate creates the tree and calls bind. bind finds the four children by ID, with title_field
 * and value_field mapped to camelCase fields, and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class ViewNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton decrement;

  @NonNull
  public final AppCompatImageButton increment;

  @NonNull
  public final TextView titleField;

  @NonNull
  public final AppCompatEditText valueField;

  private ViewNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton decrement, @NonNull AppCompatImageButton increment,
      @NonNull TextView titleField, @NonNull AppCompatEditText valueField) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.increment = increment;
    this.titleField = titleField;
    this.valueField = valueField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the picker is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the LinearLayout even when attaching; addView below
    // performs the attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // The order decrement, increment, title_field, value_field decides which ID is reported. For
    // example, with both title_field and value_field missing, only title_field appears in the
    // message.
    missingId: {
      id = R.id.decrement;
      AppCompatImageButton decrement = rootView.findViewById(id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      AppCompatImageButton increment = rootView.findViewById(id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = rootView.findViewById(id);
      if (titleField == null) {
        break missingId;
      }

      id = R.id.value_field;
      AppCompatEditText valueField = rootView.findViewById(id);
      if (valueField == null) {
        break missingId;
      }

      // The constructor takes the four children in lookup order. The root must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ViewNumberPickerBinding((LinearLayout) rootView, decrement, increment, titleField,
          valueField);
    }
    // This code runs only after a break, so id holds the ID whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
