/*
 * Builds the two navigation actions that lead away from the refill screen, each a NavDirections
 * pairing a fixed action id with its arguments. The summary action needs a non-null Refill from
 * construction on and rejects null in both its constructor and its setter, so getArguments always
 * has a refill to write. The action toward the nearby gas station screen carries only an optional
 * openByHome flag, which getArguments writes as false when it is unset. Both actions compare, hash
 * and print by action id plus their arguments.
 */
package com.pelriria.android.app.ui.gasstation.refill;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;
import com.pelriria.android.core.data.model.Refill;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class RefillFragmentDirections {
  private RefillFragmentDirections() {
  }

  @NonNull
  public static ActionRefillFragmentToRefillSummaryFragment toRefillSummaryFragment(
      @NonNull Refill refill) {
    // The Refill is checked for null inside the action's constructor, so a null passed here fails
    // at once with IllegalArgumentException.
    return new ActionRefillFragmentToRefillSummaryFragment(refill);
  }

  @NonNull
  public static ActionRefillFragmentToNearByGasStationFragment toNearByGasStationFragment() {
    return new ActionRefillFragmentToNearByGasStationFragment();
  }

  public static class ActionRefillFragmentToRefillSummaryFragment implements NavDirections {
    /**
     * Raw map of argument values keyed by name; getArguments converts it into a Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRefillFragmentToRefillSummaryFragment(@NonNull Refill refill) {
      // The @NonNull annotation is not enforced at runtime, so this check is what stops a null
      // refill from being stored.
      if (refill == null) {
        throw new IllegalArgumentException("Argument \"refill\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("refill", refill);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRefillFragmentToRefillSummaryFragment setRefill(@NonNull Refill refill) {
      if (refill == null) {
        throw new IllegalArgumentException("Argument \"refill\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored refill and returns this, so calls can be chained before the action is
      // handed to navigation.
      this.arguments.put("refill", refill);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so no else branch writes a default.
      if (arguments.containsKey("refill")) {
        Refill refill = (Refill) arguments.get("refill");
        // Parcelable is preferred, and Serializable is used only when Refill does not implement
        // Parcelable; a Refill type with neither interface throws.
        if (Parcelable.class.isAssignableFrom(Refill.class) || refill == null) {
          __result.putParcelable("refill", (Parcelable) Parcelable.class.cast(refill));
        } else if (Serializable.class.isAssignableFrom(Refill.class)) {
          __result.putSerializable("refill", (Serializable) Serializable.class.cast(refill));
        } else {
          throw new UnsupportedOperationException(Refill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Fixed id of the navigation graph action; equals and hashCode both include it.
      return R.id.action_refillFragment_to_refillSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Refill getRefill() {
      return (Refill) arguments.get("refill");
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
      ActionRefillFragmentToRefillSummaryFragment that = (ActionRefillFragmentToRefillSummaryFragment) object;
      if (arguments.containsKey("refill") != that.arguments.containsKey("refill")) {
        return false;
      }
      // Delegates to Refill.equals, so two actions holding equal but distinct Refill objects
      // compare equal.
      if (getRefill() != null ? !getRefill().equals(that.getRefill()) : that.getRefill() != null) {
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
      // Adds the action id after the refill hash; with refill hash h and action id a the result is
      // 31*(31+h)+a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRefillFragmentToRefillSummaryFragment(actionId=" + getActionId() + "){"
          + "refill=" + getRefill()
          + "}";
    }
  }

  public static class ActionRefillFragmentToNearByGasStationFragment implements NavDirections {
    /**
     * Starts empty; openByHome enters the map only once setOpenByHome is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRefillFragmentToNearByGasStationFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRefillFragmentToNearByGasStationFragment setOpenByHome(boolean openByHome) {
      // Stores the boxed flag, which also makes the key present for the equals check.
      this.arguments.put("openByHome", openByHome);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("openByHome")) {
        boolean openByHome = (boolean) arguments.get("openByHome");
        __result.putBoolean("openByHome", openByHome);
      } else {
        // An unset flag is written as false, so the destination always finds the key in the
        // Bundle.
        __result.putBoolean("openByHome", false);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_refillFragment_to_nearByGasStationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenByHome() {
      // Without setOpenByHome this returns the same false default that getArguments uses.
      Object openByHome = arguments.get("openByHome");
      return openByHome != null && (boolean) openByHome;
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
      ActionRefillFragmentToNearByGasStationFragment that = (ActionRefillFragmentToNearByGasStationFragment) object;
      // Key presence counts here. An action with openByHome explicitly set to false differs from a
      // fresh one, although both getters return false.
      if (arguments.containsKey("openByHome") != that.arguments.containsKey("openByHome")) {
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
      // Maps the flag to 1 or 0, so a fresh action and one set to false hash the same even though
      // equals tells them apart.
      result = 31 * result + (getOpenByHome() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRefillFragmentToNearByGasStationFragment(actionId=" + getActionId() + "){"
          + "openByHome=" + getOpenByHome()
          + "}";
    }
  }
}
