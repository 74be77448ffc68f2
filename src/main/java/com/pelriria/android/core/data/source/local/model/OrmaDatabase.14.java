package com.pelriria.android.core.data.source.local.model;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.CarField;
import com.pelriria.android.core.data.source.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField_Schema;
import com.pelriria.android.core.data.source.local.model.field.CheckField;
import com.pelriria.android.core.data.source.local.model.field.CheckField_Schema;
import com.pelriria.android.core.data.source.local.model.field.RentField;
import com.pelriria.android.core.data.source.local.model.field.RideField;
import com.pelriria.android.core.data.source.local.model.field.UserField;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField;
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
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.ContractAndTerms_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;

/**
 * Single entry point for typed inserts and for building models from cursors over one connection.
 * Model classes in this package need no import; only the ones in the field and relationship
 * subpackages do, so a model moved to another package needs an import added here.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Final and set once, so every insert, the migration and every cursor read in this instance go
     * through the same connection.
     */
    private final RxOrmaConnection connection;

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
}
