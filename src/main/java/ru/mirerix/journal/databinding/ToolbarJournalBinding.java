/*
 * Binds toolbar_journal, whose AppBarLayout root holds a back button, a title, a RelativeLayout
 * toolbar and an included header with its own nested binding. bind resolves back, then header,
 * then title, then toolbar. The header view is found as a plain View and passed to
 * ItemViewHolderExperimentHeaderBinding.bind, and the header field stores the resulting binding
 * object, not the view. Any missing ID ends the block and produces a NullPointerException naming
 * it.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.mirerix.journal.R;

public final class ToolbarJournalBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ItemViewHolderExperimentHeaderBinding header;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  private ToolbarJournalBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton back,
      @NonNull ItemViewHolderExperimentHeaderBinding header, @NonNull TextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarJournalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = (ImageButton) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched untyped because the nested binding gives it a type instead of a cast. A missing
      // header breaks out before the nested bind is called.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before title and toolbar are searched, so anything this call throws surfaces before
      // their lookups.
      ItemViewHolderExperimentHeaderBinding headerBinding = ItemViewHolderExperimentHeaderBinding.bind(header);

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be an AppBarLayout; any other root type throws ClassCastException here,
      // after all lookups.
      return new ToolbarJournalBinding((AppBarLayout) rootView, back, headerBinding, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
