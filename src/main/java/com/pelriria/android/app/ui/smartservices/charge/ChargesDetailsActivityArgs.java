/*
 * Carries one required Charge argument, stored under the key "item", into the charges details
 * screen and converts it to and from a Bundle. fromBundle checks that the key is present and
 * non-null, then stores the value in a private map. toBundle writes the value back as a Parcelable
 * or as a Serializable, depending on which interface Charge implements. The Builder keeps its own
 * map, seeded from a Charge or from an existing instance, and build copies that map into a new
 * instance. equals, hashCode and toString all read the value through getItem.
 */
package com.pelriria.android.app.ui.smartservices.charge;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pelriria.android.core.data.model.Charge;

import java.io.Serializable;
import java.util.HashMap;

public class ChargesDetailsActivityArgs implements NavArgs {
  /**
   * Keyed by argument name, and only "item" is ever used. The map is a raw HashMap, so every read
   * casts its value back to Charge.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after construction.
   */
  private ChargesDetailsActivityArgs() {
  }

  /**
   * Copies the entries rather than keeping the Builder's map, so later Builder calls do not change
   * an instance that was already built.
   */
  private ChargesDetailsActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChargesDetailsActivityArgs fromBundle(@NonNull Bundle bundle) {
    ChargesDetailsActivityArgs __result = new ChargesDetailsActivityArgs();
    // Setting the class loader before any read lets the Bundle unmarshal the app's own Charge
    // class.
    bundle.setClassLoader(ChargesDetailsActivityArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      // This tests the declared class, not the stored value. If Charge implements neither
      // interface, the call throws UnsupportedOperationException even when the key is present.
      if (Parcelable.class.isAssignableFrom(Charge.class) || Serializable.class.isAssignableFrom(Charge.class)) {
        // Bundle.get returns Object, so a value of another type under "item" fails here with a
        // ClassCastException.
        Charge item = (Charge) bundle.get("item");
        if (item == null) {
          throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("item", item);
      } else {
        throw new UnsupportedOperationException(Charge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no fallback, so a Bundle without "item" is rejected rather than leaving
      // the map empty.
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Charge getItem() {
    // The NonNull promise holds for instances made by fromBundle or by the Builder, because both
    // reject a null Charge.
    return (Charge) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      Charge item = (Charge) arguments.get("item");
      // Parcelable is chosen first when Charge implements both interfaces. A null item also takes
      // this branch, because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Charge.class) || item == null) {
        __result.putParcelable("item", Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(Charge.class)) {
        __result.putSerializable("item", Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(Charge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ChargesDetailsActivityArgs that = (ChargesDetailsActivityArgs) object;
    // Comparing key presence first separates an absent key from a key mapped to null, since
    // getItem returns null in both cases.
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1, so an item whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null item gives
    // 31.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChargesDetailsActivityArgs{"
        + "item=" + getItem()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Charge item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    /**
     * Starts from a copy of the original's map, so edits to this Builder leave the original
     * unchanged.
     */
    public Builder(@NonNull ChargesDetailsActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ChargesDetailsActivityArgs build() {
      // Each call builds a new instance from a snapshot of the current map, so build can be called
      // repeatedly.
      ChargesDetailsActivityArgs result = new ChargesDetailsActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Charge getItem() {
      return (Charge) arguments.get("item");
    }

    @NonNull
    public Builder setItem(@NonNull Charge item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
      return this;
    }
  }
}
