/*
 * Binds two PrettyLine views, line_details and line_registration, from the
 * view_reservation_car_travel layout. bind resolves them in that order beneath a root view and
 * fails with a NullPointerException naming the first id it cannot find. inflate attaches the
 * layout to a parent and binds against that parent, which then serves as getRoot.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.PrettyLine;
import com.pelriria.android.app.R;

public final class ViewReservationCarTravelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine detailsLine;

  @NonNull
  public final PrettyLine registrationLine;

  private ViewReservationCarTravelBinding(@NonNull View rootView,
      @NonNull PrettyLine detailsLine, @NonNull PrettyLine registrationLine) {
    this.rootView = rootView;
    this.detailsLine = detailsLine;
    this.registrationLine = registrationLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationCarTravelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block routes both failed lookups to one throw. id holds the id being searched
    // when the block is left, so a missing line_registration is named even though line_details was
    // found.
    missingId: {
      id = R.id.line_details;
      PrettyLine detailsLine = ViewBindings.findChildViewById(rootView, id);
      if (detailsLine == null) {
        break missingId;
      }

      id = R.id.line_registration;
      PrettyLine registrationLine = ViewBindings.findChildViewById(rootView, id);
      if (registrationLine == null) {
        break missingId;
      }

      return new ViewReservationCarTravelBinding(rootView, detailsLine, registrationLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationCarTravelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null parent attaches the views and returns the parent, which is why
    // bind receives parent.
    inflater.inflate(R.layout.view_reservation_car_travel, parent);
    return ViewReservationCarTravelBinding.bind(parent);
  }
}
