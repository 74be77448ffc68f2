/*
 * Gives typed access to the past reservations layout, whose root is a SwipeRefreshLayout.
 * Inflating goes through R.layout.activity_reservations_past and then bind. bind finds eight child
 * views by id and reuses the root itself for the swipe refresh field. It builds the holder only
 * when every lookup succeeds, and all fields are final and set once.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class ActivityReservationsPastBinding implements ViewBinding {
  /**
   * rootLayout and swipeRefreshLayout hold the same object, since bind fills both from rootView.
   */
  @NonNull
  private final SwipeRefreshLayout rootLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backgroundGradient;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FloatingActionButton floatingBackButton;

  @NonNull
  public final AppBarLayout homeReservationsAppBar;

  @NonNull
  public final RecyclerView homeReservationsRecycler;

  @NonNull
  public final ImageView logoImage;

  /**
   * This is the same object that getRoot returns, exposed as a public field with its
   * SwipeRefreshLayout type.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order must match the call in bind; a swap between parameters of the same type would
   * compile but mix up the fields.
   */
  private ActivityReservationsPastBinding(@NonNull SwipeRefreshLayout rootLayout,
      @NonNull View backgroundGradient, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout container, @NonNull FloatingActionButton floatingBackButton,
      @NonNull AppBarLayout homeReservationsAppBar,
      @NonNull RecyclerView homeReservationsRecycler, @NonNull ImageView logoImage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.backgroundGradient = backgroundGradient;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.floatingBackButton = floatingBackButton;
    this.homeReservationsAppBar = homeReservationsAppBar;
    this.homeReservationsRecycler = homeReservationsRecycler;
    this.logoImage = logoImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityReservationsPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationsPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; with true, inflate would return
    // the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_reservations_past, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationsPastBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.background_gradient;
      View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.floating_back_button;
      FloatingActionButton floatingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingBackButton == null) {
        break missingId;
      }

      id = R.id.home_reservations_app_bar;
      AppBarLayout homeReservationsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeReservationsAppBar == null) {
        break missingId;
      }

      id = R.id.home_reservations_recycler;
      RecyclerView homeReservationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeReservationsRecycler == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // No lookup is needed because the root is the swipe layout itself. The cast cannot break out
      // with a missing id; a root of another type throws ClassCastException instead. Here id still
      // holds R.id.logo_image, which has no effect because no break follows the cast.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Toolbar is the last lookup; if only it is absent, id holds R.id.toolbar and the error
      // names it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReservationsPastBinding((SwipeRefreshLayout) rootView,
          backgroundGradient, collapsingToolbar, container, floatingBackButton, homeReservationsAppBar,
          homeReservationsRecycler, logoImage, swipeRefreshLayout, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
