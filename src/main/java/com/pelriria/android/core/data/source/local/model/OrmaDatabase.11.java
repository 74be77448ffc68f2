package com.pelriria.android.core.data.source.local.model;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.model.field.CarField;
import com.pelriria.android.core.data.source.local.model.field.CarField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserField;
import com.pelriria.android.core.data.source.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.source.local.model.field.UserGroupField;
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
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.source.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry;
import com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Schema;
import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Every table operation here goes through the one connection field. Each prepareInsertInto* method
 * builds an inserter at once on the calling thread. Its *AsSingle twin builds the same inserter
 * inside a Callable. Each create* method passes a schema and a factory to the connection.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * The field is final, so every inserter and created object from one handle uses the same
     * connection for the handle's whole life.
     */
    private final RxOrmaConnection connection;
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
}
