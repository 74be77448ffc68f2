/*
 * Holds typed references to the views of the refill summary layout, so callers read them as fields
 * instead of looking each one up by id. Either inflate method builds
 * R.layout.activity_refill_summary and hands its root to bind. bind can also be called directly on
 * a view inflated elsewhere. It looks up seventeen child views by id in a fixed order and
 * constructs the holder only once every one has been found. All fields are final and set once in
 * the private constructor, so a holder never changes which views it points to.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class ActivityRefillSummaryBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the very view passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Each public view field is non-null because bind builds a holder only after every lookup for
   * these fields has succeeded.
   */
  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final Chip quantityChip;

  @NonNull
  public final Chip invoiceChip;

  @NonNull
  public final AppCompatImageView fuelLogo;

  @NonNull
  public final AppCompatImageView stationLogo;

  @NonNull
  public final ConstraintLayout fuelLayout;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final Space thirdSpace;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final AppCompatTextView fuelNameText;

  @NonNull
  public final AppCompatTextView fuelPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatTextView stationNameText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this constructor, so every argument has already been checked. Several
   * parameters share a type (three Space, two Chip, several text views), so a swapped argument
   * would still compile but point fields at the wrong views; keep this order matched with the call
   * in bind.
   */
  private ActivityRefillSummaryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FloatingActionButton backButton, @NonNull CardView cardDetails,
      @NonNull Chip quantityChip, @NonNull Chip invoiceChip, @NonNull AppCompatImageView fuelLogo,
      @NonNull AppCompatImageView stationLogo, @NonNull ConstraintLayout fuelLayout,
      @NonNull Space firstSpace, @NonNull Space secondSpace, @NonNull Space thirdSpace,
      @NonNull TextView dateText, @NonNull TextView discountText,
      @NonNull AppCompatTextView fuelNameText, @NonNull AppCompatTextView fuelPriceText,
      @NonNull TextView priceText, @NonNull AppCompatTextView stationNameText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.cardDetails = cardDetails;
    this.quantityChip = quantityChip;
    this.invoiceChip = invoiceChip;
    this.fuelLogo = fuelLogo;
    this.stationLogo = stationLogo;
    this.fuelLayout = fuelLayout;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.thirdSpace = thirdSpace;
    this.dateText = dateText;
    this.discountText = discountText;
    this.fuelNameText = fuelNameText;
    this.fuelPriceText = fuelPriceText;
    this.priceText = priceText;
    this.stationNameText = stationNameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, the top of the layout; every other field is found inside
    // it.
    return rootLayout;
  }

  @NonNull
  public static ActivityRefillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes and leaves the view
    // detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become layout params. Attaching
    // stays false because inflate with attach true returns the parent rather than the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.activity_refill_summary, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ConstraintLayout, the cast at the end throws ClassCastException rather
   * than the missing-view error, because the cast runs only after all lookups pass.
   */
  @NonNull
  public static ActivityRefillSummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backBtn;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      // Example: if backBtn and cardDetails are found but chipQuantity is not, id holds
      // R.id.chipQuantity when the break runs, so the error names that id and no later view is
      // looked up.
      id = R.id.chipQuantity;
      Chip quantityChip = ViewBindings.findChildViewById(rootView, id);
      if (quantityChip == null) {
        break missingId;
      }

      id = R.id.invoiceBtn;
      Chip invoiceChip = ViewBindings.findChildViewById(rootView, id);
      if (invoiceChip == null) {
        break missingId;
      }

      id = R.id.ivFuelLogo;
      AppCompatImageView fuelLogo = ViewBindings.findChildViewById(rootView, id);
      if (fuelLogo == null) {
        break missingId;
      }

      id = R.id.ivStationLogo;
      AppCompatImageView stationLogo = ViewBindings.findChildViewById(rootView, id);
      if (stationLogo == null) {
        break missingId;
      }

      id = R.id.layoutFuel;
      ConstraintLayout fuelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelLayout == null) {
        break missingId;
      }

      id = R.id.space0;
      Space firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.space1;
      Space secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = R.id.space2;
      Space thirdSpace = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpace == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tvFuelName;
      AppCompatTextView fuelNameText = ViewBindings.findChildViewById(rootView, id);
      if (fuelNameText == null) {
        break missingId;
      }

      id = R.id.tvFuelPrice;
      AppCompatTextView fuelPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fuelPriceText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      AppCompatTextView stationNameText = ViewBindings.findChildViewById(rootView, id);
      if (stationNameText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityRefillSummaryBinding((ConstraintLayout) rootView, backButton, cardDetails,
          quantityChip, invoiceChip, fuelLogo, stationLogo, fuelLayout, firstSpace, secondSpace,
          thirdSpace, dateText, discountText, fuelNameText, fuelPriceText, priceText,
          stationNameText, titleText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time as a NullPointerException, rather than surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
