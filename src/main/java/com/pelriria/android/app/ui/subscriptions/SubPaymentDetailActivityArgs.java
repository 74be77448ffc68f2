/*
 * Carries the required Contract argument "item" into the subscription payment detail screen.
 * fromBundle unmarshals the Contract, rejecting a missing key or a null value. toBundle stores it
 * back as a Parcelable or a Serializable, depending on which interface Contract implements. The
 * Builder assembles arguments in its own map, and build copies that map, so built instances and
 * the Builder stay independent. equals and hashCode compare key presence and the Contract's own
 * equals and hashCode.
 */
package com.pelriria.android.app.ui.subscriptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pelriria.android.core.data.model.Contract;

import java.io.Serializable;
import java.util.HashMap;

public class SubPaymentDetailActivityArgs implements NavArgs {
  /**
   * Stores the Contract under "item" in a raw map, so each read casts the value back to Contract.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle, which then fills the map.
   */
  private SubPaymentDetailActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubPaymentDetailActivityArgs(HashMap argumentsMap) {
    // Copying the Builder's entries keeps this instance unaffected by later Builder changes.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubPaymentDetailActivityArgs fromBundle(@NonNull Bundle bundle) {
    SubPaymentDetailActivityArgs __result = new SubPaymentDetailActivityArgs();
    // Lets the Bundle find the app's Contract class when it unmarshals a parcelled or serialized
    // value.
    bundle.setClassLoader(SubPaymentDetailActivityArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      // Decided by Contract's declared interfaces. If Contract implements neither, reading fails
      // with UnsupportedOperationException even though "item" exists.
      if (Parcelable.class.isAssignableFrom(Contract.class) || Serializable.class.isAssignableFrom(Contract.class)) {
        // A value of another type under "item" throws a ClassCastException on this cast.
        Contract item = (Contract) bundle.get("item");
        if (item == null) {
          throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("item", item);
      } else {
        throw new UnsupportedOperationException(Contract.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default Contract, so a Bundle without "item" is refused.
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Contract getItem() {
    // Returns a non-null Contract for instances from fromBundle or the Builder, since both reject
    // null.
    return (Contract) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      Contract item = (Contract) arguments.get("item");
      // putParcelable wins when Contract implements both interfaces. A null item also lands here,
      // because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Contract.class) || item == null) {
        __result.putParcelable("item", Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(Contract.class)) {
        __result.putSerializable("item", Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(Contract.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SubPaymentDetailActivityArgs that = (SubPaymentDetailActivityArgs) object;
    // The presence check distinguishes a missing key from a null value, which getItem reports
    // identically.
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
    // Seeded with 1, so a Contract whose hashCode is 10 gives 31 + 10 = 41, and a null Contract
    // gives 31.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubPaymentDetailActivityArgs{"
        + "item=" + getItem()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map. A null original throws a NullPointerException when its map is
     * read.
     */
    public Builder(SubPaymentDetailActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Contract item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    @NonNull
    public SubPaymentDetailActivityArgs build() {
      // Each call creates a new instance from a snapshot of the current entries.
      SubPaymentDetailActivityArgs result = new SubPaymentDetailActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Contract getItem() {
      return (Contract) arguments.get("item");
    }

    @NonNull
    public Builder setItem(@NonNull Contract item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
      return this;
    }
  }
}
