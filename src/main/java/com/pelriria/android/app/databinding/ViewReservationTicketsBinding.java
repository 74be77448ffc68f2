/*
 * Wraps the view_reservation_tickets layout in a typed holder for the ticket "from" and "to"
 * PrettyLine rows. inflate attaches the layout under the caller's parent and then binds that
 * parent, so the parent is the root. bind returns an instance only when both rows exist below the
 * root view.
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

public final class ViewReservationTicketsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine ticketFromLine;

  @NonNull
  public final PrettyLine ticketToLine;

  private ViewReservationTicketsBinding(@NonNull View rootView,
      @NonNull PrettyLine ticketFromLine, @NonNull PrettyLine ticketToLine) {
    this.rootView = rootView;
    this.ticketFromLine = ticketFromLine;
    this.ticketToLine = ticketToLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The "from" row is searched first. If both rows are missing, only R.id.line_ticket_from is
   * reported. If only the "to" row is missing, id holds R.id.line_ticket_to at the break.
   */
  @NonNull
  public static ViewReservationTicketsBinding bind(@NonNull View rootView) {
    // Resolve each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.line_ticket_from;
      PrettyLine ticketFromLine = ViewBindings.findChildViewById(rootView, id);
      if (ticketFromLine == null) {
        break missingId;
      }

      id = R.id.line_ticket_to;
      PrettyLine ticketToLine = ViewBindings.findChildViewById(rootView, id);
      if (ticketToLine == null) {
        break missingId;
      }

      return new ViewReservationTicketsBinding((View) rootView, ticketFromLine, ticketToLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, and bind then searches that same parent for the two rows.
    inflater.inflate(R.layout.view_reservation_tickets, parent);
    return bind(parent);
  }
}
