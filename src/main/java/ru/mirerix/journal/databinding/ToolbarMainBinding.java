/*
 * Gives direct, typed access to the logo image and to the refresh and settings buttons of the
 * toolbar_main layout, which is rooted in an AppBarLayout. inflate creates the view tree and
 * delegates to bind. bind resolves the three children by ID in a fixed order and fails fast on the
 * first one that is absent.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.mirerix.journal.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final ImageButton settings;

  private ToolbarMainBinding(@NonNull AppBarLayout rootView, @NonNull ImageView logo,
      @NonNull ImageButton refresh, @NonNull ImageButton settings) {
    this.rootView = rootView;
    this.logo = logo;
    this.refresh = refresh;
    this.settings = settings;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    // Attaching here, rather than letting the inflater attach, keeps root pointing at the layout's
    // own root, so bind never receives the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run logo, then refresh, then settings. If logo and settings were both absent, only
    // logo would be reported, because the first failure leaves the block.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageButton settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      return new ToolbarMainBinding((AppBarLayout) rootView, logo, refresh, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
