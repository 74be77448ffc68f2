/*
 * Wraps the partial_edit_car layout, whose ScrollableDialogFrame root holds five PrettySpinner
 * controls located by id. Both inflate overloads end in bind, which casts the root, looks up the
 * spinners in a fixed order and builds the binding only once all five are present. It shares four
 * spinner ids with PartialEditCarTravelClientBinding, which lacks only spinner_driverseatposition.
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

public final class PartialEditCarBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame root;

  /**
   * Points at the same instance as root, because the constructor receives rootView for both.
   */
  @NonNull
  public final ScrollableDialogFrame dialog;

  @NonNull
  public final PrettySpinner driverSeatPosition;

  @NonNull
  public final PrettySpinner fuel;

  @NonNull
  public final PrettySpinner numberOfDoors;

  @NonNull
  public final PrettySpinner numberOfSeats;

  @NonNull
  public final PrettySpinner transmission;

  /**
   * The constructor is private, so every instance comes from bind and holds only views that were
   * found.
   */
  private PartialEditCarBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame dialogLoadable,
      @NonNull PrettySpinner spinnerDriverseatposition, @NonNull PrettySpinner spinnerFuel,
      @NonNull PrettySpinner spinnerNumberofdoors, @NonNull PrettySpinner spinnerNumberofseats,
      @NonNull PrettySpinner spinnerTransmission) {
    this.root = rootView;
    this.dialog = dialogLoadable;
    this.driverSeatPosition = spinnerDriverseatposition;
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
  public static PartialEditCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from a container, and
    // the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated root. With true it would be
    // parent, and the cast in bind would then be applied to the container.
    View root = inflater.inflate(R.layout.partial_edit_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEditCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException and no id
      // is reported.
      ScrollableDialogFrame dialog = (ScrollableDialogFrame) rootView;
      id = R.id.spinner_driverseatposition;
      PrettySpinner driverSeatPosition = ViewBindings.findChildViewById(rootView, id);
      if (driverSeatPosition == null) {
        break missingId;
      }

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

      return new PartialEditCarBinding((ScrollableDialogFrame) rootView, dialog, driverSeatPosition,
          fuel, numberOfDoors, numberOfSeats, transmission);
    }
    // Reached only through a break, when id holds the spinner that was not found. getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
