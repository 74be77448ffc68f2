/*
 * Holds the single required navigation argument "reservation", a Reservation, in a raw map. It
 * converts between that map and a Bundle or a SavedStateHandle. The readers fromBundle and
 * fromSavedStateHandle reject a missing or null value with IllegalArgumentException. The writers
 * toBundle and toSavedStateHandle store the value as Parcelable when Reservation implements that
 * interface, else as Serializable. The Builder offers the other way to construct instances,
 * starting from a Reservation or copying existing args.
 */
package com.pelriria.android.app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.pelriria.android.core.data.model.Reservation;

import java.io.Serializable;
import java.util.HashMap;

public class ModalAssistanceHelpFragmentArgs implements NavArgs {
  /**
   * Keyed by the literal "reservation". Every reader and writer in this class uses that same key.
   */
  private final HashMap arguments = new HashMap();

  @NonNull
  public static ModalAssistanceHelpFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Starts from the private no-argument constructor, so the map is empty until the required key
    // is found.
    ModalAssistanceHelpFragmentArgs __result = new ModalAssistanceHelpFragmentArgs();
    if (savedStateHandle.contains("reservation")) {
      Reservation reservation;
      // contains is checked first, so a key stored with a null value reaches the explicit null
      // check instead of counting as missing.
      reservation = (Reservation) savedStateHandle.get("reservation");
      if (reservation == null) {
        throw new IllegalArgumentException("Argument \"reservation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reservation", reservation);
    } else {
      throw new IllegalArgumentException("Required argument \"reservation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static ModalAssistanceHelpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ModalAssistanceHelpFragmentArgs __result = new ModalAssistanceHelpFragmentArgs();
    // Sets the class loader before reading, so the Parcelable Reservation can be unmarshalled with
    // this app's classes.
    bundle.setClassLoader(ModalAssistanceHelpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reservation")) {
      Reservation reservation;
      // Reservation is a compile-time type, so this check has the same outcome on every call.
      // Otherwise the method throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Reservation.class) || Serializable.class.isAssignableFrom(Reservation.class)) {
        reservation = (Reservation) bundle.get("reservation");
      } else {
        throw new UnsupportedOperationException(Reservation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (reservation == null) {
        throw new IllegalArgumentException("Argument \"reservation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reservation", reservation);
    } else {
      throw new IllegalArgumentException("Required argument \"reservation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reservation")) {
      Reservation reservation = (Reservation) arguments.get("reservation");
      // A null value also takes the Parcelable branch, since casting null is allowed and
      // putParcelable accepts it.
      if (Parcelable.class.isAssignableFrom(Reservation.class) || reservation == null) {
        __result.putParcelable("reservation", Parcelable.class.cast(reservation));
      } else if (Serializable.class.isAssignableFrom(Reservation.class)) {
        __result.putSerializable("reservation", Serializable.class.cast(reservation));
      } else {
        throw new UnsupportedOperationException(Reservation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("reservation")) {
      Reservation reservation = (Reservation) arguments.get("reservation");
      // Follows the same type order as toBundle, so a value written here is read back by
      // fromSavedStateHandle under the same key.
      if (Parcelable.class.isAssignableFrom(Reservation.class) || reservation == null) {
        __result.set("reservation", Parcelable.class.cast(reservation));
      } else if (Serializable.class.isAssignableFrom(Reservation.class)) {
        __result.set("reservation", Serializable.class.cast(reservation));
      } else {
        throw new UnsupportedOperationException(Reservation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ModalAssistanceHelpFragmentArgs that = (ModalAssistanceHelpFragmentArgs) object;
    // Two args differ when only one holds the key, even if both would report a null reservation.
    if (arguments.containsKey("reservation") != that.arguments.containsKey("reservation")) {
      return false;
    }
    // The stored values are compared with equals, and two nulls count as equal.
    if (getReservation() != null ? !getReservation().equals(that.getReservation()) : that.getReservation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses 31 * 1 + the reservation's hash, or 31 when it is null. Equal args therefore get equal
    // hashes.
    result = 31 * result + (getReservation() != null ? getReservation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ModalAssistanceHelpFragmentArgs{"
        + "reservation=" + getReservation()
        + "}";
  }

  private ModalAssistanceHelpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ModalAssistanceHelpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Reservation getReservation() {
    // Casts whatever is stored under the key. An instance whose map lacks the key returns null.
    return (Reservation) arguments.get("reservation");
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the existing args so one value can be replaced without changing the original.
     */
    public Builder(@NonNull ModalAssistanceHelpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null at once, so a built instance always holds a non-null reservation.
     */
    public Builder(@NonNull Reservation reservation) {
      if (reservation == null) {
        throw new IllegalArgumentException("Argument \"reservation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reservation", reservation);
    }

    @NonNull
    public ModalAssistanceHelpFragmentArgs build() {
      ModalAssistanceHelpFragmentArgs result = new ModalAssistanceHelpFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites any earlier value and returns this builder so calls can be chained.
     */
    @NonNull
    public Builder setReservation(@NonNull Reservation reservation) {
      if (reservation == null) {
        throw new IllegalArgumentException("Argument \"reservation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reservation", reservation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Reservation getReservation() {
      return (Reservation) arguments.get("reservation");
    }
  }
}
