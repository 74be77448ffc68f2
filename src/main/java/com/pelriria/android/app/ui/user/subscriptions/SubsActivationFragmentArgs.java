/*
 * Carries one nullable String argument, "contractId", between navigation, a Bundle and a
 * SavedStateHandle. The two static factories read it from either source into a private map,
 * getContractId reads it, and toBundle and toSavedStateHandle write it back under the same key.
 * The Builder fills or copies the same kind of map for the private map constructor. equals looks
 * at the contractId value and at the key's presence, while hashCode looks at the value only.
 */
package com.pelriria.android.app.ui.user.subscriptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubsActivationFragmentArgs implements NavArgs {
  /**
   * Either factory always puts the "contractId" key, possibly with null. The key is missing only
   * after a build without setContractId.
   */
  private final HashMap arguments = new HashMap();

  private SubsActivationFragmentArgs() {
  }

  private SubsActivationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubsActivationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubsActivationFragmentArgs __result = new SubsActivationFragmentArgs();
    bundle.setClassLoader(SubsActivationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contractId")) {
      String contractId;
      contractId = bundle.getString("contractId");
      __result.arguments.put("contractId", contractId);
    } else {
      // A missing key is stored as null rather than left out, so every factory-made instance
      // counts the key as present.
      __result.arguments.put("contractId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubsActivationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubsActivationFragmentArgs __result = new SubsActivationFragmentArgs();
    if (savedStateHandle.contains("contractId")) {
      String contractId ;
      contractId = (String) savedStateHandle.get("contractId");
      __result.arguments.put("contractId", contractId);
    } else {
      __result.arguments.put("contractId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getContractId() {
    return (String) arguments.get("contractId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contractId")) {
      String contractId = (String) arguments.get("contractId");
      __result.putString("contractId", contractId);
    } else {
      // Reached only for a builder-made instance with no contractId. The Bundle still gets the key
      // with a null value, which fromBundle reads back as null.
      __result.putString("contractId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contractId")) {
      String contractId = (String) arguments.get("contractId");
      __result.set("contractId", contractId);
    } else {
      __result.set("contractId", null);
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
    SubsActivationFragmentArgs that = (SubsActivationFragmentArgs) object;
    // Presence is compared first, so "never set" and "set to null" are unequal even though both
    // return null from getContractId.
    if (arguments.containsKey("contractId") != that.arguments.containsKey("contractId")) {
      return false;
    }
    if (getContractId() != null ? !getContractId().equals(that.getContractId()) : that.getContractId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id contributes 0, giving 31. For contractId "a" (hash 97) the result is 31+97 = 128.
    result = 31 * result + (getContractId() != null ? getContractId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubsActivationFragmentArgs{"
        + "contractId=" + getContractId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of the original's map, so changes made through this builder leave the
     * original instance as it was.
     */
    public Builder(@NonNull SubsActivationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SubsActivationFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this builder do not reach the
      // returned instance.
      SubsActivationFragmentArgs result = new SubsActivationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContractId(@Nullable String contractId) {
      this.arguments.put("contractId", contractId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContractId() {
      return (String) arguments.get("contractId");
    }
  }
}
