/*
 * Binds the view_refill_pump_detail layout, whose root must be a ConstraintLayout. It exposes four
 * child views plus a nested binding for the productUse item. bind looks the children up in a fixed
 * order, wraps productUse in an ItemPumpHorizontalBinding and passes the cast root in twice, as
 * the private root and as the public layout field. inflate builds a detached root and adds it to
 * the parent only when asked, and a one-argument overload creates the view with no parent at all.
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

public final class ViewRefillPumpDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemPumpHorizontalBinding productUse;

  @NonNull
  public final TextView productUseTitle;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView pumpUseNumber;

  @NonNull
  public final TextView pumpUseTitle;

  @NonNull
  public final View separator;

  private ViewRefillPumpDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPumpHorizontalBinding productUse, @NonNull TextView productUseTitle,
      @NonNull ConstraintLayout layout, @NonNull TextView pumpUseNumber,
      @NonNull TextView pumpUseTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.productUse = productUse;
    this.productUseTitle = productUseTitle;
    this.layout = layout;
    this.pumpUseNumber = pumpUseNumber;
    this.pumpUseTitle = pumpUseTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefillPumpDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productUse;
      // productUse is first found as a plain View. It is wrapped in ItemPumpHorizontalBinding only
      // after the null check, so a missing productUse goes through the shared error path below.
      View productUse = ViewBindings.findChildViewById(rootView, id);
      if (productUse == null) {
        break missingId;
      }
      ItemPumpHorizontalBinding productUseBinding = ItemPumpHorizontalBinding.bind(productUse);

      id = R.id.productUseTitle;
      TextView productUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (productUseTitle == null) {
        break missingId;
      }

      // The cast runs after the first two lookups. A missing productUse or productUseTitle is
      // therefore reported before a non-ConstraintLayout root can fail with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.pumpUseNumber;
      TextView pumpUseNumber = ViewBindings.findChildViewById(rootView, id);
      if (pumpUseNumber == null) {
        break missingId;
      }

      id = R.id.pumpUseTitle;
      TextView pumpUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (pumpUseTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The same ConstraintLayout object serves as getRoot() and as layout.
      return new ViewRefillPumpDetailBinding(layout, productUseBinding, productUseTitle, layout,
          pumpUseNumber, pumpUseTitle, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRefillPumpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and attaching is left to
    // addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_refill_pump_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewRefillPumpDetailBinding.bind(root);
  }

  @NonNull
  public static ViewRefillPumpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout parameters are applied to the inflated root.
    return inflate(inflater, null, false);
  }
}
