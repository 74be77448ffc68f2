/*
 * Reads the required "offerId" String for the edit delivery address screen and can write it back
 * into a Bundle. fromBundle accepts a Bundle such as the one produced by
 * DeliveryAddressFragmentDirections, requiring the key to be present with a String value. The
 * private map is the single store shared by the getter, toBundle, equals, hashCode and toString.
 * The Builder either starts from an offerId or copies an existing instance, and build hands a copy
 * of its map to a new instance.
 */
package com.pelriria.android.app.ui.subscriptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditDeliveryAddressFragmentArgs implements NavArgs {
  /**
   * The only key is "offerId". The map is raw, so getters cast its value to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty because fromBundle writes into the map directly.
   */
  private EditDeliveryAddressFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditDeliveryAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditDeliveryAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditDeliveryAddressFragmentArgs __result = new EditDeliveryAddressFragmentArgs();
    // The loader is set before reading, although a String value decodes without it.
    bundle.setClassLoader(EditDeliveryAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("offerId")) {
      String offerId;
      // Yields null when the stored value is null or is not a String, and both cases are refused
      // just below.
      offerId = bundle.getString("offerId");
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offerId", offerId);
    } else {
      // A missing key is an error rather than a default, so the caller must always supply offerId.
      throw new IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOfferId() {
    // Non-null for instances made by fromBundle or the Builder, since both refuse null.
    return (String) arguments.get("offerId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Built instances always hold the key, so the output Bundle always has "offerId".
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
    EditDeliveryAddressFragmentArgs that = (EditDeliveryAddressFragmentArgs) object;
    // Checks key presence first, because getOfferId returns null both for an absent key and for a
    // null value.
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
    // For offerId "ab", whose hashCode is 3105, the result is 31 + 3105 = 3136.
    result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditDeliveryAddressFragmentArgs{"
        + "offerId=" + getOfferId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's map, so later setOfferId calls leave the original
     * untouched.
     */
    public Builder(EditDeliveryAddressFragmentArgs original) {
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
    public EditDeliveryAddressFragmentArgs build() {
      // Builds from a snapshot, so repeated calls give separate instances.
      EditDeliveryAddressFragmentArgs result = new EditDeliveryAddressFragmentArgs(arguments);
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
