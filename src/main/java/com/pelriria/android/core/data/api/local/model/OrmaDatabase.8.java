/*
 * Acts as the typed entry point to an Orma-backed SQLite store. One RxOrmaConnection is supplied
 * at construction and kept for the object's lifetime. Each update method pairs that connection
 * with the matching schema singleton in a fresh updater, on which callers then chain conditions
 * and values. The prepareInsertInto methods return inserters, either directly for worker-thread
 * use or wrapped in an RxJava Single. Each one-argument form forwards to a two-argument overload
 * with the second argument fixed to true, so every caller of the short form gets the same setting.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.LogField_Schema;
import com.pelriria.android.core.data.api.local.model.field.LogField_Updater;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Updater;
import com.pelriria.android.core.data.api.local.model.field.ParkingField_Schema;
import com.pelriria.android.core.data.api.local.model.field.ParkingField_Updater;
import com.pelriria.android.core.data.api.local.model.field.RentField_Schema;
import com.pelriria.android.core.data.api.local.model.field.RentField_Updater;
import com.pelriria.android.core.data.api.local.model.field.RideField_Schema;
import com.pelriria.android.core.data.api.local.model.field.RideField_Updater;
import com.pelriria.android.core.data.api.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserField_Updater;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser_Updater;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry_Updater;
import io.reactivex.Single;

/**
 * Implements DatabaseHandle by returning the stored connection from getConnection, so code written
 * against that interface reaches the same connection these updaters are built with.
 */
