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

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.pelriria.android.core.data.source.local.model.field.CarField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.CarField_Relation;
import com.pelriria.android.core.data.source.local.model.field.CarField_Updater;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Relation;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Updater;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Relation;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Updater;
import com.pelriria.android.core.data.source.local.model.field.CheckField;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Relation;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Updater;
import com.pelriria.android.core.data.source.local.model.field.ContractField;
import com.pelriria.android.core.data.source.local.model.field.ContractField_Relation;
import com.pelriria.android.core.data.source.local.model.field.ContractField_Updater;
import com.pelriria.android.core.data.source.local.model.field.CountryField;
import com.pelriria.android.core.data.source.local.model.field.CountryField_Relation;
import com.pelriria.android.core.data.source.local.model.field.CountryField_Updater;
import com.pelriria.android.core.data.source.local.model.field.FilterField;
import com.pelriria.android.core.data.source.local.model.field.FilterField_Relation;
import com.pelriria.android.core.data.source.local.model.field.FilterField_Updater;
import com.pelriria.android.core.data.source.local.model.field.LogField;
import com.pelriria.android.core.data.source.local.model.field.LogField_Relation;
import com.pelriria.android.core.data.source.local.model.field.LogField_Updater;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Updater;
import com.pelriria.android.core.data.source.local.model.field.ParkingField;
import com.pelriria.android.core.data.source.local.model.field.ParkingField_Relation;
import com.pelriria.android.core.data.source.local.model.field.ParkingField_Updater;
import com.pelriria.android.core.data.source.local.model.field.PassField;
import com.pelriria.android.core.data.source.local.model.field.PassField_Relation;
import com.pelriria.android.core.data.source.local.model.field.PassField_Updater;
import com.pelriria.android.core.data.source.local.model.field.RentField;
import com.pelriria.android.core.data.source.local.model.field.RentField_Relation;
import com.pelriria.android.core.data.source.local.model.field.RentField_Updater;
import com.pelriria.android.core.data.source.local.model.field.RideField;
import com.pelriria.android.core.data.source.local.model.field.RideField_Relation;
import com.pelriria.android.core.data.source.local.model.field.RideField_Selector;
import com.pelriria.android.core.data.source.local.model.field.RideField_Updater;
import com.pelriria.android.core.data.source.local.model.field.UserField;
import com.pelriria.android.core.data.source.local.model.field.UserField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.UserField_Relation;
import com.pelriria.android.core.data.source.local.model.field.UserField_Selector;
import com.pelriria.android.core.data.source.local.model.field.UserField_Updater;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Deleter;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Relation;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Selector;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy_Selector;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption_Selector;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms_Selector;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Selector;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Updater;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Deleter;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Relation;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Selector;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Updater;
import io.reactivex.Completable;
import java.util.concurrent.Callable;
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

    @WorkerThread
    public RxInserter<CarsharingAndZone> prepareInsertIntoCarsharingAndZone() {
        return prepareInsertIntoCarsharingAndZone(0, true);
    }

    @WorkerThread
    public RxInserter<CarsharingCheck> prepareInsertIntoCarsharingCheck() {
        return prepareInsertIntoCarsharingCheck(0, true);
    }

    @WorkerThread
    public RxInserter<CarsharingDetail> prepareInsertIntoCarsharingDetail() {
        return prepareInsertIntoCarsharingDetail(0, true);
    }

    @WorkerThread
    public RxInserter<CarsharingField> prepareInsertIntoCarsharingField() {
        return prepareInsertIntoCarsharingField(0, true);
    }

    @WorkerThread
    public RxInserter<CarsharingRide> prepareInsertIntoCarsharingRide() {
        return prepareInsertIntoCarsharingRide(0, true);
    }

    @WorkerThread
    public RxInserter<CarsharingRideAndReportLog> prepareInsertIntoCarsharingRideAndReportLog() {
        return prepareInsertIntoCarsharingRideAndReportLog(0, true);
    }

    @WorkerThread
    public RxInserter<CarsharingRideField> prepareInsertIntoCarsharingRideField() {
        return prepareInsertIntoCarsharingRideField(0, true);
    }

    @WorkerThread
    public RxInserter<Charge> prepareInsertIntoCharge() {
        return prepareInsertIntoCharge(0, true);
    }

    @WorkerThread
    public RxInserter<ChargeStation> prepareInsertIntoChargeStation() {
        return prepareInsertIntoChargeStation(0, true);
    }

    @WorkerThread
    public RxInserter<Check> prepareInsertIntoCheck() {
        return prepareInsertIntoCheck(0, true);
    }

    @WorkerThread
    public RxInserter<CheckAndEquipment> prepareInsertIntoCheckAndEquipment() {
        return prepareInsertIntoCheckAndEquipment(0, true);
    }

    @WorkerThread
    public RxInserter<CheckAndPicture> prepareInsertIntoCheckAndPicture() {
        return prepareInsertIntoCheckAndPicture(0, true);
    }

    @WorkerThread
    public RxInserter<CheckCarIdentity> prepareInsertIntoCheckCarIdentity() {
        return prepareInsertIntoCheckCarIdentity(0, true);
    }

    @WorkerThread
    public RxInserter<CheckField> prepareInsertIntoCheckField() {
        return prepareInsertIntoCheckField(0, true);
    }

    @WorkerThread
    public RxInserter<CheckPhoto> prepareInsertIntoCheckPhoto() {
        return prepareInsertIntoCheckPhoto(0, true);
    }

    @WorkerThread
    public RxInserter<City> prepareInsertIntoCity() {
        return prepareInsertIntoCity(0, true);
    }

    @WorkerThread
    public RxInserter<Color> prepareInsertIntoColor() {
        return prepareInsertIntoColor(0, true);
    }

    @WorkerThread
    public RxInserter<Contract> prepareInsertIntoContract() {
        return prepareInsertIntoContract(0, true);
    }

    @WorkerThread
    public RxInserter<ContractAndTerms> prepareInsertIntoContractAndTerms() {
        return prepareInsertIntoContractAndTerms(0, true);
    }

    @WorkerThread
    public RxInserter<ContractDetail> prepareInsertIntoContractDetail() {
        return prepareInsertIntoContractDetail(0, true);
    }

    @WorkerThread
    public RxInserter<ContractField> prepareInsertIntoContractField() {
        return prepareInsertIntoContractField(0, true);
    }

    @WorkerThread
    public RxInserter<ContractOption> prepareInsertIntoContractOption() {
        return prepareInsertIntoContractOption(0, true);
    }

    @WorkerThread
    public RxInserter<ContractOwner> prepareInsertIntoContractOwner() {
        return prepareInsertIntoContractOwner(0, true);
    }

    @WorkerThread
    public RxInserter<Country> prepareInsertIntoCountry() {
        return prepareInsertIntoCountry(0, true);
    }

    @WorkerThread
    public RxInserter<CountryAndFlag> prepareInsertIntoCountryAndFlag() {
        return prepareInsertIntoCountryAndFlag(0, true);
    }

    @WorkerThread
    public RxInserter<CountryField> prepareInsertIntoCountryField() {
        return prepareInsertIntoCountryField(0, true);
    }

    @WorkerThread
    public RxInserter<CountryPhone> prepareInsertIntoCountryPhone() {
        return prepareInsertIntoCountryPhone(0, true);
    }

    @WorkerThread
    public RxInserter<Coupon> prepareInsertIntoCoupon() {
        return prepareInsertIntoCoupon(0, true);
    }

    @WorkerThread
    public RxInserter<CustomerServiceAgent> prepareInsertIntoCustomerServiceAgent() {
        return prepareInsertIntoCustomerServiceAgent(0, true);
    }

    @WorkerThread
    public RxInserter<Deposit> prepareInsertIntoDeposit() {
        return prepareInsertIntoDeposit(0, true);
    }

    @WorkerThread
    public RxInserter<DepositPaymentCard> prepareInsertIntoDepositPaymentCard() {
        return prepareInsertIntoDepositPaymentCard(0, true);
    }

    @WorkerThread
    public RxInserter<DriverIdentity> prepareInsertIntoDriverIdentity() {
        return prepareInsertIntoDriverIdentity(0, true);
    }

    @WorkerThread
    public RxInserter<DriverInfo> prepareInsertIntoDriverInfo() {
        return prepareInsertIntoDriverInfo(0, true);
    }

    @WorkerThread
    public RxInserter<Equipment> prepareInsertIntoEquipment() {
        return prepareInsertIntoEquipment(0, true);
    }

    @WorkerThread
    public RxInserter<Fee> prepareInsertIntoFee() {
        return prepareInsertIntoFee(0, true);
    }

    @WorkerThread
    public RxInserter<Filter> prepareInsertIntoFilter() {
        return prepareInsertIntoFilter(0, true);
    }

    @WorkerThread
    public RxInserter<FilterField> prepareInsertIntoFilterField() {
        return prepareInsertIntoFilterField(0, true);
    }

    @WorkerThread
    public RxInserter<Fuel> prepareInsertIntoFuel() {
        return prepareInsertIntoFuel(0, true);
    }

    @WorkerThread
    public RxInserter<Geometry> prepareInsertIntoGeometry() {
        return prepareInsertIntoGeometry(0, true);
    }

    @WorkerThread
    public RxInserter<Instructions> prepareInsertIntoInstructions() {
        return prepareInsertIntoInstructions(0, true);
    }

    @WorkerThread
    public RxInserter<Insurance> prepareInsertIntoInsurance() {
        return prepareInsertIntoInsurance(0, true);
    }

    @WorkerThread
    public RxInserter<InsuranceAndOption> prepareInsertIntoInsuranceAndOption() {
        return prepareInsertIntoInsuranceAndOption(0, true);
    }

    @WorkerThread
    public RxInserter<InsuranceOption> prepareInsertIntoInsuranceOption() {
        return prepareInsertIntoInsuranceOption(0, true);
    }

    @WorkerThread
    public RxInserter<InsuranceOptionAndFee> prepareInsertIntoInsuranceOptionAndFee() {
        return prepareInsertIntoInsuranceOptionAndFee(0, true);
    }

    @WorkerThread
    public RxInserter<Invoice> prepareInsertIntoInvoice() {
        return prepareInsertIntoInvoice(0, true);
    }

    @WorkerThread
    public RxInserter<ListedCar> prepareInsertIntoListedCar() {
        return prepareInsertIntoListedCar(0, true);
    }

    @WorkerThread
    public RxInserter<Log> prepareInsertIntoLog() {
        return prepareInsertIntoLog(0, true);
    }

    @WorkerThread
    public RxInserter<LogAndLogRecipient> prepareInsertIntoLogAndLogRecipient() {
        return prepareInsertIntoLogAndLogRecipient(0, true);
    }

    @WorkerThread
    public RxInserter<LogField> prepareInsertIntoLogField() {
        return prepareInsertIntoLogField(0, true);
    }

    @WorkerThread
    public RxInserter<LogRecipient> prepareInsertIntoLogRecipient() {
        return prepareInsertIntoLogRecipient(0, true);
    }

    @WorkerThread
    public RxInserter<Media> prepareInsertIntoMedia() {
        return prepareInsertIntoMedia(0, true);
    }

    @WorkerThread
    public RxInserter<MediaField> prepareInsertIntoMediaField() {
        return prepareInsertIntoMediaField(0, true);
    }

    @WorkerThread
    public RxInserter<ModelHolder> prepareInsertIntoModelHolder() {
        return prepareInsertIntoModelHolder(0, true);
    }

    @WorkerThread
    public RxInserter<Offer> prepareInsertIntoOffer() {
        return prepareInsertIntoOffer(0, true);
    }

    @WorkerThread
    public RxInserter<Paper> prepareInsertIntoPaper() {
        return prepareInsertIntoPaper(0, true);
    }

    @WorkerThread
    public RxInserter<Parking> prepareInsertIntoParking() {
        return prepareInsertIntoParking(0, true);
    }

    @WorkerThread
    public RxInserter<ParkingAndCancellationPolicy> prepareInsertIntoParkingAndCancellationPolicy() {
        return prepareInsertIntoParkingAndCancellationPolicy(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Rent}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Rent> prepareInsertIntoRent() {
        // This literal pair is the shared default for the short form. Each method repeats the pair
        // on its own, so editing it here changes only Rent through this synchronous path. It
        // leaves the AsSingle form and every other type untouched.
        return prepareInsertIntoRent(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Rent}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Rent>> prepareInsertIntoRentAsSingle() {
        // This passes the same pair as the synchronous Rent form above. Keep the two in step, or
        // inserts prepared through the Single would be set up differently from direct ones for the
        // same type.
        return prepareInsertIntoRentAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndCancellationPolicy}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndCancellationPolicy> prepareInsertIntoRentAndCancellationPolicy() {
        return prepareInsertIntoRentAndCancellationPolicy(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndCancellationPolicy}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndCancellationPolicy>> prepareInsertIntoRentAndCancellationPolicyAsSingle() {
        return prepareInsertIntoRentAndCancellationPolicyAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndDriverIdentity}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndDriverIdentity> prepareInsertIntoRentAndDriverIdentity() {
        return prepareInsertIntoRentAndDriverIdentity(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndDriverIdentity}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndDriverIdentity>> prepareInsertIntoRentAndDriverIdentityAsSingle() {
        return prepareInsertIntoRentAndDriverIdentityAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndInsurance}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndInsurance> prepareInsertIntoRentAndInsurance() {
        return prepareInsertIntoRentAndInsurance(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndInsurance}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndInsurance>> prepareInsertIntoRentAndInsuranceAsSingle() {
        return prepareInsertIntoRentAndInsuranceAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndRentOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndRentOption> prepareInsertIntoRentAndRentOption() {
        return prepareInsertIntoRentAndRentOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndRentOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndRentOption>> prepareInsertIntoRentAndRentOptionAsSingle() {
        return prepareInsertIntoRentAndRentOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndTax}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndTax> prepareInsertIntoRentAndTax() {
        return prepareInsertIntoRentAndTax(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndTax}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndTax>> prepareInsertIntoRentAndTaxAsSingle() {
        return prepareInsertIntoRentAndTaxAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndTerms}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentAndTerms> prepareInsertIntoRentAndTerms() {
        return prepareInsertIntoRentAndTerms(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentAndTerms}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentAndTerms>> prepareInsertIntoRentAndTermsAsSingle() {
        return prepareInsertIntoRentAndTermsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentDetail}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentDetail> prepareInsertIntoRentDetail() {
        return prepareInsertIntoRentDetail(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentDetail}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentDetail>> prepareInsertIntoRentDetailAsSingle() {
        return prepareInsertIntoRentDetailAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentField}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentField> prepareInsertIntoRentField() {
        return prepareInsertIntoRentField(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentField}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentField>> prepareInsertIntoRentFieldAsSingle() {
        return prepareInsertIntoRentFieldAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentOption> prepareInsertIntoRentOption() {
        return prepareInsertIntoRentOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentOption>> prepareInsertIntoRentOptionAsSingle() {
        return prepareInsertIntoRentOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentOptionAndFee}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentOptionAndFee> prepareInsertIntoRentOptionAndFee() {
        return prepareInsertIntoRentOptionAndFee(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentOptionAndFee}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentOptionAndFee>> prepareInsertIntoRentOptionAndFeeAsSingle() {
        return prepareInsertIntoRentOptionAndFeeAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentRating}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RentRating> prepareInsertIntoRentRating() {
        return prepareInsertIntoRentRating(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RentRating}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RentRating>> prepareInsertIntoRentRatingAsSingle() {
        return prepareInsertIntoRentRatingAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Side}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Side> prepareInsertIntoSide() {
        return prepareInsertIntoSide(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Side}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Side>> prepareInsertIntoSideAsSingle() {
        return prepareInsertIntoSideAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link SpecialOffer}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<SpecialOffer> prepareInsertIntoSpecialOffer() {
        return prepareInsertIntoSpecialOffer(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link SpecialOffer}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<SpecialOffer>> prepareInsertIntoSpecialOfferAsSingle() {
        return prepareInsertIntoSpecialOfferAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Spot}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Spot> prepareInsertIntoSpot() {
        return prepareInsertIntoSpot(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Spot}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Spot>> prepareInsertIntoSpotAsSingle() {
        return prepareInsertIntoSpotAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link SpotHistory}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<SpotHistory> prepareInsertIntoSpotHistory() {
        return prepareInsertIntoSpotHistory(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link SpotHistory}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<SpotHistory>> prepareInsertIntoSpotHistoryAsSingle() {
        return prepareInsertIntoSpotHistoryAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link StatusLog}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<StatusLog> prepareInsertIntoStatusLog() {
        return prepareInsertIntoStatusLog(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link StatusLog}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<StatusLog>> prepareInsertIntoStatusLogAsSingle() {
        return prepareInsertIntoStatusLogAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Suitable}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Suitable> prepareInsertIntoSuitable() {
        return prepareInsertIntoSuitable(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Suitable}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Suitable>> prepareInsertIntoSuitableAsSingle() {
        return prepareInsertIntoSuitableAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Tax}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Tax> prepareInsertIntoTax() {
        return prepareInsertIntoTax(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Tax}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Tax>> prepareInsertIntoTaxAsSingle() {
        return prepareInsertIntoTaxAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Terms}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Terms> prepareInsertIntoTerms() {
        return prepareInsertIntoTerms(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Terms}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Terms>> prepareInsertIntoTermsAsSingle() {
        return prepareInsertIntoTermsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Ticket}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Ticket> prepareInsertIntoTicket() {
        return prepareInsertIntoTicket(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Ticket}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Ticket>> prepareInsertIntoTicketAsSingle() {
        return prepareInsertIntoTicketAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Timetable}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Timetable> prepareInsertIntoTimetable() {
        return prepareInsertIntoTimetable(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Timetable}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Timetable>> prepareInsertIntoTimetableAsSingle() {
        return prepareInsertIntoTimetableAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link User}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<User> prepareInsertIntoUser() {
        return prepareInsertIntoUser(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link User}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<User>> prepareInsertIntoUserAsSingle() {
        return prepareInsertIntoUserAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link UserField}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<UserField> prepareInsertIntoUserField() {
        return prepareInsertIntoUserField(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link UserField}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<UserField>> prepareInsertIntoUserFieldAsSingle() {
        return prepareInsertIntoUserFieldAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideDetail}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideDetail> prepareInsertIntoRideDetail() {
        return prepareInsertIntoRideDetail(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideDetail}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideDetail>> prepareInsertIntoRideDetailAsSingle() {
        return prepareInsertIntoRideDetailAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideCancellationPolicy}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideCancellationPolicy> prepareInsertIntoRideCancellationPolicy() {
        return prepareInsertIntoRideCancellationPolicy(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideCancellationPolicy}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideCancellationPolicy>> prepareInsertIntoRideCancellationPolicyAsSingle() {
        return prepareInsertIntoRideCancellationPolicyAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideOption> prepareInsertIntoRideOption() {
        return prepareInsertIntoRideOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideOption>> prepareInsertIntoRideOptionAsSingle() {
        return prepareInsertIntoRideOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideField}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideField> prepareInsertIntoRideField() {
        return prepareInsertIntoRideField(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideField}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideField>> prepareInsertIntoRideFieldAsSingle() {
        return prepareInsertIntoRideFieldAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideTracking}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideTracking> prepareInsertIntoRideTracking() {
        return prepareInsertIntoRideTracking(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideTracking}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideTracking>> prepareInsertIntoRideTrackingAsSingle() {
        return prepareInsertIntoRideTrackingAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndCancellationPolicy}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideAndCancellationPolicy> prepareInsertIntoRideAndCancellationPolicy() {
        return prepareInsertIntoRideAndCancellationPolicy(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndCancellationPolicy}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideAndCancellationPolicy>> prepareInsertIntoRideAndCancellationPolicyAsSingle() {
        return prepareInsertIntoRideAndCancellationPolicyAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndRideOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideAndRideOption> prepareInsertIntoRideAndRideOption() {
        return prepareInsertIntoRideAndRideOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndRideOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideAndRideOption>> prepareInsertIntoRideAndRideOptionAsSingle() {
        return prepareInsertIntoRideAndRideOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndTerms}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RideAndTerms> prepareInsertIntoRideAndTerms() {
        return prepareInsertIntoRideAndTerms(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RideAndTerms}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RideAndTerms>> prepareInsertIntoRideAndTermsAsSingle() {
        return prepareInsertIntoRideAndTermsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Ride}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Ride> prepareInsertIntoRide() {
        return prepareInsertIntoRide(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Ride}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Ride>> prepareInsertIntoRideAsSingle() {
        return prepareInsertIntoRideAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Phone}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Phone> prepareInsertIntoPhone() {
        return prepareInsertIntoPhone(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Phone}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Phone>> prepareInsertIntoPhoneAsSingle() {
        return prepareInsertIntoPhoneAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Refill}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Refill> prepareInsertIntoRefill() {
        return prepareInsertIntoRefill(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Refill}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Refill>> prepareInsertIntoRefillAsSingle() {
        return prepareInsertIntoRefillAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RefillDetail}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RefillDetail> prepareInsertIntoRefillDetail() {
        return prepareInsertIntoRefillDetail(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RefillDetail}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RefillDetail>> prepareInsertIntoRefillDetailAsSingle() {
        return prepareInsertIntoRefillDetailAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Signature}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Signature> prepareInsertIntoSignature() {
        return prepareInsertIntoSignature(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Signature}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Signature>> prepareInsertIntoSignatureAsSingle() {
        return prepareInsertIntoSignatureAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Recommended}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Recommended> prepareInsertIntoRecommended() {
        return prepareInsertIntoRecommended(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Recommended}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Recommended>> prepareInsertIntoRecommendedAsSingle() {
        return prepareInsertIntoRecommendedAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Rating}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Rating> prepareInsertIntoRating() {
        return prepareInsertIntoRating(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Rating}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Rating>> prepareInsertIntoRatingAsSingle() {
        return prepareInsertIntoRatingAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RatingComment}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RatingComment> prepareInsertIntoRatingComment() {
        return prepareInsertIntoRatingComment(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RatingComment}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RatingComment>> prepareInsertIntoRatingCommentAsSingle() {
        return prepareInsertIntoRatingCommentAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RatingDistribution}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<RatingDistribution> prepareInsertIntoRatingDistribution() {
        return prepareInsertIntoRatingDistribution(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link RatingDistribution}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<RatingDistribution>> prepareInsertIntoRatingDistributionAsSingle() {
        return prepareInsertIntoRatingDistributionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ReportLog}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ReportLog> prepareInsertIntoReportLog() {
        return prepareInsertIntoReportLog(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ReportLog}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ReportLog>> prepareInsertIntoReportLogAsSingle() {
        return prepareInsertIntoReportLogAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethod}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PaymentMethod> prepareInsertIntoPaymentMethod() {
        return prepareInsertIntoPaymentMethod(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethod}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PaymentMethod>> prepareInsertIntoPaymentMethodAsSingle() {
        return prepareInsertIntoPaymentMethodAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethodConfiguration}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PaymentMethodConfiguration> prepareInsertIntoPaymentMethodConfiguration() {
        return prepareInsertIntoPaymentMethodConfiguration(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethodConfiguration}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PaymentMethodConfiguration>> prepareInsertIntoPaymentMethodConfigurationAsSingle() {
        return prepareInsertIntoPaymentMethodConfigurationAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethodParams}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PaymentMethodParams> prepareInsertIntoPaymentMethodParams() {
        return prepareInsertIntoPaymentMethodParams(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentMethodParams}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PaymentMethodParams>> prepareInsertIntoPaymentMethodParamsAsSingle() {
        return prepareInsertIntoPaymentMethodParamsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentParams}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PaymentParams> prepareInsertIntoPaymentParams() {
        return prepareInsertIntoPaymentParams(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PaymentParams}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PaymentParams>> prepareInsertIntoPaymentParamsAsSingle() {
        return prepareInsertIntoPaymentParamsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Payment}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Payment> prepareInsertIntoPayment() {
        return prepareInsertIntoPayment(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Payment}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Payment>> prepareInsertIntoPaymentAsSingle() {
        return prepareInsertIntoPaymentAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Pass}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<Pass> prepareInsertIntoPass() {
        return prepareInsertIntoPass(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Pass}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Pass>> prepareInsertIntoPassAsSingle() {
        return prepareInsertIntoPassAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PassField}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PassField> prepareInsertIntoPassField() {
        return prepareInsertIntoPassField(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PassField}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PassField>> prepareInsertIntoPassFieldAsSingle() {
        return prepareInsertIntoPassFieldAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PassAndTerms}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<PassAndTerms> prepareInsertIntoPassAndTerms() {
        return prepareInsertIntoPassAndTerms(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link PassAndTerms}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<PassAndTerms>> prepareInsertIntoPassAndTermsAsSingle() {
        return prepareInsertIntoPassAndTermsAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingOption> prepareInsertIntoParkingOption() {
        return prepareInsertIntoParkingOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingOption>> prepareInsertIntoParkingOptionAsSingle() {
        return prepareInsertIntoParkingOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingField}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingField> prepareInsertIntoParkingField() {
        return prepareInsertIntoParkingField(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingField}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingField>> prepareInsertIntoParkingFieldAsSingle() {
        return prepareInsertIntoParkingFieldAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link Parking}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<Parking>> prepareInsertIntoParkingAsSingle() {
        // Parking has only the AsSingle form shown here, so a no-argument synchronous call for
        // this type has to go through the two-argument overload.
        return prepareInsertIntoParkingAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingCar}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingCar> prepareInsertIntoParkingCar() {
        return prepareInsertIntoParkingCar(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingCar}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingCar>> prepareInsertIntoParkingCarAsSingle() {
        return prepareInsertIntoParkingCarAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingDetail}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingDetail> prepareInsertIntoParkingDetail() {
        return prepareInsertIntoParkingDetail(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingRating}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingRating> prepareInsertIntoParkingRating() {
        return prepareInsertIntoParkingRating(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndParkingOption}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingAndParkingOption> prepareInsertIntoParkingAndParkingOption() {
        return prepareInsertIntoParkingAndParkingOption(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndTax}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingAndTax> prepareInsertIntoParkingAndTax() {
        return prepareInsertIntoParkingAndTax(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndTerms}s synchronously.
     *
     * @return the RxInserter object
     */
    @WorkerThread
    public RxInserter<ParkingAndTerms> prepareInsertIntoParkingAndTerms() {
        return prepareInsertIntoParkingAndTerms(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingDetail}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingDetail>> prepareInsertIntoParkingDetailAsSingle() {
        // This is the Single counterpart of the ParkingDetail method above. Its pair must match
        // that method's pair for the two paths to prepare the same kind of inserter.
        return prepareInsertIntoParkingDetailAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingRating}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingRating>> prepareInsertIntoParkingRatingAsSingle() {
        return prepareInsertIntoParkingRatingAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndParkingOption}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingAndParkingOption>> prepareInsertIntoParkingAndParkingOptionAsSingle() {
        return prepareInsertIntoParkingAndParkingOptionAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndTax}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingAndTax>> prepareInsertIntoParkingAndTaxAsSingle() {
        return prepareInsertIntoParkingAndTaxAsSingle(0, true);
    }

    /**
     * Prepare a {@link RxInserter} to insert {@link ParkingAndTerms}s asynchronously.
     * This method returns a Single object.
     *
     * @return the Single object of RxInserter object.
     */
    @CheckResult
    public Single<RxInserter<ParkingAndTerms>> prepareInsertIntoParkingAndTermsAsSingle() {
        return prepareInsertIntoParkingAndTermsAsSingle(0, true);
    }

    /*
     * Handle that Orma's Rx wrappers use to reach the database. Every method here forwards to an
     * overload that takes a conflict algorithm and a boolean, and the boolean is always true. The
     * entities from UserGroup through ZoneAndGeometry always get OnConflict.NONE. From Address onward
     * the caller picks the conflict algorithm, so changing one group does not change the other.
     */

    @NonNull
    @Override
    public RxOrmaConnection getConnection() {
        // Returns the stored connection itself, not a new one. Anything done through it shares
        // state with the inserters this class prepares.
        return connection;
    }

    // region CRUD (UserGroup)

    @WorkerThread
    public RxInserter<UserGroup> prepareInsertIntoUserGroup() {
        // OnConflict.NONE adds no conflict clause to the INSERT. A row that breaks a unique or
        // primary key constraint therefore makes the insert fail, rather than replacing or
        // skipping the row already stored. Every entity in this first group has no way to ask for
        // REPLACE or IGNORE through these methods.
        return prepareInsertIntoUserGroup(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<RxInserter<UserGroup>> prepareInsertIntoUserGroupAsSingle() {
        return prepareInsertIntoUserGroupAsSingle(OnConflict.NONE, true);
    }
    // endregion CRUD (UserGroup)

    // region CRUD (UserGroupAndUser)

    @WorkerThread
    public RxInserter<UserGroupAndUser> prepareInsertIntoUserGroupAndUser() {
        // The join row is inserted with NONE. Any duplicate that hits a constraint on this table
        // fails instead of overwriting.
        return prepareInsertIntoUserGroupAndUser(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<RxInserter<UserGroupAndUser>> prepareInsertIntoUserGroupAndUserAsSingle() {
        return prepareInsertIntoUserGroupAndUserAsSingle(OnConflict.NONE, true);
    }
    // endregion CRUD (UserGroupAndUser)

    // region CRUD (UserGroupField)

    @WorkerThread
    public RxInserter<UserGroupField> prepareInsertIntoUserGroupField() {
        return prepareInsertIntoUserGroupField(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<RxInserter<UserGroupField>> prepareInsertIntoUserGroupFieldAsSingle() {
        return prepareInsertIntoUserGroupFieldAsSingle(OnConflict.NONE, true);
    }
    // endregion CRUD (UserGroupField)

    // region CRUD (UserIdentity)

    @WorkerThread
    public RxInserter<UserIdentity> prepareInsertIntoUserIdentity() {
        return prepareInsertIntoUserIdentity(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<RxInserter<UserIdentity>> prepareInsertIntoUserIdentityAsSingle() {
        return prepareInsertIntoUserIdentityAsSingle(OnConflict.NONE, true);
    }
    // endregion CRUD (UserIdentity)

    // region CRUD (Value)

    @WorkerThread
    public RxInserter<Value> prepareInsertIntoValue() {
        return prepareInsertIntoValue(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<RxInserter<Value>> prepareInsertIntoValueAsSingle() {
        return prepareInsertIntoValueAsSingle(OnConflict.NONE, true);
    }
    // endregion CRUD (Value)

    // region CRUD (Voucher)

    @WorkerThread
    public RxInserter<Voucher> prepareInsertIntoVoucher() {
        return prepareInsertIntoVoucher(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<RxInserter<Voucher>> prepareInsertIntoVoucherAsSingle() {
        return prepareInsertIntoVoucherAsSingle(OnConflict.NONE, true);
    }
    // endregion CRUD (Voucher)

    // region CRUD (Zone)

    @WorkerThread
    public RxInserter<Zone> prepareInsertIntoZone() {
        return prepareInsertIntoZone(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<RxInserter<Zone>> prepareInsertIntoZoneAsSingle() {
        return prepareInsertIntoZoneAsSingle(OnConflict.NONE, true);
    }
    // endregion CRUD (Zone)

    // region CRUD (ZoneAndGeometry)

    @WorkerThread
    public RxInserter<ZoneAndGeometry> prepareInsertIntoZoneAndGeometry() {
        // Fixed to NONE like ZoneAndGeometryAsSingle below. A duplicate that hits a key constraint
        // fails rather than being replaced.
        return prepareInsertIntoZoneAndGeometry(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<RxInserter<ZoneAndGeometry>> prepareInsertIntoZoneAndGeometryAsSingle() {
        return prepareInsertIntoZoneAndGeometryAsSingle(OnConflict.NONE, true);
    }

    // endregion CRUD (ZoneAndGeometry)

    // region CRUD (Address)

    @WorkerThread
    public RxInserter<Address> prepareInsertIntoAddress(@OnConflict int conflictAlgorithm) {
        // From here on the caller supplies the conflict algorithm, and it must be one of the
        // OnConflict constants. Passing OnConflict.NONE gives the same behaviour as the fixed
        // group above. REPLACE or IGNORE change what happens when a key already exists.
        return prepareInsertIntoAddress(conflictAlgorithm, true);
    }

    /**
     * Nothing runs until the Single is subscribed. The conflict algorithm passed now is the one
     * the inserter uses then.
     */
    @CheckResult
    public Single<RxInserter<Address>> prepareInsertIntoAddressAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAddressAsSingle(onConflict, true);
    }
    // endregion CRUD (Address)

    // region CRUD (Adyen)

    @WorkerThread
    public RxInserter<Adyen> prepareInsertIntoAdyen(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoAdyen(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<Adyen>> prepareInsertIntoAdyenAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAdyenAsSingle(onConflict, true);
    }
    // endregion CRUD (Adyen)

    // region CRUD (AgencyConfigInstructions)

    @WorkerThread
    public RxInserter<AgencyConfigInstructions> prepareInsertIntoAgencyConfigInstructions(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoAgencyConfigInstructions(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<AgencyConfigInstructions>> prepareInsertIntoAgencyConfigInstructionsAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAgencyConfigInstructionsAsSingle(onConflict, true);
    }
    // endregion CRUD (AgencyConfigInstructions)

    // region CRUD (AndroidApp)

    @WorkerThread
    public RxInserter<AndroidApp> prepareInsertIntoAndroidApp(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoAndroidApp(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<AndroidApp>> prepareInsertIntoAndroidAppAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAndroidAppAsSingle(onConflict, true);
    }
    // endregion CRUD (AndroidApp)

    // region CRUD (AppConfig)

    @WorkerThread
    public RxInserter<AppConfig> prepareInsertIntoAppConfig(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoAppConfig(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<AppConfig>> prepareInsertIntoAppConfigAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAppConfigAsSingle(onConflict, true);
    }
    // endregion CRUD (AppConfig)

    // region CRUD (AppConfigServices)

    @WorkerThread
    public RxInserter<AppConfigServices> prepareInsertIntoAppConfigServices(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoAppConfigServices(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<AppConfigServices>> prepareInsertIntoAppConfigServicesAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAppConfigServicesAsSingle(onConflict, true);
    }
    // endregion CRUD (AppConfigServices)

    // region CRUD (Appointment)

    @WorkerThread
    public RxInserter<Appointment> prepareInsertIntoAppointment(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoAppointment(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<Appointment>> prepareInsertIntoAppointmentAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAppointmentAsSingle(onConflict, true);
    }
    // endregion CRUD (Appointment)

    // region CRUD (AppointmentAndEquipment)

    @WorkerThread
    public RxInserter<AppointmentAndEquipment> prepareInsertIntoAppointmentAndEquipment(@OnConflict int conflictAlgorithm) {
        // Relationship rows from here on take a caller-chosen conflict algorithm. UserGroupAndUser
        // and ZoneAndGeometry are relationship rows too, but they are fixed to NONE, so the same
        // duplicate pairing can be handled differently depending on which table it goes into.
        return prepareInsertIntoAppointmentAndEquipment(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<AppointmentAndEquipment>> prepareInsertIntoAppointmentAndEquipmentAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAppointmentAndEquipmentAsSingle(onConflict, true);
    }
    // endregion CRUD (AppointmentAndEquipment)

    // region CRUD (AppointmentAndPicture)

    @WorkerThread
    public RxInserter<AppointmentAndPicture> prepareInsertIntoAppointmentAndPicture(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoAppointmentAndPicture(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<AppointmentAndPicture>> prepareInsertIntoAppointmentAndPictureAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAppointmentAndPictureAsSingle(onConflict, true);
    }
    // endregion CRUD (AppointmentAndPicture)

    // region CRUD (AppointmentShuttle)

    @WorkerThread
    public RxInserter<AppointmentShuttle> prepareInsertIntoAppointmentShuttle(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoAppointmentShuttle(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<AppointmentShuttle>> prepareInsertIntoAppointmentShuttleAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAppointmentShuttleAsSingle(onConflict, true);
    }
    // endregion CRUD (AppointmentShuttle)

    // region CRUD (AppointmentShuttleSchedule)

    @WorkerThread
    public RxInserter<AppointmentShuttleSchedule> prepareInsertIntoAppointmentShuttleSchedule(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoAppointmentShuttleSchedule(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<AppointmentShuttleSchedule>> prepareInsertIntoAppointmentShuttleScheduleAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAppointmentShuttleScheduleAsSingle(onConflict, true);
    }
    // endregion CRUD (AppointmentShuttleSchedule)

    // region CRUD (AppointmentValet)

    @WorkerThread
    public RxInserter<AppointmentValet> prepareInsertIntoAppointmentValet(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoAppointmentValet(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<AppointmentValet>> prepareInsertIntoAppointmentValetAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoAppointmentValetAsSingle(onConflict, true);
    }
    // endregion CRUD (AppointmentValet)

    // region CRUD (CancellationPolicy)

    @WorkerThread
    public RxInserter<CancellationPolicy> prepareInsertIntoCancellationPolicy(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCancellationPolicy(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CancellationPolicy>> prepareInsertIntoCancellationPolicyAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCancellationPolicyAsSingle(onConflict, true);
    }
    // endregion CRUD (CancellationPolicy)

    // region CRUD (Car)

    @WorkerThread
    public RxInserter<Car> prepareInsertIntoCar(@OnConflict int conflictAlgorithm) {
        // Car rows take the caller's algorithm. The related CarAndEquipment, CarUnique and
        // CarUniqueAndEquipment rows are chosen separately per call, so a caller mixing algorithms
        // can leave parent and relationship rows handled differently on conflict.
        return prepareInsertIntoCar(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<Car>> prepareInsertIntoCarAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarAsSingle(onConflict, true);
    }
    // endregion CRUD (Car)

    // region CRUD (CarAndEquipment)

    @WorkerThread
    public RxInserter<CarAndEquipment> prepareInsertIntoCarAndEquipment(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarAndEquipment(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarAndEquipment>> prepareInsertIntoCarAndEquipmentAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarAndEquipmentAsSingle(onConflict, true);
    }
    // endregion CRUD (CarAndEquipment)

    // region CRUD (CarBox)

    @WorkerThread
    public RxInserter<CarBox> prepareInsertIntoCarBox(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarBox(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarBox>> prepareInsertIntoCarBoxAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarBoxAsSingle(onConflict, true);
    }
    // endregion CRUD (CarBox)

    // region CRUD (CarBoxBluetoothAccessToken)

    @WorkerThread
    public RxInserter<CarBoxBluetoothAccessToken> prepareInsertIntoCarBoxBluetoothAccessToken(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarBoxBluetoothAccessToken(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarBoxBluetoothAccessToken>> prepareInsertIntoCarBoxBluetoothAccessTokenAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarBoxBluetoothAccessTokenAsSingle(onConflict, true);
    }
    // endregion CRUD (CarBoxBluetoothAccessToken)

    // region CRUD (CarBoxKeyUser)

    @WorkerThread
    public RxInserter<CarBoxKeyUser> prepareInsertIntoCarBoxKeyUser(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarBoxKeyUser(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarBoxKeyUser>> prepareInsertIntoCarBoxKeyUserAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarBoxKeyUserAsSingle(onConflict, true);
    }
    // endregion CRUD (CarBoxKeyUser)

    // region CRUD (CarBoxMibKey)

    @WorkerThread
    public RxInserter<CarBoxMibKey> prepareInsertIntoCarBoxMibKey(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarBoxMibKey(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarBoxMibKey>> prepareInsertIntoCarBoxMibKeyAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarBoxMibKeyAsSingle(onConflict, true);
    }
    // endregion CRUD (CarBoxMibKey)

    // region CRUD (CarBoxParams)

    @WorkerThread
    public RxInserter<CarBoxParams> prepareInsertIntoCarBoxParams(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarBoxParams(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarBoxParams>> prepareInsertIntoCarBoxParamsAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarBoxParamsAsSingle(onConflict, true);
    }
    // endregion CRUD (CarBoxParams)

    // region CRUD (CarField)

    @WorkerThread
    public RxInserter<CarField> prepareInsertIntoCarField(@OnConflict int conflictAlgorithm) {
        // Field rows under the car and carsharing entities take a caller-chosen algorithm.
        // UserGroupField is always inserted with NONE, so a duplicate there always fails the
        // insert.
        return prepareInsertIntoCarField(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarField>> prepareInsertIntoCarFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarFieldAsSingle(onConflict, true);
    }
    // endregion CRUD (CarField)

    // region CRUD (CarIdentity)

    @WorkerThread
    public RxInserter<CarIdentity> prepareInsertIntoCarIdentity(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarIdentity(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarIdentity>> prepareInsertIntoCarIdentityAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarIdentityAsSingle(onConflict, true);
    }
    // endregion CRUD (CarIdentity)

    // region CRUD (CarUnique)

    @WorkerThread
    public RxInserter<CarUnique> prepareInsertIntoCarUnique(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarUnique(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarUnique>> prepareInsertIntoCarUniqueAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarUniqueAsSingle(onConflict, true);
    }
    // endregion CRUD (CarUnique)

    // region CRUD (CarUniqueAndEquipment)

    @WorkerThread
    public RxInserter<CarUniqueAndEquipment> prepareInsertIntoCarUniqueAndEquipment(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarUniqueAndEquipment(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarUniqueAndEquipment>> prepareInsertIntoCarUniqueAndEquipmentAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarUniqueAndEquipmentAsSingle(onConflict, true);
    }
    // endregion CRUD (CarUniqueAndEquipment)

    // region CRUD (Carsharing)

    @WorkerThread
    public RxInserter<Carsharing> prepareInsertIntoCarsharing(@OnConflict int conflictAlgorithm) {
        // Same rule for Carsharing and its relationship and detail entities below: each insert
        // gets its own conflict algorithm from its caller, and nothing here keeps them in step.
        return prepareInsertIntoCarsharing(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<Carsharing>> prepareInsertIntoCarsharingAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarsharingAsSingle(onConflict, true);
    }
    // endregion CRUD (Carsharing)

    // region CRUD (CarsharingAndInvoices)

    @WorkerThread
    public RxInserter<CarsharingAndInvoices> prepareInsertIntoCarsharingAndInvoices(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarsharingAndInvoices(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarsharingAndInvoices>> prepareInsertIntoCarsharingAndInvoicesAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarsharingAndInvoicesAsSingle(onConflict, true);
    }
    // endregion CRUD (CarsharingAndInvoices)

    // region CRUD (CarsharingAndStatusLog)

    @WorkerThread
    public RxInserter<CarsharingAndStatusLog> prepareInsertIntoCarsharingAndStatusLog(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarsharingAndStatusLog(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarsharingAndStatusLog>> prepareInsertIntoCarsharingAndStatusLogAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarsharingAndStatusLogAsSingle(onConflict, true);
    }
    // endregion CRUD (CarsharingAndStatusLog)

    // region CRUD (CarsharingAndZone)

    @WorkerThread
    public RxInserter<CarsharingAndZone> prepareInsertIntoCarsharingAndZone(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarsharingAndZone(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarsharingAndZone>> prepareInsertIntoCarsharingAndZoneAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarsharingAndZoneAsSingle(onConflict, true);
    }
    // endregion CRUD (CarsharingAndZone)

    // region CRUD (CarsharingCheck)

    @WorkerThread
    public RxInserter<CarsharingCheck> prepareInsertIntoCarsharingCheck(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarsharingCheck(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarsharingCheck>> prepareInsertIntoCarsharingCheckAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarsharingCheckAsSingle(onConflict, true);
    }
    // endregion CRUD (CarsharingCheck)

    // region CRUD (CarsharingDetail)

    @WorkerThread
    public RxInserter<CarsharingDetail> prepareInsertIntoCarsharingDetail(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarsharingDetail(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarsharingDetail>> prepareInsertIntoCarsharingDetailAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarsharingDetailAsSingle(onConflict, true);
    }
    // endregion CRUD (CarsharingDetail)

    // region CRUD (CarsharingField)

    @WorkerThread
    public RxInserter<CarsharingField> prepareInsertIntoCarsharingField(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarsharingField(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarsharingField>> prepareInsertIntoCarsharingFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarsharingFieldAsSingle(onConflict, true);
    }
    // endregion CRUD (CarsharingField)

    // region CRUD (CarsharingRide)

    @WorkerThread
    public RxInserter<CarsharingRide> prepareInsertIntoCarsharingRide(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarsharingRide(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarsharingRide>> prepareInsertIntoCarsharingRideAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarsharingRideAsSingle(onConflict, true);
    }
    // endregion CRUD (CarsharingRide)

    // region CRUD (CarsharingRideAndReportLog)

    @WorkerThread
    public RxInserter<CarsharingRideAndReportLog> prepareInsertIntoCarsharingRideAndReportLog(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarsharingRideAndReportLog(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarsharingRideAndReportLog>> prepareInsertIntoCarsharingRideAndReportLogAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarsharingRideAndReportLogAsSingle(onConflict, true);
    }
    // endregion CRUD (CarsharingRideAndReportLog)

    // region CRUD (CarsharingRideField)

    @WorkerThread
    public RxInserter<CarsharingRideField> prepareInsertIntoCarsharingRideField(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCarsharingRideField(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CarsharingRideField>> prepareInsertIntoCarsharingRideFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCarsharingRideFieldAsSingle(onConflict, true);
    }
    // endregion CRUD (CarsharingRideField)

    // region CRUD (Charge)

    @WorkerThread
    public RxInserter<Charge> prepareInsertIntoCharge(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCharge(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<Charge>> prepareInsertIntoChargeAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoChargeAsSingle(onConflict, true);
    }
    // endregion CRUD (Charge)

    // region CRUD (ChargeStation)

    @WorkerThread
    public RxInserter<ChargeStation> prepareInsertIntoChargeStation(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoChargeStation(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<ChargeStation>> prepareInsertIntoChargeStationAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoChargeStationAsSingle(onConflict, true);
    }
    // endregion CRUD (ChargeStation)

    // region CRUD (Check)

    @WorkerThread
    public RxInserter<Check> prepareInsertIntoCheck(@OnConflict int conflictAlgorithm) {
        // Check, its relationship rows and CheckField each take the algorithm from the caller.
        // CheckPhoto at the end of the class follows the same rule but only in the blocking form.
        return prepareInsertIntoCheck(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<Check>> prepareInsertIntoCheckAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCheckAsSingle(onConflict, true);
    }
    // endregion CRUD (Check)

    // region CRUD (CheckAndEquipment)

    @WorkerThread
    public RxInserter<CheckAndEquipment> prepareInsertIntoCheckAndEquipment(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCheckAndEquipment(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CheckAndEquipment>> prepareInsertIntoCheckAndEquipmentAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCheckAndEquipmentAsSingle(onConflict, true);
    }
    // endregion CRUD (CheckAndEquipment)

    // region CRUD (CheckAndPicture)

    @WorkerThread
    public RxInserter<CheckAndPicture> prepareInsertIntoCheckAndPicture(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCheckAndPicture(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CheckAndPicture>> prepareInsertIntoCheckAndPictureAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCheckAndPictureAsSingle(onConflict, true);
    }
    // endregion CRUD (CheckAndPicture)

    // region CRUD (CheckCarIdentity)

    @WorkerThread
    public RxInserter<CheckCarIdentity> prepareInsertIntoCheckCarIdentity(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCheckCarIdentity(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CheckCarIdentity>> prepareInsertIntoCheckCarIdentityAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCheckCarIdentityAsSingle(onConflict, true);
    }
    // endregion CRUD (CheckCarIdentity)

    // region CRUD (CheckField)

    @WorkerThread
    public RxInserter<CheckField> prepareInsertIntoCheckField(@OnConflict int conflictAlgorithm) {
        return prepareInsertIntoCheckField(conflictAlgorithm, true);
    }

    @CheckResult
    public Single<RxInserter<CheckField>> prepareInsertIntoCheckFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCheckFieldAsSingle(onConflict, true);
    }
    // endregion CRUD (CheckField)

    // region CRUD (CheckPhoto)

    @WorkerThread
    public RxInserter<CheckPhoto> prepareInsertIntoCheckPhoto(@OnConflict int conflictAlgorithm) {
        // CheckPhoto is the only entity here with no AsSingle variant. Callers that need it off
        // the main thread must schedule the call themselves.
        return prepareInsertIntoCheckPhoto(conflictAlgorithm, true);
    }

    // endregion CRUD (CheckPhoto)

    /*
     * One-argument convenience overloads for preparing inserters, one or two per model type: a
     * synchronous form returning RxInserter directly and an AsSingle form wrapping it in an RxJava
     * Single. Every method here only forwards the conflict mode and fixes the second argument of the
     * two-argument overload to true, so callers that need a different second argument must call that
     * overload themselves. The methods keep no state of their own and do no checking, so any rule on
     * inputs or threads is enforced, if at all, by the overloads they forward to. Types from the field
     * and relationship packages are imported explicitly because they sit outside this package; the
     * rest resolve from this package.
     */

    @CheckResult
    public Single<RxInserter<CheckPhoto>> prepareInsertIntoCheckPhotoAsSingle(@OnConflict final int onConflict) {
        // Same second argument as every other forwarding method in this class; keep them
        // consistent if one is changed.
        return prepareInsertIntoCheckPhotoAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<City> prepareInsertIntoCity(@OnConflict final int onConflict) {
        // Forwards unchanged, so a failure in the two-argument overload reaches the caller
        // directly rather than being wrapped.
        return prepareInsertIntoCity(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<City>> prepareInsertIntoCityAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCityAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Color> prepareInsertIntoColor(@OnConflict final int onConflict) {
        return prepareInsertIntoColor(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Color>> prepareInsertIntoColorAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoColorAsSingle(onConflict, true);
    }

    /**
     * Contract and ContractAndTerms have separate inserters; preparing one does not prepare the
     * other, so a caller storing both needs both inserters.
     */
    @WorkerThread
    public RxInserter<Contract> prepareInsertIntoContract(@OnConflict final int onConflict) {
        return prepareInsertIntoContract(onConflict, true);
    }

    /**
     * Inserter for a type from the relationship package; its rows are written on their own, and
     * this method does nothing to ensure the Contract rows exist first.
     */
    @WorkerThread
    public RxInserter<ContractAndTerms> prepareInsertIntoContractAndTerms(@OnConflict final int onConflict) {
        return prepareInsertIntoContractAndTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ContractAndTerms>> prepareInsertIntoContractAndTermsAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractAndTermsAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Contract>> prepareInsertIntoContractAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ContractDetail> prepareInsertIntoContractDetail(@OnConflict final int onConflict) {
        return prepareInsertIntoContractDetail(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ContractDetail>> prepareInsertIntoContractDetailAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractDetailAsSingle(onConflict, true);
    }

    /**
     * ContractField comes from the field package, not from this one; both forms return inserters
     * typed to that class.
     */
    @WorkerThread
    public RxInserter<ContractField> prepareInsertIntoContractField(@OnConflict final int onConflict) {
        return prepareInsertIntoContractField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ContractField>> prepareInsertIntoContractFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ContractOption> prepareInsertIntoContractOption(@OnConflict final int onConflict) {
        return prepareInsertIntoContractOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ContractOption>> prepareInsertIntoContractOptionAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ContractOwner> prepareInsertIntoContractOwner(@OnConflict final int onConflict) {
        return prepareInsertIntoContractOwner(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ContractOwner>> prepareInsertIntoContractOwnerAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoContractOwnerAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Country> prepareInsertIntoCountry(@OnConflict final int onConflict) {
        return prepareInsertIntoCountry(onConflict, true);
    }

    /**
     * CountryAndFlag is a relationship type; as with every inserter here, the conflict mode chosen
     * by the caller applies only to the rows this inserter writes.
     */
    @WorkerThread
    public RxInserter<CountryAndFlag> prepareInsertIntoCountryAndFlag(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryAndFlag(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<CountryAndFlag>> prepareInsertIntoCountryAndFlagAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryAndFlagAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Country>> prepareInsertIntoCountryAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryAsSingle(onConflict, true);
    }

    /**
     * CountryField is imported from the field package; the Country inserter above is a separate
     * method and type.
     */
    @WorkerThread
    public RxInserter<CountryField> prepareInsertIntoCountryField(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<CountryField>> prepareInsertIntoCountryFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<CountryPhone> prepareInsertIntoCountryPhone(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryPhone(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<CountryPhone>> prepareInsertIntoCountryPhoneAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCountryPhoneAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Coupon> prepareInsertIntoCoupon(@OnConflict final int onConflict) {
        return prepareInsertIntoCoupon(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Coupon>> prepareInsertIntoCouponAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCouponAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<CustomerServiceAgent> prepareInsertIntoCustomerServiceAgent(@OnConflict final int onConflict) {
        return prepareInsertIntoCustomerServiceAgent(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<CustomerServiceAgent>> prepareInsertIntoCustomerServiceAgentAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoCustomerServiceAgentAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Deposit> prepareInsertIntoDeposit(@OnConflict final int onConflict) {
        return prepareInsertIntoDeposit(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Deposit>> prepareInsertIntoDepositAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoDepositAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<DepositPaymentCard> prepareInsertIntoDepositPaymentCard(@OnConflict final int onConflict) {
        return prepareInsertIntoDepositPaymentCard(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<DepositPaymentCard>> prepareInsertIntoDepositPaymentCardAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoDepositPaymentCardAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<DriverIdentity> prepareInsertIntoDriverIdentity(@OnConflict final int onConflict) {
        return prepareInsertIntoDriverIdentity(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<DriverIdentity>> prepareInsertIntoDriverIdentityAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoDriverIdentityAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<DriverInfo> prepareInsertIntoDriverInfo(@OnConflict final int onConflict) {
        return prepareInsertIntoDriverInfo(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<DriverInfo>> prepareInsertIntoDriverInfoAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoDriverInfoAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Equipment> prepareInsertIntoEquipment(@OnConflict final int onConflict) {
        return prepareInsertIntoEquipment(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Equipment>> prepareInsertIntoEquipmentAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoEquipmentAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Fee> prepareInsertIntoFee(@OnConflict final int onConflict) {
        return prepareInsertIntoFee(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Fee>> prepareInsertIntoFeeAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoFeeAsSingle(onConflict, true);
    }

    /**
     * Filter and FilterField each have their own pair of methods; the conflict mode is chosen per
     * call, so the two may be prepared with different modes.
     */
    @WorkerThread
    public RxInserter<Filter> prepareInsertIntoFilter(@OnConflict final int onConflict) {
        return prepareInsertIntoFilter(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Filter>> prepareInsertIntoFilterAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoFilterAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<FilterField> prepareInsertIntoFilterField(@OnConflict final int onConflict) {
        return prepareInsertIntoFilterField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<FilterField>> prepareInsertIntoFilterFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoFilterFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Fuel> prepareInsertIntoFuel(@OnConflict final int onConflict) {
        return prepareInsertIntoFuel(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Fuel>> prepareInsertIntoFuelAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoFuelAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Geometry> prepareInsertIntoGeometry(@OnConflict final int onConflict) {
        return prepareInsertIntoGeometry(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Geometry>> prepareInsertIntoGeometryAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoGeometryAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Instructions> prepareInsertIntoInstructions(@OnConflict final int onConflict) {
        return prepareInsertIntoInstructions(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Instructions>> prepareInsertIntoInstructionsAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInstructionsAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Insurance> prepareInsertIntoInsurance(@OnConflict final int onConflict) {
        return prepareInsertIntoInsurance(onConflict, true);
    }

    /**
     * InsuranceAndOption and InsuranceOptionAndFee are separate relationship types with separate
     * inserters; both follow the same one-argument pattern.
     */
    @WorkerThread
    public RxInserter<InsuranceAndOption> prepareInsertIntoInsuranceAndOption(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceAndOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<InsuranceAndOption>> prepareInsertIntoInsuranceAndOptionAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceAndOptionAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Insurance>> prepareInsertIntoInsuranceAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<InsuranceOption> prepareInsertIntoInsuranceOption(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceOption(onConflict, true);
    }

    @WorkerThread
    public RxInserter<InsuranceOptionAndFee> prepareInsertIntoInsuranceOptionAndFee(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceOptionAndFee(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<InsuranceOptionAndFee>> prepareInsertIntoInsuranceOptionAndFeeAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceOptionAndFeeAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<InsuranceOption>> prepareInsertIntoInsuranceOptionAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInsuranceOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Invoice> prepareInsertIntoInvoice(@OnConflict final int onConflict) {
        return prepareInsertIntoInvoice(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Invoice>> prepareInsertIntoInvoiceAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoInvoiceAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ListedCar> prepareInsertIntoListedCar(@OnConflict final int onConflict) {
        return prepareInsertIntoListedCar(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ListedCar>> prepareInsertIntoListedCarAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoListedCarAsSingle(onConflict, true);
    }

    /**
     * Log, LogAndLogRecipient, LogField and LogRecipient each get both a synchronous and an
     * AsSingle form.
     */
    @WorkerThread
    public RxInserter<Log> prepareInsertIntoLog(@OnConflict final int onConflict) {
        return prepareInsertIntoLog(onConflict, true);
    }

    /**
     * Relationship inserter; it receives only onConflict from the caller, the second argument
     * being fixed to true like the rest.
     */
    @WorkerThread
    public RxInserter<LogAndLogRecipient> prepareInsertIntoLogAndLogRecipient(@OnConflict final int onConflict) {
        return prepareInsertIntoLogAndLogRecipient(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<LogAndLogRecipient>> prepareInsertIntoLogAndLogRecipientAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoLogAndLogRecipientAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Log>> prepareInsertIntoLogAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoLogAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<LogField> prepareInsertIntoLogField(@OnConflict final int onConflict) {
        return prepareInsertIntoLogField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<LogField>> prepareInsertIntoLogFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoLogFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<LogRecipient> prepareInsertIntoLogRecipient(@OnConflict final int onConflict) {
        return prepareInsertIntoLogRecipient(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<LogRecipient>> prepareInsertIntoLogRecipientAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoLogRecipientAsSingle(onConflict, true);
    }

    /**
     * MediaField below is imported from the field package; Media is from this package.
     */
    @WorkerThread
    public RxInserter<Media> prepareInsertIntoMedia(@OnConflict final int onConflict) {
        return prepareInsertIntoMedia(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Media>> prepareInsertIntoMediaAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoMediaAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<MediaField> prepareInsertIntoMediaField(@OnConflict final int onConflict) {
        return prepareInsertIntoMediaField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<MediaField>> prepareInsertIntoMediaFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoMediaFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ModelHolder> prepareInsertIntoModelHolder(@OnConflict final int onConflict) {
        return prepareInsertIntoModelHolder(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ModelHolder>> prepareInsertIntoModelHolderAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoModelHolderAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Offer> prepareInsertIntoOffer(@OnConflict final int onConflict) {
        return prepareInsertIntoOffer(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Offer>> prepareInsertIntoOfferAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoOfferAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Paper> prepareInsertIntoPaper(@OnConflict final int onConflict) {
        return prepareInsertIntoPaper(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Paper>> prepareInsertIntoPaperAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoPaperAsSingle(onConflict, true);
    }

    /**
     * Parking has the most related inserters in this class: four relationship types, plus
     * ParkingCar, ParkingDetail, ParkingField, ParkingOption and ParkingRating, each prepared
     * independently.
     */
    @WorkerThread
    public RxInserter<Parking> prepareInsertIntoParking(@OnConflict final int onConflict) {
        return prepareInsertIntoParking(onConflict, true);
    }

    /**
     * Relationship inserter for ParkingAndCancellationPolicy; the conflict mode is not shared with
     * the Parking inserter.
     */
    @WorkerThread
    public RxInserter<ParkingAndCancellationPolicy> prepareInsertIntoParkingAndCancellationPolicy(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndCancellationPolicy(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndCancellationPolicy>> prepareInsertIntoParkingAndCancellationPolicyAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndCancellationPolicyAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingAndParkingOption> prepareInsertIntoParkingAndParkingOption(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndParkingOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndParkingOption>> prepareInsertIntoParkingAndParkingOptionAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndParkingOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingAndTax> prepareInsertIntoParkingAndTax(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndTax(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndTax>> prepareInsertIntoParkingAndTaxAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndTaxAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingAndTerms> prepareInsertIntoParkingAndTerms(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingAndTerms>> prepareInsertIntoParkingAndTermsAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAndTermsAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Parking>> prepareInsertIntoParkingAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingCar> prepareInsertIntoParkingCar(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingCar(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingCar>> prepareInsertIntoParkingCarAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingCarAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingDetail> prepareInsertIntoParkingDetail(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingDetail(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingDetail>> prepareInsertIntoParkingDetailAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingDetailAsSingle(onConflict, true);
    }

    /**
     * This ParkingField resolves from this package: only ParkingField in the field package is
     * imported, under a different simple name, so the two do not clash.
     */
    @WorkerThread
    public RxInserter<ParkingField> prepareInsertIntoParkingField(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingField>> prepareInsertIntoParkingFieldAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingOption> prepareInsertIntoParkingOption(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingOption>> prepareInsertIntoParkingOptionAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ParkingRating> prepareInsertIntoParkingRating(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingRating(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ParkingRating>> prepareInsertIntoParkingRatingAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoParkingRatingAsSingle(onConflict, true);
    }

    /**
     * Pass and PassAndTerms are prepared by separate calls, like the other model and relationship
     * pairs.
     */
    @WorkerThread
    public RxInserter<Pass> prepareInsertIntoPass(@OnConflict final int onConflict) {
        return prepareInsertIntoPass(onConflict, true);
    }

    /**
     * Relationship inserter; same forwarding and fixed second argument as the others.
     */
    @WorkerThread
    public RxInserter<PassAndTerms> prepareInsertIntoPassAndTerms(@OnConflict final int onConflict) {
        return prepareInsertIntoPassAndTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PassAndTerms>> prepareInsertIntoPassAndTermsAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoPassAndTermsAsSingle(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Pass>> prepareInsertIntoPassAsSingle(@OnConflict final int onConflict) {
        return prepareInsertIntoPassAsSingle(onConflict, true);
    }


    @WorkerThread
    public RxInserter<PassField> prepareInsertIntoPassField(@OnConflict int onConflict) {
        // Every one-argument method in this class forwards to its two-argument overload with the
        // same literal true. Its meaning is set by that overload. To change it, edit each
        // forwarding method, since nothing here shares the value.
        return prepareInsertIntoPassField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PassField>> prepareInsertIntoPassFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPassFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Payment> prepareInsertIntoPayment(@OnConflict int onConflict) {
        return prepareInsertIntoPayment(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Payment>> prepareInsertIntoPaymentAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<PaymentMethod> prepareInsertIntoPaymentMethod(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethod(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PaymentMethod>> prepareInsertIntoPaymentMethodAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethodAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<PaymentMethodConfiguration> prepareInsertIntoPaymentMethodConfiguration(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethodConfiguration(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PaymentMethodConfiguration>> prepareInsertIntoPaymentMethodConfigurationAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethodConfigurationAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<PaymentMethodParams> prepareInsertIntoPaymentMethodParams(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethodParams(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PaymentMethodParams>> prepareInsertIntoPaymentMethodParamsAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentMethodParamsAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<PaymentParams> prepareInsertIntoPaymentParams(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentParams(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<PaymentParams>> prepareInsertIntoPaymentParamsAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPaymentParamsAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Phone> prepareInsertIntoPhone(@OnConflict int onConflict) {
        return prepareInsertIntoPhone(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Phone>> prepareInsertIntoPhoneAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoPhoneAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Rating> prepareInsertIntoRating(@OnConflict int onConflict) {
        return prepareInsertIntoRating(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Rating>> prepareInsertIntoRatingAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRatingAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RatingComment> prepareInsertIntoRatingComment(@OnConflict int onConflict) {
        return prepareInsertIntoRatingComment(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RatingComment>> prepareInsertIntoRatingCommentAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRatingCommentAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RatingDistribution> prepareInsertIntoRatingDistribution(@OnConflict int onConflict) {
        return prepareInsertIntoRatingDistribution(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RatingDistribution>> prepareInsertIntoRatingDistributionAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRatingDistributionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Recommended> prepareInsertIntoRecommended(@OnConflict int onConflict) {
        return prepareInsertIntoRecommended(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Recommended>> prepareInsertIntoRecommendedAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRecommendedAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Refill> prepareInsertIntoRefill(@OnConflict int onConflict) {
        return prepareInsertIntoRefill(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Refill>> prepareInsertIntoRefillAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRefillAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RefillDetail> prepareInsertIntoRefillDetail(@OnConflict int onConflict) {
        return prepareInsertIntoRefillDetail(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RefillDetail>> prepareInsertIntoRefillDetailAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRefillDetailAsSingle(onConflict, true);
    }

    /**
     * The Single variant for Rent is further down, after the RentAnd relationship methods, because
     * those names sort between the two.
     */
    @WorkerThread
    public RxInserter<Rent> prepareInsertIntoRent(@OnConflict int onConflict) {
        return prepareInsertIntoRent(onConflict, true);
    }

    /**
     * Relationship types get the same blocking and Single pair as plain entities, with the same
     * conflict code and forwarding rule.
     */
    @WorkerThread
    public RxInserter<RentAndCancellationPolicy> prepareInsertIntoRentAndCancellationPolicy(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndCancellationPolicy(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentAndCancellationPolicy>> prepareInsertIntoRentAndCancellationPolicyAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndCancellationPolicyAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentAndDriverIdentity> prepareInsertIntoRentAndDriverIdentity(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndDriverIdentity(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentAndDriverIdentity>> prepareInsertIntoRentAndDriverIdentityAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndDriverIdentityAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentAndInsurance> prepareInsertIntoRentAndInsurance(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndInsurance(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentAndInsurance>> prepareInsertIntoRentAndInsuranceAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndInsuranceAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentAndRentOption> prepareInsertIntoRentAndRentOption(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndRentOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentAndRentOption>> prepareInsertIntoRentAndRentOptionAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndRentOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentAndTax> prepareInsertIntoRentAndTax(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndTax(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentAndTax>> prepareInsertIntoRentAndTaxAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndTaxAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentAndTerms> prepareInsertIntoRentAndTerms(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentAndTerms>> prepareInsertIntoRentAndTermsAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAndTermsAsSingle(onConflict, true);
    }

    /**
     * Pairs with the blocking prepareInsertIntoRent above. It was moved here only by name order,
     * and both must stay in step on the forwarded literal.
     */
    @CheckResult
    public Single<RxInserter<Rent>> prepareInsertIntoRentAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentDetail> prepareInsertIntoRentDetail(@OnConflict int onConflict) {
        return prepareInsertIntoRentDetail(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentDetail>> prepareInsertIntoRentDetailAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentDetailAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentField> prepareInsertIntoRentField(@OnConflict int onConflict) {
        return prepareInsertIntoRentField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentField>> prepareInsertIntoRentFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentFieldAsSingle(onConflict, true);
    }

    /**
     * The Single variant for RentOption comes after the RentOptionAndFee pair because of name
     * order.
     */
    @WorkerThread
    public RxInserter<RentOption> prepareInsertIntoRentOption(@OnConflict int onConflict) {
        return prepareInsertIntoRentOption(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentOptionAndFee> prepareInsertIntoRentOptionAndFee(@OnConflict int onConflict) {
        return prepareInsertIntoRentOptionAndFee(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentOptionAndFee>> prepareInsertIntoRentOptionAndFeeAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentOptionAndFeeAsSingle(onConflict, true);
    }

    /**
     * Pairs with the blocking prepareInsertIntoRentOption above. It is split from it only by name
     * order.
     */
    @CheckResult
    public Single<RxInserter<RentOption>> prepareInsertIntoRentOptionAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RentRating> prepareInsertIntoRentRating(@OnConflict int onConflict) {
        return prepareInsertIntoRentRating(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RentRating>> prepareInsertIntoRentRatingAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRentRatingAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<ReportLog> prepareInsertIntoReportLog(@OnConflict int onConflict) {
        return prepareInsertIntoReportLog(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<ReportLog>> prepareInsertIntoReportLogAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoReportLogAsSingle(onConflict, true);
    }

    /**
     * The Single variant for Ride is further down, after the RideAnd relationship methods, for the
     * same sorting reason as Rent.
     */
    @WorkerThread
    public RxInserter<Ride> prepareInsertIntoRide(@OnConflict int onConflict) {
        return prepareInsertIntoRide(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideAndCancellationPolicy> prepareInsertIntoRideAndCancellationPolicy(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndCancellationPolicy(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideAndCancellationPolicy>> prepareInsertIntoRideAndCancellationPolicyAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndCancellationPolicyAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideAndRideOption> prepareInsertIntoRideAndRideOption(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndRideOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideAndRideOption>> prepareInsertIntoRideAndRideOptionAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndRideOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideAndTerms> prepareInsertIntoRideAndTerms(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideAndTerms>> prepareInsertIntoRideAndTermsAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideAndTermsAsSingle(onConflict, true);
    }

    /**
     * Pairs with the blocking prepareInsertIntoRide above. It is split from it only by name order.
     */
    @CheckResult
    public Single<RxInserter<Ride>> prepareInsertIntoRideAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideCancellationPolicy> prepareInsertIntoRideCancellationPolicy(@OnConflict int onConflict) {
        return prepareInsertIntoRideCancellationPolicy(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideCancellationPolicy>> prepareInsertIntoRideCancellationPolicyAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideCancellationPolicyAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideDetail> prepareInsertIntoRideDetail(@OnConflict int onConflict) {
        return prepareInsertIntoRideDetail(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideDetail>> prepareInsertIntoRideDetailAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideDetailAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideField> prepareInsertIntoRideField(@OnConflict int onConflict) {
        return prepareInsertIntoRideField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideField>> prepareInsertIntoRideFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideOption> prepareInsertIntoRideOption(@OnConflict int onConflict) {
        return prepareInsertIntoRideOption(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideOption>> prepareInsertIntoRideOptionAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideOptionAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<RideTracking> prepareInsertIntoRideTracking(@OnConflict int onConflict) {
        return prepareInsertIntoRideTracking(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<RideTracking>> prepareInsertIntoRideTrackingAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoRideTrackingAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Side> prepareInsertIntoSide(@OnConflict int onConflict) {
        return prepareInsertIntoSide(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Side>> prepareInsertIntoSideAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSideAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Signature> prepareInsertIntoSignature(@OnConflict int onConflict) {
        return prepareInsertIntoSignature(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Signature>> prepareInsertIntoSignatureAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSignatureAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<SpecialOffer> prepareInsertIntoSpecialOffer(@OnConflict int onConflict) {
        return prepareInsertIntoSpecialOffer(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<SpecialOffer>> prepareInsertIntoSpecialOfferAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSpecialOfferAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Spot> prepareInsertIntoSpot(@OnConflict int onConflict) {
        return prepareInsertIntoSpot(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Spot>> prepareInsertIntoSpotAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSpotAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<SpotHistory> prepareInsertIntoSpotHistory(@OnConflict int onConflict) {
        return prepareInsertIntoSpotHistory(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<SpotHistory>> prepareInsertIntoSpotHistoryAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSpotHistoryAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<StatusLog> prepareInsertIntoStatusLog(@OnConflict int onConflict) {
        return prepareInsertIntoStatusLog(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<StatusLog>> prepareInsertIntoStatusLogAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoStatusLogAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Suitable> prepareInsertIntoSuitable(@OnConflict int onConflict) {
        return prepareInsertIntoSuitable(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Suitable>> prepareInsertIntoSuitableAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoSuitableAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Tax> prepareInsertIntoTax(@OnConflict int onConflict) {
        return prepareInsertIntoTax(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Tax>> prepareInsertIntoTaxAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoTaxAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Terms> prepareInsertIntoTerms(@OnConflict int onConflict) {
        return prepareInsertIntoTerms(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Terms>> prepareInsertIntoTermsAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoTermsAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Ticket> prepareInsertIntoTicket(@OnConflict int onConflict) {
        return prepareInsertIntoTicket(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Ticket>> prepareInsertIntoTicketAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoTicketAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Timetable> prepareInsertIntoTimetable(@OnConflict int onConflict) {
        return prepareInsertIntoTimetable(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<Timetable>> prepareInsertIntoTimetableAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoTimetableAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<User> prepareInsertIntoUser(@OnConflict int onConflict) {
        return prepareInsertIntoUser(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<User>> prepareInsertIntoUserAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<UserField> prepareInsertIntoUserField(@OnConflict int onConflict) {
        return prepareInsertIntoUserField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<UserField>> prepareInsertIntoUserFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserFieldAsSingle(onConflict, true);
    }

    /**
     * The Single variant for UserGroup comes after the UserGroupAndUser pair because of name
     * order.
     */
    @WorkerThread
    public RxInserter<UserGroup> prepareInsertIntoUserGroup(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroup(onConflict, true);
    }

    /**
     * Join type between UserGroup and User. Its inserter follows the same conflict-code and
     * forwarding rules as the entity inserters.
     */
    @WorkerThread
    public RxInserter<UserGroupAndUser> prepareInsertIntoUserGroupAndUser(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroupAndUser(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<UserGroupAndUser>> prepareInsertIntoUserGroupAndUserAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroupAndUserAsSingle(onConflict, true);
    }

    /**
     * Pairs with the blocking prepareInsertIntoUserGroup above. It is split from it only by name
     * order.
     */
    @CheckResult
    public Single<RxInserter<UserGroup>> prepareInsertIntoUserGroupAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroupAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<UserGroupField> prepareInsertIntoUserGroupField(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroupField(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<UserGroupField>> prepareInsertIntoUserGroupFieldAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserGroupFieldAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<UserIdentity> prepareInsertIntoUserIdentity(@OnConflict int onConflict) {
        return prepareInsertIntoUserIdentity(onConflict, true);
    }

    @CheckResult
    public Single<RxInserter<UserIdentity>> prepareInsertIntoUserIdentityAsSingle(@OnConflict int onConflict) {
        return prepareInsertIntoUserIdentityAsSingle(onConflict, true);
    }

    @WorkerThread
    public RxInserter<Value> prepareInsertIntoValue(@OnConflict int onConflict) {
        return prepareInsertIntoValue(onConflict, true);
    }

    /*
     * Hands out inserters for every model table, all bound to the one connection below. Methods come
     * in pairs sorted by name: a blocking form that builds the inserter at once, and an AsSingle form
     * that builds it only when subscribed. The name sort puts an AsSingle form after any relation
     * types sharing its prefix, so a model's two forms can sit apart.
     */

    /**
     * non-blocking prepareInsertIntoValue() variant, with withoutAutoId set to true
     */
    @CheckResult
    public Single<RxInserter<Value>> prepareInsertIntoValueAsSingle(@OnConflict final int onConflictAlgorithm) {
        return prepareInsertIntoValueAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Prepares insert operation for the Voucher model, with withoutAutoId set to true.
     */
    @WorkerThread
    public RxInserter<Voucher> prepareInsertIntoVoucher(@OnConflict final int onConflictAlgorithm) {
        // Same true default as the Value overload. This builds the inserter immediately on the
        // calling thread, which @WorkerThread says must not be the main thread.
        return prepareInsertIntoVoucher(onConflictAlgorithm, true);
    }

    /**
     * non-blocking prepareInsertIntoVoucher() variant, with withoutAutoId set to true
     */
    @CheckResult
    public Single<RxInserter<Voucher>> prepareInsertIntoVoucherAsSingle(@OnConflict final int onConflictAlgorithm) {
        // The true default is fixed when this method is called. The inserter itself is not built
        // until the Single is subscribed.
        return prepareInsertIntoVoucherAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Prepares insert operation for the Zone model, with withoutAutoId set to true.
     */
    @WorkerThread
    public RxInserter<Zone> prepareInsertIntoZone(@OnConflict final int onConflictAlgorithm) {
        // Same true default for withoutAutoId. This is the blocking form, so keep it off the main
        // thread.
        return prepareInsertIntoZone(onConflictAlgorithm, true);
    }

    /**
     * Prepares insert operation for the ZoneAndGeometry model, with withoutAutoId set to true.
     */
    @WorkerThread
    public RxInserter<ZoneAndGeometry> prepareInsertIntoZoneAndGeometry(@OnConflict final int onConflictAlgorithm) {
        // Same true default. The relation models from the relationship package follow the same
        // rules as plain models.
        return prepareInsertIntoZoneAndGeometry(onConflictAlgorithm, true);
    }

    /**
     * non-blocking prepareInsertIntoZoneAndGeometry() variant, with withoutAutoId set to true
     */
    @CheckResult
    public Single<RxInserter<ZoneAndGeometry>> prepareInsertIntoZoneAndGeometryAsSingle(@OnConflict final int onConflictAlgorithm) {
        // Deferred form of the ZoneAndGeometry overload. It sits before the Zone variant because
        // of the name sort.
        return prepareInsertIntoZoneAndGeometryAsSingle(onConflictAlgorithm, true);
    }

    /**
     * non-blocking prepareInsertIntoZone() variant, with withoutAutoId set to true
     */
    @CheckResult
    public Single<RxInserter<Zone>> prepareInsertIntoZoneAsSingle(@OnConflict final int onConflictAlgorithm) {
        // Deferred form of the Zone overload with the same true default. Nothing is built until
        // subscription.
        return prepareInsertIntoZoneAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Prepares insert operation for the Address model.
     */
    @WorkerThread
    public RxInserter<Address> prepareInsertIntoAddress(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // onConflictAlgorithm must be one of the OnConflict constants, as the annotation marks. It
        // and withoutAutoId go to RxInserter unchanged, and nothing here checks them. Each call
        // returns a new inserter, and none is cached or reused.
        return new RxInserter<>(connection, Address_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoAddress() variant
     */
    @CheckResult
    public Single<RxInserter<Address>> prepareInsertIntoAddressAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // fromCallable runs the callable on every subscription, so nothing is built before then
        // and two subscriptions build two separate inserters. The work runs on whatever thread
        // subscribeOn picks, which is how a caller keeps it off the main thread. An exception
        // thrown while building reaches onError rather than the call site. A dropped Single does
        // nothing at all, which is why the method carries @CheckResult.
        return Single.fromCallable(new Callable<RxInserter<Address>>() {
            @Override
            public RxInserter<Address> call() throws Exception {
                // The anonymous class captures connection and both parameters. Java needs the
                // captured parameters to be final, which is why they are declared so.
                return new RxInserter<>(connection, Address_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the Adyen model.
     */
    @WorkerThread
    public RxInserter<Adyen> prepareInsertIntoAdyen(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Adyen_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoAdyen() variant
     */
    @CheckResult
    public Single<RxInserter<Adyen>> prepareInsertIntoAdyenAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Same deferred construction as the Address variant: built per subscription, errors go to
        // onError.
        return Single.fromCallable(new Callable<RxInserter<Adyen>>() {
            @Override
            public RxInserter<Adyen> call() throws Exception {
                return new RxInserter<>(connection, Adyen_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the AgencyConfigInstructions model.
     */
    @WorkerThread
    public RxInserter<AgencyConfigInstructions> prepareInsertIntoAgencyConfigInstructions(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, AgencyConfigInstructions_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoAgencyConfigInstructions() variant
     */
    @CheckResult
    public Single<RxInserter<AgencyConfigInstructions>> prepareInsertIntoAgencyConfigInstructionsAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AgencyConfigInstructions>>() {
            @Override
            public RxInserter<AgencyConfigInstructions> call() throws Exception {
                return new RxInserter<>(connection, AgencyConfigInstructions_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the AndroidApp model.
     */
    @WorkerThread
    public RxInserter<AndroidApp> prepareInsertIntoAndroidApp(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, AndroidApp_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoAndroidApp() variant
     */
    @CheckResult
    public Single<RxInserter<AndroidApp>> prepareInsertIntoAndroidAppAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AndroidApp>>() {
            @Override
            public RxInserter<AndroidApp> call() throws Exception {
                return new RxInserter<>(connection, AndroidApp_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the AppConfig model.
     */
    @WorkerThread
    public RxInserter<AppConfig> prepareInsertIntoAppConfig(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, AppConfig_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoAppConfig() variant
     */
    @CheckResult
    public Single<RxInserter<AppConfig>> prepareInsertIntoAppConfigAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppConfig>>() {
            @Override
            public RxInserter<AppConfig> call() throws Exception {
                return new RxInserter<>(connection, AppConfig_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the AppConfigServices model.
     */
    @WorkerThread
    public RxInserter<AppConfigServices> prepareInsertIntoAppConfigServices(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, AppConfigServices_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoAppConfigServices() variant
     */
    @CheckResult
    public Single<RxInserter<AppConfigServices>> prepareInsertIntoAppConfigServicesAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppConfigServices>>() {
            @Override
            public RxInserter<AppConfigServices> call() throws Exception {
                return new RxInserter<>(connection, AppConfigServices_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the Appointment model.
     */
    @WorkerThread
    public RxInserter<Appointment> prepareInsertIntoAppointment(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Appointment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Prepares insert operation for the AppointmentAndEquipment model.
     */
    @WorkerThread
    public RxInserter<AppointmentAndEquipment> prepareInsertIntoAppointmentAndEquipment(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The relation schemas are imported from the relationship package. Their inserters take
        // the same two arguments as the plain models.
        return new RxInserter<>(connection, AppointmentAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoAppointmentAndEquipment() variant
     */
    @CheckResult
    public Single<RxInserter<AppointmentAndEquipment>> prepareInsertIntoAppointmentAndEquipmentAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppointmentAndEquipment>>() {
            @Override
            public RxInserter<AppointmentAndEquipment> call() throws Exception {
                return new RxInserter<>(connection, AppointmentAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the AppointmentAndPicture model.
     */
    @WorkerThread
    public RxInserter<AppointmentAndPicture> prepareInsertIntoAppointmentAndPicture(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, AppointmentAndPicture_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoAppointmentAndPicture() variant
     */
    @CheckResult
    public Single<RxInserter<AppointmentAndPicture>> prepareInsertIntoAppointmentAndPictureAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppointmentAndPicture>>() {
            @Override
            public RxInserter<AppointmentAndPicture> call() throws Exception {
                return new RxInserter<>(connection, AppointmentAndPicture_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * non-blocking prepareInsertIntoAppointment() variant
     */
    @CheckResult
    public Single<RxInserter<Appointment>> prepareInsertIntoAppointmentAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Placed after the AppointmentAnd pairs because of the name sort. Otherwise it behaves
        // exactly like the Address variant.
        return Single.fromCallable(new Callable<RxInserter<Appointment>>() {
            @Override
            public RxInserter<Appointment> call() throws Exception {
                return new RxInserter<>(connection, Appointment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the AppointmentShuttle model.
     */
    @WorkerThread
    public RxInserter<AppointmentShuttle> prepareInsertIntoAppointmentShuttle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, AppointmentShuttle_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoAppointmentShuttle() variant
     */
    @CheckResult
    public Single<RxInserter<AppointmentShuttle>> prepareInsertIntoAppointmentShuttleAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppointmentShuttle>>() {
            @Override
            public RxInserter<AppointmentShuttle> call() throws Exception {
                return new RxInserter<>(connection, AppointmentShuttle_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the AppointmentShuttleSchedule model.
     */
    @WorkerThread
    public RxInserter<AppointmentShuttleSchedule> prepareInsertIntoAppointmentShuttleSchedule(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, AppointmentShuttleSchedule_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoAppointmentShuttleSchedule() variant
     */
    @CheckResult
    public Single<RxInserter<AppointmentShuttleSchedule>> prepareInsertIntoAppointmentShuttleScheduleAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppointmentShuttleSchedule>>() {
            @Override
            public RxInserter<AppointmentShuttleSchedule> call() throws Exception {
                return new RxInserter<>(connection, AppointmentShuttleSchedule_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the AppointmentValet model.
     */
    @WorkerThread
    public RxInserter<AppointmentValet> prepareInsertIntoAppointmentValet(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, AppointmentValet_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoAppointmentValet() variant
     */
    @CheckResult
    public Single<RxInserter<AppointmentValet>> prepareInsertIntoAppointmentValetAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppointmentValet>>() {
            @Override
            public RxInserter<AppointmentValet> call() throws Exception {
                return new RxInserter<>(connection, AppointmentValet_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the CancellationPolicy model.
     */
    @WorkerThread
    public RxInserter<CancellationPolicy> prepareInsertIntoCancellationPolicy(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoCancellationPolicy() variant
     */
    @CheckResult
    public Single<RxInserter<CancellationPolicy>> prepareInsertIntoCancellationPolicyAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CancellationPolicy>>() {
            @Override
            public RxInserter<CancellationPolicy> call() throws Exception {
                return new RxInserter<>(connection, CancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the Car model.
     */
    @WorkerThread
    public RxInserter<Car> prepareInsertIntoCar(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Blocking form for Car. Its deferred counterpart follows the CarAndEquipment pair because
        // of the name sort.
        return new RxInserter<>(connection, Car_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Prepares insert operation for the CarAndEquipment model.
     */
    @WorkerThread
    public RxInserter<CarAndEquipment> prepareInsertIntoCarAndEquipment(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CarAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoCarAndEquipment() variant
     */
    @CheckResult
    public Single<RxInserter<CarAndEquipment>> prepareInsertIntoCarAndEquipmentAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarAndEquipment>>() {
            @Override
            public RxInserter<CarAndEquipment> call() throws Exception {
                return new RxInserter<>(connection, CarAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * non-blocking prepareInsertIntoCar() variant
     */
    @CheckResult
    public Single<RxInserter<Car>> prepareInsertIntoCarAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Deferred form of prepareInsertIntoCar. Building, threading and error delivery match the
        // Address variant.
        return Single.fromCallable(new Callable<RxInserter<Car>>() {
            @Override
            public RxInserter<Car> call() throws Exception {
                return new RxInserter<>(connection, Car_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the CarBox model.
     */
    @WorkerThread
    public RxInserter<CarBox> prepareInsertIntoCarBox(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CarBox_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoCarBox() variant
     */
    @CheckResult
    public Single<RxInserter<CarBox>> prepareInsertIntoCarBoxAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarBox>>() {
            @Override
            public RxInserter<CarBox> call() throws Exception {
                return new RxInserter<>(connection, CarBox_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the CarBoxBluetoothAccessToken model.
     */
    @WorkerThread
    public RxInserter<CarBoxBluetoothAccessToken> prepareInsertIntoCarBoxBluetoothAccessToken(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CarBoxBluetoothAccessToken_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoCarBoxBluetoothAccessToken() variant
     */
    @CheckResult
    public Single<RxInserter<CarBoxBluetoothAccessToken>> prepareInsertIntoCarBoxBluetoothAccessTokenAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarBoxBluetoothAccessToken>>() {
            @Override
            public RxInserter<CarBoxBluetoothAccessToken> call() throws Exception {
                return new RxInserter<>(connection, CarBoxBluetoothAccessToken_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the CarBoxKeyUser model.
     */
    @WorkerThread
    public RxInserter<CarBoxKeyUser> prepareInsertIntoCarBoxKeyUser(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CarBoxKeyUser_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoCarBoxKeyUser() variant
     */
    @CheckResult
    public Single<RxInserter<CarBoxKeyUser>> prepareInsertIntoCarBoxKeyUserAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarBoxKeyUser>>() {
            @Override
            public RxInserter<CarBoxKeyUser> call() throws Exception {
                return new RxInserter<>(connection, CarBoxKeyUser_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the CarBoxMibKey model.
     */
    @WorkerThread
    public RxInserter<CarBoxMibKey> prepareInsertIntoCarBoxMibKey(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CarBoxMibKey_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoCarBoxMibKey() variant
     */
    @CheckResult
    public Single<RxInserter<CarBoxMibKey>> prepareInsertIntoCarBoxMibKeyAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarBoxMibKey>>() {
            @Override
            public RxInserter<CarBoxMibKey> call() throws Exception {
                return new RxInserter<>(connection, CarBoxMibKey_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the CarBoxParams model.
     */
    @WorkerThread
    public RxInserter<CarBoxParams> prepareInsertIntoCarBoxParams(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CarBoxParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoCarBoxParams() variant
     */
    @CheckResult
    public Single<RxInserter<CarBoxParams>> prepareInsertIntoCarBoxParamsAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarBoxParams>>() {
            @Override
            public RxInserter<CarBoxParams> call() throws Exception {
                return new RxInserter<>(connection, CarBoxParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the CarField model.
     */
    @WorkerThread
    public RxInserter<CarField> prepareInsertIntoCarField(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // CarField and its schema live in the field subpackage, hence the explicit imports. The
        // other plain model schemas used here need no import because they share this package.
        return new RxInserter<>(connection, CarField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoCarField() variant
     */
    @CheckResult
    public Single<RxInserter<CarField>> prepareInsertIntoCarFieldAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarField>>() {
            @Override
            public RxInserter<CarField> call() throws Exception {
                return new RxInserter<>(connection, CarField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the CarIdentity model.
     */
    @WorkerThread
    public RxInserter<CarIdentity> prepareInsertIntoCarIdentity(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CarIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoCarIdentity() variant
     */
    @CheckResult
    public Single<RxInserter<CarIdentity>> prepareInsertIntoCarIdentityAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarIdentity>>() {
            @Override
            public RxInserter<CarIdentity> call() throws Exception {
                return new RxInserter<>(connection, CarIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the CarUnique model.
     */
    @WorkerThread
    public RxInserter<CarUnique> prepareInsertIntoCarUnique(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CarUnique_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Prepares insert operation for the CarUniqueAndEquipment model.
     */
    @WorkerThread
    public RxInserter<CarUniqueAndEquipment> prepareInsertIntoCarUniqueAndEquipment(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CarUniqueAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * non-blocking prepareInsertIntoCarUniqueAndEquipment() variant
     */
    @CheckResult
    public Single<RxInserter<CarUniqueAndEquipment>> prepareInsertIntoCarUniqueAndEquipmentAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarUniqueAndEquipment>>() {
            @Override
            public RxInserter<CarUniqueAndEquipment> call() throws Exception {
                return new RxInserter<>(connection, CarUniqueAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * non-blocking prepareInsertIntoCarUnique() variant
     */
    @CheckResult
    public Single<RxInserter<CarUnique>> prepareInsertIntoCarUniqueAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Deferred form of prepareInsertIntoCarUnique. It sits after the CarUniqueAndEquipment
        // pair because of the name sort.
        return Single.fromCallable(new Callable<RxInserter<CarUnique>>() {
            @Override
            public RxInserter<CarUnique> call() throws Exception {
                return new RxInserter<>(connection, CarUnique_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Prepares insert operation for the Carsharing model.
     */
    @WorkerThread
    public RxInserter<Carsharing> prepareInsertIntoCarsharing(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Carsharing_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Prepares insert operation for the CarsharingAndInvoices model.
     */
    @WorkerThread
    public RxInserter<CarsharingAndInvoices> prepareInsertIntoCarsharingAndInvoices(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The relation schema comes from the relationship package. Like every blocking form, this
        // builds the inserter at once, so call it off the main thread.
        return new RxInserter<>(connection, CarsharingAndInvoices_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /*
     * Database handle that hands out one inserter per table. The methods differ only in the entity
     * type and the schema singleton they pass; the conflict algorithm and the auto-id flag are passed
     * on unchanged, so each caller picks both for each insert. Methods are sorted by name, so a
     * table's AsSingle form follows its plain form unless another name sorts in between (Check,
     * Contract and CarsharingRide). When adding a table, pass that table's own schema INSTANCE in both
     * forms.
     */

    @androidx.annotation.CheckResult
    public Single<RxInserter<CarsharingAndInvoices>> prepareInsertIntoCarsharingAndInvoicesAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        // An anonymous Callable that does the same as the lambda forms below. It reads connection
        // through the enclosing instance when call() runs, not when the Callable is created. The
        // two parameters are captured, so they must stay effectively final.
        return Single.fromCallable((java.util.concurrent.Callable<RxInserter<CarsharingAndInvoices>>)new java.util.concurrent.Callable<RxInserter<CarsharingAndInvoices>>() {
                    public RxInserter<CarsharingAndInvoices> call() throws java.lang.Exception {
                        // onConflictAlgorithm is meant to be one of the OnConflict constants. The
                        // annotation only lets lint flag other ints; nothing here checks the value
                        // at runtime.
                        return new RxInserter<CarsharingAndInvoices>(connection, CarsharingAndInvoices_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
                    }
        });
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingAndStatusLog> prepareInsertIntoCarsharingAndStatusLog(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
            boolean withoutAutoId
    ) {
        // The diamond takes its type argument from the return type,
        // RxInserter<CarsharingAndStatusLog>. Only the schema argument ties the inserter to a
        // table, so it must be the schema of that same entity.
        return new RxInserter<>(connection, CarsharingAndStatusLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @androidx.annotation.CheckResult
    public Single<RxInserter<CarsharingAndStatusLog>> prepareInsertIntoCarsharingAndStatusLogAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId
    )
    {
        // Same construction as prepareInsertIntoCarsharingAndStatusLog, moved into a lambda. With
        // no cast, the lambda's type is inferred from the h0 parameter it is passed to.
        return Single.fromCallable(() -> new RxInserter<>(connection, CarsharingAndStatusLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingAndZone> prepareInsertIntoCarsharingAndZone(
            @com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
            boolean withoutAutoId
    )
    {
        // Returns a new inserter on each call. Nothing is cached, so two calls give two
        // independent inserters over the same connection.
        return new RxInserter<>(connection, CarsharingAndZone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    
    @androidx.annotation.CheckResult
    public Single<RxInserter<CarsharingAndZone>> prepareInsertIntoCarsharingAndZoneAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId
    )
    {
        // Each subscription that invokes the Callable builds a fresh inserter. Parameters are
        // captured once, so every build uses the values from this call.
        return Single.fromCallable(() -> new RxInserter<>(connection, CarsharingAndZone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId));
    }

    @CheckResult
    public Single<RxInserter<Carsharing>> prepareInsertIntoCarsharingAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        // The cast fixes the lambda's type as Callable, so the h0 call resolves the same way as
        // the anonymous-class form above without relying on inference.
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<Carsharing>>) (() -> new RxInserter<Carsharing>(connection, Carsharing_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @WorkerThread
    public RxInserter<CarsharingCheck> prepareInsertIntoCarsharingCheck(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId
    )
    {
        // withoutAutoId is passed straight through; what the flag changes is decided inside
        // RxInserter, not here.
        return new RxInserter<>(connection, CarsharingCheck_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    
    @CheckResult
    public Single<RxInserter<CarsharingCheck>> prepareInsertIntoCarsharingCheckAsSingle(
            @OnConflict int onConflictAlgorithm, boolean withoutAutoId
    )
    {
        // The deferred and immediate forms for CarsharingCheck pass identical arguments. Keep them
        // in step if either one changes.
        return Single.fromCallable(() -> new RxInserter<>(connection, CarsharingCheck_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingDetail> prepareInsertIntoCarsharingDetail(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Explicit type argument, same effect as the diamond used above.
        return new RxInserter<CarsharingDetail>(connection, CarsharingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingDetail>> prepareInsertIntoCarsharingDetailAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CarsharingDetail>>) (() -> new RxInserter<CarsharingDetail>(connection, CarsharingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingField> prepareInsertIntoCarsharingField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CarsharingField>(connection, CarsharingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingField>> prepareInsertIntoCarsharingFieldAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CarsharingField>>) (() -> new RxInserter<CarsharingField>(connection, CarsharingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingRide> prepareInsertIntoCarsharingRide(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Immediate form for CarsharingRide. Its AsSingle form comes after the
        // CarsharingRideAndReportLog methods because of name order.
        return new RxInserter<CarsharingRide>(connection, CarsharingRide_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingRideAndReportLog> prepareInsertIntoCarsharingRideAndReportLog(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CarsharingRideAndReportLog>(connection, CarsharingRideAndReportLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingRideAndReportLog>> prepareInsertIntoCarsharingRideAndReportLogAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CarsharingRideAndReportLog>>) (() -> new RxInserter<CarsharingRideAndReportLog>(connection, CarsharingRideAndReportLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    /**
     * Deferred form for CarsharingRide, matching prepareInsertIntoCarsharingRide in schema and
     * argument order.
     */
    @CheckResult
    public Single<RxInserter<CarsharingRide>> prepareInsertIntoCarsharingRideAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CarsharingRide>>) (() -> new RxInserter<CarsharingRide>(connection, CarsharingRide_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CarsharingRideField> prepareInsertIntoCarsharingRideField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CarsharingRideField>(connection, CarsharingRideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarsharingRideField>> prepareInsertIntoCarsharingRideFieldAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CarsharingRideField>>) (() -> new RxInserter<CarsharingRideField>(connection, CarsharingRideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<Charge> prepareInsertIntoCharge(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<Charge>(connection, Charge_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Charge>> prepareInsertIntoChargeAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<Charge>>) (() -> new RxInserter<Charge>(connection, Charge_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ChargeStation> prepareInsertIntoChargeStation(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ChargeStation>(connection, ChargeStation_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ChargeStation>> prepareInsertIntoChargeStationAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ChargeStation>>) (() -> new RxInserter<ChargeStation>(connection, ChargeStation_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<Check> prepareInsertIntoCheck(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Immediate form for Check. Its AsSingle form follows the CheckAndEquipment and
        // CheckAndPicture methods.
        return new RxInserter<Check>(connection, Check_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CheckAndEquipment> prepareInsertIntoCheckAndEquipment(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CheckAndEquipment>(connection, CheckAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckAndEquipment>> prepareInsertIntoCheckAndEquipmentAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CheckAndEquipment>>) (() -> new RxInserter<CheckAndEquipment>(connection, CheckAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CheckAndPicture> prepareInsertIntoCheckAndPicture(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CheckAndPicture>(connection, CheckAndPicture_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckAndPicture>> prepareInsertIntoCheckAndPictureAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CheckAndPicture>>) (() -> new RxInserter<CheckAndPicture>(connection, CheckAndPicture_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    /**
     * Deferred form for Check, placed after the CheckAnd methods by name order.
     */
    @CheckResult
    public Single<RxInserter<Check>> prepareInsertIntoCheckAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<Check>>) (() -> new RxInserter<Check>(connection, Check_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CheckCarIdentity> prepareInsertIntoCheckCarIdentity(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CheckCarIdentity>(connection, CheckCarIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckCarIdentity>> prepareInsertIntoCheckCarIdentityAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CheckCarIdentity>>) (() -> new RxInserter<CheckCarIdentity>(connection, CheckCarIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CheckField> prepareInsertIntoCheckField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CheckField>(connection, CheckField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckField>> prepareInsertIntoCheckFieldAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CheckField>>) (() -> new RxInserter<CheckField>(connection, CheckField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CheckPhoto> prepareInsertIntoCheckPhoto(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<CheckPhoto>(connection, CheckPhoto_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CheckPhoto>> prepareInsertIntoCheckPhotoAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<CheckPhoto>>) (() -> new RxInserter<CheckPhoto>(connection, CheckPhoto_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<City> prepareInsertIntoCity(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<City>(connection, City_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<City>> prepareInsertIntoCityAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<City>>) (() -> new RxInserter<City>(connection, City_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<Color> prepareInsertIntoColor(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<Color>(connection, Color_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Color>> prepareInsertIntoColorAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<Color>>) (() -> new RxInserter<Color>(connection, Color_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<Contract> prepareInsertIntoContract(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Immediate form for Contract. Its AsSingle form follows the ContractAndTerms methods.
        return new RxInserter<Contract>(connection, Contract_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ContractAndTerms> prepareInsertIntoContractAndTerms(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ContractAndTerms>(connection, ContractAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ContractAndTerms>> prepareInsertIntoContractAndTermsAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ContractAndTerms>>) (() -> new RxInserter<ContractAndTerms>(connection, ContractAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    /**
     * Deferred form for Contract, matching prepareInsertIntoContract in schema and argument order.
     */
    @CheckResult
    public Single<RxInserter<Contract>> prepareInsertIntoContractAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<Contract>>) (() -> new RxInserter<Contract>(connection, Contract_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ContractDetail> prepareInsertIntoContractDetail(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ContractDetail>(connection, ContractDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ContractDetail>> prepareInsertIntoContractDetailAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ContractDetail>>) (() -> new RxInserter<ContractDetail>(connection, ContractDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ContractField> prepareInsertIntoContractField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ContractField>(connection, ContractField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ContractField>> prepareInsertIntoContractFieldAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ContractField>>) (() -> new RxInserter<ContractField>(connection, ContractField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ContractOption> prepareInsertIntoContractOption(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ContractOption>(connection, ContractOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ContractOption>> prepareInsertIntoContractOptionAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ContractOption>>) (() -> new RxInserter<ContractOption>(connection, ContractOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<ContractOwner> prepareInsertIntoContractOwner(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<ContractOwner>(connection, ContractOwner_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ContractOwner>> prepareInsertIntoContractOwnerAsSingle(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm,
                                                                                                            boolean withoutAutoId) {
        return Single.fromCallable(
                (java.util.concurrent.Callable<RxInserter<ContractOwner>>) (() -> new RxInserter<ContractOwner>(connection, ContractOwner_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId)));
    }

    @androidx.annotation.WorkerThread
    public RxInserter<Country> prepareInsertIntoCountry(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Immediate form only. It runs on the calling thread, which must be a background thread as
        // @WorkerThread says.
        return new RxInserter<Country>(connection, Country_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @androidx.annotation.WorkerThread
    public RxInserter<CountryAndFlag> prepareInsertIntoCountryAndFlag(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Immediate form for the country-to-flag table. As with the others, onConflictAlgorithm is
        // not checked before it reaches RxInserter.
        return new RxInserter<CountryAndFlag>(connection, CountryAndFlag_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CountryAndFlag>> prepareInsertIntoCountryAndFlagAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
          // The RxInserter is created only inside call(). Each run of the Callable makes a new
          // inserter, so two subscribers never share one.
          return Single.fromCallable(new Callable<RxInserter<CountryAndFlag>>() {
              @Override
              public RxInserter<CountryAndFlag> call() throws Exception {
                  // onConflictAlgorithm should be one of the OnConflict constants, as the
                  // annotation on the parameter asks. Lint checks that at build time; nothing here
                  // checks it at runtime.
                  return new RxInserter<>(connection, CountryAndFlag_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
              }
          });
      }

    /**
     * Country also has only the Single form in this class. Code already on a worker thread still
     * has to go through the Single to get this inserter.
     */
    @CheckResult
    public Single<RxInserter<Country>> prepareInsertIntoCountryAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Country>>() {
            @Override
            public RxInserter<Country> call() throws Exception {
                return new RxInserter<>(connection, Country_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<CountryField> prepareInsertIntoCountryField(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CountryField_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This builds the same thing as the direct method above, but inside a Callable. If the schema
     * or the argument list of one changes, change the other to match.
     */
    @CheckResult
    public Single<RxInserter<CountryField>> prepareInsertIntoCountryFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CountryField>>() {
            @Override
            public RxInserter<CountryField> call() throws Exception {
                return new RxInserter<>(connection, CountryField_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for CountryPhone. Call it only off the main thread.
     */
    @WorkerThread
    public RxInserter<CountryPhone> prepareInsertIntoCountryPhone(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CountryPhone_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for CountryPhone. It takes the same arguments as the direct form.
     */
    @CheckResult
    public Single<RxInserter<CountryPhone>> prepareInsertIntoCountryPhoneAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CountryPhone>>() {
            @Override
            public RxInserter<CountryPhone> call() throws Exception {
                return new RxInserter<>(connection, CountryPhone_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Coupon. The caller owns the returned inserter, and this class
     * keeps no reference to it.
     */
    @WorkerThread
    public RxInserter<Coupon> prepareInsertIntoCoupon(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Coupon_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Coupon.
     */
    @CheckResult
    public Single<RxInserter<Coupon>> prepareInsertIntoCouponAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Coupon>>() {
            @Override
            public RxInserter<Coupon> call() throws Exception {
                return new RxInserter<>(connection, Coupon_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for CustomerServiceAgent.
     */
    @WorkerThread
    public RxInserter<CustomerServiceAgent> prepareInsertIntoCustomerServiceAgent(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, CustomerServiceAgent_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for CustomerServiceAgent.
     */
    @CheckResult
    public Single<RxInserter<CustomerServiceAgent>> prepareInsertIntoCustomerServiceAgentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CustomerServiceAgent>>() {
            @Override
            public RxInserter<CustomerServiceAgent> call() throws Exception {
                return new RxInserter<>(connection, CustomerServiceAgent_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Deposit.
     */
    @WorkerThread
    public RxInserter<Deposit> prepareInsertIntoDeposit(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Deposit_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Deposit.
     */
    @CheckResult
    public Single<RxInserter<Deposit>> prepareInsertIntoDepositAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Deposit>>() {
            @Override
            public RxInserter<Deposit> call() throws Exception {
                return new RxInserter<>(connection, Deposit_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for DepositPaymentCard. It uses its own schema, separate from the
     * one for Deposit.
     */
    @WorkerThread
    public RxInserter<DepositPaymentCard> prepareInsertIntoDepositPaymentCard(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, DepositPaymentCard_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for DepositPaymentCard.
     */
    @CheckResult
    public Single<RxInserter<DepositPaymentCard>> prepareInsertIntoDepositPaymentCardAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<DepositPaymentCard>>() {
            @Override
            public RxInserter<DepositPaymentCard> call() throws Exception {
                return new RxInserter<>(connection, DepositPaymentCard_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for DriverIdentity.
     */
    @WorkerThread
    public RxInserter<DriverIdentity> prepareInsertIntoDriverIdentity(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, DriverIdentity_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for DriverIdentity.
     */
    @CheckResult
    public Single<RxInserter<DriverIdentity>> prepareInsertIntoDriverIdentityAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<DriverIdentity>>() {
            @Override
            public RxInserter<DriverIdentity> call() throws Exception {
                return new RxInserter<>(connection, DriverIdentity_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for DriverInfo.
     */
    @WorkerThread
    public RxInserter<DriverInfo> prepareInsertIntoDriverInfo(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, DriverInfo_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for DriverInfo.
     */
    @CheckResult
    public Single<RxInserter<DriverInfo>> prepareInsertIntoDriverInfoAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<DriverInfo>>() {
            @Override
            public RxInserter<DriverInfo> call() throws Exception {
                return new RxInserter<>(connection, DriverInfo_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Equipment.
     */
    @WorkerThread
    public RxInserter<Equipment> prepareInsertIntoEquipment(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Equipment_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Equipment.
     */
    @CheckResult
    public Single<RxInserter<Equipment>> prepareInsertIntoEquipmentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Equipment>>() {
            @Override
            public RxInserter<Equipment> call() throws Exception {
                return new RxInserter<>(connection, Equipment_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Fee. InsuranceOptionAndFee has its own inserter further down.
     */
    @WorkerThread
    public RxInserter<Fee> prepareInsertIntoFee(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Fee_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Fee.
     */
    @CheckResult
    public Single<RxInserter<Fee>> prepareInsertIntoFeeAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Fee>>() {
            @Override
            public RxInserter<Fee> call() throws Exception {
                return new RxInserter<>(connection, Fee_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Filter. FilterField uses a separate schema and has its own
     * inserter.
     */
    @WorkerThread
    public RxInserter<Filter> prepareInsertIntoFilter(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Filter_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Filter.
     */
    @CheckResult
    public Single<RxInserter<Filter>> prepareInsertIntoFilterAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Filter>>() {
            @Override
            public RxInserter<Filter> call() throws Exception {
                return new RxInserter<>(connection, Filter_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for FilterField, which comes from the field package.
     */
    @WorkerThread
    public RxInserter<FilterField> prepareInsertIntoFilterField(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, FilterField_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for FilterField.
     */
    @CheckResult
    public Single<RxInserter<FilterField>> prepareInsertIntoFilterFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<FilterField>>() {
            @Override
            public RxInserter<FilterField> call() throws Exception {
                return new RxInserter<>(connection, FilterField_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Fuel.
     */
    @WorkerThread
    public RxInserter<Fuel> prepareInsertIntoFuel(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Fuel_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Fuel.
     */
    @CheckResult
    public Single<RxInserter<Fuel>> prepareInsertIntoFuelAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Fuel>>() {
            @Override
            public RxInserter<Fuel> call() throws Exception {
                return new RxInserter<>(connection, Fuel_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Geometry.
     */
    @WorkerThread
    public RxInserter<Geometry> prepareInsertIntoGeometry(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Geometry_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Geometry.
     */
    @CheckResult
    public Single<RxInserter<Geometry>> prepareInsertIntoGeometryAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Geometry>>() {
            @Override
            public RxInserter<Geometry> call() throws Exception {
                return new RxInserter<>(connection, Geometry_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Instructions.
     */
    @WorkerThread
    public RxInserter<Instructions> prepareInsertIntoInstructions(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Instructions_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Instructions.
     */
    @CheckResult
    public Single<RxInserter<Instructions>> prepareInsertIntoInstructionsAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Instructions>>() {
            @Override
            public RxInserter<Instructions> call() throws Exception {
                return new RxInserter<>(connection, Instructions_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Insurance. Its Single form is not next to it; it comes after the
     * InsuranceAndOption methods.
     */
    @WorkerThread
    public RxInserter<Insurance> prepareInsertIntoInsurance(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Insurance_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * InsuranceAndOption comes from the relationship package. This is its direct form, placed
     * between the two Insurance methods.
     */
    @WorkerThread
    public RxInserter<InsuranceAndOption> prepareInsertIntoInsuranceAndOption(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, InsuranceAndOption_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for InsuranceAndOption.
     */
    @CheckResult
    public Single<RxInserter<InsuranceAndOption>> prepareInsertIntoInsuranceAndOptionAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<InsuranceAndOption>>() {
            @Override
            public RxInserter<InsuranceAndOption> call() throws Exception {
                return new RxInserter<>(connection, InsuranceAndOption_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the Single form for Insurance. It pairs with the direct form near the top of the
     * Insurance group.
     */
    @CheckResult
    public Single<RxInserter<Insurance>> prepareInsertIntoInsuranceAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Insurance>>() {
            @Override
            public RxInserter<Insurance> call() throws Exception {
                return new RxInserter<>(connection, Insurance_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for InsuranceOption. Its Single form comes after the
     * InsuranceOptionAndFee methods.
     */
    @WorkerThread
    public RxInserter<InsuranceOption> prepareInsertIntoInsuranceOption(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, InsuranceOption_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * InsuranceOptionAndFee comes from the relationship package. This is its direct form.
     */
    @WorkerThread
    public RxInserter<InsuranceOptionAndFee> prepareInsertIntoInsuranceOptionAndFee(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, InsuranceOptionAndFee_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for InsuranceOptionAndFee.
     */
    @CheckResult
    public Single<RxInserter<InsuranceOptionAndFee>> prepareInsertIntoInsuranceOptionAndFeeAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<InsuranceOptionAndFee>>() {
            @Override
            public RxInserter<InsuranceOptionAndFee> call() throws Exception {
                return new RxInserter<>(connection, InsuranceOptionAndFee_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the Single form for InsuranceOption. It pairs with the direct form above the
     * InsuranceOptionAndFee methods.
     */
    @CheckResult
    public Single<RxInserter<InsuranceOption>> prepareInsertIntoInsuranceOptionAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<InsuranceOption>>() {
            @Override
            public RxInserter<InsuranceOption> call() throws Exception {
                return new RxInserter<>(connection, InsuranceOption_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Invoice.
     */
    @WorkerThread
    public RxInserter<Invoice> prepareInsertIntoInvoice(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Invoice_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Invoice.
     */
    @CheckResult
    public Single<RxInserter<Invoice>> prepareInsertIntoInvoiceAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Invoice>>() {
            @Override
            public RxInserter<Invoice> call() throws Exception {
                return new RxInserter<>(connection, Invoice_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for ListedCar.
     */
    @WorkerThread
    public RxInserter<ListedCar> prepareInsertIntoListedCar(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, ListedCar_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for ListedCar.
     */
    @CheckResult
    public Single<RxInserter<ListedCar>> prepareInsertIntoListedCarAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<ListedCar>>() {
            @Override
            public RxInserter<ListedCar> call() throws Exception {
                return new RxInserter<>(connection, ListedCar_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Log. Its Single form comes after the LogAndLogRecipient methods.
     */
    @WorkerThread
    public RxInserter<Log> prepareInsertIntoLog(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Log_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * LogAndLogRecipient comes from the relationship package. This is its direct form.
     */
    @WorkerThread
    public RxInserter<LogAndLogRecipient> prepareInsertIntoLogAndLogRecipient(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, LogAndLogRecipient_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for LogAndLogRecipient.
     */
    @CheckResult
    public Single<RxInserter<LogAndLogRecipient>> prepareInsertIntoLogAndLogRecipientAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<LogAndLogRecipient>>() {
            @Override
            public RxInserter<LogAndLogRecipient> call() throws Exception {
                return new RxInserter<>(connection, LogAndLogRecipient_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the Single form for Log. It pairs with the direct form above the LogAndLogRecipient
     * methods.
     */
    @CheckResult
    public Single<RxInserter<Log>> prepareInsertIntoLogAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Log>>() {
            @Override
            public RxInserter<Log> call() throws Exception {
                return new RxInserter<>(connection, Log_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for LogField, which comes from the field package.
     */
    @WorkerThread
    public RxInserter<LogField> prepareInsertIntoLogField(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, LogField_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for LogField.
     */
    @CheckResult
    public Single<RxInserter<LogField>> prepareInsertIntoLogFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<LogField>>() {
            @Override
            public RxInserter<LogField> call() throws Exception {
                return new RxInserter<>(connection, LogField_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for LogRecipient. LogAndLogRecipient uses its own schema and
     * inserter.
     */
    @WorkerThread
    public RxInserter<LogRecipient> prepareInsertIntoLogRecipient(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, LogRecipient_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for LogRecipient.
     */
    @CheckResult
    public Single<RxInserter<LogRecipient>> prepareInsertIntoLogRecipientAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<LogRecipient>>() {
            @Override
            public RxInserter<LogRecipient> call() throws Exception {
                return new RxInserter<>(connection, LogRecipient_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * This is the direct form for Media.
     */
    @WorkerThread
    public RxInserter<Media> prepareInsertIntoMedia(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Media_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This is the Single form for Media.
     */
    @CheckResult
    public Single<RxInserter<Media>> prepareInsertIntoMediaAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Media>>() {
            @Override
            public RxInserter<Media> call() throws Exception {
                return new RxInserter<>(connection, Media_Schema.INSTANCE,
                      onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * MediaField has only the direct form in this class. Callers must already be off the main
     * thread, because no Single wraps it here.
     */
    @WorkerThread
    public RxInserter<MediaField> prepareInsertIntoMediaField(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, MediaField_Schema.INSTANCE,
              onConflictAlgorithm, withoutAutoId);
    }

    /*
     * Gives out one insert helper per stored model type. Most types come in two forms: a direct call
     * meant for a worker thread, and an AsSingle variant that waits until subscription to build the
     * helper. Methods are sorted by full method name, not grouped by model. That is why a model's
     * AsSingle variant can come after the relationship types whose names start with the model's name.
     */

    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.MediaField>> prepareInsertIntoMediaFieldAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // fromCallable runs the construction on the subscribing thread, so a subscribeOn applied
        // to the returned Single decides where the inserter is built. An exception from the
        // constructor reaches the subscriber as onError; it is never thrown out of this method.
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.MediaField>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.MediaField> call() throws Exception {
                // The schema singleton must belong to the same model as the Single's type
                // argument. With the diamond operator, a schema for another model fails to compile
                // instead of quietly building an inserter for the wrong model.
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.field.MediaField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ModelHolder> prepareInsertIntoModelHolder(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Built right away on the caller's thread, unlike in the AsSingle variant. Any exception
        // from the constructor goes straight to the caller.
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ModelHolder_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ModelHolder variant. It follows the same rules as the MediaField one: nothing runs
     * before subscription, and each subscriber gets a fresh inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ModelHolder>> prepareInsertIntoModelHolderAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ModelHolder>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ModelHolder> call() throws Exception {
                // Uses ModelHolder_Schema; it must match the ModelHolder type argument of the
                // Single.
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ModelHolder_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Offer inserter for worker threads. The conflict algorithm and the auto-id flag are
     * fixed once the inserter is built.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Offer> prepareInsertIntoOffer(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Offer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Offer variant. Subscribe to trigger construction; a Single that is never subscribed
     * creates nothing.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Offer>> prepareInsertIntoOfferAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Offer>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Offer> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Offer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Paper inserter. It is built on the caller's thread, and constructor errors are thrown
     * to the caller.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Paper> prepareInsertIntoPaper(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Paper_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Paper variant. Construction errors arrive as onError instead of being thrown.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Paper>> prepareInsertIntoPaperAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Paper>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Paper> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Paper_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Parking inserter. Because of name ordering, its AsSingle variant comes after the
     * Parking relationship methods.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Parking> prepareInsertIntoParking(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Parking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * The relationship model and its schema both come from the relationship package. Keep the two
     * in the same package when moving them, or the schema reference here breaks.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy> prepareInsertIntoParkingAndCancellationPolicy(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred variant for the ParkingAndCancellationPolicy relationship. Each subscription yields
     * a new inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy>> prepareInsertIntoParkingAndCancellationPolicyAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct inserter for the ParkingAndParkingOption relationship. Like the other relationship
     * methods, it uses the relationship package.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption> prepareInsertIntoParkingAndParkingOption(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingAndParkingOption variant. Nothing is built until subscription.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption>> prepareInsertIntoParkingAndParkingOptionAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingAndTax inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax> prepareInsertIntoParkingAndTax(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingAndTax variant. Use subscribeOn to control which thread builds the inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax>> prepareInsertIntoParkingAndTaxAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingAndTerms inserter. Constructor errors are thrown to the caller.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms> prepareInsertIntoParkingAndTerms(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingAndTerms variant. Constructor errors arrive through onError.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms>> prepareInsertIntoParkingAndTermsAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Deferred Parking variant. Sorting by name places it after the ParkingAnd methods, away from
     * its direct form.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Parking>> prepareInsertIntoParkingAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Parking>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Parking> call() throws Exception {
                // Uses Parking_Schema, the same schema as the direct Parking method, so both forms
                // write to the same model.
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Parking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingCar inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingCar> prepareInsertIntoParkingCar(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingCar_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingCar variant. Every subscriber gets its own inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingCar>> prepareInsertIntoParkingCarAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingCar>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingCar> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingCar_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingDetail inserter. It is built at once on the calling thread.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingDetail> prepareInsertIntoParkingDetail(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingDetail variant. Nothing is built until subscription.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingDetail>> prepareInsertIntoParkingDetailAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingDetail>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingDetail> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * The ParkingField model and its schema come from the field package, not the main model
     * package.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.ParkingField> prepareInsertIntoParkingField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.field.ParkingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingField variant, using the field-package schema just like the direct form.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.ParkingField>> prepareInsertIntoParkingFieldAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.ParkingField>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.ParkingField> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.field.ParkingField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingOption inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingOption> prepareInsertIntoParkingOption(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingOption variant. Construction errors become onError.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingOption>> prepareInsertIntoParkingOptionAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingOption>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingOption> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct ParkingRating inserter. Lint warns if it is called from the main thread.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingRating> prepareInsertIntoParkingRating(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingRating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred ParkingRating variant. Each subscription runs the constructor again.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingRating>> prepareInsertIntoParkingRatingAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingRating>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.ParkingRating> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.ParkingRating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Pass inserter. Because of name ordering, its AsSingle variant follows the
     * PassAndTerms methods.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Pass> prepareInsertIntoPass(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Pass_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Direct inserter for the PassAndTerms relationship, with its schema taken from the
     * relationship package.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms> prepareInsertIntoPassAndTerms(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PassAndTerms variant. Nothing is built until subscription.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms>> prepareInsertIntoPassAndTermsAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.relationship.PassAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Deferred Pass variant. It comes after PassAndTerms because methods are sorted by name.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Pass>> prepareInsertIntoPassAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Pass>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Pass> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Pass_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * PassField comes from the field package, as ParkingField and MediaField do.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.PassField> prepareInsertIntoPassField(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.field.PassField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PassField variant. Each subscriber gets a new inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.PassField>> prepareInsertIntoPassFieldAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.PassField>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.field.PassField> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.field.PassField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Payment inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Payment> prepareInsertIntoPayment(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Payment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Payment variant. The conflict algorithm chosen here is fixed for the whole life of
     * the inserter it yields.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Payment>> prepareInsertIntoPaymentAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Payment>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Payment> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Payment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct PaymentMethod inserter. Its schema is PaymentMethod_Schema, not Payment_Schema.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethod> prepareInsertIntoPaymentMethod(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethod_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PaymentMethod variant. Subscribe to build the inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethod>> prepareInsertIntoPaymentMethodAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethod>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethod> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethod_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct PaymentMethodConfiguration inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration> prepareInsertIntoPaymentMethodConfiguration(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PaymentMethodConfiguration variant. Constructor errors arrive as onError.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration>> prepareInsertIntoPaymentMethodConfigurationAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethodConfiguration_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct PaymentMethodParams inserter. It is separate from PaymentParams and uses its own
     * schema.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodParams> prepareInsertIntoPaymentMethodParams(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethodParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PaymentMethodParams variant. Nothing runs before subscription.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodParams>> prepareInsertIntoPaymentMethodParamsAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodParams>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentMethodParams> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentMethodParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct PaymentParams inserter. Do not mix up its schema with PaymentMethodParams_Schema; the
     * type argument catches any mismatch at compile time.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentParams> prepareInsertIntoPaymentParams(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred PaymentParams variant. Each subscription builds a fresh inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentParams>> prepareInsertIntoPaymentParamsAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentParams>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.PaymentParams> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.PaymentParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Phone inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Phone> prepareInsertIntoPhone(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Phone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Phone variant. Use subscribeOn to choose the building thread.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Phone>> prepareInsertIntoPhoneAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Phone>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Phone> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Phone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Rating inserter. It is distinct from ParkingRating and RatingComment, each of which
     * has its own schema.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Rating> prepareInsertIntoRating(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Rating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Rating variant. Constructor errors reach the subscriber as onError.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Rating>> prepareInsertIntoRatingAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Rating>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Rating> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Rating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct RatingComment inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingComment> prepareInsertIntoRatingComment(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.RatingComment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred RatingComment variant. Nothing is built until subscription.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingComment>> prepareInsertIntoRatingCommentAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingComment>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingComment> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.RatingComment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct RatingDistribution inserter. It is built at once on the caller's thread.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingDistribution> prepareInsertIntoRatingDistribution(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.RatingDistribution_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred RatingDistribution variant. Every subscriber gets its own inserter.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingDistribution>> prepareInsertIntoRatingDistributionAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingDistribution>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.RatingDistribution> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.RatingDistribution_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Recommended inserter for worker threads.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Recommended> prepareInsertIntoRecommended(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Recommended_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Recommended variant. Construction happens on the subscribing thread.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Recommended>> prepareInsertIntoRecommendedAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Recommended>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Recommended> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Recommended_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Direct Refill inserter. Constructor errors are thrown to the caller.
     */
    @androidx.annotation.WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Refill> prepareInsertIntoRefill(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Refill_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Deferred Refill variant. It follows the same rules as every other AsSingle method: no work
     * before subscription, and one inserter per subscriber.
     */
    @androidx.annotation.CheckResult public io.reactivex.Single<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Refill>> prepareInsertIntoRefillAsSingle(
            @com.github.gfx.android.orma.annotation.OnConflict final int onConflictAlgorithm,
            final boolean withoutAutoId) {
        return io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Refill>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<com.pelriria.android.core.data.source.local.model.Refill> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, com.pelriria.android.core.data.source.local.model.Refill_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<RefillDetail> prepareInsertIntoRefillDetail(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        // A new inserter is built on every call and nothing is cached. Both arguments pass through
        // unchanged, so an onConflictAlgorithm outside the @OnConflict set is caught only by lint,
        // not at runtime here.
        return new RxInserter<>(connection, RefillDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RefillDetail>> prepareInsertIntoRefillDetailAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      // Both parameters are final because the anonymous Callable below captures them. They must
      // stay unchanged for the value read inside call() to match what the caller passed.
      return Single.fromCallable(new Callable<RxInserter<RefillDetail>>() {
        @Override
        public RxInserter<RefillDetail> call() throws Exception {
          // Construction happens only when call() runs, not when this method returns. The thread
          // that invokes call() is the one that builds the inserter, and anything thrown here
          // surfaces from call().
          return new RxInserter<>(connection, RefillDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The Rent table's blocking factory. Its Single variant appears further down, after the Rent
     * relationship tables, to keep the alphabetical order.
     */
    @WorkerThread
    public RxInserter<Rent> prepareInsertIntoRent(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, Rent_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Relationship tables such as RentAndCancellationPolicy get their own inserter. Linking a Rent
     * to its related rows needs a separate insert through this inserter, not through the Rent
     * inserter.
     */
    @WorkerThread
    public RxInserter<RentAndCancellationPolicy> prepareInsertIntoRentAndCancellationPolicy(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * The schema instance used here must be the same one as in the blocking form above, or the two
     * factories would write to different tables for the same model type.
     */
    @CheckResult
    public Single<RxInserter<RentAndCancellationPolicy>> prepareInsertIntoRentAndCancellationPolicyAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      // This follows the same deferred pattern as the RefillDetail variant: the Callable captures
      // the final arguments and builds the inserter only inside call().
      return Single.fromCallable(new Callable<RxInserter<RentAndCancellationPolicy>>() {
        @Override
        public RxInserter<RentAndCancellationPolicy> call() throws Exception {
          return new RxInserter<>(connection, RentAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The link between a Rent and a driver identity is written through this table's inserter.
     */
    @WorkerThread
    public RxInserter<RentAndDriverIdentity> prepareInsertIntoRentAndDriverIdentity(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndDriverIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentAndDriverIdentity>> prepareInsertIntoRentAndDriverIdentityAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentAndDriverIdentity>>() {
        @Override
        public RxInserter<RentAndDriverIdentity> call() throws Exception {
          return new RxInserter<>(connection, RentAndDriverIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The link between a Rent and an insurance is written through this table's inserter.
     */
    @WorkerThread
    public RxInserter<RentAndInsurance> prepareInsertIntoRentAndInsurance(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndInsurance_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentAndInsurance>> prepareInsertIntoRentAndInsuranceAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentAndInsurance>>() {
        @Override
        public RxInserter<RentAndInsurance> call() throws Exception {
          return new RxInserter<>(connection, RentAndInsurance_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Rent-to-RentOption link table. The RentOption rows themselves go through
     * prepareInsertIntoRentOption.
     */
    @WorkerThread
    public RxInserter<RentAndRentOption> prepareInsertIntoRentAndRentOption(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndRentOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentAndRentOption>> prepareInsertIntoRentAndRentOptionAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentAndRentOption>>() {
        @Override
        public RxInserter<RentAndRentOption> call() throws Exception {
          return new RxInserter<>(connection, RentAndRentOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The link between a Rent and a tax is written through this table's inserter.
     */
    @WorkerThread
    public RxInserter<RentAndTax> prepareInsertIntoRentAndTax(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndTax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentAndTax>> prepareInsertIntoRentAndTaxAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentAndTax>>() {
        @Override
        public RxInserter<RentAndTax> call() throws Exception {
          return new RxInserter<>(connection, RentAndTax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The link between a Rent and its terms is written through this table's inserter.
     */
    @WorkerThread
    public RxInserter<RentAndTerms> prepareInsertIntoRentAndTerms(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentAndTerms>> prepareInsertIntoRentAndTermsAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentAndTerms>>() {
        @Override
        public RxInserter<RentAndTerms> call() throws Exception {
          return new RxInserter<>(connection, RentAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The Single variant for Rent. It is placed here because "RentAs" sorts after "RentAnd...".
     */
    @CheckResult
    public Single<RxInserter<Rent>> prepareInsertIntoRentAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Rent>>() {
        @Override
        public RxInserter<Rent> call() throws Exception {
          return new RxInserter<>(connection, Rent_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RentDetail has its own schema, separate from Rent, so it is inserted through its own
     * inserter.
     */
    @WorkerThread
    public RxInserter<RentDetail> prepareInsertIntoRentDetail(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentDetail>> prepareInsertIntoRentDetailAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentDetail>>() {
        @Override
        public RxInserter<RentDetail> call() throws Exception {
          return new RxInserter<>(connection, RentDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RentField comes from the field subpackage but is inserted the same way as the top-level
     * models.
     */
    @WorkerThread
    public RxInserter<RentField> prepareInsertIntoRentField(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentField>> prepareInsertIntoRentFieldAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentField>>() {
        @Override
        public RxInserter<RentField> call() throws Exception {
          return new RxInserter<>(connection, RentField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RentOption's blocking factory. Its Single variant follows RentOptionAndFee because of the
     * alphabetical order.
     */
    @WorkerThread
    public RxInserter<RentOption> prepareInsertIntoRentOption(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * This link table belongs to a RentOption, not to a Rent, so it pairs options with fees.
     */
    @WorkerThread
    public RxInserter<RentOptionAndFee> prepareInsertIntoRentOptionAndFee(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentOptionAndFee_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentOptionAndFee>> prepareInsertIntoRentOptionAndFeeAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentOptionAndFee>>() {
        @Override
        public RxInserter<RentOptionAndFee> call() throws Exception {
          return new RxInserter<>(connection, RentOptionAndFee_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The deferred variant for RentOption. It uses RentOption_Schema, not RentOptionAndFee_Schema,
     * even though the two sit next to each other.
     */
    @CheckResult
    public Single<RxInserter<RentOption>> prepareInsertIntoRentOptionAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentOption>>() {
        @Override
        public RxInserter<RentOption> call() throws Exception {
          return new RxInserter<>(connection, RentOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RentRating is inserted through its own schema, separate from Rent.
     */
    @WorkerThread
    public RxInserter<RentRating> prepareInsertIntoRentRating(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RentRating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RentRating>> prepareInsertIntoRentRatingAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RentRating>>() {
        @Override
        public RxInserter<RentRating> call() throws Exception {
          return new RxInserter<>(connection, RentRating_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * ReportLog is inserted through its own schema.
     */
    @WorkerThread
    public RxInserter<ReportLog> prepareInsertIntoReportLog(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, ReportLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ReportLog>> prepareInsertIntoReportLogAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<ReportLog>>() {
        @Override
        public RxInserter<ReportLog> call() throws Exception {
          return new RxInserter<>(connection, ReportLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The Ride table's blocking factory. The Ride link tables that follow mirror the Rent ones for
     * cancellation policy, options and terms.
     */
    @WorkerThread
    public RxInserter<Ride> prepareInsertIntoRide(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, Ride_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * The link between a Ride and a cancellation policy. Do not confuse it with
     * RideCancellationPolicy below, which is a separate table with its own schema.
     */
    @WorkerThread
    public RxInserter<RideAndCancellationPolicy> prepareInsertIntoRideAndCancellationPolicy(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideAndCancellationPolicy>> prepareInsertIntoRideAndCancellationPolicyAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideAndCancellationPolicy>>() {
        @Override
        public RxInserter<RideAndCancellationPolicy> call() throws Exception {
          return new RxInserter<>(connection, RideAndCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Ride-to-RideOption link table. The RideOption rows themselves go through
     * prepareInsertIntoRideOption.
     */
    @WorkerThread
    public RxInserter<RideAndRideOption> prepareInsertIntoRideAndRideOption(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideAndRideOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideAndRideOption>> prepareInsertIntoRideAndRideOptionAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideAndRideOption>>() {
        @Override
        public RxInserter<RideAndRideOption> call() throws Exception {
          return new RxInserter<>(connection, RideAndRideOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<RideAndTerms> prepareInsertIntoRideAndTerms(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideAndTerms>> prepareInsertIntoRideAndTermsAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideAndTerms>>() {
        @Override
        public RxInserter<RideAndTerms> call() throws Exception {
          return new RxInserter<>(connection, RideAndTerms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * The Single variant for Ride. It is placed after the Ride link tables for the same
     * alphabetical reason as the Rent variant.
     */
    @CheckResult
    public Single<RxInserter<Ride>> prepareInsertIntoRideAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Ride>>() {
        @Override
        public RxInserter<Ride> call() throws Exception {
          return new RxInserter<>(connection, Ride_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * A standalone table, distinct from the RideAndCancellationPolicy link table above. Picking
     * the wrong factory writes rows to the other table.
     */
    @WorkerThread
    public RxInserter<RideCancellationPolicy> prepareInsertIntoRideCancellationPolicy(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideCancellationPolicy>> prepareInsertIntoRideCancellationPolicyAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideCancellationPolicy>>() {
        @Override
        public RxInserter<RideCancellationPolicy> call() throws Exception {
          return new RxInserter<>(connection, RideCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RideDetail has its own schema, separate from Ride.
     */
    @WorkerThread
    public RxInserter<RideDetail> prepareInsertIntoRideDetail(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideDetail>> prepareInsertIntoRideDetailAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideDetail>>() {
        @Override
        public RxInserter<RideDetail> call() throws Exception {
          return new RxInserter<>(connection, RideDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RideField comes from the field subpackage, like RentField.
     */
    @WorkerThread
    public RxInserter<RideField> prepareInsertIntoRideField(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideField>> prepareInsertIntoRideFieldAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideField>>() {
        @Override
        public RxInserter<RideField> call() throws Exception {
          return new RxInserter<>(connection, RideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<RideOption> prepareInsertIntoRideOption(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideOption>> prepareInsertIntoRideOptionAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideOption>>() {
        @Override
        public RxInserter<RideOption> call() throws Exception {
          return new RxInserter<>(connection, RideOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * RideTracking rows are inserted through their own schema, separate from Ride.
     */
    @WorkerThread
    public RxInserter<RideTracking> prepareInsertIntoRideTracking(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, RideTracking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideTracking>> prepareInsertIntoRideTrackingAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<RideTracking>>() {
        @Override
        public RxInserter<RideTracking> call() throws Exception {
          return new RxInserter<>(connection, RideTracking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<Side> prepareInsertIntoSide(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, Side_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Side>> prepareInsertIntoSideAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Side>>() {
        @Override
        public RxInserter<Side> call() throws Exception {
          return new RxInserter<>(connection, Side_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<Signature> prepareInsertIntoSignature(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, Signature_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Signature>> prepareInsertIntoSignatureAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<Signature>>() {
        @Override
        public RxInserter<Signature> call() throws Exception {
          return new RxInserter<>(connection, Signature_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    @WorkerThread
    public RxInserter<SpecialOffer> prepareInsertIntoSpecialOffer(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, SpecialOffer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<SpecialOffer>> prepareInsertIntoSpecialOfferAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
      return Single.fromCallable(new Callable<RxInserter<SpecialOffer>>() {
        @Override
        public RxInserter<SpecialOffer> call() throws Exception {
          return new RxInserter<>(connection, SpecialOffer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
        }
      });
    }

    /**
     * Spot is offered here only through the blocking factory, so callers that want deferred
     * construction must wrap this call themselves.
     */
    @WorkerThread
    public RxInserter<Spot> prepareInsertIntoSpot(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, Spot_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /*
     * Every table operation here goes through the one connection field. Each prepareInsertInto* method
     * builds an inserter at once on the calling thread. Its *AsSingle twin builds the same inserter
     * inside a Callable. Each create* method passes a schema and a factory to the connection.
     */
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<Spot>> prepareInsertIntoSpotAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // The inserter is built in call(), not here, so nothing touches the connection until that
        // Callable runs. When and on which thread it runs is left to Single.fromCallable and to whatever
        // scheduler the caller applies.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<Spot>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<Spot> call() throws Exception {
                // Each run of call() makes a new inserter, so two runs never share one. The
                // arguments are declared final because the anonymous Callable captures them.
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Spot_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<SpotHistory> prepareInsertIntoSpotHistory(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        // onConflictAlgorithm and withoutAutoId reach the inserter unchanged. Nothing here checks
        // that the int is one of the OnConflict values.
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, SpotHistory_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<SpotHistory>> prepareInsertIntoSpotHistoryAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This must name the same schema as prepareInsertIntoSpotHistory, so that both forms
        // insert into one table.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<SpotHistory>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<SpotHistory> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, SpotHistory_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This is the synchronous StatusLog inserter. Its arguments go straight through, so a conflict
     * choice made here applies to every row this inserter writes.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<StatusLog> prepareInsertIntoStatusLog(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, StatusLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<StatusLog>> prepareInsertIntoStatusLogAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is deferred like the other AsSingle methods. The schema must stay StatusLog_Schema
        // so that the result type and the target table agree.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<StatusLog>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<StatusLog> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, StatusLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds a Suitable inserter immediately, so the caller's thread does the construction.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<Suitable> prepareInsertIntoSuitable(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Suitable_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<Suitable>> prepareInsertIntoSuitableAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This mirrors prepareInsertIntoSuitable. If the two forms are changed, change them
        // together, or the sync and Single paths will insert differently.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<Suitable>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<Suitable> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Suitable_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This returns a Tax inserter bound to the shared connection. The caller owns the inserter and
     * decides when it runs.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<Tax> prepareInsertIntoTax(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Tax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<Tax>> prepareInsertIntoTaxAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // The Tax inserter is created only when the Callable runs, not when this method returns.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<Tax>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<Tax> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Tax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds a Terms inserter now. withoutAutoId is passed through without any default being
     * applied here.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<Terms> prepareInsertIntoTerms(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Terms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<Terms>> prepareInsertIntoTermsAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is the deferred form of prepareInsertIntoTerms, with the same schema and the same
        // pass-through of arguments.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<Terms>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<Terms> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Terms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds a Ticket inserter on the calling thread. No validation of the conflict value
     * happens here.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<Ticket> prepareInsertIntoTicket(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Ticket_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<Ticket>> prepareInsertIntoTicketAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This returns a Single over a new Ticket inserter. The inserter is not cached between
        // subscriptions by anything in this method.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<Ticket>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<Ticket> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Ticket_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds a Timetable inserter immediately; see the note on the Spot history form for the
     * threading rule.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<Timetable> prepareInsertIntoTimetable(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Timetable_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<Timetable>> prepareInsertIntoTimetableAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is deferred Timetable inserter construction. The Callable holds only the two
        // captured arguments and the outer connection.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<Timetable>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<Timetable> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Timetable_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds a User inserter now. The schema fixes the table, so the caller cannot redirect
     * it.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<User> prepareInsertIntoUser(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, User_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<User>> prepareInsertIntoUserAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is the deferred form of prepareInsertIntoUser, and both must keep pointing at
        // User_Schema.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<User>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<User> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, User_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds an inserter for UserField, a type from the field package, using the same
     * connection as the top-level models.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<UserField> prepareInsertIntoUserField(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, UserField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<UserField>> prepareInsertIntoUserFieldAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is deferred UserField inserter construction, paired with
        // prepareInsertIntoUserField.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<UserField>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<UserField> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, UserField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds a UserGroup inserter now. Its AsSingle twin is declared after the
     * UserGroupAndUser methods, not next to this one.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<UserGroup> prepareInsertIntoUserGroup(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, UserGroup_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    /**
     * This is the inserter for the UserGroupAndUser relationship type. Link rows go through the
     * same connection as the rows they join.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<UserGroupAndUser> prepareInsertIntoUserGroupAndUser(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, UserGroupAndUser_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<UserGroupAndUser>> prepareInsertIntoUserGroupAndUserAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is the deferred form of prepareInsertIntoUserGroupAndUser, with an identical schema
        // and identical arguments.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<UserGroupAndUser>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<UserGroupAndUser> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, UserGroupAndUser_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<UserGroup>> prepareInsertIntoUserGroupAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is the deferred form of prepareInsertIntoUserGroup. The schema must stay
        // UserGroup_Schema, not the relationship schema declared just above.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<UserGroup>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<UserGroup> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, UserGroup_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds a UserGroupField inserter immediately on the calling thread.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<UserGroupField> prepareInsertIntoUserGroupField(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, UserGroupField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<UserGroupField>> prepareInsertIntoUserGroupFieldAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is the deferred UserGroupField inserter. A new one is made on every run of the
        // Callable.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<UserGroupField>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<UserGroupField> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, UserGroupField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds a UserIdentity inserter now, passing both arguments through unchanged.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<UserIdentity> prepareInsertIntoUserIdentity(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, UserIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<UserIdentity>> prepareInsertIntoUserIdentityAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is the deferred form of prepareInsertIntoUserIdentity, with the same schema and the
        // same pass-through.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<UserIdentity>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<UserIdentity> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, UserIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds a Value inserter on the calling thread.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<Value> prepareInsertIntoValue(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Value_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<Value>> prepareInsertIntoValueAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is deferred Value inserter construction. Nothing runs until the Callable is
        // invoked.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<Value>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<Value> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Value_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds a Voucher inserter now. The conflict choice governs what happens when an
     * inserted Voucher row clashes with an existing one.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<Voucher> prepareInsertIntoVoucher(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Voucher_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<Voucher>> prepareInsertIntoVoucherAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is the deferred form of prepareInsertIntoVoucher, with an identical schema and
        // identical arguments.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<Voucher>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<Voucher> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Voucher_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * This builds a Zone inserter immediately. Its AsSingle twin follows the ZoneAndGeometry
     * methods.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<Zone> prepareInsertIntoZone(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Zone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    /**
     * This is the inserter for the ZoneAndGeometry relationship type, on the same connection as
     * Zone itself.
     */
    @WorkerThread
    public com.github.gfx.android.orma.rx.RxInserter<ZoneAndGeometry> prepareInsertIntoZoneAndGeometry(
            @OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new com.github.gfx.android.orma.rx.RxInserter<>(connection, ZoneAndGeometry_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<ZoneAndGeometry>> prepareInsertIntoZoneAndGeometryAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is the deferred form of prepareInsertIntoZoneAndGeometry.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<ZoneAndGeometry>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<ZoneAndGeometry> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, ZoneAndGeometry_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    @CheckResult
    public Single<com.github.gfx.android.orma.rx.RxInserter<Zone>> prepareInsertIntoZoneAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean withoutAutoId) {
        // This is the deferred form of prepareInsertIntoZone. It must use Zone_Schema, not the
        // ZoneAndGeometry schema declared just above.
        return Single.fromCallable(new Callable<com.github.gfx.android.orma.rx.RxInserter<Zone>>() {
            @Override
            public com.github.gfx.android.orma.rx.RxInserter<Zone> call() throws Exception {
                return new com.github.gfx.android.orma.rx.RxInserter<>(connection, Zone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }
    /**
     * Gets an instance of Builder.
     *
     * @param context The context.
     * @return an instance of Builder.
     */
    public static Builder builder(@NonNull Context context) {
        // Each call returns a new Builder, and no state is shared between builders. The context is
        // handed on as is; @NonNull is only an annotation, so a null argument still reaches the
        // constructor.
        return new Builder(context);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link Address}
     */
    @NonNull
    @WorkerThread
    public Address createAddress(@NonNull ModelFactory<Address> factory) {
        // The @NonNull promise holds only while connection.createModel returns a non-null object. Nothing
        // here checks the result.
        return connection.createModel(Address_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link Adyen}
     */
    @NonNull
    @WorkerThread
    public Adyen createAdyen(@NonNull ModelFactory<Adyen> factory) {
        // The same pattern applies throughout: the schema passed must match the returned type,
        // here Adyen_Schema for Adyen.
        return connection.createModel(Adyen_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link AgencyConfigInstructions}
     */
    @NonNull
    @WorkerThread
    public AgencyConfigInstructions createAgencyConfigInstructions(
            @NonNull ModelFactory<AgencyConfigInstructions> factory) {
        return connection.createModel(AgencyConfigInstructions_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link AndroidApp}
     */
    @NonNull
    @WorkerThread
    public AndroidApp createAndroidApp(@NonNull ModelFactory<AndroidApp> factory) {
        return connection.createModel(AndroidApp_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link AppConfig}
     */
    @NonNull
    @WorkerThread
    public AppConfig createAppConfig(@NonNull ModelFactory<AppConfig> factory) {
        return connection.createModel(AppConfig_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link AppConfigServices}
     */
    @NonNull
    @WorkerThread
    public AppConfigServices createAppConfigServices(@NonNull ModelFactory<AppConfigServices> factory) {
        return connection.createModel(AppConfigServices_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link Appointment}
     */
    @NonNull
    @WorkerThread
    public Appointment createAppointment(@NonNull ModelFactory<Appointment> factory) {
        return connection.createModel(Appointment_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link AppointmentAndEquipment}
     */
    @NonNull
    @WorkerThread
    public AppointmentAndEquipment createAppointmentAndEquipment(
            @NonNull ModelFactory<AppointmentAndEquipment> factory) {
        // A relationship type is created exactly like a plain model; only the schema argument
        // differs.
        return connection.createModel(AppointmentAndEquipment_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link AppointmentAndPicture}
     */
    @NonNull
    @WorkerThread
    public AppointmentAndPicture createAppointmentAndPicture(
            @NonNull ModelFactory<AppointmentAndPicture> factory) {
        return connection.createModel(AppointmentAndPicture_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link AppointmentShuttle}
     */
    @NonNull
    @WorkerThread
    public AppointmentShuttle createAppointmentShuttle(
            @NonNull ModelFactory<AppointmentShuttle> factory) {
        return connection.createModel(AppointmentShuttle_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link AppointmentShuttleSchedule}
     */
    @NonNull
    @WorkerThread
    public AppointmentShuttleSchedule createAppointmentShuttleSchedule(
            @NonNull ModelFactory<AppointmentShuttleSchedule> factory) {
        return connection.createModel(AppointmentShuttleSchedule_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link AppointmentValet}
     */
    @NonNull
    @WorkerThread
    public AppointmentValet createAppointmentValet(@NonNull ModelFactory<AppointmentValet> factory) {
        return connection.createModel(AppointmentValet_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CancellationPolicy}
     */
    @NonNull
    @WorkerThread
    public CancellationPolicy createCancellationPolicy(
            @NonNull ModelFactory<CancellationPolicy> factory) {
        return connection.createModel(CancellationPolicy_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link Car}
     */
    @NonNull
    @WorkerThread
    public Car createCar(@NonNull ModelFactory<Car> factory) {
        return connection.createModel(Car_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarAndEquipment}
     */
    @NonNull
    @WorkerThread
    public CarAndEquipment createCarAndEquipment(@NonNull ModelFactory<CarAndEquipment> factory) {
        return connection.createModel(CarAndEquipment_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarBox}
     */
    @NonNull
    @WorkerThread
    public CarBox createCarBox(@NonNull ModelFactory<CarBox> factory) {
        return connection.createModel(CarBox_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarBoxBluetoothAccessToken}
     */
    @NonNull
    @WorkerThread
    public CarBoxBluetoothAccessToken createCarBoxBluetoothAccessToken(
            @NonNull ModelFactory<CarBoxBluetoothAccessToken> factory) {
        // This follows the same rule as createAddress: whatever connection.createModel returns is passed
        // straight back, unchecked.
        return connection.createModel(CarBoxBluetoothAccessToken_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarBoxKeyUser}
     */
    @NonNull
    @WorkerThread
    public CarBoxKeyUser createCarBoxKeyUser(@NonNull ModelFactory<CarBoxKeyUser> factory) {
        return connection.createModel(CarBoxKeyUser_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarBoxMibKey}
     */
    @NonNull
    @WorkerThread
    public CarBoxMibKey createCarBoxMibKey(@NonNull ModelFactory<CarBoxMibKey> factory) {
        return connection.createModel(CarBoxMibKey_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarBoxParams}
     */
    @NonNull
    @WorkerThread
    public CarBoxParams createCarBoxParams(@NonNull ModelFactory<CarBoxParams> factory) {
        return connection.createModel(CarBoxParams_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarField}
     */
    @NonNull
    @WorkerThread
    public CarField createCarField(@NonNull ModelFactory<CarField> factory) {
        // CarField comes from the field package but uses this same connection and pattern.
        return connection.createModel(CarField_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarIdentity}
     */
    @NonNull
    @WorkerThread
    public CarIdentity createCarIdentity(@NonNull ModelFactory<CarIdentity> factory) {
        return connection.createModel(CarIdentity_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarUnique}
     */
    @NonNull
    @WorkerThread
    public CarUnique createCarUnique(@NonNull ModelFactory<CarUnique> factory) {
        return connection.createModel(CarUnique_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarUniqueAndEquipment}
     */
    @NonNull
    @WorkerThread
    public CarUniqueAndEquipment createCarUniqueAndEquipment(
            @NonNull ModelFactory<CarUniqueAndEquipment> factory) {
        return connection.createModel(CarUniqueAndEquipment_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link Carsharing}
     */
    @NonNull
    @WorkerThread
    public Carsharing createCarsharing(@NonNull ModelFactory<Carsharing> factory) {
        return connection.createModel(Carsharing_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarsharingAndInvoices}
     */
    @NonNull
    @WorkerThread
    public CarsharingAndInvoices createCarsharingAndInvoices(
            @NonNull ModelFactory<CarsharingAndInvoices> factory) {
        // This is the relationship creation for CarsharingAndInvoices. The schema alone selects
        // its table.
        return connection.createModel(CarsharingAndInvoices_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarsharingAndStatusLog}
     */
    @NonNull
    @WorkerThread
    public CarsharingAndStatusLog createCarsharingAndStatusLog(
            @NonNull ModelFactory<CarsharingAndStatusLog> factory) {
        return connection.createModel(CarsharingAndStatusLog_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarsharingAndZone}
     */
    @NonNull
    @WorkerThread
    public CarsharingAndZone createCarsharingAndZone(
            @NonNull ModelFactory<CarsharingAndZone> factory) {
        return connection.createModel(CarsharingAndZone_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarsharingCheck}
     */
    @NonNull
    @WorkerThread
    public CarsharingCheck createCarsharingCheck(@NonNull ModelFactory<CarsharingCheck> factory) {
        return connection.createModel(CarsharingCheck_Schema.INSTANCE, factory);
    }
    /**
     * Creates an object with the given factory.
     *
     * @param factory A factory which creates a new object.
     * @return the created {@link CarsharingDetail}
     */
    @NonNull
    @WorkerThread
    public CarsharingDetail createCarsharingDetail(@NonNull ModelFactory<CarsharingDetail> factory) {
        return connection.createModel(CarsharingDetail_Schema.INSTANCE, factory);
    }

    /*
     * Handle over one RxOrmaConnection. It has a typed create method for each model and a delete-from
     * method for each table. Every method passes that model's own `_Schema.INSTANCE`, so a method's
     * name, return type and schema always refer to the same model.
     */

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

    /*
     * Single entry point for typed inserts and for building models from cursors over one connection.
     * Model classes in this package need no import; only the ones in the field and relationship
     * subpackages do, so a model moved to another package needs an import added here.
     */

    @WorkerThread
    public long insertIntoPaymentMethodParams(@NonNull PaymentMethodParams relation) {
        return prepareInsertIntoPaymentMethodParams().execute(relation);
    }

    @WorkerThread
    public long insertIntoPaymentParams(@NonNull PaymentParams relation) {
        return prepareInsertIntoPaymentParams().execute(relation);
    }

    @WorkerThread
    public long insertIntoPhone(@NonNull Phone relation) {
        return prepareInsertIntoPhone().execute(relation);
    }

    @WorkerThread
    public long insertIntoRating(@NonNull Rating relation) {
        return prepareInsertIntoRating().execute(relation);
    }

    @WorkerThread
    public long insertIntoRatingComment(@NonNull RatingComment relation) {
        return prepareInsertIntoRatingComment().execute(relation);
    }

    @WorkerThread
    public long insertIntoRatingDistribution(@NonNull RatingDistribution relation) {
        return prepareInsertIntoRatingDistribution().execute(relation);
    }

    @WorkerThread
    public long insertIntoRecommended(@NonNull Recommended relation) {
        return prepareInsertIntoRecommended().execute(relation);
    }

    @WorkerThread
    public long insertIntoRefill(@NonNull Refill relation) {
        return prepareInsertIntoRefill().execute(relation);
    }

    @WorkerThread
    public long insertIntoRefillDetail(@NonNull RefillDetail relation) {
        return prepareInsertIntoRefillDetail().execute(relation);
    }

    @WorkerThread
    public long insertIntoRent(@NonNull Rent relation) {
        return prepareInsertIntoRent().execute(relation);
    }

    /**
     * Join rows such as this one are written through the same single-row path as plain models.
     * Writing them before or after the rows they link is up to the caller; this method does not
     * order them.
     */
    @WorkerThread
    public long insertIntoRentAndCancellationPolicy(@NonNull RentAndCancellationPolicy relation) {
        return prepareInsertIntoRentAndCancellationPolicy().execute(relation);
    }

    @WorkerThread
    public long insertIntoRentAndDriverIdentity(@NonNull RentAndDriverIdentity relation) {
        return prepareInsertIntoRentAndDriverIdentity().execute(relation);
    }

    @WorkerThread
    public long insertIntoRentAndInsurance(@NonNull RentAndInsurance relation) {
        return prepareInsertIntoRentAndInsurance().execute(relation);
    }

    @WorkerThread
    public long insertIntoRentAndRentOption(@NonNull RentAndRentOption relation) {
        return prepareInsertIntoRentAndRentOption().execute(relation);
    }

    @WorkerThread
    public long insertIntoRentAndTax(@NonNull RentAndTax relation) {
        return prepareInsertIntoRentAndTax().execute(relation);
    }

    @WorkerThread
    public long insertIntoRentAndTerms(@NonNull RentAndTerms relation) {
        return prepareInsertIntoRentAndTerms().execute(relation);
    }

    @WorkerThread
    public long insertIntoRentDetail(@NonNull RentDetail relation) {
        return prepareInsertIntoRentDetail().execute(relation);
    }

    /**
     * Field rows come from the field subpackage but are inserted exactly like the other models,
     * with no extra handling here.
     */
    @WorkerThread
    public long insertIntoRentField(@NonNull RentField relation) {
        return prepareInsertIntoRentField().execute(relation);
    }

    @WorkerThread
    public long insertIntoRentOption(@NonNull RentOption relation) {
        return prepareInsertIntoRentOption().execute(relation);
    }

    @WorkerThread
    public long insertIntoRentOptionAndFee(@NonNull RentOptionAndFee relation) {
        return prepareInsertIntoRentOptionAndFee().execute(relation);
    }

    @WorkerThread
    public long insertIntoRentRating(@NonNull RentRating relation) {
        return prepareInsertIntoRentRating().execute(relation);
    }

    @WorkerThread
    public long insertIntoReportLog(@NonNull ReportLog relation) {
        return prepareInsertIntoReportLog().execute(relation);
    }

    @WorkerThread
    public long insertIntoRide(@NonNull Ride relation) {
        return prepareInsertIntoRide().execute(relation);
    }

    @WorkerThread
    public long insertIntoRideAndCancellationPolicy(@NonNull RideAndCancellationPolicy relation) {
        return prepareInsertIntoRideAndCancellationPolicy().execute(relation);
    }

    @WorkerThread
    public long insertIntoRideAndRideOption(@NonNull RideAndRideOption relation) {
        return prepareInsertIntoRideAndRideOption().execute(relation);
    }

    @WorkerThread
    public long insertIntoRideAndTerms(@NonNull RideAndTerms relation) {
        return prepareInsertIntoRideAndTerms().execute(relation);
    }

    @WorkerThread
    public long insertIntoRideCancellationPolicy(@NonNull RideCancellationPolicy relation) {
        return prepareInsertIntoRideCancellationPolicy().execute(relation);
    }

    @WorkerThread
    public long insertIntoRideDetail(@NonNull RideDetail relation) {
        return prepareInsertIntoRideDetail().execute(relation);
    }

    @WorkerThread
    public long insertIntoRideField(@NonNull RideField relation) {
        return prepareInsertIntoRideField().execute(relation);
    }

    @WorkerThread
    public long insertIntoRideOption(@NonNull RideOption relation) {
        return prepareInsertIntoRideOption().execute(relation);
    }

    @WorkerThread
    public long insertIntoRideTracking(@NonNull RideTracking relation) {
        return prepareInsertIntoRideTracking().execute(relation);
    }

    @WorkerThread
    public long insertIntoSide(@NonNull Side relation) {
        return prepareInsertIntoSide().execute(relation);
    }

    @WorkerThread
    public long insertIntoSignature(@NonNull Signature relation) {
        return prepareInsertIntoSignature().execute(relation);
    }

    @WorkerThread
    public long insertIntoSpecialOffer(@NonNull SpecialOffer relation) {
        return prepareInsertIntoSpecialOffer().execute(relation);
    }

    @WorkerThread
    public long insertIntoSpot(@NonNull Spot relation) {
        return prepareInsertIntoSpot().execute(relation);
    }

    @WorkerThread
    public long insertIntoSpotHistory(@NonNull SpotHistory relation) {
        return prepareInsertIntoSpotHistory().execute(relation);
    }

    @WorkerThread
    public long insertIntoStatusLog(@NonNull StatusLog relation) {
        return prepareInsertIntoStatusLog().execute(relation);
    }

    @WorkerThread
    public long insertIntoSuitable(@NonNull Suitable relation) {
        return prepareInsertIntoSuitable().execute(relation);
    }

    @WorkerThread
    public long insertIntoTax(@NonNull Tax relation) {
        return prepareInsertIntoTax().execute(relation);
    }

    @WorkerThread
    public long insertIntoTerms(@NonNull Terms relation) {
        return prepareInsertIntoTerms().execute(relation);
    }

    @WorkerThread
    public long insertIntoTicket(@NonNull Ticket relation) {
        return prepareInsertIntoTicket().execute(relation);
    }

    @WorkerThread
    public long insertIntoTimetable(@NonNull Timetable relation) {
        return prepareInsertIntoTimetable().execute(relation);
    }

    @WorkerThread
    public long insertIntoUser(@NonNull User relation) {
        return prepareInsertIntoUser().execute(relation);
    }

    @WorkerThread
    public long insertIntoUserField(@NonNull UserField relation) {
        return prepareInsertIntoUserField().execute(relation);
    }

    @WorkerThread
    public long insertIntoUserGroup(@NonNull UserGroup relation) {
        return prepareInsertIntoUserGroup().execute(relation);
    }

    @WorkerThread
    public long insertIntoUserGroupAndUser(@NonNull UserGroupAndUser relation) {
        return prepareInsertIntoUserGroupAndUser().execute(relation);
    }

    @WorkerThread
    public long insertIntoUserGroupField(@NonNull UserGroupField relation) {
        return prepareInsertIntoUserGroupField().execute(relation);
    }

    @WorkerThread
    public long insertIntoUserIdentity(@NonNull UserIdentity relation) {
        return prepareInsertIntoUserIdentity().execute(relation);
    }

    @WorkerThread
    public long insertIntoValue(@NonNull Value relation) {
        return prepareInsertIntoValue().execute(relation);
    }

    @WorkerThread
    public long insertIntoVoucher(@NonNull Voucher relation) {
        return prepareInsertIntoVoucher().execute(relation);
    }

    @WorkerThread
    public long insertIntoZone(@NonNull Zone relation) {
        return prepareInsertIntoZone().execute(relation);
    }

    @WorkerThread
    public long insertIntoZoneAndGeometry(@NonNull ZoneAndGeometry relation) {
        return prepareInsertIntoZoneAndGeometry().execute(relation);
    }

    /**
     * SQLiteConstraintException extends RuntimeException, so this throws clause does not force
     * callers to catch it. It only documents that the call can fail on a constraint, and such a
     * failure propagates to the caller unchanged.
     */
    public void migrate() throws SQLiteConstraintException {
        // Every model method in this class works through this connection, so the migration should
        // run before the first insert or cursor read that depends on the current schema.
        connection.getWritableDatabase();
    }

    /**
     * Each new...FromCursor method reads through the schema singleton and passes 0 as the column
     * offset. This means the model's columns must start at column 0 of the cursor, in the schema's
     * order. A cursor from a join whose first columns belong to another table would be read into
     * the wrong fields. The cursor must already be positioned on a row. Android Cursor getters
     * throw CursorIndexOutOfBoundsException on a cursor still before the first row or past the
     * last one.
     */
    @NonNull
    public Address newAddressFromCursor(@NonNull Cursor cursor) {
        // The connection is passed along with the cursor, so building a model depends on this
        // connection as well as on the cursor.
        return Address_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public Adyen newAdyenFromCursor(@NonNull Cursor cursor) {
        return Adyen_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public AgencyConfigInstructions newAgencyConfigInstructionsFromCursor(@NonNull Cursor cursor) {
        return AgencyConfigInstructions_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public AndroidApp newAndroidAppFromCursor(@NonNull Cursor cursor) {
        return AndroidApp_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public AppConfig newAppConfigFromCursor(@NonNull Cursor cursor) {
        return AppConfig_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public AppConfigServices newAppConfigServicesFromCursor(@NonNull Cursor cursor) {
        return AppConfigServices_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * Relationship models are read the same way as plain ones, also from offset 0. A cursor over a
     * join table must therefore start with that join table's own columns.
     */
    @NonNull
    public AppointmentAndEquipment newAppointmentAndEquipmentFromCursor(@NonNull Cursor cursor) {
        return AppointmentAndEquipment_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public AppointmentAndPicture newAppointmentAndPictureFromCursor(@NonNull Cursor cursor) {
        return AppointmentAndPicture_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public Appointment newAppointmentFromCursor(@NonNull Cursor cursor) {
        return Appointment_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public AppointmentShuttle newAppointmentShuttleFromCursor(@NonNull Cursor cursor) {
        return AppointmentShuttle_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public AppointmentShuttleSchedule newAppointmentShuttleScheduleFromCursor(@NonNull Cursor cursor) {
        return AppointmentShuttleSchedule_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public AppointmentValet newAppointmentValetFromCursor(@NonNull Cursor cursor) {
        return AppointmentValet_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CancellationPolicy newCancellationPolicyFromCursor(@NonNull Cursor cursor) {
        return CancellationPolicy_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarAndEquipment newCarAndEquipmentFromCursor(@NonNull Cursor cursor) {
        return CarAndEquipment_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarBoxBluetoothAccessToken newCarBoxBluetoothAccessTokenFromCursor(@NonNull Cursor cursor) {
        return CarBoxBluetoothAccessToken_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarBox newCarBoxFromCursor(@NonNull Cursor cursor) {
        return CarBox_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarBoxKeyUser newCarBoxKeyUserFromCursor(@NonNull Cursor cursor) {
        return CarBoxKeyUser_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarBoxMibKey newCarBoxMibKeyFromCursor(@NonNull Cursor cursor) {
        return CarBoxMibKey_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarBoxParams newCarBoxParamsFromCursor(@NonNull Cursor cursor) {
        return CarBoxParams_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * CarField and Car are separate models with separate schemas. A cursor over one table must not
     * be passed to the other's method, because columns are matched by position from 0, not by
     * name.
     */
    @NonNull
    public CarField newCarFieldFromCursor(@NonNull Cursor cursor) {
        return CarField_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public Car newCarFromCursor(@NonNull Cursor cursor) {
        return Car_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarIdentity newCarIdentityFromCursor(@NonNull Cursor cursor) {
        return CarIdentity_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarUniqueAndEquipment newCarUniqueAndEquipmentFromCursor(@NonNull Cursor cursor) {
        return CarUniqueAndEquipment_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarUnique newCarUniqueFromCursor(@NonNull Cursor cursor) {
        return CarUnique_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarsharingAndInvoices newCarsharingAndInvoicesFromCursor(@NonNull Cursor cursor) {
        return CarsharingAndInvoices_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarsharingAndStatusLog newCarsharingAndStatusLogFromCursor(@NonNull Cursor cursor) {
        return CarsharingAndStatusLog_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarsharingAndZone newCarsharingAndZoneFromCursor(@NonNull Cursor cursor) {
        return CarsharingAndZone_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarsharingCheck newCarsharingCheckFromCursor(@NonNull Cursor cursor) {
        return CarsharingCheck_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarsharingDetail newCarsharingDetailFromCursor(@NonNull Cursor cursor) {
        return CarsharingDetail_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * Like the other field models, CarsharingField is read from offset 0 through its own schema,
     * not through the Carsharing schema.
     */
    @NonNull
    public CarsharingField newCarsharingFieldFromCursor(@NonNull Cursor cursor) {
        return CarsharingField_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public Carsharing newCarsharingFromCursor(@NonNull Cursor cursor) {
        return Carsharing_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarsharingRideAndReportLog newCarsharingRideAndReportLogFromCursor(@NonNull Cursor cursor) {
        return CarsharingRideAndReportLog_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarsharingRideField newCarsharingRideFieldFromCursor(@NonNull Cursor cursor) {
        return CarsharingRideField_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CarsharingRide newCarsharingRideFromCursor(@NonNull Cursor cursor) {
        return CarsharingRide_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public Charge newChargeFromCursor(@NonNull Cursor cursor) {
        return Charge_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public ChargeStation newChargeStationFromCursor(@NonNull Cursor cursor) {
        return ChargeStation_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CheckAndEquipment newCheckAndEquipmentFromCursor(@NonNull Cursor cursor) {
        return CheckAndEquipment_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CheckAndPicture newCheckAndPictureFromCursor(@NonNull Cursor cursor) {
        return CheckAndPicture_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CheckCarIdentity newCheckCarIdentityFromCursor(@NonNull Cursor cursor) {
        return CheckCarIdentity_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CheckField newCheckFieldFromCursor(@NonNull Cursor cursor) {
        return CheckField_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public Check newCheckFromCursor(@NonNull Cursor cursor) {
        return Check_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public CheckPhoto newCheckPhotoFromCursor(@NonNull Cursor cursor) {
        return CheckPhoto_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public City newCityFromCursor(@NonNull Cursor cursor) {
        return City_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public Color newColorFromCursor(@NonNull Cursor cursor) {
        return Color_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public ContractAndTerms newContractAndTermsFromCursor(@NonNull Cursor cursor) {
        return ContractAndTerms_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    public ContractDetail newContractDetailFromCursor(@NonNull Cursor cursor) {
        return ContractDetail_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /*
     * Entry point for reading and querying the local tables. Each model type gets two kinds of
     * accessor: one that turns the current cursor row into a model, and one that opens a relation (a
     * query over that model's table). Every accessor works through the single connection held below.
     */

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

    @NonNull
    public MediaField_Relation relationOfMediaField() {
        return new MediaField_Relation(this.connection, MediaField_Schema.INSTANCE);
    }

    @NonNull
    public ModelHolder_Relation relationOfModelHolder() {
        return new ModelHolder_Relation(this.connection, ModelHolder_Schema.INSTANCE);
    }

    @NonNull
    public Offer_Relation relationOfOffer() {
        return new Offer_Relation(this.connection, Offer_Schema.INSTANCE);
    }

    @NonNull
    public Paper_Relation relationOfPaper() {
        return new Paper_Relation(this.connection, Paper_Schema.INSTANCE);
    }

    @NonNull
    public Parking_Relation relationOfParking() {
        return new Parking_Relation(this.connection, Parking_Schema.INSTANCE);
    }

    @NonNull
    public ParkingAndCancellationPolicy_Relation relationOfParkingAndCancellationPolicy() {
        return new ParkingAndCancellationPolicy_Relation(this.connection, ParkingAndCancellationPolicy_Schema.INSTANCE);
    }

    @NonNull
    public ParkingAndParkingOption_Relation relationOfParkingAndParkingOption() {
        return new ParkingAndParkingOption_Relation(this.connection, ParkingAndParkingOption_Schema.INSTANCE);
    }

    @NonNull
    public ParkingAndTax_Relation relationOfParkingAndTax() {
        return new ParkingAndTax_Relation(this.connection, ParkingAndTax_Schema.INSTANCE);
    }

    @NonNull
    public ParkingAndTerms_Relation relationOfParkingAndTerms() {
        return new ParkingAndTerms_Relation(this.connection, ParkingAndTerms_Schema.INSTANCE);
    }

    @NonNull
    public ParkingCar_Relation relationOfParkingCar() {
        return new ParkingCar_Relation(this.connection, ParkingCar_Schema.INSTANCE);
    }

    @NonNull
    public ParkingDetail_Relation relationOfParkingDetail() {
        return new ParkingDetail_Relation(this.connection, ParkingDetail_Schema.INSTANCE);
    }

    @NonNull
    public ParkingField_Relation relationOfParkingField() {
        return new ParkingField_Relation(this.connection, ParkingField_Schema.INSTANCE);
    }

    @NonNull
    public ParkingOption_Relation relationOfParkingOption() {
        return new ParkingOption_Relation(this.connection, ParkingOption_Schema.INSTANCE);
    }

    @NonNull
    public ParkingRating_Relation relationOfParkingRating() {
        return new ParkingRating_Relation(this.connection, ParkingRating_Schema.INSTANCE);
    }

    @NonNull
    public Pass_Relation relationOfPass() {
        return new Pass_Relation(this.connection, Pass_Schema.INSTANCE);
    }

    @NonNull
    public PassAndTerms_Relation relationOfPassAndTerms() {
        return new PassAndTerms_Relation(this.connection, PassAndTerms_Schema.INSTANCE);
    }

    @NonNull
    public PassField_Relation relationOfPassField() {
        return new PassField_Relation(this.connection, PassField_Schema.INSTANCE);
    }

    @NonNull
    public Payment_Relation relationOfPayment() {
        return new Payment_Relation(this.connection, Payment_Schema.INSTANCE);
    }

    @NonNull
    public PaymentMethod_Relation relationOfPaymentMethod() {
        return new PaymentMethod_Relation(this.connection, PaymentMethod_Schema.INSTANCE);
    }

    @NonNull
    public PaymentMethodConfiguration_Relation relationOfPaymentMethodConfiguration() {
        return new PaymentMethodConfiguration_Relation(this.connection, PaymentMethodConfiguration_Schema.INSTANCE);
    }

    @NonNull
    public PaymentMethodParams_Relation relationOfPaymentMethodParams() {
        return new PaymentMethodParams_Relation(this.connection, PaymentMethodParams_Schema.INSTANCE);
    }

    @NonNull
    public PaymentParams_Relation relationOfPaymentParams() {
        return new PaymentParams_Relation(this.connection, PaymentParams_Schema.INSTANCE);
    }

    @NonNull
    public Phone_Relation relationOfPhone() {
        return new Phone_Relation(this.connection, Phone_Schema.INSTANCE);
    }

    @NonNull
    public Rating_Relation relationOfRating() {
        return new Rating_Relation(this.connection, Rating_Schema.INSTANCE);
    }

    @NonNull
    public RatingComment_Relation relationOfRatingComment() {
        return new RatingComment_Relation(this.connection, RatingComment_Schema.INSTANCE);
    }

    @NonNull
    public RatingDistribution_Relation relationOfRatingDistribution() {
        return new RatingDistribution_Relation(this.connection, RatingDistribution_Schema.INSTANCE);
    }

    @NonNull
    public Recommended_Relation relationOfRecommended() {
        return new Recommended_Relation(this.connection, Recommended_Schema.INSTANCE);
    }

    @NonNull
    public Refill_Relation relationOfRefill() {
        return new Refill_Relation(this.connection, Refill_Schema.INSTANCE);
    }

    @NonNull
    public RefillDetail_Relation relationOfRefillDetail() {
        return new RefillDetail_Relation(this.connection, RefillDetail_Schema.INSTANCE);
    }

    @NonNull
    public Rent_Relation relationOfRent() {
        return new Rent_Relation(this.connection, Rent_Schema.INSTANCE);
    }

    @NonNull
    public RentAndCancellationPolicy_Relation relationOfRentAndCancellationPolicy() {
        return new RentAndCancellationPolicy_Relation(this.connection, RentAndCancellationPolicy_Schema.INSTANCE);
    }

    @NonNull
    public RentAndDriverIdentity_Relation relationOfRentAndDriverIdentity() {
        return new RentAndDriverIdentity_Relation(this.connection, RentAndDriverIdentity_Schema.INSTANCE);
    }

    @NonNull
    public RentAndInsurance_Relation relationOfRentAndInsurance() {
        return new RentAndInsurance_Relation(this.connection, RentAndInsurance_Schema.INSTANCE);
    }

    @NonNull
    public RentAndRentOption_Relation relationOfRentAndRentOption() {
        return new RentAndRentOption_Relation(this.connection, RentAndRentOption_Schema.INSTANCE);
    }

    @NonNull
    public RentAndTax_Relation relationOfRentAndTax() {
        return new RentAndTax_Relation(this.connection, RentAndTax_Schema.INSTANCE);
    }

    @NonNull
    public RentAndTerms_Relation relationOfRentAndTerms() {
        return new RentAndTerms_Relation(this.connection, RentAndTerms_Schema.INSTANCE);
    }

    @NonNull
    public RentDetail_Relation relationOfRentDetail() {
        return new RentDetail_Relation(this.connection, RentDetail_Schema.INSTANCE);
    }

    @NonNull
    public RentField_Relation relationOfRentField() {
        return new RentField_Relation(this.connection, RentField_Schema.INSTANCE);
    }

    @NonNull
    public RentOption_Relation relationOfRentOption() {
        return new RentOption_Relation(this.connection, RentOption_Schema.INSTANCE);
    }

    @NonNull
    public RentOptionAndFee_Relation relationOfRentOptionAndFee() {
        return new RentOptionAndFee_Relation(this.connection, RentOptionAndFee_Schema.INSTANCE);
    }

    @NonNull
    public RentRating_Relation relationOfRentRating() {
        return new RentRating_Relation(this.connection, RentRating_Schema.INSTANCE);
    }

    @NonNull
    public ReportLog_Relation relationOfReportLog() {
        return new ReportLog_Relation(this.connection, ReportLog_Schema.INSTANCE);
    }

    @NonNull
    public Ride_Relation relationOfRide() {
        return new Ride_Relation(this.connection, Ride_Schema.INSTANCE);
    }

    @NonNull
    public RideAndCancellationPolicy_Relation relationOfRideAndCancellationPolicy() {
        return new RideAndCancellationPolicy_Relation(this.connection, RideAndCancellationPolicy_Schema.INSTANCE);
    }

    @NonNull
    public RideAndRideOption_Relation relationOfRideAndRideOption() {
        return new RideAndRideOption_Relation(this.connection, RideAndRideOption_Schema.INSTANCE);
    }

    @NonNull
    public RideAndTerms_Relation relationOfRideAndTerms() {
        return new RideAndTerms_Relation(this.connection, RideAndTerms_Schema.INSTANCE);
    }

    @NonNull
    public RideCancellationPolicy_Relation relationOfRideCancellationPolicy() {
        return new RideCancellationPolicy_Relation(this.connection, RideCancellationPolicy_Schema.INSTANCE);
    }

    @NonNull
    public RideDetail_Relation relationOfRideDetail() {
        return new RideDetail_Relation(this.connection, RideDetail_Schema.INSTANCE);
    }

    @NonNull
    public RideField_Relation relationOfRideField() {
        return new RideField_Relation(this.connection, RideField_Schema.INSTANCE);
    }

    @NonNull
    public RideOption_Relation relationOfRideOption() {
        return new RideOption_Relation(this.connection, RideOption_Schema.INSTANCE);
    }

    @NonNull
    public RideTracking_Relation relationOfRideTracking() {
        return new RideTracking_Relation(this.connection, RideTracking_Schema.INSTANCE);
    }

    @NonNull
    public Side_Relation relationOfSide() {
        return new Side_Relation(this.connection, Side_Schema.INSTANCE);
    }

    @NonNull
    public Signature_Relation relationOfSignature() {
        return new Signature_Relation(this.connection, Signature_Schema.INSTANCE);
    }

    @NonNull
    public SpecialOffer_Relation relationOfSpecialOffer() {
        return new SpecialOffer_Relation(this.connection, SpecialOffer_Schema.INSTANCE);
    }

    @NonNull
    public Spot_Relation relationOfSpot() {
        return new Spot_Relation(this.connection, Spot_Schema.INSTANCE);
    }

    @NonNull
    public SpotHistory_Relation relationOfSpotHistory() {
        return new SpotHistory_Relation(this.connection, SpotHistory_Schema.INSTANCE);
    }

    @NonNull
    public StatusLog_Relation relationOfStatusLog() {
        return new StatusLog_Relation(this.connection, StatusLog_Schema.INSTANCE);
    }

    @NonNull
    public Suitable_Relation relationOfSuitable() {
        return new Suitable_Relation(this.connection, Suitable_Schema.INSTANCE);
    }

    @NonNull
    public Tax_Relation relationOfTax() {
        return new Tax_Relation(this.connection, Tax_Schema.INSTANCE);
    }

    @NonNull
    public Terms_Relation relationOfTerms() {
        return new Terms_Relation(this.connection, Terms_Schema.INSTANCE);
    }

    @NonNull
    public Ticket_Relation relationOfTicket() {
        return new Ticket_Relation(this.connection, Ticket_Schema.INSTANCE);
    }

    @NonNull
    public Timetable_Relation relationOfTimetable() {
        return new Timetable_Relation(this.connection, Timetable_Schema.INSTANCE);
    }

    @NonNull
    public User_Relation relationOfUser() {
        return new User_Relation(this.connection, User_Schema.INSTANCE);
    }

    @NonNull
    public UserField_Relation relationOfUserField() {
        return new UserField_Relation(this.connection, UserField_Schema.INSTANCE);
    }

    @NonNull
    public UserGroup_Relation relationOfUserGroup() {
        return new UserGroup_Relation(this.connection, UserGroup_Schema.INSTANCE);
    }

    @NonNull
    public UserGroupAndUser_Relation relationOfUserGroupAndUser() {
        return new UserGroupAndUser_Relation(this.connection, UserGroupAndUser_Schema.INSTANCE);
    }

    @NonNull
    public UserGroupField_Relation relationOfUserGroupField() {
        return new UserGroupField_Relation(this.connection, UserGroupField_Schema.INSTANCE);
    }

    @NonNull
    public UserIdentity_Relation relationOfUserIdentity() {
        return new UserIdentity_Relation(this.connection, UserIdentity_Schema.INSTANCE);
    }

    @NonNull
    public Value_Relation relationOfValue() {
        return new Value_Relation(this.connection, Value_Schema.INSTANCE);
    }

    @NonNull
    public Voucher_Relation relationOfVoucher() {
        return new Voucher_Relation(this.connection, Voucher_Schema.INSTANCE);
    }

    @NonNull
    public Zone_Relation relationOfZone() {
        return new Zone_Relation(this.connection, Zone_Schema.INSTANCE);
    }

    @NonNull
    public ZoneAndGeometry_Relation relationOfZoneAndGeometry() {
        return new ZoneAndGeometry_Relation(this.connection, ZoneAndGeometry_Schema.INSTANCE);
    }

    /*
     * Single entry point for building selectors and updaters over one connection. Every builder method
     * shares the same final connection, so all queries and updates made through one instance go to the
     * same database.
     */

    /**
     * Builds an instance of {@link AppConfig_Selector}
     */
    @NonNull
    public AppConfig_Selector selectFromAppConfig() {
        return new AppConfig_Selector(connection, AppConfig_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Appointment_Selector}
     */
    @NonNull
    public Appointment_Selector selectFromAppointment() {
        return new Appointment_Selector(connection, Appointment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CancellationPolicy_Selector}
     */
    @NonNull
    public CancellationPolicy_Selector selectFromCancellationPolicy() {
        return new CancellationPolicy_Selector(connection, CancellationPolicy_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Car_Selector}
     */
    @NonNull
    public Car_Selector selectFromCar() {
        return new Car_Selector(connection, Car_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarUnique_Selector}
     */
    @NonNull
    public CarUnique_Selector selectFromCarUnique() {
        return new CarUnique_Selector(connection, CarUnique_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Carsharing_Selector}
     */
    @NonNull
    public Carsharing_Selector selectFromCarsharing() {
        return new Carsharing_Selector(connection, Carsharing_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingRide_Selector}
     */
    @NonNull
    public CarsharingRide_Selector selectFromCarsharingRide() {
        return new CarsharingRide_Selector(connection, CarsharingRide_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Charge_Selector}
     */
    @NonNull
    public Charge_Selector selectFromCharge() {
        return new Charge_Selector(connection, Charge_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Check_Selector}
     */
    @NonNull
    public Check_Selector selectFromCheck() {
        return new Check_Selector(connection, Check_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link City_Selector}
     */
    @NonNull
    public City_Selector selectFromCity() {
        return new City_Selector(connection, City_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Contract_Selector}
     */
    @NonNull
    public Contract_Selector selectFromContract() {
        return new Contract_Selector(connection, Contract_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Country_Selector}
     */
    @NonNull
    public Country_Selector selectFromCountry() {
        return new Country_Selector(connection, Country_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Coupon_Selector}
     */
    @NonNull
    public Coupon_Selector selectFromCoupon() {
        return new Coupon_Selector(connection, Coupon_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link DriverIdentity_Selector}
     */
    @NonNull
    public DriverIdentity_Selector selectFromDriverIdentity() {
        return new DriverIdentity_Selector(connection, DriverIdentity_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link DriverInfo_Selector}
     */
    @NonNull
    public DriverInfo_Selector selectFromDriverInfo() {
        return new DriverInfo_Selector(connection, DriverInfo_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Equipment_Selector}
     */
    @NonNull
    public Equipment_Selector selectFromEquipment() {
        return new Equipment_Selector(connection, Equipment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Fee_Selector}
     */
    @NonNull
    public Fee_Selector selectFromFee() {
        return new Fee_Selector(connection, Fee_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Geometry_Selector}
     */
    @NonNull
    public Geometry_Selector selectFromGeometry() {
        return new Geometry_Selector(connection, Geometry_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Insurance_Selector}
     */
    @NonNull
    public Insurance_Selector selectFromInsurance() {
        return new Insurance_Selector(connection, Insurance_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link InsuranceOption_Selector}
     */
    @NonNull
    public InsuranceOption_Selector selectFromInsuranceOption() {
        return new InsuranceOption_Selector(connection, InsuranceOption_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Invoice_Selector}
     */
    @NonNull
    public Invoice_Selector selectFromInvoice() {
        return new Invoice_Selector(connection, Invoice_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link LogRecipient_Selector}
     */
    @NonNull
    public LogRecipient_Selector selectFromLogRecipient() {
        return new LogRecipient_Selector(connection, LogRecipient_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Parking_Selector}
     */
    @NonNull
    public Parking_Selector selectFromParking() {
        return new Parking_Selector(connection, Parking_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ParkingOption_Selector}
     */
    @NonNull
    public ParkingOption_Selector selectFromParkingOption() {
        return new ParkingOption_Selector(connection, ParkingOption_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Pass_Selector}
     */
    @NonNull
    public Pass_Selector selectFromPass() {
        return new Pass_Selector(connection, Pass_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Recommended_Selector}
     */
    @NonNull
    public Recommended_Selector selectFromRecommended() {
        return new Recommended_Selector(connection, Recommended_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Refill_Selector}
     */
    @NonNull
    public Refill_Selector selectFromRefill() {
        return new Refill_Selector(connection, Refill_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Rent_Selector}
     */
    @NonNull
    public Rent_Selector selectFromRent() {
        return new Rent_Selector(connection, Rent_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RentOption_Selector}
     */
    @NonNull
    public RentOption_Selector selectFromRentOption() {
        return new RentOption_Selector(connection, RentOption_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ReportLog_Selector}
     */
    @NonNull
    public ReportLog_Selector selectFromReportLog() {
        return new ReportLog_Selector(connection, ReportLog_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Ride_Selector}
     */
    @NonNull
    public Ride_Selector selectFromRide() {
        return new Ride_Selector(connection, Ride_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideAndCancellationPolicy_Selector}
     */
    @NonNull
    public RideAndCancellationPolicy_Selector selectFromRideAndCancellationPolicy() {
        // Each call returns a new selector. Builders from earlier calls are never reused, so
        // conditions added to one do not carry over to the next. The schema argument is the static
        // INSTANCE, which all selectors of this table share.
        return new RideAndCancellationPolicy_Selector(connection, RideAndCancellationPolicy_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideAndRideOption_Selector}
     */
    @NonNull
    public RideAndRideOption_Selector selectFromRideAndRideOption() {
        return new RideAndRideOption_Selector(connection, RideAndRideOption_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideAndTerms_Selector}
     */
    @NonNull
    public RideAndTerms_Selector selectFromRideAndTerms() {
        return new RideAndTerms_Selector(connection, RideAndTerms_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideCancellationPolicy_Selector}
     */
    @NonNull
    public RideCancellationPolicy_Selector selectFromRideCancellationPolicy() {
        return new RideCancellationPolicy_Selector(connection, RideCancellationPolicy_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideDetail_Selector}
     */
    @NonNull
    public RideDetail_Selector selectFromRideDetail() {
        return new RideDetail_Selector(connection, RideDetail_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideField_Selector}
     */
    @NonNull
    public RideField_Selector selectFromRideField() {
        // Field and relationship tables come from the field and relationship subpackages. They are
        // built the same way, from this connection and their own schema INSTANCE.
        return new RideField_Selector(connection, RideField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideOption_Selector}
     */
    @NonNull
    public RideOption_Selector selectFromRideOption() {
        return new RideOption_Selector(connection, RideOption_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link RideTracking_Selector}
     */
    @NonNull
    public RideTracking_Selector selectFromRideTracking() {
        return new RideTracking_Selector(connection, RideTracking_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Side_Selector}
     */
    @NonNull
    public Side_Selector selectFromSide() {
        return new Side_Selector(connection, Side_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Signature_Selector}
     */
    @NonNull
    public Signature_Selector selectFromSignature() {
        return new Signature_Selector(connection, Signature_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link SpecialOffer_Selector}
     */
    @NonNull
    public SpecialOffer_Selector selectFromSpecialOffer() {
        return new SpecialOffer_Selector(connection, SpecialOffer_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Spot_Selector}
     */
    @NonNull
    public Spot_Selector selectFromSpot() {
        return new Spot_Selector(connection, Spot_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link SpotHistory_Selector}
     */
    @NonNull
    public SpotHistory_Selector selectFromSpotHistory() {
        return new SpotHistory_Selector(connection, SpotHistory_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link StatusLog_Selector}
     */
    @NonNull
    public StatusLog_Selector selectFromStatusLog() {
        return new StatusLog_Selector(connection, StatusLog_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Suitable_Selector}
     */
    @NonNull
    public Suitable_Selector selectFromSuitable() {
        return new Suitable_Selector(connection, Suitable_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Tax_Selector}
     */
    @NonNull
    public Tax_Selector selectFromTax() {
        return new Tax_Selector(connection, Tax_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Terms_Selector}
     */
    @NonNull
    public Terms_Selector selectFromTerms() {
        return new Terms_Selector(connection, Terms_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Ticket_Selector}
     */
    @NonNull
    public Ticket_Selector selectFromTicket() {
        return new Ticket_Selector(connection, Ticket_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Timetable_Selector}
     */
    @NonNull
    public Timetable_Selector selectFromTimetable() {
        return new Timetable_Selector(connection, Timetable_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link User_Selector}
     */
    @NonNull
    public User_Selector selectFromUser() {
        // Selectors carry no @WorkerThread annotation, unlike the updaters below. Lint therefore
        // does not restrict the thread on which a selector is built.
        return new User_Selector(connection, User_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link UserField_Selector}
     */
    @NonNull
    public UserField_Selector selectFromUserField() {
        // The entity and its field table are separate schemas, User_Schema and UserField_Schema. A
        // selector built here covers only UserField_Schema.
        return new UserField_Selector(connection, UserField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link UserGroup_Selector}
     */
    @NonNull
    public UserGroup_Selector selectFromUserGroup() {
        return new UserGroup_Selector(connection, UserGroup_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link UserGroupAndUser_Selector}
     */
    @NonNull
    public UserGroupAndUser_Selector selectFromUserGroupAndUser() {
        // Relationship selectors use their own schema object. Conditions set on a User_Selector or
        // UserGroup_Selector do not apply here.
        return new UserGroupAndUser_Selector(connection, UserGroupAndUser_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link UserGroupField_Selector}
     */
    @NonNull
    public UserGroupField_Selector selectFromUserGroupField() {
        return new UserGroupField_Selector(connection, UserGroupField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link UserIdentity_Selector}
     */
    @NonNull
    public UserIdentity_Selector selectFromUserIdentity() {
        return new UserIdentity_Selector(connection, UserIdentity_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Value_Selector}
     */
    @NonNull
    public Value_Selector selectFromValue() {
        return new Value_Selector(connection, Value_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Voucher_Selector}
     */
    @NonNull
    public Voucher_Selector selectFromVoucher() {
        return new Voucher_Selector(connection, Voucher_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Zone_Selector}
     */
    @NonNull
    public Zone_Selector selectFromZone() {
        return new Zone_Selector(connection, Zone_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ZoneAndGeometry_Selector}
     */
    @NonNull
    public ZoneAndGeometry_Selector selectFromZoneAndGeometry() {
        return new ZoneAndGeometry_Selector(connection, ZoneAndGeometry_Schema.INSTANCE);
    }

    @CheckResult
    public Completable transactionAsCompletable(@NonNull final Runnable task) {
        // The anonymous Runnable captures task, which is why the parameter must be final. A new
        // wrapper is built on every call, so each returned Completable owns its own wrapper around
        // the given task.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                // This delegates to transactionSync, so the async and sync paths reach the
                // connection in the same way. A change to transactionSync changes what this
                // Completable does.
                transactionSync(task);
            }
        });
    }

    /**
     * This is the counterpart of transactionAsCompletable built on transactionNonExclusiveSync.
     * Like that method, it does not run the task when called. It only builds the wrapper that
     * later reaches the connection.
     */
    @CheckResult
    public Completable transactionNonExclusiveAsCompletable(@NonNull final Runnable task) {
        // The wrapper captures task the same way as in transactionAsCompletable. The two methods
        // differ only in which sync method the wrapper calls.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                // This delegates to transactionNonExclusiveSync, not transactionSync. Swapping the
                // two calls would send the task to a different connection method.
                transactionNonExclusiveSync(task);
            }
        });
    }

    public void transactionNonExclusiveSync(@NonNull final Runnable runnable) {
        // The runnable is passed through unchanged. Anything it throws, and any rollback or
        // commit, is left to connection.transactionNonExclusiveSync.
        connection.transactionNonExclusiveSync(runnable);
    }

    @WorkerThread
    public void transactionSync(@NonNull final Runnable runnable) {
        // This uses connection.transactionSync, while transactionNonExclusiveSync uses connection.transactionNonExclusiveSync. The choice
        // of method is the only difference between the two sync entry points.
        connection.transactionSync(runnable);
    }

    /**
     * Builds an instance of {@link Address_Updater}
     */
    @NonNull
    @WorkerThread
    public Address_Updater updateAddress() {
        // Updater builders are marked @WorkerThread, so lint expects them to be created off the
        // main thread. Each call returns a new updater bound to this connection and the shared
        // Address_Schema.INSTANCE.
        return new Address_Updater(connection, Address_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Adyen_Updater}
     */
    @NonNull
    @WorkerThread
    public Adyen_Updater updateAdyen() {
        return new Adyen_Updater(connection, Adyen_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AgencyConfigInstructions_Updater}
     */
    @NonNull
    @WorkerThread
    public AgencyConfigInstructions_Updater updateAgencyConfigInstructions() {
        return new AgencyConfigInstructions_Updater(connection, AgencyConfigInstructions_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AndroidApp_Updater}
     */
    @NonNull
    @WorkerThread
    public AndroidApp_Updater updateAndroidApp() {
        return new AndroidApp_Updater(connection, AndroidApp_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppConfig_Updater}
     */
    @NonNull
    @WorkerThread
    public AppConfig_Updater updateAppConfig() {
        return new AppConfig_Updater(connection, AppConfig_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppConfigServices_Updater}
     */
    @NonNull
    @WorkerThread
    public AppConfigServices_Updater updateAppConfigServices() {
        return new AppConfigServices_Updater(connection, AppConfigServices_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Appointment_Updater}
     */
    @NonNull
    @WorkerThread
    public Appointment_Updater updateAppointment() {
        return new Appointment_Updater(connection, Appointment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppointmentAndEquipment_Updater}
     */
    @NonNull
    @WorkerThread
    public AppointmentAndEquipment_Updater updateAppointmentAndEquipment() {
        // Relationship updaters are built like entity updaters, from this connection and the
        // relationship's schema INSTANCE. They are separate objects from the updaters of the two
        // tables they join.
        return new AppointmentAndEquipment_Updater(connection, AppointmentAndEquipment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppointmentAndPicture_Updater}
     */
    @NonNull
    @WorkerThread
    public AppointmentAndPicture_Updater updateAppointmentAndPicture() {
        return new AppointmentAndPicture_Updater(connection, AppointmentAndPicture_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppointmentShuttle_Updater}
     */
    @NonNull
    @WorkerThread
    public AppointmentShuttle_Updater updateAppointmentShuttle() {
        return new AppointmentShuttle_Updater(connection, AppointmentShuttle_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppointmentShuttleSchedule_Updater}
     */
    @NonNull
    @WorkerThread
    public AppointmentShuttleSchedule_Updater updateAppointmentShuttleSchedule() {
        return new AppointmentShuttleSchedule_Updater(connection, AppointmentShuttleSchedule_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link AppointmentValet_Updater}
     */
    @NonNull
    @WorkerThread
    public AppointmentValet_Updater updateAppointmentValet() {
        return new AppointmentValet_Updater(connection, AppointmentValet_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CancellationPolicy_Updater}
     */
    @NonNull
    @WorkerThread
    public CancellationPolicy_Updater updateCancellationPolicy() {
        return new CancellationPolicy_Updater(connection, CancellationPolicy_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Car_Updater}
     */
    @NonNull
    @WorkerThread
    public Car_Updater updateCar() {
        // Car, CarField, CarIdentity, CarUnique and their relationship tables each have their own
        // updater and schema. An update built here touches only the table of Car_Schema.
        return new Car_Updater(connection, Car_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarAndEquipment_Updater}
     */
    @NonNull
    @WorkerThread
    public CarAndEquipment_Updater updateCarAndEquipment() {
        return new CarAndEquipment_Updater(connection, CarAndEquipment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarBox_Updater}
     */
    @NonNull
    @WorkerThread
    public CarBox_Updater updateCarBox() {
        return new CarBox_Updater(connection, CarBox_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarBoxBluetoothAccessToken_Updater}
     */
    @NonNull
    @WorkerThread
    public CarBoxBluetoothAccessToken_Updater updateCarBoxBluetoothAccessToken() {
        return new CarBoxBluetoothAccessToken_Updater(connection, CarBoxBluetoothAccessToken_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarBoxKeyUser_Updater}
     */
    @NonNull
    @WorkerThread
    public CarBoxKeyUser_Updater updateCarBoxKeyUser() {
        return new CarBoxKeyUser_Updater(connection, CarBoxKeyUser_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarBoxMibKey_Updater}
     */
    @NonNull
    @WorkerThread
    public CarBoxMibKey_Updater updateCarBoxMibKey() {
        return new CarBoxMibKey_Updater(connection, CarBoxMibKey_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarBoxParams_Updater}
     */
    @NonNull
    @WorkerThread
    public CarBoxParams_Updater updateCarBoxParams() {
        return new CarBoxParams_Updater(connection, CarBoxParams_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarField_Updater}
     */
    @NonNull
    @WorkerThread
    public CarField_Updater updateCarField() {
        // Updaters for field tables take their schema from the field subpackage. They still share
        // this instance's connection with every other updater.
        return new CarField_Updater(connection, CarField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarIdentity_Updater}
     */
    @NonNull
    @WorkerThread
    public CarIdentity_Updater updateCarIdentity() {
        return new CarIdentity_Updater(connection, CarIdentity_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarUnique_Updater}
     */
    @NonNull
    @WorkerThread
    public CarUnique_Updater updateCarUnique() {
        return new CarUnique_Updater(connection, CarUnique_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarUniqueAndEquipment_Updater}
     */
    @NonNull
    @WorkerThread
    public CarUniqueAndEquipment_Updater updateCarUniqueAndEquipment() {
        return new CarUniqueAndEquipment_Updater(connection, CarUniqueAndEquipment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Carsharing_Updater}
     */
    @NonNull
    @WorkerThread
    public Carsharing_Updater updateCarsharing() {
        // Every Carsharing-related table has its own updater method. An update on Carsharing does
        // not reach CarsharingDetail, CarsharingField or CarsharingRide through this updater.
        return new Carsharing_Updater(connection, Carsharing_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingAndInvoices_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingAndInvoices_Updater updateCarsharingAndInvoices() {
        return new CarsharingAndInvoices_Updater(connection, CarsharingAndInvoices_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingAndStatusLog_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingAndStatusLog_Updater updateCarsharingAndStatusLog() {
        return new CarsharingAndStatusLog_Updater(connection, CarsharingAndStatusLog_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingAndZone_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingAndZone_Updater updateCarsharingAndZone() {
        return new CarsharingAndZone_Updater(connection, CarsharingAndZone_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingCheck_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingCheck_Updater updateCarsharingCheck() {
        return new CarsharingCheck_Updater(connection, CarsharingCheck_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingDetail_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingDetail_Updater updateCarsharingDetail() {
        return new CarsharingDetail_Updater(connection, CarsharingDetail_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingField_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingField_Updater updateCarsharingField() {
        return new CarsharingField_Updater(connection, CarsharingField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingRide_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingRide_Updater updateCarsharingRide() {
        return new CarsharingRide_Updater(connection, CarsharingRide_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingRideAndReportLog_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingRideAndReportLog_Updater updateCarsharingRideAndReportLog() {
        return new CarsharingRideAndReportLog_Updater(connection, CarsharingRideAndReportLog_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CarsharingRideField_Updater}
     */
    @NonNull
    @WorkerThread
    public CarsharingRideField_Updater updateCarsharingRideField() {
        return new CarsharingRideField_Updater(connection, CarsharingRideField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Charge_Updater}
     */
    @NonNull
    @WorkerThread
    public Charge_Updater updateCharge() {
        return new Charge_Updater(connection, Charge_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ChargeStation_Updater}
     */
    @NonNull
    @WorkerThread
    public ChargeStation_Updater updateChargeStation() {
        return new ChargeStation_Updater(connection, ChargeStation_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Check_Updater}
     */
    @NonNull
    @WorkerThread
    public Check_Updater updateCheck() {
        return new Check_Updater(connection, Check_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CheckAndEquipment_Updater}
     */
    @NonNull
    @WorkerThread
    public CheckAndEquipment_Updater updateCheckAndEquipment() {
        return new CheckAndEquipment_Updater(connection, CheckAndEquipment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CheckAndPicture_Updater}
     */
    @NonNull
    @WorkerThread
    public CheckAndPicture_Updater updateCheckAndPicture() {
        return new CheckAndPicture_Updater(connection, CheckAndPicture_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CheckCarIdentity_Updater}
     */
    @NonNull
    @WorkerThread
    public CheckCarIdentity_Updater updateCheckCarIdentity() {
        return new CheckCarIdentity_Updater(connection, CheckCarIdentity_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CheckField_Updater}
     */
    @NonNull
    @WorkerThread
    public CheckField_Updater updateCheckField() {
        return new CheckField_Updater(connection, CheckField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CheckPhoto_Updater}
     */
    @NonNull
    @WorkerThread
    public CheckPhoto_Updater updateCheckPhoto() {
        return new CheckPhoto_Updater(connection, CheckPhoto_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link City_Updater}
     */
    @NonNull
    @WorkerThread
    public City_Updater updateCity() {
        return new City_Updater(connection, City_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Color_Updater}
     */
    @NonNull
    @WorkerThread
    public Color_Updater updateColor() {
        return new Color_Updater(connection, Color_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Contract_Updater}
     */
    @NonNull
    @WorkerThread
    public Contract_Updater updateContract() {
        return new Contract_Updater(connection, Contract_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ContractAndTerms_Updater}
     */
    @NonNull
    @WorkerThread
    public ContractAndTerms_Updater updateContractAndTerms() {
        return new ContractAndTerms_Updater(connection, ContractAndTerms_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ContractDetail_Updater}
     */
    @NonNull
    @WorkerThread
    public ContractDetail_Updater updateContractDetail() {
        return new ContractDetail_Updater(connection, ContractDetail_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ContractField_Updater}
     */
    @NonNull
    @WorkerThread
    public ContractField_Updater updateContractField() {
        return new ContractField_Updater(connection, ContractField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ContractOption_Updater}
     */
    @NonNull
    @WorkerThread
    public ContractOption_Updater updateContractOption() {
        return new ContractOption_Updater(connection, ContractOption_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link ContractOwner_Updater}
     */
    @NonNull
    @WorkerThread
    public ContractOwner_Updater updateContractOwner() {
        return new ContractOwner_Updater(connection, ContractOwner_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Country_Updater}
     */
    @NonNull
    @WorkerThread
    public Country_Updater updateCountry() {
        // Country, CountryAndFlag, CountryField and CountryPhone are separate schemas. Each needs
        // its own updater call.
        return new Country_Updater(connection, Country_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CountryAndFlag_Updater}
     */
    @NonNull
    @WorkerThread
    public CountryAndFlag_Updater updateCountryAndFlag() {
        return new CountryAndFlag_Updater(connection, CountryAndFlag_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CountryField_Updater}
     */
    @NonNull
    @WorkerThread
    public CountryField_Updater updateCountryField() {
        return new CountryField_Updater(connection, CountryField_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CountryPhone_Updater}
     */
    @NonNull
    @WorkerThread
    public CountryPhone_Updater updateCountryPhone() {
        return new CountryPhone_Updater(connection, CountryPhone_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Coupon_Updater}
     */
    @NonNull
    @WorkerThread
    public Coupon_Updater updateCoupon() {
        return new Coupon_Updater(connection, Coupon_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link CustomerServiceAgent_Updater}
     */
    @NonNull
    @WorkerThread
    public CustomerServiceAgent_Updater updateCustomerServiceAgent() {
        return new CustomerServiceAgent_Updater(connection, CustomerServiceAgent_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Deposit_Updater}
     */
    @NonNull
    @WorkerThread
    public Deposit_Updater updateDeposit() {
        return new Deposit_Updater(connection, Deposit_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link DepositPaymentCard_Updater}
     */
    @NonNull
    @WorkerThread
    public DepositPaymentCard_Updater updateDepositPaymentCard() {
        return new DepositPaymentCard_Updater(connection, DepositPaymentCard_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link DriverIdentity_Updater}
     */
    @NonNull
    @WorkerThread
    public DriverIdentity_Updater updateDriverIdentity() {
        return new DriverIdentity_Updater(connection, DriverIdentity_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link DriverInfo_Updater}
     */
    @NonNull
    @WorkerThread
    public DriverInfo_Updater updateDriverInfo() {
        return new DriverInfo_Updater(connection, DriverInfo_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Equipment_Updater}
     */
    @NonNull
    @WorkerThread
    public Equipment_Updater updateEquipment() {
        return new Equipment_Updater(connection, Equipment_Schema.INSTANCE);
    }

    /**
     * Builds an instance of {@link Fee_Updater}
     */
    @NonNull
    @WorkerThread
    public Fee_Updater updateFee() {
        // Like every builder here, this creates a new updater object on each call. Callers that
        // keep one must not expect later calls to return the same instance.
        return new Fee_Updater(connection, Fee_Schema.INSTANCE);
    }

    /*
     * Entry point to the local database. It holds one connection and hands out an updater for each
     * table, all bound to that connection. It implements DatabaseHandle so it can be passed wherever
     * Orma expects one.
     */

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
