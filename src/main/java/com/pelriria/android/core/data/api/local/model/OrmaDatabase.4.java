/*
 * Gives callers one entry point per table of a local database built on the Orma library, and
 * implements Orma's DatabaseHandle by handing back its schema list through getSchemas. Each insert
 * method gets a prepared inserter for its model type from a matching prepareInsertInto method,
 * passes the model to d on it, and returns the long that comes back. Each delete method builds a
 * new deleter from two things: the single RxOrmaConnection held in the connection field and the
 * singleton schema of the matching table. Because of this, every deleter handed out by one
 * OrmaDatabase runs over the same connection. All of these methods are annotated @WorkerThread, so
 * callers are expected to invoke them from a background thread rather than the main thread.
 */
package com.pelriria.android.core.data.api.local.model;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.LogField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.LogField_Schema;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;
import com.pelriria.android.core.data.api.local.model.field.ParkingField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.ParkingField_Schema;
import com.pelriria.android.core.data.api.local.model.field.RentField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.RentField_Schema;
import com.pelriria.android.core.data.api.local.model.field.RideField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.RideField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture;
import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry_Schema;
import java.util.List;

public class OrmaDatabase implements DatabaseHandle {
    /**
     * The one connection that every deleter built below receives. Because it is final, it cannot
     * be reassigned after construction, so all delete calls on a given OrmaDatabase go through the
     * same connection for the object's whole life.
     */
    private final RxOrmaConnection connection;

    /**
     * Calls prepareInsertIntoAddress afresh on every use, passes the model straight to d on the
     * result, and returns that long unchanged. The model is declared non-null. That annotation
     * states the contract and lets lint flag null arguments, but the method does no null check of
     * its own before forwarding the model.
     */
    @WorkerThread
    public long insertIntoAddress(@NonNull Address model) {
        return prepareInsertIntoAddress().d(model);
    }
    @WorkerThread
    public long insertIntoAdyen(@NonNull Adyen model) {
        return prepareInsertIntoAdyen().d(model);
    }
    /**
     * Same two-step shape as the Address insert. Every insertInto wrapper in this class adds no
     * logic of its own, so any change to how a given model type is written belongs in its
     * prepareInsertInto counterpart, not in this wrapper.
     */
    @WorkerThread
    public long insertIntoAgencyConfigInstructions(@NonNull AgencyConfigInstructions model) {
        return prepareInsertIntoAgencyConfigInstructions().d(model);
    }
    @WorkerThread
    public long insertIntoAndroidApp(@NonNull AndroidApp model) {
        return prepareInsertIntoAndroidApp().d(model);
    }
    @WorkerThread
    public long insertIntoAppConfig(@NonNull AppConfig model) {
        return prepareInsertIntoAppConfig().d(model);
    }
    @WorkerThread
    public long insertIntoAppConfigServices(@NonNull AppConfigServices model) {
        return prepareInsertIntoAppConfigServices().d(model);
    }
    /**
     * The method name, the prepareInsertInto call and the parameter type all name the same model.
     * Keeping them in step is what sends an Appointment through the Appointment inserter rather
     * than another table's.
     */
    @WorkerThread
    public long insertIntoAppointment(@NonNull Appointment model) {
        return prepareInsertIntoAppointment().d(model);
    }
    /**
     * This model type is imported from the relationship subpackage, not from this package. It
     * still takes the same prepare-then-d path as the plain entity inserts, one model per call.
     */
    @WorkerThread
    public long insertIntoAppointmentAndEquipment(@NonNull AppointmentAndEquipment model) {
        return prepareInsertIntoAppointmentAndEquipment().d(model);
    }
    @WorkerThread
    public long insertIntoAppointmentAndPicture(@NonNull AppointmentAndPicture model) {
        return prepareInsertIntoAppointmentAndPicture().d(model);
    }
    @WorkerThread
    public long insertIntoAppointmentShuttle(@NonNull AppointmentShuttle model) {
        return prepareInsertIntoAppointmentShuttle().d(model);
    }
    @WorkerThread
    public long insertIntoAppointmentShuttleSchedule(@NonNull AppointmentShuttleSchedule model) {
        return prepareInsertIntoAppointmentShuttleSchedule().d(model);
    }
    @WorkerThread
    public long insertIntoAppointmentValet(@NonNull AppointmentValet model) {
        return prepareInsertIntoAppointmentValet().d(model);
    }
    @WorkerThread
    public long insertIntoCancellationPolicy(@NonNull CancellationPolicy model) {
        return prepareInsertIntoCancellationPolicy().d(model);
    }
    @WorkerThread
    public long insertIntoCar(@NonNull Car model) {
        return prepareInsertIntoCar().d(model);
    }
    /**
     * A relationship model like AppointmentAndEquipment, and it is written the same way. Nothing
     * here inserts the Car or the equipment side for the caller, so any rows on those sides are
     * written through their own insert methods.
     */
    @WorkerThread
    public long insertIntoCarAndEquipment(@NonNull CarAndEquipment model) {
        return prepareInsertIntoCarAndEquipment().d(model);
    }
    @WorkerThread
    public long insertIntoCarBox(@NonNull CarBox model) {
        return prepareInsertIntoCarBox().d(model);
    }
    @WorkerThread
    public long insertIntoCarBoxBluetoothAccessToken(@NonNull CarBoxBluetoothAccessToken model) {
        return prepareInsertIntoCarBoxBluetoothAccessToken().d(model);
    }
    /**
     * The long that d returns is passed back without being inspected, compared or logged. Whatever
     * that value signals is left for the caller to interpret.
     */
    @WorkerThread
    public long insertIntoCarBoxKeyUser(@NonNull CarBoxKeyUser model) {
        return prepareInsertIntoCarBoxKeyUser().d(model);
    }

