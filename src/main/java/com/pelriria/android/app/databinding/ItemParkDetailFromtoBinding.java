/*
 * Binds the item_park_detail_fromto layout, a CardView root with one required child of the app's
 * Date view type. inflate always ends in bind, which casts the root to CardView, looks up
 * rent_detail_date, and either returns the binding or throws NullPointerException naming the
 * missing id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.Date;

public final class ItemParkDetailFromtoBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView card;

  @NonNull
  public final Date rentDetailDate;

  private ItemParkDetailFromtoBinding(@NonNull CardView root, @NonNull CardView card,
      @NonNull Date rentDetailDate) {
    this.root = root;
    this.card = card;
    this.rentDetailDate = rentDetailDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemParkDetailFromtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkDetailFromtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_park_detail_fromto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkDetailFromtoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before the child is checked; card and root end up as the same object.
      CardView card = (CardView) rootView;

      id = R.id.rent_detail_date;
      Date rentDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (rentDetailDate == null) {
        break missingId;
      }

      return new ItemParkDetailFromtoBinding((CardView) rootView, card, rentDetailDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
