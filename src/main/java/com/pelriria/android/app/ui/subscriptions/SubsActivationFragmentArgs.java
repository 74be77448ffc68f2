/*
 * Carries an optional "contractId" String for the subscription activation screen, with null as its
 * value when it is not given. fromBundle stores the key even when the Bundle lacks it, and
 * toBundle always writes the key, using null when it is absent. Instances made from a no-argument
 * Builder have no key until setContractId is called, and key presence takes part in equals. So an
 * instance from an empty Builder and one read from an empty Bundle both return null from
 * getContractId, yet they are not equal.
 */
package com.pelriria.android.app.ui.subscriptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubsActivationFragmentArgs implements NavArgs {
  /**
   * Holds at most the "contractId" key, whose value may be null.
   */
  private final HashMap arguments = new HashMap();

  private SubsActivationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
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
      // Gives null for a null value or a non-String value. No check follows, because the argument
      // is nullable.
      contractId = bundle.getString("contractId");
      __result.arguments.put("contractId", contractId);
    } else {
      // An absent key is stored as an explicit null, so every instance from fromBundle contains
      // "contractId".
      __result.arguments.put("contractId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getContractId() {
    // Returns null both when the key is absent and when it maps to null.
    return (String) arguments.get("contractId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both branches write the key, so the resulting Bundle always has "contractId", null when
    // there was no value.
    if (arguments.containsKey("contractId")) {
      String contractId = (String) arguments.get("contractId");
      __result.putString("contractId", contractId);
    } else {
      __result.putString("contractId", null);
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
    // A map holding the key with null differs from a map without the key, even though both getters
    // return null.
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
    // A null contractId adds 0, giving 31. The value "a" gives 31 + 97 = 128.
    result = 31 * result + (getContractId() != null ? getContractId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubsActivationFragmentArgs{"
        + "contractId=" + getContractId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SubsActivationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map, so build yields an instance without the key unless setContractId
     * is called first.
     */
    public Builder() {
    }

    @NonNull
    public SubsActivationFragmentArgs build() {
      SubsActivationFragmentArgs result = new SubsActivationFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContractId() {
      return (String) arguments.get("contractId");
    }

    @NonNull
    public Builder setContractId(@Nullable String contractId) {
      this.arguments.put("contractId", contractId);
      return this;
    }
  }
}
