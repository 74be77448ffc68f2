/*
 * Gathers the navigation actions that leave the main destination. Each static method wraps one
 * fixed action id in an ActionOnlyNavDirections, which carries the id and no arguments, for use
 * with a NavController. Every call returns a new object. Each id must name an action that the
 * navigation graph defines for the current destination, or navigating with it fails.
 */
package com.pelriria.android.app.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

public class MainFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private MainFragmentDirections() {
  }

  @NonNull
  public static NavDirections toCoupons() {
    // Carries no arguments, so the target destination gets an empty argument bundle from this
    // action.
    return new ActionOnlyNavDirections(R.id.action_main_dest_to_coupons);
  }

  @NonNull
  public static NavDirections toCustomerSupport() {
    // The id's resource name ends in _dest, unlike its siblings. The method name does not show
    // this.
    return new ActionOnlyNavDirections(R.id.action_main_dest_to_customer_support_dest);
  }

  @NonNull
  public static NavDirections toPassOffers() {
    return new ActionOnlyNavDirections(R.id.action_main_dest_to_passOffers);
  }

  @NonNull
  public static NavDirections toSponsorship() {
    return new ActionOnlyNavDirections(R.id.action_main_dest_to_sponsorship);
  }

  @NonNull
  public static NavDirections toBookings() {
    // Action ids here use the main_to prefix, while the four above use main_dest_to. Both must
    // match the graph's action ids exactly.
    return new ActionOnlyNavDirections(R.id.action_main_to_bookings);
  }

  @NonNull
  public static NavDirections toCarAssistant() {
    return new ActionOnlyNavDirections(R.id.action_main_to_car_assistant);
  }

  @NonNull
  public static NavDirections toCodCompose() {
    return new ActionOnlyNavDirections(R.id.action_main_to_cod_compose);
  }

  @NonNull
  public static NavDirections toHelp() {
    return new ActionOnlyNavDirections(R.id.action_main_to_help);
  }

  @NonNull
  public static NavDirections toInvoices() {
    return new ActionOnlyNavDirections(R.id.action_main_to_invoices);
  }

  @NonNull
  public static NavDirections toPark() {
    return new ActionOnlyNavDirections(R.id.action_main_to_park);
  }

  @NonNull
  public static NavDirections toPastBookings() {
    return new ActionOnlyNavDirections(R.id.action_main_to_past_bookings);
  }

  @NonNull
  public static NavDirections toProfile() {
    return new ActionOnlyNavDirections(R.id.action_main_to_profile);
  }

  @NonNull
  public static NavDirections toRent() {
    return new ActionOnlyNavDirections(R.id.action_main_to_rent);
  }

  @NonNull
  public static NavDirections toReward() {
    return new ActionOnlyNavDirections(R.id.action_main_to_reward);
  }

  @NonNull
  public static NavDirections toRide() {
    return new ActionOnlyNavDirections(R.id.action_main_to_ride);
  }

  @NonNull
  public static NavDirections toSettings() {
    return new ActionOnlyNavDirections(R.id.action_main_to_settings);
  }

  @NonNull
  public static NavDirections toSignInUp() {
    // Like every factory here, it takes no parameters, so any data the target needs must come from
    // somewhere other than this action.
    return new ActionOnlyNavDirections(R.id.action_main_to_signInUp);
  }

  @NonNull
  public static NavDirections toWallet() {
    return new ActionOnlyNavDirections(R.id.action_main_to_wallet);
  }
}
