/*
 * Offers the single navigation action from the camera screen to the picture validation screen as a
 * static factory that returns a NavDirections. The nested class keeps the required SubSteps under
 * "subStep" and the required String under "path" in a HashMap. It can change either value in place
 * through setters, and when navigation happens getArguments writes both into a Bundle under the
 * same keys that PictureValidationFragmentArgs.fromBundle reads.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps;

import java.io.Serializable;
import java.util.HashMap;

public class TakePhotoDiskCameraFragmentDirections {
  /**
   * The private constructor means this class is used only through its static factory.
   */
  private TakePhotoDiskCameraFragmentDirections() {
  }

  @NonNull
  public static ActionTakePhotoDiskCameraFragmentToPictureValidationFragment actionTakePhotoDiskCameraFragmentToPictureValidationFragment(
      @NonNull SubSteps subStep, @NonNull String path) {
    // Both null checks run in the constructor, so a null subStep or path throws
    // IllegalArgumentException here.
    return new ActionTakePhotoDiskCameraFragmentToPictureValidationFragment(subStep, path);
  }

  public static class ActionTakePhotoDiskCameraFragmentToPictureValidationFragment implements NavDirections {
    /**
     * Argument map. The setters change it in place and return this, so one directions object is
     * reused rather than copied.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTakePhotoDiskCameraFragmentToPictureValidationFragment(@NonNull SubSteps subStep,
        @NonNull String path) {
      // subStep is validated and stored before path is checked, so when both are null the subStep
      // error is reported.
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subStep", subStep);
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTakePhotoDiskCameraFragmentToPictureValidationFragment setSubStep(
        @NonNull SubSteps subStep) {
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subStep", subStep);
      return this;
    }

    @NonNull
    public ActionTakePhotoDiskCameraFragmentToPictureValidationFragment setPath(
        @NonNull String path) {
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored path and returns this for chaining.
      this.arguments.put("path", path);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("subStep")) {
        SubSteps subStep = (SubSteps) arguments.get("subStep");
          // Stores subStep as a Parcelable when SubSteps implements Parcelable or the value is
          // null, otherwise as a Serializable, the types that
          // PictureValidationFragmentArgs.fromBundle accepts.
          if (Parcelable.class.isAssignableFrom(SubSteps.class) || subStep == null) {
            __result.putParcelable("subStep", (Parcelable) Parcelable.class.cast(subStep));
          } else if (Serializable.class.isAssignableFrom(SubSteps.class)) {
            __result.putSerializable("subStep", (Serializable) Serializable.class.cast(subStep));
          } else {
            throw new UnsupportedOperationException(SubSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
      }
      if (arguments.containsKey("path")) {
        String path = (String) arguments.get("path");
        // path is written as a plain String, which PictureValidationFragmentArgs.fromBundle reads
        // back with getString.
        __result.putString("path", path);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_takePhotoDiskCameraFragment_to_pictureValidationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SubSteps getSubStep() {
      return (SubSteps) arguments.get("subStep");
    }

    @NonNull
    public String getPath() {
      return (String) arguments.get("path");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTakePhotoDiskCameraFragmentToPictureValidationFragment that = (ActionTakePhotoDiskCameraFragmentToPictureValidationFragment) object;
      // Key presence is checked before each value, so directions lacking a key never equal
      // directions that have it.
      if (arguments.containsKey("subStep") != that.arguments.containsKey("subStep")) {
        return false;
      }
      if (getSubStep() != null ? !getSubStep().equals(that.getSubStep()) : that.getSubStep() != null) {
        return false;
      }
      if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      // Comparing the action id keeps directions for different actions apart even when they carry
      // the same arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSubStep() != null ? getSubStep().hashCode() : 0);
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      // With a subStep hash s and a path hash p, the result is 31*(31*(31+s)+p)+actionId, and int
      // overflow wraps silently. It covers the same fields that equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTakePhotoDiskCameraFragmentToPictureValidationFragment(actionId=" + getActionId() + "){"
          + "subStep=" + getSubStep()
          + ", path=" + getPath()
          + "}";
    }
  }
}
