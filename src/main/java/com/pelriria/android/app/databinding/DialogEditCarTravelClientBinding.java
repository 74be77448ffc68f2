/*
 * Binds the dialog_edit_car_travel_client layout, whose root is a ScrollableDialogFrame, to four
 * required PrettySpinner fields plus the frame. bind casts the root first, then finds the spinners
 * by id in order and throws NullPointerException naming the first one missing; inflate builds the
 * tree and delegates to bind. frame and getRoot() return the same object.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.core.view.PrettySpinner;
import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;

public final class DialogEditCarTravelClientBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame rootView;

  /**
   * Alias of the root, not a child; it is set by casting rootView.
   */
  @NonNull
  public final ScrollableDialogFrame frame;

  @NonNull
  public final PrettySpinner spinnerFuel;

  @NonNull
  public final PrettySpinner spinnerNumberofdoors;

  @NonNull
  public final PrettySpinner spinnerNumberofseats;

  @NonNull
  public final PrettySpinner spinnerTransmission;

  private DialogEditCarTravelClientBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame frame, @NonNull PrettySpinner spinnerFuel,
      @NonNull PrettySpinner spinnerNumberofdoors, @NonNull PrettySpinner spinnerNumberofseats,
      @NonNull PrettySpinner spinnerTransmission) {
    this.rootView = rootView;
    this.frame = frame;
    this.spinnerFuel = spinnerFuel;
    this.spinnerNumberofdoors = spinnerNumberofdoors;
    this.spinnerNumberofseats = spinnerNumberofseats;
    this.spinnerTransmission = spinnerTransmission;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCarTravelClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCarTravelClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root is returned; a true attachToParent requires a
    // non-null parent to add it to.
    View root = inflater.inflate(R.layout.dialog_edit_car_travel_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCarTravelClientBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id has no value before the first spinner lookup, which the compiler accepts because every
    // break follows an assignment to id.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when all the spinners exist.
      ScrollableDialogFrame frame = (ScrollableDialogFrame) rootView;

      id = R.id.spinner_fuel;
      PrettySpinner spinnerFuel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFuel == null) {
        break missingId;
      }

      id = R.id.spinner_numberofdoors;
      PrettySpinner spinnerNumberofdoors = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNumberofdoors == null) {
        break missingId;
      }

      id = R.id.spinner_numberofseats;
      PrettySpinner spinnerNumberofseats = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNumberofseats == null) {
        break missingId;
      }

      id = R.id.spinner_transmission;
      PrettySpinner spinnerTransmission = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTransmission == null) {
        break missingId;
      }

      // Reached only when all four spinners were found; the root is passed twice, as rootView and
      // as frame.
      return new DialogEditCarTravelClientBinding((ScrollableDialogFrame) rootView, frame,
          spinnerFuel, spinnerNumberofdoors, spinnerNumberofseats, spinnerTransmission);
    }
    // For example, a layout without spinner_numberofseats reaches here with id set to that id,
    // after spinner_fuel and spinner_numberofdoors were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
