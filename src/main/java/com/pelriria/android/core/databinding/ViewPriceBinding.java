/*
 * Gives typed access to the detail and price TextViews of the view_price layout. inflate attaches
 * the layout to the given parent and binds that parent as the root. bind returns a binding only
 * when text_detail and text_price are both found under it, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewPriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView priceText;

  private ViewPriceBinding(@NonNull View rootView, @NonNull TextView detailText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, so the following bind searches parent, which also becomes the
    // binding's root.
    inflater.inflate(R.layout.view_price, parent);
    return ViewPriceBinding.bind(parent);
  }

  @NonNull
  public static ViewPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ViewPriceBinding(rootView, detailText, priceText);
    }
    // Reached only after a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
