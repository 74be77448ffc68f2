/*
 * Holds one required Charge argument under the key "item" in a private map, and converts it to and
 * from a Bundle or a SavedStateHandle. The static factories fromBundle and fromSavedStateHandle
 * read and check the entry, throwing when it is absent or null. toBundle and toSavedStateHandle
 * write it back, choosing Parcelable or Serializable storage from Charge's type. The nested
 * Builder either copies an existing instance's map or starts one from a Charge, lets the item be
 * replaced, and passes the map to the private constructor, which copies it again. Equality and
 * hash depend only on the item.
 */
package com.garrelor.android.features.cmc.ui.features.charge;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.pelriria.android.core.data.model.Charge;

import java.io.Serializable;
import java.util.HashMap;

public class ChargesDetailsActivityArgs implements NavArgs {
    /**
     * Keyed by argument name; every path that fills it stores only "item", mapped to a Charge.
     */
    private final HashMap values;

    @SuppressWarnings("unchecked")
	private ChargesDetailsActivityArgs(HashMap argumentsMap) {
        // Copies the builder's map, so later setItem calls on the same Builder do not change an
        // instance already built.
        this.values = new HashMap();
        values.putAll(argumentsMap);
    }

    /**
     * Starts empty; the static factories put the item in only after it passes their checks.
     */
    private ChargesDetailsActivityArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static ChargesDetailsActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ChargesDetailsActivityArgs __result = new ChargesDetailsActivityArgs();
        // Presence and null are checked separately, because a handle can hold the key with a null
        // value; either case throws IllegalArgumentException.
        if (!savedStateHandle.contains("item")) {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        Charge item;
        item = savedStateHandle.get("item");
        if (item == null) {
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("item", item);
        return __result;
    }

    @SuppressWarnings("unchecked")
	@NonNull
    public static ChargesDetailsActivityArgs fromBundle(@NonNull Bundle bundle) {
        ChargesDetailsActivityArgs __result = new ChargesDetailsActivityArgs();
        // Sets the class loader before reading, so the bundle can rebuild a Charge when it
        // unparcels the entry.
        bundle.setClassLoader(ChargesDetailsActivityArgs.class.getClassLoader());
        if (bundle.containsKey("item")) {
            Charge item;
            // Charge must be Parcelable or Serializable to be read here; otherwise
            // UnsupportedOperationException is thrown before the value is touched.
            if (Parcelable.class.isAssignableFrom(Charge.class) || Serializable.class.isAssignableFrom(Charge.class)) {
                item = (Charge) bundle.get("item");
            } else {
                throw new UnsupportedOperationException(Charge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("item", item);
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
	@NonNull
    public SavedStateHandle toSavedStateHandle() {
        // A new handle on each call; if the map has no "item", it comes back empty.
        SavedStateHandle __result = new SavedStateHandle();
        if (values.containsKey("item")) {
            Charge item = (Charge) values.get("item");
            // Parcelable storage is tried first; a null item also takes this branch, since casting
            // null to Parcelable succeeds.
            if (Parcelable.class.isAssignableFrom(Charge.class) || item == null) {
                __result.set("item", (Parcelable) Parcelable.class.cast(item));
            } else if (Serializable.class.isAssignableFrom(Charge.class)) {
                __result.set("item", (Serializable) Serializable.class.cast(item));
            } else {
                throw new UnsupportedOperationException(Charge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
	@NonNull
    public Charge getItem() {
        // Every public way of creating an instance stores a non-null item, so this cast reads back
        // what a factory or Builder put in.
        return (Charge) values.get("item");
    }

    @SuppressWarnings("unchecked")
	@NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("item")) {
            Charge item = (Charge) values.get("item");
            if (Parcelable.class.isAssignableFrom(Charge.class) || item == null) {
                // The Serializable branch below runs only when Charge is not Parcelable.
                __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
            } else if (Serializable.class.isAssignableFrom(Charge.class)) {
                __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
            } else {
                throw new UnsupportedOperationException(Charge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        ChargesDetailsActivityArgs that = (ChargesDetailsActivityArgs) object;
        // Compares key presence first, then the items with equals, treating two null items as
        // equal.
        if (values.containsKey("item") != that.values.containsKey("item")) {
            return false;
        }
        if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
	@Override
    public int hashCode() {
        int result = 1;
        // Seeded with 1, so the result is 31 + item.hashCode(), or 31 when there is no item.
        result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
	@Override
    public String toString() {
        return "ChargesDetailsActivityArgs{"
            + "item=" + getItem()
            + "}";
    }

    /**
     * Collects the item before an instance is built; build can be called more than once, and each
     * result gets its own copy of the map.
     */
    public static final class Builder {
        private final HashMap values;

        @SuppressWarnings("unchecked")
		public Builder(@NonNull ChargesDetailsActivityArgs original) {
            // Copies the original's map, so edits through this builder leave the original
            // unchanged.
            this.values = new HashMap(original.values);
        }

        @SuppressWarnings("unchecked")
		public Builder(@NonNull Charge item) {
            this.values = new HashMap();
            // @NonNull is only an annotation and does not stop a null at run time, so the check is
            // made here.
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            this.values.put("item", item);
        }

        @NonNull
        public ChargesDetailsActivityArgs build() {
            ChargesDetailsActivityArgs result = new ChargesDetailsActivityArgs(values);
            return result;
        }

        @SuppressWarnings("unchecked")
		@NonNull
        public Builder setItem(@NonNull Charge item) {
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            this.values.put("item", item);
            return this;
        }

        @SuppressWarnings("unchecked")
		@NonNull
        public Charge getItem() {
            return (Charge) values.get("item");
        }
    }
}
