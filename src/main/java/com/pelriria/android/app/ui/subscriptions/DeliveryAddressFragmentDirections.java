/*
 * Describes the navigation action from the delivery address screen to the edit address screen,
 * carrying a required "offerId" String. The action can be obtained only through the static
 * actionToEditAddress factory, because its constructor is private. getArguments packs offerId into
 * a Bundle under the same "offerId" key that EditDeliveryAddressFragmentArgs.fromBundle reads.
 * getActionId supplies the resource id of the navigation action.
 */
package com.pelriria.android.app.ui.subscriptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

import java.util.HashMap;

public class DeliveryAddressFragmentDirections {
  /**
   * Private and empty, because the class serves only as a holder of static factories.
   */
  private DeliveryAddressFragmentDirections() {
  }

  @NonNull
  public static ActionDeliveryAddressToEditAddress actionToEditAddress(@NonNull String offerId) {
    // A null offerId is rejected by the action's constructor with an IllegalArgumentException.
    return new ActionDeliveryAddressToEditAddress(offerId);
  }

  public static class ActionDeliveryAddressToEditAddress implements NavDirections {
    /**
     * Holds "offerId" only, and it is always filled by the constructor.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDeliveryAddressToEditAddress(@NonNull String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOfferId() {
      return (String) arguments.get("offerId");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so this branch is always taken for instances
      // created through the factory.
      if (arguments.containsKey("offerId")) {
        String offerId = (String) arguments.get("offerId");
        __result.putString("offerId", offerId);
      }
      return __result;
    }

    @NonNull
    public ActionDeliveryAddressToEditAddress setOfferId(@NonNull String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeliveryAddressToEditAddress that = (ActionDeliveryAddressToEditAddress) object;
      if (arguments.containsKey("offerId") != that.arguments.containsKey("offerId")) {
        return false;
      }
      if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
        return false;
      }
      // Both sides of this check read the same resource constant, so in practice only offerId
      // decides equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
      // With an offerId hash h and an action id n, the result is (31 + h) * 31 + n.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeliveryAddressToEditAddress(actionId=" + getActionId() + "){"
          + "offerId=" + getOfferId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation library uses this id, together with the Bundle from getArguments, to
      // perform the move to the edit screen.
      return R.id.action_delivery_address_to_edit_address;
    }
  }
}
