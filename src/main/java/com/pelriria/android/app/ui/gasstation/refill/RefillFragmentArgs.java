/*
 * Carries two navigation arguments, a nullable Refill and an openByHome flag, in a private map
 * keyed by the same strings used in Bundle and SavedStateHandle. fromBundle and
 * fromSavedStateHandle read those keys and fill in defaults of null and false for any that are
 * absent, so after either factory both keys are in the map. toBundle and toSavedStateHandle write
 * the map back out under the same keys. The nested Builder copies an existing instance or starts
 * empty, then sets values one at a time before build copies its map into a new instance. equals,
 * hashCode and toString go through the getters.
 */
package com.pelriria.android.app.ui.gasstation.refill;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.pelriria.android.core.data.model.Refill;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class RefillFragmentArgs implements NavArgs {
  /**
   * Raw-typed map holding values under "refill" and "openByHome"; each getter casts the stored
   * Object back to its type.
   */
  private final HashMap arguments = new HashMap();

  private RefillFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RefillFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RefillFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RefillFragmentArgs __result = new RefillFragmentArgs();
    // A key that is present is copied as it is, even when it maps to null; only a missing key gets
    // the null default.
    if (savedStateHandle.contains("refill")) {
      Refill refill = (Refill) savedStateHandle.get("refill");
      __result.arguments.put("refill", refill);
    } else {
      __result.arguments.put("refill", null);
    }
    if (savedStateHandle.contains("openByHome")) {
      boolean openByHome = (boolean) savedStateHandle.get("openByHome");
      __result.arguments.put("openByHome", openByHome);
    } else {
      // A missing flag defaults to false, so getOpenByHome can unbox the value without a null
      // check.
      __result.arguments.put("openByHome", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RefillFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RefillFragmentArgs __result = new RefillFragmentArgs();
    // The class loader is set before reading so a parcelled Refill can be unmarshalled with the
    // app's classes.
    bundle.setClassLoader(RefillFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("refill")) {
      // The check runs on the Refill class itself: if Refill is neither Parcelable nor
      // Serializable, a present key throws instead of being read.
      if (Parcelable.class.isAssignableFrom(Refill.class) || Serializable.class.isAssignableFrom(Refill.class)) {
        Refill refill = (Refill) bundle.get("refill");
        __result.arguments.put("refill", refill);
      } else {
        throw new UnsupportedOperationException(Refill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("refill", null);
    }
    if (bundle.containsKey("openByHome")) {
      // Bundle.getBoolean returns false when the stored value is not a boolean.
      boolean openByHome = bundle.getBoolean("openByHome");
      __result.arguments.put("openByHome", openByHome);
    } else {
      __result.arguments.put("openByHome", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("refill")) {
      Refill refill = (Refill) arguments.get("refill");
      // A null refill also takes the Parcelable branch, because Class.cast accepts null and
      // putParcelable stores the null entry.
      if (Parcelable.class.isAssignableFrom(Refill.class) || refill == null) {
        __result.putParcelable("refill", (Parcelable) Parcelable.class.cast(refill));
      } else if (Serializable.class.isAssignableFrom(Refill.class)) {
        __result.putSerializable("refill", (Serializable) Serializable.class.cast(refill));
      } else {
        throw new UnsupportedOperationException(Refill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent refill is written as a null entry, so the key still exists in the Bundle and
      // fromBundle reads it back as null.
      __result.putSerializable("refill", null);
    }
    if (arguments.containsKey("openByHome")) {
      boolean openByHome = (boolean) arguments.get("openByHome");
      __result.putBoolean("openByHome", openByHome);
    } else {
      __result.putBoolean("openByHome", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a fresh SavedStateHandle, so fromSavedStateHandle applied
    // to the result gives back the same two values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("refill")) {
      Refill refill = (Refill) arguments.get("refill");
      if (Parcelable.class.isAssignableFrom(Refill.class) || refill == null) {
        __result.set("refill", (Parcelable) Parcelable.class.cast(refill));
      } else if (Serializable.class.isAssignableFrom(Refill.class)) {
        __result.set("refill", (Serializable) Serializable.class.cast(refill));
      } else {
        throw new UnsupportedOperationException(Refill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("refill", null);
    }
    if (arguments.containsKey("openByHome")) {
      boolean openByHome = (boolean) arguments.get("openByHome");
      __result.set("openByHome", openByHome);
    } else {
      __result.set("openByHome", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenByHome() {
    return (boolean) arguments.get("openByHome");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Refill getRefill() {
    return (Refill) arguments.get("refill");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RefillFragmentArgs that = (RefillFragmentArgs) object;
    // Key presence is compared before the values. An instance holding an explicit null refill
    // therefore differs from one with no refill key, even though both getters return null.
    if (arguments.containsKey("refill") != that.arguments.containsKey("refill")) {
      return false;
    }
    if (getRefill() != null ? !getRefill().equals(that.getRefill()) : that.getRefill() != null) {
      return false;
    }
    if (arguments.containsKey("openByHome") != that.arguments.containsKey("openByHome")) {
      return false;
    }
    if (getOpenByHome() != that.getOpenByHome()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the fields with the usual 31 multiplier; for example, a null refill with openByHome
    // true gives 31*(31*1+0)+1 = 962.
    result = 31 * result + (getRefill() != null ? getRefill().hashCode() : 0);
    result = 31 * result + (getOpenByHome() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RefillFragmentArgs{"
        + "refill=" + getRefill()
        + ", openByHome=" + getOpenByHome()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance's map, so setters called on a copy leave
   * the original unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RefillFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RefillFragmentArgs build() {
      // Each build call copies the current map, so the builder can keep being changed and built
      // again without altering earlier results.
      RefillFragmentArgs result = new RefillFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRefill(@Nullable Refill refill) {
      // Accepts null, which stores the key with a null value instead of removing it.
      this.arguments.put("refill", refill);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOpenByHome(boolean openByHome) {
      this.arguments.put("openByHome", openByHome);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenByHome() {
      return (boolean) arguments.get("openByHome");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Refill getRefill() {
      return (Refill) arguments.get("refill");
    }
  }
}
