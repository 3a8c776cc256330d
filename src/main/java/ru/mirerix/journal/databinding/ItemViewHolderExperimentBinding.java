/*
 * Binds the item_view_holder_experiment layout to an object holding its LinearLayout root and
 * eight required children: the TextViews comment, results, sensors and type, and the ImageButtons
 * delete, editComment, editName and preview. Both inflate methods inflate the layout detached and
 * end in bind, which may also be given a root inflated elsewhere. bind looks the children up in a
 * fixed order and throws a NullPointerException naming the first ID that is absent. Nothing else
 * is stored.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mirerix.journal.R;

public final class ItemViewHolderExperimentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageButton delete;

  /**
   * Field names are the camel-case forms of the IDs they were found by: editComment comes from
   * edit_comment and editName from edit_name.
   */
  @NonNull
  public final ImageButton editComment;

  @NonNull
  public final ImageButton editName;

  @NonNull
  public final ImageButton preview;

  @NonNull
  public final TextView results;

  @NonNull
  public final TextView sensors;

  @NonNull
  public final TextView type;

  private ItemViewHolderExperimentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comment, @NonNull ImageButton delete, @NonNull ImageButton editComment,
      @NonNull ImageButton editName, @NonNull ImageButton preview, @NonNull TextView results,
      @NonNull TextView sensors, @NonNull TextView type) {
    this.rootView = rootView;
    this.comment = comment;
    this.delete = delete;
    this.editComment = editComment;
    this.editName = editName;
    this.preview = preview;
    this.results = results;
    this.sensors = sensors;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the parent only supplying layout params. attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_view_holder_experiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderExperimentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // Lookup order is comment, delete, edit_comment, edit_name, preview, results, sensors, type.
    // For example, with only preview missing, the first four lookups succeed and id is
    // R.id.preview when the break runs.
    missingId: {
      id = R.id.comment;
      TextView comment = (TextView) rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = (ImageButton) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      ImageButton editComment = (ImageButton) rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.edit_name;
      ImageButton editName = (ImageButton) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageButton preview = (ImageButton) rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = (TextView) rootView.findViewById(id);
      if (results == null) {
        break missingId;
      }

      id = R.id.sensors;
      TextView sensors = (TextView) rootView.findViewById(id);
      if (sensors == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemViewHolderExperimentBinding((LinearLayout) rootView, comment, delete,
          editComment, editName, preview, results, sensors, type);
    }
    // The name comes from the root's resources, so it shows the package:type/entry form of the
    // failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
