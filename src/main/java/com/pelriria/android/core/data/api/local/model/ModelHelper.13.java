/*
 * Declares overloaded static callbacks named onPreSaveCascade, onProSaveCascade and onLoadCascade.
 * Each takes an OrmaDatabase and one model object, with one overload per model type. Every body in
 * the class is empty, so each call returns at once: it writes no rows, reads nothing from the
 * database and changes no field of the model. The class holds no fields, so the hooks share no
 * state and their bodies depend on no order of calls. Which overload runs is fixed at compile time
 * by the declared type of the model argument, not by its runtime class.
 */
package com.pelriria.android.core.data.api.local.model;

/**
 * Cascade callbacks that run when models are loaded and around their save.
 */
public final class ModelHelper {

    /**
     * Because Java picks overloads from static types, a model held in a variable declared as
     * AbsDetail reaches this method even if its runtime class has its own overload further down.
     * Until a body is added, that choice changes nothing at run time.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final AbsDetail pModel) {
    }

    /**
     * Like every hook here, neither pDatabase nor pModel is dereferenced, so passing null for
     * either returns normally instead of throwing. Code added to any body would have to decide how
     * null is handled.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AbsDetail pModel) {
    }

    /**
     * From here down to Zone, most model types get a pre-save and an onProSaveCascade overload
     * side by side. Both members of each pair are empty and have the same effect, which is none.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Address pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Address pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Adyen pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Adyen pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final AgencyConfigInstructions pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AgencyConfigInstructions pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final AppConfigServices pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AppConfigServices pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final AppointmentShuttleSchedule pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AppointmentShuttleSchedule pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final AppointmentValet pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AppointmentValet pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CancellationPolicy pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CancellationPolicy pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CarBoxBluetoothAccessToken pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CarBoxBluetoothAccessToken pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CarBoxKeyUser pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CarBoxKeyUser pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CarBoxMibKey pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CarBoxMibKey pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CarsharingCheck pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CarsharingCheck pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CarsharingDetail pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CarsharingDetail pModel) {
    }

    /**
     * CarsharingRide has only this pre-save overload in the class. A call to onProSaveCascade with
     * an argument statically typed CarsharingRide compiles only if another onProSaveCascade here
     * accepts one of its supertypes or interfaces, and that other overload is then the one that
     * runs.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CarsharingRide pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final ChargeStation pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final ChargeStation pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CheckCarIdentity pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CheckCarIdentity pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CheckPhoto pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CheckPhoto pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Color pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Color pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final ContractDetail pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final ContractDetail pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final ContractOption pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final ContractOption pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CountryPhone pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CountryPhone pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Coupon pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Coupon pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final CustomerServiceAgent pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CustomerServiceAgent pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final DepositPaymentCard pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final DepositPaymentCard pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Fee pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Fee pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Fuel pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Fuel pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Geometry pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Geometry pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Instructions pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Instructions pModel) {
    }

    /**
     * InsuranceOption likewise appears only with onPreSaveCascade. The same compile-time rule
     * applies to any onProSaveCascade call made with this type.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final InsuranceOption pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final ListedCar pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final ListedCar pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final LogRecipient pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final LogRecipient pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Media pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Media pModel) {
    }

    /**
     * ModelHolder is matched only by its declared type. A model stored in a ModelHolder variable
     * is routed here, not to the overload of its concrete class.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final ModelHolder pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final ModelHolder pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Offer pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Offer pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final ParkingCar pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final ParkingCar pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final ParkingDetail pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final ParkingDetail pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final ParkingOption pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final ParkingOption pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final ParkingRating pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final ParkingRating pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Payment pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Payment pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final PaymentMethodParams pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final PaymentMethodParams pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Phone pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Phone pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final PricedReservationModel pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final PricedReservationModel pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final RatingComment pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final RatingComment pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final RatingDistribution pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final RatingDistribution pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final RefillDetail pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final RefillDetail pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final RentDetail pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final RentDetail pModel) {
    }

    /**
     * RentOption has a pre-save overload only. RentDetail above and RentRating below are separate
     * parameter types with their own hooks, so each resolves independently.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final RentOption pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final RentRating pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final RentRating pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final ReportLog pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final ReportLog pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final RideCancellationPolicy pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final RideCancellationPolicy pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final RideDetail pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final RideDetail pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final RideOption pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final RideOption pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final RideTracking pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final RideTracking pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Side pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Side pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Signature pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Signature pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final SpecialOffer pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final SpecialOffer pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Spot pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Spot pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final SpotHistory pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final SpotHistory pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final StatusLog pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final StatusLog pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Suitable pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Suitable pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Tax pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Tax pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Timetable pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Timetable pModel) {
    }

    /**
     * UniqueModel has pre-save, onProSaveCascade and, further down, onLoadCascade overloads. All
     * three are empty, so any order of calls leaves the model unchanged.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final UniqueModel pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final UniqueModel pModel) {
    }

    /**
     * UserGroup is another type with a pre-save overload only. Overload resolution for an
     * onProSaveCascade call with this type follows the same rule as for CarsharingRide.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final UserGroup pModel) {
    }

    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final UserIdentity pModel) {
    }

    /**
     * When both this method and the AbsUserIdentity overload below could apply, a call whose
     * argument is declared as UserIdentity selects this one. Java prefers the exact parameter-type
     * match as most specific.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final UserIdentity pModel) {
    }

    /**
     * Zone is the last type with a pre-save overload in this run. It has no onProSaveCascade or
     * onLoadCascade counterpart in the class.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final Zone pModel) {
    }

    /**
     * Load hooks exist for exactly ten types, Signature through UserIdentity. Each one is empty,
     * so a model passed in keeps exactly the field values it had before the call.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Signature pModel) {
    }

    public static void onLoadCascade(final OrmaDatabase pDatabase, final SpecialOffer pModel) {
    }

    /**
     * Spot and SpotHistory are distinct parameter types. A SpotHistory argument never selects this
     * overload unless it is also declared as a Spot.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final Spot pModel) {
    }

    public static void onLoadCascade(final OrmaDatabase pDatabase, final SpotHistory pModel) {
    }

    public static void onLoadCascade(final OrmaDatabase pDatabase, final StatusLog pModel) {
    }

    public static void onLoadCascade(final OrmaDatabase pDatabase, final Suitable pModel) {
    }

    public static void onLoadCascade(final OrmaDatabase pDatabase, final Tax pModel) {
    }

    public static void onLoadCascade(final OrmaDatabase pDatabase, final Timetable pModel) {
    }

    public static void onLoadCascade(final OrmaDatabase pDatabase, final UniqueModel pModel) {
    }

    /**
     * Last load hook. A load call for any type outside these ten finds no exact overload here, so
     * it compiles only through a supertype overload if one applies.
     */
    public static void onLoadCascade(final OrmaDatabase pDatabase, final UserIdentity pModel) {
    }

