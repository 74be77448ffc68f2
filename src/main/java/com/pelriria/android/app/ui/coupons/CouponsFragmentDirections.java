/*
 * Exposes a single static method that turns a fixed navigation action id into a NavDirections with
 * an empty argument Bundle; the private constructor prevents creating instances.
 */
package com.pelriria.android.app.ui.coupons;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

@SuppressWarnings("unused")
public class CouponsFragmentDirections {
  private CouponsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAddMobilityPassFragment() {
    return new ActionOnlyNavDirections(R.id.action_couponsFragment_to_addMobilityPassFragment);
  }
}
