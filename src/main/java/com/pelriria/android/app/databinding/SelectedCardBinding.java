/*
 * Gives typed access to the five child views of the selected_card layout, so callers do not look
 * each one up again. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up every child by ID and either builds the binding or throws an exception naming the first
 * view it could not find. Fields are final and set once in the private constructor, so a binding
 * keeps pointing at the views it was built with.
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

public final class SelectedCardBinding implements ViewBinding {
  /**
   * The same view object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final ImageView payCardBrand;

  @NonNull
  public final TextView payCardExpiry;

  @NonNull
  public final TextView payCardName;

  @NonNull
  public final TextView payCardNumbers;

  private SelectedCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevronRight,
      @NonNull ImageView payCardBrand, @NonNull TextView payCardExpiry,
      @NonNull TextView payCardName, @NonNull TextView payCardNumbers) {
    this.rootView = rootView;
    this.chevronRight = chevronRight;
    this.payCardBrand = payCardBrand;
    this.payCardExpiry = payCardExpiry;
    this.payCardName = payCardName;
    this.payCardNumbers = payCardNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the call returns the layout's own root
    // instead of the parent. A non-null parent still supplies layout params, and the root is
    // attached by the addView below when requested.
    View root = inflater.inflate(R.layout.selected_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id at the first missing view. Views after it are not searched; if pay_card_brand is
    // absent, the error names pay_card_brand and pay_card_expiry is never looked up.
    missingId: {
      id = R.id.chevron_right;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.pay_card_brand;
      ImageView payCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (payCardBrand == null) {
        break missingId;
      }

      id = R.id.pay_card_expiry;
      TextView payCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (payCardExpiry == null) {
        break missingId;
      }

      id = R.id.pay_card_name;
      TextView payCardName = ViewBindings.findChildViewById(rootView, id);
      if (payCardName == null) {
        break missingId;
      }

      id = R.id.pay_card_numbers;
      TextView payCardNumbers = ViewBindings.findChildViewById(rootView, id);
      if (payCardNumbers == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new SelectedCardBinding((ConstraintLayout) rootView, chevronRight, payCardBrand,
          payCardExpiry, payCardName, payCardNumbers);
    }
    // getResourceName returns a package:type/entry string, so a missing chevron gives a message
    // ending in id/chevron_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
