/*
 * Holds references to the views of the past reservations screen. These include a coordinator root
 * with a motion layout, a swipe-to-refresh list, an empty-state subtitle, a title, and a container
 * for child fragments. A caller inflates the layout through either inflate overload or calls bind
 * on an existing tree. bind looks up each view by id in the order its fields are declared and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentPastReservationsBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts the root to CoordinatorLayout, so a layout
   * with a different top view type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A FragmentContainerView, so another fragment can be placed into this area of the screen; bind
   * requires it to exist even if nothing is placed in it.
   */
  @NonNull
  public final FragmentContainerView actionsContainer;

  @NonNull
  public final Button backToServicesButton;

  @NonNull
  public final CardView buttonContainer;

  /**
   * Barrier and the two guidelines are ConstraintLayout helpers that shape the layout; they are
   * still bound and required, so deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final Guideline guidelineTitleEnd;

  @NonNull
  public final ConstraintLayout layoutHeaderContent;

  /**
   * The list found under the id list; it must be present along with swipeContainer, since each is
   * looked up separately and neither is optional.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentPastReservationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView actionsContainer, @NonNull Button backToServicesButton,
      @NonNull CardView buttonContainer, @NonNull Barrier contentBarrier,
      @NonNull FloatingActionButton fabBack, @NonNull Guideline guidelineHalf,
      @NonNull Guideline guidelineTitleEnd, @NonNull ConstraintLayout layoutHeaderContent,
      @NonNull RecyclerView list, @NonNull MotionLayout motionLayout,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvEmptySubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.backToServicesButton = backToServicesButton;
    this.buttonContainer = buttonContainer;
    this.contentBarrier = contentBarrier;
    this.fabBack = fabBack;
    this.guidelineHalf = guidelineHalf;
    this.guidelineTitleEnd = guidelineTitleEnd;
    this.layoutHeaderContent = layoutHeaderContent;
    this.list = list;
    this.motionLayout = motionLayout;
    this.swipeContainer = swipeContainer;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root, not the parent, reaches bind; a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_past_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastReservationsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is reported by its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing view;
    // with list and tvTitle both absent, only list is reported because it is checked earlier.
    missingId: {
      id = R.id.actions_container;
      FragmentContainerView actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      // Field names differ from several ids, for example btnBackToServices is stored as
      // backToServicesButton and btnContainer as buttonContainer, so layout renames must be
      // mirrored in these lookups.
      id = R.id.btnBackToServices;
      Button backToServicesButton = ViewBindings.findChildViewById(rootView, id);
      if (backToServicesButton == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      CardView buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.fabBack;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.guidelineHalf;
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.guidelineTitleEnd;
      Guideline guidelineTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitleEnd == null) {
        break missingId;
      }

      id = R.id.layoutHeaderContent;
      ConstraintLayout layoutHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderContent == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Looked up under motion_layout, one of the few snake_case ids here; the field name does not
      // match it directly.
      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a non-CoordinatorLayout top view causes
      // ClassCastException here, not the missing-view exception below.
      return new FragmentPastReservationsBinding((CoordinatorLayout) rootView, actionsContainer,
          backToServicesButton, buttonContainer, contentBarrier, fabBack, guidelineHalf,
          guidelineTitleEnd, layoutHeaderContent, list, motionLayout, swipeContainer,
          tvEmptySubtitle, tvTitle);
    }
    // Turns the integer id into its resource name for the message, so a missing swipeContainer is
    // reported by name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
