/*
 * Binds the fragment_files layout to typed fields: an extended floating action button named attach
 * and a RecyclerView, both under a CoordinatorLayout root. inflate creates the tree and defers to
 * bind. bind resolves both children once and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.mirerix.journal.R;

public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton attach;

  @NonNull
  public final RecyclerView recycler;

  private FragmentFilesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton attach, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.attach = attach;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; attachment is done separately
    // below, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    int id;
    // attach is looked up before recycler, so when both are absent the message names attach.
    missingId: {
      id = R.id.attach;
      ExtendedFloatingActionButton attach = rootView.findViewById(id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // rootView must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentFilesBinding((CoordinatorLayout) rootView, attach, recycler);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
