/*
 * Carries two string navigation arguments: a required remoteId and a code that defaults to
 * "rent-upsell-option-global". Both live in one untyped HashMap keyed by argument name. fromBundle
 * and fromSavedStateHandle fill that map from incoming state, rejecting nulls and applying the
 * default. toBundle and toSavedStateHandle write it back under the same keys. The nested Builder
 * fills its own map, and build copies it into a new instance, so later builder calls never change
 * args that were already built. Equality and hashing depend on key presence and on the two values.
 */
package com.pelriria.android.app.ui.bookings.upsell;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UpsellRentFragmentArgs implements NavArgs {
  /**
   * Raw-typed map from argument name to value, so each getter casts. Every shown path puts
   * "remoteId" here or throws. A builder started from remoteId alone leaves "code" unset.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private UpsellRentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UpsellRentFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the new instance never shares the builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UpsellRentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UpsellRentFragmentArgs __result = new UpsellRentFragmentArgs();
    // Sets the loader the bundle uses to unmarshall its contents before the first containsKey
    // reads it.
    bundle.setClassLoader(UpsellRentFragmentArgs.class.getClassLoader());
    // Only an absent key gets the default. A key that is present but holds null is rejected, not
    // defaulted.
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", "rent-upsell-option-global");
    }
    if (bundle.containsKey("remoteId")) {
      String remoteId;
      remoteId = bundle.getString("remoteId");
      if (remoteId == null) {
        throw new IllegalArgumentException("Argument \"remoteId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteId", remoteId);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UpsellRentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UpsellRentFragmentArgs __result = new UpsellRentFragmentArgs();
    // Applies the same key-by-key rules as fromBundle, without the class loader step.
    if (savedStateHandle.contains("code")) {
      String code;
      code = savedStateHandle.get("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", "rent-upsell-option-global");
    }
    if (savedStateHandle.contains("remoteId")) {
      String remoteId;
      remoteId = savedStateHandle.get("remoteId");
      if (remoteId == null) {
        throw new IllegalArgumentException("Argument \"remoteId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteId", remoteId);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCode() {
    // Returns null when "code" was never put, as after new Builder("r1").build() without setCode.
    return (String) arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRemoteId() {
    return (String) arguments.get("remoteId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the default when "code" is absent, so fromBundle on the result always finds the key.
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.putString("code", code);
    } else {
      __result.putString("code", "rent-upsell-option-global");
    }
    // Written only when present. A bundle lacking it would make fromBundle throw.
    if (arguments.containsKey("remoteId")) {
      String remoteId = (String) arguments.get("remoteId");
      __result.putString("remoteId", remoteId);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.set("code", code);
    } else {
      __result.set("code", "rent-upsell-option-global");
    }
    if (arguments.containsKey("remoteId")) {
      String remoteId = (String) arguments.get("remoteId");
      __result.set("remoteId", remoteId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UpsellRentFragmentArgs that = (UpsellRentFragmentArgs) object;
    // Key presence is compared before the values, and two null values count as equal.
    if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
      return false;
    }
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    if (arguments.containsKey("remoteId") != that.arguments.containsKey("remoteId")) {
      return false;
    }
    if (getRemoteId() != null ? !getRemoteId().equals(that.getRemoteId()) : that.getRemoteId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses a 31-multiplier combination, where null adds 0. For example, code unset and remoteId
    // "a" give 31 * (31 * 1 + 0) + 97 = 1058.
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    result = 31 * result + (getRemoteId() != null ? getRemoteId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "UpsellRentFragmentArgs{"
        + "code=" + getCode()
        + ", remoteId=" + getRemoteId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters on this builder never alter the original.
     */
    public Builder(@NonNull UpsellRentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with remoteId only. "code" stays unset until setCode is called, and toBundle then
     * supplies the default.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String remoteId) {
      if (remoteId == null) {
        throw new IllegalArgumentException("Argument \"remoteId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteId", remoteId);
    }

    @NonNull
    public UpsellRentFragmentArgs build() {
      // Each call makes a separate copy, so one builder can yield several independent instances.
      UpsellRentFragmentArgs result = new UpsellRentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCode() {
      return (String) arguments.get("code");
    }

    @NonNull
    public Builder setRemoteId(@NonNull String remoteId) {
      if (remoteId == null) {
        throw new IllegalArgumentException("Argument \"remoteId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteId", remoteId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRemoteId() {
      return (String) arguments.get("remoteId");
    }
  }
}
