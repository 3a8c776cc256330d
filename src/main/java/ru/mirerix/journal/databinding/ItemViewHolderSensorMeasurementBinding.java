/*
 * Binds the item_view_holder_sensor_measurement layout, giving typed access to the cellValue,
 * parameter and type text views below its RelativeLayout root. It follows the same sequence as the
 * other bindings here: inflate, attach if asked, then look up each child by ID. The binding is
 * constructed only after all three lookups succeed.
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

public final class ItemViewHolderSensorMeasurementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellValue;

  @NonNull
  public final TextView parameter;

  @NonNull
  public final TextView type;

  /**
   * Stores references without checking them; bind is the only caller and has already rejected
   * nulls.
   */
  private ItemViewHolderSensorMeasurementBinding(@NonNull RelativeLayout rootView,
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
  public static ItemViewHolderSensorMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderSensorMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. So the inflater returns the
    // layout root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.item_view_holder_sensor_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderSensorMeasurementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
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

      return new ItemViewHolderSensorMeasurementBinding((RelativeLayout) rootView, cellValue,
          parameter, type);
    }
    // Runs only after a break, with id set to the lookup that failed. For example, a missing
    // parameter produces the message for parameter, and type is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
