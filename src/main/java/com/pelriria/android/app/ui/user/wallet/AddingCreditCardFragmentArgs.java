/*
 * Holds two boolean navigation flags, isToRent and isTokenizeOnly, in a string-keyed map and moves
 * them between a Bundle, a SavedStateHandle and this object. The static fromBundle and
 * fromSavedStateHandle read each key and store false when it is absent, so instances they return
 * always hold both keys. toBundle and toSavedStateHandle write both keys back and also fall back
 * to false. Builder copies an existing instance or starts empty, then hands its map to the private
 * map constructor; equals, hashCode and toString read through the getters.
 */
package com.pelriria.android.app.ui.user.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddingCreditCardFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed Booleans; because the map is a raw HashMap,
   * every getter has to cast what it reads.
   */
  private final HashMap values = new HashMap();

  private AddingCreditCardFragmentArgs() {
  }

  private AddingCreditCardFragmentArgs(HashMap values) {
    // Copies the entries, so a builder that keeps calling setters after build() does not change
    // the object it already returned.
    this.values.putAll(values);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddingCreditCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddingCreditCardFragmentArgs __result = new AddingCreditCardFragmentArgs();
    if (savedStateHandle.contains("isToRent")) {
      // The stored object is unboxed on assignment, so a null stored under this key would throw
      // NullPointerException here.
      boolean isToRent = savedStateHandle.get("isToRent");
      __result.values.put("isToRent", isToRent);
    } else {
      __result.values.put("isToRent", false);
    }
    if (savedStateHandle.contains("isTokenizeOnly")) {
      boolean isTokenizeOnly = savedStateHandle.get("isTokenizeOnly");
      __result.values.put("isTokenizeOnly", isTokenizeOnly);
    } else {
      __result.values.put("isTokenizeOnly", false);
    }
    return __result;
  }

  @NonNull
  public static AddingCreditCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddingCreditCardFragmentArgs __result = new AddingCreditCardFragmentArgs();
    // The class loader is set before any read so that values in the bundle can be rebuilt with
    // this app's classes.
    bundle.setClassLoader(AddingCreditCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isToRent")) {
      // getBoolean returns false when the key maps to a value that is not a boolean, so a wrongly
      // typed entry reads as false rather than failing.
      boolean isToRent = bundle.getBoolean("isToRent");
      __result.values.put("isToRent", isToRent);
    } else {
      __result.values.put("isToRent", false);
    }
    if (bundle.containsKey("isTokenizeOnly")) {
      boolean isTokenizeOnly = bundle.getBoolean("isTokenizeOnly");
      __result.values.put("isTokenizeOnly", isTokenizeOnly);
    } else {
      __result.values.put("isTokenizeOnly", false);
    }
    return __result;
  }

  public boolean getIsToRent() {
    // The cast unboxes the stored Boolean, so the key must be present; the from methods always add
    // it, but a Builder made with the no-argument constructor holds it only after setIsToRent.
    return (boolean) values.get("isToRent");
  }

  public boolean getIsTokenizeOnly() {
    return (boolean) values.get("isTokenizeOnly");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("isToRent")) {
      boolean isToRent = (boolean) values.get("isToRent");
      __result.putBoolean("isToRent", isToRent);
    } else {
      __result.putBoolean("isToRent", false);
    }
    if (values.containsKey("isTokenizeOnly")) {
      boolean isTokenizeOnly = (boolean) values.get("isTokenizeOnly");
      __result.putBoolean("isTokenizeOnly", isTokenizeOnly);
    } else {
      __result.putBoolean("isTokenizeOnly", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("isToRent")) {
      boolean isToRent = (boolean) values.get("isToRent");
      __result.set("isToRent", isToRent);
    } else {
      __result.set("isToRent", false);
    }
    if (values.containsKey("isTokenizeOnly")) {
      boolean isTokenizeOnly = (boolean) values.get("isTokenizeOnly");
      __result.set("isTokenizeOnly", isTokenizeOnly);
    } else {
      __result.set("isTokenizeOnly", false);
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
    AddingCreditCardFragmentArgs that = (AddingCreditCardFragmentArgs) object;
    if (values.containsKey("isToRent") != that.values.containsKey("isToRent")) {
      return false;
    }
    if (getIsToRent() != that.getIsToRent()) {
      return false;
    }
    if (values.containsKey("isTokenizeOnly") != that.values.containsKey("isTokenizeOnly")) {
      return false;
    }
    if (getIsTokenizeOnly() != that.getIsTokenizeOnly()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each flag adds 1 or 0 to a sum multiplied by 31: both true gives 31*(31*1+1)+1 = 993, and
    // both false gives 31*31 = 961.
    result = 31 * result + (getIsToRent() ? 1 : 0);
    result = 31 * result + (getIsTokenizeOnly() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddingCreditCardFragmentArgs{"
        + "isToRent=" + getIsToRent()
        + ", isTokenizeOnly=" + getIsTokenizeOnly()
        + "}";
  }

  public static final class Builder {
    private final HashMap values = new HashMap();

    /**
     * Copies the original's entries, so setters on this builder leave the original untouched.
     */
    public Builder(@NonNull AddingCreditCardFragmentArgs original) {
      this.values.putAll(original.values);
    }

    public Builder() {
    }

    @NonNull
    public AddingCreditCardFragmentArgs build() {
      AddingCreditCardFragmentArgs result = new AddingCreditCardFragmentArgs(values);
      return result;
    }

    @NonNull
    public Builder setIsToRent(boolean isToRent) {
      this.values.put("isToRent", isToRent);
      return this;
    }

    @NonNull
    public Builder setIsTokenizeOnly(boolean isTokenizeOnly) {
      this.values.put("isTokenizeOnly", isTokenizeOnly);
      return this;
    }

    public boolean getIsToRent() {
      return (boolean) values.get("isToRent");
    }

    public boolean getIsTokenizeOnly() {
      return (boolean) values.get("isTokenizeOnly");
    }
  }
}
