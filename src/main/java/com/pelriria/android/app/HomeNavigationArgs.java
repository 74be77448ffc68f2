/*
 * Holds two boolean navigation arguments, Refresh and Force, in a map keyed by those names, and
 * converts them to and from a Bundle. fromBundle and toBundle always fill both keys, using false
 * for Refresh and true for Force when a key is missing, so a Bundle round trip keeps the values. A
 * Builder either starts empty or copies an existing instance, and build copies its map into a new
 * instance. The getters unbox the stored value directly, so reading a key that a Builder never set
 * throws NullPointerException.
 */
package com.pelriria.android.app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeNavigationArgs implements NavArgs {
    /**
     * Raw HashMap whose values are Boolean, which is why each read needs an unchecked cast.
     */
    private final HashMap arguments = new HashMap();

    private HomeNavigationArgs() {
    }

    @SuppressWarnings("unchecked")
    private HomeNavigationArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static HomeNavigationArgs fromBundle(@NonNull Bundle bundle) {
        HomeNavigationArgs __result = new HomeNavigationArgs();

        // Makes the Bundle unparcel its contents with this class's loader before any key is read.
        bundle.setClassLoader(HomeNavigationArgs.class.getClassLoader());
        if (bundle.containsKey("Refresh")) {
            boolean refresh;
            refresh = bundle.getBoolean("Refresh");
            __result.arguments.put("Refresh", refresh);
        } else {
            __result.arguments.put("Refresh", false);
        }
        if (bundle.containsKey("Force")) {
            boolean force;
            force = bundle.getBoolean("Force");
            __result.arguments.put("Force", force);
        } else {
            __result.arguments.put("Force", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getForce() {
        // The cast unboxes a Boolean; a missing key gives null and a NullPointerException.
        return (boolean) arguments.get("Force");
    }

    @SuppressWarnings("unchecked")
    public boolean getRefresh() {
        return (boolean) arguments.get("Refresh");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("Refresh")) {
            boolean refresh = (boolean) arguments.get("Refresh");
            __result.putBoolean("Refresh", refresh);
        } else {
            // These are the same defaults as fromBundle, so fromBundle(toBundle()) gives an equal
            // instance.
            __result.putBoolean("Refresh", false);
        }
        if (arguments.containsKey("Force")) {
            boolean force = (boolean) arguments.get("Force");
            __result.putBoolean("Force", force);
        } else {
            __result.putBoolean("Force", true);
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
        HomeNavigationArgs that = (HomeNavigationArgs) object;
        // Whether a key is present is compared first, so an instance missing a key never equals
        // one that has it.
        if (arguments.containsKey("Refresh") != that.arguments.containsKey("Refresh")) {
            return false;
        }
        if (getRefresh() != that.getRefresh()) {
            return false;
        }
        if (arguments.containsKey("Force") != that.arguments.containsKey("Force")) {
            return false;
        }
        if (getForce() != that.getForce()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: Refresh=false and Force=true give 31*1+0 = 31, then 31*31+1 = 962.
        result = 31 * result + (getRefresh() ? 1 : 0);
        result = 31 * result + (getForce() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HomeNavigationArgs{"
                + "Refresh=" + getRefresh()
                + ", Force=" + getForce()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(HomeNavigationArgs original) {
            // Copies the original's entries into this builder's own map, so setters called here
            // leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public HomeNavigationArgs build() {
            // The constructor copies the map again, so later setter calls on this builder do not
            // alter the built instance.
            HomeNavigationArgs result = new HomeNavigationArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setRefresh(boolean refresh) {
            arguments.put("Refresh", refresh);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setForce(boolean force) {
            arguments.put("Force", force);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getForce() {
            return (boolean) arguments.get("Force");
        }

        @SuppressWarnings("unchecked")
        public boolean getRefresh() {
            return (boolean) arguments.get("Refresh");
        }
    }
}
