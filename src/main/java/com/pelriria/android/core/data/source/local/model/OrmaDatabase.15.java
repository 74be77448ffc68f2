package com.pelriria.android.core.data.source.local.model;
import android.database.Cursor;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.CarField_Relation;
import com.pelriria.android.core.data.source.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Relation;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Relation;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Relation;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Schema;
import com.pelriria.android.core.data.source.local.model.field.ContractField_Relation;
import com.pelriria.android.core.data.source.local.model.field.ContractField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CountryField_Relation;
import com.pelriria.android.core.data.source.local.model.field.CountryField_Schema;
import com.pelriria.android.core.data.source.local.model.field.FilterField_Relation;
import com.pelriria.android.core.data.source.local.model.field.FilterField_Schema;
import com.pelriria.android.core.data.source.local.model.field.LogField_Relation;
import com.pelriria.android.core.data.source.local.model.field.LogField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserField;
import com.pelriria.android.core.data.source.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Schema;

/**
 * Entry point for reading and querying the local tables. Each model type gets two kinds of
 * accessor: one that turns the current cursor row into a model, and one that opens a relation (a
 * query over that model's table). Every accessor works through the single connection held below.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Every model read and every relation opened here goes through this one connection. It is
     * final, so a given handle never switches to another database partway through its life.
     */
    private final RxOrmaConnection connection;

    /**
     * Reads the cursor's current row as a SpecialOffer. The cursor must already be on a valid row,
     * and its columns must follow SpecialOffer_Schema's column order starting at the first column.
     */
    @NonNull
    public SpecialOffer newSpecialOfferFromCursor(@NonNull Cursor cursor) {
        // The schema is a shared singleton. Each call reuses the same column and table description
        // rather than building a new one.
        SpecialOffer_Schema schema = SpecialOffer_Schema.INSTANCE;
        // Offset 0 means this model's columns are expected to start at cursor column 0. A cursor
        // from a join that puts other columns first would be read from the wrong positions. The
        // same rule applies to every FromCursor method in this class.
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    @NonNull
    public Spot newSpotFromCursor(@NonNull Cursor cursor) {
        Spot_Schema schema = Spot_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    /**
     * SpotHistory has its own schema, separate from Spot, so a cursor over the Spot table cannot
     * be passed here, even though the names are close.
     */
    @NonNull
    public SpotHistory newSpotHistoryFromCursor(@NonNull Cursor cursor) {
        SpotHistory_Schema schema = SpotHistory_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    /**
     * StatusLog rows are also reached through the CarsharingAndStatusLog link table below. The
     * cursor passed in here must hold StatusLog's own columns, not that link table's columns.
     */
    @NonNull
    public StatusLog newStatusLogFromCursor(@NonNull Cursor cursor) {
        StatusLog_Schema schema = StatusLog_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    @NonNull
    public Suitable newSuitableFromCursor(@NonNull Cursor cursor) {
        Suitable_Schema schema = Suitable_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    @NonNull
    public Tax newTaxFromCursor(@NonNull Cursor cursor) {
        Tax_Schema schema = Tax_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    @NonNull
    public Terms newTermsFromCursor(@NonNull Cursor cursor) {
        Terms_Schema schema = Terms_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    @NonNull
    public Ticket newTicketFromCursor(@NonNull Cursor cursor) {
        Ticket_Schema schema = Ticket_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    @NonNull
    public Timetable newTimetableFromCursor(@NonNull Cursor cursor) {
        Timetable_Schema schema = Timetable_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    /**
     * UserField comes from the field package rather than the model package, but it is read the
     * same way, with the same offset-0 column rule.
     */
    @NonNull
    public UserField newUserFieldFromCursor(@NonNull Cursor cursor) {
        UserField_Schema schema = UserField_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    /**
     * User and UserField have separate schemas. A cursor over one table cannot be read with the
     * other's method, because the column sets differ.
     */
    @NonNull
    public User newUserFromCursor(@NonNull Cursor cursor) {
        User_Schema schema = User_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    /**
     * UserGroupAndUser is a relationship type. This method expects a cursor over its link table,
     * not over the UserGroup or User tables it joins.
     */
    @NonNull
    public UserGroupAndUser newUserGroupAndUserFromCursor(@NonNull Cursor cursor) {
        UserGroupAndUser_Schema schema = UserGroupAndUser_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    /**
     * UserGroupField also comes from the field package. Its column layout is set by
     * UserGroupField_Schema, not by UserGroup_Schema.
     */
    @NonNull
    public UserGroupField newUserGroupFieldFromCursor(@NonNull Cursor cursor) {
        UserGroupField_Schema schema = UserGroupField_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    @NonNull
    public UserGroup newUserGroupFromCursor(@NonNull Cursor cursor) {
        UserGroup_Schema schema = UserGroup_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    /**
     * UserIdentity is read on its own here. The cursor must hold UserIdentity_Schema's columns,
     * whatever the User table holds.
     */
    @NonNull
    public UserIdentity newUserIdentityFromCursor(@NonNull Cursor cursor) {
        UserIdentity_Schema schema = UserIdentity_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    @NonNull
    public Value newValueFromCursor(@NonNull Cursor cursor) {
        Value_Schema schema = Value_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    @NonNull
    public Voucher newVoucherFromCursor(@NonNull Cursor cursor) {
        Voucher_Schema schema = Voucher_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    /**
     * ZoneAndGeometry is a relationship type, read from a cursor over its link table. To read a
     * Zone or a Geometry row itself, use newZoneFromCursor or relationOfGeometry instead.
     */
    @NonNull
    public ZoneAndGeometry newZoneAndGeometryFromCursor(@NonNull Cursor cursor) {
        ZoneAndGeometry_Schema schema = ZoneAndGeometry_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    @NonNull
    public Zone newZoneFromCursor(@NonNull Cursor cursor) {
        Zone_Schema schema = Zone_Schema.INSTANCE;
        return schema.newModelFromCursor(this.connection, cursor, 0);
    }

    /**
     * Builds a new relation on every call and never returns a stored one. Nothing set through this
     * method on an earlier relation for the same table can carry over to the next one. The same
     * holds for every relationOf method below.
     */
    @NonNull
    public Address_Relation relationOfAddress() {
        // Relation and schema must belong to the same model. Passing another model's schema would
        // point the relation at the wrong table and columns.
        return new Address_Relation(this.connection, Address_Schema.INSTANCE);
    }

    @NonNull
    public Adyen_Relation relationOfAdyen() {
        return new Adyen_Relation(this.connection, Adyen_Schema.INSTANCE);
    }

    @NonNull
    public AgencyConfigInstructions_Relation relationOfAgencyConfigInstructions() {
        return new AgencyConfigInstructions_Relation(this.connection, AgencyConfigInstructions_Schema.INSTANCE);
    }

    @NonNull
    public AndroidApp_Relation relationOfAndroidApp() {
        return new AndroidApp_Relation(this.connection, AndroidApp_Schema.INSTANCE);
    }

    @NonNull
    public AppConfig_Relation relationOfAppConfig() {
        return new AppConfig_Relation(this.connection, AppConfig_Schema.INSTANCE);
    }

    @NonNull
    public AppConfigServices_Relation relationOfAppConfigServices() {
        return new AppConfigServices_Relation(this.connection, AppConfigServices_Schema.INSTANCE);
    }

    @NonNull
    public Appointment_Relation relationOfAppointment() {
        return new Appointment_Relation(this.connection, Appointment_Schema.INSTANCE);
    }

    /**
     * Link-table relations are built the same way as model relations, from the shared connection
     * and their own schema singleton. AppointmentAndEquipment_Schema describes the link table, not
     * the Appointment or Equipment tables.
     */
    @NonNull
    public AppointmentAndEquipment_Relation relationOfAppointmentAndEquipment() {
        return new AppointmentAndEquipment_Relation(this.connection, AppointmentAndEquipment_Schema.INSTANCE);
    }

    @NonNull
    public AppointmentAndPicture_Relation relationOfAppointmentAndPicture() {
        return new AppointmentAndPicture_Relation(this.connection, AppointmentAndPicture_Schema.INSTANCE);
    }

    @NonNull
    public AppointmentShuttle_Relation relationOfAppointmentShuttle() {
        return new AppointmentShuttle_Relation(this.connection, AppointmentShuttle_Schema.INSTANCE);
    }

    @NonNull
    public AppointmentShuttleSchedule_Relation relationOfAppointmentShuttleSchedule() {
        return new AppointmentShuttleSchedule_Relation(this.connection, AppointmentShuttleSchedule_Schema.INSTANCE);
    }

    @NonNull
    public AppointmentValet_Relation relationOfAppointmentValet() {
        return new AppointmentValet_Relation(this.connection, AppointmentValet_Schema.INSTANCE);
    }

    @NonNull
    public CancellationPolicy_Relation relationOfCancellationPolicy() {
        return new CancellationPolicy_Relation(this.connection, CancellationPolicy_Schema.INSTANCE);
    }

    @NonNull
    public Car_Relation relationOfCar() {
        return new Car_Relation(this.connection, Car_Schema.INSTANCE);
    }

    /**
     * CarAndEquipment and CarUniqueAndEquipment are different link tables with different schemas.
     * Choosing the wrong one queries a different set of pairs.
     */
    @NonNull
    public CarAndEquipment_Relation relationOfCarAndEquipment() {
        return new CarAndEquipment_Relation(this.connection, CarAndEquipment_Schema.INSTANCE);
    }

    @NonNull
    public CarBox_Relation relationOfCarBox() {
        return new CarBox_Relation(this.connection, CarBox_Schema.INSTANCE);
    }

    /**
     * The access-token table has its own relation, separate from CarBox. Querying CarBox does not
     * go through this relation.
     */
    @NonNull
    public CarBoxBluetoothAccessToken_Relation relationOfCarBoxBluetoothAccessToken() {
        return new CarBoxBluetoothAccessToken_Relation(this.connection, CarBoxBluetoothAccessToken_Schema.INSTANCE);
    }

    @NonNull
    public CarBoxKeyUser_Relation relationOfCarBoxKeyUser() {
        return new CarBoxKeyUser_Relation(this.connection, CarBoxKeyUser_Schema.INSTANCE);
    }

    @NonNull
    public CarBoxMibKey_Relation relationOfCarBoxMibKey() {
        return new CarBoxMibKey_Relation(this.connection, CarBoxMibKey_Schema.INSTANCE);
    }

    @NonNull
    public CarBoxParams_Relation relationOfCarBoxParams() {
        return new CarBoxParams_Relation(this.connection, CarBoxParams_Schema.INSTANCE);
    }

    /**
     * Field-package relations are built the same way as model relations. CarField_Schema describes
     * its own table, not the Car table.
     */
    @NonNull
    public CarField_Relation relationOfCarField() {
        return new CarField_Relation(this.connection, CarField_Schema.INSTANCE);
    }

    @NonNull
    public CarIdentity_Relation relationOfCarIdentity() {
        return new CarIdentity_Relation(this.connection, CarIdentity_Schema.INSTANCE);
    }

    @NonNull
    public CarUnique_Relation relationOfCarUnique() {
        return new CarUnique_Relation(this.connection, CarUnique_Schema.INSTANCE);
    }

    @NonNull
    public CarUniqueAndEquipment_Relation relationOfCarUniqueAndEquipment() {
        return new CarUniqueAndEquipment_Relation(this.connection, CarUniqueAndEquipment_Schema.INSTANCE);
    }

    @NonNull
    public Carsharing_Relation relationOfCarsharing() {
        return new Carsharing_Relation(this.connection, Carsharing_Schema.INSTANCE);
    }

    /**
     * Carsharing has three separate link relations (invoices, status log, zone). Each has its own
     * schema and table, so a query on one never returns rows from the others.
     */
    @NonNull
    public CarsharingAndInvoices_Relation relationOfCarsharingAndInvoices() {
        return new CarsharingAndInvoices_Relation(this.connection, CarsharingAndInvoices_Schema.INSTANCE);
    }

    @NonNull
    public CarsharingAndStatusLog_Relation relationOfCarsharingAndStatusLog() {
        return new CarsharingAndStatusLog_Relation(this.connection, CarsharingAndStatusLog_Schema.INSTANCE);
    }

    @NonNull
    public CarsharingAndZone_Relation relationOfCarsharingAndZone() {
        return new CarsharingAndZone_Relation(this.connection, CarsharingAndZone_Schema.INSTANCE);
    }

    @NonNull
    public CarsharingCheck_Relation relationOfCarsharingCheck() {
        return new CarsharingCheck_Relation(this.connection, CarsharingCheck_Schema.INSTANCE);
    }

    @NonNull
    public CarsharingDetail_Relation relationOfCarsharingDetail() {
        return new CarsharingDetail_Relation(this.connection, CarsharingDetail_Schema.INSTANCE);
    }

    @NonNull
    public CarsharingField_Relation relationOfCarsharingField() {
        return new CarsharingField_Relation(this.connection, CarsharingField_Schema.INSTANCE);
    }

    @NonNull
    public CarsharingRide_Relation relationOfCarsharingRide() {
        return new CarsharingRide_Relation(this.connection, CarsharingRide_Schema.INSTANCE);
    }

    /**
     * This link table joins a CarsharingRide, not a Carsharing. Its schema is distinct from the
     * Carsharing link tables above.
     */
    @NonNull
    public CarsharingRideAndReportLog_Relation relationOfCarsharingRideAndReportLog() {
        return new CarsharingRideAndReportLog_Relation(this.connection, CarsharingRideAndReportLog_Schema.INSTANCE);
    }

    /**
     * CarsharingRideField is a different table from CarsharingRide. Each comes from its own schema
     * singleton.
     */
    @NonNull
    public CarsharingRideField_Relation relationOfCarsharingRideField() {
        return new CarsharingRideField_Relation(this.connection, CarsharingRideField_Schema.INSTANCE);
    }

    @NonNull
    public Charge_Relation relationOfCharge() {
        return new Charge_Relation(this.connection, Charge_Schema.INSTANCE);
    }

    @NonNull
    public ChargeStation_Relation relationOfChargeStation() {
        return new ChargeStation_Relation(this.connection, ChargeStation_Schema.INSTANCE);
    }

    @NonNull
    public Check_Relation relationOfCheck() {
        return new Check_Relation(this.connection, Check_Schema.INSTANCE);
    }

    /**
     * Check has two link relations (equipment and picture), plus CheckCarIdentity, CheckField and
     * CheckPhoto. Each of these is its own table with its own schema.
     */
    @NonNull
    public CheckAndEquipment_Relation relationOfCheckAndEquipment() {
        return new CheckAndEquipment_Relation(this.connection, CheckAndEquipment_Schema.INSTANCE);
    }

    @NonNull
    public CheckAndPicture_Relation relationOfCheckAndPicture() {
        return new CheckAndPicture_Relation(this.connection, CheckAndPicture_Schema.INSTANCE);
    }

    @NonNull
    public CheckCarIdentity_Relation relationOfCheckCarIdentity() {
        return new CheckCarIdentity_Relation(this.connection, CheckCarIdentity_Schema.INSTANCE);
    }

    @NonNull
    public CheckField_Relation relationOfCheckField() {
        return new CheckField_Relation(this.connection, CheckField_Schema.INSTANCE);
    }

    @NonNull
    public CheckPhoto_Relation relationOfCheckPhoto() {
        return new CheckPhoto_Relation(this.connection, CheckPhoto_Schema.INSTANCE);
    }

    @NonNull
    public City_Relation relationOfCity() {
        return new City_Relation(this.connection, City_Schema.INSTANCE);
    }

    @NonNull
    public Color_Relation relationOfColor() {
        return new Color_Relation(this.connection, Color_Schema.INSTANCE);
    }

    @NonNull
    public Contract_Relation relationOfContract() {
        return new Contract_Relation(this.connection, Contract_Schema.INSTANCE);
    }

    /**
     * ContractAndTerms links a Contract to Terms. Terms rows can also be read directly with
     * newTermsFromCursor, using Terms_Schema's columns.
     */
    @NonNull
    public ContractAndTerms_Relation relationOfContractAndTerms() {
        return new ContractAndTerms_Relation(this.connection, ContractAndTerms_Schema.INSTANCE);
    }

    @NonNull
    public ContractDetail_Relation relationOfContractDetail() {
        return new ContractDetail_Relation(this.connection, ContractDetail_Schema.INSTANCE);
    }

    @NonNull
    public ContractField_Relation relationOfContractField() {
        return new ContractField_Relation(this.connection, ContractField_Schema.INSTANCE);
    }

    @NonNull
    public ContractOption_Relation relationOfContractOption() {
        return new ContractOption_Relation(this.connection, ContractOption_Schema.INSTANCE);
    }

    @NonNull
    public ContractOwner_Relation relationOfContractOwner() {
        return new ContractOwner_Relation(this.connection, ContractOwner_Schema.INSTANCE);
    }

    @NonNull
    public Country_Relation relationOfCountry() {
        return new Country_Relation(this.connection, Country_Schema.INSTANCE);
    }

    /**
     * CountryAndFlag is a link relation. Country, CountryField and CountryPhone each have their
     * own relation, so every table is queried separately.
     */
    @NonNull
    public CountryAndFlag_Relation relationOfCountryAndFlag() {
        return new CountryAndFlag_Relation(this.connection, CountryAndFlag_Schema.INSTANCE);
    }

    @NonNull
    public CountryField_Relation relationOfCountryField() {
        return new CountryField_Relation(this.connection, CountryField_Schema.INSTANCE);
    }

    @NonNull
    public CountryPhone_Relation relationOfCountryPhone() {
        return new CountryPhone_Relation(this.connection, CountryPhone_Schema.INSTANCE);
    }

    @NonNull
    public Coupon_Relation relationOfCoupon() {
        return new Coupon_Relation(this.connection, Coupon_Schema.INSTANCE);
    }

    @NonNull
    public CustomerServiceAgent_Relation relationOfCustomerServiceAgent() {
        return new CustomerServiceAgent_Relation(this.connection, CustomerServiceAgent_Schema.INSTANCE);
    }

    @NonNull
    public Deposit_Relation relationOfDeposit() {
        return new Deposit_Relation(this.connection, Deposit_Schema.INSTANCE);
    }

    @NonNull
    public DepositPaymentCard_Relation relationOfDepositPaymentCard() {
        return new DepositPaymentCard_Relation(this.connection, DepositPaymentCard_Schema.INSTANCE);
    }

    @NonNull
    public DriverIdentity_Relation relationOfDriverIdentity() {
        return new DriverIdentity_Relation(this.connection, DriverIdentity_Schema.INSTANCE);
    }

    @NonNull
    public DriverInfo_Relation relationOfDriverInfo() {
        return new DriverInfo_Relation(this.connection, DriverInfo_Schema.INSTANCE);
    }

    @NonNull
    public Equipment_Relation relationOfEquipment() {
        return new Equipment_Relation(this.connection, Equipment_Schema.INSTANCE);
    }

    @NonNull
    public Fee_Relation relationOfFee() {
        return new Fee_Relation(this.connection, Fee_Schema.INSTANCE);
    }

    @NonNull
    public Filter_Relation relationOfFilter() {
        return new Filter_Relation(this.connection, Filter_Schema.INSTANCE);
    }

    @NonNull
    public FilterField_Relation relationOfFilterField() {
        return new FilterField_Relation(this.connection, FilterField_Schema.INSTANCE);
    }

    @NonNull
    public Fuel_Relation relationOfFuel() {
        return new Fuel_Relation(this.connection, Fuel_Schema.INSTANCE);
    }

    @NonNull
    public Geometry_Relation relationOfGeometry() {
        return new Geometry_Relation(this.connection, Geometry_Schema.INSTANCE);
    }

    @NonNull
    public Instructions_Relation relationOfInstructions() {
        return new Instructions_Relation(this.connection, Instructions_Schema.INSTANCE);
    }

    @NonNull
    public Insurance_Relation relationOfInsurance() {
        return new Insurance_Relation(this.connection, Insurance_Schema.INSTANCE);
    }

    /**
     * Insurance options are reached through two levels of link table: insurance to option, then
     * option to fee. Each level is queried on its own relation.
     */
    @NonNull
    public InsuranceAndOption_Relation relationOfInsuranceAndOption() {
        return new InsuranceAndOption_Relation(this.connection, InsuranceAndOption_Schema.INSTANCE);
    }

    @NonNull
    public InsuranceOption_Relation relationOfInsuranceOption() {
        return new InsuranceOption_Relation(this.connection, InsuranceOption_Schema.INSTANCE);
    }

    @NonNull
    public InsuranceOptionAndFee_Relation relationOfInsuranceOptionAndFee() {
        return new InsuranceOptionAndFee_Relation(this.connection, InsuranceOptionAndFee_Schema.INSTANCE);
    }

    @NonNull
    public Invoice_Relation relationOfInvoice() {
        return new Invoice_Relation(this.connection, Invoice_Schema.INSTANCE);
    }

    @NonNull
    public ListedCar_Relation relationOfListedCar() {
        return new ListedCar_Relation(this.connection, ListedCar_Schema.INSTANCE);
    }

    @NonNull
    public Log_Relation relationOfLog() {
        return new Log_Relation(this.connection, Log_Schema.INSTANCE);
    }

    /**
     * LogAndLogRecipient links Log rows to LogRecipient rows. LogField is a separate table again,
     * so each of the three has its own relation.
     */
    @NonNull
    public LogAndLogRecipient_Relation relationOfLogAndLogRecipient() {
        return new LogAndLogRecipient_Relation(this.connection, LogAndLogRecipient_Schema.INSTANCE);
    }

    @NonNull
    public LogField_Relation relationOfLogField() {
        return new LogField_Relation(this.connection, LogField_Schema.INSTANCE);
    }

    @NonNull
    public LogRecipient_Relation relationOfLogRecipient() {
        return new LogRecipient_Relation(this.connection, LogRecipient_Schema.INSTANCE);
    }

    @NonNull
    public Media_Relation relationOfMedia() {
        return new Media_Relation(this.connection, Media_Schema.INSTANCE);
    }
}
