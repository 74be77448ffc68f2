/*
 * Holds typed references to the views of the item_park_detail layout, whose root is a CardView.
 * Both inflate overloads end in bind, and bind can also take a view tree inflated elsewhere. bind
 * looks up eight children by resource id and builds the object only when all are found; the first
 * missing id ends it with a NullPointerException naming that id. The card field and getRoot return
 * the same CardView, the root itself.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.RatingBar;

public final class ItemParkDetailBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView distance;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTotal;

  @NonNull
  public final TextView showRatingDetail;

  @NonNull
  public final TextView specialOffer;

  private ItemParkDetailBinding(@NonNull CardView root, @NonNull ConstraintLayout container,
      @NonNull TextView distance, @NonNull CardView card, @NonNull TextView name,
      @NonNull TextView rating, @NonNull RatingBar ratingBar, @NonNull TextView ratingTotal,
      @NonNull TextView showRatingDetail, @NonNull TextView specialOffer) {
    this.root = root;
    this.container = container;
    this.distance = distance;
    this.card = card;
    this.name = name;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.ratingTotal = ratingTotal;
    this.showRatingDetail = showRatingDetail;
    this.specialOffer = specialOffer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemParkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view; attaching happens below only on request, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_park_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was missing; if
    // name is absent, id equals R.id.name and the message ends with its resource name, of the form
    // package:id/name.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // The root itself is the card; a root that is not a CardView throws ClassCastException here,
      // after container and distance have already been checked.
      CardView card = (CardView) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_total;
      TextView ratingTotal = ViewBindings.findChildViewById(rootView, id);
      if (ratingTotal == null) {
        break missingId;
      }

      id = R.id.show_rating_detail;
      TextView showRatingDetail = ViewBindings.findChildViewById(rootView, id);
      if (showRatingDetail == null) {
        break missingId;
      }

      id = R.id.special_offer;
      TextView specialOffer = ViewBindings.findChildViewById(rootView, id);
      if (specialOffer == null) {
        break missingId;
      }

      return new ItemParkDetailBinding((CardView) rootView, container, distance, card, name, rating,
          ratingBar, ratingTotal, showRatingDetail, specialOffer);
    }
    // Only a break reaches here; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
