/*
 * Wraps a view tree inflated from item_view_holder_file and keeps typed references to four of its
 * children: date, more, parameter and type. Both inflate overloads create the tree and hand it to
 * bind. bind looks each child up by ID in that fixed order, stops at the first absent one, and
 * only then calls the private constructor. All fields are final, so a binding stays tied to the
 * tree it was built from.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class ItemViewHolderFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final ImageView parameter;

  @NonNull
  public final TextView type;

  private ItemViewHolderFileBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageButton more, @NonNull ImageView parameter, @NonNull TextView type) {
    this.rootView = rootView;
    this.date = date;
    this.more = more;
    this.parameter = parameter;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view. A null parent leaves the layout params declared on the root
    // unapplied.
    View root = inflater.inflate(R.layout.item_view_holder_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = (ImageButton) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.parameter;
      ImageView parameter = (ImageView) rootView.findViewById(id);
      if (parameter == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemViewHolderFileBinding((RelativeLayout) rootView, date, more, parameter, type);
    }
    // id still holds the lookup that failed. For example, with more absent the message names more,
    // and parameter and type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
