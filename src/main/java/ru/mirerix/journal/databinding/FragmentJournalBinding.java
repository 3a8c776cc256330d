/*
 * Gives typed access to the fragment_journal layout: a create button, a RecyclerView and a
 * NestedScrollView under a CoordinatorLayout root. Either inflate overload builds the tree and
 * passes it to bind. bind finds each child once by ID, in field order, and stops at the first
 * missing one with a NullPointerException that names it. The fields are final, so one binding
 * always points at the same views.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.mirerix.journal.R;

public final class FragmentJournalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton create;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentJournalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton create, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.create = create;
    this.recycler = recycler;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout attributes that need a parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; a null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.fragment_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves the failing ID in id for the
    // message below.
    missingId: {
      id = R.id.create;
      ExtendedFloatingActionButton create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findViewById searches rootView and all its descendants, so these views need not be direct
      // children of the root.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a CoordinatorLayout.
      return new FragmentJournalBinding((CoordinatorLayout) rootView, create, recycler, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
