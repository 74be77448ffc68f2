/*
 * Wraps the view_reservation_help_rent layout in a typed holder for four PrettyLine rows: agency,
 * customer service, FAQ and insurance. inflate attaches the layout under the caller's parent and
 * binds that parent, so the parent is both the container and the returned root. Construction goes
 * only through bind, and bind produces an instance only when all four rows are present.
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

public final class ViewReservationHelpRentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine agencyLine;

  @NonNull
  public final PrettyLine customerServiceLine;

  @NonNull
  public final PrettyLine faqLine;

  @NonNull
  public final PrettyLine insuranceLine;

  private ViewReservationHelpRentBinding(@NonNull View rootView, @NonNull PrettyLine agencyLine,
      @NonNull PrettyLine customerServiceLine, @NonNull PrettyLine faqLine,
      @NonNull PrettyLine insuranceLine) {
    this.rootView = rootView;
    this.agencyLine = agencyLine;
    this.customerServiceLine = customerServiceLine;
    this.faqLine = faqLine;
    this.insuranceLine = insuranceLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each found view is kept in a local, and the constructor runs only after the last lookup
   * succeeds. If only line_insurance is absent, the three earlier lookups succeed, id ends at
   * R.id.line_insurance, and the method throws instead of returning a partly filled binding.
   */
  @NonNull
  public static ViewReservationHelpRentBinding bind(@NonNull View rootView) {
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

      id = R.id.line_insurance;
      PrettyLine insuranceLine = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLine == null) {
        break missingId;
      }

      return new ViewReservationHelpRentBinding((View) rootView, agencyLine, customerServiceLine,
          faqLine, insuranceLine);
    }
    // getResourceName turns the integer ID left by the failed step into its package:type/entry
    // name, so the message shows which view is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationHelpRentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent here, and bind searches parent next. Calling this method
    // reuses the caller's container as the root instead of creating a detached view.
    inflater.inflate(R.layout.view_reservation_help_rent, parent);
    return bind(parent);
  }
}
