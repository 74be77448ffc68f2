/*
 * Turns one RxOrmaConnection into per-table insert helpers for the local ride, user, zone and
 * related models. Control starts in the nested Builder, which is made from an Android Context. Its
 * build() takes the settings returned by fillDefaults() together with SCHEMAS, opens an
 * RxOrmaConnection and wraps it in a new OrmaDatabase. That connection is the only state an
 * instance holds. Each prepare method combines it with one entity's _Schema.INSTANCE and the
 * caller's conflict algorithm and auto-id flag to make an RxInserter. The Single variants defer
 * that same construction into an anonymous Callable.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.model.field.RideField;
import com.pelriria.android.core.data.api.local.model.field.RideField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserField;
import com.pelriria.android.core.data.api.local.model.field.UserField_Schema;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField;
import com.pelriria.android.core.data.api.local.model.field.UserGroupField_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser;
import com.pelriria.android.core.data.api.local.model.relationship.UserGroupAndUser_Schema;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry;
import com.pelriria.android.core.data.api.local.model.relationship.ZoneAndGeometry_Schema;
import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Prepares inserters for the entity tables, both direct and wrapped in a Single,
 * and provides the nested Builder used to create the database.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Read in this class only by Builder.getSchemaHash(), which hands it to
     * OrmaDatabaseBuilderBase; nothing in this class parses or alters the string.
     */
    public static String SCHEMA_HASH = "B98F8C8306126B9B5D866FDCD1E3F8C2D8452A0D61A3891EF68C6E85CE3FCEC2";

    /**
     * Assigned once by the constructor and never replaced, so every inserter from every prepare
     * method, direct or Single, is built on this same connection; nothing in this class closes it.
     */
    private final RxOrmaConnection connection;

    /**
     * No check is made here, so whatever connection is passed, including null, is stored and later
     * handed to each RxInserter; Builder.build() is the path in this class that creates one.
     */
    public OrmaDatabase(RxOrmaConnection connection) {
        this.connection = connection;
    }

    @WorkerThread
    public RxInserter<RideCancellationPolicy> prepareInsertIntoRideCancellationPolicy(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, RideCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideCancellationPolicy>> prepareInsertIntoRideCancellationPolicyAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The parameters are declared final because the anonymous Callable captures them and reads
        // them later, when call() runs.
        return Single.h0(new Callable<RxInserter<RideCancellationPolicy>>() {
            @Override
            public RxInserter<RideCancellationPolicy> call() throws Exception {
                // Uses the same arguments as the direct variant, so with equal inputs both produce
                // inserters configured the same way.
                return new RxInserter<>(connection, RideCancellationPolicy_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * RideDetail and the other entity types that have no import share this package; RideField,
     * UserField and UserGroupField come from the field subpackage, and UserGroupAndUser and
     * ZoneAndGeometry from the relationship subpackage.
     */
    @WorkerThread
    public RxInserter<RideDetail> prepareInsertIntoRideDetail(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, RideDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideDetail>> prepareInsertIntoRideDetailAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<RideDetail>>() {
            @Override
            public RxInserter<RideDetail> call() throws Exception {
                return new RxInserter<>(connection, RideDetail_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Apart from the entity type and schema, this is identical to every other direct variant. A
     * change to how inserters are configured therefore has to be repeated in every pair for the
     * tables to stay consistent.
     */
    @WorkerThread
    public RxInserter<RideField> prepareInsertIntoRideField(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, RideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideField>> prepareInsertIntoRideFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // call() reads connection through the enclosing OrmaDatabase instance at the moment it
        // runs. The two parameters keep the values captured when this method was called.
        return Single.h0(new Callable<RxInserter<RideField>>() {
            @Override
            public RxInserter<RideField> call() throws Exception {
                return new RxInserter<>(connection, RideField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * For example, calling this with an OnConflict constant c and withoutAutoId true returns an
     * inserter holding connection, RideOption_Schema.INSTANCE, c and true. Calling it twice
     * returns two separate RxInserter objects, because nothing is cached per table.
     */
    @WorkerThread
    public RxInserter<RideOption> prepareInsertIntoRideOption(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, RideOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideOption>> prepareInsertIntoRideOptionAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<RideOption>>() {
            @Override
            public RxInserter<RideOption> call() throws Exception {
                return new RxInserter<>(connection, RideOption_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<RideTracking> prepareInsertIntoRideTracking(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, RideTracking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<RideTracking>> prepareInsertIntoRideTrackingAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<RideTracking>>() {
            @Override
            public RxInserter<RideTracking> call() throws Exception {
                return new RxInserter<>(connection, RideTracking_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<Side> prepareInsertIntoSide(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Side_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Side>> prepareInsertIntoSideAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Side>>() {
            @Override
            public RxInserter<Side> call() throws Exception {
                return new RxInserter<>(connection, Side_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<Signature> prepareInsertIntoSignature(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Signature_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Signature>> prepareInsertIntoSignatureAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Signature>>() {
            @Override
            public RxInserter<Signature> call() throws Exception {
                return new RxInserter<>(connection, Signature_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * The entity type parameter of RxInserter ties this inserter to SpecialOffer rows. Passing
     * another model type to it is rejected at compile time, not at run time.
     */
    @WorkerThread
    public RxInserter<SpecialOffer> prepareInsertIntoSpecialOffer(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, SpecialOffer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<SpecialOffer>> prepareInsertIntoSpecialOfferAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<SpecialOffer>>() {
            @Override
            public RxInserter<SpecialOffer> call() throws Exception {
                return new RxInserter<>(connection, SpecialOffer_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<Spot> prepareInsertIntoSpot(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Spot_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Spot>> prepareInsertIntoSpotAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Spot>>() {
            @Override
            public RxInserter<Spot> call() throws Exception {
                return new RxInserter<>(connection, Spot_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * An OnConflict constant is required even when the caller has no preference, because no
     * overload here supplies a default algorithm or auto-id flag.
     */
    @WorkerThread
    public RxInserter<SpotHistory> prepareInsertIntoSpotHistory(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, SpotHistory_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<SpotHistory>> prepareInsertIntoSpotHistoryAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<SpotHistory>>() {
            @Override
            public RxInserter<SpotHistory> call() throws Exception {
                return new RxInserter<>(connection, SpotHistory_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<StatusLog> prepareInsertIntoStatusLog(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, StatusLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<StatusLog>> prepareInsertIntoStatusLogAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<StatusLog>>() {
            @Override
            public RxInserter<StatusLog> call() throws Exception {
                return new RxInserter<>(connection, StatusLog_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Calls that differ only in withoutAutoId produce inserters that differ only in that stored
     * flag. The connection and the Suitable_Schema.INSTANCE they receive are the same objects in
     * both.
     */
    @WorkerThread
    public RxInserter<Suitable> prepareInsertIntoSuitable(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Suitable_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Suitable>> prepareInsertIntoSuitableAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Suitable>>() {
            @Override
            public RxInserter<Suitable> call() throws Exception {
                return new RxInserter<>(connection, Suitable_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<Tax> prepareInsertIntoTax(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Tax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Tax>> prepareInsertIntoTaxAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Tax>>() {
            @Override
            public RxInserter<Tax> call() throws Exception {
                return new RxInserter<>(connection, Tax_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<Terms> prepareInsertIntoTerms(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Terms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Terms>> prepareInsertIntoTermsAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Terms>>() {
            @Override
            public RxInserter<Terms> call() throws Exception {
                return new RxInserter<>(connection, Terms_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Ticket_Schema.INSTANCE is a static field, so every Ticket inserter, from this method or from
     * its Single variant, refers to that same schema object.
     */
    @WorkerThread
    public RxInserter<Ticket> prepareInsertIntoTicket(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Ticket_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Ticket>> prepareInsertIntoTicketAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Ticket>>() {
            @Override
            public RxInserter<Ticket> call() throws Exception {
                return new RxInserter<>(connection, Ticket_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<Timetable> prepareInsertIntoTimetable(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Timetable_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Timetable>> prepareInsertIntoTimetableAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Timetable>>() {
            @Override
            public RxInserter<Timetable> call() throws Exception {
                return new RxInserter<>(connection, Timetable_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<User> prepareInsertIntoUser(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, User_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<User>> prepareInsertIntoUserAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<User>>() {
            @Override
            public RxInserter<User> call() throws Exception {
                return new RxInserter<>(connection, User_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<UserField> prepareInsertIntoUserField(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, UserField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<UserField>> prepareInsertIntoUserFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<UserField>>() {
            @Override
            public RxInserter<UserField> call() throws Exception {
                return new RxInserter<>(connection, UserField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * The Single variant for UserGroup comes after the UserGroupAndUser pair. The methods are
     * ordered by full name, and UserGroupAndUser sorts before UserGroupAsSingle.
     */
    @WorkerThread
    public RxInserter<UserGroup> prepareInsertIntoUserGroup(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, UserGroup_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Only UserGroupAndUser_Schema is passed, so this inserter is not linked to those for
     * UserGroup or User. Any order between inserting groups, users and their pairings is left to
     * the caller.
     */
    @WorkerThread
    public RxInserter<UserGroupAndUser> prepareInsertIntoUserGroupAndUser(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, UserGroupAndUser_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<UserGroupAndUser>> prepareInsertIntoUserGroupAndUserAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<UserGroupAndUser>>() {
            @Override
            public RxInserter<UserGroupAndUser> call() throws Exception {
                return new RxInserter<>(connection, UserGroupAndUser_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Same deferred construction as the other Single variants. It builds only UserGroup inserters,
     * even though it sits after the relationship methods.
     */
    @CheckResult
    public Single<RxInserter<UserGroup>> prepareInsertIntoUserGroupAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<UserGroup>>() {
            @Override
            public RxInserter<UserGroup> call() throws Exception {
                return new RxInserter<>(connection, UserGroup_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * UserGroupField comes from the field subpackage, like RideField and UserField. Its schema
     * class is imported alongside it, which the constructor call needs.
     */
    @WorkerThread
    public RxInserter<UserGroupField> prepareInsertIntoUserGroupField(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, UserGroupField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<UserGroupField>> prepareInsertIntoUserGroupFieldAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<UserGroupField>>() {
            @Override
            public RxInserter<UserGroupField> call() throws Exception {
                return new RxInserter<>(connection, UserGroupField_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<UserIdentity> prepareInsertIntoUserIdentity(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, UserIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * If the RxInserter constructor throws inside call(), the exception leaves call(), which is
     * declared to throw Exception, and not this method. This method only returns the Single built
     * around the Callable.
     */
    @CheckResult
    public Single<RxInserter<UserIdentity>> prepareInsertIntoUserIdentityAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<UserIdentity>>() {
            @Override
            public RxInserter<UserIdentity> call() throws Exception {
                return new RxInserter<>(connection, UserIdentity_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @WorkerThread
    public RxInserter<Voucher> prepareInsertIntoVoucher(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Voucher_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<Voucher>> prepareInsertIntoVoucherAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Voucher>>() {
            @Override
            public RxInserter<Voucher> call() throws Exception {
                return new RxInserter<>(connection, Voucher_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * As with UserGroup, Zone's Single variant appears after the ZoneAndGeometry pair, following
     * the same ordering by method name.
     */
    @WorkerThread
    public RxInserter<Zone> prepareInsertIntoZone(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, Zone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Only ZoneAndGeometry_Schema is passed, so preparing this inserter does not also prepare one
     * for Zone.
     */
    @WorkerThread
    public RxInserter<ZoneAndGeometry> prepareInsertIntoZoneAndGeometry(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new RxInserter<>(connection, ZoneAndGeometry_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<RxInserter<ZoneAndGeometry>> prepareInsertIntoZoneAndGeometryAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<ZoneAndGeometry>>() {
            @Override
            public RxInserter<ZoneAndGeometry> call() throws Exception {
                return new RxInserter<>(connection, ZoneAndGeometry_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @CheckResult
    public Single<RxInserter<Zone>> prepareInsertIntoZoneAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.h0(new Callable<RxInserter<Zone>>() {
            @Override
            public RxInserter<Zone> call() throws Exception {
                return new RxInserter<>(connection, Zone_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
        public Builder(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        protected String getSchemaHash() {
            return SCHEMA_HASH;
        }

        /**
         * Each call makes a new RxOrmaConnection and a new OrmaDatabase around it. Calling build()
         * twice therefore gives two instances with separate connections rather than one shared
         * one.
         */
        public OrmaDatabase build() {
            // Any settings made on this Builder before build() reach the connection only through
            // the value fillDefaults() returns. SCHEMAS is passed alongside it, fixing which
            // tables the connection serves.
            return new OrmaDatabase(new RxOrmaConnection(fillDefaults(), SCHEMAS));
        }
    }
}
