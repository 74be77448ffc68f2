/*
 * Holds the two required navigation arguments for the picture validation screen: a SubSteps value
 * under the key "subStep" and a String under "path", both kept in a private HashMap. Instances
 * come from fromBundle or fromSavedStateHandle, which throw IllegalArgumentException when either
 * key is missing or holds null, or from Builder, whose build copies its map into a new instance.
 * toBundle and toSavedStateHandle write the same two keys back, so a value written and read again
 * keeps its key names. equals and hashCode look only at the two stored values.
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

public class PictureValidationFragmentArgs implements NavArgs {
  /**
   * Raw map from key name to value. Each instance owns its own map, and no public method of this
   * class changes it after construction, so an instance behaves as a value.
   */
  private final HashMap arguments;

  @SuppressWarnings("unchecked")
  private PictureValidationFragmentArgs() {
    arguments = new HashMap();
  }

  @SuppressWarnings("unchecked")
  private PictureValidationFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into a fresh map so that later setter calls on the Builder that supplied
    // argumentsMap do not change an instance that is already built.
    arguments = new HashMap();
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PictureValidationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PictureValidationFragmentArgs __result = new PictureValidationFragmentArgs();
    // The class loader is set before any read so that a Parcelable SubSteps stored in the bundle
    // can be resolved against this app's classes when it is unparcelled.
    bundle.setClassLoader(PictureValidationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subStep")) {
      // The type check runs before the value is read, so a SubSteps type that is neither
      // Parcelable nor Serializable fails with UnsupportedOperationException instead of producing
      // a wrong value.
      if (!Parcelable.class.isAssignableFrom(SubSteps.class) && !Serializable.class.isAssignableFrom(SubSteps.class)) {
        throw new UnsupportedOperationException(SubSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SubSteps subStep;
      // This is an untyped get followed by a cast, so a value of some other type stored under this
      // key throws ClassCastException here.
      subStep = (SubSteps) bundle.get("subStep");
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subStep", subStep);
    } else {
      // No default value exists, so an absent key is an error rather than a fallback.
      throw new IllegalArgumentException("Required argument \"subStep\" is missing and does not have an android:defaultValue");
    }
    // "path" is checked only after "subStep", so a bundle that lacks both keys reports the subStep
    // error first.
    if (bundle.containsKey("path")) {
      String path;
      path = bundle.getString("path");
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("path", path);
    } else {
      throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PictureValidationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PictureValidationFragmentArgs __result = new PictureValidationFragmentArgs();
    // Unlike fromBundle, there is no class loader setup or type check here. The value is returned
    // as stored, and the implicit cast to SubSteps throws ClassCastException on a wrong type.
    if (savedStateHandle.contains("subStep")) {
      SubSteps subStep;
      subStep = savedStateHandle.get("subStep");
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subStep", subStep);
    } else {
      throw new IllegalArgumentException("Required argument \"subStep\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("path")) {
      String path;
      path = savedStateHandle.get("path");
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("path", path);
    } else {
      throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SubSteps getSubStep() {
    // The factory methods and both Builder constructors always store this key, so the value is
    // non-null when the instance is created through them.
    return (SubSteps) arguments.get("subStep");
  }

  @NonNull
  public String getPath() {
    return (String) arguments.get("path");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("subStep")) {
      SubSteps subStep = (SubSteps) arguments.get("subStep");
        // Chooses how subStep is stored: as a Parcelable when SubSteps implements Parcelable or
        // the value is null, otherwise as a Serializable. This matches the types that fromBundle
        // accepts.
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
      // Written as a plain String under the same "path" key that fromBundle reads with getString.
      __result.putString("path", path);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subStep")) {
      SubSteps subStep = (SubSteps) arguments.get("subStep");
        // Makes the same Parcelable-first, Serializable-second choice as toBundle, into a fresh
        // handle that fromSavedStateHandle can read.
        if (Parcelable.class.isAssignableFrom(SubSteps.class) || subStep == null) {
          __result.set("subStep", (Parcelable) Parcelable.class.cast(subStep));
        } else if (Serializable.class.isAssignableFrom(SubSteps.class)) {
          __result.set("subStep", (Serializable) Serializable.class.cast(subStep));
        } else {
          throw new UnsupportedOperationException(SubSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
    if (arguments.containsKey("path")) {
      String path = (String) arguments.get("path");
      __result.set("path", path);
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
    PictureValidationFragmentArgs that = (PictureValidationFragmentArgs) object;
    // Key presence is compared before the values, so an instance that lacks a key never equals one
    // that has it.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual multiplier-31 combination. With a subStep hash s and a path hash p, the
    // result is 31*(31*1+s)+p = 961+31s+p, and int overflow wraps silently. It hashes the same two
    // values that equals compares.
    result = 31 * result + (getSubStep() != null ? getSubStep().hashCode() : 0);
    result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PictureValidationFragmentArgs{"
        + "subStep=" + getSubStep()
        + ", path=" + getPath()
        + "}";
  }

  /**
   * Mutable companion to the args class. Start from an existing args object or from both required
   * values, change either value with a setter, then call build to get a separate instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PictureValidationFragmentArgs original) {
      // Copies the original's map, so changes made through this builder never reach the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SubSteps subStep, @NonNull String path) {
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subStep", subStep);
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
    }

    @NonNull
    public PictureValidationFragmentArgs build() {
      // Can be called more than once. Each call copies the current map, so setters used afterwards
      // do not affect instances already built.
      PictureValidationFragmentArgs result = new PictureValidationFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSubStep(@NonNull SubSteps subStep) {
      // Null is rejected here, when it is set, so the non-null promise of getSubStep holds for
      // every built instance.
      if (subStep == null) {
        throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subStep", subStep);
      return this;
    }

    @NonNull
    public Builder setPath(@NonNull String path) {
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier path and returns this so calls can be chained.
      this.arguments.put("path", path);
      return this;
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
  }
}
