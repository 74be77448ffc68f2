/*
 * Binds the views of R.layout.merge_carsharing_map_actions to typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks every required child in a fixed order and builds the binding only when all
 * seven are found. Otherwise it throws, naming the first id that was not found. The binding only
 * holds references and does not change any view it keeps.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.carsharing.details.view.ParkingDetailsView;
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView;
import com.pelriria.android.app.ui.view.CounterFloatingActionButton;

public final class MergeCarsharingMapActionsBinding implements ViewBinding {
  /**
   * This is the same object as layout, because bind casts the one root view and passes it for
   * both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final FloatingActionButton vBackFab;

  @NonNull
  public final FloatingActionButton vCallFab;

  @NonNull
  public final ParkingDetailsView vDetailsParking;

  @NonNull
  public final CounterFloatingActionButton vFilterFab;

  @NonNull
  public final VehicleDetailsMotionView vMotionDetails;

  @NonNull
  public final FloatingActionButton vMyLocationFab;

  @NonNull
  public final ImageView vVehicleImage;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * child it passes in.
   */
  private MergeCarsharingMapActionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layout, @NonNull FloatingActionButton vBackFab,
      @NonNull FloatingActionButton vCallFab, @NonNull ParkingDetailsView vDetailsParking,
      @NonNull CounterFloatingActionButton vFilterFab,
      @NonNull VehicleDetailsMotionView vMotionDetails,
      @NonNull FloatingActionButton vMyLocationFab, @NonNull ImageView vVehicleImage) {
    this.rootView = rootView;
    this.layout = layout;
    this.vBackFab = vBackFab;
    this.vCallFab = vCallFab;
    this.vDetailsParking = vDetailsParking;
    this.vFilterFab = vFilterFab;
    this.vMotionDetails = vMotionDetails;
    this.vMyLocationFab = vMyLocationFab;
    this.vVehicleImage = vVehicleImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeCarsharingMapActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeCarsharingMapActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false here. The inflater can then build layout
    // params from parent, while attaching is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.merge_carsharing_map_actions, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeCarsharingMapActionsBinding bind(@NonNull View rootView) {
    // The root must be a CoordinatorLayout, or this cast throws ClassCastException before any
    // child lookup runs.
    CoordinatorLayout layout = (CoordinatorLayout) rootView;

    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any lookup returning null breaks out of this block, and reaching the return means all seven
    // children exist. For example, if vBackFab and vCallFab are found but vDetailsParking is not,
    // id equals R.id.vDetailsParking at the break and the later lookups are skipped.
    missingId: {
      id = R.id.vBackFab;
      FloatingActionButton vBackFab = ViewBindings.findChildViewById(rootView, id);
      if (vBackFab == null) {
        break missingId;
      }

      id = R.id.vCallFab;
      FloatingActionButton vCallFab = ViewBindings.findChildViewById(rootView, id);
      if (vCallFab == null) {
        break missingId;
      }

      id = R.id.vDetailsParking;
      ParkingDetailsView vDetailsParking = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsParking == null) {
        break missingId;
      }

      id = R.id.vFilterFab;
      CounterFloatingActionButton vFilterFab = ViewBindings.findChildViewById(rootView, id);
      if (vFilterFab == null) {
        break missingId;
      }

      id = R.id.vMotionDetails;
      VehicleDetailsMotionView vMotionDetails = ViewBindings.findChildViewById(rootView, id);
      if (vMotionDetails == null) {
        break missingId;
      }

      id = R.id.vMyLocationFab;
      FloatingActionButton vMyLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (vMyLocationFab == null) {
        break missingId;
      }

      id = R.id.vVehicleImage;
      ImageView vVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vVehicleImage == null) {
        break missingId;
      }

      return new MergeCarsharingMapActionsBinding((CoordinatorLayout) rootView, layout, vBackFab,
          vCallFab, vDetailsParking, vFilterFab, vMotionDetails, vMyLocationFab, vVehicleImage);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException at bind time, rather than as a null field
    // found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
