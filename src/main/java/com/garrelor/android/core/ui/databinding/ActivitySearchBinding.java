/*
 * Gives typed access to the twelve child views of the search layout under its CoordinatorLayout
 * root. Both inflate overloads create the layout and delegate to bind. bind resolves each child by
 * id in declaration order and only then calls the private constructor. The first id that resolves
 * to no view ends the lookups and is reported in a NullPointerException, so an instance either has
 * every field set or is never created.
 */
package com.garrelor.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.core.ui.R;
import com.garrelor.android.core.ui.view.EmptyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; unlike the other fields it is not looked up but is
   * the very view bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText editSearchQuery;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FloatingActionButton fabGeoloc;

  @NonNull
  public final ProgressBar fabProgress;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final EmptyRecyclerView searchResultList;

  @NonNull
  public final TextView textSearchHistory;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only place instances are made, and it passes each view only after
   * checking that it is non-null.
   */
  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonClear, @NonNull ImageButton buttonClose,
      @NonNull LinearLayout container, @NonNull AppCompatEditText editSearchQuery,
      @NonNull LinearLayout emptyView, @NonNull FloatingActionButton fabGeoloc,
      @NonNull ProgressBar fabProgress, @NonNull AppCompatImageView image, @NonNull TextView message,
      @NonNull EmptyRecyclerView searchResultList, @NonNull TextView textSearchHistory,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonClose = buttonClose;
    this.container = container;
    this.editSearchQuery = editSearchQuery;
    this.emptyView = emptyView;
    this.fabGeoloc = fabGeoloc;
    this.fabProgress = fabProgress;
    this.image = image;
    this.message = message;
    this.searchResultList = searchResultList;
    this.textSearchHistory = textSearchHistory;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the caller supplies
    // them when it adds the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, because inflating with attachment would return the parent
    // instead of the layout root and bind would search the wrong view. The addView below attaches
    // the root instead and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from the search layout; the root must be a CoordinatorLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Order matters only for reporting: with both message and title missing, the lookups stop at
    // message, and that is the id named in the exception.
    missingId: {
      id = R.id.button_clear;
      AppCompatImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_search_query;
      AppCompatEditText editSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (editSearchQuery == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab_geoloc;
      FloatingActionButton fabGeoloc = ViewBindings.findChildViewById(rootView, id);
      if (fabGeoloc == null) {
        break missingId;
      }

      id = R.id.fabProgress;
      ProgressBar fabProgress = ViewBindings.findChildViewById(rootView, id);
      if (fabProgress == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      EmptyRecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.text_search_history;
      TextView textSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (textSearchHistory == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All twelve lookups passed; the values go to the constructor in the same order as its
      // parameters.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, buttonClear, buttonClose,
          container, editSearchQuery, emptyView, fabGeoloc, fabProgress, image, message,
          searchResultList, textSearchHistory, title);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
