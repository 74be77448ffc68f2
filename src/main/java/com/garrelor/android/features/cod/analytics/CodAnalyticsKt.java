/*
 * Holds the analytics event names of the cod feature as compile-time string constants. Every value
 * begins with "cod_", and each one is used as it stands except the two values that end in an
 * underscore.
 */
package com.garrelor.android.features.cod.analytics;

import org.jetbrains.annotations.NotNull;

public final class CodAnalyticsKt {
   /**
    * The value keeps "US" in upper case, as findEuVehicle keeps "EU". Every other value here is
    * all lower case.
    */
   @NotNull
   public static final String findUsVehicle = "cod_find_US_vehicle";
   /**
    * The value ends with an underscore, so it is a prefix that text is appended to. It also begins
    * the values of selectDiscoverOurCars, selectVehicleOfferPrefix, selectFilterButtonOffers and
    * selectInsuranceOptionConfiguration, so a suffix such as "discover_our_cars" would yield the
    * same event name as one of those.
    */
   @NotNull
   public static final String selectPrefix = "cod_select_";
   @NotNull
   public static final String errorBackHome = "cod_error_back_home";
   @NotNull
   public static final String errorReload = "cod_error_reload";
   @NotNull
   public static final String findEuVehicle = "cod_find_EU_vehicle";
   @NotNull
   public static final String vehiclesCheapest = "cod_vehicles_cheapest";
   @NotNull
   public static final String vehiclesNew = "cod_vehicles_new";
   @NotNull
   public static final String eligibleButton = "cod_eligible_button";
   @NotNull
   public static final String discoverOtherServices = "cod_discover_other_services";
   @NotNull
   public static final String selectDiscoverOurCars = "cod_select_discover_our_cars";
   /**
    * This prefix also ends with an underscore, so a full event name needs a suffix appended to it.
    */
   @NotNull
   public static final String selectVehicleOfferPrefix = "cod_select_vehicle_offer_";
   @NotNull
   public static final String selectFilterButtonOffers = "cod_select_filter_button_offers";
   @NotNull
   public static final String applyFiltersOffers = "cod_apply_filters_offers";
   @NotNull
   public static final String selectInsuranceOptionConfiguration = "cod_select_insurance_option_configuration";
   @NotNull
   public static final String openMembershipFeesPopup = "cod_open_membership_fees_popup";
   @NotNull
   public static final String reservationContinued = "cod_reservation_continued";
   @NotNull
   public static final String pageViewed = "cod_page_viewed";
   @NotNull
   public static final String configureButton = "cod_configure_button";
}
