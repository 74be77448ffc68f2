/*
 * Binds item_customer_service, a LinearLayout holding an AppCompatButton for the name and a
 * TextView for the phone number. inflate creates the tree and passes it to bind, which checks both
 * children in that order and wraps them with the root.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under customer_service_name must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatButton customerServiceName;

  @NonNull
  public final TextView customerServicePhoneNumber;

  private ItemCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton customerServiceName,
      @NonNull TextView customerServicePhoneNumber) {
    this.rootView = rootView;
    this.customerServiceName = customerServiceName;
    this.customerServicePhoneNumber = customerServicePhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_service, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.customer_service_name;
      AppCompatButton customerServiceName = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceName == null) {
        break missingId;
      }

      // Reached only if the name button was found; if both views are absent, the error names
      // customer_service_name.
      id = R.id.customer_service_phone_number;
      TextView customerServicePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerServicePhoneNumber == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both lookups, so a root of another class throws
      // ClassCastException here.
      return new ItemCustomerServiceBinding((LinearLayout) rootView, customerServiceName,
          customerServicePhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
