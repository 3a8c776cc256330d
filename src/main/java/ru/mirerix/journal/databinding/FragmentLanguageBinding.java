/*
 * Binds the fragment_language layout: a RadioGroup named languages and two MaterialRadioButton
 * options, english and russian, under a CoordinatorLayout root. bind looks up the three by ID in a
 * fixed order. It throws a NullPointerException naming the first one that is missing; inflate only
 * builds the tree and forwards it to bind.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import ru.mirerix.journal.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialRadioButton english;

  /**
   * Found by its own ID like the buttons; bind does not check that english and russian sit inside
   * this group.
   */
  @NonNull
  public final RadioGroup languages;

  @NonNull
  public final MaterialRadioButton russian;

  private FragmentLanguageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialRadioButton english, @NonNull RadioGroup languages,
      @NonNull MaterialRadioButton russian) {
    this.rootView = rootView;
    this.english = english;
    this.languages = languages;
    this.russian = russian;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent-dependent root layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The order is english, then languages, then russian; the exception names whichever fails
    // first in that order.
    missingId: {
      id = R.id.english;
      MaterialRadioButton english = rootView.findViewById(id);
      if (english == null) {
        break missingId;
      }

      id = R.id.languages;
      RadioGroup languages = rootView.findViewById(id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.russian;
      MaterialRadioButton russian = rootView.findViewById(id);
      if (russian == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentLanguageBinding((CoordinatorLayout) rootView, english, languages, russian);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
