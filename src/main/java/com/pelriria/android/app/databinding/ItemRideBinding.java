/*
 * Binds the item_ride layout to typed fields, so callers can fill its texts, images and rating
 * without ID lookups. The root is a CardView, exposed both by getRoot and by cardRoot. container
 * is a separate ConstraintLayout child found by ID. inflate builds the tree with attachToRoot
 * false, optionally adds it to parent, then calls bind. bind checks twelve child IDs in a fixed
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.RatingBar;

/**
 * A binding holds references into one inflated tree, so a new tree needs a new bind call.
 */
public final class ItemRideBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final TextView category;

  /**
   * Unlike the other bindings here, container in this layout is a child found by ID, not the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView estimatedDuration;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * The same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardRoot;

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
  public final TextView similar;

  @NonNull
  public final TextView totalPrice;

  private ItemRideBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull TextView category, @NonNull ConstraintLayout container,
      @NonNull TextView estimatedDuration, @NonNull ImageView carImage, @NonNull ImageView logoImage,
      @NonNull androidx.cardview.widget.CardView cardRoot, @NonNull TextView luggageCount,
      @NonNull TextView name, @NonNull TextView passengerCount, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingTotal, @NonNull TextView similar, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.category = category;
    this.container = container;
    this.estimatedDuration = estimatedDuration;
    this.carImage = carImage;
    this.logoImage = logoImage;
    this.cardRoot = cardRoot;
    this.luggageCount = luggageCount;
    this.name = name;
    this.passengerCount = passengerCount;
    this.ratingBar = ratingBar;
    this.ratingTotal = ratingTotal;
    this.similar = similar;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root. A given parent only shapes
    // layout params until the optional addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id set to that view's ID,
    // skipping the constructor call. For example, a layout without luggageCount leaves id as
    // R.id.luggageCount, and the message names it even if name is also absent.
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

      id = R.id.estimatedDuration;
      TextView estimatedDuration = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDuration == null) {
        break missingId;
      }

      // Field names differ from the IDs here: imageCar fills carImage and imageLogo fills
      // logoImage.
      id = R.id.imageCar;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a CardView throws ClassCastException, and does so
      // only after the five lookups above have passed.
      androidx.cardview.widget.CardView cardRoot = (androidx.cardview.widget.CardView) rootView;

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

      id = R.id.similar;
      TextView similar = ViewBindings.findChildViewById(rootView, id);
      if (similar == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      return new ItemRideBinding((androidx.cardview.widget.CardView) rootView, category, container,
          estimatedDuration, carImage, logoImage, cardRoot, luggageCount, name, passengerCount,
          ratingBar, ratingTotal, similar, totalPrice);
    }
    // Builds the message from the resource name of the failed ID before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
