/*
 * Inflates or wraps the carsharing_fragment_edl_pictures layout, whose ConstraintLayout root holds
 * a card of actions, a guideline, a RecyclerView, several buttons and a title block. Both inflate
 * overloads funnel into bind, which is also the entry point for a root inflated elsewhere. bind
 * looks up ten children in a fixed order and only builds the binding once every lookup has
 * succeeded. As a result each public field is non-null for any instance that exists, and a layout
 * missing one of them produces a NullPointerException naming that id.
 */
package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;

public final class CarsharingFragmentEdlPicturesBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionContainer;

  /**
   * A Guideline is bound like any other child, so the layout must declare it with this id even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline carsharingGuideline;

  @NonNull
  public final Button firstPictureAction;

  /**
   * Bound from R.id.list; the adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button morePictureAction;

  @NonNull
  public final Button sendAction;

  /**
   * Filled from R.id.skipBtn, whose name differs from the field's.
   */
  @NonNull
  public final AppCompatButton skipButton;

  /**
   * Filled from R.id.subTitle, with a capital T in the id.
   */
  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * Filled from R.id.title.
   */
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  private CarsharingFragmentEdlPicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView actionContainer, @NonNull Guideline carsharingGuideline,
      @NonNull Button firstPictureAction, @NonNull RecyclerView list,
      @NonNull Button morePictureAction, @NonNull Button sendAction,
      @NonNull AppCompatButton skipButton, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView, @NonNull LinearLayoutCompat titleContainer) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.carsharingGuideline = carsharingGuideline;
    this.firstPictureAction = firstPictureAction;
    this.list = list;
    this.morePictureAction = morePictureAction;
    this.sendAction = sendAction;
    this.skipButton = skipButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentEdlPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentEdlPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent;
    // the parent, when given, supplies only LayoutParams and attaching follows explicitly.
    View root = inflater.inflate(R.layout.carsharing_fragment_edl_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentEdlPicturesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this order,
      // starting with actionContainer, is reported.
      id = R.id.actionContainer;
      CardView actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.carsharing_guideline;
      Guideline carsharingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carsharingGuideline == null) {
        break missingId;
      }

      id = R.id.firstPictureAction;
      Button firstPictureAction = ViewBindings.findChildViewById(rootView, id);
      if (firstPictureAction == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.morePictureAction;
      Button morePictureAction = ViewBindings.findChildViewById(rootView, id);
      if (morePictureAction == null) {
        break missingId;
      }

      id = R.id.sendAction;
      Button sendAction = ViewBindings.findChildViewById(rootView, id);
      if (sendAction == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new CarsharingFragmentEdlPicturesBinding((ConstraintLayout) rootView, actionContainer,
          carsharingGuideline, firstPictureAction, list, morePictureAction, sendAction, skipButton,
          subtitleView, titleView, titleContainer);
    }
    // Reached only through a break, so id names the view that was not found; for example, a layout
    // without skipBtn ends here with id equal to R.id.skipBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
