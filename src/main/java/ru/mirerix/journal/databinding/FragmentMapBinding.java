/*
 * Binds the fragment_map layout: a RelativeLayout map container and an included layout wrapped in
 * ItemViewHolderEmptyBinding, under a FrameLayout root. bind finds both by ID and binds the
 * included view through its own binding type. It throws a NullPointerException naming the first ID
 * it cannot find.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout mapLayout;

  /**
   * The included view is exposed only through its binding type.
   */
  @NonNull
  public final ItemViewHolderEmptyBinding permission;

  private FragmentMapBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout mapLayout,
      @NonNull ItemViewHolderEmptyBinding permission) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
    this.permission = permission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_layout;
      RelativeLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.permission;
      // Looked up as a plain View because only its binding is stored.
      View permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }
      // Called only once the included root has been found; any exception from the nested bind
      // propagates.
      ItemViewHolderEmptyBinding binding_permission = ItemViewHolderEmptyBinding.bind(permission);

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentMapBinding((FrameLayout) rootView, mapLayout, binding_permission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
