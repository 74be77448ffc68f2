/*
 * Binds the fragment_home_help_connected layout, a CoordinatorLayout root with a background
 * gradient view, an app bar holding a collapsing toolbar and toolbar, a RecyclerView and a
 * floating back button. inflate loads the layout and always ends in bind. bind looks up six
 * children in order and casts the root after the second lookup. The first missing child stops the
 * work and raises a NullPointerException with its resource name.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentHomeHelpConnectedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A plain View, found by background_gradient, so only View methods are available without a cast.
   */
  @NonNull
  public final View backgroundGradient;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton floatingBackButton;

  /**
   * Found by help_reservations_app_bar; the recycler below uses help_reservations_recycler.
   */
  @NonNull
  public final AppBarLayout helpReservationsAppBar;

  @NonNull
  public final RecyclerView helpReservationsRecycler;

  /**
   * Found by the id toolbar, so the field name does not follow the id; search by id when tracing
   * this view in the layout.
   */
  @NonNull
  public final Toolbar recyclerViewToolbar;

  private FragmentHomeHelpConnectedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backgroundGradient, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton floatingBackButton, @NonNull AppBarLayout helpReservationsAppBar,
      @NonNull RecyclerView helpReservationsRecycler, @NonNull Toolbar recyclerViewToolbar) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingBackButton = floatingBackButton;
    this.helpReservationsAppBar = helpReservationsAppBar;
    this.helpReservationsRecycler = helpReservationsRecycler;
    this.recyclerViewToolbar = recyclerViewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHelpConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHelpConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but leaves attaching to addView, so the root is added only
    // once and a null parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_help_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHelpConnectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order is background_gradient, collapsingToolbar, floating_back_button,
    // help_reservations_app_bar, help_reservations_recycler, then toolbar, and each sets id first.
    // A missing floating_back_button leaves id at that value, and the three later views go
    // unchecked.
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

      // This cast runs after two lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException before the later children are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.floating_back_button;
      FloatingActionButton floatingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingBackButton == null) {
        break missingId;
      }

      id = R.id.help_reservations_app_bar;
      AppBarLayout helpReservationsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (helpReservationsAppBar == null) {
        break missingId;
      }

      id = R.id.help_reservations_recycler;
      RecyclerView helpReservationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (helpReservationsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar recyclerViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewToolbar == null) {
        break missingId;
      }

      return new FragmentHomeHelpConnectedBinding((CoordinatorLayout) rootView, backgroundGradient,
          collapsingToolbar, coordinatorLayout, floatingBackButton, helpReservationsAppBar,
          helpReservationsRecycler, recyclerViewToolbar);
    }
    // Reached only by a break, so id names the missing view; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
