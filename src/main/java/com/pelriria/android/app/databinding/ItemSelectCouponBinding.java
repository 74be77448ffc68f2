/*
 * Binds the item_select_coupon layout, whose root is a ConstraintLayout holding five TextViews and
 * an ImageView. inflate builds the view tree and passes its root to bind; bind also accepts an
 * existing root. bind looks up six IDs in order and throws at the first one that is absent, so a
 * returned binding has no null fields. Unlike the card-based bindings, the root is reachable only
 * through getRoot.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemSelectCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  /**
   * Private; the only caller is bind, which passes every view after its null check, in parameter
   * order.
   */
  private ItemSelectCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull TextView description, @NonNull TextView discount, @NonNull ImageView icon,
      @NonNull TextView status, @NonNull TextView type) {
    this.rootView = rootView;
    this.code = code;
    this.description = description;
    this.discount = discount;
    this.icon = icon;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_select_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCouponBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the return, to the exception that names
    // id.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups succeed, so a root of another
      // type that contains every ID throws ClassCastException here instead of the absent-view
      // exception.
      return new ItemSelectCouponBinding((ConstraintLayout) rootView, code, description, discount,
          icon, status, type);
    }
    // Example: a tree without the status view fails after code, description, discount and icon are
    // found, and the message names the status ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
