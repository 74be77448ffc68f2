/*
 * Serves as the app's Orma database handle, giving callers two kinds of entry point per table:
 * insert helpers that hand back an RxInserter, and relation factories. The insert helpers return
 * the inserter either directly or wrapped in an RxJava Single. The relation factories pair the one
 * shared RxOrmaConnection with a table's static schema INSTANCE. Each no-argument insert helper
 * forwards to a two-argument overload of the same name with the fixed arguments 0 and true, so
 * those defaults are set at these call sites. The class keeps no per-call state; the only field is
 * the connection, and callers may use the helpers and factories in any order.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.CarField_Relation;
import com.pelriria.android.core.data.api.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField_Relation;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_Relation;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CheckField_Relation;
import com.pelriria.android.core.data.api.local.model.field.CheckField_Schema;
import com.pelriria.android.core.data.api.local.model.field.ContractField_Relation;
import com.pelriria.android.core.data.api.local.model.field.ContractField_Schema;
import com.pelriria.android.core.data.api.local.model.field.CountryField_Relation;
import com.pelriria.android.core.data.api.local.model.field.CountryField_Schema;
import com.pelriria.android.core.data.api.local.model.field.LogField_Relation;
import com.pelriria.android.core.data.api.local.model.field.LogField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserField;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient_Relation;
import com.pelriria.android.core.data.api.local.model.relationship.LogAndLogRecipient_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry;
import io.reactivex.Single;

/**
 * Implements Orma's DatabaseHandle so this object can be passed wherever the library expects a
 * handle. Every relation created below reaches the database through the single connection field,
 * not through a separate handle.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Passed unchanged into every relation factory below. Because it is final, one connection
     * backs every relation for the life of this object, so relations obtained from separate calls
     * all work against the same database.
     */
    private final RxOrmaConnection connection;
    @CheckResult
    public Single<RxInserter<Suitable>> prepareInsertIntoSuitableAsSingle() {
        // Tracing the defaults: prepareInsertIntoSuitableAsSingle() is exactly
        // prepareInsertIntoSuitableAsSingle(0, true). To pass other arguments, call the
        // two-argument form directly rather than editing this line, which every no-argument caller
        // relies on.
        return this.prepareInsertIntoSuitableAsSingle(0, true);
    }
    @WorkerThread
    public RxInserter<Tax> prepareInsertIntoTax() {
        // prepareInsertIntoTax() resolves to prepareInsertIntoTax(0, true). The Single variant
        // passes the same two values, so moving a caller between the two forms does not change the
        // arguments that reach the overload.
        return this.prepareInsertIntoTax(0, true);
    }
    /**
     * Paired with the plain Tax helper above. The two differ only in how the inserter reaches the
     * caller, returned directly or through a subscriber, not in the arguments forwarded.
     */
    @CheckResult
    public Single<RxInserter<Tax>> prepareInsertIntoTaxAsSingle() {
        return this.prepareInsertIntoTaxAsSingle(0, true);
    }
    /**
     * Terms follows the same pattern as Tax. If the arguments of one variant of the pair are
     * changed, the other must be changed too, or the two paths will forward different values for
     * the same table.
     */
    @WorkerThread
    public RxInserter<Terms> prepareInsertIntoTerms() {
        return this.prepareInsertIntoTerms(0, true);
    }
    @CheckResult
    public Single<RxInserter<Terms>> prepareInsertIntoTermsAsSingle() {
        return this.prepareInsertIntoTermsAsSingle(0, true);
    }
    /**
     * Same shape for Ticket: both the plain and Single helpers forward 0 and true, and neither
     * checks or changes anything before delegating.
     */
    @WorkerThread
    public RxInserter<Ticket> prepareInsertIntoTicket() {
        return this.prepareInsertIntoTicket(0, true);
    }
    @CheckResult
    public Single<RxInserter<Ticket>> prepareInsertIntoTicketAsSingle() {
        return this.prepareInsertIntoTicketAsSingle(0, true);
    }
    /**
     * Timetable gets the same pair of helpers. Nothing in this class requires calling one table's
     * helper before another's, so tables can be prepared in any order.
     */
    @WorkerThread
    public RxInserter<Timetable> prepareInsertIntoTimetable() {
        return this.prepareInsertIntoTimetable(0, true);
    }
    @CheckResult
    public Single<RxInserter<Timetable>> prepareInsertIntoTimetableAsSingle() {
        return this.prepareInsertIntoTimetableAsSingle(0, true);
    }
    /**
     * User inserter, returned on the calling thread. The annotation is only a lint hint and adds
     * no check at run time, so a call from the main thread still compiles and runs.
     */
    @WorkerThread
    public RxInserter<User> prepareInsertIntoUser() {
        return this.prepareInsertIntoUser(0, true);
    }
    @CheckResult
    public Single<RxInserter<User>> prepareInsertIntoUserAsSingle() {
        return this.prepareInsertIntoUserAsSingle(0, true);
    }
    /**
     * UserField is one of the few types here imported from the field subpackage rather than living
     * in this package. Its helpers otherwise follow the same 0 and true forwarding as the entity
     * tables.
     */
    @WorkerThread
    public RxInserter<UserField> prepareInsertIntoUserField() {
        return this.prepareInsertIntoUserField(0, true);
    }
    @CheckResult
    public Single<RxInserter<UserField>> prepareInsertIntoUserFieldAsSingle() {
        return this.prepareInsertIntoUserFieldAsSingle(0, true);
    }
    /**
     * UserGroup's plain helper. Its Single counterpart comes after the UserGroupAndUser helpers
     * because method names are sorted alphabetically. That placement says nothing about the order
     * in which the helpers must be called.
     */
    @WorkerThread
    public RxInserter<UserGroup> prepareInsertIntoUserGroup() {
        return this.prepareInsertIntoUserGroup(0, true);
    }
    /**
     * UserGroupAndUser is imported from the relationship subpackage and gets insert helpers like
     * any other table. It therefore can be filled through the same inserter path as plain
     * entities.
     */
    @WorkerThread
    public RxInserter<UserGroupAndUser> prepareInsertIntoUserGroupAndUser() {
        return this.prepareInsertIntoUserGroupAndUser(0, true);
    }
    /**
     * The Single form for the join type. It behaves like every other AsSingle helper: it forwards
     * 0 and true and leaves subscription to the caller.
     */
    @CheckResult
    public Single<RxInserter<UserGroupAndUser>> prepareInsertIntoUserGroupAndUserAsSingle() {
        return this.prepareInsertIntoUserGroupAndUserAsSingle(0, true);
    }
    /**
     * Completes the UserGroup pair that was split by the join-type helpers above. Both variants
     * forward identical arguments.
     */
    @CheckResult
    public Single<RxInserter<UserGroup>> prepareInsertIntoUserGroupAsSingle() {
        return this.prepareInsertIntoUserGroupAsSingle(0, true);
    }
    /**
     * UserGroupField comes from the field subpackage, like UserField. It still uses the same
     * forwarding defaults as every other table.
     */
    @WorkerThread
    public RxInserter<UserGroupField> prepareInsertIntoUserGroupField() {
        return this.prepareInsertIntoUserGroupField(0, true);
    }
    @CheckResult
    public Single<RxInserter<UserGroupField>> prepareInsertIntoUserGroupFieldAsSingle() {
        return this.prepareInsertIntoUserGroupFieldAsSingle(0, true);
    }
    /**
     * UserIdentity helper. Like all plain helpers, it returns whatever the two-argument overload
     * produces, without wrapping or inspecting it.
     */
    @WorkerThread
    public RxInserter<UserIdentity> prepareInsertIntoUserIdentity() {
        return this.prepareInsertIntoUserIdentity(0, true);
    }
    @CheckResult
    public Single<RxInserter<UserIdentity>> prepareInsertIntoUserIdentityAsSingle() {
        return this.prepareInsertIntoUserIdentityAsSingle(0, true);
    }
    /**
     * Voucher helper. A worked trace: prepareInsertIntoVoucher() becomes
     * prepareInsertIntoVoucher(0, true), and the result goes straight back to the caller.
     */
    @WorkerThread
    public RxInserter<Voucher> prepareInsertIntoVoucher() {
        return this.prepareInsertIntoVoucher(0, true);
    }
    @CheckResult
    public Single<RxInserter<Voucher>> prepareInsertIntoVoucherAsSingle() {
        return this.prepareInsertIntoVoucherAsSingle(0, true);
    }
    /**
     * Zone's plain helper. As with UserGroup, its Single counterpart comes after the helpers of
     * the ZoneAndGeometry join type, because of alphabetical ordering.
     */
    @WorkerThread
    public RxInserter<Zone> prepareInsertIntoZone() {
        return this.prepareInsertIntoZone(0, true);
    }
    /**
     * ZoneAndGeometry is imported as a type from the relationship subpackage, and its insert
     * helpers mirror those of the plain tables.
     */
    @WorkerThread
    public RxInserter<ZoneAndGeometry> prepareInsertIntoZoneAndGeometry() {
        return this.prepareInsertIntoZoneAndGeometry(0, true);
    }
    @CheckResult
    public Single<RxInserter<ZoneAndGeometry>> prepareInsertIntoZoneAndGeometryAsSingle() {
        return this.prepareInsertIntoZoneAndGeometryAsSingle(0, true);
    }
    /**
     * Last insert helper. It returns the Zone inserter inside a Single and, like the others,
     * passes 0 and true to its overload.
     */
    @CheckResult
    public Single<RxInserter<Zone>> prepareInsertIntoZoneAsSingle() {
        return this.prepareInsertIntoZoneAsSingle(0, true);
    }
    public @NonNull Address_Relation relationOfAddress() {
        return new Address_Relation(connection, Address_Schema.INSTANCE);
    }
    public @NonNull Adyen_Relation relationOfAdyen() {
        return new Adyen_Relation(connection, Adyen_Schema.INSTANCE);
    }
    /**
     * The pattern is the same for every relation factory: a new relation object is bound to this
     * handle's connection, and nothing is cached, so each call is independent.
     */
    public @NonNull AgencyConfigInstructions_Relation relationOfAgencyConfigInstructions() {
        return new AgencyConfigInstructions_Relation(connection, AgencyConfigInstructions_Schema.INSTANCE);
    }
    public @NonNull AndroidApp_Relation relationOfAndroidApp() {
        return new AndroidApp_Relation(connection, AndroidApp_Schema.INSTANCE);
    }
    public @NonNull AppConfig_Relation relationOfAppConfig() {
        return new AppConfig_Relation(connection, AppConfig_Schema.INSTANCE);
    }
    public @NonNull AppConfigServices_Relation relationOfAppConfigServices() {
        return new AppConfigServices_Relation(connection, AppConfigServices_Schema.INSTANCE);
    }
    /**
     * Appointment relation. The schema argument is the static INSTANCE of the matching _Schema
     * class, so relation objects of one type share that schema object while each remains separate.
     */
    public @NonNull Appointment_Relation relationOfAppointment() {
        return new Appointment_Relation(connection, Appointment_Schema.INSTANCE);
    }
    /**
     * Join types such as this one take both their _Relation and _Schema classes from the
     * relationship subpackage through explicit imports. Their factories are otherwise identical to
     * the entity factories.
     */
    public @NonNull AppointmentAndEquipment_Relation relationOfAppointmentAndEquipment() {
        return new AppointmentAndEquipment_Relation(connection, AppointmentAndEquipment_Schema.INSTANCE);
    }
    public @NonNull AppointmentAndPicture_Relation relationOfAppointmentAndPicture() {
        return new AppointmentAndPicture_Relation(connection, AppointmentAndPicture_Schema.INSTANCE);
    }
    public @NonNull AppointmentShuttle_Relation relationOfAppointmentShuttle() {
        return new AppointmentShuttle_Relation(connection, AppointmentShuttle_Schema.INSTANCE);
    }
    public @NonNull AppointmentShuttleSchedule_Relation relationOfAppointmentShuttleSchedule() {
        return new AppointmentShuttleSchedule_Relation(connection, AppointmentShuttleSchedule_Schema.INSTANCE);
    }
    public @NonNull AppointmentValet_Relation relationOfAppointmentValet() {
        return new AppointmentValet_Relation(connection, AppointmentValet_Schema.INSTANCE);
    }
    public @NonNull CancellationPolicy_Relation relationOfCancellationPolicy() {
        return new CancellationPolicy_Relation(connection, CancellationPolicy_Schema.INSTANCE);
    }
    /**
     * Car relation. Types in this package, such as Car_Relation, need no import, unlike the field
     * and relationship types listed at the top.
     */
    public @NonNull Car_Relation relationOfCar() {
        return new Car_Relation(connection, Car_Schema.INSTANCE);
    }
    public @NonNull CarAndEquipment_Relation relationOfCarAndEquipment() {
        return new CarAndEquipment_Relation(connection, CarAndEquipment_Schema.INSTANCE);
    }
    public @NonNull CarBox_Relation relationOfCarBox() {
        return new CarBox_Relation(connection, CarBox_Schema.INSTANCE);
    }
    public @NonNull CarBoxBluetoothAccessToken_Relation relationOfCarBoxBluetoothAccessToken() {
        return new CarBoxBluetoothAccessToken_Relation(connection, CarBoxBluetoothAccessToken_Schema.INSTANCE);
    }
    public @NonNull CarBoxKeyUser_Relation relationOfCarBoxKeyUser() {
        return new CarBoxKeyUser_Relation(connection, CarBoxKeyUser_Schema.INSTANCE);
    }
    public @NonNull CarBoxMibKey_Relation relationOfCarBoxMibKey() {
        return new CarBoxMibKey_Relation(connection, CarBoxMibKey_Schema.INSTANCE);
    }
    public @NonNull CarBoxParams_Relation relationOfCarBoxParams() {
        return new CarBoxParams_Relation(connection, CarBoxParams_Schema.INSTANCE);
    }
    /**
     * CarField's relation and schema come from the field subpackage. The factory still passes the
     * same shared connection, so it sees the same database as the Car relation above.
     */
    public @NonNull CarField_Relation relationOfCarField() {
        return new CarField_Relation(connection, CarField_Schema.INSTANCE);
    }
    public @NonNull CarIdentity_Relation relationOfCarIdentity() {
        return new CarIdentity_Relation(connection, CarIdentity_Schema.INSTANCE);
    }
    public @NonNull CarUnique_Relation relationOfCarUnique() {
        return new CarUnique_Relation(connection, CarUnique_Schema.INSTANCE);
    }
    public @NonNull CarUniqueAndEquipment_Relation relationOfCarUniqueAndEquipment() {
        return new CarUniqueAndEquipment_Relation(connection, CarUniqueAndEquipment_Schema.INSTANCE);
    }
    /**
     * Carsharing relation. Its join types, for invoices, status log and zone, have separate
     * factories below, and each builds its own relation object.
     */
    public @NonNull Carsharing_Relation relationOfCarsharing() {
        return new Carsharing_Relation(connection, Carsharing_Schema.INSTANCE);
    }
    public @NonNull CarsharingAndInvoices_Relation relationOfCarsharingAndInvoices() {
        return new CarsharingAndInvoices_Relation(connection, CarsharingAndInvoices_Schema.INSTANCE);
    }
    public @NonNull CarsharingAndStatusLog_Relation relationOfCarsharingAndStatusLog() {
        return new CarsharingAndStatusLog_Relation(connection, CarsharingAndStatusLog_Schema.INSTANCE);
    }
    public @NonNull CarsharingAndZone_Relation relationOfCarsharingAndZone() {
        return new CarsharingAndZone_Relation(connection, CarsharingAndZone_Schema.INSTANCE);
    }
    public @NonNull CarsharingCheck_Relation relationOfCarsharingCheck() {
        return new CarsharingCheck_Relation(connection, CarsharingCheck_Schema.INSTANCE);
    }
    public @NonNull CarsharingDetail_Relation relationOfCarsharingDetail() {
        return new CarsharingDetail_Relation(connection, CarsharingDetail_Schema.INSTANCE);
    }
    public @NonNull CarsharingField_Relation relationOfCarsharingField() {
        return new CarsharingField_Relation(connection, CarsharingField_Schema.INSTANCE);
    }
    /**
     * CarsharingRide relation. It is a distinct object from the Carsharing relation even though
     * both use the one connection.
     */
    public @NonNull CarsharingRide_Relation relationOfCarsharingRide() {
        return new CarsharingRide_Relation(connection, CarsharingRide_Schema.INSTANCE);
    }
    public @NonNull CarsharingRideAndReportLog_Relation relationOfCarsharingRideAndReportLog() {
        return new CarsharingRideAndReportLog_Relation(connection, CarsharingRideAndReportLog_Schema.INSTANCE);
    }
    public @NonNull CarsharingRideField_Relation relationOfCarsharingRideField() {
        return new CarsharingRideField_Relation(connection, CarsharingRideField_Schema.INSTANCE);
    }
    public @NonNull Charge_Relation relationOfCharge() {
        return new Charge_Relation(connection, Charge_Schema.INSTANCE);
    }
    public @NonNull ChargeStation_Relation relationOfChargeStation() {
        return new ChargeStation_Relation(connection, ChargeStation_Schema.INSTANCE);
    }
    /**
     * Check relation. The Check join types and CheckField follow with the same construction, each
     * paired with its own schema INSTANCE.
     */
    public @NonNull Check_Relation relationOfCheck() {
        return new Check_Relation(connection, Check_Schema.INSTANCE);
    }
    public @NonNull CheckAndEquipment_Relation relationOfCheckAndEquipment() {
        return new CheckAndEquipment_Relation(connection, CheckAndEquipment_Schema.INSTANCE);
    }
    public @NonNull CheckAndPicture_Relation relationOfCheckAndPicture() {
        return new CheckAndPicture_Relation(connection, CheckAndPicture_Schema.INSTANCE);
    }
    public @NonNull CheckCarIdentity_Relation relationOfCheckCarIdentity() {
        return new CheckCarIdentity_Relation(connection, CheckCarIdentity_Schema.INSTANCE);
    }
    public @NonNull CheckField_Relation relationOfCheckField() {
        return new CheckField_Relation(connection, CheckField_Schema.INSTANCE);
    }
    public @NonNull CheckPhoto_Relation relationOfCheckPhoto() {
        return new CheckPhoto_Relation(connection, CheckPhoto_Schema.INSTANCE);
    }
    public @NonNull City_Relation relationOfCity() {
        return new City_Relation(connection, City_Schema.INSTANCE);
    }
    public @NonNull Color_Relation relationOfColor() {
        return new Color_Relation(connection, Color_Schema.INSTANCE);
    }
    public @NonNull Contract_Relation relationOfContract() {
        return new Contract_Relation(connection, Contract_Schema.INSTANCE);
    }
    public @NonNull ContractAndTerms_Relation relationOfContractAndTerms() {
        return new ContractAndTerms_Relation(connection, ContractAndTerms_Schema.INSTANCE);
    }
    public @NonNull ContractDetail_Relation relationOfContractDetail() {
        return new ContractDetail_Relation(connection, ContractDetail_Schema.INSTANCE);
    }
    public @NonNull ContractField_Relation relationOfContractField() {
        return new ContractField_Relation(connection, ContractField_Schema.INSTANCE);
    }
    public @NonNull ContractOption_Relation relationOfContractOption() {
        return new ContractOption_Relation(connection, ContractOption_Schema.INSTANCE);
    }
    /**
     * Country relation. CountryAndFlag and CountryField relations below are built the same way and
     * share nothing with this one but the connection.
     */
    public @NonNull Country_Relation relationOfCountry() {
        return new Country_Relation(connection, Country_Schema.INSTANCE);
    }
    public @NonNull CountryAndFlag_Relation relationOfCountryAndFlag() {
        return new CountryAndFlag_Relation(connection, CountryAndFlag_Schema.INSTANCE);
    }
    public @NonNull CountryField_Relation relationOfCountryField() {
        return new CountryField_Relation(connection, CountryField_Schema.INSTANCE);
    }
    public @NonNull CountryPhone_Relation relationOfCountryPhone() {
        return new CountryPhone_Relation(connection, CountryPhone_Schema.INSTANCE);
    }
    public @NonNull Coupon_Relation relationOfCoupon() {
        return new Coupon_Relation(connection, Coupon_Schema.INSTANCE);
    }
    public @NonNull CustomerServiceAgent_Relation relationOfCustomerServiceAgent() {
        return new CustomerServiceAgent_Relation(connection, CustomerServiceAgent_Schema.INSTANCE);
    }
    public @NonNull DepositPaymentCard_Relation relationOfDepositPaymentCard() {
        return new DepositPaymentCard_Relation(connection, DepositPaymentCard_Schema.INSTANCE);
    }
    public @NonNull DriverIdentity_Relation relationOfDriverIdentity() {
        return new DriverIdentity_Relation(connection, DriverIdentity_Schema.INSTANCE);
    }
    public @NonNull DriverInfo_Relation relationOfDriverInfo() {
        return new DriverInfo_Relation(connection, DriverInfo_Schema.INSTANCE);
    }
    public @NonNull Equipment_Relation relationOfEquipment() {
        return new Equipment_Relation(connection, Equipment_Schema.INSTANCE);
    }
    public @NonNull Fee_Relation relationOfFee() {
        return new Fee_Relation(connection, Fee_Schema.INSTANCE);
    }
    public @NonNull Fuel_Relation relationOfFuel() {
        return new Fuel_Relation(connection, Fuel_Schema.INSTANCE);
    }
    public @NonNull Geometry_Relation relationOfGeometry() {
        return new Geometry_Relation(connection, Geometry_Schema.INSTANCE);
    }
    public @NonNull Instructions_Relation relationOfInstructions() {
        return new Instructions_Relation(connection, Instructions_Schema.INSTANCE);
    }
    /**
     * Insurance relation. The Insurance and InsuranceOption join factories that follow each pair a
     * relationship-subpackage relation with its schema INSTANCE.
     */
    public @NonNull Insurance_Relation relationOfInsurance() {
        return new Insurance_Relation(connection, Insurance_Schema.INSTANCE);
    }
    public @NonNull InsuranceAndOption_Relation relationOfInsuranceAndOption() {
        return new InsuranceAndOption_Relation(connection, InsuranceAndOption_Schema.INSTANCE);
    }
    public @NonNull InsuranceOption_Relation relationOfInsuranceOption() {
        return new InsuranceOption_Relation(connection, InsuranceOption_Schema.INSTANCE);
    }
    public @NonNull InsuranceOptionAndFee_Relation relationOfInsuranceOptionAndFee() {
        return new InsuranceOptionAndFee_Relation(connection, InsuranceOptionAndFee_Schema.INSTANCE);
    }
    public @NonNull Invoice_Relation relationOfInvoice() {
        return new Invoice_Relation(connection, Invoice_Schema.INSTANCE);
    }
    public @NonNull ListedCar_Relation relationOfListedCar() {
        return new ListedCar_Relation(connection, ListedCar_Schema.INSTANCE);
    }
    /**
     * Log relation. LogAndLogRecipient and LogField come from the relationship and field
     * subpackages, while Log_Relation and LogRecipient_Relation live in this package.
     */
    public @NonNull Log_Relation relationOfLog() {
        return new Log_Relation(connection, Log_Schema.INSTANCE);
    }
    public @NonNull LogAndLogRecipient_Relation relationOfLogAndLogRecipient() {
        return new LogAndLogRecipient_Relation(connection, LogAndLogRecipient_Schema.INSTANCE);
    }
    public @NonNull LogField_Relation relationOfLogField() {
        return new LogField_Relation(connection, LogField_Schema.INSTANCE);
    }
    public @NonNull LogRecipient_Relation relationOfLogRecipient() {
        return new LogRecipient_Relation(connection, LogRecipient_Schema.INSTANCE);
    }
    /**
     * Last factory. Like every one above, it returns a new, non-null relation bound to the shared
     * connection, so adding a table means adding a factory of this same shape.
     */
    public @NonNull Media_Relation relationOfMedia() {
        return new Media_Relation(connection, Media_Schema.INSTANCE);
    }
}
