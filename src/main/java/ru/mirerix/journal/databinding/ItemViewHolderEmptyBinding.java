/*
 * Binds the item_view_holder_empty layout to an object holding its LinearLayout root and four
 * required children: the MaterialButton with ID action, the TextViews with IDs hint and label, and
 * the ImageView with ID image. Besides its own inflate methods, bind is called by
 * FragmentSensorPageBinding.bind on that layout's error view, so a missing child here also aborts
 * binding the sensor page. Lookups run in the order action, hint, image, label, and the first
 * absent one is named in the exception.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.mirerix.journal.R;

public final class ItemViewHolderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  private ItemViewHolderEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton action, @NonNull TextView hint, @NonNull ImageView image,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.action = action;
    this.hint = hint;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_view_holder_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.action;
      MaterialButton action = (MaterialButton) rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = (TextView) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // When reached from FragmentSensorPageBinding, the error view itself must be a LinearLayout
      // for this cast to succeed.
      return new ItemViewHolderEmptyBinding((LinearLayout) rootView, action, hint, image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
