/*
 * Offers four argument-free navigation actions out of the picture validation screen: to the camera
 * activity, the driver license screen, the shuttle screen, or the wallet. Each method wraps a
 * generated action id in ActionOnlyNavDirections, whose argument bundle is empty, so no data
 * travels with the navigation.
 */
package com.pelriria.android.app.ui.postbooking;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

public class PostbookingPictureValidationFragmentDirections {
  private PostbookingPictureValidationFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPostbookingCameraActivity() {
    return new ActionOnlyNavDirections(R.id.action_postbookingPictureValidationFragment_to_postbookingCameraActivity);
  }

  @NonNull
  public static NavDirections toPostbookingDriverLicenseFragment() {
    return new ActionOnlyNavDirections(R.id.action_postbookingPictureValidationFragment_to_postbookingDriverLicenseFragment);
  }

  @NonNull
  public static NavDirections toPostbookingShuttleFragment() {
    return new ActionOnlyNavDirections(R.id.action_postbookingPictureValidationFragment_to_postbookingShuttleFragment);
  }

  @NonNull
  public static NavDirections toWallet() {
    return new ActionOnlyNavDirections(R.id.action_postbookingPictureValidationFragment_to_wallet);
  }
}
