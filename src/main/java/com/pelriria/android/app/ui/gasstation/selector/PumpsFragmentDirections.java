/*
 * Builds the navigation action from the pumps screen to the refill screen, carrying an optional
 * Refill and an openByHome flag in a map keyed by argument name. Callers get an instance from
 * actionPumpsFragmentToRefillFragment, chain setRefill and setOpenByHome, and the navigation
 * library reads getActionId and getArguments. getArguments writes both keys every time: null for
 * an unset refill and false for an unset flag. equals and hashCode compare which keys were set as
 * well as their values, plus the action id.
 */
package com.pelriria.android.app.ui.gasstation.selector;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;
import com.pelriria.android.core.data.model.Refill;

import java.io.Serializable;
import java.util.HashMap;

public class PumpsFragmentDirections {
    private PumpsFragmentDirections() {
    }

    @NonNull
    public static ActionPumpsFragmentToRefillFragment actionPumpsFragmentToRefillFragment() {
        return new ActionPumpsFragmentToRefillFragment();
    }

    /**
     * Setters return this, so calls can be chained before the action is handed to navigation.
     */
    public static class ActionPumpsFragmentToRefillFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPumpsFragmentToRefillFragment() {
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("refill")) {
                Refill refill = (Refill) this.arguments.get("refill");
                // The check is on the declared Refill class, not the runtime object; a null refill
                // also takes this branch, so null is stored as a Parcelable.
                if (Parcelable.class.isAssignableFrom(Refill.class) || refill == null) {
                    __outBundle.putParcelable("refill", (Parcelable) Parcelable.class.cast(refill));
                } else if (Serializable.class.isAssignableFrom(Refill.class)) {
                    __outBundle.putSerializable("refill", (Serializable) Serializable.class.cast(refill));
                } else {
                    // Reached only when Refill implements neither Parcelable nor Serializable, so
                    // every getArguments call on a set refill would throw.
                    throw new UnsupportedOperationException(Refill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no refill set, the key is still written with null, so the receiver finds
                // "refill" present.
                __outBundle.putSerializable("refill", null);
            }
            if (this.arguments.containsKey("openByHome")) {
                boolean openByHome = (boolean) this.arguments.get("openByHome");
                __outBundle.putBoolean("openByHome", openByHome);
            } else {
                __outBundle.putBoolean("openByHome", false);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_pumpsFragment_to_refillFragment;
        }

        @NonNull
        public ActionPumpsFragmentToRefillFragment setRefill(@Nullable Refill refill) {
            // A null refill is accepted and stored, which marks the key as set.
            this.arguments.put("refill", refill);
            return this;
        }

        @NonNull
        public ActionPumpsFragmentToRefillFragment setOpenByHome(boolean openByHome) {
            this.arguments.put("openByHome", openByHome);
            return this;
        }

        @Nullable
        public Refill getRefill() {
            // Returns null both when no refill was set and when null was set explicitly; equals
            // tells these apart through containsKey.
            return (Refill) this.arguments.get("refill");
        }

        @SuppressWarnings("unchecked")
        public boolean getOpenByHome() {
            // Without setOpenByHome this returns the same false default that getArguments uses,
            // and equals, hashCode and toString see that value too.
            Object openByHome = this.arguments.get("openByHome");
            return openByHome != null && (boolean) openByHome;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPumpsFragmentToRefillFragment that = (ActionPumpsFragmentToRefillFragment) object;
            // An action where setRefill(null) was called is unequal to one where setRefill was
            // never called, although both getRefill calls return null.
            if (this.arguments.containsKey("refill") != that.arguments.containsKey("refill")) {
                return false;
            }
            if (getRefill() != null ? !getRefill().equals(that.getRefill()) : that.getRefill() != null) {
                return false;
            }
            if (this.arguments.containsKey("openByHome") != that.arguments.containsKey("openByHome")) {
                return false;
            }
            if (getOpenByHome() != that.getOpenByHome()) {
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
            result = 31 * result + (getRefill() != null ? getRefill().hashCode() : 0);
            result = 31 * result + (getOpenByHome() ? 1 : 0);
            // Folding the action id in last means actions with equal arguments but different ids
            // hash differently.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPumpsFragmentToRefillFragment(actionId=" + getActionId() + "){"
                    + "refill=" + getRefill()
                    + ", openByHome=" + getOpenByHome()
                    + "}";
        }
    }
}
