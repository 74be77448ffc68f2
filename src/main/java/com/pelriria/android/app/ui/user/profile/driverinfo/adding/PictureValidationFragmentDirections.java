/*
 * Offers the three navigation actions that lead away from the picture validation screen, each as a
 * static factory returning a NavDirections for a NavController. The identity and driver license
 * actions take no arguments and are ActionOnlyNavDirections built on a fixed resource id. The
 * camera action takes a required SubSteps, which its nested class keeps in a HashMap. When
 * navigation happens, getArguments turns that map into a Bundle under the key "subStep", the same
 * key that TakePhotoDiskCameraFragmentArgs.fromBundle reads.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps;

import java.io.Serializable;
import java.util.HashMap;

public class PictureValidationFragmentDirections {
  /**
   * The private constructor means this class is used only through its static factories.
   */
  private PictureValidationFragmentDirections() {
  }

  @NonNull
  public static ActionPictureValidationFragmentToTakePhotoDiskCameraFragment actionPictureValidationFragmentToTakePhotoDiskCameraFragment(
      @NonNull SubSteps subStep) {
    // The null check lives in the constructor, so passing a null subStep here throws
    // IllegalArgumentException.
    return new ActionPictureValidationFragmentToTakePhotoDiskCameraFragment(subStep);
  }

  @NonNull
  public static NavDirections actionPictureValidationFragmentToIdentityFragment() {
    // These directions carry no arguments, so the destination receives an empty argument bundle
    // for this action.
    return new ActionOnlyNavDirections(R.id.action_pictureValidationFragment_to_identityFragment);
  }

  @NonNull
  public static NavDirections actionPictureValidationFragmentToDriverLicenseFragment() {
    return new ActionOnlyNavDirections(R.id.action_pictureValidationFragment_to_driverLicenseFragment);
  }

  public static class ActionPictureValidationFragmentToTakePhotoDiskCameraFragment implements NavDirections {
    /**
     * Argument map. setSubStep changes it in place, so one directions object is modified rather
     * than copied.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPictureValidationFragmentToTakePhotoDiskCameraFragment(@NonNull SubSteps subStep) {
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subStep", subStep);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPictureValidationFragmentToTakePhotoDiskCameraFragment setSubStep(
        @NonNull SubSteps subStep) {
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored value and returns this so calls can be chained.
      this.arguments.put("subStep", subStep);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("subStep")) {
        SubSteps subStep = (SubSteps) arguments.get("subStep");
          // Uses the same Parcelable-first, Serializable-second choice as the args classes, so the
          // bundle holds a type that fromBundle accepts.
          if (Parcelable.class.isAssignableFrom(SubSteps.class) || subStep == null) {
            __result.putParcelable("subStep", (Parcelable) Parcelable.class.cast(subStep));
          } else if (Serializable.class.isAssignableFrom(SubSteps.class)) {
            __result.putSerializable("subStep", (Serializable) Serializable.class.cast(subStep));
          } else {
            throw new UnsupportedOperationException(SubSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_pictureValidationFragment_to_takePhotoDiskCameraFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SubSteps getSubStep() {
      return (SubSteps) arguments.get("subStep");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPictureValidationFragmentToTakePhotoDiskCameraFragment that = (ActionPictureValidationFragmentToTakePhotoDiskCameraFragment) object;
      if (arguments.containsKey("subStep") != that.arguments.containsKey("subStep")) {
        return false;
      }
      if (getSubStep() != null ? !getSubStep().equals(that.getSubStep()) : that.getSubStep() != null) {
        return false;
      }
      // Including the action id keeps directions for different actions from comparing equal when
      // they share a subStep.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSubStep() != null ? getSubStep().hashCode() : 0);
      // With a subStep hash s, the result is 31*(31+s)+actionId, which matches the fields that
      // equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPictureValidationFragmentToTakePhotoDiskCameraFragment(actionId=" + getActionId() + "){"
          + "subStep=" + getSubStep()
          + "}";
    }
  }
}
