/*
 * Builds the navigation action from the bookings screen to the rent upsell screen, carrying a
 * required remoteId and an optional code. The factory and constructor reject a null remoteId, and
 * setCode and setRemoteId reject null too, so the map never holds null for either key.
 * getArguments writes "rent-upsell-option-global" for code when setCode was never called. getCode
 * reads only the map and does not apply that default. equals, hashCode and toString use those raw
 * map values plus the action id.
 */
package com.pelriria.android.app.ui.home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public class HomeReservationsFragmentDirections {
    private HomeReservationsFragmentDirections() {
    }

    @NonNull
    public static ActionBookingsDestToUpsellRentFragment actionBookingsDestToUpsellRentFragment(
            @NonNull String remoteId) {
        return new ActionBookingsDestToUpsellRentFragment(remoteId);
    }

    @SuppressWarnings("WeakerAccess")
    public static class ActionBookingsDestToUpsellRentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBookingsDestToUpsellRentFragment(@NonNull String remoteId) {
            if (remoteId == null) {
                throw new IllegalArgumentException("Argument \"remoteId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("remoteId", remoteId);
        }

        @NonNull
        public ActionBookingsDestToUpsellRentFragment setCode(@NonNull String code) {
            // Without this check, a null code would be stored and override the default in
            // getArguments.
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("code", code);
            return this;
        }

        @NonNull
        public ActionBookingsDestToUpsellRentFragment setRemoteId(@NonNull String remoteId) {
            if (remoteId == null) {
                throw new IllegalArgumentException("Argument \"remoteId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("remoteId", remoteId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The default applies only when the key was never set; once setCode has run, that
            // value is always used.
            if (this.arguments.containsKey("code")) {
                String code = (String) this.arguments.get("code");
                __outBundle.putString("code", code);
            } else {
                // The default code is a fixed string written here only; nothing else in the map
                // stores it.
                __outBundle.putString("code", "rent-upsell-option-global");
            }
            // Always true because the constructor stores remoteId; when it is absent, nothing is
            // written.
            if (this.arguments.containsKey("remoteId")) {
                String remoteId = (String) this.arguments.get("remoteId");
                __outBundle.putString("remoteId", remoteId);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_bookings_dest_to_upsellRentFragment;
        }

        @NonNull
        public String getCode() {
            // Returns null when setCode was never called, even though getArguments would send the
            // default code in that case.
            return (String) this.arguments.get("code");
        }

        @NonNull
        public String getRemoteId() {
            return (String) this.arguments.get("remoteId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBookingsDestToUpsellRentFragment that =
                    (ActionBookingsDestToUpsellRentFragment) object;
            // An instance without setCode is unequal to one given the default string explicitly,
            // even though both send the same Bundle.
            if (this.arguments.containsKey("code") != that.arguments.containsKey("code")) {
                return false;
            }
            if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("remoteId")
                        != that.arguments.containsKey("remoteId")) {
                return false;
            }
            if (getRemoteId() != null ? !getRemoteId().equals(that.getRemoteId())
                        : that.getRemoteId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // An unset code contributes 0, so the hash also tells an unset code apart from an
            // explicitly set one.
            result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
            result = 31 * result + (getRemoteId() != null ? getRemoteId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBookingsDestToUpsellRentFragment(actionId=" + getActionId() + "){"
                    + "code=" + getCode()
                    + ", remoteId=" + getRemoteId()
                    + "}";
        }
    }
}
