package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.CarField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Schema;
import com.pelriria.android.core.data.source.local.model.field.RentField;
import com.pelriria.android.core.data.source.local.model.field.RentField_Schema;
import com.pelriria.android.core.data.source.local.model.field.RideField;
import com.pelriria.android.core.data.source.local.model.field.RideField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserField;
import com.pelriria.android.core.data.source.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Schema;

/**
 * Handle over one RxOrmaConnection. It has a typed create method for each model and a delete-from
 * method for each table. Every method passes that model's own `_Schema.INSTANCE`, so a method's
 * name, return type and schema always refer to the same model.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * The one connection that every create call and every Deleter below share. Because it is
     * final, all of them stay bound to the same connection for the life of this handle.
     */
    private final RxOrmaConnection connection;

    @WorkerThread
    @NonNull
    public RentAndTerms createRentAndTerms(@NonNull final ModelFactory<RentAndTerms> factory) {
        // The caller's factory is handed over together with the schema. The returned object is
        // exactly what the connection gives back, with no further handling in this class.
        return this.connection.createModel(RentAndTerms_Schema.INSTANCE, factory);
    }

    /**
     * RentDetail and its schema come from this same package, so they need no import. That holds
     * for every model whose type is not imported above.
     */
    @WorkerThread
    @NonNull
    public RentDetail createRentDetail(@NonNull final ModelFactory<RentDetail> factory) {
        return this.connection.createModel(RentDetail_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RentField createRentField(@NonNull final ModelFactory<RentField> factory) {
        // RentField and RentField_Schema are imported from the field package. RideField, UserField
        // and UserGroupField below follow the same pattern.
        return this.connection.createModel(RentField_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RentOption createRentOption(@NonNull final ModelFactory<RentOption> factory) {
        return this.connection.createModel(RentOption_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RentOptionAndFee createRentOptionAndFee(@NonNull final ModelFactory<RentOptionAndFee> factory) {
        // RentOptionAndFee comes from the relationship package, like RentAndTerms,
        // RideAndCancellationPolicy, RideAndRideOption, RideAndTerms, UserGroupAndUser and
        // ZoneAndGeometry. These link models are created through their own schemas, not through
        // the models they join.
        return this.connection.createModel(RentOptionAndFee_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RentRating createRentRating(@NonNull final ModelFactory<RentRating> factory) {
        return this.connection.createModel(RentRating_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public ReportLog createReportLog(@NonNull final ModelFactory<ReportLog> factory) {
        return this.connection.createModel(ReportLog_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Ride createRide(@NonNull final ModelFactory<Ride> factory) {
        return this.connection.createModel(Ride_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RideAndCancellationPolicy createRideAndCancellationPolicy(@NonNull final ModelFactory<RideAndCancellationPolicy> factory) {
        return this.connection.createModel(RideAndCancellationPolicy_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RideAndRideOption createRideAndRideOption(@NonNull final ModelFactory<RideAndRideOption> factory) {
        return this.connection.createModel(RideAndRideOption_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RideAndTerms createRideAndTerms(@NonNull final ModelFactory<RideAndTerms> factory) {
        return this.connection.createModel(RideAndTerms_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RideCancellationPolicy createRideCancellationPolicy(@NonNull final ModelFactory<RideCancellationPolicy> factory) {
        return this.connection.createModel(RideCancellationPolicy_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RideDetail createRideDetail(@NonNull final ModelFactory<RideDetail> factory) {
        return this.connection.createModel(RideDetail_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RideField createRideField(@NonNull final ModelFactory<RideField> factory) {
        return this.connection.createModel(RideField_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RideOption createRideOption(@NonNull final ModelFactory<RideOption> factory) {
        return this.connection.createModel(RideOption_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public RideTracking createRideTracking(@NonNull final ModelFactory<RideTracking> factory) {
        return this.connection.createModel(RideTracking_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Side createSide(@NonNull final ModelFactory<Side> factory) {
        return this.connection.createModel(Side_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Signature createSignature(@NonNull final ModelFactory<Signature> factory) {
        return this.connection.createModel(Signature_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public SpecialOffer createSpecialOffer(@NonNull final ModelFactory<SpecialOffer> factory) {
        return this.connection.createModel(SpecialOffer_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Spot createSpot(@NonNull final ModelFactory<Spot> factory) {
        return this.connection.createModel(Spot_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public SpotHistory createSpotHistory(@NonNull final ModelFactory<SpotHistory> factory) {
        return this.connection.createModel(SpotHistory_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public StatusLog createStatusLog(@NonNull final ModelFactory<StatusLog> factory) {
        return this.connection.createModel(StatusLog_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Suitable createSuitable(@NonNull final ModelFactory<Suitable> factory) {
        return this.connection.createModel(Suitable_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Tax createTax(@NonNull final ModelFactory<Tax> factory) {
        return this.connection.createModel(Tax_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Terms createTerms(@NonNull final ModelFactory<Terms> factory) {
        return this.connection.createModel(Terms_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Ticket createTicket(@NonNull final ModelFactory<Ticket> factory) {
        return this.connection.createModel(Ticket_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Timetable createTimetable(@NonNull final ModelFactory<Timetable> factory) {
        return this.connection.createModel(Timetable_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public User createUser(@NonNull final ModelFactory<User> factory) {
        return this.connection.createModel(User_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public UserField createUserField(@NonNull final ModelFactory<UserField> factory) {
        return this.connection.createModel(UserField_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public UserGroup createUserGroup(@NonNull final ModelFactory<UserGroup> factory) {
        return this.connection.createModel(UserGroup_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public UserGroupAndUser createUserGroupAndUser(@NonNull final ModelFactory<UserGroupAndUser> factory) {
        return this.connection.createModel(UserGroupAndUser_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public UserGroupField createUserGroupField(@NonNull final ModelFactory<UserGroupField> factory) {
        return this.connection.createModel(UserGroupField_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public UserIdentity createUserIdentity(@NonNull final ModelFactory<UserIdentity> factory) {
        return this.connection.createModel(UserIdentity_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Value createValue(@NonNull final ModelFactory<Value> factory) {
        return this.connection.createModel(Value_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Voucher createVoucher(@NonNull final ModelFactory<Voucher> factory) {
        return this.connection.createModel(Voucher_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public Zone createZone(@NonNull final ModelFactory<Zone> factory) {
        return this.connection.createModel(Zone_Schema.INSTANCE, factory);
    }

    @WorkerThread
    @NonNull
    public ZoneAndGeometry createZoneAndGeometry(@NonNull final ModelFactory<ZoneAndGeometry> factory) {
        return this.connection.createModel(ZoneAndGeometry_Schema.INSTANCE, factory);
    }

    public void deleteAll() {
        connection.deleteAll();
    }

    /**
     * Each call builds a new Address_Deleter bound to this connection and Address_Schema.INSTANCE.
     * No instance is cached, so conditions set on one deleter never carry into the next call.
     * Every deleteFrom method below works the same way.
     */
    @WorkerThread
    @NonNull
    public Address_Deleter deleteFromAddress() {
        return new Address_Deleter(this.connection, Address_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Adyen_Deleter deleteFromAdyen() {
        return new Adyen_Deleter(this.connection, Adyen_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public AgencyConfigInstructions_Deleter deleteFromAgencyConfigInstructions() {
        return new AgencyConfigInstructions_Deleter(this.connection, AgencyConfigInstructions_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public AndroidApp_Deleter deleteFromAndroidApp() {
        return new AndroidApp_Deleter(this.connection, AndroidApp_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public AppConfig_Deleter deleteFromAppConfig() {
        return new AppConfig_Deleter(this.connection, AppConfig_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public AppConfigServices_Deleter deleteFromAppConfigServices() {
        return new AppConfigServices_Deleter(this.connection, AppConfigServices_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Appointment_Deleter deleteFromAppointment() {
        return new Appointment_Deleter(this.connection, Appointment_Schema.INSTANCE);
    }

    /**
     * Link rows in AppointmentAndEquipment have their own deleter, separate from
     * deleteFromAppointment. The same split applies to each "And" table below, such as
     * CarAndEquipment, CheckAndPicture and ContractAndTerms.
     */
    @WorkerThread
    @NonNull
    public AppointmentAndEquipment_Deleter deleteFromAppointmentAndEquipment() {
        return new AppointmentAndEquipment_Deleter(this.connection, AppointmentAndEquipment_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public AppointmentAndPicture_Deleter deleteFromAppointmentAndPicture() {
        return new AppointmentAndPicture_Deleter(this.connection, AppointmentAndPicture_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public AppointmentShuttle_Deleter deleteFromAppointmentShuttle() {
        return new AppointmentShuttle_Deleter(this.connection, AppointmentShuttle_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public AppointmentShuttleSchedule_Deleter deleteFromAppointmentShuttleSchedule() {
        return new AppointmentShuttleSchedule_Deleter(this.connection, AppointmentShuttleSchedule_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public AppointmentValet_Deleter deleteFromAppointmentValet() {
        return new AppointmentValet_Deleter(this.connection, AppointmentValet_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CancellationPolicy_Deleter deleteFromCancellationPolicy() {
        return new CancellationPolicy_Deleter(this.connection, CancellationPolicy_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Car_Deleter deleteFromCar() {
        return new Car_Deleter(this.connection, Car_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarAndEquipment_Deleter deleteFromCarAndEquipment() {
        return new CarAndEquipment_Deleter(this.connection, CarAndEquipment_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarBox_Deleter deleteFromCarBox() {
        return new CarBox_Deleter(this.connection, CarBox_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarBoxBluetoothAccessToken_Deleter deleteFromCarBoxBluetoothAccessToken() {
        return new CarBoxBluetoothAccessToken_Deleter(this.connection, CarBoxBluetoothAccessToken_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarBoxKeyUser_Deleter deleteFromCarBoxKeyUser() {
        return new CarBoxKeyUser_Deleter(this.connection, CarBoxKeyUser_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarBoxMibKey_Deleter deleteFromCarBoxMibKey() {
        return new CarBoxMibKey_Deleter(this.connection, CarBoxMibKey_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarBoxParams_Deleter deleteFromCarBoxParams() {
        return new CarBoxParams_Deleter(this.connection, CarBoxParams_Schema.INSTANCE);
    }

    /**
     * CarField_Deleter and CarField_Schema are imported from the field package, as are
     * CarsharingField, CarsharingRideField and CheckField below.
     */
    @WorkerThread
    @NonNull
    public CarField_Deleter deleteFromCarField() {
        return new CarField_Deleter(this.connection, CarField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarIdentity_Deleter deleteFromCarIdentity() {
        return new CarIdentity_Deleter(this.connection, CarIdentity_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarUnique_Deleter deleteFromCarUnique() {
        return new CarUnique_Deleter(this.connection, CarUnique_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarUniqueAndEquipment_Deleter deleteFromCarUniqueAndEquipment() {
        return new CarUniqueAndEquipment_Deleter(this.connection, CarUniqueAndEquipment_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Carsharing_Deleter deleteFromCarsharing() {
        return new Carsharing_Deleter(this.connection, Carsharing_Schema.INSTANCE);
    }

    /**
     * CarsharingAndInvoices, CarsharingAndStatusLog and CarsharingAndZone are three separate
     * tables, each with its own deleter. Clearing one leaves the other two as they are, as far as
     * this class is concerned.
     */
    @WorkerThread
    @NonNull
    public CarsharingAndInvoices_Deleter deleteFromCarsharingAndInvoices() {
        return new CarsharingAndInvoices_Deleter(this.connection, CarsharingAndInvoices_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarsharingAndStatusLog_Deleter deleteFromCarsharingAndStatusLog() {
        return new CarsharingAndStatusLog_Deleter(this.connection, CarsharingAndStatusLog_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarsharingAndZone_Deleter deleteFromCarsharingAndZone() {
        return new CarsharingAndZone_Deleter(this.connection, CarsharingAndZone_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarsharingCheck_Deleter deleteFromCarsharingCheck() {
        return new CarsharingCheck_Deleter(this.connection, CarsharingCheck_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarsharingDetail_Deleter deleteFromCarsharingDetail() {
        return new CarsharingDetail_Deleter(this.connection, CarsharingDetail_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarsharingField_Deleter deleteFromCarsharingField() {
        return new CarsharingField_Deleter(this.connection, CarsharingField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarsharingRide_Deleter deleteFromCarsharingRide() {
        return new CarsharingRide_Deleter(this.connection, CarsharingRide_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarsharingRideAndReportLog_Deleter deleteFromCarsharingRideAndReportLog() {
        return new CarsharingRideAndReportLog_Deleter(this.connection, CarsharingRideAndReportLog_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CarsharingRideField_Deleter deleteFromCarsharingRideField() {
        return new CarsharingRideField_Deleter(this.connection, CarsharingRideField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Charge_Deleter deleteFromCharge() {
        return new Charge_Deleter(this.connection, Charge_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ChargeStation_Deleter deleteFromChargeStation() {
        return new ChargeStation_Deleter(this.connection, ChargeStation_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Check_Deleter deleteFromCheck() {
        return new Check_Deleter(this.connection, Check_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CheckAndEquipment_Deleter deleteFromCheckAndEquipment() {
        return new CheckAndEquipment_Deleter(this.connection, CheckAndEquipment_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CheckAndPicture_Deleter deleteFromCheckAndPicture() {
        return new CheckAndPicture_Deleter(this.connection, CheckAndPicture_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CheckCarIdentity_Deleter deleteFromCheckCarIdentity() {
        return new CheckCarIdentity_Deleter(this.connection, CheckCarIdentity_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CheckField_Deleter deleteFromCheckField() {
        return new CheckField_Deleter(this.connection, CheckField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public CheckPhoto_Deleter deleteFromCheckPhoto() {
        return new CheckPhoto_Deleter(this.connection, CheckPhoto_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public City_Deleter deleteFromCity() {
        return new City_Deleter(this.connection, City_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Color_Deleter deleteFromColor() {
        return new Color_Deleter(this.connection, Color_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public Contract_Deleter deleteFromContract() {
        return new Contract_Deleter(this.connection, Contract_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ContractAndTerms_Deleter deleteFromContractAndTerms() {
        return new ContractAndTerms_Deleter(this.connection, ContractAndTerms_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public ContractDetail_Deleter deleteFromContractDetail() {
        return new ContractDetail_Deleter(this.connection, ContractDetail_Schema.INSTANCE);
    }

}
