/*
 * Gives typed access to the search detail layout, rooted at a CoordinatorLayout and holding a map
 * view, a results list, price texts, three buttons and a ComposeView. inflate builds
 * R.layout.activity_search_detail and passes its root to bind. bind resolves seventeen children by
 * id in a fixed order and takes the root itself for the coordinatorLayout field. It constructs the
 * holder only once all children have been found, and all fields are final and set once.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelriria.android.app.R;
import com.pelriria.android.map.TCMapView;

public final class ActivitySearchDetailBinding implements ViewBinding {
  /**
   * rootLayout and coordinatorLayout refer to the same view; snackBarView is a different
   * CoordinatorLayout found by its own id.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View backgroundGradient;

  /**
   * validateButton, callDriverButton and invoiceButton share the Button type, so only the
   * constructor's argument order decides which field gets which view.
   */
  @NonNull
  public final Button validateButton;

  @NonNull
  public final Button callDriverButton;

  @NonNull
  public final ImageView carHeaderImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * dayPriceText, partialPaymentText and totalPriceText are all TextView; as with the buttons,
   * only their position in the constructor call keeps them apart.
   */
  @NonNull
  public final TextView dayPriceText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final Button invoiceButton;

  /**
   * A ComposeView embeds Compose UI in this view tree; bind only requires that it be present.
   */
  @NonNull
  public final ComposeView invoicePaymentBar;

  @NonNull
  public final TCMapView mapView;

  @NonNull
  public final TextView partialPaymentText;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final CoordinatorLayout snackBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView totalPriceText;

  /**
   * Only bind calls this constructor, with views already checked for null. With this many
   * same-typed parameters, any reordering must be mirrored in bind's call or fields will silently
   * point at the wrong views.
   */
  private ActivitySearchDetailBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull View backgroundGradient,
      @NonNull Button validateButton, @NonNull Button callDriverButton,
      @NonNull ImageView carHeaderImage, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView dayPriceText,
      @NonNull ConstraintLayout footerLayout, @NonNull Button invoiceButton,
      @NonNull ComposeView invoicePaymentBar, @NonNull TCMapView mapView,
      @NonNull TextView partialPaymentText, @NonNull RecyclerView searchResultList,
      @NonNull CoordinatorLayout snackBarView, @NonNull Toolbar toolbar, @NonNull View topShadow,
      @NonNull TextView totalPriceText) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.backgroundGradient = backgroundGradient;
    this.validateButton = validateButton;
    this.callDriverButton = callDriverButton;
    this.carHeaderImage = carHeaderImage;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.dayPriceText = dayPriceText;
    this.footerLayout = footerLayout;
    this.invoiceButton = invoiceButton;
    this.invoicePaymentBar = invoicePaymentBar;
    this.mapView = mapView;
    this.partialPaymentText = partialPaymentText;
    this.searchResultList = searchResultList;
    this.snackBarView = snackBarView;
    this.toolbar = toolbar;
    this.topShadow = topShadow;
    this.totalPriceText = totalPriceText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object as the public coordinatorLayout field.
    return rootLayout;
  }

  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind needs; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_search_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background_gradient;
      View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.button_validate;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.callDriver;
      Button callDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (callDriverButton == null) {
        break missingId;
      }

      id = R.id.car_header_image;
      ImageView carHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (carHeaderImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root fills this field directly, so no id is checked and no break can happen here. A
      // root of another type throws ClassCastException. At this point id still holds
      // R.id.collapsing_toolbar, which is unused unless a later lookup replaces it and fails.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.day_price;
      TextView dayPriceText = ViewBindings.findChildViewById(rootView, id);
      if (dayPriceText == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.invoiceButton;
      Button invoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (invoiceButton == null) {
        break missingId;
      }

      id = R.id.invoicePaymentBottomBar;
      ComposeView invoicePaymentBar = ViewBindings.findChildViewById(rootView, id);
      if (invoicePaymentBar == null) {
        break missingId;
      }

      // Example: if every view up to invoicePaymentBottomBar is found but map is absent, id holds
      // R.id.map at the break, and the thrown message names that entry.
      id = R.id.map;
      TCMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.partial_payment;
      TextView partialPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentText == null) {
        break missingId;
      }

      id = R.id.search_result_detail_list;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.snackBarView;
      CoordinatorLayout snackBarView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // The root is cast here and again above for coordinatorLayout, so both fields end up as one
      // object.
      return new ActivitySearchDetailBinding((CoordinatorLayout) rootView, appBar,
          backgroundGradient, validateButton, callDriverButton, carHeaderImage, collapsingToolbar,
          coordinatorLayout, dayPriceText, footerLayout, invoiceButton, invoicePaymentBar, mapView,
          partialPaymentText, searchResultList, snackBarView, toolbar, topShadow, totalPriceText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
