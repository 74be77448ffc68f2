/*
 * Wraps the fragment_main layout, whose CoordinatorLayout root holds a ConstraintLayout container,
 * a ViewPager2 and a FrameLayout. inflate creates the views and passes the root to bind. bind
 * finds the three children by id and fails with a NullPointerException naming the first missing
 * one. The root is stored as both rootView and coordinatorLayout.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelriria.android.app.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final FrameLayout modalContainer;

  /**
   * Same object as rootView. It is filled by casting the root, not by an id lookup, so the layout
   * needs no id for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ViewPager2 homeViewPager,
      @NonNull FrameLayout modalContainer, @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.container = container;
    this.homeViewPager = homeViewPager;
    this.modalContainer = modalContainer;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The branch below does, and a true attachToParent there requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // FragmentLoginBinding uses R.id.container for a HomeLayout. Here the same id must resolve
      // to a ConstraintLayout under this root, or the cast fails.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager2 homeViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.modal_container;
      FrameLayout modalContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (modalContainer == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after the three
      // children are found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new FragmentMainBinding((CoordinatorLayout) rootView, container, homeViewPager,
          modalContainer, coordinatorLayout);
    }
    // If home_view_pager is missing but container exists, id is R.id.home_view_pager when the
    // break happens, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
