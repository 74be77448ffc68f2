/*
 * Holds the one required navigation argument for the refill summary screen, a Refill stored under
 * the key "refill", and converts it to and from a Bundle or a SavedStateHandle. Every way of
 * creating an instance, the two from methods and the Builder, rejects a missing or null refill, so
 * each instance carries a non-null Refill. Writing through toBundle or toSavedStateHandle uses the
 * same key, so the matching from method can read the result back.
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

public class RefillSummaryFragmentArgs implements NavArgs {
    /**
     * Backing map keyed by argument name; only "refill" is ever put into it, and getRefill,
     * equals, hashCode and toString all read from it.
     */
    private final HashMap values = new HashMap();

    @NonNull
    public static RefillSummaryFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Begins empty and is either filled or abandoned by a throw, so callers never see an
        // instance without its refill.
        RefillSummaryFragmentArgs __result = new RefillSummaryFragmentArgs();
        // Distinguishes an absent key, reported as a missing required argument, from a key mapped
        // to null, reported as a null value; both throw IllegalArgumentException.
        if (savedStateHandle.contains("refill")) {
            Refill refill;
            refill = (Refill) savedStateHandle.get("refill");
            if (refill == null) {
                throw new IllegalArgumentException("Argument \"refill\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("refill", refill);
        } else {
            throw new IllegalArgumentException("Required argument \"refill\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RefillSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RefillSummaryFragmentArgs __result = new RefillSummaryFragmentArgs();
        // Needed before the lookup so the Bundle unmarshals the Refill with this app's class
        // loader.
        bundle.setClassLoader(RefillSummaryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("refill")) {
            // Throws UnsupportedOperationException when Refill is neither Parcelable nor
            // Serializable, before anything is read from the Bundle.
            if (!Parcelable.class.isAssignableFrom(Refill.class)
                    && !Serializable.class.isAssignableFrom(Refill.class)) {
                throw new UnsupportedOperationException(Refill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The Bundle lookup is untyped, so a different type stored under "refill" fails this
            // cast with ClassCastException.
            Refill refill = (Refill) bundle.get("refill");
            if (refill == null) {
                throw new IllegalArgumentException("Argument \"refill\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("refill", refill);
        } else {
            throw new IllegalArgumentException("Required argument \"refill\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An absent key leaves the returned Bundle empty instead of throwing.
        if (values.containsKey("refill")) {
            Refill refill = (Refill) values.get("refill");
            // Prefers Parcelable; falls back to Serializable only when Refill does not implement
            // Parcelable, and throws if it is neither.
            if (Parcelable.class.isAssignableFrom(Refill.class) || refill == null) {
                __result.putParcelable("refill", Parcelable.class.cast(refill));
            } else if (Serializable.class.isAssignableFrom(Refill.class)) {
                __result.putSerializable("refill", Serializable.class.cast(refill));
            } else {
                throw new UnsupportedOperationException(Refill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Same choice as toBundle, written into a new SavedStateHandle instead.
        SavedStateHandle __result = new SavedStateHandle();
        if (values.containsKey("refill")) {
            Refill refill = (Refill) values.get("refill");
            if (Parcelable.class.isAssignableFrom(Refill.class) || refill == null) {
                __result.set("refill", Parcelable.class.cast(refill));
            } else if (Serializable.class.isAssignableFrom(Refill.class)) {
                __result.set("refill", Serializable.class.cast(refill));
            } else {
                throw new UnsupportedOperationException(Refill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Refill getRefill() {
        // Unchecked cast on the raw map; never null because every construction path stores a
        // non-null refill.
        return (Refill) values.get("refill");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RefillSummaryFragmentArgs that = (RefillSummaryFragmentArgs) object;
        // Two instances are equal only if both hold the key and their Refill values are equal by
        // Refill.equals.
        if (values.containsKey("refill") != that.values.containsKey("refill")) {
            return false;
        }
        if (getRefill() != null ? !getRefill().equals(that.getRefill()) : that.getRefill() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // One field gives 31 plus the Refill hash, e.g. a hash of 7 yields 38; an absent refill
        // would contribute 0, leaving 31.
        result = 31 * result + (getRefill() != null ? getRefill().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RefillSummaryFragmentArgs{"
            + "refill=" + getRefill()
            + "}";
    }

    /**
     * Only fromBundle and fromSavedStateHandle call this, and both fill the map before returning.
     */
    @SuppressWarnings("unused")
    private RefillSummaryFragmentArgs() {
    }

    /**
     * putAll copies the builder's entries, so the built instance stays fixed even if the builder
     * is changed and reused.
     */
    private RefillSummaryFragmentArgs(@NonNull HashMap argumentsMap) {
        values.putAll(argumentsMap);
    }

    /**
     * Holds the argument while it is being assembled; build turns its current contents into a new
     * args object.
     */
    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap values = new HashMap();

        /**
         * Copies an existing instance's entries, so the builder starts with a valid refill.
         */
        public Builder(@NonNull RefillSummaryFragmentArgs original) {
            values.putAll(original.values);
        }

        /**
         * The null check here guarantees that build always yields an instance holding a refill.
         */
        public Builder(@NonNull Refill refill) {
            if (refill == null) {
                throw new IllegalArgumentException("Argument \"refill\" is marked as non-null but was passed a null value.");
            }
            values.put("refill", refill);
        }

        @NonNull
        public RefillSummaryFragmentArgs build() {
            RefillSummaryFragmentArgs result = new RefillSummaryFragmentArgs(values);
            return result;
        }

        /**
         * Overwrites the stored refill and returns this builder for chaining.
         */
        @NonNull
        public Builder setRefill(@NonNull Refill refill) {
            if (refill == null) {
                throw new IllegalArgumentException("Argument \"refill\" is marked as non-null but was passed a null value.");
            }
            values.put("refill", refill);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Refill getRefill() {
            return (Refill) values.get("refill");
        }
    }
}
