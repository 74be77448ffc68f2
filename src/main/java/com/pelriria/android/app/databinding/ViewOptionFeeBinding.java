/*
 * Holds the fee_price and fee_title text views of the view_option_fee layout for a caller to fill.
 * bind resolves both below a root view in that order and throws on the first one missing. inflate
 * attaches the layout to a parent and binds against that parent, which then serves as the root.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewOptionFeeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView feePrice;

  @NonNull
  public final TextView feeTitle;

  private ViewOptionFeeBinding(@NonNull View rootView, @NonNull TextView feePrice,
      @NonNull TextView feeTitle) {
    this.rootView = rootView;
    this.feePrice = feePrice;
    this.feeTitle = feeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionFeeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block skips the constructor. If fee_price exists but fee_title does not, id
    // equals R.id.fee_title at the break, so the message carries the fee_title resource name.
    missingId: {
      id = R.id.fee_price;
      TextView feePrice = ViewBindings.findChildViewById(rootView, id);
      if (feePrice == null) {
        break missingId;
      }

      id = R.id.fee_title;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      return new ViewOptionFeeBinding(rootView, feePrice, feeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOptionFeeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent receives the inflated children, so the lookups in bind search the parent's
    // subtree.
    inflater.inflate(R.layout.view_option_fee, parent);
    return ViewOptionFeeBinding.bind(parent);
  }
}