    /**
     * From here to the end of the class, each type gets only an onProSaveCascade overload. The
     * exception is AbsRating, whose pre-save overload follows next.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AbsPayment pModel) {
    }

    /**
     * Rating has its own overload further down. A call with a value declared as Rating picks that
     * one, while a value declared as AbsRating comes here, even when both refer to the same
     * object.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AbsRating pModel) {
    }

    /**
     * Declared after its onProSaveCascade twin. The order of overloads in the source has no effect
     * on which one a call selects.
     */
    public static void onPreSaveCascade(final OrmaDatabase pDatabase, final AbsRating pModel) {
    }

    /**
     * AbsUniqueUserIdentity, AbsUserIdentity, UniqueModel and UniqueField are all separate
     * parameter types. Each gets only the overload whose declared type matches the argument's
     * static type.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AbsUniqueUserIdentity pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AbsUserIdentity pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AndroidApp pModel) {
    }

    /**
     * AppConfig here and AppConfigServices above take different overloads. Hooking one type does
     * not reach the other.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AppConfig pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final AppointmentShuttle pModel) {
    }

    /**
     * CarBox, CarBoxParams and the CarBox-prefixed types above each resolve by exact declared
     * type. An empty body on one says nothing about how another is treated.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CarBox pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CarBoxParams pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final CarIdentity pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Charge pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final City pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final DriverIdentity pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final DriverInfo pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Equipment pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Invoice pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Option pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Paper pModel) {
    }

    /**
     * PaymentMethod, PaymentMethodConfiguration, PaymentMethodParams, PaymentParams, Payment and
     * AbsPayment are six distinct parameter types. Each has an onProSaveCascade overload, but only
     * PaymentMethodParams and Payment also have a pre-save overload.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final PaymentMethod pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final PaymentMethodConfiguration pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final PaymentParams pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Rating pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Refill pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final RentDeposit pModel) {
    }

    /**
     * Reservation and PricedReservationModel are separate overloads. A value declared as one type
     * never reaches the hook for the other, whatever its runtime class.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Reservation pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Terms pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Ticket pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final UniqueField pModel) {
    }

    public static void onProSaveCascade(final OrmaDatabase pDatabase, final User pModel) {
    }

    /**
     * The class declares no overload taking Object or a generic parameter, so every model type
     * must match one of the parameter types listed here for a call to compile. Adding a type means
     * adding a new overload.
     */
    public static void onProSaveCascade(final OrmaDatabase pDatabase, final Voucher pModel) {
    }

}
