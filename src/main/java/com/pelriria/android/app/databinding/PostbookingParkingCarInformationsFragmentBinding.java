/*
 * Wraps the view tree of R.layout.postbooking_parking_car_informations_fragment in typed fields.
 * Either inflate method builds the tree and passes its root to bind. bind looks up seven required
 * children by id and builds an instance only when every one of them is found. If one is missing,
 * bind throws a NullPointerException that names it, so a caller gets either a fully filled binding
 * or none. The root must be a ConstraintLayout, and it serves both as getRoot() and as rootLayout.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.DataValidableInput;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.pelriria.android.app.R;

public final class PostbookingParkingCarInformationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final DataValidableInput inputCarModel;

  @NonNull
  public final ValidableInput inputLicensePlate;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button postbookingLaterButton;

  @NonNull
  public final Button postbookingNextButton;

  private PostbookingParkingCarInformationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footer, @NonNull DataValidableInput inputCarModel,
      @NonNull ValidableInput inputLicensePlate, @NonNull NestedScrollView layoutScroll,
      @NonNull TextView message, @NonNull ConstraintLayout rootLayout,
      @NonNull Button postbookingLaterButton, @NonNull Button postbookingNextButton) {
    this.rootView = rootView;
    this.footer = footer;
    this.inputCarModel = inputCarModel;
    this.inputLicensePlate = inputLicensePlate;
    this.layoutScroll = layoutScroll;
    this.message = message;
    this.rootLayout = rootLayout;
    this.postbookingLaterButton = postbookingLaterButton;
    this.postbookingNextButton = postbookingNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingParkingCarInformationsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater builds no layout params from a container, and the
    // returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingParkingCarInformationsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only so the root gets matching layout params. Attaching
    // happens below, by hand, before bind runs. attachToParent set to true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.postbooking_parking_car_informations_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingParkingCarInformationsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
    // Lookups run in field order, and id is set before each one. If footer is found but
    // input_car_model is not, for example, the break leaves id at R.id.input_car_model, and the
    // later views go unchecked.
    missingId: {
      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.input_car_model;
      DataValidableInput inputCarModel = ViewBindings.findChildViewById(rootView, id);
      if (inputCarModel == null) {
        break missingId;
      }

      id = R.id.input_license_plate;
      ValidableInput inputLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (inputLicensePlate == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No id is set for this step. A root that is not a ConstraintLayout throws
      // ClassCastException here, and id still holds R.id.message, which is not reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.postbooking_later_button;
      Button postbookingLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingLaterButton == null) {
        break missingId;
      }

      id = R.id.postbooking_next_button;
      Button postbookingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingNextButton == null) {
        break missingId;
      }

      return new PostbookingParkingCarInformationsFragmentBinding((ConstraintLayout) rootView,
          footer, inputCarModel, inputLicensePlate, layoutScroll, message, rootLayout,
          postbookingLaterButton, postbookingNextButton);
    }
    // getResourceName returns the package:type/entry form. A missing input_license_plate view
    // therefore produces a message ending in ":id/input_license_plate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
