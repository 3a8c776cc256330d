/*
 * Binds the item_chart layout to an object holding its ConstraintLayout root, the MPAndroidChart
 * LineChart and the two TextViews with IDs x_unit and y_unit. inflate builds the tree detached and
 * passes it to bind. bind looks the three children up in the order chart, x_unit, y_unit and
 * throws on the first absent one.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

import ru.mirerix.journal.R;

public final class ItemChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView xUnit;

  @NonNull
  public final TextView yUnit;

  private ItemChartBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull TextView xUnit, @NonNull TextView yUnit) {
    this.rootView = rootView;
    this.chart = chart;
    this.xUnit = xUnit;
    this.yUnit = yUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. With attachToParent true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // A null from any lookup breaks out of this block with id set to that lookup's ID. For
    // example, a layout without y_unit reports the name of R.id.y_unit after chart and x_unit were
    // found.
    missingId: {
      id = R.id.chart;
      LineChart chart = (LineChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.x_unit;
      TextView xUnit = (TextView) rootView.findViewById(id);
      if (xUnit == null) {
        break missingId;
      }

      id = R.id.y_unit;
      TextView yUnit = (TextView) rootView.findViewById(id);
      if (yUnit == null) {
        break missingId;
      }

      return new ItemChartBinding((ConstraintLayout) rootView, chart, xUnit, yUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
