/*
 * Binds the item_view_holder_chart_legend layout to an object holding its RelativeLayout root and
 * three required children: the ImageView with ID color, the AppCompatImageButton with ID delete
 * and the TextView with ID name. Both inflate methods inflate detached and delegate to bind, which
 * may also be used on an existing root. Lookups run in the order color, delete, name, and the
 * first null one is the ID named in the thrown NullPointerException.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class ItemViewHolderChartLegendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView color;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TextView name;

  private ItemViewHolderChartLegendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView color, @NonNull AppCompatImageButton delete, @NonNull TextView name) {
    this.rootView = rootView;
    this.color = color;
    this.delete = delete;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderChartLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderChartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching stays optional. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_view_holder_chart_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderChartLegendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.color;
      ImageView color = (ImageView) rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = (AppCompatImageButton) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemViewHolderChartLegendBinding((RelativeLayout) rootView, color, delete, name);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
