/*
 * Carries navigation arguments: a required Carsharing item and an optional Invoice, kept in one
 * raw HashMap keyed by argument name. fromBundle and fromSavedStateHandle validate and load that
 * map, and toBundle and toSavedStateHandle write it back out. The nested Builder assembles its own
 * map, which build copies into a new instance. The model types are handled only as classes here,
 * so each bundle read and write checks at runtime whether they implement Parcelable or
 * Serializable, and picks the matching put method. After parsing, a missing invoice is stored as
 * an explicit null, so the key is always present.
 */
package com.pelriria.android.app.ui.carsharing.past;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.pelriria.android.core.data.model.Carsharing;
import com.pelriria.android.core.data.model.Invoice;

import java.io.Serializable;
import java.util.HashMap;

public class CarsharingRideDetailActivityArgs implements NavArgs {
  /**
   * Keys are "item" and "invoice". Every instance holds a non-null item. "invoice" may be absent,
   * or present with null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CarsharingRideDetailActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private CarsharingRideDetailActivityArgs(HashMap argumentsMap) {
    // Copies the builder's entries instead of sharing its map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CarsharingRideDetailActivityArgs fromBundle(@NonNull Bundle bundle) {
    CarsharingRideDetailActivityArgs __result = new CarsharingRideDetailActivityArgs();
    // Sets this class's loader before bundle.get, so Parcelable values of app classes can be
    // unmarshalled.
    bundle.setClassLoader(CarsharingRideDetailActivityArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      Carsharing item;
      // The check runs on the class, not the value. If Carsharing were neither Parcelable nor
      // Serializable, any bundle holding "item" would throw before the read. The cast throws
      // ClassCastException if the stored value has another type.
      if (Parcelable.class.isAssignableFrom(Carsharing.class) || Serializable.class.isAssignableFrom(Carsharing.class)) {
        item = (Carsharing) bundle.get("item");
      } else {
        throw new UnsupportedOperationException(Carsharing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is rejected, because item is required either way.
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item", item);
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("invoice")) {
      Invoice invoice;
      // Unlike item, a null invoice value passes through and is stored as is.
      if (Parcelable.class.isAssignableFrom(Invoice.class) || Serializable.class.isAssignableFrom(Invoice.class)) {
        invoice = (Invoice) bundle.get("invoice");
      } else {
        throw new UnsupportedOperationException(Invoice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("invoice", invoice);
    } else {
      // An absent invoice becomes an explicit null entry, so equals and toBundle treat the key as
      // present.
      __result.arguments.put("invoice", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CarsharingRideDetailActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CarsharingRideDetailActivityArgs __result = new CarsharingRideDetailActivityArgs();
    if (savedStateHandle.contains("item")) {
      Carsharing item;
      // There is no Parcelable/Serializable check here. The generic get is cast at the assignment,
      // so a wrong stored type surfaces as ClassCastException on this line.
      item = savedStateHandle.get("item");
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item", item);
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("invoice")) {
      Invoice invoice;
      invoice = savedStateHandle.get("invoice");
      __result.arguments.put("invoice", invoice);
    } else {
      __result.arguments.put("invoice", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Carsharing getItem() {
    // Non-null for every instance, since both Builder constructors, setItem and the parsers all
    // require item.
    return (Carsharing) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Invoice getInvoice() {
    return (Invoice) arguments.get("invoice");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      Carsharing item = (Carsharing) arguments.get("item");
      // A null item goes to putParcelable, because casting null succeeds. When a class is both
      // Parcelable and Serializable, Parcelable wins.
      if (Parcelable.class.isAssignableFrom(Carsharing.class) || item == null) {
        __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(Carsharing.class)) {
        __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(Carsharing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Uses the same dispatch as item, but a null invoice is allowed and is written as a null
    // Parcelable.
    if (arguments.containsKey("invoice")) {
      Invoice invoice = (Invoice) arguments.get("invoice");
      if (Parcelable.class.isAssignableFrom(Invoice.class) || invoice == null) {
        __result.putParcelable("invoice", (Parcelable) Parcelable.class.cast(invoice));
      } else if (Serializable.class.isAssignableFrom(Invoice.class)) {
        __result.putSerializable("invoice", (Serializable) Serializable.class.cast(invoice));
      } else {
        throw new UnsupportedOperationException(Invoice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent invoice is still written, as a null Serializable, so fromBundle finds the key
      // and reads back null.
      __result.putSerializable("invoice", null);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle but targets a new SavedStateHandle. Class.cast only picks the static type;
    // the stored reference is the same object.
    if (arguments.containsKey("item")) {
      Carsharing item = (Carsharing) arguments.get("item");
      if (Parcelable.class.isAssignableFrom(Carsharing.class) || item == null) {
        __result.set("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(Carsharing.class)) {
        __result.set("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(Carsharing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("invoice")) {
      Invoice invoice = (Invoice) arguments.get("invoice");
      if (Parcelable.class.isAssignableFrom(Invoice.class) || invoice == null) {
        __result.set("invoice", (Parcelable) Parcelable.class.cast(invoice));
      } else if (Serializable.class.isAssignableFrom(Invoice.class)) {
        __result.set("invoice", (Serializable) Serializable.class.cast(invoice));
      } else {
        throw new UnsupportedOperationException(Invoice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Keeps the key present even when the builder never set an invoice.
      __result.set("invoice", null);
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
    CarsharingRideDetailActivityArgs that = (CarsharingRideDetailActivityArgs) object;
    // Presence is compared before value. So an instance whose invoice was never set differs from
    // one with an explicit null invoice.
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    if (arguments.containsKey("invoice") != that.arguments.containsKey("invoice")) {
      return false;
    }
    if (getInvoice() != null ? !getInvoice().equals(that.getInvoice()) : that.getInvoice() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Absent and null both contribute 0. An instance with a null invoice hashes to 31 * (31 +
    // item.hashCode()).
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getInvoice() != null ? getInvoice().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "CarsharingRideDetailActivityArgs{"
        + "item=" + getItem()
        + ", invoice=" + getInvoice()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters here never alter the original instance.
     */
    public Builder(@NonNull CarsharingRideDetailActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires item up front. Invoice stays unset, so build yields no "invoice" key, though
     * getInvoice still returns null.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull Carsharing item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    @NonNull
    public CarsharingRideDetailActivityArgs build() {
      // Each call copies the current map, so one builder can produce several independent
      // instances.
      CarsharingRideDetailActivityArgs result = new CarsharingRideDetailActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItem(@NonNull Carsharing item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
      return this;
    }

    /**
     * Accepts null and stores it as an explicit entry. equals therefore treats that instance as
     * different from one built without setInvoice.
     */
    @NonNull
    public Builder setInvoice(@Nullable Invoice invoice) {
      this.arguments.put("invoice", invoice);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Carsharing getItem() {
      return (Carsharing) arguments.get("item");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Invoice getInvoice() {
      return (Invoice) arguments.get("invoice");
    }
  }
}
