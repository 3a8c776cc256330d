/*
 * Typed holder for the fragment_save layout: an extended floating action button named attach,
 * MaterialTextView fields csv and txt, and an inner LinearLayout called root, under a
 * CoordinatorLayout root view. inflate builds the tree and calls bind. bind resolves each child
 * once by ID and throws a NullPointerException naming the first ID it cannot find.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ru.mirerix.journal.R;

public final class FragmentSaveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton attach;

  @NonNull
  public final MaterialTextView csv;

  /**
   * A child found by the ID root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView txt;

  private FragmentSaveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton attach, @NonNull MaterialTextView csv,
      @NonNull LinearLayout root, @NonNull MaterialTextView txt) {
    this.rootView = rootView;
    this.attach = attach;
    this.csv = csv;
    this.root = root;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the outer CoordinatorLayout, not the root field.
    return rootView;
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.fragment_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveBinding bind(@NonNull View rootView) {
    int id;
    // The order is attach, csv, root, txt; for example, if csv and txt are both missing, only csv
    // is reported.
    missingId: {
      id = R.id.attach;
      ExtendedFloatingActionButton attach = rootView.findViewById(id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.csv;
      MaterialTextView csv = rootView.findViewById(id);
      if (csv == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.txt;
      MaterialTextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentSaveBinding((CoordinatorLayout) rootView, attach, csv, root, txt);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
