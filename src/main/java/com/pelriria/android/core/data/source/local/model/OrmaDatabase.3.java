package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.CarField;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField;
import com.pelriria.android.core.data.source.local.model.field.CheckField;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField;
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
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;
import io.reactivex.Single;

/**
 * Handle that Orma's Rx wrappers use to reach the database. Every method here forwards to an
 * overload that takes a conflict algorithm and a boolean, and the boolean is always true. The
 * entities from UserGroup through ZoneAndGeometry always get OnConflict.NONE. From Address onward
 * the caller picks the conflict algorithm, so changing one group does not change the other.
 */
public class OrmaDatabase implements DatabaseHandle {

    /**
     * The one connection that every inserter prepared here runs against. It is final, so a handle
     * never switches databases once built.
     */
    private final RxOrmaConnection connection;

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
}
