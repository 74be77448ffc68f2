/*
 * Builds argument-free NavDirections for the two actions leaving the driver license screen, to the
 * camera activity or to picture validation. The private constructor prevents instantiation, so
 * callers use only the static methods.
 */
package com.pelriria.android.app.ui.postbooking;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

public class PostbookingDriverLicenseFragmentDirections {
  private PostbookingDriverLicenseFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPostbookingCameraActivity() {
    return new ActionOnlyNavDirections(R.id.action_postbookingDriverLicenseFragment_to_postbookingCameraActivity);
  }

  @NonNull
  public static NavDirections toPostbookingPictureValidationFragment() {
    return new ActionOnlyNavDirections(R.id.action_postbookingDriverLicenseFragment_to_postbookingPictureValidationFragment);
  }
}
