/*
 * Binds the item_ride_card_footer layout, rooted in a ConstraintLayout, to typed fields for a
 * chevron image and the from and to label and address TextViews. An inflate overload builds the
 * tree and calls bind, or bind is called on an existing tree. bind looks up five child IDs in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemRideCardFooterBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * Bound to R.id.from. toLabel is bound to R.id.to in the same way.
   */
  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView fromAddress;

  /**
   * The root itself, set by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TextView toAddress;

  private ItemRideCardFooterBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView fromLabel, @NonNull TextView fromAddress,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @NonNull TextView toLabel, @NonNull TextView toAddress) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.fromLabel = fromLabel;
    this.fromAddress = fromAddress;
    this.container = container;
    this.toLabel = toLabel;
    this.toAddress = toAddress;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. It is added to parent below only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ride_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideCardFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chevron, from, fromAddress, to, toAddress. The first null breaks
    // out with id set to that ID, so if fromAddress and toAddress are both absent, fromAddress is
    // the one reported.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.from;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.fromAddress;
      TextView fromAddress = ViewBindings.findChildViewById(rootView, id);
      if (fromAddress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // error.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.to;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.toAddress;
      TextView toAddress = ViewBindings.findChildViewById(rootView, id);
      if (toAddress == null) {
        break missingId;
      }

      return new ItemRideCardFooterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          chevron, fromLabel, fromAddress, container, toLabel, toAddress);
    }
    // Reached only through a break. The message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