public class OrmaDatabase implements DatabaseHandle {
/**
 * Final and set once in the constructor, so every updater made by one instance shares a single
 * connection, and the handle can never be pointed at another database afterwards.
 */
private final RxOrmaConnection connection;

public OrmaDatabase(@NonNull RxOrmaConnection connection) {
  this.connection = connection;
}

@NonNull
@WorkerThread
public LogAndLogRecipient_Updater updateLogAndLogRecipient() {
  return new LogAndLogRecipient_Updater(connection, LogAndLogRecipient_Schema.INSTANCE);
}

/**
 * The schema object is a shared singleton, while the updater around it is new each time, so each
 * updater pairs the one connection with the one schema for its table.
 */
@NonNull
@WorkerThread
public LogField_Updater updateLogField() {
  return new LogField_Updater(connection, LogField_Schema.INSTANCE);
}

/**
 * Same construction pattern as the other factories; only the updater type and its schema singleton
 * change, and the two must belong to the same table or the updater would target the wrong columns.
 */
@NonNull
@WorkerThread
public LogRecipient_Updater updateLogRecipient() {
  return new LogRecipient_Updater(connection, LogRecipient_Schema.INSTANCE);
}

/**
 * Media and its field table are separate schemas, so a change spanning both needs one updater from
 * this method and one from updateMediaField.
 */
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

/**
 * Each updater is bound to exactly one schema, so a change that spans a Parking row and its link
 * tables below needs a separate updater from each factory. Any required ordering between those
 * updates is left to the caller, since no method here imposes one.
 */
@NonNull
@WorkerThread
public Parking_Updater updateParking() {
  return new Parking_Updater(connection, Parking_Schema.INSTANCE);
}

/**
 * Relationship updaters such as this one take the same connection as entity updaters, which keeps
 * link-table changes on the same database as the rows they connect.
 */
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

/**
 * Payment, its method, configuration and parameter tables each get their own factory; none of
 * these methods calls another, so no update here cascades to a related table.
 */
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
public Refill_Updater updateRefill() {
  return new Refill_Updater(connection, Refill_Schema.INSTANCE);
}

@NonNull
@WorkerThread
public RefillDetail_Updater updateRefillDetail() {
  return new RefillDetail_Updater(connection, RefillDetail_Schema.INSTANCE);
}

/**
 * Rent has the largest group of link tables in this class, covering cancellation policy, driver
 * identity, insurance, option, tax and terms, each reached through its own factory below, plus
 * RentOptionAndFee for the option-to-fee link.
 */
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
public RentDeposit_Updater updateRentDeposit() {
  return new RentDeposit_Updater(connection, RentDeposit_Schema.INSTANCE);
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

/**
 * Links rent options to fees rather than rents to anything, so updating a rent option's fees goes
 * through this updater and not through updateRentAndRentOption.
 */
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

/**
 * Ride follows the same layout as Parking and Rent: the entity factory here, then separate
 * factories for its cancellation policy, option and terms link tables.
 */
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

/**
 * User, its field table, its identity and its group membership link are four distinct schemas, so
 * changing a user's group goes through updateUserGroupAndUser, not this updater.
 */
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
public Voucher_Updater updateVoucher() {
  return new Voucher_Updater(connection, Voucher_Schema.INSTANCE);
}

@NonNull
@WorkerThread
public Zone_Updater updateZone() {
  return new Zone_Updater(connection, Zone_Schema.INSTANCE);
}

/**
 * Last of the update factories; adding a table means adding a method of this same shape, with the
 * updater type and its schema singleton matched to one another.
 */
@NonNull
@WorkerThread
public ZoneAndGeometry_Updater updateZoneAndGeometry() {
  return new ZoneAndGeometry_Updater(connection, ZoneAndGeometry_Schema.INSTANCE);
}

/**
 * Returns the very instance held since construction, so work done on it acts on the same database
 * that every updater from this handle writes to.
 */
@NonNull
@Override
public RxOrmaConnection getConnection() {
  return connection;
}

/**
 * Shortcut for the two-argument overload with true as its second argument. The conflict value
 * passes through unchanged, so it should be one of the constants the OnConflict annotation allows,
 * which select how SQLite handles a key clash, such as replacing the existing row.
 */
@WorkerThread
public RxInserter<Address> prepareInsertIntoAddress(@OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAddress(onConflictAlgorithm, true);
}

@CheckResult
public Single<RxInserter<Address>> prepareInsertIntoAddressAsSingle(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAddressAsSingle(onConflictAlgorithm, true);
}

/**
 * Same forwarding as the Address shortcut, with true again as the fixed second argument, so both
 * tables' short forms behave alike apart from their row type.
 */
@WorkerThread
public RxInserter<Adyen> prepareInsertIntoAdyen(@OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAdyen(onConflictAlgorithm, true);
}

/**
 * Paired with the method above; choose this one when the caller composes RxJava chains, and the
 * blocking-style variant when already on a worker thread.
 */
@CheckResult
public Single<RxInserter<Adyen>> prepareInsertIntoAdyenAsSingle(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAdyenAsSingle(onConflictAlgorithm, true);
}

/**
 * Declares the conflict parameter final, like every shortcut here; the value cannot be reassigned
 * before it is forwarded unchanged with true.
 */
@WorkerThread
public RxInserter<AgencyConfigInstructions> prepareInsertIntoAgencyConfigInstructions(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAgencyConfigInstructions(onConflictAlgorithm, true);
}

/**
 * Returns a Single whose value is an inserter typed to this table, so rows of any other model type
 * are rejected at compile time.
 */
@CheckResult
public Single<RxInserter<AgencyConfigInstructions>> prepareInsertIntoAgencyConfigInstructionsAsSingle(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAgencyConfigInstructionsAsSingle(onConflictAlgorithm, true);
}

@WorkerThread
public RxInserter<AndroidApp> prepareInsertIntoAndroidApp(@OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAndroidApp(onConflictAlgorithm, true);
}

@CheckResult
public Single<RxInserter<AndroidApp>> prepareInsertIntoAndroidAppAsSingle(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAndroidAppAsSingle(onConflictAlgorithm, true);
}

/**
 * Forwards with true, matching the other one-argument shortcuts, so switching a caller between
 * tables never changes that second setting.
 */
@WorkerThread
public RxInserter<AppConfig> prepareInsertIntoAppConfig(@OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAppConfig(onConflictAlgorithm, true);
}

@CheckResult
public Single<RxInserter<AppConfig>> prepareInsertIntoAppConfigAsSingle(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAppConfigAsSingle(onConflictAlgorithm, true);
}

/**
 * The typed RxInserter limits this inserter to AppConfigServices rows, so the table it writes is
 * fixed by the method chosen.
 */
@WorkerThread
public RxInserter<AppConfigServices> prepareInsertIntoAppConfigServices(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAppConfigServices(onConflictAlgorithm, true);
}

@CheckResult
public Single<RxInserter<AppConfigServices>> prepareInsertIntoAppConfigServicesAsSingle(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAppConfigServicesAsSingle(onConflictAlgorithm, true);
}

/**
 * Only the worker-thread form is defined in this class for Appointment; it forwards with true like
 * the rest.
 */
@WorkerThread
public RxInserter<Appointment> prepareInsertIntoAppointment(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAppointment(onConflictAlgorithm, true);
}

/**
 * Inserter for the appointment-to-equipment link model, imported from the relationship package
 * rather than declared alongside the entity models.
 */
@WorkerThread
public RxInserter<AppointmentAndEquipment> prepareInsertIntoAppointmentAndEquipment(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAppointmentAndEquipment(onConflictAlgorithm, true);
}

@CheckResult
public Single<RxInserter<AppointmentAndEquipment>> prepareInsertIntoAppointmentAndEquipmentAsSingle(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAppointmentAndEquipmentAsSingle(onConflictAlgorithm, true);
}

/**
 * Inserter for the appointment-to-picture link model; it uses the same forwarding as every other
 * shortcut, with true fixed as the second argument.
 */
@WorkerThread
public RxInserter<AppointmentAndPicture> prepareInsertIntoAppointmentAndPicture(
    @OnConflict final int onConflictAlgorithm) {
  return prepareInsertIntoAppointmentAndPicture(onConflictAlgorithm, true);
}
}
