/*
 * Holds typed references to the two buttons and the ConstraintLayout root of the
 * carsharing_vehicle_details_acions_status_initialized layout. Either inflate overload inflates
 * the layout and hands the root to bind, which can also be used directly on an existing view. bind
 * checks the children in order, vPrimaryAction then vSecondaryAction, and throws a
 * NullPointerException naming the first one absent.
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

public final class CarsharingVehicleDetailsAcionsStatusInitializedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final Button secondaryAction;

  /**
   * Refers to the same view as rootView; both are set from the single root passed to bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  private CarsharingVehicleDetailsAcionsStatusInitializedBinding(@NonNull ConstraintLayout rootView,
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
  public static CarsharingVehicleDetailsAcionsStatusInitializedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusInitializedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout params; when attachToParent is
    // true the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.carsharing_vehicle_details_acions_status_initialized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusInitializedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vPrimaryAction;
      // Searches the descendants of rootView; a null result means the layout has no such id, and
      // control jumps to the error path.
      Button primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.vSecondaryAction;
      Button secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before any missing-view
      // check could report it.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new CarsharingVehicleDetailsAcionsStatusInitializedBinding((ConstraintLayout) rootView,
          primaryAction, secondaryAction, layout);
    }
    // id still holds the last id tried, so the message names exactly the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
