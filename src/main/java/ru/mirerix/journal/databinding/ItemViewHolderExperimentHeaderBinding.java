/*
 * Wraps the item_view_holder_experiment_header layout, whose root must be a LinearLayout, in an
 * object that exposes only that root through getRoot. Both inflate variants inflate detached and
 * call bind, which binds no children.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class ItemViewHolderExperimentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemViewHolderExperimentHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderExperimentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderExperimentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_holder_experiment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderExperimentHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, the explicit null check and the cast below are the only ways to fail.
    // A null root gives a NullPointerException, and any root other than a LinearLayout gives a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemViewHolderExperimentHeaderBinding((LinearLayout) rootView);
  }
}
