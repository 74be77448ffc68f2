/*
 * Binds item_coupons, a ConstraintLayout row of six TextViews (code, credit total, description,
 * discount, status, type) and one icon ImageView. The two inflate overloads build that tree. bind
 * finds each child by id in field order and throws for the first absent one, and the constructor
 * keeps the references.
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

public final class ItemCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView creditTotal;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discount;

  /**
   * The only child that is not a text view; a view with the icon id that is not an ImageView fails
   * the lookup with ClassCastException.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  private ItemCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull TextView creditTotal, @NonNull TextView description, @NonNull TextView discount,
      @NonNull ImageView icon, @NonNull TextView status, @NonNull TextView type) {
    this.rootView = rootView;
    this.code = code;
    this.creditTotal = creditTotal;
    this.description = description;
    this.discount = discount;
    this.icon = icon;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent below decides whether the row joins
    // it.
    View root = inflater.inflate(R.layout.item_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Order matters only for the error. With both creditTotal and status missing, the lookups stop
    // at creditTotal, so that name is reported and status is never searched.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.creditTotal;
      TextView creditTotal = ViewBindings.findChildViewById(rootView, id);
      if (creditTotal == null) {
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

      // Seventh and last lookup; past this check no child is null.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all children are found.
      return new ItemCouponsBinding((ConstraintLayout) rootView, code, creditTotal, description,
          discount, icon, status, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so a mismatch between layout and binding
    // shows up at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
