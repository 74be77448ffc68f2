package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.CarField;
import com.pelriria.android.core.data.source.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Schema;
import com.pelriria.android.core.data.source.local.model.field.ContractField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CountryField_Schema;
import com.pelriria.android.core.data.source.local.model.field.FilterField_Schema;
import com.pelriria.android.core.data.source.local.model.field.LogField_Schema;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;
import com.pelriria.android.core.data.source.local.model.field.ParkingField_Schema;
import com.pelriria.android.core.data.source.local.model.field.PassField_Schema;
import com.pelriria.android.core.data.source.local.model.field.RentField_Schema;
import com.pelriria.android.core.data.source.local.model.field.RideField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Schema;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

/**
 * Database handle built on one RxOrmaConnection. It publishes the table schemas and hands out an
 * inserter for each model type. Each type has a blocking factory and an AsSingle twin. Both pass
 * the fixed pair (0, true) to a two-argument overload of the same name, so callers that need other
 * values call that overload directly.
 */
public class OrmaDatabase implements DatabaseHandle {

    /**
     * Opaque value of 64 hex digits (256 bits). Nothing in this class reads it or derives it from
     * SCHEMAS, so editing the list leaves this string unchanged. It is a plain static field rather
     * than a compile-time constant, so readers see its run-time value.
     */
    public static String SCHEMA_HASH = "322B9E551393EAF6D7F67CB45F7F4280758934203E352D85BD130D068BC2D489";

