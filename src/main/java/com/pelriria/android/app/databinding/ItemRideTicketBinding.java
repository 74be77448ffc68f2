/*
 * Binds the item_ride_ticket layout, a CardView root with a title TextView and two
 * DataValidableInput fields. inflate creates the tree and passes its root to bind. bind looks up
 * the three IDs in order and throws at the first absent one. The returned binding exposes the root
 * through both getRoot and cardView.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.DataValidableInput;
import com.pelriria.android.app.R;

public final class ItemRideTicketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView flightTitle;

  @NonNull
  public final DataValidableInput inputAirline;

  @NonNull
  public final DataValidableInput inputFlight;

  @NonNull
  public final CardView cardView;

  /**
   * Private; instances are built only by bind after all three lookups succeed.
   */
  private ItemRideTicketBinding(@NonNull CardView rootView, @NonNull TextView flightTitle,
      @NonNull DataValidableInput inputAirline, @NonNull DataValidableInput inputFlight,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.flightTitle = flightTitle;
    this.inputAirline = inputAirline;
    this.inputFlight = inputFlight;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned for bind; when attaching, the parent must be
    // non-null because it is added to explicitly.
    View root = inflater.inflate(R.layout.item_ride_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the exception after the block can name the one that
      // failed.
      id = R.id.flightTitle;
      TextView flightTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightTitle == null) {
        break missingId;
      }

      id = R.id.inputAirline;
      // The generic lookup result is cast to DataValidableInput at this assignment, so a view of
      // another type under this ID throws ClassCastException.
      DataValidableInput inputAirline = ViewBindings.findChildViewById(rootView, id);
      if (inputAirline == null) {
        break missingId;
      }

      id = R.id.inputFlight;
      DataValidableInput inputFlight = ViewBindings.findChildViewById(rootView, id);
      if (inputFlight == null) {
        break missingId;
      }

      // Done after all three lookups, so a root that contains every view but is not a CardView
      // fails here rather than with the absent-view exception.
      CardView cardView = (CardView) rootView;

      return new ItemRideTicketBinding((CardView) rootView, flightTitle, inputAirline, inputFlight,
          cardView);
    }
    // The message names the first absent ID in lookup order: flightTitle, then inputAirline, then
    // inputFlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
