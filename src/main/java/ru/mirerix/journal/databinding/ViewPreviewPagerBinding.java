/*
 * Holds typed references to the views of the view_preview_pager layout: a RelativeLayout root that
 * contains a BottomNavigationView and a ControllableViewPager. A caller either uses an inflate
 * overload, which inflates the layout and passes it to bind, or calls bind on a root that is
 * already inflated. bind looks up each child by ID. If a child is absent, it fails at once with
 * the resource name of the first one it could not find.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.mirerix.journal.R;
import ru.mirerix.journal.ui.custom.views.ControllableViewPager;

public final class ViewPreviewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ControllableViewPager pager;

  private ViewPreviewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView navigation, @NonNull ControllableViewPager pager) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without attaching
    // the view. Attaching is done below only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_preview_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path while id still holds
    // the ID being searched. For example, if navigation is found but pager is not, the message
    // names R.id.pager.
    missingId: {
      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.pager;
      ControllableViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewPreviewPagerBinding((RelativeLayout) rootView, navigation, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
