/*
 * Binds item_cs_in_rent, a CardView holding a ConstraintLayout container, a Guideline, a logo
 * ImageView and TextViews for title, description and price. inflate builds the card and passes it
 * to bind, which resolves six children in order and fails on the first missing one. The card root
 * is also stored as cardView.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemCsInRentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing, yet bind
   * still requires it under the guideline id.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView, so getRoot() and cardView are interchangeable.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemCsInRentBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull TextView description, @NonNull Guideline guideline, @NonNull CardView cardView,
      @NonNull ImageView logo, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.guideline = guideline;
    this.cardView = cardView;
    this.logo = logo;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsInRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsInRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false returns the card itself, which bind
    // then casts to CardView.
    View root = inflater.inflate(R.layout.item_cs_in_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsInRentBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // container is found among the children, not taken from the root, so it must be a
      // ConstraintLayout below the card.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // A cast between lookups: id still holds guideline, and a root that is not a CardView throws
      // ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is passed once as rootView and again as cardView.
      return new ItemCsInRentBinding((CardView) rootView, container, description, guideline,
          cardView, logo, price, title);
    }
    // Resolves id, the first one not found, into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
