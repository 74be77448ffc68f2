package com.pelriria.android.core.data.source.local.model;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.CarField;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField;
import com.pelriria.android.core.data.source.local.model.field.CheckField;
import com.pelriria.android.core.data.source.local.model.field.ContractField;
import com.pelriria.android.core.data.source.local.model.field.CountryField;
import com.pelriria.android.core.data.source.local.model.field.FilterField;
import com.pelriria.android.core.data.source.local.model.field.LogField;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.ParkingField;
import com.pelriria.android.core.data.source.local.model.field.PassField;
import com.pelriria.android.core.data.source.local.model.field.UserField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Schema;
import java.util.List;

public class OrmaDatabase implements DatabaseHandle {

    /**
     * Every builder this class creates shares this one connection, so all deletes and inserts made
     * through the handle go through the same database.
     */
    private final RxOrmaConnection connection;

    @WorkerThread
    @NonNull
    public StatusLog_Deleter deleteFromStatusLog() {
        // Each call builds a new deleter, so conditions set on one never carry into the next.
        // Building it removes nothing; rows go only when the returned deleter is executed.
        // Executing it with no conditions would clear the whole table.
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

    @WorkerThread
    @NonNull
    public User_Deleter deleteFromUser() {
        // Each deleter is paired with the schema singleton of its own type, as User_Deleter with
        // User_Schema here. A mismatched pair would point the builder at another table's columns.
        return new User_Deleter(connection, User_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public UserField_Deleter deleteFromUserField() {
        // UserField_Deleter and UserField_Schema come from the field subpackage rather than this
        // one. The same pairing rule holds.
        return new UserField_Deleter(connection, UserField_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public UserGroup_Deleter deleteFromUserGroup() {
        return new UserGroup_Deleter(connection, UserGroup_Schema.INSTANCE);
    }

    @WorkerThread
    @NonNull
    public UserGroupAndUser_Deleter deleteFromUserGroupAndUser() {
        // Removes rows from the UserGroupAndUser link table only. That table is separate from User
        // and UserGroup, so its rows need a delete of their own.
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
    public Value_Deleter deleteFromValue() {
        return new Value_Deleter(connection, Value_Schema.INSTANCE);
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

    @WorkerThread
    @NonNull
    public ZoneAndGeometry_Deleter deleteFromZoneAndGeometry() {
        // Same link-table pattern as UserGroupAndUser, with the deleter and schema imported from
        // the relationship subpackage.
        return new ZoneAndGeometry_Deleter(connection, ZoneAndGeometry_Schema.INSTANCE);
    }

    @Override
    @NonNull
    public List<Schema<?>> getSchemas() {
        // Every call returns the same SCHEMAS reference, so all callers share one list.
        return SCHEMAS;
    }

    @WorkerThread
    public long insertIntoAddress(@NonNull Address element) {
        // Each call goes through prepareInsertIntoAddress() again. A loop that inserts many rows
        // therefore repeats that step per element; holding one prepared inserter and calling
        // execute on it for each element avoids this. The returned long is the row id of the new
        // row.
        return prepareInsertIntoAddress()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoAdyen(@NonNull Adyen element) {
        return prepareInsertIntoAdyen()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoAgencyConfigInstructions(@NonNull AgencyConfigInstructions element) {
        return prepareInsertIntoAgencyConfigInstructions()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoAndroidApp(@NonNull AndroidApp element) {
        return prepareInsertIntoAndroidApp()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoAppConfig(@NonNull AppConfig element) {
        return prepareInsertIntoAppConfig()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoAppConfigServices(@NonNull AppConfigServices element) {
        return prepareInsertIntoAppConfigServices()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoAppointment(@NonNull Appointment element) {
        return prepareInsertIntoAppointment()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoAppointmentAndEquipment(@NonNull AppointmentAndEquipment element) {
        // AppointmentAndEquipment comes from the relationship subpackage and has its own table.
        // Each pair goes in through this separate method.
        return prepareInsertIntoAppointmentAndEquipment()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoAppointmentAndPicture(@NonNull AppointmentAndPicture element) {
        return prepareInsertIntoAppointmentAndPicture()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoAppointmentShuttle(@NonNull AppointmentShuttle element) {
        return prepareInsertIntoAppointmentShuttle()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoAppointmentShuttleSchedule(@NonNull AppointmentShuttleSchedule element) {
        return prepareInsertIntoAppointmentShuttleSchedule()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoAppointmentValet(@NonNull AppointmentValet element) {
        return prepareInsertIntoAppointmentValet()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCancellationPolicy(@NonNull CancellationPolicy element) {
        return prepareInsertIntoCancellationPolicy()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCar(@NonNull Car element) {
        return prepareInsertIntoCar()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarAndEquipment(@NonNull CarAndEquipment element) {
        return prepareInsertIntoCarAndEquipment()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarBox(@NonNull CarBox element) {
        return prepareInsertIntoCarBox()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarBoxBluetoothAccessToken(@NonNull CarBoxBluetoothAccessToken element) {
        return prepareInsertIntoCarBoxBluetoothAccessToken()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarBoxKeyUser(@NonNull CarBoxKeyUser element) {
        return prepareInsertIntoCarBoxKeyUser()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarBoxMibKey(@NonNull CarBoxMibKey element) {
        return prepareInsertIntoCarBoxMibKey()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarBoxParams(@NonNull CarBoxParams element) {
        return prepareInsertIntoCarBoxParams()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarField(@NonNull CarField element) {
        // CarField comes from the field subpackage but goes through the same prepare-then-execute
        // path as the models in this package.
        return prepareInsertIntoCarField()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarIdentity(@NonNull CarIdentity element) {
        return prepareInsertIntoCarIdentity()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarUnique(@NonNull CarUnique element) {
        return prepareInsertIntoCarUnique()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarUniqueAndEquipment(@NonNull CarUniqueAndEquipment element) {
        return prepareInsertIntoCarUniqueAndEquipment()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarsharing(@NonNull Carsharing element) {
        return prepareInsertIntoCarsharing()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarsharingAndInvoices(@NonNull CarsharingAndInvoices element) {
        // CarsharingAndInvoices is a link type from the relationship subpackage. Its rows are
        // written only through this method.
        return prepareInsertIntoCarsharingAndInvoices()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarsharingAndStatusLog(@NonNull CarsharingAndStatusLog element) {
        return prepareInsertIntoCarsharingAndStatusLog()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarsharingAndZone(@NonNull CarsharingAndZone element) {
        return prepareInsertIntoCarsharingAndZone()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarsharingCheck(@NonNull CarsharingCheck element) {
        return prepareInsertIntoCarsharingCheck()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarsharingDetail(@NonNull CarsharingDetail element) {
        return prepareInsertIntoCarsharingDetail()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarsharingField(@NonNull CarsharingField element) {
        return prepareInsertIntoCarsharingField()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarsharingRide(@NonNull CarsharingRide element) {
        return prepareInsertIntoCarsharingRide()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarsharingRideAndReportLog(@NonNull CarsharingRideAndReportLog element) {
        // CarsharingRideAndReportLog is a link type from the relationship subpackage. It takes the
        // same prepare-then-execute path as plain models.
        return prepareInsertIntoCarsharingRideAndReportLog()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCarsharingRideField(@NonNull CarsharingRideField element) {
        return prepareInsertIntoCarsharingRideField()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCharge(@NonNull Charge element) {
        return prepareInsertIntoCharge()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoChargeStation(@NonNull ChargeStation element) {
        return prepareInsertIntoChargeStation()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCheck(@NonNull Check element) {
        return prepareInsertIntoCheck()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCheckAndEquipment(@NonNull CheckAndEquipment element) {
        return prepareInsertIntoCheckAndEquipment()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCheckAndPicture(@NonNull CheckAndPicture element) {
        return prepareInsertIntoCheckAndPicture()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCheckCarIdentity(@NonNull CheckCarIdentity element) {
        return prepareInsertIntoCheckCarIdentity()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCheckField(@NonNull CheckField element) {
        return prepareInsertIntoCheckField()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCheckPhoto(@NonNull CheckPhoto element) {
        return prepareInsertIntoCheckPhoto()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCity(@NonNull City element) {
        return prepareInsertIntoCity()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoColor(@NonNull Color element) {
        return prepareInsertIntoColor()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoContract(@NonNull Contract element) {
        return prepareInsertIntoContract()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoContractAndTerms(@NonNull ContractAndTerms element) {
        return prepareInsertIntoContractAndTerms()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoContractDetail(@NonNull ContractDetail element) {
        return prepareInsertIntoContractDetail()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoContractField(@NonNull ContractField element) {
        return prepareInsertIntoContractField()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoContractOption(@NonNull ContractOption element) {
        return prepareInsertIntoContractOption()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoContractOwner(@NonNull ContractOwner element) {
        return prepareInsertIntoContractOwner()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCountry(@NonNull Country element) {
        return prepareInsertIntoCountry()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCountryAndFlag(@NonNull CountryAndFlag element) {
        // CountryAndFlag pairs are inserted here, apart from insertIntoCountry. Writing a Country
        // through that method does not go through this one.
        return prepareInsertIntoCountryAndFlag()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCountryField(@NonNull CountryField element) {
        return prepareInsertIntoCountryField()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCountryPhone(@NonNull CountryPhone element) {
        return prepareInsertIntoCountryPhone()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCoupon(@NonNull Coupon element) {
        return prepareInsertIntoCoupon()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoCustomerServiceAgent(@NonNull CustomerServiceAgent element) {
        return prepareInsertIntoCustomerServiceAgent()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoDeposit(@NonNull Deposit element) {
        return prepareInsertIntoDeposit()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoDepositPaymentCard(@NonNull DepositPaymentCard element) {
        return prepareInsertIntoDepositPaymentCard()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoDriverIdentity(@NonNull DriverIdentity element) {
        return prepareInsertIntoDriverIdentity()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoDriverInfo(@NonNull DriverInfo element) {
        return prepareInsertIntoDriverInfo()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoEquipment(@NonNull Equipment element) {
        return prepareInsertIntoEquipment()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoFee(@NonNull Fee element) {
        return prepareInsertIntoFee()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoFilter(@NonNull Filter element) {
        return prepareInsertIntoFilter()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoFilterField(@NonNull FilterField element) {
        return prepareInsertIntoFilterField()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoFuel(@NonNull Fuel element) {
        return prepareInsertIntoFuel()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoGeometry(@NonNull Geometry element) {
        return prepareInsertIntoGeometry()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoInstructions(@NonNull Instructions element) {
        return prepareInsertIntoInstructions()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoInsurance(@NonNull Insurance element) {
        return prepareInsertIntoInsurance()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoInsuranceAndOption(@NonNull InsuranceAndOption element) {
        return prepareInsertIntoInsuranceAndOption()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoInsuranceOption(@NonNull InsuranceOption element) {
        return prepareInsertIntoInsuranceOption()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoInsuranceOptionAndFee(@NonNull InsuranceOptionAndFee element) {
        return prepareInsertIntoInsuranceOptionAndFee()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoInvoice(@NonNull Invoice element) {
        return prepareInsertIntoInvoice()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoListedCar(@NonNull ListedCar element) {
        return prepareInsertIntoListedCar()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoLog(@NonNull Log element) {
        return prepareInsertIntoLog()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoLogAndLogRecipient(@NonNull LogAndLogRecipient element) {
        // LogAndLogRecipient is a link type with its own insert. LogRecipient rows themselves go
        // through insertIntoLogRecipient.
        return prepareInsertIntoLogAndLogRecipient()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoLogField(@NonNull LogField element) {
        return prepareInsertIntoLogField()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoLogRecipient(@NonNull LogRecipient element) {
        return prepareInsertIntoLogRecipient()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoMedia(@NonNull Media element) {
        return prepareInsertIntoMedia()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoMediaField(@NonNull MediaField element) {
        return prepareInsertIntoMediaField()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoModelHolder(@NonNull ModelHolder element) {
        return prepareInsertIntoModelHolder()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoOffer(@NonNull Offer element) {
        return prepareInsertIntoOffer()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoPaper(@NonNull Paper element) {
        return prepareInsertIntoPaper()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoParking(@NonNull Parking element) {
        return prepareInsertIntoParking()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoParkingAndCancellationPolicy(@NonNull ParkingAndCancellationPolicy element) {
        return prepareInsertIntoParkingAndCancellationPolicy()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoParkingAndParkingOption(@NonNull ParkingAndParkingOption element) {
        return prepareInsertIntoParkingAndParkingOption()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoParkingAndTax(@NonNull ParkingAndTax element) {
        return prepareInsertIntoParkingAndTax()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoParkingAndTerms(@NonNull ParkingAndTerms element) {
        return prepareInsertIntoParkingAndTerms()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoParkingCar(@NonNull ParkingCar element) {
        return prepareInsertIntoParkingCar()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoParkingDetail(@NonNull ParkingDetail element) {
        return prepareInsertIntoParkingDetail()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoParkingField(@NonNull ParkingField element) {
        return prepareInsertIntoParkingField()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoParkingOption(@NonNull ParkingOption element) {
        return prepareInsertIntoParkingOption()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoParkingRating(@NonNull ParkingRating element) {
        return prepareInsertIntoParkingRating()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoPass(@NonNull Pass element) {
        return prepareInsertIntoPass()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoPassAndTerms(@NonNull PassAndTerms element) {
        return prepareInsertIntoPassAndTerms()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoPassField(@NonNull PassField element) {
        return prepareInsertIntoPassField()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoPayment(@NonNull Payment element) {
        return prepareInsertIntoPayment()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoPaymentMethod(@NonNull PaymentMethod element) {
        return prepareInsertIntoPaymentMethod()
                .execute(element);
    }

    @WorkerThread
    public long insertIntoPaymentMethodConfiguration(@NonNull PaymentMethodConfiguration element) {
        return prepareInsertIntoPaymentMethodConfiguration()
                .execute(element);
    }

}
