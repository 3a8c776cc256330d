/*
 * Binds the fragment_results layout, whose root is a CoordinatorLayout. bind makes no child
 * lookups, and its scroll field refers to the root itself, so both fields hold one and the same
 * view.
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

public final class FragmentResultsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, since bind assigns it from the root.
   */
  @NonNull
  public final CoordinatorLayout scroll;

  private FragmentResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout scroll) {
    this.rootView = rootView;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsBinding bind(@NonNull View rootView) {
    // With no IDs to look up, the only check is this null test, and its message is the word
    // rootView rather than a missing-ID text.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
    CoordinatorLayout scroll = (CoordinatorLayout) rootView;

    return new FragmentResultsBinding((CoordinatorLayout) rootView, scroll);
  }
}
