/*
 * Ties together the view_measurement_pager layout: a RelativeLayout root holding a
 * BottomNavigationView, a ControllableViewPager and an ExtendedFloatingActionButton. Unlike the
 * toolbar bindings, the root here is a RelativeLayout and getRoot returns that type. inflate
 * creates the tree and delegates to bind. bind looks up the three children by ID and returns a
 * binding only when all exist; otherwise it throws, naming the first absent one.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.mirerix.journal.R;
import ru.mirerix.journal.ui.custom.views.ControllableViewPager;

public final class ViewMeasurementPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ControllableViewPager pager;

  @NonNull
  public final ExtendedFloatingActionButton stop;

  private ViewMeasurementPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView navigation, @NonNull ControllableViewPager pager,
      @NonNull ExtendedFloatingActionButton stop) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.pager = pager;
    this.stop = stop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeasurementPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the caller receives a detached RelativeLayout and must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeasurementPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; attachment is done by addView below, and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_measurement_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeasurementPagerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run navigation, pager, stop. If pager were missing, navigation would already be
    // found, id would be R.id.pager, and that name would appear in the exception.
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

      id = R.id.stop;
      ExtendedFloatingActionButton stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      // The root must actually be a RelativeLayout; if the layout's root changes type, this cast
      // throws ClassCastException.
      return new ViewMeasurementPagerBinding((RelativeLayout) rootView, navigation, pager, stop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
