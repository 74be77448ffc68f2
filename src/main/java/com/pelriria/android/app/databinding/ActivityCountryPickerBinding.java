/*
 * Wraps the inflated country-picker layout and exposes typed references to sixteen descendant
 * views plus the root ConstraintLayout. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then hand it to bind. bind looks up each required view by id
 * in a fixed order and builds the immutable holder only when all of them are found. Otherwise it
 * throws at the first missing id with that id's resource name in the message, so later lookups
 * never run.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.EmptyRecyclerView;

public final class ActivityCountryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout is accepted
   * without further type checks.
   */
  @NonNull
  public final View backgroundGradient;

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView countryPickerTitle;

  @NonNull
  public final AppCompatEditText editSearchQuery;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FloatingActionButton fabGeoloc;

  @NonNull
  public final ProgressBar fabProgress;

  @NonNull
  public final ExtendedFloatingActionButton floatingBackButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Same object as rootView: bind fills it by casting, not by looking it up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EmptyRecyclerView searchResultList;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes it only non-null views, so every field is non-null
   * once constructed.
   */
  private ActivityCountryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundGradient, @NonNull AppCompatImageView buttonClear,
      @NonNull ImageButton buttonClose, @NonNull TextView countryPickerTitle,
      @NonNull AppCompatEditText editSearchQuery, @NonNull LinearLayout emptyView,
      @NonNull FloatingActionButton fabGeoloc, @NonNull ProgressBar fabProgress,
      @NonNull ExtendedFloatingActionButton floatingBackButton, @NonNull AppCompatImageView image,
      @NonNull LottieAnimationView loadingView, @NonNull ConstraintLayout root,
      @NonNull LinearLayout searchBar, @NonNull LinearLayout searchContainer,
      @NonNull ImageView searchIcon, @NonNull EmptyRecyclerView searchResultList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.buttonClear = buttonClear;
    this.buttonClose = buttonClose;
    this.countryPickerTitle = countryPickerTitle;
    this.editSearchQuery = editSearchQuery;
    this.emptyView = emptyView;
    this.fabGeoloc = fabGeoloc;
    this.fabProgress = fabProgress;
    this.floatingBackButton = floatingBackButton;
    this.image = image;
    this.loadingView = loadingView;
    this.root = root;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchResultList = searchResultList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the top-level view of the bound layout, either the one inflate built or the one
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root starts detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout's own root; with true it would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_country_picker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it identifies exactly the view that was
    // not found. findChildViewById returns the result as the declared local type, so a view whose
    // class does not match that type fails with ClassCastException at the assignment rather than
    // with the missing-view error.
    missingId: {
      id = R.id.background_gradient;
      View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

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

      id = com.garrelor.app.R.id.country_picker_title;
      TextView countryPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerTitle == null) {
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

      id = com.garrelor.app.R.id.floating_back_button;
      ExtendedFloatingActionButton floatingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingBackButton == null) {
        break missingId;
      }

      id = com.daasuu.bl.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is taken by cast, not by id; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.search_result_list;
      EmptyRecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = coil.svg.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all sixteen lookups have returned non-null views.
      return new ActivityCountryPickerBinding((ConstraintLayout) rootView, backgroundGradient,
          buttonClear, buttonClose, countryPickerTitle, editSearchQuery, emptyView, fabGeoloc,
          fabProgress, floatingBackButton, image, loadingView, root, searchBar, searchContainer,
          searchIcon, searchResultList, title);
    }
    // Resolves the failed id to its resource name for the message; for example, a layout without
    // the search bar yields the name of R.id.search_bar, because id still holds that value when
    // the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
