/*
 * Holds typed references to the views of the item_home_trip_planner layout: a ConstraintLayout
 * root with sixteen required descendants. Both inflate overloads end in bind. bind looks up each
 * descendant by id in a fixed order and hands them all to the private constructor, so every public
 * field is set once and is non-null in any binding that is returned. If a lookup fails, bind
 * throws a NullPointerException naming the resource of the first missing id, and no binding is
 * built.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemHomeTripPlannerBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button itemActionDetails;

  @NonNull
  public final LinearLayoutCompat itemDetails;

  @NonNull
  public final AppCompatTextView itemDetailsDistance;

  @NonNull
  public final AppCompatTextView itemDetailsDuration;

  @NonNull
  public final AppCompatTextView itemEndAddress;

  @NonNull
  public final View itemEndAddressIcon;

  @NonNull
  public final LinearLayoutCompat itemPrice;

  @NonNull
  public final AppCompatTextView itemPriceHour;

  @NonNull
  public final AppCompatTextView itemPriceTitle;

  @NonNull
  public final AppCompatTextView itemPriceValue;

  @NonNull
  public final AppCompatTextView itemStartAddress;

  @NonNull
  public final View itemStartAddressIcon;

  @NonNull
  public final View itemStartEndAddressIcon;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final TextView reservationFromNowDivider;

  /**
   * A CardView found below the root under the id rootView. It is a different object from the
   * private rootView field, which is the ConstraintLayout root itself.
   */
  @NonNull
  public final CardView rootView_;

  /**
   * Only bind calls this constructor, and only after it has found every argument to be non-null.
   * The constructor stores the references without checking them again.
   */
  private ItemHomeTripPlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button itemActionDetails, @NonNull LinearLayoutCompat itemDetails,
      @NonNull AppCompatTextView itemDetailsDistance,
      @NonNull AppCompatTextView itemDetailsDuration, @NonNull AppCompatTextView itemEndAddress,
      @NonNull View itemEndAddressIcon, @NonNull LinearLayoutCompat itemPrice,
      @NonNull AppCompatTextView itemPriceHour, @NonNull AppCompatTextView itemPriceTitle,
      @NonNull AppCompatTextView itemPriceValue, @NonNull AppCompatTextView itemStartAddress,
      @NonNull View itemStartAddressIcon, @NonNull View itemStartEndAddressIcon,
      @NonNull AppCompatTextView itemTitle, @NonNull TextView reservationFromNowDivider,
      @NonNull CardView rootView_) {
    this.rootView = rootView;
    this.itemActionDetails = itemActionDetails;
    this.itemDetails = itemDetails;
    this.itemDetailsDistance = itemDetailsDistance;
    this.itemDetailsDuration = itemDetailsDuration;
    this.itemEndAddress = itemEndAddress;
    this.itemEndAddressIcon = itemEndAddressIcon;
    this.itemPrice = itemPrice;
    this.itemPriceHour = itemPriceHour;
    this.itemPriceTitle = itemPriceTitle;
    this.itemPriceValue = itemPriceValue;
    this.itemStartAddress = itemStartAddress;
    this.itemStartAddressIcon = itemStartAddressIcon;
    this.itemStartEndAddressIcon = itemStartEndAddressIcon;
    this.itemTitle = itemTitle;
    this.reservationFromNowDivider = reservationFromNowDivider;
    this.rootView_ = rootView_;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ItemHomeTripPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTripPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_home_trip_planner, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent. With a
      // null parent this call throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach. A missing view therefore throws while the root is already
    // added to parent.
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order, assigning id before each lookup so that after a
   * break id names the view that was not found. Example: if itemDetails is absent,
   * itemActionDetails is found, id becomes R.id.itemDetails, the break fires, and the exception
   * names that resource; the later views are never looked up.
   */
  @NonNull
  public static ItemHomeTripPlannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemActionDetails;
      Button itemActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemActionDetails == null) {
        break missingId;
      }

      id = R.id.itemDetails;
      LinearLayoutCompat itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.itemDetailsDistance;
      AppCompatTextView itemDetailsDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsDistance == null) {
        break missingId;
      }

      id = R.id.itemDetailsDuration;
      AppCompatTextView itemDetailsDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsDuration == null) {
        break missingId;
      }

      id = R.id.itemEndAddress;
      AppCompatTextView itemEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemEndAddress == null) {
        break missingId;
      }

      id = R.id.itemEndAddressIcon;
      View itemEndAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemEndAddressIcon == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      LinearLayoutCompat itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemPriceHour;
      AppCompatTextView itemPriceHour = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceHour == null) {
        break missingId;
      }

      id = R.id.itemPriceTitle;
      AppCompatTextView itemPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTitle == null) {
        break missingId;
      }

      id = R.id.itemPriceValue;
      AppCompatTextView itemPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceValue == null) {
        break missingId;
      }

      id = R.id.itemStartAddress;
      AppCompatTextView itemStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemStartAddress == null) {
        break missingId;
      }

      id = R.id.itemStartAddressIcon;
      View itemStartAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemStartAddressIcon == null) {
        break missingId;
      }

      id = R.id.itemStartEndAddressIcon;
      View itemStartEndAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemStartEndAddressIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.reservationFromNowDivider;
      TextView reservationFromNowDivider = ViewBindings.findChildViewById(rootView, id);
      if (reservationFromNowDivider == null) {
        break missingId;
      }

      // The id here is rootView, but the lookup searches below the root. It therefore yields the
      // nested CardView kept in rootView_, not the root.
      id = R.id.rootView;
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another class throws
      // ClassCastException here, after all sixteen lookups have succeeded.
      return new ItemHomeTripPlannerBinding((ConstraintLayout) rootView, itemActionDetails,
          itemDetails, itemDetailsDistance, itemDetailsDuration, itemEndAddress,
          itemEndAddressIcon, itemPrice, itemPriceHour, itemPriceTitle, itemPriceValue,
          itemStartAddress, itemStartAddressIcon, itemStartEndAddressIcon, itemTitle,
          reservationFromNowDivider, rootView_);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
