/*
 * Exposes four navigation actions. Three carry no arguments and are wrapped by id in
 * ActionOnlyNavDirections. toActivationSubscription returns a mutable directions object instead:
 * its optional contractId is set by chaining setContractId, and getArguments packs it into a
 * Bundle when asked. That object's equals and hashCode cover both the argument and the action id.
 */
package com.pelriria.android.app.ui.user.subscriptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

import java.util.HashMap;

public class SubscriptionsFragmentDirections {
  private SubscriptionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toSignInUp() {
    return new ActionOnlyNavDirections(R.id.action_list_subscriptions_to_signInUp);
  }

  @NonNull
  public static NavDirections toEditAddress() {
    return new ActionOnlyNavDirections(R.id.action_list_subscriptions_to_edit_address);
  }

  @NonNull
  public static NavDirections toDeliveryAddress() {
    return new ActionOnlyNavDirections(R.id.action_list_subscriptions_to_delivery_address);
  }

  @NonNull
  public static ActionListSubscriptionsToActivationSubscription toActivationSubscription() {
    // Each call returns a fresh object whose map stays empty until setContractId is called.
    return new ActionListSubscriptionsToActivationSubscription();
  }

  public static class ActionListSubscriptionsToActivationSubscription implements NavDirections {
    /**
     * Holds only "contractId". The key is absent until setContractId runs, and present (possibly
     * null) afterwards.
     */
    private final HashMap arguments = new HashMap();

    private ActionListSubscriptionsToActivationSubscription() {
    }

    @NonNull
    public ActionListSubscriptionsToActivationSubscription setContractId(@Nullable String contractId) {
      // Returns this, so the setter can be chained onto toActivationSubscription().
      this.arguments.put("contractId", contractId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle always gets a "contractId" key, with null when none was set.
      // SubsActivationFragmentArgs.fromBundle then reads that as a null contractId.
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

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContractId() {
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
      // An object with no contractId set is unequal to one set explicitly to null, even though
      // getContractId returns null for both.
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
      result = 31 * result + (getContractId() != null ? getContractId().hashCode() : 0);
      // The action id is folded in after the contractId hash. With a null contractId the result is
      // 31*31 + actionId = 961 + actionId.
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
}
