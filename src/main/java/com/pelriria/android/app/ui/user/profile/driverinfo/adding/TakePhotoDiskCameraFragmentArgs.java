/*
 * Holds the one required navigation argument for the camera screen: a SubSteps value under the key
 * "subStep", kept in a private HashMap. fromBundle and fromSavedStateHandle build an instance and
 * throw IllegalArgumentException when the key is missing or holds null. Builder copies its map
 * into a new instance on build. toBundle and toSavedStateHandle write the value back under the
 * same key, and equals and hashCode look only at that value.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps;

import java.io.Serializable;
import java.util.HashMap;

public class TakePhotoDiskCameraFragmentArgs implements NavArgs {
  /**
   * Each instance owns this map, and no public method of the class changes it after construction.
   */
  private final HashMap arguments;

  @SuppressWarnings("unchecked")
  private TakePhotoDiskCameraFragmentArgs() {
    arguments = new HashMap();
  }

  @SuppressWarnings("unchecked")
  private TakePhotoDiskCameraFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so that later Builder setter calls do not change this instance.
    arguments = new HashMap();
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TakePhotoDiskCameraFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TakePhotoDiskCameraFragmentArgs __result = new TakePhotoDiskCameraFragmentArgs();
    // The class loader is set before reading so that a Parcelable SubSteps can be unparcelled with
    // this app's classes.
    bundle.setClassLoader(TakePhotoDiskCameraFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subStep")) {
      // Rejects an unsupported SubSteps type with UnsupportedOperationException before the value
      // is read.
      if (!Parcelable.class.isAssignableFrom(SubSteps.class) && !Serializable.class.isAssignableFrom(SubSteps.class)) {
        throw new UnsupportedOperationException(SubSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SubSteps subStep;
      // Untyped get plus cast, so a value of another type under "subStep" throws
      // ClassCastException here.
      subStep = (SubSteps) bundle.get("subStep");
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subStep", subStep);
    } else {
      throw new IllegalArgumentException("Required argument \"subStep\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TakePhotoDiskCameraFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TakePhotoDiskCameraFragmentArgs __result = new TakePhotoDiskCameraFragmentArgs();
    // There is no class loader setup or type check here. The stored object is returned directly,
    // and the implicit cast can throw ClassCastException.
    if (savedStateHandle.contains("subStep")) {
      SubSteps subStep;
      subStep = savedStateHandle.get("subStep");
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subStep", subStep);
    } else {
      // The argument has no default, so an absent key is an error.
      throw new IllegalArgumentException("Required argument \"subStep\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SubSteps getSubStep() {
    return (SubSteps) arguments.get("subStep");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("subStep")) {
      SubSteps subStep = (SubSteps) arguments.get("subStep");
        // Stores subStep as a Parcelable when SubSteps implements Parcelable or the value is null,
        // otherwise as a Serializable, matching what fromBundle accepts.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subStep")) {
      SubSteps subStep = (SubSteps) arguments.get("subStep");
        // Makes the same type choice as toBundle, into a new handle that fromSavedStateHandle can
        // read.
        if (Parcelable.class.isAssignableFrom(SubSteps.class) || subStep == null) {
          __result.set("subStep", (Parcelable) Parcelable.class.cast(subStep));
        } else if (Serializable.class.isAssignableFrom(SubSteps.class)) {
          __result.set("subStep", (Serializable) Serializable.class.cast(subStep));
        } else {
          throw new UnsupportedOperationException(SubSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TakePhotoDiskCameraFragmentArgs that = (TakePhotoDiskCameraFragmentArgs) object;
    // Key presence is compared first, so an instance without the key never equals one that has it.
    if (arguments.containsKey("subStep") != that.arguments.containsKey("subStep")) {
      return false;
    }
    if (getSubStep() != null ? !getSubStep().equals(that.getSubStep()) : that.getSubStep() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field the result is 31*1+s, where s is the subStep hash, or 31 when the value is
    // null.
    result = 31 * result + (getSubStep() != null ? getSubStep().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TakePhotoDiskCameraFragmentArgs{"
        + "subStep=" + getSubStep()
        + "}";
  }

  /**
   * Mutable companion: start from an existing args object or from a subStep, adjust it with
   * setSubStep, then call build to get a separate instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TakePhotoDiskCameraFragmentArgs original) {
      // Copies the original's map so that builder changes never reach the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SubSteps subStep) {
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subStep", subStep);
    }

    @NonNull
    public TakePhotoDiskCameraFragmentArgs build() {
      // Each call copies the current map, so setters used later do not alter instances already
      // built.
      TakePhotoDiskCameraFragmentArgs result = new TakePhotoDiskCameraFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSubStep(@NonNull SubSteps subStep) {
      // Null is rejected when the value is set, so every built instance returns a non-null
      // getSubStep.
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subStep", subStep);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SubSteps getSubStep() {
      return (SubSteps) arguments.get("subStep");
    }
  }
}
