/*
 * Binds the item_park layout: a CardView root exposed through fifteen public view fields, among
 * them a FlexboxLayout for equipments and the app's own RatingBar. inflate builds the tree and
 * calls bind. bind looks up fourteen children by id in field order and returns a binding only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id. rootView_
 * is not looked up: it is the root itself, so getRoot and rootView_ return the same CardView.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.RatingBar;

public final class ItemParkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dayPrice;

  @NonNull
  public final TextView distance;

  @NonNull
  public final FlexboxLayout equipments;

  @NonNull
  public final LinearLayout insurance;

  @NonNull
  public final ImageView insuranceLogo;

  @NonNull
  public final TextView insuranceText;

  /**
   * The same object as the private rootView. bind assigns it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final CardView rootView_;

  @NonNull
  public final ConstraintLayout layoutRating;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTotal;

  @NonNull
  public final TextView specialOffer;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView travelMessage;

  /**
   * Only bind calls this constructor, and it passes the same CardView as both the first and the
   * ninth argument.
   */
  private ItemParkBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull TextView dayPrice, @NonNull TextView distance, @NonNull FlexboxLayout equipments,
      @NonNull LinearLayout insurance, @NonNull ImageView insuranceLogo,
      @NonNull TextView insuranceText, @NonNull CardView rootView_,
      @NonNull ConstraintLayout layoutRating, @NonNull TextView name, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingTotal, @NonNull TextView specialOffer, @NonNull TextView totalPrice,
      @NonNull TextView travelMessage) {
    this.rootView = rootView;
    this.container = container;
    this.dayPrice = dayPrice;
    this.distance = distance;
    this.equipments = equipments;
    this.insurance = insurance;
    this.insuranceLogo = insuranceLogo;
    this.insuranceText = insuranceText;
    this.rootView_ = rootView_;
    this.layoutRating = layoutRating;
    this.name = name;
    this.ratingBar = ratingBar;
    this.ratingTotal = ratingTotal;
    this.specialOffer = specialOffer;
    this.totalPrice = totalPrice;
    this.travelMessage = travelMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the inflater returns the CardView rather than parent, since bind
    // needs that CardView as its argument.
    View root = inflater.inflate(R.layout.item_park, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if the layout lacks insuranceLogo, the five checks before it pass, id holds
      // R.id.insuranceLogo at the break, and the message names that id. The later views are never
      // looked up.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dayPrice;
      TextView dayPrice = ViewBindings.findChildViewById(rootView, id);
      if (dayPrice == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.equipments;
      FlexboxLayout equipments = ViewBindings.findChildViewById(rootView, id);
      if (equipments == null) {
        break missingId;
      }

      id = R.id.insurance;
      LinearLayout insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insuranceLogo;
      ImageView insuranceLogo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLogo == null) {
        break missingId;
      }

      id = R.id.insuranceText;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      // There is no id check here, so id still holds R.id.insuranceText. The cast throws
      // ClassCastException if the root is not a CardView, before the remaining lookups run.
      CardView rootView_ = (CardView) rootView;

      id = R.id.layoutRating;
      ConstraintLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // RatingBar is the app's own com.pelriria.android.app.ui.view.RatingBar. A view with this
      // id of any other class throws ClassCastException here.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingTotal;
      TextView ratingTotal = ViewBindings.findChildViewById(rootView, id);
      if (ratingTotal == null) {
        break missingId;
      }

      id = R.id.specialOffer;
      TextView specialOffer = ViewBindings.findChildViewById(rootView, id);
      if (specialOffer == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.travelMessage;
      TextView travelMessage = ViewBindings.findChildViewById(rootView, id);
      if (travelMessage == null) {
        break missingId;
      }

      // The root was already cast when rootView_ was assigned, so this cast cannot fail once
      // execution reaches it.
      return new ItemParkBinding((CardView) rootView, container, dayPrice, distance, equipments,
          insurance, insuranceLogo, insuranceText, rootView_, layoutRating, name, ratingBar,
          ratingTotal, specialOffer, totalPrice, travelMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
