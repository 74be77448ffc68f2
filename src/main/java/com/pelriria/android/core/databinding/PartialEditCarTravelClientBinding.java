/*
 * Wraps the partial_edit_car_travel_client layout: a ScrollableDialogFrame root holding four
 * PrettySpinner controls for fuel, door count, seat count and transmission. The inflate overloads
 * inflate the layout and pass its root to bind, which resolves all four spinners by id before
 * building the binding. Its ids match those in PartialEditCarBinding minus
 * spinner_driverseatposition, and both bindings expose these four spinners under the same field
 * names.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;
import com.pelriria.android.core.view.PrettySpinner;
import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;

public final class PartialEditCarTravelClientBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame root;

  /**
   * Holds the same object as root.
   */
  @NonNull
  public final ScrollableDialogFrame dialog;

  @NonNull
  public final PrettySpinner fuel;

  @NonNull
  public final PrettySpinner numberOfDoors;

  @NonNull
  public final PrettySpinner numberOfSeats;

  @NonNull
  public final PrettySpinner transmission;

  private PartialEditCarTravelClientBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame dialogLoadable, @NonNull PrettySpinner spinnerFuel,
      @NonNull PrettySpinner spinnerNumberofdoors, @NonNull PrettySpinner spinnerNumberofseats,
      @NonNull PrettySpinner spinnerTransmission) {
    this.root = rootView;
    this.dialog = dialogLoadable;
    this.fuel = spinnerFuel;
    this.numberOfDoors = spinnerNumberofdoors;
    this.numberOfSeats = spinnerNumberofseats;
    this.transmission = spinnerTransmission;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return root;
  }

  @NonNull
  public static PartialEditCarTravelClientBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and the caller attaches the
    // returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEditCarTravelClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root instead of parent, while parent, when given,
    // supplies layout params.
    View root = inflater.inflate(R.layout.partial_edit_car_travel_client, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEditCarTravelClientBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break jumps to the throw below with id naming that spinner.
    // For example, a layout lacking spinner_numberofseats finds fuel and numberOfDoors, then
    // reports spinner_numberofseats without checking transmission.
    missingId: {
      ScrollableDialogFrame dialog = (ScrollableDialogFrame) rootView;
      id = R.id.spinner_fuel;
      PrettySpinner fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.spinner_numberofdoors;
      PrettySpinner numberOfDoors = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDoors == null) {
        break missingId;
      }

      id = R.id.spinner_numberofseats;
      PrettySpinner numberOfSeats = ViewBindings.findChildViewById(rootView, id);
      if (numberOfSeats == null) {
        break missingId;
      }

      id = R.id.spinner_transmission;
      PrettySpinner transmission = ViewBindings.findChildViewById(rootView, id);
      if (transmission == null) {
        break missingId;
      }

      return new PartialEditCarTravelClientBinding((ScrollableDialogFrame) rootView, dialog, fuel,
          numberOfDoors, numberOfSeats, transmission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
