/*
 * Sends the app's analytics and crash reports to Firebase Analytics, Mixpanel, Braze (Appboy) and
 * Firebase Crashlytics through one shared object. initialize must run first: it fills the three
 * nullable client fields, and every later call uses safe calls, so any provider left null is
 * skipped without error. logEvent is the central path, and logButtonClick and logLanguage build a
 * Bundle and route through it. identifyUser, updateAddress and setUserProperty push user
 * attributes to each provider instead, as Firebase user properties, Mixpanel super properties and
 * Braze user attributes. The many string constants are the event names and parameter keys callers
 * put into these Bundles.
 */
package com.pelriria.android.core

import android.content.Context
import android.os.Bundle
import com.appboy.Appboy
import com.appboy.configuration.AppboyConfig
import com.appboy.models.outgoing.AppboyProperties
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.User
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object Logs {

    // Analytic
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Null until initialize runs; logEvent, flush, updateAddress, identifyUser and setUserProperty
     * all reach Mixpanel only through safe calls on this field.
     */
    var mixpanel: MixpanelAPI? = null
    /**
     * Read only by logEvent; updateAddress and identifyUser call Appboy.getInstance(context)
     * themselves rather than using this field.
     */
    var appboy: Appboy? = null

    // Types
    const val internal = "internal"
    const val external = "external"
    const val inDirection = "in"
    const val out = "out"
    const val touch = "touch"
    const val paper = "paper"
    const val checkbox = "checkbox"
    const val silent = "silent"

    // Events
    const val errorEvent = "error"
    const val carsharing = "carsharing"
    const val bluetoothEvent = "bluetooth"

    // Button
    const val actionRef = "action_ref"
    const val actionType = "action_type"
    const val button = "button"

    // Medias
    const val smartphone = "smartphone"
    const val card = "card"
    const val scanOfficialPapersEvent = "scan_official_papers"

    // Key
    const val keyLabel = "key"
    /**
     * Holds the same string as keyLabel, so a value put under either constant lands under the same
     * Bundle key and overwrites the other.
     */
    const val keyName = "key"

    // Type
    const val typeLabel = "type"
    /**
     * Same value as typeLabel; the two are interchangeable as Bundle keys.
     */
    const val typeKey = "type"
    const val errorType = "error_type"
    const val addCard = "add_card"
    const val rate = "rate"

    // Name
    const val addVehicleInfosLater = "add_vehicle_infos_later"
    const val addUserPhone = "add_user_phone"
    const val addUserPhoneVerification = "add_user_phone_verification"
    const val updateUserInfo = "update_user_info"
    const val addUserOfficialPapers = "add_user_official_papers"
    const val addLaterUserOfficialPapers = "add_later_user_official_papers"
    const val addUserAddress = "add_user_address"
    const val addLaterUserAddress = "add_later_user_address"
    const val addUserOfficialLicense = "add_user_official_license"
    const val addLaterUserOfficialLicense = "add_later_user_official_license"
    const val addVehicleInfos = "add_vehicle_infos"
    const val update = "update"
    const val callHelpdesk = "call_helpdesk"
    const val userSelfie = "user_selfie"
    const val documentSync = "document_sync"

    // Home
    const val postBooking = "post_booking"
    const val reservation = "reservation"
    const val addToCart = "add_to_cart"
    const val carKeyIn = "car_key_in"
    const val carEnd = "car_end"
    const val parkBookingPostal = "park_booking_postal"
    const val parkRide = "park_ride"
    const val cancelBookingConfirm = "cancel_booking_confirm"
    const val sort = "sort"
    const val carSub = "car_sub"
    const val carOnDemand = "car_on_demand"
    /**
     * Same string as bluetoothEvent, so both produce one event name in every provider.
     */
    const val bluetooth = "bluetooth"
    const val carEdlIn = "car_edl_in"
    const val carEdlOut = "car_edl_out"
    const val carCard = "car_card"
    const val carKeyOut = "car_key_out"
    const val carHereIn = "car_here_int"
    const val carHereOut = "car_here_out"
    const val reportProblem = "report_problem"
    const val carEdlFirstCheck = "car_edl_first_check_"
    const val carEdlMileageCheck = "car_edl_mileage_check_"

    // Services
    const val rent = "rent"
    const val park = "park"
    const val ride = "ride"
    const val refill = "refill"
    const val travel = "travel"
    const val rideNow = "ride_now"
    const val rideLater = "ride_later"
    const val callDriver = "call_driver"
    const val bookingShuttleIn = "booking_shuttle_in"
    const val bookingShuttleOut = "booking_shuttle_out"
    const val bookingShuttleInLater = "booking_shuttle_in_later"
    const val bookingShuttleOutLater = "booking_shuttle_out_later"
    const val shuttleNumber = "Shuttle_number"

    // ID
    const val idCar = "id_car"
    const val id = "id"
    const val idCard = "id_card"
    const val offerId = "offer_id"
    const val bookingId = "booking_id"

    // Dates
    const val startDate = "start_date"
    /**
     * Same value as startDate, so both name one parameter.
     */
    const val startDateLabel = "start_date"
    const val endDate = "end_date"
    const val returnDate = "return_date"

    // Home
    const val home = "Home"

    // Car states
    const val isConnected = "is_connected"

    // Survey
    const val rating = "rating"

    // Address
    const val address = "address"
    const val postalCode = "postal_code"
    const val country = "country"

    // Date and time
    const val dateAndTime = "date_and_time"
    const val date = "date"

    // Transmission use
    const val transmission = "transmission"

    // Engine use
    const val fuel = "fuel"

    // Unit use
    const val mileage = "mileage"
    const val km = "km"
    const val currency = "currency"

    // User info
    const val yearOfRegistration = "year_of_registration"
    const val passengersCount = "passengers_count"
    const val platenumber = "platenumber"
    const val brand = "brand"
    const val model = "model"
    const val openingLabel = "opening"
    /**
     * Same value as openingLabel.
     */
    const val opening = "opening"

    // Item
    const val item = "Item"

    // Map
    const val distance = "distance"
    const val range = "range"
    const val price = "price"
    const val availability = "availability"

    // Price range
    const val priceMin = "price_min"
    const val priceMax = "price_max"

    // Important state
    const val kilometers = "kilometers"
    const val email = "email"
    const val userId = "user_id"
    const val paymentErrorType = "payment_error_type"

    // Mark
    const val hasInsurance = "has_insurance"
    const val isLocked = "is_locked"
    const val message = "message"

    // Carsharing
    const val carsharingEdlSent = "carsharing_edl_sent"
    const val edlSended = "EDL_sended"
    const val cardAdded = "card_added"
    const val sendEdl = "send_EDL"
    const val sendEdl_error_retry = "send_EDL_error_retry"
    const val sendEdlErrorLater = "send_EDL_error_later"
    const val sendEdlLater = "send_EDL_later"
    const val sendEdlLaterConfirm = "send_EDL_later_confirm"
    const val edlErrorCompleteCheck = "EDL_error_complete_check"
    const val edlErrorUploadPic = "EDL_error_upload_pic"

    // Payment validated
    const val driverAddressAdded = "driver_address_added"
    const val purchase = "purchase"
    const val edlPush = "edl_push"
    const val payment = "payment"
    const val paymentType = "payment_type"
    const val paid = "paid"
    const val discount = "discount"
    const val promocode = "promocode"
    const val code = "code"
    const val priceInfo = "price_info"
    const val cardFailed = "card_failed"
    const val paymentCardNumber = "add_payment_info_card_number"
    const val paymentExpirationDate = "add_payment_info_expiration_date"
    const val addPaymentCvc = "add_payment_info_CVC"
    /**
     * addPaymentCardNumber and paymentCardNumber share one value, as do addPaymentExpirationDate
     * and paymentExpirationDate, so each pair reports as a single parameter.
     */
    const val addPaymentCardNumber = "add_payment_info_card_number"
    const val addPaymentExpirationDate = "add_payment_info_expiration_date"
    const val addPaymentCvv = "add_payment_info_CVV"

    // Success and validation
    const val signedEdl = "signed_EDL"
    const val onError = "on_error"
    const val onSuccess = "on_success"

    // Step
    const val allIdSkipped = "all_id_skipped"
    const val allDriverlicenseSkipped = "all_driverlicense_skipped"
    const val signupSkipped = "signup_skipped"
    const val layerNumber = "layer_number"
    const val layerValidation = "layer_validation"

    // kyc
    const val allIdAdded = "all_id_added"
    const val allIdFailed = "all_id_failed"
    const val allDriverlicenseAdded = "all_driverlicense_added"
    const val allDriverlicenseFailed = "all_driverlicense_failed"
    const val taxnumberAdded = "taxnumber_added"

    // Access
    const val accountRevoked = "account_revoked"
    const val accountVerifyEmailRequested = "account_verify_email_requested"
    const val accountVerifyEmailMoreInfoRequested = "account_verify_email_more_info_requested"
    const val accountEmailVerified = "account_email_verified"

    // Bookings
    const val startCheckout = "start_checkout"
    const val bookingStatus = "booking_status"
    const val bookingType = "booking_type"
    const val rideBooking = "ride_booking"
    const val parkBooking = "park_booking"
    const val travelBooking = "travel_booking"
    const val completeBooking = "complete_booking"
    const val optionAddToCart = "option_add_to_cart"
    const val bookingCompleted = "booking_completed"
    const val cancelBooking = "cancel_booking"
    const val bookingPostalLater = "booking_postal_later"
    const val bookingSelfieRetry = "booking_selfie_retry"

    // Car details
    const val startPlace = "start_place"
    const val returnPlace = "return_place"
    const val place = "place"

    //SmartCar
    const val bank = "bank"

    // Log notification
    const val push = "push"

    // Error
    const val zoneError = "zone_error"
    const val paymentError = "payment_error"

    // Card validation
    const val vehicleCardNumber = "licence"
    const val countryOfRegistrationCardNumber = "country_of_registration"

    // Booking get a car
    const val carBegin = "car_begin"
    // trip planner
    const val cmcMenu = "cmc_menu"
    const val cmcMenuTripplanner = "cmc_menu_tripplanner"
    const val cmcMenuStations = "cmc_menu_stations"
    const val cmcMenuVehicles = "cmc_menu_vehicles"
    const val cmcOfferStarted = "cmc_offer_started"
    const val cmcOfferCompleted = "cmc_offer_completed"
    const val cmcOfferCancelled = "cmc_offer_cancelled"
    const val cmcCardActivated = "cmc_card_activated"

    // Login
    const val signupFacebook = "signup_facebook"
    const val signupGoogle = "signup_google"
    const val signupMail = "signup_mail"
    const val loginFacebook = "login_facebook"
    const val loginGoogle = "login_google"
    const val loginMail = "login_mail"
    const val loginFailed = "login_failed"
    const val loginSmsValidated = "login_sms_validated"
    const val loginLostpassword = "login_lostpassword"
    const val loginLostpasswordSend = "login_lostpassword_send"
    const val loginLostpasswordValidates = "login_lostpassword_validates"
    const val signout = "signout"

    // Car
    const val qrCodeOpen = "QRcode_open"
    const val carDetails = "car_details"
    const val carBt = "car_bt"
    const val carKey = "car_key"
    const val carBtSuccess = "car_bt_success"
    const val carUnlock = "car_unlock"
    const val carLock = "car_lock"
    const val carRate = "car_rate"

    // Traveller parameter
    const val hours = "Hours"

    // Traveller description
    const val trvCarPaypal = "trv_car_paypal"
    const val trvAddPayLater = "trv_add_pay_later"
    const val trvAddPay = "trv_add_pay"

    // User payment
    const val paypal = "paypal"

    // Audit
    const val checkSync = "check_sync"
    const val generalAudit = "general_audit"
    const val checkType = "check_type"
    const val papersType = "papers_type"
    const val log = "log"
    const val uploadTime = "upload_time"
    const val nbExtraPic = "nb_extra_pic"
    const val lastComment = "last_comment"
    const val inClean = "in_clean"
    const val outClean = "out_clean"
    const val door = "door"
    const val information = "information"

    // ChooseDate
    const val checkList = "check_list"
    const val comment = "comment"

    // Bluetooth
    const val fixKey = "fix_key"
    const val unfixKey = "unfix_key"
    const val unlock = "unlock"
    const val lock = "lock"

    // Deeplink
    const val keyless = "keyless"
    const val deepLink = "deep_link"

    // Settings
    const val settings = "settings"
    const val language = "language"
    const val filter = "filter"
    const val status = "status"

    const val  buttonTag = "button_tag"

    // Carsharing Action
    const val  scanOfficialPapers = "scan_official_papers"
    const val  retryScanOfficialPapers = "retry_scan_official_papers"
    const val  scanUserOfficialLicense = "scan_user_official_license"
    const val  retryScanUserOfficialLicense = "retry_scan_user_official_license"
    const val  officialLicenseOk = "official_license_ok"
    const val  officialPapersOk = "official_papers_ok"
    const val sendEdlWait = "send_EDL_wait"

    const val carOfficialPapersOk = "car_official_papers_ok"
    /**
     * Same string as retryScanOfficialPapers, so the car and user variants are indistinguishable
     * once logged.
     */
    const val retryScanOfficialPapersCar = "retry_scan_official_papers"
    const val rentFirstConnection = "rent_first_connection"
    const val addCarOfficialPapers = "add_car_official_papers"
    const val addLaterCarOfficialPapers = "add_later_car_official_papers"
    const val carRegistrationPapers = "car_registration_papers"
    const val passport = "passport"
    const val rentCarConnectedLockKo = "rent_car_connected_lock_ko"
    const val approvalLocalisationOk = "approval_localisation_ok"
    const val approvalLocalisationKo = "approval_localisation_ko"
    const val csRatingAdded = "cs_rating_added"
    const val csOptionAdded = "cs_option_added"
    const val endRide = "end_ride"

    /**
     * Same value as errorEvent.
     */
    const val errorText = "error"

    // Smarthome
    const val smarthome_activeWidget_rent_search = "smarthome_active_widget_rent_search"
    const val smarthome_activeWidget_charge_search = "smarthome_active_widget_charge_search"
    const val smarthome_activeWidget_carsharing_search = "smarthome_active_widget_carsharing_search"
    const val smarthome_activeWidget_park_search = "smarthome_active_widget_park_search"
    const val smarthome_activeWidget_cod_search = "smarthome_active_widget_cod_search"
    const val smarthome_activeWidget_refueling_search = "smarthome_active_widget_refueling_search"
    const val smarthome_activeWidget_ride_search = "smarthome_active_widget_ride_search"
    const val smarthome_activeWidget_smart_trip_planner_search = "smarthome_active_widget_smart_trip_planner_search"
    const val smarthome_activeWidget_smart_my_vehicle_search = "smarthome_active_widget_smart_my_vehicle_search"
    const val smarthome_favorites_rent_search = "smarthome_favorites_rent_search"
    const val smarthome_favorites_smart_charge_search = "smarthome_favorites_smart_charge_search"
    const val smarthome_favorites_carsharing_search = "smarthome_favorites_carsharing_search"
    const val smarthome_favorites_park_search = "smarthome_favorites_park_search"
    const val smarthome_favorites_cod_search = "smarthome_favorites_cod_search"
    const val smarthome_favorites_refueling_search = "smarthome_favorites_refueling_search"
    const val smarthome_favorites_ride_search = "smarthome_favorites_ride_search"
    const val smarthome_favorites_smart_trip_planner_search = "smarthome_favorites_smart_trip_planner_search"
    const val smarthome_favorites_smart_my_vehicle_search = "smarthome_favorites_smart_my_vehicle_search"

    const val smarthome_allservices_rent_search = "smarthome_allservices_rent_search"
    const val smarthome_allservices_smart_charge_search = "smarthome_allservices_smart_charge_search"
    const val smarthome_allservices_carsharing_search = "smarthome_allservices_carsharing_search"
    const val smarthome_allservices_park_search = "smarthome_allservices_park_search"
    const val smarthome_allservices_cod_search = "smarthome_allservices_cod_search"
    const val smarthome_allservices_refueling_search = "smarthome_allservices_refueling_search"
    const val smarthome_allservices_ride_search = "smarthome_allservices_ride_search"
    const val smarthome_allservices_smart_trip_planner_search = "smarthome_allservices_smart_trip_planner_search"
    const val smarthome_allservices_smart_my_vehicle_search = "smarthome_allservices_smart_my_vehicle_search"

    const val rentSearch_app_session = "rent_search_app_session"
    const val rentSearch_start_date = "rent_search_start_date"
    const val rentSearch_end_date = "rent_search_end_date"

    /**
     * The getter returns false on every read, and no code in this object reads it.
     */
    @JvmStatic
    val isEnabled: Boolean
        get() = false

    /**
     * @param pMessage param used as description of the error
     */
    @JvmStatic
    fun logCrashlytics(pMessage: String): String {
        // Adds the text to the Crashlytics log that accompanies the next reported crash or
        // recorded exception; no Analytics provider sees it.
        FirebaseCrashlytics.getInstance().log(pMessage)

        // Returning the input lets a caller log and reuse the same message in one expression, for
        // example as an exception message.
        return pMessage
    }

    /**
     * @param pThrowable exception to notify
     */
    @JvmStatic
    fun <T : Throwable> recordException(pThrowable: T): T {
        // Reports a non-fatal exception to Crashlytics without throwing it.
        FirebaseCrashlytics.getInstance().recordException(pThrowable)

        // The generic T keeps the caller's exact exception type, so `throw
        // Logs.recordException(e)` still throws e with its own type.
        return pThrowable
    }

    @JvmStatic
    fun logButtonClick(event: String, tag: String? = null) {
        // Example: logButtonClick("sort", "t1") builds {action_ref=button, action_type=touch,
        // button_tag=t1} and logs event "sort"; with tag null only the first two keys are sent.
        val bundle = Bundle()
        bundle.putString(actionRef, button)
        bundle.putString(actionType, touch)
        if (tag != null) {
            bundle.putString(buttonTag, tag)
        }
        // Goes through logEvent, so the click reaches Firebase, Mixpanel and Braze alike.
        logEvent(event, bundle)
    }

    @JvmStatic
    fun logLanguage(locale: Locale) {
        val params = Bundle()
        params.putString(actionRef, internal)
        // Only the language code is kept, so Locale("fr", "CA") gives "fr" and the region is
        // dropped.
        val language = locale.language
        // Runs before logEvent so the Mixpanel super property is already registered when the
        // "language" event is tracked; the code itself travels only as a user property, and the
        // event's own bundle carries just action_ref=internal.
        setUserProperty(
            Logs.language,
            language,
        )
        logEvent(
            tag = Logs.language,
            bundle = params,
        )
    }

    /**
     * Logs an app event.
     *
     * @param tag event to log
     * @param bundle optional params used for logging
     */
    @JvmStatic
    fun logEvent(tag: String, bundle: Bundle? = null) {
        // Firebase always receives a Bundle, an empty one when the caller passed null, so this
        // call does not depend on bundle being present.
        firebaseAnalytics?.logEvent(tag, bundle ?: Bundle())
        mixpanel?.let {
            // Copies each Bundle entry into a JSONObject under the same key, because Mixpanel's
            // track takes JSON properties rather than a Bundle.
            if (bundle != null) {
                val json = JSONObject()
                for (key in bundle.keySet()) {
                    json.put(key, bundle[key])
                }
                it.track(tag, json)
            }

            // Exactly one of the two branches runs; a null bundle is tracked without any
            // properties.
            if (bundle == null) {
                it.track(tag)
            }
        }

        // Braze event names are picked per tag. The four booking tags all collapse into one event,
        // "completeBooking", and optionAddToCart keeps its own name, and in both cases the
        // bundle's parameters are dropped. Every other tag is sent under its own name with the
        // bundle copied in.
        appboy?.run {
            when (tag) {
                travelBooking, rideBooking, parkBooking, completeBooking -> logCustomEvent("completeBooking")
                optionAddToCart -> logCustomEvent(optionAddToCart)
                else -> {
                    // Each value is converted with toString, so numbers and booleans arrive in
                    // Braze as strings, for example 3 becomes "3", while a null entry passes null
                    // through.
                    val properties = AppboyProperties()
                    if (bundle != null) {
                        for (key in bundle.keySet()) {
                            properties.addProperty(
                                key,
                                bundle[key]?.toString(),
                            )
                        }
                    }
                    // With a null bundle the properties object stays empty, and the event is still
                    // sent under its tag.
                    logCustomEvent(tag, properties)
                }
            }
        }
    }

    /**
     * Only Mixpanel is flushed; Firebase and Braze keep their own upload schedules and are not
     * touched here.
     */
    @JvmStatic
    fun flush() {
        // MixPanel
        mixpanel?.flush()
    }

    /**
     * @param address value to update
     */
    @JvmStatic
    fun updateAddress(address: Address, context: Context) {
        // Sets three Firebase user properties; "city" is a literal key with no matching constant
        // in this object.
        firebaseAnalytics?.let {
            it.setUserProperty(Logs.postalCode, address.postalCode)
            it.setUserProperty(Logs.country, address.country)
            it.setUserProperty("city", address.city)
        }

        mixpanel?.let {
            val json = JSONObject()
            json.put(Logs.postalCode, address.postalCode)
            json.put("city", address.city)
            json.put(Logs.country, address.country)
            // As super properties, postal code, city and country are attached by Mixpanel to every
            // later tracked event, not to one event.
            it.registerSuperProperties(json)
        }

        // Braze is reached through getInstance on the given context, not through the appboy field,
        // so this part runs even when the field is null.
        val currentUser = Appboy.getInstance(context).currentUser
        // When Braze has no current user, nothing is set and the update is lost for Braze only.
        currentUser?.let {
            currentUser.setHomeCity(address.city)
            currentUser.setCountry(address.country)
            currentUser.setCustomUserAttribute(Logs.postalCode, address.postalCode)
        }
    }

    /**
     * @param user value to update
     */
    @JvmStatic
    fun identifyUser(user: User, context: Context) {
        //Firebase part
        firebaseAnalytics?.let {
            // Firebase receives remoteId as given, even when it is null, unlike Crashlytics below.
            it.setUserId(user.remoteId)
            it.setUserProperty(Logs.email, user.email)
            it.setUserProperty("firstName", user.firstName)
            it.setUserProperty("lastName", user.lastName)
            it.setUserProperty("phoneNumber", user.phoneNumber)
        }

        //Mixpanel
        mixpanel?.let {
            val json = JSONObject()
            json.put(userId, user.remoteId)
            json.put(email, user.email)
            json.put("firstName", user.firstName)
            json.put("lastName", user.lastName)
            json.put("phoneNumber", user.phoneNumber)
            // Only super properties are registered; no Mixpanel identify call is made, so user_id
            // reaches Mixpanel as an event property.
            it.registerSuperProperties(json)
        }

        //Braze
        Appboy.getInstance(context).changeUser(user.remoteId)

        // changeUser runs just above, before currentUser is read, so these attributes attach to
        // the user identified by remoteId rather than to the previous one.
        Appboy.getInstance(context).currentUser?.let {
            it.setEmail(user.email)
            it.setFirstName(user.firstName)
            it.setLastName(user.lastName)
            it.setPhoneNumber(user.phoneNumber)
        }

        // Crashlytics gets a user id only when remoteId is non-null; otherwise it keeps whatever
        // id it had before.
        user.remoteId?.let {
            FirebaseCrashlytics.getInstance().setUserId(it)
        }
    }

    /**
     * Updates only Firebase and Mixpanel; Braze user attributes are not changed by this call.
     */
    @JvmStatic
    fun setUserProperty(key: String, value: String) {
        firebaseAnalytics?.setUserProperty(key, value)
        mixpanel?.let {
            val json = JSONObject()
            // Example: setUserProperty("language", "fr") sets the Firebase property and registers
            // the Mixpanel super property language=fr.
            json.put(key, value)
            it.registerSuperProperties(json)
        }
    }

    @JvmStatic
    fun initialize(pContext: Context) {
        // Uses the application context so the stored Firebase instance does not hold on to an
        // Activity passed in as pContext.
        firebaseAnalytics = FirebaseAnalytics.getInstance(pContext.applicationContext)

        // Mixpanel is created only when the token literal is not blank; otherwise the field stays
        // null and every Mixpanel branch elsewhere is skipped.
        if ("YOUR_MIXPANEL_TOKEN".isNotBlank()) {
            mixpanel = MixpanelAPI.getInstance(
                /* context = */ pContext,
                /* token = */ "YOUR_MIXPANEL_TOKEN",
            )
        }

        // configure runs before getInstance below so that the instance stored in appboy is built
        // with this API key, FCM sender id, custom endpoint and automatic push deep-link handling;
        // the sender id and endpoint come from string resources.
        Appboy.configure(
            /* context = */ pContext,
            /* appboyConfig = */ AppboyConfig.Builder()
                .setApiKey("YOUR_BRAZE_API_KEY")
                .setFirebaseCloudMessagingSenderIdKey(pContext.getString(R.string.BRAZE_FIREBASE_SENDER_ID))
                .setCustomEndpoint(pContext.getString(R.string.BRAZE_URL))
                .setHandlePushDeepLinksAutomatically(true)
                .build(),
        )

        // Stored last; until this line runs, logEvent skips Braze.
        appboy = Appboy.getInstance(pContext)
    }
}
