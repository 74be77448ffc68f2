package com.pelriria.android.core.data.source.local.model;

/**
 * Overloaded cascade hooks that run on load, pre-save and pro-save for the database models.
 */
public final class ModelHelper {

    /**
     * Java chooses among the onLoadCascade overloads by the compile-time type of the second
     * argument. A model held in a variable of a broader listed type reaches that broader overload,
     * not the one for its runtime class.
     */
    public static void onLoadCascade(OrmaDatabase orma,
                                     ReportLog object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     RideCancellationPolicy object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     RideDetail object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     RideOption object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     RideTracking object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Side object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Signature object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     SpecialOffer object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Spot object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     SpotHistory object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     StatusLog object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Suitable object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Tax object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Timetable object) {
        // Nothing
    }

    /**
     * UniqueModel has its own overload in all three groups. An argument declared as UniqueModel
     * always lands here, whatever subtype it holds at runtime.
     */
    public static void onLoadCascade(OrmaDatabase orma,
                                     UniqueModel object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     UserIdentity object) {
        // Nothing
    }

    public static void onLoadCascade(OrmaDatabase orma,
                                     Value object) {
        // Nothing
    }

    /**
     * Where one listed type extends another, Java picks the most specific overload that applies,
     * judged by the declared type of the argument and not its runtime class. A broader overload
     * such as this one runs only when no closer match exists for that declared type. Adding a more
     * specific overload later silently reroutes those calls to it.
     */
    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AbsDetail object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AbsRating object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Address object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Adyen object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AgencyConfigInstructions object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AppConfigServices object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AppointmentShuttleSchedule object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        AppointmentValet object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CancellationPolicy object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarBoxBluetoothAccessToken object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarBoxKeyUser object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarBoxMibKey object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarsharingCheck object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarsharingDetail object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CarsharingRide object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ChargeStation object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CheckCarIdentity object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CheckPhoto object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Color object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ContractDetail object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ContractOption object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ContractOwner object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CountryPhone object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Coupon object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        CustomerServiceAgent object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        DepositPaymentCard object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Fee object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Filter object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Fuel object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Geometry object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Instructions object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        InsuranceOption object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ListedCar object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        LogRecipient object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Media object) {
        // Nothing
    }

    /**
     * ModelHolder is matched like every other listed type: by declared type at compile time.
     * Wrapping a model in a ModelHolder routes the call here, not to the overload for the wrapped
     * model.
     */
    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ModelHolder object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Offer object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ParkingCar object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ParkingDetail object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ParkingOption object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ParkingRating object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Payment object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        PaymentMethodParams object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Phone object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        PricedReservationModel object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RatingComment object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RatingDistribution object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Recommended object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RefillDetail object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RentDetail object) {
        // Nothing
    }

    /**
     * RentOption has a pre-save overload but none in onProSaveCascade or onLoadCascade. A caller
     * that runs both save hooks for the same object needs a matching overload in each group, or a
     * supertype that covers it.
     */
    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RentOption object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RentRating object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        ReportLog object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RideCancellationPolicy object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RideDetail object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RideOption object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        RideTracking object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Side object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Signature object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        SpecialOffer object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Spot object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        SpotHistory object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        StatusLog object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Suitable object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Tax object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Timetable object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        UniqueModel object) {
        // Nothing
    }

    /**
     * UserGroup has an overload only in onPreSaveCascade. A call to onLoadCascade or
     * onProSaveCascade with a UserGroup compiles only if a listed supertype of it exists.
     */
    public static void onPreSaveCascade(OrmaDatabase orma,
                                        UserGroup object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        UserIdentity object) {
        // Nothing
    }

    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Value object) {
        // Nothing
    }

    /**
     * Zone, like UserGroup, appears only in this group. The other two hook names have no Zone
     * overload, so calls to them depend on a listed supertype being present.
     */
    public static void onPreSaveCascade(OrmaDatabase orma,
                                        Zone object) {
        // Nothing
    }

    /**
     * This onProSaveCascade group is the widest of the three. It adds types such as AppConfig,
     * CarBox, Reservation, User and Voucher, which the pre-save and load groups lack. It omits
     * UserGroup, Zone and RentOption, which onPreSaveCascade has. Each group must be checked on
     * its own when a model type is added or renamed.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        AbsDetail object) {
        // Nothing
    }

    /**
     * AbsPayment, AbsUniqueUserIdentity and AbsUserIdentity are listed only in this group.
     * Arguments declared with these types can reach onProSaveCascade but not the other two hook
     * names, unless a supertype overload exists there.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        AbsPayment object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AbsRating object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AbsUniqueUserIdentity object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AbsUserIdentity object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Address object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Adyen object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AgencyConfigInstructions object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AndroidApp object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AppConfig object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AppConfigServices object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AppointmentShuttle object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AppointmentShuttleSchedule object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        AppointmentValet object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CancellationPolicy object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarBox object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarBoxBluetoothAccessToken object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarBoxKeyUser object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarBoxMibKey object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarBoxParams object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarIdentity object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarsharingCheck object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CarsharingDetail object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Charge object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ChargeStation object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CheckCarIdentity object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CheckPhoto object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        City object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Color object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ContractDetail object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ContractOption object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ContractOwner object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CountryPhone object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Coupon object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        CustomerServiceAgent object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Deposit object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        DepositPaymentCard object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        DriverIdentity object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        DriverInfo object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Equipment object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Fee object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Filter object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Fuel object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Geometry object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Instructions object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Invoice object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ListedCar object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        LogRecipient object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Media object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ModelHolder object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Offer object) {
        // Nothing
    }

    /**
     * Option is listed only in onProSaveCascade. The pre-save and load groups have no overload for
     * it, so the set of types accepted differs from group to group.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        Option object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Paper object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ParkingCar object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ParkingDetail object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ParkingOption object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ParkingRating object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Payment object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        PaymentMethod object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        PaymentMethodConfiguration object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        PaymentMethodParams object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        PaymentParams object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Phone object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        PricedReservationModel object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Rating object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RatingComment object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RatingDistribution object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Recommended object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Refill object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RefillDetail object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RentDetail object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RentRating object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        ReportLog object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Reservation object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RideCancellationPolicy object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RideDetail object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RideOption object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        RideTracking object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Side object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Signature object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        SpecialOffer object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Spot object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        SpotHistory object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        StatusLog object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Suitable object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Tax object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Terms object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Ticket object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Timetable object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        UniqueField object) {
        // Nothing
    }

    /**
     * The hooks for UniqueModel and UniqueField are separate overloads. A call reaches one or the
     * other by the declared type of the argument, never both.
     */
    public static void onProSaveCascade(OrmaDatabase orma,
                                        UniqueModel object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        User object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        UserIdentity object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Value object) {
        // Nothing
    }

    public static void onProSaveCascade(OrmaDatabase orma,
                                        Voucher object) {
        // Nothing
    }

}
