/*
 * Supplies the two navigation actions out of the help screen. actionHelpToCustomer has no
 * arguments and returns only its action id. actionHelpToModalAssistance needs a Reservation, which
 * the constructor and setReservation both reject when null, so the "reservation" key is always
 * set. getArguments puts the reservation into a Bundle as Parcelable or Serializable, chosen from
 * the Reservation class. equals, hashCode and toString are built from the reservation and the
 * action id.
 */
package com.pelriria.android.app.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;
import com.pelriria.android.core.data.model.Reservation;

import java.io.Serializable;
import java.util.HashMap;

public class HomeHelpFragmentDirections {
    private HomeHelpFragmentDirections() {
    }

    @NonNull
    public static ActionHelpToModalAssistance actionHelpToModalAssistance(
            @NonNull Reservation reservation) {
        return new ActionHelpToModalAssistance(reservation);
    }

    @NonNull
    public static NavDirections actionHelpToCustomer() {
        return new ActionOnlyNavDirections(R.id.action_help_to_customer);
    }

    public static class ActionHelpToModalAssistance implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionHelpToModalAssistance(@NonNull Reservation reservation) {
            if (reservation == null) {
                throw new IllegalArgumentException("Argument \"reservation\" is marked as "
                        + "non-null but was passed a null value.");
            }
            // Storing the key here means every instance has "reservation" set from construction
            // onward.
            this.arguments.put("reservation", reservation);
        }

        @NonNull
        public ActionHelpToModalAssistance setReservation(@NonNull Reservation reservation) {
            // Same run-time null check as the constructor, so replacing the reservation can never
            // remove the value.
            if (reservation == null) {
                throw new IllegalArgumentException("Argument \"reservation\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("reservation", reservation);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Always true, since the constructor always stores the key; with no else branch,
            // nothing is written when it is absent.
            if (this.arguments.containsKey("reservation")) {
                Reservation reservation = (Reservation) this.arguments.get("reservation");
                // Parcelable is preferred whenever the Reservation class implements it;
                // Serializable is used only otherwise.
                if (Parcelable.class.isAssignableFrom(Reservation.class)
                        || reservation == null) {
                    __outBundle.putParcelable("reservation", (Parcelable) Parcelable.class.cast(reservation));
                } else if (Serializable.class.isAssignableFrom(Reservation.class)) {
                    __outBundle.putSerializable("reservation", (Serializable) Serializable.class.cast(reservation));
                } else {
                    // Thrown when Reservation implements neither interface, which would make every
                    // call of getArguments fail.
                    throw new UnsupportedOperationException(Reservation.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_help_to_modal_assistance;
        }

        @NonNull
        public Reservation getReservation() {
            // Cannot return null, because both the constructor and setReservation reject a null
            // value.
            return (Reservation) this.arguments.get("reservation");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHelpToModalAssistance that = (ActionHelpToModalAssistance) object;
            if (this.arguments.containsKey("reservation") != that.arguments.containsKey("reservation")) {
                return false;
            }
            if (getReservation() != null ? !getReservation().equals(that.getReservation()) : that.getReservation() != null) {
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
            // The null test here never fires in practice, since the reservation is always
            // non-null.
            result = 31 * result + (getReservation() != null ? getReservation().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHelpToModalAssistance(actionId=" + getActionId() + "){"
                    + "reservation=" + getReservation()
                    + "}";
        }
    }
}
