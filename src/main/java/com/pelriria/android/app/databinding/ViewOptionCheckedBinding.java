/*
 * Binds the view_option_checked layout: a fee container and two text views for an option's price
 * and title, held as public final fields. bind looks each child up by id below a given root and
 * builds the holder, stopping at the first id it cannot find. inflate first adds the layout to a
 * parent and then binds against that parent.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewOptionCheckedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat feesContainer;

  @NonNull
  public final TextView optionPrice;

  @NonNull
  public final TextView optionTitle;

  private ViewOptionCheckedBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat feesContainer, @NonNull TextView optionPrice,
      @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.feesContainer = feesContainer;
    this.optionPrice = optionPrice;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionCheckedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this labelled block to one shared error path. id still holds
    // the id that failed, so the message names the first missing view; a missing option_price, for
    // example, reports a resource name ending in id/option_price.
    missingId: {
      id = R.id.feesContainer;
      LinearLayoutCompat feesContainer = ViewBindings.findChildViewById(rootView, id);
      if (feesContainer == null) {
        break missingId;
      }

      id = R.id.option_price;
      TextView optionPrice = ViewBindings.findChildViewById(rootView, id);
      if (optionPrice == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      return new ViewOptionCheckedBinding(rootView, feesContainer, optionPrice, optionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOptionCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null parent attaches the new views to it and returns the parent. That
    // is why bind runs against parent and getRoot later returns parent itself.
    inflater.inflate(R.layout.view_option_checked, parent);
    return ViewOptionCheckedBinding.bind(parent);
  }
}
