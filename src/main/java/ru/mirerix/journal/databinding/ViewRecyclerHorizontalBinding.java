/*
 * Binds the view_recycler_horizontal layout, which consists of a single RecyclerView serving as
 * both root and the recycler field. The inflate overloads inflate it, add it to the parent only on
 * request, and pass the root to bind. bind casts the root instead of searching for a child by ID.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class ViewRecyclerHorizontalBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private ViewRecyclerHorizontalBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent provide layout params without the inflater attaching the view.
    // The addView below does the attaching when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_recycler_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and recycler end up as the same object, since there is no child to find. A root of
    // any other type fails with ClassCastException.
    RecyclerView recycler = (RecyclerView) rootView;

    return new ViewRecyclerHorizontalBinding((RecyclerView) rootView, recycler);
  }
}