    /**
     * Fixed-size list of 150 schemas, indices 0 to 149, matching the trailing comments.
     * Arrays.asList throws UnsupportedOperationException on add and remove, so a new table means
     * editing this literal, while set() still writes through. Inserting or moving an entry shifts
     * every later position, so the index comments must be renumbered from that point on or they
     * stop matching. Blank lines split the list into three runs. The first is 0 to 69. The second
     * is 70 to 102, which holds the relationship link schemas plus AppointmentShuttleSchedule at
     * 102. The third is 103 to 149. Schemas without an import resolve in this package. The field
     * and relationship ones come in through the explicit imports above.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(
            ParkingCar_Schema.INSTANCE, // 0
            Deposit_Schema.INSTANCE, // 1
            CarBoxParams_Schema.INSTANCE, // 2
            ChargeStation_Schema.INSTANCE, // 3
            Contract_Schema.INSTANCE, // 4
            Country_Schema.INSTANCE, // 5
            Equipment_Schema.INSTANCE, // 6
            AppConfigServices_Schema.INSTANCE, // 7
            Tax_Schema.INSTANCE, // 8
            Offer_Schema.INSTANCE, // 9
            Signature_Schema.INSTANCE, // 10
            AppointmentValet_Schema.INSTANCE, // 11
            RideOption_Schema.INSTANCE, // 12
            Rent_Schema.INSTANCE, // 13
            Phone_Schema.INSTANCE, // 14
            CarsharingDetail_Schema.INSTANCE, // 15
            AppointmentShuttle_Schema.INSTANCE, // 16
            PaymentMethodParams_Schema.INSTANCE, // 17
            SpotHistory_Schema.INSTANCE, // 18
            ParkingRating_Schema.INSTANCE, // 19
            PaymentMethodConfiguration_Schema.INSTANCE, // 20
            RefillDetail_Schema.INSTANCE, // 21
            Appointment_Schema.INSTANCE, // 22
            Invoice_Schema.INSTANCE, // 23
            Payment_Schema.INSTANCE, // 24
            ParkingDetail_Schema.INSTANCE, // 25
            Charge_Schema.INSTANCE, // 26
            CarBoxKeyUser_Schema.INSTANCE, // 27
            CarBoxBluetoothAccessToken_Schema.INSTANCE, // 28
            Ride_Schema.INSTANCE, // 29
            Pass_Schema.INSTANCE, // 30
            Terms_Schema.INSTANCE, // 31
            StatusLog_Schema.INSTANCE, // 32
            RideCancellationPolicy_Schema.INSTANCE, // 33
            Media_Schema.INSTANCE, // 34
            CarBox_Schema.INSTANCE, // 35
            Side_Schema.INSTANCE, // 36
            User_Schema.INSTANCE, // 37
            UserIdentity_Schema.INSTANCE, // 38
            ContractDetail_Schema.INSTANCE, // 39
            RentOption_Schema.INSTANCE, // 40
            Carsharing_Schema.INSTANCE, // 41
            UserGroup_Schema.INSTANCE, // 42
            Check_Schema.INSTANCE, // 43
            Address_Schema.INSTANCE, // 44
            CountryField_Schema.INSTANCE, // 45
            ParkingField_Schema.INSTANCE, // 46
            CarsharingRideField_Schema.INSTANCE, // 47
            CheckField_Schema.INSTANCE, // 48
            LogField_Schema.INSTANCE, // 49
            UserGroupField_Schema.INSTANCE, // 50
            CarsharingField_Schema.INSTANCE, // 51
            RentField_Schema.INSTANCE, // 52
            UserField_Schema.INSTANCE, // 53
            PassField_Schema.INSTANCE, // 54
            RideField_Schema.INSTANCE, // 55
            ContractField_Schema.INSTANCE, // 56
            MediaField_Schema.INSTANCE, // 57
            FilterField_Schema.INSTANCE, // 58
            CarField_Schema.INSTANCE, // 59
            CarBoxMibKey_Schema.INSTANCE, // 60
            PaymentMethod_Schema.INSTANCE, // 61
            AgencyConfigInstructions_Schema.INSTANCE, // 62
            CheckCarIdentity_Schema.INSTANCE, // 63
            InsuranceOption_Schema.INSTANCE, // 64
            Suitable_Schema.INSTANCE, // 65
            Paper_Schema.INSTANCE, // 66
            RideDetail_Schema.INSTANCE, // 67
            RentRating_Schema.INSTANCE, // 68
            Coupon_Schema.INSTANCE, // 69

            CarUniqueAndEquipment_Schema.INSTANCE, // 70
            CarsharingAndZone_Schema.INSTANCE, // 71
            AppointmentAndEquipment_Schema.INSTANCE, // 72
            RentAndDriverIdentity_Schema.INSTANCE, // 73
            PassAndTerms_Schema.INSTANCE, // 74
            CarsharingAndStatusLog_Schema.INSTANCE, // 75
            ContractAndTerms_Schema.INSTANCE, // 76
            RentAndCancellationPolicy_Schema.INSTANCE, // 77
            ParkingAndTax_Schema.INSTANCE, // 78
            ParkingAndTerms_Schema.INSTANCE, // 79
            ParkingAndParkingOption_Schema.INSTANCE, // 80
            RentAndTerms_Schema.INSTANCE, // 81
            RentAndRentOption_Schema.INSTANCE, // 82
            InsuranceAndOption_Schema.INSTANCE, // 83
            CarsharingRideAndReportLog_Schema.INSTANCE, // 84
            RideAndRideOption_Schema.INSTANCE, // 85
            CheckAndEquipment_Schema.INSTANCE, // 86
            CarsharingAndInvoices_Schema.INSTANCE, // 87
            InsuranceOptionAndFee_Schema.INSTANCE, // 88
            CountryAndFlag_Schema.INSTANCE, // 89
            UserGroupAndUser_Schema.INSTANCE, // 90
            RentAndTax_Schema.INSTANCE, // 91
            AppointmentAndPicture_Schema.INSTANCE, // 92
            ZoneAndGeometry_Schema.INSTANCE, // 93
            CheckAndPicture_Schema.INSTANCE, // 94
            RideAndTerms_Schema.INSTANCE, // 95
            RentAndInsurance_Schema.INSTANCE, // 96
            RideAndCancellationPolicy_Schema.INSTANCE, // 97
            LogAndLogRecipient_Schema.INSTANCE, // 98
            RentOptionAndFee_Schema.INSTANCE, // 99
            ParkingAndCancellationPolicy_Schema.INSTANCE, // 100
            CarAndEquipment_Schema.INSTANCE, // 101
            AppointmentShuttleSchedule_Schema.INSTANCE, // 102

            Refill_Schema.INSTANCE, // 103
            Insurance_Schema.INSTANCE, // 104
            CheckPhoto_Schema.INSTANCE, // 105
            LogRecipient_Schema.INSTANCE, // 106
            CustomerServiceAgent_Schema.INSTANCE, // 107
            Timetable_Schema.INSTANCE, // 108
            CarIdentity_Schema.INSTANCE, // 109
            ModelHolder_Schema.INSTANCE, // 110
            City_Schema.INSTANCE, // 111
            Parking_Schema.INSTANCE, // 112
            Log_Schema.INSTANCE, // 113
            RideTracking_Schema.INSTANCE, // 114
            RatingDistribution_Schema.INSTANCE, // 115
            Ticket_Schema.INSTANCE, // 116
            Rating_Schema.INSTANCE, // 117
            Adyen_Schema.INSTANCE, // 118
            Value_Schema.INSTANCE, // 119
            CarsharingRide_Schema.INSTANCE, // 120
            SpecialOffer_Schema.INSTANCE, // 121
            Recommended_Schema.INSTANCE, // 122
            PaymentParams_Schema.INSTANCE, // 123
            CountryPhone_Schema.INSTANCE, // 124
            CarsharingCheck_Schema.INSTANCE, // 125
            AndroidApp_Schema.INSTANCE, // 126
            CarUnique_Schema.INSTANCE, // 127
            AppConfig_Schema.INSTANCE, // 128
            ContractOwner_Schema.INSTANCE, // 129
            ParkingOption_Schema.INSTANCE, // 130
            RentDetail_Schema.INSTANCE, // 131
            ListedCar_Schema.INSTANCE, // 132
            ReportLog_Schema.INSTANCE, // 133
            DepositPaymentCard_Schema.INSTANCE, // 134
            Fuel_Schema.INSTANCE, // 135
            Fee_Schema.INSTANCE, // 136
            Car_Schema.INSTANCE, // 137
            RatingComment_Schema.INSTANCE, // 138
            DriverInfo_Schema.INSTANCE, // 139
            Spot_Schema.INSTANCE, // 140
            Voucher_Schema.INSTANCE, // 141
            Zone_Schema.INSTANCE, // 142
            DriverIdentity_Schema.INSTANCE, // 143
            Geometry_Schema.INSTANCE, // 144
            Color_Schema.INSTANCE, // 145
            Filter_Schema.INSTANCE, // 146
            CancellationPolicy_Schema.INSTANCE, // 147
            ContractOption_Schema.INSTANCE, // 148
            Instructions_Schema.INSTANCE // 149
    );

    /**
     * The only instance state. It is assigned once in the constructor and, being final, never
     * replaced for the life of this handle.
     */
    private final RxOrmaConnection connection;

