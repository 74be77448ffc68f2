/*
 * Binds the activity_search layout, whose root is a CoordinatorLayout, to typed fields for its
 * twelve required child views. inflate builds the tree and hands the root to bind. bind looks each
 * child up by id in field order, stops at the first one missing and reports it by resource name,
 * and only then calls the private constructor. No field here aliases the root, and the root's type
 * is checked only by the cast made when the binding is built.
 */
package com.pelriria.android.app.databinding;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.EmptyRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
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
   * Stores the references as given; bind has already ensured that none of them is null.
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
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it receives the new root
   * directly.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the call returns the new root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, provided its root is a CoordinatorLayout that holds all
   * twelve views.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // After a break, id is whichever lookup failed first. For example, if button_clear is found
    // but button_close is not, the error names button_close and the ten views after it are never
    // searched.
    missingId: {
      id = R.id.button_clear;
      AppCompatImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_search_query;
      AppCompatEditText editSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (editSearchQuery == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.empty_view;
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

      // image and message, like title below, take their ids from R classes outside the app
      // package; the views in this layout must carry exactly those ids or the lookup returns null.
      id = com.daasuu.bl.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.daasuu.bl.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.search_result_list;
      EmptyRecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.text_search_history;
      TextView textSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (textSearchHistory == null) {
        break missingId;
      }

      id = coil.svg.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a CoordinatorLayout
      // but holds all the views fails with ClassCastException.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, buttonClear, buttonClose,
          container, editSearchQuery, emptyView, fabGeoloc, fabProgress, image, message,
          searchResultList, textSearchHistory, title);
    }
    // getResourceName gives the package-qualified name, so the message shows a readable id instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
