/*
 * Binds the item_ride_ticket_noneditable layout: a CardView root holding two TextViews. inflate
 * builds the tree and passes its root to bind, which finds both IDs or throws at the first absent
 * one. The root is exposed through both getRoot and cardView.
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

import com.pelriria.android.app.R;

public final class ItemRideTicketNoneditableBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView flightNumberTitle;

  @NonNull
  public final TextView flightTitle;

  @NonNull
  public final CardView cardView;

  private ItemRideTicketNoneditableBinding(@NonNull CardView rootView,
      @NonNull TextView flightNumberTitle, @NonNull TextView flightTitle,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.flightNumberTitle = flightNumberTitle;
    this.flightTitle = flightTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideTicketNoneditableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideTicketNoneditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the layout root, not the parent, reaches bind; on the attaching
    // path, parent must be non-null.
    View root = inflater.inflate(R.layout.item_ride_ticket_noneditable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideTicketNoneditableBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the exception, and id keeps the ID that failed.
    missingId: {
      id = R.id.flightNumberTitle;
      TextView flightNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTitle == null) {
        break missingId;
      }

      id = R.id.flightTitle;
      TextView flightTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightTitle == null) {
        break missingId;
      }

      // Casts only after both lookups succeed, so a root of another type holding both views throws
      // ClassCastException here.
      CardView cardView = (CardView) rootView;

      return new ItemRideTicketNoneditableBinding((CardView) rootView, flightNumberTitle,
          flightTitle, cardView);
    }
    // Example: if flightTitle is absent, id is R.id.flightTitle here and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
