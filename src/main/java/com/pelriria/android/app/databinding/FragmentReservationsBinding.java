/*
 * Binds R.layout.fragment_reservations to typed fields so callers reach its views without their
 * own lookups. inflate builds the view tree and passes its root to bind, and bind resolves twelve
 * child views by ID before handing them, with the CoordinatorLayout root, to the private
 * constructor. Instances come only from inflate or bind, so each public field is assigned once and
 * holds the view found at bind time. A layout edit that drops or renames one of these IDs makes
 * bind throw at once instead of leaving a null field to fail later.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentReservationsBinding implements ViewBinding {
  /**
   * Backs getRoot; bind fills it by casting the view it was given, so it is the same object the
   * caller passed in or that inflate produced.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView actionsContainer;

  @NonNull
  public final Barrier barrier0;

  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final Guideline guidelineTitleEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final ConstraintLayout layoutHeaderContent;

  @NonNull
  public final LinearLayoutCompat layoutList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after all twelve lookups returned non-null, so no field can
   * hold null.
   */
  private FragmentReservationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView actionsContainer, @NonNull Barrier barrier0,
      @NonNull FloatingActionButton fabBack, @NonNull Guideline guidelineHalf,
      @NonNull Guideline guidelineTitleEnd, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout layoutBase, @NonNull ConstraintLayout layoutHeaderContent,
      @NonNull LinearLayoutCompat layoutList, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.barrier0 = barrier0;
    this.fabBack = fabBack;
    this.guidelineHalf = guidelineHalf;
    this.guidelineTitleEnd = guidelineTitleEnd;
    this.guidelineTop = guidelineTop;
    this.layoutBase = layoutBase;
    this.layoutHeaderContent = layoutHeaderContent;
    this.layoutList = layoutList;
    this.swipeContainer = swipeContainer;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use coordinator
   * features on the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach: the root gets no
    // layout params from a parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root rather than
    // parent; a non-null parent only supplies the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_reservations, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind must receive the layout's root, not the parent, which is why attaching is done by hand
    // above instead of through inflate.
    return bind(root);
  }

  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID it tried, so
    // the code after the block knows which view was missing; the success path returns from inside
    // and never reaches it.
    missingId: {
      id = R.id.actions_container;
      // findChildViewById hands back the requested type, so a view with the right ID but another
      // class fails with ClassCastException on this assignment, not as a missing view.
      FragmentContainerView actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.barrier0;
      Barrier barrier0 = ViewBindings.findChildViewById(rootView, id);
      if (barrier0 == null) {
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

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.layoutBase;
      ConstraintLayout layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.layoutHeaderContent;
      ConstraintLayout layoutHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderContent == null) {
        break missingId;
      }

      id = R.id.layoutList;
      LinearLayoutCompat layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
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

      // The root is cast only after every lookup has passed; a root that is not a
      // CoordinatorLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentReservationsBinding((CoordinatorLayout) rootView, actionsContainer,
          barrier0, fabBack, guidelineHalf, guidelineTitleEnd, guidelineTop, layoutBase,
          layoutHeaderContent, layoutList, swipeContainer, tvEmptySubtitle, tvTitle);
    }
    // Converts the numeric ID into its full resource name, package:id/entry, so for example a
    // missing actions_container is reported as a name ending in id/actions_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
