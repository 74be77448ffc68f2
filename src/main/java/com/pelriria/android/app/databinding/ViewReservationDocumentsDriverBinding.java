/*
 * Binds three PrettyLine views, line_address, line_id and line_license, from the
 * view_reservation_documents_driver layout. bind resolves them in that order beneath a root view
 * and throws a NullPointerException naming the first id it cannot find. inflate adds the layout to
 * a parent and binds against that parent, which the binding then returns as its root.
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

public final class ViewReservationDocumentsDriverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine addressLine;

  @NonNull
  public final PrettyLine idLine;

  @NonNull
  public final PrettyLine licenseLine;

  private ViewReservationDocumentsDriverBinding(@NonNull View rootView,
      @NonNull PrettyLine addressLine, @NonNull PrettyLine idLine,
      @NonNull PrettyLine licenseLine) {
    this.rootView = rootView;
    this.addressLine = addressLine;
    this.idLine = idLine;
    this.licenseLine = licenseLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationDocumentsDriverBinding bind(@NonNull View rootView) {
    int id;
    // Each null result leaves this block with id still set to the failed lookup. If line_id is
    // missing, for instance, line_license is never searched and the message names line_id.
    missingId: {
      id = R.id.line_address;
      PrettyLine addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.line_id;
      PrettyLine idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.line_license;
      PrettyLine licenseLine = ViewBindings.findChildViewById(rootView, id);
      if (licenseLine == null) {
        break missingId;
      }

      // The constructor runs only once all three lookups have returned non-null views.
      return new ViewReservationDocumentsDriverBinding(rootView, addressLine, idLine, licenseLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationDocumentsDriverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, inflate attaches the inflated views and returns the parent. bind
    // therefore wraps parent rather than a separate root.
    inflater.inflate(R.layout.view_reservation_documents_driver, parent);
    return ViewReservationDocumentsDriverBinding.bind(parent);
  }
}
