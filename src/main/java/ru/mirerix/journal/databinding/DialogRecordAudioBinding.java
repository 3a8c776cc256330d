/*
 * Binds the dialog_record_audio layout: a LinearLayout root with cancel and confirm buttons, a
 * label TextView, a record ImageView and a time TextView. bind resolves the five views by id in
 * sequence and either builds the immutable holder or throws naming the first id it could not find;
 * inflate goes through bind as well.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.mirerix.journal.R;

public final class DialogRecordAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView record;

  @NonNull
  public final TextView time;

  private DialogRecordAudioBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel,
      @NonNull MaterialButton confirm, @NonNull TextView label, @NonNull ImageView record,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.label = label;
    this.record = record;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it still names the view whose
    // search just failed.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = (MaterialButton) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = (MaterialButton) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = (ImageView) rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      // This id comes from androidx.media's R class, not the app's own R; the lookup succeeds only
      // if the time view in the layout carries that same id value.
      id = androidx.media.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new DialogRecordAudioBinding((LinearLayout) rootView, cancel, confirm, label, record,
          time);
    }
    // Example: a layout lacking record stops at the fourth check, so the message ends with the
    // resource name for R.id.record and time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
