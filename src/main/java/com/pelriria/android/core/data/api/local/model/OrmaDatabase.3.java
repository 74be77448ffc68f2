/*
 * Wraps one RxOrmaConnection and gives callers a typed entry point for each stored model. The
 * create methods pass that model's schema singleton and a caller-supplied ModelFactory to the
 * connection, and return the result typed as the model. The deleteFrom methods build a new deleter
 * object from the same connection and the matching schema singleton. deleteAll calls the
 * connection directly and names no table. The only state is the final connection field, so every
 * method of one instance works through the connection given to the constructor, and no order of
 * calls is enforced here.
 */
package com.pelriria.android.core.data.api.local.model;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.CarField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CheckField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.CheckField_Schema;
import com.pelriria.android.core.data.api.local.model.field.ContractField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.ContractField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CountryField_Deleter;
import com.pelriria.android.core.data.api.local.model.field.CountryField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserField;
import com.pelriria.android.core.data.api.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee_Deleter;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry_Schema;

/**
 * Implementing Orma's DatabaseHandle lets an instance be passed wherever that interface type is
 * accepted. Everything else in the class delegates to the connection field.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Final and assigned only in the constructor, so an instance can never switch connections.
     * Every create and deleteFrom method, and deleteAll, uses this one object.
     */
    private final RxOrmaConnection connection;

    public OrmaDatabase(@NonNull RxOrmaConnection connection) {
        this.connection = connection;
    }

    @NonNull
    @WorkerThread
    public StatusLog createStatusLog(@NonNull ModelFactory<StatusLog> modelFactory) {
        // Pairs the shared StatusLog schema singleton with the given factory; no new schema object
        // is made per call. ModelFactory<StatusLog> keeps the factory's type in step with the
        // declared StatusLog return.
        return connection.b(StatusLog_Schema.INSTANCE, modelFactory);
    }

    /**
     * Same shape as createStatusLog, with only the schema singleton and model type changed. A new
     * model is added by copying this pattern with its own _Schema.INSTANCE and return type,
     * keeping both names matched.
     */
    @NonNull
    @WorkerThread
    public Suitable createSuitable(@NonNull ModelFactory<Suitable> modelFactory) {
        return connection.b(Suitable_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    @WorkerThread
    public Tax createTax(@NonNull ModelFactory<Tax> modelFactory) {
        return connection.b(Tax_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    @WorkerThread
    public Terms createTerms(@NonNull ModelFactory<Terms> modelFactory) {
        return connection.b(Terms_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    @WorkerThread
    public Ticket createTicket(@NonNull ModelFactory<Ticket> modelFactory) {
        return connection.b(Ticket_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    @WorkerThread
    public Timetable createTimetable(@NonNull ModelFactory<Timetable> modelFactory) {
        return connection.b(Timetable_Schema.INSTANCE, modelFactory);
    }

    /**
     * The signature fixes the result type as User, so callers need no cast. User_Schema is a
     * same-package type, so it needs no import.
     */
    @NonNull
    @WorkerThread
    public User createUser(@NonNull ModelFactory<User> modelFactory) {
        return connection.b(User_Schema.INSTANCE, modelFactory);
    }

    /**
     * UserField and UserField_Schema are resolved through the field subpackage imports, unlike
     * createUser just above. The call shape is unchanged; only the package differs, so moving
     * these types means updating those imports.
     */
    @NonNull
    @WorkerThread
    public UserField createUserField(@NonNull ModelFactory<UserField> modelFactory) {
        return connection.b(UserField_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    @WorkerThread
    public UserGroup createUserGroup(@NonNull ModelFactory<UserGroup> modelFactory) {
        return connection.b(UserGroup_Schema.INSTANCE, modelFactory);
    }

    /**
     * UserGroupAndUser and its schema come from the relationship subpackage. They go through the
     * same connection call as plain models, so nothing in this class handles relationship rows
     * differently.
     */
    @NonNull
    @WorkerThread
    public UserGroupAndUser createUserGroupAndUser(@NonNull ModelFactory<UserGroupAndUser> modelFactory) {
        return connection.b(UserGroupAndUser_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    @WorkerThread
    public UserGroupField createUserGroupField(@NonNull ModelFactory<UserGroupField> modelFactory) {
        return connection.b(UserGroupField_Schema.INSTANCE, modelFactory);
    }

    /**
     * UserIdentity uses a same-package schema. Between it and createUserGroupField the pattern
     * stays identical: a schema singleton first, then the caller's factory.
     */
    @NonNull
    @WorkerThread
    public UserIdentity createUserIdentity(@NonNull ModelFactory<UserIdentity> modelFactory) {
        return connection.b(UserIdentity_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    @WorkerThread
    public Voucher createVoucher(@NonNull ModelFactory<Voucher> modelFactory) {
        return connection.b(Voucher_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    @WorkerThread
    public Zone createZone(@NonNull ModelFactory<Zone> modelFactory) {
        return connection.b(Zone_Schema.INSTANCE, modelFactory);
    }

    /**
     * Last create method; like createUserGroupAndUser, it takes its model and schema from the
     * relationship subpackage. The create methods run from StatusLog to ZoneAndGeometry in name
     * order, which shows where a new one belongs.
     */
    @NonNull
    @WorkerThread
    public ZoneAndGeometry createZoneAndGeometry(@NonNull ModelFactory<ZoneAndGeometry> modelFactory) {
        return connection.b(ZoneAndGeometry_Schema.INSTANCE, modelFactory);
    }

    /**
     * Unlike the deleteFrom methods, this passes no schema and builds no deleter. It calls the
     * connection with no arguments and returns nothing, so the caller has no per-table scope to
     * choose and no result to inspect here.
     */
    public void deleteAll() {
        connection.d();
    }

    /**
     * Builds a new Address_Deleter on every call from the shared connection and
     * Address_Schema.INSTANCE, and returns it. The method does nothing beyond construction, so the
     * deleter's constructor and what the caller then does with the object decide what happens.
     */
    @NonNull
    @WorkerThread
    public Address_Deleter deleteFromAddress() {
        return new Address_Deleter(connection, Address_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Adyen_Deleter deleteFromAdyen() {
        return new Adyen_Deleter(connection, Adyen_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public AgencyConfigInstructions_Deleter deleteFromAgencyConfigInstructions() {
        return new AgencyConfigInstructions_Deleter(connection, AgencyConfigInstructions_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public AndroidApp_Deleter deleteFromAndroidApp() {
        return new AndroidApp_Deleter(connection, AndroidApp_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public AppConfig_Deleter deleteFromAppConfig() {
        return new AppConfig_Deleter(connection, AppConfig_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public AppConfigServices_Deleter deleteFromAppConfigServices() {
        return new AppConfigServices_Deleter(connection, AppConfigServices_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Appointment_Deleter deleteFromAppointment() {
        return new Appointment_Deleter(connection, Appointment_Schema.INSTANCE);
    }

    /**
     * Relationship deleters such as this one take their _Deleter and _Schema types from the
     * relationship subpackage imports. The constructor arguments keep the same order as elsewhere:
     * connection first, then schema.
     */
    @NonNull
    @WorkerThread
    public AppointmentAndEquipment_Deleter deleteFromAppointmentAndEquipment() {
        return new AppointmentAndEquipment_Deleter(connection, AppointmentAndEquipment_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public AppointmentAndPicture_Deleter deleteFromAppointmentAndPicture() {
        return new AppointmentAndPicture_Deleter(connection, AppointmentAndPicture_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public AppointmentShuttle_Deleter deleteFromAppointmentShuttle() {
        return new AppointmentShuttle_Deleter(connection, AppointmentShuttle_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public AppointmentShuttleSchedule_Deleter deleteFromAppointmentShuttleSchedule() {
        return new AppointmentShuttleSchedule_Deleter(connection, AppointmentShuttleSchedule_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public AppointmentValet_Deleter deleteFromAppointmentValet() {
        return new AppointmentValet_Deleter(connection, AppointmentValet_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CancellationPolicy_Deleter deleteFromCancellationPolicy() {
        return new CancellationPolicy_Deleter(connection, CancellationPolicy_Schema.INSTANCE);
    }

    /**
     * Car, CarAndEquipment, CarField and CarUniqueAndEquipment each have their own deleteFrom
     * method bound to their own schema singleton. The methods do not call one another, so each
     * deleter is built independently of the others.
     */
    @NonNull
    @WorkerThread
    public Car_Deleter deleteFromCar() {
        return new Car_Deleter(connection, Car_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarAndEquipment_Deleter deleteFromCarAndEquipment() {
        return new CarAndEquipment_Deleter(connection, CarAndEquipment_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarBox_Deleter deleteFromCarBox() {
        return new CarBox_Deleter(connection, CarBox_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarBoxBluetoothAccessToken_Deleter deleteFromCarBoxBluetoothAccessToken() {
        return new CarBoxBluetoothAccessToken_Deleter(connection, CarBoxBluetoothAccessToken_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarBoxKeyUser_Deleter deleteFromCarBoxKeyUser() {
        return new CarBoxKeyUser_Deleter(connection, CarBoxKeyUser_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarBoxMibKey_Deleter deleteFromCarBoxMibKey() {
        return new CarBoxMibKey_Deleter(connection, CarBoxMibKey_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarBoxParams_Deleter deleteFromCarBoxParams() {
        return new CarBoxParams_Deleter(connection, CarBoxParams_Schema.INSTANCE);
    }

    /**
     * For example, deleteFromCarField resolves CarField_Deleter and CarField_Schema through the
     * field subpackage imports, while deleteFromCar above uses same-package types. The constructor
     * call is otherwise identical.
     */
    @NonNull
    @WorkerThread
    public CarField_Deleter deleteFromCarField() {
        return new CarField_Deleter(connection, CarField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarIdentity_Deleter deleteFromCarIdentity() {
        return new CarIdentity_Deleter(connection, CarIdentity_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarUnique_Deleter deleteFromCarUnique() {
        return new CarUnique_Deleter(connection, CarUnique_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarUniqueAndEquipment_Deleter deleteFromCarUniqueAndEquipment() {
        return new CarUniqueAndEquipment_Deleter(connection, CarUniqueAndEquipment_Schema.INSTANCE);
    }

    /**
     * The ten methods from deleteFromCarsharing through deleteFromCarsharingRideField each build
     * one deleter for one schema. Code that needs several of these tables calls each method and
     * gets a separate object from each.
     */
    @NonNull
    @WorkerThread
    public Carsharing_Deleter deleteFromCarsharing() {
        return new Carsharing_Deleter(connection, Carsharing_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarsharingAndInvoices_Deleter deleteFromCarsharingAndInvoices() {
        return new CarsharingAndInvoices_Deleter(connection, CarsharingAndInvoices_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarsharingAndStatusLog_Deleter deleteFromCarsharingAndStatusLog() {
        return new CarsharingAndStatusLog_Deleter(connection, CarsharingAndStatusLog_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarsharingAndZone_Deleter deleteFromCarsharingAndZone() {
        return new CarsharingAndZone_Deleter(connection, CarsharingAndZone_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarsharingCheck_Deleter deleteFromCarsharingCheck() {
        return new CarsharingCheck_Deleter(connection, CarsharingCheck_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarsharingDetail_Deleter deleteFromCarsharingDetail() {
        return new CarsharingDetail_Deleter(connection, CarsharingDetail_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarsharingField_Deleter deleteFromCarsharingField() {
        return new CarsharingField_Deleter(connection, CarsharingField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarsharingRide_Deleter deleteFromCarsharingRide() {
        return new CarsharingRide_Deleter(connection, CarsharingRide_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarsharingRideAndReportLog_Deleter deleteFromCarsharingRideAndReportLog() {
        return new CarsharingRideAndReportLog_Deleter(connection, CarsharingRideAndReportLog_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CarsharingRideField_Deleter deleteFromCarsharingRideField() {
        return new CarsharingRideField_Deleter(connection, CarsharingRideField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Charge_Deleter deleteFromCharge() {
        return new Charge_Deleter(connection, Charge_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ChargeStation_Deleter deleteFromChargeStation() {
        return new ChargeStation_Deleter(connection, ChargeStation_Schema.INSTANCE);
    }

    /**
     * Builds a deleter for the Check schema only. CheckAndEquipment, CheckAndPicture,
     * CheckCarIdentity, CheckField and CheckPhoto each have their own method just below.
     */
    @NonNull
    @WorkerThread
    public Check_Deleter deleteFromCheck() {
        return new Check_Deleter(connection, Check_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CheckAndEquipment_Deleter deleteFromCheckAndEquipment() {
        return new CheckAndEquipment_Deleter(connection, CheckAndEquipment_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CheckAndPicture_Deleter deleteFromCheckAndPicture() {
        return new CheckAndPicture_Deleter(connection, CheckAndPicture_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CheckCarIdentity_Deleter deleteFromCheckCarIdentity() {
        return new CheckCarIdentity_Deleter(connection, CheckCarIdentity_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CheckField_Deleter deleteFromCheckField() {
        return new CheckField_Deleter(connection, CheckField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CheckPhoto_Deleter deleteFromCheckPhoto() {
        return new CheckPhoto_Deleter(connection, CheckPhoto_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public City_Deleter deleteFromCity() {
        return new City_Deleter(connection, City_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Color_Deleter deleteFromColor() {
        return new Color_Deleter(connection, Color_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Contract_Deleter deleteFromContract() {
        return new Contract_Deleter(connection, Contract_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ContractAndTerms_Deleter deleteFromContractAndTerms() {
        return new ContractAndTerms_Deleter(connection, ContractAndTerms_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ContractDetail_Deleter deleteFromContractDetail() {
        return new ContractDetail_Deleter(connection, ContractDetail_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ContractField_Deleter deleteFromContractField() {
        return new ContractField_Deleter(connection, ContractField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ContractOption_Deleter deleteFromContractOption() {
        return new ContractOption_Deleter(connection, ContractOption_Schema.INSTANCE);
    }

    /**
     * The deleteFrom methods are sorted by model name from Address to Log, with uppercase letters
     * ordered before lowercase. For example, CarUniqueAndEquipment comes before Carsharing because
     * 'U' sorts ahead of 's'. Country, CountryAndFlag, CountryField and CountryPhone follow that
     * rule here.
     */
    @NonNull
    @WorkerThread
    public Country_Deleter deleteFromCountry() {
        return new Country_Deleter(connection, Country_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CountryAndFlag_Deleter deleteFromCountryAndFlag() {
        return new CountryAndFlag_Deleter(connection, CountryAndFlag_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CountryField_Deleter deleteFromCountryField() {
        return new CountryField_Deleter(connection, CountryField_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CountryPhone_Deleter deleteFromCountryPhone() {
        return new CountryPhone_Deleter(connection, CountryPhone_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Coupon_Deleter deleteFromCoupon() {
        return new Coupon_Deleter(connection, Coupon_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public CustomerServiceAgent_Deleter deleteFromCustomerServiceAgent() {
        return new CustomerServiceAgent_Deleter(connection, CustomerServiceAgent_Schema.INSTANCE);
    }

    /**
     * A same-package deleter and schema; like its neighbours, it returns a fresh instance on each
     * call rather than one kept on this object.
     */
    @NonNull
    @WorkerThread
    public DepositPaymentCard_Deleter deleteFromDepositPaymentCard() {
        return new DepositPaymentCard_Deleter(connection, DepositPaymentCard_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public DriverIdentity_Deleter deleteFromDriverIdentity() {
        return new DriverIdentity_Deleter(connection, DriverIdentity_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public DriverInfo_Deleter deleteFromDriverInfo() {
        return new DriverInfo_Deleter(connection, DriverInfo_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Equipment_Deleter deleteFromEquipment() {
        return new Equipment_Deleter(connection, Equipment_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Fee_Deleter deleteFromFee() {
        return new Fee_Deleter(connection, Fee_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Fuel_Deleter deleteFromFuel() {
        return new Fuel_Deleter(connection, Fuel_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Geometry_Deleter deleteFromGeometry() {
        return new Geometry_Deleter(connection, Geometry_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Instructions_Deleter deleteFromInstructions() {
        return new Instructions_Deleter(connection, Instructions_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Insurance_Deleter deleteFromInsurance() {
        return new Insurance_Deleter(connection, Insurance_Schema.INSTANCE);
    }

    /**
     * Two relationship deleters sit in this stretch, InsuranceAndOption and InsuranceOptionAndFee.
     * Both come from the relationship subpackage and, like every deleteFrom method, pass the
     * connection first and the schema second.
     */
    @NonNull
    @WorkerThread
    public InsuranceAndOption_Deleter deleteFromInsuranceAndOption() {
        return new InsuranceAndOption_Deleter(connection, InsuranceAndOption_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public InsuranceOption_Deleter deleteFromInsuranceOption() {
        return new InsuranceOption_Deleter(connection, InsuranceOption_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public InsuranceOptionAndFee_Deleter deleteFromInsuranceOptionAndFee() {
        return new InsuranceOptionAndFee_Deleter(connection, InsuranceOptionAndFee_Schema.INSTANCE);
    }

    /**
     * Invoice_Deleter is bound to this instance's connection, the same one the create methods use.
     * Creating and deleting through one OrmaDatabase therefore always involve the same connection
     * object.
     */
    @NonNull
    @WorkerThread
    public Invoice_Deleter deleteFromInvoice() {
        return new Invoice_Deleter(connection, Invoice_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ListedCar_Deleter deleteFromListedCar() {
        return new ListedCar_Deleter(connection, ListedCar_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Log_Deleter deleteFromLog() {
        return new Log_Deleter(connection, Log_Schema.INSTANCE);
    }
}
