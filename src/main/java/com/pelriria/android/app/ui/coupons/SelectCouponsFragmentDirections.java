/*
 * Offers one static factory producing an argument-free NavDirections for a fixed navigation action
 * id; because the constructor is private, the method is the only way to use the class.
 */
package com.pelriria.android.app.ui.coupons;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

@SuppressWarnings("unused")
public class SelectCouponsFragmentDirections {
  private SelectCouponsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAddCouponFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectCouponsFragment_to_addCouponFragment);
  }
}
