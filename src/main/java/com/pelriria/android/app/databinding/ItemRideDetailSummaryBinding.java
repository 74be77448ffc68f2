/*
 * Binds the item_ride_detail_summary layout: a CardView root containing text fields, two images, a
 * ConstraintLayout and a LinearLayout. inflate creates the tree and passes its root to bind, or a
 * caller can bind an existing root directly. bind checks eleven child IDs in order and throws a
 * NullPointerException naming the first one it cannot find, so every field of a returned binding
 * refers to a real view. cardView and getRoot both expose the same root object.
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

import com.pelriria.android.app.R;

public final class ItemRideDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageCar;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final TextView luggageCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView passengerCount;

  @NonNull
  public final TextView similar;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private and only called from bind once all eleven lookups have returned non-null views; the
   * order of the arguments must match the order of the call there.
   */
  private ItemRideDetailSummaryBinding(@NonNull CardView rootView, @NonNull TextView category,
      @NonNull ConstraintLayout container, @NonNull ImageView imageCar,
      @NonNull ImageView imageLogo, @NonNull CardView cardView, @NonNull TextView licensePlate,
      @NonNull TextView luggageCount, @NonNull TextView name,
      @NonNull LinearLayout optionsContainer, @NonNull TextView passengerCount,
      @NonNull TextView similar, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.category = category;
    this.container = container;
    this.imageCar = imageCar;
    this.imageLogo = imageLogo;
    this.cardView = cardView;
    this.licensePlate = licensePlate;
    this.luggageCount = luggageCount;
    this.name = name;
    this.optionsContainer = optionsContainer;
    this.passengerCount = passengerCount;
    this.similar = similar;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, the same reference held in cardView.
    return rootView;
  }

  @NonNull
  public static ItemRideDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attach is false so that the layout root,
    // not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_ride_detail_summary, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null, since it is dereferenced here; the view is added
      // after inflation so bind still sees the new root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideDetailSummaryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a failed lookup, it still identifies the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the exception after the
    // block is reached only on a null result.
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

      id = R.id.imageCar;
      ImageView imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The root doubles as the cardView field; this cast throws ClassCastException for a root of
      // another type once the first four lookups have passed.
      CardView cardView = (CardView) rootView;

      id = R.id.licensePlate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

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

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.passengerCount;
      TextView passengerCount = ViewBindings.findChildViewById(rootView, id);
      if (passengerCount == null) {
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

      // Every argument has passed its null check by this point; the root is cast to CardView
      // again, giving the same object already held in cardView.
      return new ItemRideDetailSummaryBinding((CardView) rootView, category, container, imageCar,
          imageLogo, cardView, licensePlate, luggageCount, name, optionsContainer, passengerCount,
          similar, totalPrice);
    }
    // Example: with no licensePlate view in the tree, id is still R.id.licensePlate, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
