package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.CarField;
import com.pelriria.android.core.data.source.local.model.field.CarField_Schema;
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
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;
import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Hands out inserters for every model table, all bound to the one connection below. Methods come
 * in pairs sorted by name: a blocking form that builds the inserter at once, and an AsSingle form
 * that builds it only when subscribed. The name sort puts an AsSingle form after any relation
 * types sharing its prefix, so a model's two forms can sit apart.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Every inserter built here shares this connection, so all of them write to the same database.
     * It is final and is never reassigned in this class.
     */
    private final RxOrmaConnection connection;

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

}
