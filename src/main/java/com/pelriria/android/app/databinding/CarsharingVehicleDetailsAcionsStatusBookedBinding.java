/*
 * Gives typed access to the two buttons and the ConstraintLayout root of the
 * carsharing_vehicle_details_acions_status_booked layout. Both inflate overloads end in bind,
 * which can also be called on a view inflated elsewhere. bind looks up each child by id in a fixed
 * order and throws at the first absent one, so any instance it returns holds only non-null views.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class CarsharingVehicleDetailsAcionsStatusBookedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final Button secondaryAction;

  /**
   * Same object as rootView, exposed publicly under the layout's own name.
   */
  @NonNull
  public final ConstraintLayout layout;

  private CarsharingVehicleDetailsAcionsStatusBookedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button primaryAction, @NonNull Button secondaryAction,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusBookedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusBookedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching happens separately
    // below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.carsharing_vehicle_details_acions_status_booked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusBookedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the missing view; with
    // vPrimaryAction found and vSecondaryAction absent, the message carries the resource name of
    // vSecondaryAction.
    missingId: {
      id = R.id.vPrimaryAction;
      Button primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.vSecondaryAction;
      Button secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any binding is built.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new CarsharingVehicleDetailsAcionsStatusBookedBinding((ConstraintLayout) rootView,
          primaryAction, secondaryAction, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
