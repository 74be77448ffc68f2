/*
 * Wraps the action id action_delivery_address_to_edit_address in an argument-free NavDirections
 * object. The private constructor leaves the static method as the only entry point.
 */
package com.pelriria.android.app.ui.user.subscriptions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

public class DeliveryAddressFragmentDirections {
  private DeliveryAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections toEditAddress() {
    return new ActionOnlyNavDirections(R.id.action_delivery_address_to_edit_address);
  }
}
