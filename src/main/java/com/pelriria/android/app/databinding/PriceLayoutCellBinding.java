/*
 * Inflates one price cell layout and keeps typed references to its currency, price and time unit
 * text views and its root ConstraintLayout. bind resolves the three texts by id and throws an
 * exception naming the first missing one. PriceLayoutRowBinding also calls bind directly on
 * included cell views, so these lookups run inside whichever subtree bind is handed.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class PriceLayoutCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView priceText;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView timeUnitText;

  private PriceLayoutCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currencyText,
      @NonNull TextView priceText, @NonNull ConstraintLayout container,
      @NonNull TextView timeUnitText) {
    this.rootView = rootView;
    this.currencyText = currencyText;
    this.priceText = priceText;
    this.container = container;
    this.timeUnitText = timeUnitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceLayoutCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceLayoutCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the cell root rather than the parent. The root is
    // attached by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.price_layout_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceLayoutCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null breaks to the throw with id still on that view, so a cell missing R.id.price
    // never looks up R.id.time_unit.
    missingId: {
      id = R.id.currency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, which also
      // applies to each included cell root PriceLayoutRowBinding passes in.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.time_unit;
      TextView timeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitText == null) {
        break missingId;
      }

      return new PriceLayoutCellBinding((ConstraintLayout) rootView, currencyText, priceText,
          container, timeUnitText);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
