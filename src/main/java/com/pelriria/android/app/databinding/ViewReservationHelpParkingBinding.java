/*
 * Wraps the view_reservation_help_parking layout in a typed holder for three PrettyLine rows:
 * agency, customer service and FAQ. inflate adds the layout's children to the given parent and
 * then binds that parent, so getRoot returns the caller's own container. bind finds every row or
 * throws, which lets callers use the public fields without null checks.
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

public final class ViewReservationHelpParkingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine agencyLine;

  @NonNull
  public final PrettyLine customerServiceLine;

  @NonNull
  public final PrettyLine faqLine;

  private ViewReservationHelpParkingBinding(@NonNull View rootView, @NonNull PrettyLine agencyLine,
      @NonNull PrettyLine customerServiceLine, @NonNull PrettyLine faqLine) {
    this.rootView = rootView;
    this.agencyLine = agencyLine;
    this.customerServiceLine = customerServiceLine;
    this.faqLine = faqLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order (agency, customer service, FAQ) and stop at the first miss. For
   * example, if line_agency resolves but line_customer_service does not, id is left at
   * R.id.line_customer_service, line_faq is never searched, and the exception names the customer
   * service ID.
   */
  @NonNull
  public static ViewReservationHelpParkingBinding bind(@NonNull View rootView) {
    // Resolve each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.line_agency;
      PrettyLine agencyLine = ViewBindings.findChildViewById(rootView, id);
      if (agencyLine == null) {
        break missingId;
      }

      id = R.id.line_customer_service;
      PrettyLine customerServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLine == null) {
        break missingId;
      }

      id = R.id.line_faq;
      PrettyLine faqLine = ViewBindings.findChildViewById(rootView, id);
      if (faqLine == null) {
        break missingId;
      }

      return new ViewReservationHelpParkingBinding((View) rootView, agencyLine, customerServiceLine,
          faqLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationHelpParkingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. This test rejects a null parent before
    // inflation, because the layout is meant to be attached to the parent and then searched there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_reservation_help_parking, parent);
    return bind(parent);
  }
}
