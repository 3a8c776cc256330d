/*
 * Binds three TextView children, cellValue, parameter and type, under the RelativeLayout root of
 * item_view_holder_sensor. inflate produces the tree and optionally adds it to a parent before
 * calling bind. bind resolves the three IDs in that order and builds the binding only when all are
 * present. Otherwise it throws NullPointerException naming the first absent ID.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class ItemViewHolderSensorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellValue;

  @NonNull
  public final TextView parameter;

  @NonNull
  public final TextView type;

  private ItemViewHolderSensorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cellValue, @NonNull TextView parameter, @NonNull TextView type) {
    this.rootView = rootView;
    this.cellValue = cellValue;
    this.parameter = parameter;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches, so the root is returned detached, with its layout
    // params left for its eventual parent to assign.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_holder_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderSensorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its search, so the code after the block can name whichever
      // one failed. For example, if only type is missing, cellValue and parameter are found and
      // the message names type.
      id = R.id.cellValue;
      TextView cellValue = (TextView) rootView.findViewById(id);
      if (cellValue == null) {
        break missingId;
      }

      id = R.id.parameter;
      TextView parameter = (TextView) rootView.findViewById(id);
      if (parameter == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemViewHolderSensorBinding((RelativeLayout) rootView, cellValue, parameter, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
