/*
 * Holds the one required navigation argument for the refill details screen, a Refill stored under
 * the key "item", and converts it to and from a Bundle or a SavedStateHandle. Instances come only
 * from fromBundle, fromSavedStateHandle or the Builder, and each of these rejects a missing or
 * null item, so every instance carries a non-null Refill. The toBundle and toSavedStateHandle
 * methods write the item back under the same key, so their output can be read again by the
 * matching from method.
 */
package com.pelriria.android.app.ui.gasstation.refill.summary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.pelriria.android.core.data.model.Refill;

import java.io.Serializable;
import java.util.HashMap;

public class RefillDetailsActivityArgs implements NavArgs {
    /**
     * Backing map keyed by argument name; only "item" is ever stored here, and the getter, equals,
     * hashCode and toString all read from it.
     */
    private final HashMap values = new HashMap();

    @NonNull
    public static RefillDetailsActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Starts empty through the private constructor; the method either fills "item" or throws,
        // so no half-filled object is returned.
        RefillDetailsActivityArgs __result = new RefillDetailsActivityArgs();
        // An absent key and a key holding null fail differently: the first with the
        // required-argument message, the second with the non-null message, both as
        // IllegalArgumentException.
        if (savedStateHandle.contains("item")) {
            Refill item;
            item = (Refill) savedStateHandle.get("item");
            if (item == null) {
                throw new IllegalArgumentException(
                        "Argument \"item\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("item", item);
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RefillDetailsActivityArgs fromBundle(@NonNull Bundle bundle) {
        RefillDetailsActivityArgs __result = new RefillDetailsActivityArgs();
        // Set before reading so the Bundle can rebuild the Refill with this app's class loader
        // when it unmarshals the value.
        bundle.setClassLoader(RefillDetailsActivityArgs.class.getClassLoader());
        if (bundle.containsKey("item")) {
            // Fails fast with UnsupportedOperationException if Refill can be neither parceled nor
            // serialized, before any value is read or cast.
            if (!Parcelable.class.isAssignableFrom(Refill.class)
                    && !Serializable.class.isAssignableFrom(Refill.class)) {
                throw new UnsupportedOperationException(Refill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The lookup is untyped, so a value of another type stored under "item" makes this
            // cast throw ClassCastException.
            Refill item = (Refill) bundle.get("item");
            if (item == null) {
                throw new IllegalArgumentException(
                        "Argument \"item\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("item", item);
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // When the key is absent nothing is written and an empty Bundle is returned.
        if (values.containsKey("item")) {
            Refill item = (Refill) values.get("item");
            // Parcelable is tried first; the Serializable branch is taken only when Refill does
            // not implement Parcelable.
            if (Parcelable.class.isAssignableFrom(Refill.class) || item == null) {
                __result.putParcelable("item", Parcelable.class.cast(item));
            } else if (Serializable.class.isAssignableFrom(Refill.class)) {
                __result.putSerializable("item", Serializable.class.cast(item));
            } else {
                throw new UnsupportedOperationException(Refill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle but fills a fresh SavedStateHandle, with the same Parcelable-first
        // choice.
        SavedStateHandle __result = new SavedStateHandle();
        if (values.containsKey("item")) {
            Refill item = (Refill) values.get("item");
            if (Parcelable.class.isAssignableFrom(Refill.class) || item == null) {
                __result.set("item", Parcelable.class.cast(item));
            } else if (Serializable.class.isAssignableFrom(Refill.class)) {
                __result.set("item", Serializable.class.cast(item));
            } else {
                throw new UnsupportedOperationException(Refill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Refill getItem() {
        // The cast is unchecked on the raw map; the value is non-null because every construction
        // path guarantees the key.
        return (Refill) values.get("item");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RefillDetailsActivityArgs that = (RefillDetailsActivityArgs) object;
        // Key presence is compared first, then the Refill values by their own equals.
        if (values.containsKey("item") != that.values.containsKey("item")) {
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
        // With a single field the result is 31 plus the Refill hash, e.g. a Refill hashing to 5
        // gives 36; a missing item would add 0, giving 31.
        result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RefillDetailsActivityArgs{"
            + "item=" + getItem()
            + "}";
    }

    /**
     * Used by fromBundle and fromSavedStateHandle, which fill the map before returning it.
     */
    @SuppressWarnings("unused")
    private RefillDetailsActivityArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so later setItem calls on that
     * builder leave an already built instance unchanged.
     */
    private RefillDetailsActivityArgs(@NonNull HashMap argumentsMap) {
        values.putAll(argumentsMap);
    }

    /**
     * Mutable staging area for the argument; each build call snapshots it into a new args object.
     */
    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap values = new HashMap();

        /**
         * Starts from an existing instance's entries, so the copy already holds a valid item.
         */
        public Builder(@NonNull RefillDetailsActivityArgs original) {
            values.putAll(original.values);
        }

        /**
         * Rejecting null here means build can never produce an instance without an item.
         */
        public Builder(@NonNull Refill item) {
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            values.put("item", item);
        }

        @NonNull
        public RefillDetailsActivityArgs build() {
            RefillDetailsActivityArgs result = new RefillDetailsActivityArgs(values);
            return result;
        }

        /**
         * Replaces the item and returns this builder so calls can be chained.
         */
        @NonNull
        public Builder setItem(@NonNull Refill item) {
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            values.put("item", item);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Refill getItem() {
            return (Refill) values.get("item");
        }
    }
}
