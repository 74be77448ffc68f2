/*
 * Hands out RxInserter objects, one kind per stored model type, each tied to the shared
 * RxOrmaConnection and to that type's generated schema singleton. Each type can have two forms. A
 * plain method builds the inserter at once on the calling thread. An AsSingle method wraps the
 * same constructor call in Single.fromCallable, so nothing is built until a subscriber arrives,
 * and each subscription builds a fresh inserter. The one-argument overloads near the top only
 * forward to their two-argument forms with true as the withoutAutoId flag. The connection is the
 * only state, and the shown code only reads it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.CarField;
import com.pelriria.android.core.data.api.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CarAndEquipment_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry;
import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Implements Orma's DatabaseHandle, so an instance can be passed wherever that interface is
 * expected; the methods shown add typed insert entry points on top of the connection.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Passed to every inserter built below. Because it is final, inserters prepared at different
     * times all write through one connection for the lifetime of this object.
     */
    private final RxOrmaConnection connection;

    @CheckResult
    public Single<RxInserter<UserGroup>> prepareInsertIntoUserGroupAsSingle(@OnConflict final int onConflictAlgorithm) {
        // Forwards with withoutAutoId fixed to true, so a caller of this overload cannot choose
        // the flag; to pass false, call the two-argument form directly.
        return prepareInsertIntoUserGroupAsSingle(onConflictAlgorithm, true);
    }

    // UserGroupAndUser
    @CheckResult
    public Single<RxInserter<UserGroupAndUser>> prepareInsertIntoUserGroupAndUserAsSingle(@OnConflict final int onConflictAlgorithm) {
        // Same forwarding shape as the UserGroup overload above: the conflict algorithm goes
        // through unchanged and the flag is always true.
        return prepareInsertIntoUserGroupAndUserAsSingle(onConflictAlgorithm, true);
    }

    @WorkerThread
    public RxInserter<UserGroupAndUser> prepareInsertIntoUserGroupAndUser(@OnConflict int onConflictAlgorithm) {
        // Returns whatever the two-argument overload builds, with withoutAutoId set to true; no
        // work is deferred, unlike the AsSingle variant just above.
        return prepareInsertIntoUserGroupAndUser(onConflictAlgorithm, true);
    }

    // UserGroupField
    @CheckResult
    public Single<RxInserter<UserGroupField>> prepareInsertIntoUserGroupFieldAsSingle(@OnConflict final int onConflictAlgorithm) {
        // The Single comes straight from the two-argument AsSingle overload, so construction stays
        // deferred until subscription; only the flag is fixed here.
        return prepareInsertIntoUserGroupFieldAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Use this form when already on a background thread and the inserter is needed right away
     * without a reactive wrapper.
     */
    @WorkerThread
    public RxInserter<UserGroupField> prepareInsertIntoUserGroupField(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoUserGroupField(onConflictAlgorithm, true);
    }

    // UserIdentity
    @CheckResult
    public Single<RxInserter<UserIdentity>> prepareInsertIntoUserIdentityAsSingle(@OnConflict final int onConflictAlgorithm) {
        // Forwards to the two-argument AsSingle form with true, matching the other one-argument
        // overloads, so switching between them never changes the flag value.
        return prepareInsertIntoUserIdentityAsSingle(onConflictAlgorithm, true);
    }

    @WorkerThread
    public RxInserter<UserIdentity> prepareInsertIntoUserIdentity(@OnConflict int onConflictAlgorithm) {
        // Synchronous counterpart of the overload above; both pass the same onConflictAlgorithm
        // value on unchanged.
        return prepareInsertIntoUserIdentity(onConflictAlgorithm, true);
    }

    // Voucher
    @CheckResult
    public Single<RxInserter<Voucher>> prepareInsertIntoVoucherAsSingle(@OnConflict final int onConflictAlgorithm) {
        // A caller that needs withoutAutoId false for this type must use the two-argument AsSingle
        // overload instead of this one.
        return prepareInsertIntoVoucherAsSingle(onConflictAlgorithm, true);
    }

    @WorkerThread
    public RxInserter<Voucher> prepareInsertIntoVoucher(@OnConflict int onConflictAlgorithm) {
        // Builds synchronously through the two-argument overload; any exception from that call
        // reaches the caller directly.
        return prepareInsertIntoVoucher(onConflictAlgorithm, true);
    }

    // Zone
    @CheckResult
    public Single<RxInserter<Zone>> prepareInsertIntoZoneAsSingle(@OnConflict final int onConflictAlgorithm) {
        // Deferred like the other AsSingle forms: the returned Single holds no inserter until it
        // is subscribed.
        return prepareInsertIntoZoneAsSingle(onConflictAlgorithm, true);
    }

    @WorkerThread
    public RxInserter<Zone> prepareInsertIntoZone(@OnConflict int onConflictAlgorithm) {
        // The onConflictAlgorithm value is not checked here; whatever int the caller passes
        // reaches the inserter as is, and the @OnConflict annotation only lets lint check it.
        return prepareInsertIntoZone(onConflictAlgorithm, true);
    }

    // ZoneAndGeometry
    @CheckResult
    public Single<RxInserter<ZoneAndGeometry>> prepareInsertIntoZoneAndGeometryAsSingle(@OnConflict final int onConflictAlgorithm) {
        // The last of the one-argument AsSingle overloads; like the rest, it adds nothing but the
        // fixed true flag.
        return prepareInsertIntoZoneAndGeometryAsSingle(onConflictAlgorithm, true);
    }

    @WorkerThread
    public RxInserter<ZoneAndGeometry> prepareInsertIntoZoneAndGeometry(@OnConflict int onConflictAlgorithm) {
        // Returns the result of the two-argument call directly, so the caller gets a new inserter
        // object on each call.
        return prepareInsertIntoZoneAndGeometry(onConflictAlgorithm, true);
    }

    // Address
    @WorkerThread
    public RxInserter<Address> prepareInsertIntoAddress(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Builds the inserter at once. Any exception from the RxInserter constructor is thrown
        // straight to the caller instead of arriving through an onError path.
        return new RxInserter<>(connection, Address_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Both parameters are final so that the anonymous Callable can capture them; the values given
     * at this call are the ones used later, whenever the Single is subscribed.
     */
    @CheckResult
    public Single<RxInserter<Address>> prepareInsertIntoAddressAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Single.fromCallable runs call() only on subscription, on whatever thread subscribeOn
        // selects, and turns a thrown exception into onError. Subscribing twice to one returned
        // Single yields two distinct RxInserter objects.
        return Single.fromCallable(new Callable<RxInserter<Address>>() {
            @Override
            public RxInserter<Address> call() throws Exception {
                // Same constructor arguments as the synchronous Address method, so the two forms
                // produce equivalent inserters and differ only in when and where construction
                // happens.
                return new RxInserter<>(connection, Address_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // Adyen
    @WorkerThread
    public RxInserter<Adyen> prepareInsertIntoAdyen(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Synchronous form for Adyen rows: the connection and the schema singleton are the same
        // for each call, and only the conflict algorithm and the flag vary.
        return new RxInserter<>(connection, Adyen_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Adyen>> prepareInsertIntoAdyenAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Construction waits for subscription, so a caller can assemble a chain and pick its
        // scheduler before any inserter exists.
        return Single.fromCallable(new Callable<RxInserter<Adyen>>() {
            @Override
            public RxInserter<Adyen> call() throws Exception {
                return new RxInserter<>(connection, Adyen_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // AgencyConfigInstructions
    @WorkerThread
    public RxInserter<AgencyConfigInstructions> prepareInsertIntoAgencyConfigInstructions(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // AgencyConfigInstructions follows the same pattern: one shared connection plus that
        // type's schema singleton, with no caching between calls.
        return new RxInserter<>(connection, AgencyConfigInstructions_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<AgencyConfigInstructions>> prepareInsertIntoAgencyConfigInstructionsAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Each subscription runs call() again, so the returned Single can be resubscribed to get a
        // new inserter rather than one stored from an earlier run.
        return Single.fromCallable(new Callable<RxInserter<AgencyConfigInstructions>>() {
            @Override
            public RxInserter<AgencyConfigInstructions> call() throws Exception {
                return new RxInserter<>(connection, AgencyConfigInstructions_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // AndroidApp
    @WorkerThread
    public RxInserter<AndroidApp> prepareInsertIntoAndroidApp(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // No validation of either argument takes place here; whatever is passed goes straight to
        // the RxInserter constructor.
        return new RxInserter<>(connection, AndroidApp_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<AndroidApp>> prepareInsertIntoAndroidAppAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AndroidApp>>() {
            @Override
            public RxInserter<AndroidApp> call() throws Exception {
                return new RxInserter<>(connection, AndroidApp_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // AppConfig
    @WorkerThread
    public RxInserter<AppConfig> prepareInsertIntoAppConfig(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // AppConfig inserter built immediately. Keep this method and its AsSingle twin in step if
        // the constructor arguments ever change, since the two repeat the same call.
        return new RxInserter<>(connection, AppConfig_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<AppConfig>> prepareInsertIntoAppConfigAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppConfig>>() {
            @Override
            public RxInserter<AppConfig> call() throws Exception {
                return new RxInserter<>(connection, AppConfig_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // AppConfigServices
    @WorkerThread
    public RxInserter<AppConfigServices> prepareInsertIntoAppConfigServices(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // AppConfigServices rows go through their own schema singleton, kept separate from the
        // AppConfig one above.
        return new RxInserter<>(connection, AppConfigServices_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<AppConfigServices>> prepareInsertIntoAppConfigServicesAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppConfigServices>>() {
            @Override
            public RxInserter<AppConfigServices> call() throws Exception {
                return new RxInserter<>(connection, AppConfigServices_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // Appointment
    @WorkerThread
    public RxInserter<Appointment> prepareInsertIntoAppointment(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // The Single counterpart for Appointment is declared further down, after the two
        // relationship types, so look it up by name rather than by position.
        return new RxInserter<>(connection, Appointment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    // AppointmentAndEquipment
    @WorkerThread
    public RxInserter<AppointmentAndEquipment> prepareInsertIntoAppointmentAndEquipment(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Relationship types such as AppointmentAndEquipment get inserters built the same way as
        // plain models; the schema singleton comes from the relationship subpackage imports.
        return new RxInserter<>(connection, AppointmentAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<AppointmentAndEquipment>> prepareInsertIntoAppointmentAndEquipmentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppointmentAndEquipment>>() {
            @Override
            public RxInserter<AppointmentAndEquipment> call() throws Exception {
                return new RxInserter<>(connection, AppointmentAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // AppointmentAndPicture
    @WorkerThread
    public RxInserter<AppointmentAndPicture> prepareInsertIntoAppointmentAndPicture(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Same shape for the appointment-to-picture relationship; the schema class is imported
        // from the relationship package.
        return new RxInserter<>(connection, AppointmentAndPicture_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<AppointmentAndPicture>> prepareInsertIntoAppointmentAndPictureAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppointmentAndPicture>>() {
            @Override
            public RxInserter<AppointmentAndPicture> call() throws Exception {
                return new RxInserter<>(connection, AppointmentAndPicture_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Twin of the synchronous Appointment method declared earlier; both build the inserter with
     * Appointment_Schema.INSTANCE and the same two caller-supplied values.
     */
    @CheckResult
    public Single<RxInserter<Appointment>> prepareInsertIntoAppointmentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Appointment>>() {
            @Override
            public RxInserter<Appointment> call() throws Exception {
                return new RxInserter<>(connection, Appointment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // AppointmentShuttle
    @WorkerThread
    public RxInserter<AppointmentShuttle> prepareInsertIntoAppointmentShuttle(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // AppointmentShuttle and AppointmentShuttleSchedule each have their own schema singleton,
        // so inserters for one never target the other's table.
        return new RxInserter<>(connection, AppointmentShuttle_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<AppointmentShuttle>> prepareInsertIntoAppointmentShuttleAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppointmentShuttle>>() {
            @Override
            public RxInserter<AppointmentShuttle> call() throws Exception {
                return new RxInserter<>(connection, AppointmentShuttle_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // AppointmentShuttleSchedule
    @WorkerThread
    public RxInserter<AppointmentShuttleSchedule> prepareInsertIntoAppointmentShuttleSchedule(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, AppointmentShuttleSchedule_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<AppointmentShuttleSchedule>> prepareInsertIntoAppointmentShuttleScheduleAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppointmentShuttleSchedule>>() {
            @Override
            public RxInserter<AppointmentShuttleSchedule> call() throws Exception {
                return new RxInserter<>(connection, AppointmentShuttleSchedule_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // AppointmentValet
    @WorkerThread
    public RxInserter<AppointmentValet> prepareInsertIntoAppointmentValet(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // AppointmentValet is handled identically: synchronous construction, all arguments
        // forwarded.
        return new RxInserter<>(connection, AppointmentValet_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<AppointmentValet>> prepareInsertIntoAppointmentValetAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<AppointmentValet>>() {
            @Override
            public RxInserter<AppointmentValet> call() throws Exception {
                return new RxInserter<>(connection, AppointmentValet_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // CancellationPolicy
    @WorkerThread
    public RxInserter<CancellationPolicy> prepareInsertIntoCancellationPolicy(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // CancellationPolicy inserter; like every two-argument method shown, it leaves the flag
        // choice to the caller.
        return new RxInserter<>(connection, CancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CancellationPolicy>> prepareInsertIntoCancellationPolicyAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CancellationPolicy>>() {
            @Override
            public RxInserter<CancellationPolicy> call() throws Exception {
                return new RxInserter<>(connection, CancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // Car
    @WorkerThread
    public RxInserter<Car> prepareInsertIntoCar(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // The Car Single form is declared after the CarAndEquipment pair below, which breaks the
        // usual pairing order.
        return new RxInserter<>(connection, Car_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    // CarAndEquipment
    @WorkerThread
    public RxInserter<CarAndEquipment> prepareInsertIntoCarAndEquipment(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Relationship inserter between cars and equipment; its schema is imported from the
        // relationship subpackage.
        return new RxInserter<>(connection, CarAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarAndEquipment>> prepareInsertIntoCarAndEquipmentAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarAndEquipment>>() {
            @Override
            public RxInserter<CarAndEquipment> call() throws Exception {
                return new RxInserter<>(connection, CarAndEquipment_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Deferred counterpart of the synchronous Car method; both use Car_Schema.INSTANCE.
     */
    @CheckResult
    public Single<RxInserter<Car>> prepareInsertIntoCarAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Car>>() {
            @Override
            public RxInserter<Car> call() throws Exception {
                return new RxInserter<>(connection, Car_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // CarBox
    @WorkerThread
    public RxInserter<CarBox> prepareInsertIntoCarBox(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // CarBox and the CarBox-prefixed types that follow each bind to their own schema
        // singleton, so their inserters are independent of each other.
        return new RxInserter<>(connection, CarBox_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarBox>> prepareInsertIntoCarBoxAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarBox>>() {
            @Override
            public RxInserter<CarBox> call() throws Exception {
                return new RxInserter<>(connection, CarBox_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // CarBoxBluetoothAccessToken
    @WorkerThread
    public RxInserter<CarBoxBluetoothAccessToken> prepareInsertIntoCarBoxBluetoothAccessToken(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Tokens for this type are inserted through the same path as the other types shown; this
        // method does nothing specific to their content.
        return new RxInserter<>(connection, CarBoxBluetoothAccessToken_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarBoxBluetoothAccessToken>> prepareInsertIntoCarBoxBluetoothAccessTokenAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarBoxBluetoothAccessToken>>() {
            @Override
            public RxInserter<CarBoxBluetoothAccessToken> call() throws Exception {
                return new RxInserter<>(connection, CarBoxBluetoothAccessToken_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // CarBoxKeyUser
    @WorkerThread
    public RxInserter<CarBoxKeyUser> prepareInsertIntoCarBoxKeyUser(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Built right away on the calling thread; pair with the AsSingle form below when
        // construction should wait for subscription.
        return new RxInserter<>(connection, CarBoxKeyUser_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarBoxKeyUser>> prepareInsertIntoCarBoxKeyUserAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarBoxKeyUser>>() {
            @Override
            public RxInserter<CarBoxKeyUser> call() throws Exception {
                return new RxInserter<>(connection, CarBoxKeyUser_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // CarBoxMibKey
    @WorkerThread
    public RxInserter<CarBoxMibKey> prepareInsertIntoCarBoxMibKey(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // CarBoxMibKey inserter; arguments are passed through unchanged.
        return new RxInserter<>(connection, CarBoxMibKey_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarBoxMibKey>> prepareInsertIntoCarBoxMibKeyAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarBoxMibKey>>() {
            @Override
            public RxInserter<CarBoxMibKey> call() throws Exception {
                return new RxInserter<>(connection, CarBoxMibKey_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // CarBoxParams
    @WorkerThread
    public RxInserter<CarBoxParams> prepareInsertIntoCarBoxParams(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // CarBoxParams follows the same pattern as the other CarBox types.
        return new RxInserter<>(connection, CarBoxParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<CarBoxParams>> prepareInsertIntoCarBoxParamsAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<CarBoxParams>>() {
            @Override
            public RxInserter<CarBoxParams> call() throws Exception {
                return new RxInserter<>(connection, CarBoxParams_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    // CarField
    @WorkerThread
    public RxInserter<CarField> prepareInsertIntoCarField(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // CarField lives in the field subpackage, so its schema comes from the CarField_Schema
        // import rather than from this package.
        return new RxInserter<>(connection, CarField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }
}
