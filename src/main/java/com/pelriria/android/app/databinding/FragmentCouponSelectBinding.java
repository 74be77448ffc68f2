/*
 * Binds the coupon selection layout: an add button, a floating back button, and a list area made
 * of a title and a RecyclerView inside its own ConstraintLayout. Either inflate overload ends in
 * bind, which resolves the children in order and throws naming the first id it cannot find.
 * rootLayout is the root itself, so it and getRoot() return the same ConstraintLayout. That root
 * is distinct from couponListLayout, which is a child found by id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentCouponSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCouponButton;

  @NonNull
  public final FloatingActionButton backButton;

  /**
   * A nested ConstraintLayout found under the root by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout couponListLayout;

  @NonNull
  public final TextView couponListTitle;

  @NonNull
  public final RecyclerView couponListView;

  /**
   * Same object as rootView, exposed publicly while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentCouponSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCouponButton, @NonNull FloatingActionButton backButton,
      @NonNull ConstraintLayout couponListLayout, @NonNull TextView couponListTitle,
      @NonNull RecyclerView couponListView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.addCouponButton = addCouponButton;
    this.backButton = backButton;
    this.couponListLayout = couponListLayout;
    this.couponListTitle = couponListTitle;
    this.couponListView = couponListView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_select, parent, false);
    // Attachment is done by hand after inflating with false; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_coupon_button;
      Button addCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (addCouponButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Taken by a cast between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here only after add_coupon_button and back_button were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.coupon_list_layout;
      ConstraintLayout couponListLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponListLayout == null) {
        break missingId;
      }

      id = R.id.coupon_list_title;
      TextView couponListTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponListTitle == null) {
        break missingId;
      }

      id = R.id.coupon_list_view;
      RecyclerView couponListView = ViewBindings.findChildViewById(rootView, id);
      if (couponListView == null) {
        break missingId;
      }

      // rootView is cast a second time here. This cast cannot fail, because the same cast already
      // succeeded when rootLayout was taken.
      return new FragmentCouponSelectBinding((ConstraintLayout) rootView, addCouponButton,
          backButton, couponListLayout, couponListTitle, couponListView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
