/*
 * Wraps the fragment_type layout, whose root must be a CoordinatorLayout, in an object that
 * exposes only that root, because no child views are bound. Both inflate variants inflate the
 * layout detached and then call bind.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class FragmentTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentTypeBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeBinding bind(@NonNull View rootView) {
    // bind looks up no children, so the only checks are this explicit null test and the cast
    // below, which throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTypeBinding((CoordinatorLayout) rootView);
  }
}
