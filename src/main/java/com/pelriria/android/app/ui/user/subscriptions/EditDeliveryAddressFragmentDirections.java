/*
 * Returns the action action_editDeliveryAddressFragment_to_detailsDeliveryAddressFragment as
 * NavDirections that carry no arguments. The class has only a private constructor and is used
 * solely through its static method.
 */
package com.pelriria.android.app.ui.user.subscriptions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

public class EditDeliveryAddressFragmentDirections {
  private EditDeliveryAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDetailsDeliveryAddress() {
    return new ActionOnlyNavDirections(R.id.action_editDeliveryAddressFragment_to_detailsDeliveryAddressFragment);
  }
}
