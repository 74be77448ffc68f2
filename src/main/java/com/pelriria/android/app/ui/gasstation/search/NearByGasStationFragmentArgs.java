/*
 * Holds one boolean navigation argument, "openByHome", in a map keyed by argument name, and
 * converts it to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * store false when the key is absent, so instances built by those factories always hold the key.
 * toBundle and toSavedStateHandle write the same false default back out. The nested Builder starts
 * from an empty map or a copy of an existing instance's map, and build copies that map into a new
 * instance.
 */
package com.pelriria.android.app.ui.gasstation.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NearByGasStationFragmentArgs implements NavArgs {
    /**
     * Keys are the same argument names used in the Bundle and SavedStateHandle, and values are
     * boxed Booleans; the raw map type is why the getters cast.
     */
    private final HashMap values = new HashMap();

    private NearByGasStationFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the caller's map, so a Builder changed after build
     * does not change the built instance.
     */
    private NearByGasStationFragmentArgs(HashMap argumentsMap) {
        this.values.putAll(argumentsMap);
    }

    @NonNull
    public static NearByGasStationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NearByGasStationFragmentArgs __result = new NearByGasStationFragmentArgs();
        // The class loader is set before any read so the bundle unparcels with this app's classes.
        bundle.setClassLoader(NearByGasStationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("openByHome")) {
            boolean openByHome;
            openByHome = bundle.getBoolean("openByHome");
            __result.values.put("openByHome", openByHome);
        } else {
            // A missing key becomes false, the same default that toBundle and toSavedStateHandle
            // write when the map lacks the key.
            __result.values.put("openByHome", false);
        }
        return __result;
    }

    @NonNull
    public static NearByGasStationFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        NearByGasStationFragmentArgs __result = new NearByGasStationFragmentArgs();
        if (savedStateHandle.contains("openByHome")) {
            boolean openByHome;
            // The stored value is cast to Boolean and then unboxed into the primitive.
            openByHome = (Boolean) savedStateHandle.get("openByHome");
            __result.values.put("openByHome", openByHome);
        } else {
            __result.values.put("openByHome", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenByHome() {
        return (boolean)this.values.get("openByHome");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // The else branch writes false, so the returned Bundle carries the key whether or not the
        // map has it.
        if (this.values.containsKey("openByHome")) {
            boolean openByHome = (boolean) this.values.get("openByHome");
            __outBundle.putBoolean("openByHome", openByHome);
        } else {
            __outBundle.putBoolean("openByHome", false);
        }
        return __outBundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (this.values.containsKey("openByHome")) {
            boolean openByHome = (boolean) this.values.get("openByHome");
            __outSavedStateHandle.set("openByHome", openByHome);
        } else {
            __outSavedStateHandle.set("openByHome", false);
        }
        return __outSavedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NearByGasStationFragmentArgs that = (NearByGasStationFragmentArgs) object;
        // Two instances are unequal if only one holds the key, even before their values are
        // compared.
        if (this.values.containsKey("openByHome") != that.values.containsKey("openByHome")) {
            return false;
        }
        return getOpenByHome() == that.getOpenByHome();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Yields 32 when openByHome is true and 31 when it is false.
        result = 31 * result + (getOpenByHome() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NearByGasStationFragmentArgs{"
                + "openByHome=" + getOpenByHome()
                + "}";
    }

    public static final class Builder {
        private final HashMap values = new HashMap();

        /**
         * Starts from a copy of the original's values, so setters change only the Builder and
         * never the original.
         */
        public Builder(@NonNull NearByGasStationFragmentArgs original) {
            this.values.putAll(original.values);
        }

        public Builder() {
        }

        @NonNull
        public NearByGasStationFragmentArgs build() {
            NearByGasStationFragmentArgs __result = new NearByGasStationFragmentArgs(values);
            return __result;
        }

        public boolean getOpenByHome() {
            return (boolean)values.get("openByHome");
        }

        @NonNull
        public Builder setOpenByHome(boolean openByHome) {
            this.values.put("openByHome", openByHome);
            return this;
        }
    }
}
