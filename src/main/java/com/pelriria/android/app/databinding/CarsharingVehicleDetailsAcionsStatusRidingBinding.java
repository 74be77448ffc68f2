/*
 * Gives typed access to the primary and secondary buttons and the ConstraintLayout root of the
 * carsharing_vehicle_details_acions_status_riding layout. Both inflate methods inflate the layout
 * and delegate to bind, which also works on a view inflated elsewhere. bind finds each button by
 * id in order and throws at the first absent one, so a returned binding has no null fields.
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

public final class CarsharingVehicleDetailsAcionsStatusRidingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final Button secondaryAction;

  /**
   * Points at the same view as rootView; bind passes the one root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  private CarsharingVehicleDetailsAcionsStatusRidingBinding(@NonNull ConstraintLayout rootView,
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
  public static CarsharingVehicleDetailsAcionsStatusRidingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent drops the root's XML layout params, leaving the caller to set them when the
    // view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusRidingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; when attachToParent is true
    // the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.carsharing_vehicle_details_acions_status_riding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusRidingBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, after a break it holds the failed id; with
    // vSecondaryAction absent, the message carries vSecondaryAction's resource name.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when both buttons
      // were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new CarsharingVehicleDetailsAcionsStatusRidingBinding((ConstraintLayout) rootView,
          primaryAction, secondaryAction, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
