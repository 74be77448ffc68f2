/*
 * Gives typed access to the map search result layout: a close button, a filter button, two
 * LinearLayouts and an EmptyRecyclerView under a CoordinatorLayout root. inflate creates
 * R.layout.activity_search_map_result and hands its root to bind. bind looks up the five children
 * by id in order and returns a holder only when all are present.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.core.ui.view.EmptyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class ActivitySearchMapResultBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the view bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FloatingActionButton filterButton;

  @NonNull
  public final LinearLayout header;

  /**
   * The lookup result is assigned to an EmptyRecyclerView variable, so a view of another class
   * under this id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EmptyRecyclerView searchResultList;

  private ActivitySearchMapResultBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull ImageButton closeButton, @NonNull LinearLayout container,
      @NonNull FloatingActionButton filterButton, @NonNull LinearLayout header,
      @NonNull EmptyRecyclerView searchResultList) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.container = container;
    this.filterButton = filterButton;
    this.header = header;
    this.searchResultList = searchResultList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySearchMapResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; with true, inflate would return
    // the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_search_map_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // R.id.container also appears in another layout in this package; the lookup searches only
      // rootView's subtree, so the shared name does not clash.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab_filter;
      FloatingActionButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      EmptyRecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, so a wrong root type surfaces as
      // ClassCastException.
      return new ActivitySearchMapResultBinding((CoordinatorLayout) rootView, closeButton,
          container, filterButton, header, searchResultList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; the first
    // missing view in lookup order is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
