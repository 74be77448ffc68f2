/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout: an address and a
 * parking text view, a Button, an inner ConstraintLayout and a LinearLayout. inflate builds the
 * view tree and forwards its root to bind, or callers bind an existing tree directly. bind checks
 * the five children in order and builds the instance only when every one is present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

/** View binding for the {@code carsharing_parking_details} layout. */
public final class CarsharingParkingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from vAddressText; every field here drops the v prefix of its id and some change the
   * suffix, as vDetailsView becomes detailsLayout and vGoToBtn becomes goToButton.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final Button goToButton;

  @NonNull
  public final TextView parkingText;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private CarsharingParkingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull ConstraintLayout detailsLayout,
      @NonNull Button goToButton, @NonNull TextView parkingText,
      @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.detailsLayout = detailsLayout;
    this.goToButton = goToButton;
    this.parkingText = parkingText;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingParkingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingParkingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout's root; the parent, if any, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.carsharing_parking_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingParkingDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. If vGoToBtn
    // and vWarning are both missing, vGoToBtn is reported because it is checked first.
    missingId: {
      id = R.id.vAddressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.vDetailsView;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.vGoToBtn;
      Button goToButton = ViewBindings.findChildViewById(rootView, id);
      if (goToButton == null) {
        break missingId;
      }

      id = R.id.vParkingText;
      TextView parkingText = ViewBindings.findChildViewById(rootView, id);
      if (parkingText == null) {
        break missingId;
      }

      id = R.id.vWarning;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // rootView is cast only after all five lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only when every child was found.
      return new CarsharingParkingDetailsBinding((ConstraintLayout) rootView, addressText,
          detailsLayout, goToButton, parkingText, warningLayout);
    }
    // Reached only through a break; getResourceName gives the failing id as package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
