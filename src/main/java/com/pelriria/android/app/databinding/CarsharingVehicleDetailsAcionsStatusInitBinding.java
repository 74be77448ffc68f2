/*
 * Binds the carsharing_vehicle_details_acions_status_init layout, exposing its primary and
 * secondary buttons and its ConstraintLayout root. Callers either inflate through one of the two
 * inflate methods or pass an existing root to bind. bind resolves the buttons by id and throws at
 * the first absent one, so a returned binding never holds a null view.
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

public final class CarsharingVehicleDetailsAcionsStatusInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final Button secondaryAction;

  @NonNull
  public final ConstraintLayout layout;

  private CarsharingVehicleDetailsAcionsStatusInitBinding(@NonNull ConstraintLayout rootView,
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
  public static CarsharingVehicleDetailsAcionsStatusInitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML are not applied, so whoever
    // adds this view must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusInitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded; the view is added manually afterwards, which
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.carsharing_vehicle_details_acions_status_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusInitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break when a lookup fails, and id then holds the id that
    // failed, since it is reassigned just before each lookup.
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

      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new CarsharingVehicleDetailsAcionsStatusInitBinding((ConstraintLayout) rootView,
          primaryAction, secondaryAction, layout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
