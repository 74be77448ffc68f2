/*
 * Holds the required String argument "offerId" for the delivery address screen. fromBundle reads
 * the argument from a Bundle, rejecting a missing or null value, and toBundle writes it back with
 * putString. Values live in a private map that the Builder fills and that build copies, so a built
 * instance does not follow later Builder changes. equals and hashCode depend only on the offerId
 * value and on whether its key is present.
 */
package com.pelriria.android.app.ui.subscriptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeliveryAddressFragmentArgs implements NavArgs {
  /**
   * Raw map with the single key "offerId", so reads cast the value back to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for fromBundle, which fills the map itself.
   */
  private DeliveryAddressFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeliveryAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeliveryAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeliveryAddressFragmentArgs __result = new DeliveryAddressFragmentArgs();
    bundle.setClassLoader(DeliveryAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("offerId")) {
      String offerId;
      // getString returns null both for a key mapped to null and for a non-String value, so either
      // case fails the null check below.
      offerId = bundle.getString("offerId");
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offerId", offerId);
    } else {
      // No default exists, so a Bundle lacking "offerId" cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOfferId() {
    // Never null for instances from fromBundle or the Builder, because both reject null.
    return (String) arguments.get("offerId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present in instances built through the public paths, so the written Bundle
    // always carries "offerId".
    if (arguments.containsKey("offerId")) {
      String offerId = (String) arguments.get("offerId");
      __result.putString("offerId", offerId);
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
    DeliveryAddressFragmentArgs that = (DeliveryAddressFragmentArgs) object;
    // The presence test keeps a missing key distinct from a null value, which getOfferId cannot
    // tell apart.
    if (arguments.containsKey("offerId") != that.arguments.containsKey("offerId")) {
      return false;
    }
    if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For offerId "a", whose hashCode is 97, the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeliveryAddressFragmentArgs{"
        + "offerId=" + getOfferId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries. A null original fails with a NullPointerException when its
     * map is read.
     */
    public Builder(DeliveryAddressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
    }

    @NonNull
    public DeliveryAddressFragmentArgs build() {
      // Each call produces an independent instance holding a snapshot of the map.
      DeliveryAddressFragmentArgs result = new DeliveryAddressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public String getOfferId() {
      return (String) arguments.get("offerId");
    }

    @NonNull
    public Builder setOfferId(@NonNull String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
      return this;
    }
  }
}
