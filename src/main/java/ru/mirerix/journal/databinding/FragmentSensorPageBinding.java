/*
 * Wraps the view tree of the fragment_sensor_page layout in an object with one typed field for
 * each required child, so callers reach the views without repeated lookups. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks each child up by ID in a fixed order and hands the
 * error and loading subtrees to their own binding classes. It fails on the first absent view. The
 * resulting object holds only final references and keeps no other state.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class FragmentSensorPageBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the given view to FrameLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView byteNumber;

  /**
   * Binding for the included error subtree, built by ItemViewHolderEmptyBinding.bind, so its
   * action, hint, image and label views are reached through this field.
   */
  @NonNull
  public final ItemViewHolderEmptyBinding error;

  @NonNull
  public final TextView hexNumber;

  @NonNull
  public final TextView k;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutK;

  /**
   * Binding for the subtree with ID loading, built by ItemViewHolderLoadingBinding.bind from that
   * view.
   */
  @NonNull
  public final ItemViewHolderLoadingBinding loading;

  @NonNull
  public final TextView parameter;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  private FragmentSensorPageBinding(@NonNull FrameLayout rootView, @NonNull TextView b,
      @NonNull TextView byteNumber, @NonNull ItemViewHolderEmptyBinding error,
      @NonNull TextView hexNumber, @NonNull TextView k, @NonNull CoordinatorLayout layout,
      @NonNull LinearLayout layoutB, @NonNull LinearLayout layoutK,
      @NonNull ItemViewHolderLoadingBinding loading, @NonNull TextView parameter,
      @NonNull TextView type, @NonNull TextView unit) {
    this.rootView = rootView;
    this.b = b;
    this.byteNumber = byteNumber;
    this.error = error;
    this.hexNumber = hexNumber;
    this.k = k;
    this.layout = layout;
    this.layoutB = layoutB;
    this.layoutK = layoutK;
    this.loading = loading;
    this.parameter = parameter;
    this.type = type;
    this.unit = unit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and the parent, when given, only supplies layout params for the
    // root. Attaching is done by hand below, so attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sensor_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // Successful lookups fall through to the return inside this block, and any null jumps past it
    // to the error path, where id still holds the ID that failed. For example, with b and
    // byte_number present but error absent, id is R.id.error when the break runs.
    missingId: {
      id = R.id.b;
      TextView b = (TextView) rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.byte_number;
      TextView byteNumber = (TextView) rootView.findViewById(id);
      if (byteNumber == null) {
        break missingId;
      }

      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // The nested bind runs before hex_number is looked up, so a missing child inside the error
      // subtree raises its own exception first.
      ItemViewHolderEmptyBinding binding_error = ItemViewHolderEmptyBinding.bind(error);

      id = R.id.hex_number;
      TextView hexNumber = (TextView) rootView.findViewById(id);
      if (hexNumber == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = (TextView) rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.layout;
      CoordinatorLayout layout = (CoordinatorLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_b;
      LinearLayout layoutB = (LinearLayout) rootView.findViewById(id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.layout_k;
      LinearLayout layoutK = (LinearLayout) rootView.findViewById(id);
      if (layoutK == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      ItemViewHolderLoadingBinding binding_loading = ItemViewHolderLoadingBinding.bind(loading);

      id = R.id.parameter;
      TextView parameter = (TextView) rootView.findViewById(id);
      if (parameter == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the root itself to be a
      // FrameLayout.
      return new FragmentSensorPageBinding((FrameLayout) rootView, b, byteNumber,
          binding_error, hexNumber, k, layout, layoutB, layoutK, binding_loading, parameter,
          type, unit);
    }
    // getResourceName gives the full package:type/entry name, so the message names the ID that was
    // not found, for example one ending in id/hex_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
