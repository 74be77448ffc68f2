/*
 * Wraps the view_reservation_help_travel layout in a typed holder for six PrettyLine rows: agency,
 * cancel, customer service, FAQ, insurance and tickets. inflate attaches the layout's children to
 * the caller's parent and binds that parent, so getRoot gives back the container the caller
 * supplied. bind checks the rows one by one and fails on the first one it cannot find, so any
 * instance carries all six.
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

public final class ViewReservationHelpTravelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine agencyLine;

  @NonNull
  public final PrettyLine cancelLine;

  @NonNull
  public final PrettyLine customerServiceLine;

  @NonNull
  public final PrettyLine faqLine;

  @NonNull
  public final PrettyLine insuranceLine;

  @NonNull
  public final PrettyLine ticketsLine;

  private ViewReservationHelpTravelBinding(@NonNull View rootView, @NonNull PrettyLine agencyLine,
      @NonNull PrettyLine cancelLine, @NonNull PrettyLine customerServiceLine,
      @NonNull PrettyLine faqLine, @NonNull PrettyLine insuranceLine,
      @NonNull PrettyLine ticketsLine) {
    this.rootView = rootView;
    this.agencyLine = agencyLine;
    this.cancelLine = cancelLine;
    this.customerServiceLine = customerServiceLine;
    this.faqLine = faqLine;
    this.insuranceLine = insuranceLine;
    this.ticketsLine = ticketsLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Search order is agency, cancel, customer service, FAQ, insurance, tickets. For example, with
   * line_faq missing, the first three lookups succeed, id holds R.id.line_faq at the break, the
   * insurance and tickets rows are never looked up, and the thrown message names the FAQ ID.
   */
  @NonNull
  public static ViewReservationHelpTravelBinding bind(@NonNull View rootView) {
    // Resolve each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.line_agency;
      PrettyLine agencyLine = ViewBindings.findChildViewById(rootView, id);
      if (agencyLine == null) {
        break missingId;
      }

      id = R.id.line_cancel;
      PrettyLine cancelLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelLine == null) {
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

      id = R.id.line_insurance;
      PrettyLine insuranceLine = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLine == null) {
        break missingId;
      }

      id = R.id.line_tickets;
      PrettyLine ticketsLine = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLine == null) {
        break missingId;
      }

      return new ViewReservationHelpTravelBinding((View) rootView, agencyLine, cancelLine,
          customerServiceLine, faqLine, insuranceLine, ticketsLine);
    }
    // Reached only through a break, so id is always the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationHelpTravelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before anything is inflated, because the new views are
    // attached to the parent and it is then used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_reservation_help_travel, parent);
    return bind(parent);
  }
}