    /**
     * Returns the SCHEMAS constant itself instead of building a list, so every call hands back the
     * same reference.
     */
    @Override
    @NonNull
    public List<Schema<?>> getSchemas() {
        return SCHEMAS;
    }

    /**
     * Builds a new deleter on every call from this object's connection and the LogAndLogRecipient
     * schema singleton. Nothing is cached, so two calls yield two separate deleter objects. Only
     * the connection and the schema go into the constructor, so this method itself selects no
     * rows.
     */
    @WorkerThread
    @NonNull
    public LogAndLogRecipient_Deleter deleteFromLogAndLogRecipient() {
        return new LogAndLogRecipient_Deleter(connection, LogAndLogRecipient_Schema.INSTANCE);
    }

    /**
     * Field deleters such as this one are imported from the field subpackage and paired with that
     * subpackage's schema. The deleter type and the schema INSTANCE are matched by name, and that
     * pairing is what ties each returned deleter to its table.
     */
    @WorkerThread
    @NonNull
    public LogField_Deleter deleteFromLogField() {
        return new LogField_Deleter(connection, LogField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public LogRecipient_Deleter deleteFromLogRecipient() {
        return new LogRecipient_Deleter(connection, LogRecipient_Schema.INSTANCE);
    }

    /**
     * Deleters and schemas for entities in this same package, such as Media, need no import.
     * Otherwise they are built exactly like the subpackage ones.
     */
    @WorkerThread
    @NonNull
    public Media_Deleter deleteFromMedia() {
        return new Media_Deleter(connection, Media_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public MediaField_Deleter deleteFromMediaField() {
        return new MediaField_Deleter(connection, MediaField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ModelHolder_Deleter deleteFromModelHolder() {
        return new ModelHolder_Deleter(connection, ModelHolder_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Offer_Deleter deleteFromOffer() {
        return new Offer_Deleter(connection, Offer_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Paper_Deleter deleteFromPaper() {
        return new Paper_Deleter(connection, Paper_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Parking_Deleter deleteFromParking() {
        return new Parking_Deleter(connection, Parking_Schema.INSTANCE);
    }

    /**
     * Names that join two entities with And come from the relationship subpackage. This method
     * does nothing to the Parking or CancellationPolicy tables themselves; each of those tables is
     * reached only through its own deleteFrom method.
     */
    @WorkerThread
    @NonNull
    public ParkingAndCancellationPolicy_Deleter deleteFromParkingAndCancellationPolicy() {
        return new ParkingAndCancellationPolicy_Deleter(connection, ParkingAndCancellationPolicy_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ParkingAndParkingOption_Deleter deleteFromParkingAndParkingOption() {
        return new ParkingAndParkingOption_Deleter(connection, ParkingAndParkingOption_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ParkingAndTax_Deleter deleteFromParkingAndTax() {
        return new ParkingAndTax_Deleter(connection, ParkingAndTax_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ParkingAndTerms_Deleter deleteFromParkingAndTerms() {
        return new ParkingAndTerms_Deleter(connection, ParkingAndTerms_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ParkingCar_Deleter deleteFromParkingCar() {
        return new ParkingCar_Deleter(connection, ParkingCar_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ParkingDetail_Deleter deleteFromParkingDetail() {
        return new ParkingDetail_Deleter(connection, ParkingDetail_Schema.INSTANCE);
    }

    /**
     * ParkingField has its own schema, apart from Parking and ParkingDetail. Obtaining this
     * deleter therefore has no bearing on those tables.
     */
    @WorkerThread
    @NonNull
    public ParkingField_Deleter deleteFromParkingField() {
        return new ParkingField_Deleter(connection, ParkingField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ParkingOption_Deleter deleteFromParkingOption() {
        return new ParkingOption_Deleter(connection, ParkingOption_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ParkingRating_Deleter deleteFromParkingRating() {
        return new ParkingRating_Deleter(connection, ParkingRating_Schema.INSTANCE);
    }

    /**
     * Payment and the payment method, configuration and params tables that follow each have a
     * separate factory. Clearing all of them from this class takes one call to each factory.
     */
    @WorkerThread
    @NonNull
    public Payment_Deleter deleteFromPayment() {
        return new Payment_Deleter(connection, Payment_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public PaymentMethod_Deleter deleteFromPaymentMethod() {
        return new PaymentMethod_Deleter(connection, PaymentMethod_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public PaymentMethodConfiguration_Deleter deleteFromPaymentMethodConfiguration() {
        return new PaymentMethodConfiguration_Deleter(connection, PaymentMethodConfiguration_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public PaymentMethodParams_Deleter deleteFromPaymentMethodParams() {
        return new PaymentMethodParams_Deleter(connection, PaymentMethodParams_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public PaymentParams_Deleter deleteFromPaymentParams() {
        return new PaymentParams_Deleter(connection, PaymentParams_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Phone_Deleter deleteFromPhone() {
        return new Phone_Deleter(connection, Phone_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Rating_Deleter deleteFromRating() {
        return new Rating_Deleter(connection, Rating_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RatingComment_Deleter deleteFromRatingComment() {
        return new RatingComment_Deleter(connection, RatingComment_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RatingDistribution_Deleter deleteFromRatingDistribution() {
        return new RatingDistribution_Deleter(connection, RatingDistribution_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Refill_Deleter deleteFromRefill() {
        return new Refill_Deleter(connection, Refill_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RefillDetail_Deleter deleteFromRefillDetail() {
        return new RefillDetail_Deleter(connection, RefillDetail_Schema.INSTANCE);
    }

    /**
     * Rent is followed by several relationship deleters whose names begin with Rent. This factory
     * passes only Rent_Schema.INSTANCE, so the deleter it returns is bound to Rent's schema alone.
     */
    @WorkerThread
    @NonNull
    public Rent_Deleter deleteFromRent() {
        return new Rent_Deleter(connection, Rent_Schema.INSTANCE);
    }

    /**
     * The first of the Rent relationship factories. It uses the same connection as the Rent
     * deleter above, so both deleters run over one connection.
     */
    @WorkerThread
    @NonNull
    public RentAndCancellationPolicy_Deleter deleteFromRentAndCancellationPolicy() {
        return new RentAndCancellationPolicy_Deleter(connection, RentAndCancellationPolicy_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RentAndDriverIdentity_Deleter deleteFromRentAndDriverIdentity() {
        return new RentAndDriverIdentity_Deleter(connection, RentAndDriverIdentity_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RentAndInsurance_Deleter deleteFromRentAndInsurance() {
        return new RentAndInsurance_Deleter(connection, RentAndInsurance_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RentAndRentOption_Deleter deleteFromRentAndRentOption() {
        return new RentAndRentOption_Deleter(connection, RentAndRentOption_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RentAndTax_Deleter deleteFromRentAndTax() {
        return new RentAndTax_Deleter(connection, RentAndTax_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RentAndTerms_Deleter deleteFromRentAndTerms() {
        return new RentAndTerms_Deleter(connection, RentAndTerms_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RentDeposit_Deleter deleteFromRentDeposit() {
        return new RentDeposit_Deleter(connection, RentDeposit_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RentDetail_Deleter deleteFromRentDetail() {
        return new RentDetail_Deleter(connection, RentDetail_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RentField_Deleter deleteFromRentField() {
        return new RentField_Deleter(connection, RentField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RentOption_Deleter deleteFromRentOption() {
        return new RentOption_Deleter(connection, RentOption_Schema.INSTANCE);
    }

    /**
     * Here the relationship starts from RentOption, not from a top-level entity like Rent.
     * Construction still takes the same two arguments.
     */
    @WorkerThread
    @NonNull
    public RentOptionAndFee_Deleter deleteFromRentOptionAndFee() {
        return new RentOptionAndFee_Deleter(connection, RentOptionAndFee_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RentRating_Deleter deleteFromRentRating() {
        return new RentRating_Deleter(connection, RentRating_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ReportLog_Deleter deleteFromReportLog() {
        return new ReportLog_Deleter(connection, ReportLog_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Ride_Deleter deleteFromRide() {
        return new Ride_Deleter(connection, Ride_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RideAndCancellationPolicy_Deleter deleteFromRideAndCancellationPolicy() {
        return new RideAndCancellationPolicy_Deleter(connection, RideAndCancellationPolicy_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RideAndRideOption_Deleter deleteFromRideAndRideOption() {
        return new RideAndRideOption_Deleter(connection, RideAndRideOption_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RideAndTerms_Deleter deleteFromRideAndTerms() {
        return new RideAndTerms_Deleter(connection, RideAndTerms_Schema.INSTANCE);
    }

    /**
     * RideCancellationPolicy is a table in this package with its own schema. It is separate from
     * the RideAndCancellationPolicy relationship above and from CancellationPolicy, and each of
     * the three has its own deleter.
     */
    @WorkerThread
    @NonNull
    public RideCancellationPolicy_Deleter deleteFromRideCancellationPolicy() {
        return new RideCancellationPolicy_Deleter(connection, RideCancellationPolicy_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RideDetail_Deleter deleteFromRideDetail() {
        return new RideDetail_Deleter(connection, RideDetail_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RideField_Deleter deleteFromRideField() {
        return new RideField_Deleter(connection, RideField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RideOption_Deleter deleteFromRideOption() {
        return new RideOption_Deleter(connection, RideOption_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public RideTracking_Deleter deleteFromRideTracking() {
        return new RideTracking_Deleter(connection, RideTracking_Schema.INSTANCE);
    }

    /**
     * The deleters from here down to Zone follow the same pattern without exception. Adding a
     * table means adding a factory of this shape that pairs the new deleter with the schema of the
     * same name.
     */
    @WorkerThread
    @NonNull
    public Side_Deleter deleteFromSide() {
        return new Side_Deleter(connection, Side_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Signature_Deleter deleteFromSignature() {
        return new Signature_Deleter(connection, Signature_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public SpecialOffer_Deleter deleteFromSpecialOffer() {
        return new SpecialOffer_Deleter(connection, SpecialOffer_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Spot_Deleter deleteFromSpot() {
        return new Spot_Deleter(connection, Spot_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public SpotHistory_Deleter deleteFromSpotHistory() {
        return new SpotHistory_Deleter(connection, SpotHistory_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public StatusLog_Deleter deleteFromStatusLog() {
        return new StatusLog_Deleter(connection, StatusLog_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Suitable_Deleter deleteFromSuitable() {
        return new Suitable_Deleter(connection, Suitable_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Tax_Deleter deleteFromTax() {
        return new Tax_Deleter(connection, Tax_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Terms_Deleter deleteFromTerms() {
        return new Terms_Deleter(connection, Terms_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Ticket_Deleter deleteFromTicket() {
        return new Ticket_Deleter(connection, Ticket_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Timetable_Deleter deleteFromTimetable() {
        return new Timetable_Deleter(connection, Timetable_Schema.INSTANCE);
    }

    /**
     * User, UserField, UserGroup, UserGroupAndUser and UserGroupField each map to their own
     * schema. The deleter returned here is bound only to User's schema.
     */
    @WorkerThread
    @NonNull
    public User_Deleter deleteFromUser() {
        return new User_Deleter(connection, User_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public UserField_Deleter deleteFromUserField() {
        return new UserField_Deleter(connection, UserField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public UserGroup_Deleter deleteFromUserGroup() {
        return new UserGroup_Deleter(connection, UserGroup_Schema.INSTANCE);
    }

    /**
     * The relationship between UserGroup and User is reached only through this factory. It is
     * built from the same connection as the User and UserGroup deleters.
     */
    @WorkerThread
    @NonNull
    public UserGroupAndUser_Deleter deleteFromUserGroupAndUser() {
        return new UserGroupAndUser_Deleter(connection, UserGroupAndUser_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public UserGroupField_Deleter deleteFromUserGroupField() {
        return new UserGroupField_Deleter(connection, UserGroupField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public UserIdentity_Deleter deleteFromUserIdentity() {
        return new UserIdentity_Deleter(connection, UserIdentity_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Voucher_Deleter deleteFromVoucher() {
        return new Voucher_Deleter(connection, Voucher_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Zone_Deleter deleteFromZone() {
        return new Zone_Deleter(connection, Zone_Schema.INSTANCE);
    }

    /**
     * The last factory. Like every other deleteFrom method, it is annotated to return a non-null
     * deleter, and it creates a new object on each call rather than reusing one.
     */
    @WorkerThread
    @NonNull
    public ZoneAndGeometry_Deleter deleteFromZoneAndGeometry() {
        return new ZoneAndGeometry_Deleter(connection, ZoneAndGeometry_Schema.INSTANCE);
    }
}
