/*
 * Names remote configuration parameters as string constants. The string, not the constant's name,
 * is the parameter key, so changing a value changes which parameter the constant refers to.
 * Nothing here reads the parameters or sets defaults for them.
 */
package com.pelriria.android.core;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigKeysKt {
   @NotNull
   public static final String MIN_APP_VERSION = "minAppVersion";
   @NotNull
   public static final String CS_RETRY_HTTP_CMD_DELAY_IN_SECONDS = "csRetryHttpCmdDelayInSeconds";
   @NotNull
   public static final String CS_REWARD_ZONES_ENABLED = "csRewardZonesEnabled";
   @NotNull
   public static final String IS_BEMO_ENABLED = "isBemoEnabled";
   @NotNull
   public static final String IS_RENT_MODIFY_DROP_OFF_LOCATION_ENABLED = "isRentModifyDropOffLocationEnabled";
   @NotNull
   public static final String CS_RADAR_NEAR_BY_RADIUS_AND_MINUTES = "csRadarNearByRadiusAndMinutes";
   @NotNull
   public static final String ORDER_OF_SERVICES = "orderOfServices";
   @NotNull
   public static final String IS_ONBOARDING_ENABLED = "isOnboardingEnabled";
   @NotNull
   public static final String IS_CREDIT_PASS_MENU_ENABLED = "isCreditPassMenuEnabled";
   @NotNull
   public static final String MIN_CS_BATTERY_LEVEL = "minCSBatteryLevel";
   @NotNull
   public static final String CAR_ON_DEMAND_URL = "carOnDemandUrl";
   @NotNull
   public static final String IS_REGISTRATION_FUNNEL_AT_ONBOARDING_ENABLED = "isRegistrationFunnelAtOnboardingEnabled";
   @NotNull
   public static final String IS_CAR_ON_DEMAND_NATIVE_ENABLED = "isCarOnDemandNativeEnabled";
   @NotNull
   public static final String IS_CAR_ASSISTANT_ENABLED = "isCarAssistantEnabled";
   @NotNull
   public static final String CAR_ON_DEMAND_VEHICLE_OFFER_DETAILS_ENABLED = "carOnDemandVehicleOfferDetailsEnabled";
   @NotNull
   public static final String CAR_ON_DEMAND_CONFIGURATION_ENABLED = "carOnDemandConfigurationEnabled";
   @NotNull
   public static final String IS_REGISTRATION_FLOW_AFTER_SIGNUP_ENABLED = "isRegistrationFlowAfterSignupEnabled";
   @NotNull
   public static final String CS_PAYMENT_SCREEN_MODE = "csPaymentScreenMode";
   @NotNull
   public static final String CS_CARS_SPOTS_BY_FLEET_IDS = "csCarsSpotsByFleetIds";
   @NotNull
   public static final String IS_LOYALTY_PROGRAM_ENABLED = "isLoyaltyProgramEnabled";
   @NotNull
   public static final String CAR_ON_DEMAND_SHOULD_SHOW_WHERE_I_AM = "carOnDemandShouldShowWhereIAm";
   /**
    * Unlike the other keys, this one starts with a capital letter. String lookups are
    * case-sensitive, so it must be used exactly as written.
    */
   @NotNull
   public static final String MAINTENANCE_ONGOING_BLOCKING_PAGE = "MaintenanceOngoingBlockingPage";
   @NotNull
   public static final String IS_ACTIVE_DRIVER_INFO_FUNNEL = "isActiveDriverInfoFunnel";
   @NotNull
   public static final String IS_MADRID_MIGRATION_ENABLED = "isMadridMigrationEnabled";
}
