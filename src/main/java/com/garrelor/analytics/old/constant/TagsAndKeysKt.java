/*
 * Declares one holder of String constants and nothing else: it has no methods, no instance state
 * and no behaviour. Other classes read the public constants by name, so each value is fixed text
 * that the rest of the program emits or matches. Most values are lowercase snake_case, such as
 * login_failed or user_id, and a few use other casing. Several names share one value, and a few
 * names do not match their value, so search by the quoted text as well as by the field name before
 * changing either. Four constants are private and can be reached only from inside this class.
 */
package com.garrelor.analytics.old.constant;

import org.jetbrains.annotations.NotNull;

public final class TagsAndKeysKt {
   /**
    * These four geo and GPS keys are the only private members. No other class can name them, so
    * code outside this class that needs the same text cannot get it through these fields.
    */
   @NotNull
   private static final String geoIsAuthorized = "geo_is_authorized";
   @NotNull
   private static final String userGpsLatitude = "user_gps_latitude";
   @NotNull
   private static final String userGpsLongitude = "user_gps_longitude";
   @NotNull
   private static final String userGpsTimestamp = "user_gps_timestamp";
   /**
    * Login values are login_ followed by the method or the outcome. Renaming a Java field here is
    * harmless once its references are updated, but editing the quoted text changes the string that
    * is produced or compared.
    */
   @NotNull
   public static final String loginFacebook = "login_facebook";
   @NotNull
   public static final String loginGoogle = "login_google";
   @NotNull
   public static final String loginMail = "login_mail";
   @NotNull
   public static final String loginFailed = "login_failed";
   @NotNull
   public static final String loginLostpassword = "login_lostpassword";
   /**
    * The _send and _validates suffixes extend login_lostpassword. The result is three separate
    * values, not one key that carries a parameter.
    */
   @NotNull
   public static final String loginLostpasswordSend = "login_lostpassword_send";
   @NotNull
   public static final String loginLostpasswordValidates = "login_lostpassword_validates";
   @NotNull
   public static final String loginSmsValidated = "login_sms_validated";
   /**
    * The signup_ values mirror the login_ values for the same three methods. For example,
    * signupMail and loginMail differ only in their prefix.
    */
   @NotNull
   public static final String signupFacebook = "signup_facebook";
   @NotNull
   public static final String signupGoogle = "signup_google";
   @NotNull
   public static final String signupMail = "signup_mail";
   /**
    * In the numbered onboarding values the digit follows onboarding with no underscore, as in
    * onboarding3_next. The unnumbered onboardingNext at the end of the run is onboarding_next. Any
    * code that builds these strings from parts must reproduce that spacing exactly.
    */
   @NotNull
   public static final String onboarding1Next = "onboarding1_next";
   @NotNull
   public static final String onboarding2Next = "onboarding2_next";
   @NotNull
   public static final String onboarding3Next = "onboarding3_next";
   @NotNull
   public static final String onboarding4Next = "onboarding4_next";
   @NotNull
   public static final String onboarding5Next = "onboarding5_next";
   @NotNull
   public static final String onboardingNext = "onboarding_next";
   /**
    * The skip run repeats the same pattern, steps 1 to 5 and then the unnumbered onboarding_skip,
    * so each next value above has a matching skip value.
    */
   @NotNull
   public static final String onboarding1Skip = "onboarding1_skip";
   @NotNull
   public static final String onboarding2Skip = "onboarding2_skip";
   @NotNull
   public static final String onboarding3Skip = "onboarding3_skip";
   @NotNull
   public static final String onboarding4Skip = "onboarding4_skip";
   @NotNull
   public static final String onboarding5Skip = "onboarding5_skip";
   @NotNull
   public static final String onboardingSkip = "onboarding_skip";
   @NotNull
   public static final String signupSkipped = "signup_skipped";
   @NotNull
   public static final String signupRegistrationComplete = "signup_registration_complete";
   @NotNull
   public static final String signupDismissDriverinfo = "signup_dismiss_driverinfo";
   /**
    * The all_ values pair a document kind with an outcome of skipped, added or failed. Driver
    * licence and id each have all three outcomes declared. Fiscal code has only the skipped form.
    */
   @NotNull
   public static final String allDriverlicenseSkipped = "all_driverlicense_skipped";
   @NotNull
   public static final String allFiscalcodeSkipped = "all_fiscalcode_skipped";
   @NotNull
   public static final String allIdSkipped = "all_id_skipped";
   @NotNull
   public static final String allIdAdded = "all_id_added";
   @NotNull
   public static final String allDriverlicenseAdded = "all_driverlicense_added";
   /**
    * These four add a step suffix to the plain signup_dismiss_driverinfo value above, which gives
    * five distinct dismiss values in all.
    */
   @NotNull
   public static final String signupDismissDriverinfoFiscalcode = "signup_dismiss_driverinfo_fiscalcode";
   @NotNull
   public static final String signupDismissDriverinfoAddress = "signup_dismiss_driverinfo_address";
   @NotNull
   public static final String signupDismissDriverinfoLicense = "signup_dismiss_driverinfo_license";
   @NotNull
   public static final String signupDismissDriverinfoId = "signup_dismiss_driverinfo_id";
   @NotNull
   public static final String allDriverlicenseFailed = "all_driverlicense_failed";
   @NotNull
   public static final String allIdFailed = "all_id_failed";
   @NotNull
   public static final String signout = "signout";
   @NotNull
   public static final String carOnDemand = "car_on_demand";
   @NotNull
   public static final String carsharing = "carsharing";
   @NotNull
   public static final String rentFirstConnection = "rent_first_connection";
   @NotNull
   public static final String parkFirstConnection = "park_first_connection";
   @NotNull
   public static final String rideFirstConnection = "ride_first_connection";
   /**
    * Three families of smarthome values share one layout: a prefix, then a service, then _search.
    * The prefixes are smarthome_allservices_ here and smarthome_active_widget_ and
    * smarthome_favorites_ further down. The service parts are not spelled the same in every
    * family. smart_trip_planner, smart_my_vehicle and cod appear in all three, but the charge
    * service is smart_charge in two families and plain charge in the active widget family.
    */
   @NotNull
   public static final String smarthomeAllservicesRentSearch = "smarthome_allservices_rent_search";
   @NotNull
   public static final String smarthomeAllservicesRideSearch = "smarthome_allservices_ride_search";
   @NotNull
   public static final String smarthomeAllservicesParkSearch = "smarthome_allservices_park_search";
   @NotNull
   public static final String carAssistant = "car_assistant";
   @NotNull
   public static final String smarthomeAllservicesSmartTripPlannerSearch = "smarthome_allservices_smart_trip_planner_search";
   @NotNull
   public static final String smarthomeAllservicesSmartMyVehicleSearch = "smarthome_allservices_smart_my_vehicle_search";
   @NotNull
   public static final String smarthomeAllservicesRefuelingSearch = "smarthome_allservices_refueling_search";
   @NotNull
   public static final String carsharingEdlSent = "carsharing_edl_sent";
   @NotNull
   public static final String carEdlOut = "car_edl_out";
   @NotNull
   public static final String carEdlIn = "car_edl_in";
   /**
    * This value and the next one end in an underscore, unlike the values around them. The
    * underscore is part of the text, so anything appended to either string follows it directly,
    * and removing it would change every string built from it.
    */
   @NotNull
   public static final String carEdlFirstCheck = "car_edl_first_check_";
   @NotNull
   public static final String carEdlMileageCheck = "car_edl_mileage_check_";
   @NotNull
   public static final String rentCarConnectedLockKo = "rent_car_connected_lock_ko";
   @NotNull
   public static final String pastReservations = "past_reservations";
   @NotNull
   public static final String ride = "ride";
   @NotNull
   public static final String park = "park";
   @NotNull
   public static final String rent = "rent";
   @NotNull
   public static final String carsharingPricingOptionsOpened = "carsharing_pricing_options_opened";
   /**
    * The EDL part is uppercase in several values, such as send_EDL, EDL_sended and the EDL_error_
    * pair. It is lowercase in carsharing_edl_sent, car_edl_out and edl_push. String equality in
    * Java is case-sensitive, so these spellings must stay as written.
    */
   @NotNull
   public static final String sendEdl = "send_EDL";
   @NotNull
   public static final String sendEdlWait = "send_EDL_wait";
   @NotNull
   public static final String edlSended = "EDL_sended";
   @NotNull
   public static final String edlPush = "edl_push";
   @NotNull
   public static final String edlErrorCompleteCheck = "EDL_error_complete_check";
   @NotNull
   public static final String edlErrorUploadPic = "EDL_error_upload_pic";
   @NotNull
   public static final String cardFailed = "card_failed";
   @NotNull
   public static final String zoneError = "zone_error";
   @NotNull
   public static final String reportProblem = "report_problem";
   @NotNull
   public static final String reason = "reason";
   /**
    * This value is camelCase, not snake_case like reason above it, and that casing is part of the
    * text that gets compared.
    */
   @NotNull
   public static final String reasonComment = "reasonComment";
   @NotNull
   public static final String status = "status";
   @NotNull
   public static final String cancelBooking = "cancel_booking";
   @NotNull
   public static final String cancelBookingConfirm = "cancel_booking_confirm";
   /**
    * startDateParam further down holds the same start_date text. The two fields compare equal, but
    * each is a separate declaration, so editing one leaves the other unchanged.
    */
   @NotNull
   public static final String startDate = "start_date";
   @NotNull
   public static final String endDate = "end_date";
   /**
    * offerIdentifier later in the class also holds offer_id. If both fields are used as keys in
    * one map, they address the same entry.
    */
   @NotNull
   public static final String offerId = "offer_id";
   @NotNull
   public static final String hasInsurance = "has_insurance";
   @NotNull
   public static final String distance = "distance";
   @NotNull
   public static final String sort = "sort";
   @NotNull
   public static final String price = "price";
   @NotNull
   public static final String filter = "filter";
   @NotNull
   public static final String oldDetailsReservation = "old_details_reservation";
   @NotNull
   public static final String settings = "settings";
   @NotNull
   public static final String addCard = "add_card";
   @NotNull
   public static final String cardAdded = "card_added";
   @NotNull
   public static final String cardAddedAmex = "card_added_amex";
   @NotNull
   public static final String addUserPhone = "add_user_phone";
   @NotNull
   public static final String addUserPhoneVerification = "add_user_phone_verification";
   @NotNull
   public static final String addUserAddress = "add_user_address";
   @NotNull
   public static final String addUserOfficialLicense = "add_user_official_license";
   /**
    * The field name and the value differ here: addCarRegistrationPapers holds
    * add_car_official_papers, and addLaterCarRegistrationPapers below holds
    * add_later_car_official_papers. carRegistrationPapers further down holds
    * car_registration_papers, which is a different string.
    */
   @NotNull
   public static final String addCarRegistrationPapers = "add_car_official_papers";
   @NotNull
   public static final String addLaterUserAddress = "add_later_user_address";
   @NotNull
   public static final String addLaterUserOfficialLicense = "add_later_user_official_license";
   @NotNull
   public static final String addLaterCarRegistrationPapers = "add_later_car_official_papers";
   @NotNull
   public static final String scanUserOfficialLicense = "scan_user_official_license";
   @NotNull
   public static final String retryScanUserOfficialLicense = "retry_scan_user_official_license";
   /**
    * scanOfficialPapersEvent and scanOfficialPapers hold the same text.
    * retryScanOfficialPapersEvent and retryScanOfficialPapers also hold the same text. Each pair
    * is equal under equals, and because the literals are identical, each pair is also the same
    * interned String instance.
    */
   @NotNull
   public static final String scanOfficialPapersEvent = "scan_official_papers";
   @NotNull
   public static final String retryScanOfficialPapersEvent = "retry_scan_official_papers";
   /**
    * The value is only the word log; the other words in the field name are not part of it.
    */
   @NotNull
   public static final String logMyTrip = "log";
   @NotNull
   public static final String updateUserInfo = "update_user_info";
   @NotNull
   public static final String smarthomeActiveWidgetRentSearch = "smarthome_active_widget_rent_search";
   @NotNull
   public static final String smarthomeActiveWidgetRideSearch = "smarthome_active_widget_ride_search";
   @NotNull
   public static final String smarthomeActiveWidgetChargeSearch = "smarthome_active_widget_charge_search";
   @NotNull
   public static final String smarthomeActiveWidgetParkSearch = "smarthome_active_widget_park_search";
   /**
    * In these two values the last word keeps its capitals, Try and NO, while the rest of the
    * string is lowercase. A lowercase comparison string would not match them.
    */
   @NotNull
   public static final String smarthomeActiveWidgetCarAssistantTry = "smarthome_active_widget_car_assistant_Try";
   @NotNull
   public static final String smarthomeActiveWidgetCarAssistantNo = "smarthome_active_widget_car_assistant_NO";
   @NotNull
   public static final String smarthomeActiveWidgetCarsharingSearch = "smarthome_active_widget_carsharing_search";
   @NotNull
   public static final String smarthomeActiveWidgetSmartTripPlannerSearch = "smarthome_active_widget_smart_trip_planner_search";
   @NotNull
   public static final String smarthomeActiveWidgetSmartMyVehicleSearch = "smarthome_active_widget_smart_my_vehicle_search";
   @NotNull
   public static final String smarthomeActiveWidgetRefuelingSearch = "smarthome_active_widget_refueling_search";
   @NotNull
   public static final String smarthomeDidAppear = "smarthome_did_appear";
   /**
    * The favorites family has a refueling entry like the other two families. It also has entries
    * for carsharing and cod, and these appear under the widget and all-services prefixes too.
    */
   @NotNull
   public static final String smarthomeFavoritesSmartMyVehicleSearch = "smarthome_favorites_smart_my_vehicle_search";
   @NotNull
   public static final String smarthomeFavoritesSmartChargeSearch = "smarthome_favorites_smart_charge_search";
   @NotNull
   public static final String smarthomeFavoritesSmartTripPlannerSearch = "smarthome_favorites_smart_trip_planner_search";
   @NotNull
   public static final String smarthomeFavoritesParkSearch = "smarthome_favorites_park_search";
   @NotNull
   public static final String smarthomeFavoritesRentSearch = "smarthome_favorites_rent_search";
   @NotNull
   public static final String smarthomeFavoritesRideSearch = "smarthome_favorites_ride_search";
   @NotNull
   public static final String smarthomeFavoritesCarsharingSearch = "smarthome_favorites_carsharing_search";
   @NotNull
   public static final String smarthomeFavoritesCodSearch = "smarthome_favorites_cod_search";
   @NotNull
   public static final String smarthomeFavoritesRefuelingSearch = "smarthome_favorites_refueling_search";
   @NotNull
   public static final String smarthomeActiveWidgetCodSearch = "smarthome_active_widget_cod_search";
   @NotNull
   public static final String smarthomeAllservicesCodSearch = "smarthome_allservices_cod_search";
   /**
    * From here on most constants are short keys such as id, type and user_id, rather than long
    * underscore-joined phrases. Several of these keys appear again later under a second field name
    * with the same value.
    */
   @NotNull
   public static final String id = "id";
   @NotNull
   public static final String type = "type";
   /**
    * typeDetail holds the same text as type, so the two fields are equal and are the same String
    * instance. A value received at runtime cannot show which of the two fields produced it.
    */
   @NotNull
   public static final String typeDetail = "type";
   @NotNull
   public static final String userId = "user_id";
   /**
    * errorParam further down also holds error. In the same way, keyParam repeats key,
    * currencyParam repeats currency and openingParam repeats opening.
    */
   @NotNull
   public static final String error = "error";
   @NotNull
   public static final String key = "key";
   @NotNull
   public static final String value = "value";
   @NotNull
   public static final String layerNumber = "layer_number";
   @NotNull
   public static final String checkSync = "check_sync";
   @NotNull
   public static final String uploadTime = "upload_time";
   @NotNull
   public static final String nbExtraPic = "nb_extra_pic";
   @NotNull
   public static final String checkList = "check_list";
   @NotNull
   public static final String lastComment = "last_comment";
   @NotNull
   public static final String comment = "comment";
   @NotNull
   public static final String section = "section";
   @NotNull
   public static final String retryScanOfficialPapers = "retry_scan_official_papers";
   /**
    * fromAgency and toAgency are camelCase, and Item below starts with a capital. In each case the
    * exact casing is part of the value.
    */
   @NotNull
   public static final String fromAgency = "fromAgency";
   @NotNull
   public static final String toAgency = "toAgency";
   @NotNull
   public static final String item = "Item";
   @NotNull
   public static final String currency = "currency";
   @NotNull
   public static final String reservation = "reservation";
   @NotNull
   public static final String payment = "payment";
   /**
    * Shuttle_number starts with a capital S, while the booking_shuttle_ values that follow are all
    * lowercase.
    */
   @NotNull
   public static final String shuttleNumber = "Shuttle_number";
   @NotNull
   public static final String bookingPostalLater = "booking_postal_later";
   @NotNull
   public static final String bookingShuttleIn = "booking_shuttle_in";
   @NotNull
   public static final String bookingShuttleInLater = "booking_shuttle_in_later";
   @NotNull
   public static final String bookingShuttleOut = "booking_shuttle_out";
   @NotNull
   public static final String bookingShuttleOutLater = "booking_shuttle_out_later";
   @NotNull
   public static final String rideNow = "ride_now";
   @NotNull
   public static final String rideLater = "ride_later";
   @NotNull
   public static final String idCar = "id_car";
   @NotNull
   public static final String brand = "brand";
   @NotNull
   public static final String model = "model";
   @NotNull
   public static final String licence = "licence";
   @NotNull
   public static final String card = "card";
   @NotNull
   public static final String platenumber = "platenumber";
   @NotNull
   public static final String carEnd = "car_end";
   @NotNull
   public static final String carBegin = "car_begin";
   @NotNull
   public static final String carBt = "car_bt";
   @NotNull
   public static final String carLock = "car_lock";
   @NotNull
   public static final String carUnlock = "car_unlock";
   @NotNull
   public static final String carKeyIn = "car_key_in";
   @NotNull
   public static final String carKeyOut = "car_key_out";
   @NotNull
   public static final String carKey = "car_key";
   /**
    * km and kilometers are two different values, not aliases, so matching one string will not
    * match the other.
    */
   @NotNull
   public static final String km = "km";
   @NotNull
   public static final String kilometers = "kilometers";
   @NotNull
   public static final String amount = "amount";
   @NotNull
   public static final String passengersCount = "passengers_count";
   @NotNull
   public static final String isConnected = "is_connected";
   @NotNull
   public static final String isLocked = "is_locked";
   @NotNull
   public static final String keyless = "keyless";
   @NotNull
   public static final String silent = "silent";
   @NotNull
   public static final String external = "external";
   @NotNull
   public static final String internal = "internal";
   @NotNull
   public static final String touch = "touch";
   @NotNull
   public static final String availability = "availability";
   @NotNull
   public static final String mileage = "mileage";
   @NotNull
   public static final String smartphone = "smartphone";
   @NotNull
   public static final String rating = "rating";
   @NotNull
   public static final String userInfos = "user_infos";
   @NotNull
   public static final String code = "code";
   /**
    * bluetoothParam further down repeats this value exactly.
    */
   @NotNull
   public static final String bluetooth = "bluetooth";
   @NotNull
   public static final String bookingStatus = "booking_status";
   @NotNull
   public static final String fuel = "fuel";
   @NotNull
   public static final String scanOfficialPapers = "scan_official_papers";
   @NotNull
   public static final String officialPapersOk = "official_papers_ok";
   @NotNull
   public static final String papersType = "papers_type";
   @NotNull
   public static final String bookingId = "booking_id";
   /**
    * The car_assistant_ values split into a time group and a drive group. Each value is a separate
    * flat string, not a prefix plus a parameter.
    */
   @NotNull
   public static final String carAssistantTimeHowManyDays = "car_assistant_time_how_many_days";
   @NotNull
   public static final String carAssistantTimeManyDaysNow = "car_assistant_time_many_days_now";
   @NotNull
   public static final String carAssistantTimeManyDaysLater = "car_assistant_time_many_days_later";
   @NotNull
   public static final String carAssistantDriveYes = "car_assistant_drive_yes";
   @NotNull
   public static final String carAssistantDriveNo = "car_assistant_drive_no";
   @NotNull
   public static final String carAssistantDriveForMinutes = "car_assistant_drive_for_minutes";
   @NotNull
   public static final String carAssistantDriveFewMonths = "car_assistant_drive_few_months";
   @NotNull
   public static final String carAssistantDriveManyDays = "car_assistant_drive_many_days";
   @NotNull
   public static final String address = "address";
   @NotNull
   public static final String email = "email";
   @NotNull
   public static final String csReservationConfirmed = "cs_reservation_confirmed";
   @NotNull
   public static final String csOptionAdded = "cs_option_added";
   @NotNull
   public static final String csRatingAdded = "cs_rating_added";
   @NotNull
   public static final String csPriceInformation = "cs_price_information";
   @NotNull
   public static final String csPromocodeUsed = "cs_promocode_used";
   @NotNull
   public static final String approvalLocalisationOk = "approval_localisation_ok";
   @NotNull
   public static final String approvalLocalisationKo = "approval_localisation_ko";
   @NotNull
   public static final String approvalLocalisationExplanation = "approval_localisation_explanation";
   /**
    * creditPass is camelCase, unlike the snake_case promocode and payment_ values around it.
    */
   @NotNull
   public static final String creditPass = "creditPass";
   @NotNull
   public static final String promocode = "promocode";
   @NotNull
   public static final String paymentErrorType = "payment_error_type";
   @NotNull
   public static final String paymentError = "payment_error";
   @NotNull
   public static final String paymentType = "payment_type";
   @NotNull
   public static final String rentSearchAppSession = "rent_search_app_session";
   @NotNull
   public static final String rentSearchCarsharingRedirected = "rent_search_carsharing_redirected";
   @NotNull
   public static final String rentGazstationRefuelingCompleted = "rent_gazstation_refueling_completed";
   @NotNull
   public static final String taxnumberAdded = "taxnumber_added";
   /**
    * This pair and the next pair each hold one value under two names. The card number fields both
    * hold add_payment_info_card_number, and the expiration fields both hold
    * add_payment_info_expiration_date, whichever field is read.
    */
   @NotNull
   public static final String addPaymentInfoCardNumber = "add_payment_info_card_number";
   @NotNull
   public static final String addPaymentInfoCardNumberEvent = "add_payment_info_card_number";
   @NotNull
   public static final String addPaymentInfoExpirationDate = "add_payment_info_expiration_date";
   @NotNull
   public static final String addPaymentInfoExpirationDateEvent = "add_payment_info_expiration_date";
   /**
    * The CVC and CVV values differ only in their last letter and keep their uppercase letters, so
    * they are two distinct keys.
    */
   @NotNull
   public static final String addPaymentInfoCvc = "add_payment_info_CVC";
   @NotNull
   public static final String addPaymentInfoCvv = "add_payment_info_CVV";
   @NotNull
   public static final String layerValidation = "layer_validation";
   @NotNull
   public static final String gasStation = "gas_station";
   @NotNull
   public static final String carHereInt = "car_here_int";
   @NotNull
   public static final String carHereOut = "car_here_out";
   @NotNull
   public static final String generalAudit = "general_audit";
   @NotNull
   public static final String outClean = "out_clean";
   @NotNull
   public static final String inClean = "in_clean";
   @NotNull
   public static final String bookingCompleted = "booking_completed";
   @NotNull
   public static final String startPlace = "start_place";
   @NotNull
   public static final String returnPlace = "return_place";
   /**
    * QRcode_open mixes uppercase and lowercase, so it must be matched with that exact casing.
    */
   @NotNull
   public static final String qrCodeOpen = "QRcode_open";
   @NotNull
   public static final String addToCart = "add_to_cart";
   @NotNull
   public static final String signedEdl = "signed_EDL";
   @NotNull
   public static final String passport = "passport";
   @NotNull
   public static final String idCard = "id_card";
   @NotNull
   public static final String carRegistrationPapers = "car_registration_papers";
   @NotNull
   public static final String myinvoicesViewed = "myinvoices_viewed";
   @NotNull
   public static final String sendEdlLater = "send_EDL_later";
   @NotNull
   public static final String sendEdlLaterConfirm = "send_EDL_later_confirm";
   @NotNull
   public static final String driverAddressAdded = "driver_address_added";
   @NotNull
   public static final String sendEdlErrorRetry = "send_EDL_error_retry";
   @NotNull
   public static final String sendEdlErrorLater = "send_EDL_error_later";
   @NotNull
   public static final String accountRevoked = "account_revoked";
   @NotNull
   public static final String accountEmailVerified = "account_email_verified";
   @NotNull
   public static final String cmcOfferStarted = "cmc_offer_started";
   @NotNull
   public static final String rate = "rate";
   @NotNull
   public static final String cmcOfferCancelled = "cmc_offer_cancelled";
   @NotNull
   public static final String cmcOfferCompleted = "cmc_offer_completed";
   @NotNull
   public static final String cmcCardActivated = "cmc_card_activated";
   @NotNull
   public static final String checkType = "check_type";
   @NotNull
   public static final String bookingType = "booking_type";
   @NotNull
   public static final String userSelfie = "user_selfie";
   @NotNull
   public static final String callDriver = "call_driver";
   @NotNull
   public static final String priceMin = "price_min";
   @NotNull
   public static final String priceMax = "price_max";
   @NotNull
   public static final String bookingSelfieRetry = "booking_selfie_retry";
   @NotNull
   public static final String onboarding = "onboarding";
   @NotNull
   public static final String actionRef = "action_ref";
   @NotNull
   public static final String actionType = "action_type";
   @NotNull
   public static final String onError = "on_error";
   @NotNull
   public static final String onSuccess = "on_success";
   /**
    * This holds the same offer_id text as offerId above, so the two fields compare equal.
    */
   @NotNull
   public static final String offerIdentifier = "offer_id";
   @NotNull
   public static final String optionAddToCart = "option_add_to_cart";
   @NotNull
   public static final String endRide = "end_ride";
   @NotNull
   public static final String carBtSuccess = "car_bt_success";
   @NotNull
   public static final String fixKey = "fix_key";
   @NotNull
   public static final String paid = "paid";
   @NotNull
   public static final String addVehicleInfosLater = "add_vehicle_infos_later";
   @NotNull
   public static final String unfixKey = "unfix_key";
   @NotNull
   public static final String carRate = "car_rate";
   @NotNull
   public static final String update = "update";
   @NotNull
   public static final String smarthomeWidgetProfileApproved = "smarthome_widget_profile_approved";
   /**
    * The bare words in, out, lock and unlock are separate from compound values that contain them,
    * such as car_key_in or car_lock. A check against one does not match the others.
    */
   @NotNull
   public static final String in = "in";
   @NotNull
   public static final String addVehicleInfos = "add_vehicle_infos";
   @NotNull
   public static final String smarthomeWidgetProfileRefused = "smarthome_widget_profile_refused";
   @NotNull
   public static final String out = "out";
   @NotNull
   public static final String addUserOfficialPapers = "add_user_official_papers";
   @NotNull
   public static final String addLaterUserOfficialPapers = "add_later_user_official_papers";
   @NotNull
   public static final String callHelpdesk = "call_helpdesk";
   @NotNull
   public static final String button = "button";
   @NotNull
   public static final String refill = "refill";
   @NotNull
   public static final String checkbox = "checkbox";
   @NotNull
   public static final String deepLink = "deep_link";
   @NotNull
   public static final String travel = "travel";
   @NotNull
   public static final String smarthomeAllservicesCarAssistantSearch = "smarthome_allservices_car_assistant_search";
   @NotNull
   public static final String errorType = "error_type";
   @NotNull
   public static final String accountVerifyEmailRequested = "account_verify_email_requested";
   @NotNull
   public static final String accountVerifyEmailMoreInfoRequested = "account_verify_email_more_info_requested";
   @NotNull
   public static final String later = "later";
   /**
    * This is the same text as bluetooth above, so replacing one field with the other gives the
    * same string.
    */
   @NotNull
   public static final String bluetoothParam = "bluetooth";
   @NotNull
   public static final String paper = "paper";
   @NotNull
   public static final String door = "door";
   @NotNull
   public static final String buttonTag = "button_tag";
   @NotNull
   public static final String purchase = "purchase";
   @NotNull
   public static final String upsellNoInsurance = "upsell_no_insurance";
   @NotNull
   public static final String smarthomeAllservicesCarsharingSearch = "smarthome_allservices_carsharing_search";
   /**
    * This is the same text as startDate above.
    */
   @NotNull
   public static final String startDateParam = "start_date";
   @NotNull
   public static final String smarthomeAllservicesSmartChargeSearch = "smarthome_allservices_smart_charge_search";
   @NotNull
   public static final String returnDate = "return_date";
   /**
    * official_license_ok, official_papers_ok and car_official_papers_ok are three distinct values,
    * so each needs its own constant where it is compared.
    */
   @NotNull
   public static final String officialLicenseOk = "official_license_ok";
   @NotNull
   public static final String completeBooking = "complete_booking";
   @NotNull
   public static final String rideBooking = "ride_booking";
   @NotNull
   public static final String documentSync = "document_sync";
   @NotNull
   public static final String yearOfRegistration = "year_of_registration";
   @NotNull
   public static final String parkBooking = "park_booking";
   @NotNull
   public static final String postBooking = "post_booking";
   @NotNull
   public static final String countryOfRegistration = "country_of_registration";
   @NotNull
   public static final String nbDaysSelected = "nb_days_selected";
   @NotNull
   public static final String range = "range";
   @NotNull
   public static final String message = "message";
   @NotNull
   public static final String opening = "opening";
   /**
    * This is the same text as error above.
    */
   @NotNull
   public static final String errorParam = "error";
   @NotNull
   public static final String unlock = "unlock";
   @NotNull
   public static final String deviceOwnerAuthentication = "device_owner_authentication";
   @NotNull
   public static final String place = "place";
   @NotNull
   public static final String lock = "lock";
   @NotNull
   public static final String invoiceId = "invoiceId";
   @NotNull
   public static final String country = "country";
   @NotNull
   public static final String postalCode = "postal_code";
   /**
    * This is the same text as opening above.
    */
   @NotNull
   public static final String openingParam = "opening";
   @NotNull
   public static final String discount = "discount";
   @NotNull
   public static final String carOfficialPapersOk = "car_official_papers_ok";
   @NotNull
   public static final String transmission = "transmission";
   @NotNull
   public static final String date = "date";
   @NotNull
   public static final String push = "push";
   @NotNull
   public static final String dateAndTime = "date_and_time";
   /**
    * currencyParam and keyParam repeat currency and key from earlier in the class.
    */
   @NotNull
   public static final String currencyParam = "currency";
   @NotNull
   public static final String keyParam = "key";
   @NotNull
   public static final String startCheckout = "start_checkout";
   /**
    * Every field is a compile-time constant, so declaration order creates no initialisation
    * dependency and new constants can go anywhere in the class. Check the text of a new constant
    * against existing values first, because several values here already appear under two names.
    */
   @NotNull
   public static final String information = "information";
}
