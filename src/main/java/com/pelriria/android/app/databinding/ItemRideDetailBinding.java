/*
 * Holds typed references to the views of the item_ride_detail layout, a CardView root whose
 * descendants include several TextViews, a logo ImageView, a ConstraintLayout and a custom
 * RatingBar. Callers either call inflate, which builds the tree and passes its root to bind, or
 * call bind on a root they already have. bind looks up ten child IDs in a fixed order and throws
 * at the first one that is absent, so a binding only exists once all its fields are non-null. The
 * root is stored twice: privately as rootView and publicly as cardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.RatingBar;

public final class ItemRideDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView luggageCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView passengerCount;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTotal;

  @NonNull
  public final TextView showRatingDetail;

  @NonNull
  public final TextView similar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; most parameters
   * are TextView, so swapping two of them would still compile but would wire the wrong views.
   */
  private ItemRideDetailBinding(@NonNull CardView rootView, @NonNull TextView category,
      @NonNull ConstraintLayout container, @NonNull ImageView imageLogo, @NonNull CardView cardView,
      @NonNull TextView luggageCount, @NonNull TextView name, @NonNull TextView passengerCount,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingTotal,
      @NonNull TextView showRatingDetail, @NonNull TextView similar) {
    this.rootView = rootView;
    this.category = category;
    this.container = container;
    this.imageLogo = imageLogo;
    this.cardView = cardView;
    this.luggageCount = luggageCount;
    this.name = name;
    this.passengerCount = passengerCount;
    this.ratingBar = ratingBar;
    this.ratingTotal = ratingTotal;
    this.showRatingDetail = showRatingDetail;
    this.similar = similar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same object as the cardView field, since bind fills both from one root.
    return rootView;
  }

  @NonNull
  public static ItemRideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent only supplies layout params here, and inflating
    // with attach set to true would return the parent instead of the layout root, which bind
    // cannot use.
    View root = inflater.inflate(R.layout.item_ride_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found, and the code after the block turns it into the error message.
    int id;
    // The labelled block is the single exit for every failed lookup: a null result breaks out to
    // the exception, while success returns from inside, so the lines after the block run only on
    // failure.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The root itself becomes the cardView field, so a root that is not a CardView throws
      // ClassCastException here, after the first three lookups have succeeded.
      CardView cardView = (CardView) rootView;

      id = R.id.luggageCount;
      TextView luggageCount = ViewBindings.findChildViewById(rootView, id);
      if (luggageCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.passengerCount;
      TextView passengerCount = ViewBindings.findChildViewById(rootView, id);
      if (passengerCount == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingTotal;
      TextView ratingTotal = ViewBindings.findChildViewById(rootView, id);
      if (ratingTotal == null) {
        break missingId;
      }

      id = R.id.showRatingDetail;
      TextView showRatingDetail = ViewBindings.findChildViewById(rootView, id);
      if (showRatingDetail == null) {
        break missingId;
      }

      id = R.id.similar;
      TextView similar = ViewBindings.findChildViewById(rootView, id);
      if (similar == null) {
        break missingId;
      }

      return new ItemRideDetailBinding((CardView) rootView, category, container, imageLogo,
          cardView, luggageCount, name, passengerCount, ratingBar, ratingTotal, showRatingDetail,
          similar);
    }
    // Example: if the layout has no ratingBar view, id still equals R.id.ratingBar here, and the
    // message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
