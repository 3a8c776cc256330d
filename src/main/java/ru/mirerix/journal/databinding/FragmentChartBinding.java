/*
 * Holds typed references to the views of the fragment_chart layout: a capture button, a content
 * column, a divider, a nested no-results binding, tabs and a view pager, all under a FrameLayout
 * root. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * child by ID once and stores it in a final field, so callers reach the views without repeated
 * lookups. It fails fast with a NullPointerException naming the first required ID it cannot find,
 * so a partly bound object is never returned.
 */
package ru.mirerix.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.mirerix.journal.R;

public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton capture;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  /**
   * The included no-results layout is exposed through its own binding type, not as a raw view.
   */
  @NonNull
  public final NoResultsLayoutBinding noResults;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentChartBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton capture,
      @NonNull LinearLayout content, @NonNull View divider,
      @NonNull NoResultsLayoutBinding noResults, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.capture = capture;
    this.content = content;
    this.divider = divider;
    this.noResults = noResults;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes that depend on a parent's LayoutParams
    // are not applied; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while leaving attachment to the next step; attachToParent true with a null parent fails in
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID whose view was not
    // found, which the message below names.
    int id;
    // Views are checked in field order and the first null breaks out; for example, if both content
    // and tabs are missing, only content is reported.
    missingId: {
      id = R.id.capture;
      MaterialButton capture = rootView.findViewById(id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_results;
      View noResults = rootView.findViewById(id);
      if (noResults == null) {
        break missingId;
      }
      // Runs only after the included root has been found; anything the nested bind throws
      // propagates unchanged.
      NoResultsLayoutBinding binding_noResults = NoResultsLayoutBinding.bind(noResults);

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a FrameLayout.
      return new FragmentChartBinding((FrameLayout) rootView, capture, content, divider,
          binding_noResults, tabs, viewpager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
