/*
 * Typed holder for the fragment_main layout: three MaterialTextView fields named dairy, experiment
 * and status, plus an inner LinearLayout, all inside a CoordinatorLayout root. inflate creates the
 * tree and calls bind. bind finds each view once by ID and fails with a NullPointerException
 * naming the first ID not found.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.mirerix.journal.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView dairy;

  @NonNull
  public final MaterialTextView experiment;

  /**
   * A child found by the ID root; it is a different view from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView status;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView dairy, @NonNull MaterialTextView experiment,
      @NonNull LinearLayout root, @NonNull MaterialTextView status) {
    this.rootView = rootView;
    this.dairy = dairy;
    this.experiment = experiment;
    this.root = root;
    this.status = status;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the outer CoordinatorLayout, not the root field.
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the whole inflated tree, unrelated to the root field that bind fills in.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The order is dairy, experiment, root, status; only the first missing one is reported.
    missingId: {
      id = R.id.dairy;
      MaterialTextView dairy = rootView.findViewById(id);
      if (dairy == null) {
        break missingId;
      }

      id = R.id.experiment;
      MaterialTextView experiment = rootView.findViewById(id);
      if (experiment == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentMainBinding((CoordinatorLayout) rootView, dairy, experiment, root, status);
    }
    // Reached only after a break, with id holding the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
