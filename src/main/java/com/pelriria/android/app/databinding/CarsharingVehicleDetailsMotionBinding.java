/*
 * Wraps one inflated vehicle-details layout and holds typed references to its 41 bound parts, so
 * callers can reach views without their own findViewById calls. The two inflate methods inflate
 * the layout, optionally add it to a parent, and then hand the root to bind. bind looks up every
 * required child by id in a fixed order and stops at the first one that is absent, then throws an
 * exception naming that id. When every lookup succeeds, bind passes the results to the private
 * constructor, which stores each one in a final public field. The nested actions part is bound by
 * its own binding class rather than stored as a plain view.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.pelriria.android.app.R;

/**
 * Every field is final and set once in the constructor, so an instance describes exactly one
 * inflated tree; each inflate or bind call builds a separate instance.
 */
public final class CarsharingVehicleDetailsMotionBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout, because bind casts the root for both; it stays private
   * and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id vAddressView; several fields here drop the "v" prefix or other
   * parts of their id, so search by id, not by field name, when editing the layout.
   */
  @NonNull
  public final AppCompatTextView addressView;

  /**
   * This is not a view but a nested binding, made by that class's bind on the child with id
   * actions, so its own views are reached through it.
   */
  @NonNull
  public final CarsharingVehicleDetailsAcionsStatusNoneBinding actions;

  @NonNull
  public final AppCompatImageView babySeatImage;

  @NonNull
  public final AppCompatTextView carColorText;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final View estimatedPriceBtn;

  @NonNull
  public final ConstraintLayout estimatedPriceLayout;

  @NonNull
  public final AppCompatTextView estimatedPriceLabel;

  @NonNull
  public final AppCompatImageView estimatedPriceMarker;

  @NonNull
  public final AppCompatTextView estimatedPriceValue;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references in the
   * layout, not to a view of its own.
   */
  @NonNull
  public final Group estimatedPriceGroup;

  @NonNull
  public final ConstraintLayout fuelContainer;

  @NonNull
  public final AppCompatTextView fuelLevel;

  @NonNull
  public final Group fuelLevelGroup;

  @NonNull
  public final AppCompatImageView fuelLevelHigh;

  @NonNull
  public final AppCompatImageView fuelLevelLow;

  @NonNull
  public final AppCompatImageView fuelLevelMid;

  /**
   * A ConstraintLayout Barrier, which takes its position from the views it references and is held
   * here only so code can reach it.
   */
  @NonNull
  public final Barrier fuelTimerBottomBarrier;

  @NonNull
  public final AppCompatTextView fuelTypeText;

  @NonNull
  public final Space imageSpace;

  @NonNull
  public final AppCompatTextView luggageText;

  @NonNull
  public final AppCompatTextView numberPlate;

  @NonNull
  public final AppCompatTextView overMileage;

  @NonNull
  public final Barrier optionsBottomBarrier;

  @NonNull
  public final Barrier optionsTopBarrier;

  @NonNull
  public final AppCompatTextView passengersText;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final Group priceGroup;

  @NonNull
  public final AppCompatImageView priceMarker;

  @NonNull
  public final View priceBtn;

  /**
   * Refers to the same root view as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView providerImage;

  @NonNull
  public final AppCompatTextView range;

  @NonNull
  public final AppCompatTextView resaTimer;

  @NonNull
  public final AppCompatTextView transmissionText;

  @NonNull
  public final ConstraintLayout vehicleData;

  @NonNull
  public final ConstraintLayout vehicleHeading;

  @NonNull
  public final AppCompatTextView vehicleName;

  @NonNull
  public final AppCompatTextView warning;

  @NonNull
  public final Barrier warningBottomBarrier;

  /**
   * Parameters come in a different order from the field declarations, and many neighbours share a
   * type (AppCompatTextView, ConstraintLayout), so the compiler will not catch two swapped
   * arguments in bind; keep the call and this list in step.
   */
  private CarsharingVehicleDetailsMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarsharingVehicleDetailsAcionsStatusNoneBinding actions,
      @NonNull AppCompatTextView carColorText, @NonNull ChipGroup chipGroup,
      @NonNull View estimatedPriceBtn, @NonNull Group estimatedPriceGroup,
      @NonNull ConstraintLayout estimatedPriceLayout,
      @NonNull AppCompatImageView estimatedPriceMarker,
      @NonNull Barrier fuelTimerBottomBarrier, @NonNull AppCompatTextView fuelTypeText,
      @NonNull Space imageSpace, @NonNull AppCompatTextView luggageText,
      @NonNull Barrier optionsBottomBarrier, @NonNull Barrier optionsTopBarrier,
      @NonNull AppCompatTextView passengersText, @NonNull Group priceGroup,
      @NonNull AppCompatImageView priceMarker, @NonNull AppCompatTextView transmissionText,
      @NonNull AppCompatTextView addressView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView estimatedPriceLabel, @NonNull AppCompatTextView estimatedPriceValue,
      @NonNull ConstraintLayout fuelContainer, @NonNull AppCompatTextView fuelLevel,
      @NonNull Group fuelLevelGroup, @NonNull AppCompatImageView fuelLevelHigh,
      @NonNull AppCompatImageView fuelLevelLow, @NonNull AppCompatImageView fuelLevelMid,
      @NonNull AppCompatTextView numberPlate, @NonNull AppCompatTextView overMileage,
      @NonNull AppCompatTextView price, @NonNull View priceBtn,
      @NonNull AppCompatImageView providerImage, @NonNull AppCompatTextView range,
      @NonNull AppCompatTextView resaTimer, @NonNull AppCompatImageView babySeatImage,
      @NonNull ConstraintLayout vehicleData, @NonNull ConstraintLayout vehicleHeading,
      @NonNull AppCompatTextView vehicleName, @NonNull AppCompatTextView warning,
      @NonNull Barrier warningBottomBarrier) {
    this.rootView = rootView;
    this.actions = actions;
    this.carColorText = carColorText;
    this.chipGroup = chipGroup;
    this.estimatedPriceBtn = estimatedPriceBtn;
    this.estimatedPriceGroup = estimatedPriceGroup;
    this.estimatedPriceLayout = estimatedPriceLayout;
    this.estimatedPriceMarker = estimatedPriceMarker;
    this.fuelTimerBottomBarrier = fuelTimerBottomBarrier;
    this.fuelTypeText = fuelTypeText;
    this.imageSpace = imageSpace;
    this.luggageText = luggageText;
    this.optionsBottomBarrier = optionsBottomBarrier;
    this.optionsTopBarrier = optionsTopBarrier;
    this.passengersText = passengersText;
    this.priceGroup = priceGroup;
    this.priceMarker = priceMarker;
    this.transmissionText = transmissionText;
    this.addressView = addressView;
    this.rootLayout = rootLayout;
    this.estimatedPriceLabel = estimatedPriceLabel;
    this.estimatedPriceValue = estimatedPriceValue;
    this.fuelContainer = fuelContainer;
    this.fuelLevel = fuelLevel;
    this.fuelLevelGroup = fuelLevelGroup;
    this.fuelLevelHigh = fuelLevelHigh;
    this.fuelLevelLow = fuelLevelLow;
    this.fuelLevelMid = fuelLevelMid;
    this.numberPlate = numberPlate;
    this.overMileage = overMileage;
    this.price = price;
    this.priceBtn = priceBtn;
    this.providerImage = providerImage;
    this.range = range;
    this.resaTimer = resaTimer;
    this.babySeatImage = babySeatImage;
    this.vehicleData = vehicleData;
    this.vehicleHeading = vehicleHeading;
    this.vehicleName = vehicleName;
    this.warning = warning;
    this.warningBottomBarrier = warningBottomBarrier;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout because bind casts it to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static CarsharingVehicleDetailsMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleDetailsMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater only uses parent to build layout params
    // for the root, and attaching, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.carsharing_vehicle_details_motion, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so inflating a layout that lacks one of these
    // ids fails here.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout holding every required id among its descendants; it
   * returns a full binding or throws, and never returns null.
   */
  @NonNull
  public static CarsharingVehicleDetailsMotionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw after it.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.actions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw for its own missing views before the
      // rest of this method runs.
      CarsharingVehicleDetailsAcionsStatusNoneBinding binding_actions = CarsharingVehicleDetailsAcionsStatusNoneBinding.bind(actions);

      id = R.id.carColorText;
      AppCompatTextView carColorText = ViewBindings.findChildViewById(rootView, id);
      if (carColorText == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.estimatedPriceBtn;
      View estimatedPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceBtn == null) {
        break missingId;
      }

      id = R.id.estimatedPriceGroup;
      Group estimatedPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceGroup == null) {
        break missingId;
      }

      // This id is written in snake_case while the field is camelCase, so the two names do not
      // match directly.
      id = R.id.estimated_price_layout;
      ConstraintLayout estimatedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceLayout == null) {
        break missingId;
      }

      id = R.id.estimatedPriceMarker;
      AppCompatImageView estimatedPriceMarker = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceMarker == null) {
        break missingId;
      }

      id = R.id.fuelTimerBottomBarrier;
      Barrier fuelTimerBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fuelTimerBottomBarrier == null) {
        break missingId;
      }

      id = R.id.fuelTypeText;
      AppCompatTextView fuelTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeText == null) {
        break missingId;
      }

      id = R.id.imageSpace;
      Space imageSpace = ViewBindings.findChildViewById(rootView, id);
      if (imageSpace == null) {
        break missingId;
      }

      id = R.id.luggageText;
      AppCompatTextView luggageText = ViewBindings.findChildViewById(rootView, id);
      if (luggageText == null) {
        break missingId;
      }

      id = R.id.optionsBottomBarrier;
      Barrier optionsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (optionsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.optionsTopBarrier;
      Barrier optionsTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (optionsTopBarrier == null) {
        break missingId;
      }

      id = R.id.passengersText;
      AppCompatTextView passengersText = ViewBindings.findChildViewById(rootView, id);
      if (passengersText == null) {
        break missingId;
      }

      id = R.id.priceGroup;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.priceMarker;
      AppCompatImageView priceMarker = ViewBindings.findChildViewById(rootView, id);
      if (priceMarker == null) {
        break missingId;
      }

      id = R.id.transmissionText;
      AppCompatTextView transmissionText = ViewBindings.findChildViewById(rootView, id);
      if (transmissionText == null) {
        break missingId;
      }

      id = R.id.vAddressView;
      AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root that is some other ViewGroup gives a
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.vEstimatedPriceLabel;
      AppCompatTextView estimatedPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceLabel == null) {
        break missingId;
      }

      id = R.id.vEstimatedPriceValue;
      AppCompatTextView estimatedPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceValue == null) {
        break missingId;
      }

      id = R.id.vFuelContainer;
      ConstraintLayout fuelContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelContainer == null) {
        break missingId;
      }

      id = R.id.vFuelLevel;
      AppCompatTextView fuelLevel = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevel == null) {
        break missingId;
      }

      id = R.id.vFuelLevelGroup;
      Group fuelLevelGroup = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelGroup == null) {
        break missingId;
      }

      id = R.id.vFuelLevelHigh;
      AppCompatImageView fuelLevelHigh = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelHigh == null) {
        break missingId;
      }

      id = R.id.vFuelLevelLow;
      AppCompatImageView fuelLevelLow = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelLow == null) {
        break missingId;
      }

      id = R.id.vFuelLevelMid;
      AppCompatImageView fuelLevelMid = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelMid == null) {
        break missingId;
      }

      id = R.id.vNumberPlate;
      AppCompatTextView numberPlate = ViewBindings.findChildViewById(rootView, id);
      if (numberPlate == null) {
        break missingId;
      }

      id = R.id.vOverMileage;
      AppCompatTextView overMileage = ViewBindings.findChildViewById(rootView, id);
      if (overMileage == null) {
        break missingId;
      }

      id = R.id.vPrice;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.vPriceBtn;
      View priceBtn = ViewBindings.findChildViewById(rootView, id);
      if (priceBtn == null) {
        break missingId;
      }

      id = R.id.vProviderImage;
      AppCompatImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.vRange;
      AppCompatTextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.vResaTimer;
      AppCompatTextView resaTimer = ViewBindings.findChildViewById(rootView, id);
      if (resaTimer == null) {
        break missingId;
      }

      // The id vVehicleBabySeatImageView fills the field babySeatImage.
      id = R.id.vVehicleBabySeatImageView;
      AppCompatImageView babySeatImage = ViewBindings.findChildViewById(rootView, id);
      if (babySeatImage == null) {
        break missingId;
      }

      id = R.id.vVehicleData;
      ConstraintLayout vehicleData = ViewBindings.findChildViewById(rootView, id);
      if (vehicleData == null) {
        break missingId;
      }

      id = R.id.vVehicleHeading;
      ConstraintLayout vehicleHeading = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeading == null) {
        break missingId;
      }

      id = R.id.vVehicleName;
      AppCompatTextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vWarning;
      AppCompatTextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 40 child lookups and the nested
      // bind succeeded.
      id = R.id.warningBottomBarrier;
      Barrier warningBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (warningBottomBarrier == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order, for
      // example addressView 19th and rootLayout 20th.
      return new CarsharingVehicleDetailsMotionBinding((ConstraintLayout) rootView, binding_actions,
          carColorText, chipGroup, estimatedPriceBtn, estimatedPriceGroup, estimatedPriceLayout,
          estimatedPriceMarker, fuelTimerBottomBarrier, fuelTypeText, imageSpace, luggageText,
          optionsBottomBarrier, optionsTopBarrier, passengersText, priceGroup, priceMarker,
          transmissionText, addressView, rootLayout, estimatedPriceLabel, estimatedPriceValue,
          fuelContainer, fuelLevel, fuelLevelGroup, fuelLevelHigh, fuelLevelLow, fuelLevelMid,
          numberPlate, overMileage, price, priceBtn, providerImage, range, resaTimer, babySeatImage,
          vehicleData, vehicleHeading, vehicleName, warning, warningBottomBarrier);
    }
    // getResourceName gives the full "package:type/entry" name; if only vPrice were absent, this
    // would be "com.pelriria.android.app:id/vPrice".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block is left at the first failed lookup
    // and later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
