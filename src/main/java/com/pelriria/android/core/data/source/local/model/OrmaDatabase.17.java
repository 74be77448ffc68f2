package com.pelriria.android.core.data.source.local.model;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.FilterField_Schema;
import com.pelriria.android.core.data.source.local.model.field.FilterField_Updater;
import com.pelriria.android.core.data.source.local.model.field.LogField_Schema;
import com.pelriria.android.core.data.source.local.model.field.LogField_Updater;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Updater;
import com.pelriria.android.core.data.source.local.model.field.ParkingField_Schema;
import com.pelriria.android.core.data.source.local.model.field.ParkingField_Updater;
import com.pelriria.android.core.data.source.local.model.field.PassField_Schema;
import com.pelriria.android.core.data.source.local.model.field.PassField_Updater;
import com.pelriria.android.core.data.source.local.model.field.RentField_Schema;
import com.pelriria.android.core.data.source.local.model.field.RentField_Updater;
import com.pelriria.android.core.data.source.local.model.field.RideField_Schema;
import com.pelriria.android.core.data.source.local.model.field.RideField_Updater;
import com.pelriria.android.core.data.source.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserField_Updater;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Updater;

/**
 * Entry point to the local database. It holds one connection and hands out an updater for each
 * table, all bound to that connection. It implements DatabaseHandle so it can be passed wherever
 * Orma expects one.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Fingerprint of the table layout. The Builder reports it through getSchemaHash. Orma's
     * migration step uses it to tell whether the layout on disk matches the one the code expects.
     * If the tables change, this value has to change with them. This is a plain static field, so
     * getSchemaHash returns whatever it holds when the base builder asks.
     */
    public static String SCHEMA_HASH = "322B9E551393EAF6D7F67CB45F7F4280758934203E352D85BD130D068BC2D489";

    /**
     * One connection shared by every updater handed out below. It is final, so it is assigned
     * once. All updaters made from one OrmaDatabase go through the same connection.
     */
    private final RxOrmaConnection connection;

    // Builder
    ////////////////////////////////////////////////////////////////////////////

    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
        /**
         * The context is handed to the base builder, which needs it to open the database. Any
         * options have to be set on this builder before build() is called, because build() reads
         * them when it creates the connection.
         */
        public Builder(@NonNull Context context) {
            super(context);
        }

        /**
         * Each call creates a new RxOrmaConnection. Calling build() twice gives two separate
         * OrmaDatabase objects with the same settings. Callers that want a single shared database
         * must keep and reuse the first result.
         */
        public OrmaDatabase build() {
            // fillDefaults() runs before the connection is created, so options left unset on this
            // builder take the base builder's defaults first. SCHEMAS is the table list the
            // connection is built over. The reactive connection wraps both.
            return new OrmaDatabase(new RxOrmaConnection(fillDefaults(), SCHEMAS));
        }

        /**
         * Overrides the base builder's hook. Returning SCHEMA_HASH ties the migration check to the
         * value held on OrmaDatabase instead of a copy kept on the builder.
         */
        @NonNull
        @Override
        protected String getSchemaHash() {
            return SCHEMA_HASH;
        }
    }

    @NonNull
    @WorkerThread
    public Filter_Updater updateFilter() {
        return new Filter_Updater(connection, Filter_Schema.INSTANCE);
    }

    /**
     * Field updaters come from the field subpackage and link updaters from the relationship
     * subpackage, as the imports show. They are wired exactly like the model updaters. In every
     * method the updater and the schema share a name prefix, and each new method should keep that
     * pairing matched.
     */
    @NonNull
    @WorkerThread
    public FilterField_Updater updateFilterField() {
        return new FilterField_Updater(connection, FilterField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Fuel_Updater updateFuel() {
        return new Fuel_Updater(connection, Fuel_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Geometry_Updater updateGeometry() {
        return new Geometry_Updater(connection, Geometry_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Instructions_Updater updateInstructions() {
        return new Instructions_Updater(connection, Instructions_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Insurance_Updater updateInsurance() {
        return new Insurance_Updater(connection, Insurance_Schema.INSTANCE);
    }

    /**
     * This updater is named after the two types it joins. It is built the same way as the
     * single-table updaters, from the shared connection and its own schema INSTANCE.
     */
    @NonNull
    @WorkerThread
    public InsuranceAndOption_Updater updateInsuranceAndOption() {
        return new InsuranceAndOption_Updater(connection, InsuranceAndOption_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public InsuranceOption_Updater updateInsuranceOption() {
        return new InsuranceOption_Updater(connection, InsuranceOption_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public InsuranceOptionAndFee_Updater updateInsuranceOptionAndFee() {
        return new InsuranceOptionAndFee_Updater(connection, InsuranceOptionAndFee_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Invoice_Updater updateInvoice() {
        return new Invoice_Updater(connection, Invoice_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ListedCar_Updater updateListedCar() {
        return new ListedCar_Updater(connection, ListedCar_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Log_Updater updateLog() {
        return new Log_Updater(connection, Log_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public LogAndLogRecipient_Updater updateLogAndLogRecipient() {
        return new LogAndLogRecipient_Updater(connection, LogAndLogRecipient_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public LogField_Updater updateLogField() {
        return new LogField_Updater(connection, LogField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public LogRecipient_Updater updateLogRecipient() {
        return new LogRecipient_Updater(connection, LogRecipient_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Media_Updater updateMedia() {
        return new Media_Updater(connection, Media_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public MediaField_Updater updateMediaField() {
        return new MediaField_Updater(connection, MediaField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ModelHolder_Updater updateModelHolder() {
        return new ModelHolder_Updater(connection, ModelHolder_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Offer_Updater updateOffer() {
        return new Offer_Updater(connection, Offer_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Paper_Updater updatePaper() {
        return new Paper_Updater(connection, Paper_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Parking_Updater updateParking() {
        return new Parking_Updater(connection, Parking_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ParkingAndCancellationPolicy_Updater updateParkingAndCancellationPolicy() {
        return new ParkingAndCancellationPolicy_Updater(connection, ParkingAndCancellationPolicy_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ParkingAndParkingOption_Updater updateParkingAndParkingOption() {
        return new ParkingAndParkingOption_Updater(connection, ParkingAndParkingOption_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ParkingAndTax_Updater updateParkingAndTax() {
        return new ParkingAndTax_Updater(connection, ParkingAndTax_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ParkingAndTerms_Updater updateParkingAndTerms() {
        return new ParkingAndTerms_Updater(connection, ParkingAndTerms_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ParkingCar_Updater updateParkingCar() {
        return new ParkingCar_Updater(connection, ParkingCar_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ParkingDetail_Updater updateParkingDetail() {
        return new ParkingDetail_Updater(connection, ParkingDetail_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ParkingField_Updater updateParkingField() {
        return new ParkingField_Updater(connection, ParkingField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ParkingOption_Updater updateParkingOption() {
        return new ParkingOption_Updater(connection, ParkingOption_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ParkingRating_Updater updateParkingRating() {
        return new ParkingRating_Updater(connection, ParkingRating_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Pass_Updater updatePass() {
        return new Pass_Updater(connection, Pass_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PassAndTerms_Updater updatePassAndTerms() {
        return new PassAndTerms_Updater(connection, PassAndTerms_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PassField_Updater updatePassField() {
        return new PassField_Updater(connection, PassField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Payment_Updater updatePayment() {
        return new Payment_Updater(connection, Payment_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PaymentMethod_Updater updatePaymentMethod() {
        return new PaymentMethod_Updater(connection, PaymentMethod_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PaymentMethodConfiguration_Updater updatePaymentMethodConfiguration() {
        return new PaymentMethodConfiguration_Updater(connection, PaymentMethodConfiguration_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PaymentMethodParams_Updater updatePaymentMethodParams() {
        return new PaymentMethodParams_Updater(connection, PaymentMethodParams_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PaymentParams_Updater updatePaymentParams() {
        return new PaymentParams_Updater(connection, PaymentParams_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Phone_Updater updatePhone() {
        return new Phone_Updater(connection, Phone_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Rating_Updater updateRating() {
        return new Rating_Updater(connection, Rating_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RatingComment_Updater updateRatingComment() {
        return new RatingComment_Updater(connection, RatingComment_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RatingDistribution_Updater updateRatingDistribution() {
        return new RatingDistribution_Updater(connection, RatingDistribution_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Recommended_Updater updateRecommended() {
        return new Recommended_Updater(connection, Recommended_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Refill_Updater updateRefill() {
        return new Refill_Updater(connection, Refill_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RefillDetail_Updater updateRefillDetail() {
        return new RefillDetail_Updater(connection, RefillDetail_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Rent_Updater updateRent() {
        return new Rent_Updater(connection, Rent_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RentAndCancellationPolicy_Updater updateRentAndCancellationPolicy() {
        return new RentAndCancellationPolicy_Updater(connection, RentAndCancellationPolicy_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RentAndDriverIdentity_Updater updateRentAndDriverIdentity() {
        return new RentAndDriverIdentity_Updater(connection, RentAndDriverIdentity_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RentAndInsurance_Updater updateRentAndInsurance() {
        return new RentAndInsurance_Updater(connection, RentAndInsurance_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RentAndRentOption_Updater updateRentAndRentOption() {
        return new RentAndRentOption_Updater(connection, RentAndRentOption_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RentAndTax_Updater updateRentAndTax() {
        return new RentAndTax_Updater(connection, RentAndTax_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RentAndTerms_Updater updateRentAndTerms() {
        return new RentAndTerms_Updater(connection, RentAndTerms_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RentDetail_Updater updateRentDetail() {
        return new RentDetail_Updater(connection, RentDetail_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RentField_Updater updateRentField() {
        return new RentField_Updater(connection, RentField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RentOption_Updater updateRentOption() {
        return new RentOption_Updater(connection, RentOption_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RentOptionAndFee_Updater updateRentOptionAndFee() {
        return new RentOptionAndFee_Updater(connection, RentOptionAndFee_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RentRating_Updater updateRentRating() {
        return new RentRating_Updater(connection, RentRating_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ReportLog_Updater updateReportLog() {
        return new ReportLog_Updater(connection, ReportLog_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Ride_Updater updateRide() {
        return new Ride_Updater(connection, Ride_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RideAndCancellationPolicy_Updater updateRideAndCancellationPolicy() {
        return new RideAndCancellationPolicy_Updater(connection, RideAndCancellationPolicy_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RideAndRideOption_Updater updateRideAndRideOption() {
        return new RideAndRideOption_Updater(connection, RideAndRideOption_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RideAndTerms_Updater updateRideAndTerms() {
        return new RideAndTerms_Updater(connection, RideAndTerms_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RideCancellationPolicy_Updater updateRideCancellationPolicy() {
        return new RideCancellationPolicy_Updater(connection, RideCancellationPolicy_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RideDetail_Updater updateRideDetail() {
        return new RideDetail_Updater(connection, RideDetail_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RideField_Updater updateRideField() {
        return new RideField_Updater(connection, RideField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RideOption_Updater updateRideOption() {
        return new RideOption_Updater(connection, RideOption_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RideTracking_Updater updateRideTracking() {
        return new RideTracking_Updater(connection, RideTracking_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Side_Updater updateSide() {
        return new Side_Updater(connection, Side_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Signature_Updater updateSignature() {
        return new Signature_Updater(connection, Signature_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public SpecialOffer_Updater updateSpecialOffer() {
        return new SpecialOffer_Updater(connection, SpecialOffer_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Spot_Updater updateSpot() {
        return new Spot_Updater(connection, Spot_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public SpotHistory_Updater updateSpotHistory() {
        return new SpotHistory_Updater(connection, SpotHistory_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public StatusLog_Updater updateStatusLog() {
        return new StatusLog_Updater(connection, StatusLog_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Suitable_Updater updateSuitable() {
        return new Suitable_Updater(connection, Suitable_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Tax_Updater updateTax() {
        return new Tax_Updater(connection, Tax_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Terms_Updater updateTerms() {
        return new Terms_Updater(connection, Terms_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Ticket_Updater updateTicket() {
        return new Ticket_Updater(connection, Ticket_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Timetable_Updater updateTimetable() {
        return new Timetable_Updater(connection, Timetable_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public User_Updater updateUser() {
        return new User_Updater(connection, User_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public UserField_Updater updateUserField() {
        return new UserField_Updater(connection, UserField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public UserGroup_Updater updateUserGroup() {
        return new UserGroup_Updater(connection, UserGroup_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public UserGroupAndUser_Updater updateUserGroupAndUser() {
        return new UserGroupAndUser_Updater(connection, UserGroupAndUser_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public UserGroupField_Updater updateUserGroupField() {
        return new UserGroupField_Updater(connection, UserGroupField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public UserIdentity_Updater updateUserIdentity() {
        return new UserIdentity_Updater(connection, UserIdentity_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Value_Updater updateValue() {
        return new Value_Updater(connection, Value_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Voucher_Updater updateVoucher() {
        return new Voucher_Updater(connection, Voucher_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Zone_Updater updateZone() {
        return new Zone_Updater(connection, Zone_Schema.INSTANCE);
    }

    /**
     * Last of the updaters. Every name in the imports and in this list resolves to an _Updater and
     * _Schema pair in this package or in the field or relationship subpackages.
     */
    @NonNull
    @WorkerThread
    public ZoneAndGeometry_Updater updateZoneAndGeometry() {
        return new ZoneAndGeometry_Updater(connection, ZoneAndGeometry_Schema.INSTANCE);
    }
}