    public OrmaDatabase(@NonNull RxOrmaConnection connection) {
        this.connection = connection;
    }

    @WorkerThread
    public RxInserter<Address> prepareInsertIntoAddress() {
        // Every no-argument factory in this class passes these same two values. Editing them here
        // affects only Address; each type repeats its own pair.
        return prepareInsertIntoAddress(0, true);
    }

    @CheckResult
    public Single<RxInserter<Address>> prepareInsertIntoAddressAsSingle() {
        return prepareInsertIntoAddressAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<Adyen> prepareInsertIntoAdyen() {
        return prepareInsertIntoAdyen(0, true);
    }

    @CheckResult
    public Single<RxInserter<Adyen>> prepareInsertIntoAdyenAsSingle() {
        return prepareInsertIntoAdyenAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<AgencyConfigInstructions> prepareInsertIntoAgencyConfigInstructions() {
        return prepareInsertIntoAgencyConfigInstructions(0, true);
    }

    @CheckResult
    public Single<RxInserter<AgencyConfigInstructions>> prepareInsertIntoAgencyConfigInstructionsAsSingle() {
        return prepareInsertIntoAgencyConfigInstructionsAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<AndroidApp> prepareInsertIntoAndroidApp() {
        return prepareInsertIntoAndroidApp(0, true);
    }

    @CheckResult
    public Single<RxInserter<AndroidApp>> prepareInsertIntoAndroidAppAsSingle() {
        return prepareInsertIntoAndroidAppAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<AppConfig> prepareInsertIntoAppConfig() {
        return prepareInsertIntoAppConfig(0, true);
    }

    @CheckResult
    public Single<RxInserter<AppConfig>> prepareInsertIntoAppConfigAsSingle() {
        return prepareInsertIntoAppConfigAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<AppConfigServices> prepareInsertIntoAppConfigServices() {
        return prepareInsertIntoAppConfigServices(0, true);
    }

    @CheckResult
    public Single<RxInserter<AppConfigServices>> prepareInsertIntoAppConfigServicesAsSingle() {
        return prepareInsertIntoAppConfigServicesAsSingle(0, true);
    }

    /**
     * Blocking factory for Appointment. Its AsSingle twin is placed further down, after the two
     * Appointment link-table pairs, because of the name ordering.
     */
    @WorkerThread
    public RxInserter<Appointment> prepareInsertIntoAppointment() {
        return prepareInsertIntoAppointment(0, true);
    }

    /**
     * Inserter for a link-table row. The model class comes from the relationship subpackage, and
     * its schema is registered at index 72 of SCHEMAS.
     */
    @WorkerThread
    public RxInserter<AppointmentAndEquipment> prepareInsertIntoAppointmentAndEquipment() {
        return prepareInsertIntoAppointmentAndEquipment(0, true);
    }

    @CheckResult
    public Single<RxInserter<AppointmentAndEquipment>> prepareInsertIntoAppointmentAndEquipmentAsSingle() {
        return prepareInsertIntoAppointmentAndEquipmentAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<AppointmentAndPicture> prepareInsertIntoAppointmentAndPicture() {
        return prepareInsertIntoAppointmentAndPicture(0, true);
    }

    @CheckResult
    public Single<RxInserter<AppointmentAndPicture>> prepareInsertIntoAppointmentAndPictureAsSingle() {
        return prepareInsertIntoAppointmentAndPictureAsSingle(0, true);
    }

    /**
     * Methods are ordered by full method name, not grouped by type. That is why the AsSingle twin
     * of Appointment comes after the AppointmentAndEquipment and AppointmentAndPicture pairs. Car
     * at 381 and CarUnique at 471 follow the same rule, so place new methods by name.
     */
    @CheckResult
    public Single<RxInserter<Appointment>> prepareInsertIntoAppointmentAsSingle() {
        return prepareInsertIntoAppointmentAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<AppointmentShuttle> prepareInsertIntoAppointmentShuttle() {
        return prepareInsertIntoAppointmentShuttle(0, true);
    }

    @CheckResult
    public Single<RxInserter<AppointmentShuttle>> prepareInsertIntoAppointmentShuttleAsSingle() {
        return prepareInsertIntoAppointmentShuttleAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<AppointmentShuttleSchedule> prepareInsertIntoAppointmentShuttleSchedule() {
        return prepareInsertIntoAppointmentShuttleSchedule(0, true);
    }

    @CheckResult
    public Single<RxInserter<AppointmentShuttleSchedule>> prepareInsertIntoAppointmentShuttleScheduleAsSingle() {
        return prepareInsertIntoAppointmentShuttleScheduleAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<AppointmentValet> prepareInsertIntoAppointmentValet() {
        return prepareInsertIntoAppointmentValet(0, true);
    }

    @CheckResult
    public Single<RxInserter<AppointmentValet>> prepareInsertIntoAppointmentValetAsSingle() {
        return prepareInsertIntoAppointmentValetAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<CancellationPolicy> prepareInsertIntoCancellationPolicy() {
        return prepareInsertIntoCancellationPolicy(0, true);
    }

    @CheckResult
    public Single<RxInserter<CancellationPolicy>> prepareInsertIntoCancellationPolicyAsSingle() {
        return prepareInsertIntoCancellationPolicyAsSingle(0, true);
    }

    /**
     * Blocking factory for Car. The CarAndEquipment pair sorts between it and its AsSingle twin at
     * 381.
     */
    @WorkerThread
    public RxInserter<Car> prepareInsertIntoCar() {
        return prepareInsertIntoCar(0, true);
    }

    @WorkerThread
    public RxInserter<CarAndEquipment> prepareInsertIntoCarAndEquipment() {
        return prepareInsertIntoCarAndEquipment(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarAndEquipment>> prepareInsertIntoCarAndEquipmentAsSingle() {
        return prepareInsertIntoCarAndEquipmentAsSingle(0, true);
    }

    @CheckResult
    public Single<RxInserter<Car>> prepareInsertIntoCarAsSingle() {
        return prepareInsertIntoCarAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<CarBox> prepareInsertIntoCarBox() {
        return prepareInsertIntoCarBox(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarBox>> prepareInsertIntoCarBoxAsSingle() {
        return prepareInsertIntoCarBoxAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<CarBoxBluetoothAccessToken> prepareInsertIntoCarBoxBluetoothAccessToken() {
        return prepareInsertIntoCarBoxBluetoothAccessToken(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarBoxBluetoothAccessToken>> prepareInsertIntoCarBoxBluetoothAccessTokenAsSingle() {
        return prepareInsertIntoCarBoxBluetoothAccessTokenAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<CarBoxKeyUser> prepareInsertIntoCarBoxKeyUser() {
        return prepareInsertIntoCarBoxKeyUser(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarBoxKeyUser>> prepareInsertIntoCarBoxKeyUserAsSingle() {
        return prepareInsertIntoCarBoxKeyUserAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<CarBoxMibKey> prepareInsertIntoCarBoxMibKey() {
        return prepareInsertIntoCarBoxMibKey(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarBoxMibKey>> prepareInsertIntoCarBoxMibKeyAsSingle() {
        return prepareInsertIntoCarBoxMibKeyAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<CarBoxParams> prepareInsertIntoCarBoxParams() {
        return prepareInsertIntoCarBoxParams(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarBoxParams>> prepareInsertIntoCarBoxParamsAsSingle() {
        return prepareInsertIntoCarBoxParamsAsSingle(0, true);
    }

    /**
     * CarField comes from the field subpackage, not this package. Its schema sits at index 59,
     * inside the first run of SCHEMAS with the other field schemas (45 to 59).
     */
    @WorkerThread
    public RxInserter<CarField> prepareInsertIntoCarField() {
        return prepareInsertIntoCarField(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarField>> prepareInsertIntoCarFieldAsSingle() {
        return prepareInsertIntoCarFieldAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<CarIdentity> prepareInsertIntoCarIdentity() {
        return prepareInsertIntoCarIdentity(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarIdentity>> prepareInsertIntoCarIdentityAsSingle() {
        return prepareInsertIntoCarIdentityAsSingle(0, true);
    }

    /**
     * Blocking factory for CarUnique. Its AsSingle twin at 471 follows the CarUniqueAndEquipment
     * pair, whose schema is index 70.
     */
    @WorkerThread
    public RxInserter<CarUnique> prepareInsertIntoCarUnique() {
        return prepareInsertIntoCarUnique(0, true);
    }

    @WorkerThread
    public RxInserter<CarUniqueAndEquipment> prepareInsertIntoCarUniqueAndEquipment() {
        return prepareInsertIntoCarUniqueAndEquipment(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarUniqueAndEquipment>> prepareInsertIntoCarUniqueAndEquipmentAsSingle() {
        return prepareInsertIntoCarUniqueAndEquipmentAsSingle(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarUnique>> prepareInsertIntoCarUniqueAsSingle() {
        return prepareInsertIntoCarUniqueAsSingle(0, true);
    }

    /**
     * Blocking factory for Carsharing. The CarsharingAndInvoices and CarsharingAndStatusLog
     * link-table factories follow it in name order.
     */
    @WorkerThread
    public RxInserter<Carsharing> prepareInsertIntoCarsharing() {
        return prepareInsertIntoCarsharing(0, true);
    }

    @WorkerThread
    public RxInserter<CarsharingAndInvoices> prepareInsertIntoCarsharingAndInvoices() {
        return prepareInsertIntoCarsharingAndInvoices(0, true);
    }

    @CheckResult
    public Single<RxInserter<CarsharingAndInvoices>> prepareInsertIntoCarsharingAndInvoicesAsSingle() {
        return prepareInsertIntoCarsharingAndInvoicesAsSingle(0, true);
    }

    @WorkerThread
    public RxInserter<CarsharingAndStatusLog> prepareInsertIntoCarsharingAndStatusLog() {
        return prepareInsertIntoCarsharingAndStatusLog(0, true);
    }

}
