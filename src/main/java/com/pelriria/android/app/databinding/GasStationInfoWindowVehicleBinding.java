/*
 * Holds the views of the gas_station_info_window_vehicle layout: a ConstraintLayout root, four
 * plain views with guideline names, an image view, an inner ConstraintLayout and a text view.
 * inflate produces the tree, and bind maps seven ids onto the final fields in declaration order,
 * stopping at the first absent id. No field here is the root itself; info is a descendant found by
 * id, not rootView.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class GasStationInfoWindowVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four guideline fields are typed as View, so the lookups accept any view class for these
   * ids.
   */
  @NonNull
  public final View carsharingGuidelineB;

  @NonNull
  public final View carsharingGuidelineE;

  @NonNull
  public final View carsharingGuidelineS;

  @NonNull
  public final View carsharingGuidelineT;

  @NonNull
  public final AppCompatImageView iconGoTo;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final AppCompatTextView textGoTo;

  private GasStationInfoWindowVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View carsharingGuidelineB, @NonNull View carsharingGuidelineE,
      @NonNull View carsharingGuidelineS, @NonNull View carsharingGuidelineT,
      @NonNull AppCompatImageView iconGoTo, @NonNull ConstraintLayout info,
      @NonNull AppCompatTextView textGoTo) {
    this.rootView = rootView;
    this.carsharingGuidelineB = carsharingGuidelineB;
    this.carsharingGuidelineE = carsharingGuidelineE;
    this.carsharingGuidelineS = carsharingGuidelineS;
    this.carsharingGuidelineT = carsharingGuidelineT;
    this.iconGoTo = iconGoTo;
    this.info = info;
    this.textGoTo = textGoTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasStationInfoWindowVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasStationInfoWindowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params to the inflater while attachToRoot stays false. The view is added
    // only on the line below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gas_station_info_window_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasStationInfoWindowVehicleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Lookups run B, E, S, T, then iconGoTo, info and textGoTo, and only the first missing id is
    // reported. If both carsharing_guideline_E and textGoTo are absent, the message names only
    // carsharing_guideline_E.
    missingId: {
      id = R.id.carsharing_guideline_B;
      View carsharingGuidelineB = ViewBindings.findChildViewById(rootView, id);
      if (carsharingGuidelineB == null) {
        break missingId;
      }

      id = R.id.carsharing_guideline_E;
      View carsharingGuidelineE = ViewBindings.findChildViewById(rootView, id);
      if (carsharingGuidelineE == null) {
        break missingId;
      }

      id = R.id.carsharing_guideline_S;
      View carsharingGuidelineS = ViewBindings.findChildViewById(rootView, id);
      if (carsharingGuidelineS == null) {
        break missingId;
      }

      id = R.id.carsharing_guideline_T;
      View carsharingGuidelineT = ViewBindings.findChildViewById(rootView, id);
      if (carsharingGuidelineT == null) {
        break missingId;
      }

      id = R.id.iconGoTo;
      AppCompatImageView iconGoTo = ViewBindings.findChildViewById(rootView, id);
      if (iconGoTo == null) {
        break missingId;
      }

      id = R.id.info;
      // findChildViewById searches below the root, so info is a nested ConstraintLayout distinct
      // from rootView.
      ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.textGoTo;
      AppCompatTextView textGoTo = ViewBindings.findChildViewById(rootView, id);
      if (textGoTo == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than the missing-view error.
      return new GasStationInfoWindowVehicleBinding((ConstraintLayout) rootView,
          carsharingGuidelineB, carsharingGuidelineE, carsharingGuidelineS, carsharingGuidelineT,
          iconGoTo, info, textGoTo);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
