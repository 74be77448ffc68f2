/*
 * Wraps the one required navigation argument, a Contract stored under the key "item", for the
 * subscription payment detail activity, and converts it between a Bundle, a SavedStateHandle and
 * this object. fromBundle and fromSavedStateHandle read the key and reject a missing or null value
 * with IllegalArgumentException. toBundle and toSavedStateHandle write it back under the same key.
 * The Builder creates or edits an instance by filling its own map and copying it into a new
 * instance on build.
 */
package com.pelriria.android.app.ui.user.subscriptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.pelriria.android.core.data.model.Contract;

import java.io.Serializable;
import java.util.HashMap;

public class SubPaymentDetailActivityArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the public paths only ever put the single key "item" here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SubPaymentDetailActivityArgs() {
    }

    /**
     * putAll copies the entries, so later setItem calls on the Builder do not change an instance
     * it has already built.
     */
    @SuppressWarnings("unchecked")
    private SubPaymentDetailActivityArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SubPaymentDetailActivityArgs fromBundle(@NonNull Bundle bundle) {
        SubPaymentDetailActivityArgs __result = new SubPaymentDetailActivityArgs();
        // The Bundle needs this class loader to unmarshal the Contract value when it is read
        // below.
        bundle.setClassLoader(SubPaymentDetailActivityArgs.class.getClassLoader());
        if (bundle.containsKey("item")) {
            // This check runs at runtime; if Contract is neither Parcelable nor Serializable,
            // reading fails here with UnsupportedOperationException, before any cast.
            if (!Parcelable.class.isAssignableFrom(Contract.class) && !Serializable.class.isAssignableFrom(Contract.class)) {
                throw new UnsupportedOperationException(Contract.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Contract item;
            // The raw value is cast to Contract, so a different type stored under "item" fails
            // here with ClassCastException.
            item = (Contract) bundle.get("item");
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("item", item);
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SubPaymentDetailActivityArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SubPaymentDetailActivityArgs __result = new SubPaymentDetailActivityArgs();
        // Unlike fromBundle, this path makes no Parcelable or Serializable check and sets no class
        // loader; it only requires the key and a non-null value.
        if (savedStateHandle.contains("item")) {
            Contract item;
            item = (Contract) savedStateHandle.get("item");
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("item", item);
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Contract getItem() {
        return (Contract) arguments.get("item");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("item")) {
            Contract item = (Contract) arguments.get("item");
            // A Parcelable Contract, or a null value, goes through putParcelable; otherwise a
            // Serializable Contract uses putSerializable, and any other type throws.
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

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("item")) {
            Contract item = (Contract) arguments.get("item");
            // Chooses between the Parcelable and Serializable cast in the same way as toBundle, so
            // both conversions store the same kind of value under "item".
            if (Parcelable.class.isAssignableFrom(Contract.class) || item == null) {
                __result.set("item", Parcelable.class.cast(item));
            } else if (Serializable.class.isAssignableFrom(Contract.class)) {
                __result.set("item", Serializable.class.cast(item));
            } else {
                throw new UnsupportedOperationException(Contract.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SubPaymentDetailActivityArgs that = (SubPaymentDetailActivityArgs) object;
        // Key presence is compared first, then the items are compared with Contract.equals, so two
        // instances built from equal contracts are equal.
        if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // The hash depends on the item alone: an item hashing to 5 gives 31 * 1 + 5 = 36, and a
        // missing item gives 31.
        result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "SubPaymentDetailActivityArgs{"
                + "item=" + getItem()
                + "}";
    }

    /**
     * Mutable builder; either constructor leaves "item" set, so build always yields an instance
     * whose getItem is non-null.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SubPaymentDetailActivityArgs original) {
            // Copies the original's entries, so setItem here leaves the original instance
            // unchanged.
            arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull Contract item) {
            // The check is explicit because @NonNull is only an annotation and does not stop a
            // null argument at runtime.
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            arguments.put("item", item);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public SubPaymentDetailActivityArgs build() {
            // The map is copied again by the private constructor, so the Builder can be reused
            // after build without affecting the result.
            SubPaymentDetailActivityArgs result = new SubPaymentDetailActivityArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setItem(@NonNull Contract item) {
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("item", item);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Contract getItem() {
            return (Contract) arguments.get("item");
        }
    }
}
