/*
 * Wraps the view_reservation_earnings layout in a typed holder that exposes its one PrettyLine,
 * bankLine. inflate attaches the layout's views directly under the caller's parent and then passes
 * that same parent to bind, so the parent becomes the root. bind can also be used alone, on any
 * view whose subtree already holds the line_bank child.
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

public final class ViewReservationEarningsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine bankLine;

  private ViewReservationEarningsBinding(@NonNull View rootView, @NonNull PrettyLine bankLine) {
    this.rootView = rootView;
    this.bankLine = bankLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Succeeds only when a PrettyLine with the line_bank ID exists below rootView. Otherwise id
   * still holds R.id.line_bank when control leaves the labelled block, and that ID's resource name
   * goes into the exception.
   */
  @NonNull
  public static ViewReservationEarningsBinding bind(@NonNull View rootView) {
    // Resolve each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.line_bank;
      PrettyLine bankLine = ViewBindings.findChildViewById(rootView, id);
      if (bankLine == null) {
        break missingId;
      }

      return new ViewReservationEarningsBinding((View) rootView, bankLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, inflation attaches the new children to the parent, so bind has to
    // search the parent rather than a separately returned view.
    inflater.inflate(R.layout.view_reservation_earnings, parent);
    return bind(parent);
  }
}
