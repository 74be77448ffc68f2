/*
 * Supplies the single navigation action from the address screen to the identity screen, as
 * NavDirections carrying only an action id and no arguments.
 */
package com.pelriria.android.app.ui.postbooking;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

public class PostbookingAddressFragmentDirections {
  private PostbookingAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPostbookingIdentityFragment() {
    return new ActionOnlyNavDirections(R.id.action_postbookingAddressFragment_to_postbookingIdentityFragment);
  }
}
