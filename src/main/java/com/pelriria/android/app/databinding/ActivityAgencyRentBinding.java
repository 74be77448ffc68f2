/*
 * Holds typed references to the views of the activity_agency_rent layout. inflate builds the view
 * tree and passes its root to bind, which finds the address, departure and return cards and the
 * auto-collapsing layout by id. The binding is created only once all four are present. getRoot
 * returns that root as a Frame for the caller to show.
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
import com.pelriria.android.core.ui.view.AutoCollapsibleLayout;
import com.pelriria.android.core.view.agency.AddressCard;
import com.pelriria.android.core.view.agency.DepartureCard;
import com.pelriria.android.core.view.agency.ReturnCard;
import com.garrelor.designsystem.view.frame.Frame;

public final class ActivityAgencyRentBinding implements ViewBinding {
  @NonNull
  private final Frame rootView;

  @NonNull
  public final AddressCard addressCard;

  @NonNull
  public final DepartureCard departureCard;

  @NonNull
  public final ReturnCard returnCard;

  @NonNull
  public final AutoCollapsibleLayout autoLayout;

  private ActivityAgencyRentBinding(@NonNull final Frame rootView,
      @NonNull final AddressCard addressCard, @NonNull final DepartureCard departureCard,
      @NonNull final ReturnCard returnCard, @NonNull final AutoCollapsibleLayout autoLayout) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.departureCard = departureCard;
    this.returnCard = returnCard;
    this.autoLayout = autoLayout;
  }

  @Override
  @NonNull
  public Frame getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyRentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is not yet in any hierarchy and
    // must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyRentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches, so the parent, when given, only provides layout parameters. The
    // root is added manually if attachToParent is true, which requires a non-null parent.
    final View root = inflater.inflate(R.layout.activity_agency_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencyRentBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.card_address;
      final AddressCard addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        // Breaking out of the labelled block jumps past the return to the error code, with id left
        // at the view that was missing.
        break missingId;
      }

      id = R.id.card_departure;
      final DepartureCard departureCard = ViewBindings.findChildViewById(rootView, id);
      if (departureCard == null) {
        break missingId;
      }

      id = R.id.card_return;
      final ReturnCard returnCard = ViewBindings.findChildViewById(rootView, id);
      if (returnCard == null) {
        break missingId;
      }

      id = R.id.layout_auto;
      final AutoCollapsibleLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      // This assumes the rent layout's root is a Frame; a different root type throws
      // ClassCastException at this cast.
      return new ActivityAgencyRentBinding((Frame) rootView, addressCard, departureCard, returnCard,
          autoLayout);
    }
    // The full resource name, in "package:type/entry" form, goes into the exception message so the
    // missing view can be identified.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
