/*
 * Holds typed references to the views of the country picker layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each child by id in a fixed order and, once all are found, passes them to the
 * private constructor. A missing child stops the lookups and raises a NullPointerException naming
 * that id, so a half-filled instance is never returned. The object keeps no state beyond these
 * final references.
 */
package com.garrelor.android.core.ui.databinding;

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
import com.garrelor.android.core.ui.R;
import com.garrelor.android.core.ui.view.EmptyRecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCountryPickerBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts it to ConstraintLayout, so a root of any other
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Same object as rootView: bind takes it from the root by a cast rather than a child lookup, so
   * it can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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

  private ActivityCountryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundGradient, @NonNull AppCompatImageView buttonClear,
      @NonNull ImageButton buttonClose, @NonNull TextView countryPickerTitle,
      @NonNull AppCompatEditText editSearchQuery, @NonNull LinearLayout emptyView,
      @NonNull FloatingActionButton fabGeoloc, @NonNull ProgressBar fabProgress,
      @NonNull ExtendedFloatingActionButton floatingBackButton,
      @NonNull AppCompatImageView image, @NonNull LottieAnimationView loadingView,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout searchBar,
      @NonNull LinearLayout searchContainer, @NonNull ImageView searchIcon,
      @NonNull EmptyRecyclerView searchResultList, @NonNull TextView title) {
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
    this.rootLayout = rootLayout;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchResultList = searchResultList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root and the root is
   * returned detached for the caller to place.
   */
  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root's layout params are built
   * for it. Attaching is done here by addView, and only when attachToParent is true; a true flag
   * with a null parent reaches parent.addView on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from the country picker layout, not only on one built by
   * inflate.
   */
  @NonNull
  public static ActivityCountryPickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run in the order below and stop at the first miss: with button_clear and title both
    // absent, the block is left at button_clear, so only that id is reported even though title is
    // missing too.
    missingId: {
      id = R.id.background_gradient;
      // findChildViewById returns a generic type, so the cast to each variable's class happens at
      // the assignment; a view of another class there throws ClassCastException rather than the
      // missing-view error.
      View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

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

      id = R.id.country_picker_title;
      TextView countryPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerTitle == null) {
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

      id = R.id.floating_back_button;
      ExtendedFloatingActionButton floatingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingBackButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Needs no id and no null check because it is the root itself; "id" still holds
      // loading_view's value until the next lookup overwrites it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      EmptyRecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootLayout passed here is the same cast root as
      // the first argument.
      return new ActivityCountryPickerBinding((ConstraintLayout) rootView, backgroundGradient,
          buttonClear, buttonClose, countryPickerTitle, editSearchQuery, emptyView, fabGeoloc,
          fabProgress, floatingBackButton, image, loadingView, rootLayout, searchBar,
          searchContainer, searchIcon, searchResultList, title);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // message is readable; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception leaves bind and both inflate overloads without any throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
