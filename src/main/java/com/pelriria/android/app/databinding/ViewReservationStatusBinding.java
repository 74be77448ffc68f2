/*
 * Wraps the view_reservation_status layout in a typed holder that exposes its single PrettyLine,
 * statusLine. inflate attaches the layout to the caller's parent and binds that parent, so the
 * parent is the root returned by getRoot. bind throws when line_status cannot be found.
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

public final class ViewReservationStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine statusLine;

  private ViewReservationStatusBinding(@NonNull View rootView, @NonNull PrettyLine statusLine) {
    this.rootView = rootView;
    this.statusLine = statusLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With only one lookup, any failure leaves id at R.id.line_status, and that name appears in the
   * exception.
   */
  @NonNull
  public static ViewReservationStatusBinding bind(@NonNull View rootView) {
    // Resolve each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.line_status;
      PrettyLine statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      return new ViewReservationStatusBinding((View) rootView, statusLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's children go into parent, so the binding's root is the caller's container rather
    // than a new view.
    inflater.inflate(R.layout.view_reservation_status, parent);
    return bind(parent);
  }
}
