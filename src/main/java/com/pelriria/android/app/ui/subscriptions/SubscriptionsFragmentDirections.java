/*
 * Builds the navigation directions that lead from the subscriptions list to three destinations.
 * Each direction is a NavDirections object that pairs a fixed action id with a small argument map,
 * and getArguments copies that map into a Bundle. The constructors are private, so callers get
 * instances only through the static factory methods and then chain setters on them. The two offer
 * routes need an offerId at construction and reject null. The activation route starts with no
 * arguments and takes an optional contractId. equals and hashCode use the action id and the
 * argument value, so two directions for the same route with equal values are interchangeable.
 */
package com.pelriria.android.app.ui.subscriptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

import java.util.HashMap;

public class SubscriptionsFragmentDirections {
  /**
   * No instances; the class only groups the factory methods and direction types.
   */
  private SubscriptionsFragmentDirections() {
  }

  @NonNull
  public static ActionListSubscriptionsToActivationSubscription actionListSubscriptionsToActivationSubscription(
      ) {
    // Starts with an empty argument map; the contractId is added afterwards through setContractId.
    return new ActionListSubscriptionsToActivationSubscription();
  }

  @NonNull
  public static ActionListSubscriptionsToDeliveryAddress actionListSubscriptionsToDeliveryAddress(
      @NonNull String offerId) {
    return new ActionListSubscriptionsToDeliveryAddress(offerId);
  }

  @NonNull
  public static ActionListSubscriptionsToEditAddress actionListSubscriptionsToEditAddress(
      @NonNull String offerId) {
    return new ActionListSubscriptionsToEditAddress(offerId);
  }

  public static class ActionListSubscriptionsToActivationSubscription implements NavDirections {
    /**
     * Holds the arguments under their Bundle key names; it is filled only by setContractId.
     */
    private final HashMap arguments = new HashMap();

    private ActionListSubscriptionsToActivationSubscription() {
    }

    @NonNull
    public ActionListSubscriptionsToActivationSubscription setContractId(@Nullable String contractId) {
      this.arguments.put("contractId", contractId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both branches put the contractId key, so the receiving screen always finds it, with null
      // when it was never set.
      if (arguments.containsKey("contractId")) {
        String contractId = (String) arguments.get("contractId");
        __result.putString("contractId", contractId);
      } else {
        __result.putString("contractId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_list_subscriptions_to_activation_subscription;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getContractId() {
      // Returns null both when the id was never set and when it was set to null.
      return (String) arguments.get("contractId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListSubscriptionsToActivationSubscription that = (ActionListSubscriptionsToActivationSubscription) object;
      // Compares presence separately from value, so an unset id and one explicitly set to null are
      // not equal even though both getters return null.
      if (arguments.containsKey("contractId") != that.arguments.containsKey("contractId")) {
        return false;
      }
      if (getContractId() != null ? !getContractId().equals(that.getContractId()) : that.getContractId() != null) {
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
      // With no contractId this step gives 31 * 1 + 0 = 31, and the next step gives 31 * 31 +
      // actionId = 961 + actionId.
      result = 31 * result + (getContractId() != null ? getContractId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListSubscriptionsToActivationSubscription(actionId=" + getActionId() + "){"
          + "contractId=" + getContractId()
          + "}";
    }
  }

  public static class ActionListSubscriptionsToDeliveryAddress implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionListSubscriptionsToDeliveryAddress(@NonNull String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
    }

    @NonNull
    public ActionListSubscriptionsToDeliveryAddress setOfferId(@NonNull String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present here because the constructor puts it, so the Bundle always
      // carries an offerId.
      if (arguments.containsKey("offerId")) {
        String offerId = (String) arguments.get("offerId");
        __result.putString("offerId", offerId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_list_subscriptions_to_delivery_address;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOfferId() {
      // Cannot return null, because both the constructor and setOfferId refuse null.
      return (String) arguments.get("offerId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListSubscriptionsToDeliveryAddress that = (ActionListSubscriptionsToDeliveryAddress) object;
      // Presence always matches for instances built through the factory; the value comparison
      // below decides equality.
      if (arguments.containsKey("offerId") != that.arguments.containsKey("offerId")) {
        return false;
      }
      if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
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
      // Combines the offerId hash with the action id, so directions with the same offerId on the
      // two offer routes still hash differently.
      result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListSubscriptionsToDeliveryAddress(actionId=" + getActionId() + "){"
          + "offerId=" + getOfferId()
          + "}";
    }
  }

  public static class ActionListSubscriptionsToEditAddress implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same contract as the delivery-address route: a non-null offerId is required from the start.
     */
    private ActionListSubscriptionsToEditAddress(@NonNull String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerId", offerId);
    }

    @NonNull
    public ActionListSubscriptionsToEditAddress setOfferId(@NonNull String offerId) {
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous offerId; there is only ever one entry in the map.
      this.arguments.put("offerId", offerId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the single offerId entry into a fresh Bundle each time it is called.
      if (arguments.containsKey("offerId")) {
        String offerId = (String) arguments.get("offerId");
        __result.putString("offerId", offerId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_list_subscriptions_to_edit_address;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOfferId() {
      return (String) arguments.get("offerId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListSubscriptionsToEditAddress that = (ActionListSubscriptionsToEditAddress) object;
      if (arguments.containsKey("offerId") != that.arguments.containsKey("offerId")) {
        return false;
      }
      // Null-aware comparison, although getOfferId never returns null here.
      if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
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
      result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Readable form showing the action id and the offerId, for logging and debugging.
      return "ActionListSubscriptionsToEditAddress(actionId=" + getActionId() + "){"
          + "offerId=" + getOfferId()
          + "}";
    }
  }
}
