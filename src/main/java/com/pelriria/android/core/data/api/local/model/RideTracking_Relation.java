/*
 * Queries and writes RideTracking rows through a chainable relation that adds WHERE conditions and
 * ORDER BY terms on mId, mLastInsert and rideId. Its selector, updater and deleter methods each
 * build a new RideTracking_Selector, RideTracking_Updater or RideTracking_Deleter from this
 * relation. reload and upsertWithoutTransaction run on top of those builders. Upsert first tries
 * an update by id and falls back to an insert, then reads the stored row back, so callers get the
 * database's copy rather than the model they passed in.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RideTracking_Relation extends RxRelation<RideTracking, RideTracking_Relation> {

    /**
     * Supplies column descriptors for filters and ordering. The insert and reload calls on the
     * connection in upsertWithoutTransaction also use it.
     */
    final RideTracking_Schema schema;

    /**
     * Adds no conditions or ordering. The connection, which the superclass holds as conn, is used
     * directly by upsertWithoutTransaction.
     */
    public RideTracking_Relation(RxOrmaConnection conn, RideTracking_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Same filters as RideTracking_Deleter: Between passes both bounds in order, and In and NotIn
     * pass false or true as the first argument of in.
     */
    public RideTracking_Relation mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    public RideTracking_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideTracking_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RideTracking_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideTracking_Relation mIdIn(@NonNull Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }

    public final RideTracking_Relation mIdIn(@NonNull Long... mIdVarArgs) {
        return mIdIn(Arrays.asList(mIdVarArgs));
    }

    public RideTracking_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideTracking_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RideTracking_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RideTracking_Relation mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    public final RideTracking_Relation mIdNotIn(@NonNull Long... mIdVarArgs) {
        return mIdNotIn(Arrays.asList(mIdVarArgs));
    }

    public RideTracking_Relation mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

    public RideTracking_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideTracking_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideTracking_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideTracking_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public final RideTracking_Relation mLastInsertIn(@NonNull Long... mLastInsertVarArgs) {
        return mLastInsertIn(Arrays.asList(mLastInsertVarArgs));
    }

    public RideTracking_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideTracking_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RideTracking_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideTracking_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    public final RideTracking_Relation mLastInsertNotIn(@NonNull Long... mLastInsertVarArgs) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertVarArgs));
    }

    /**
     * Each ordering method passes the column's ascending or descending term to orderBy. The order
     * in which calls are made is the order in which the terms are supplied.
     */
    public RideTracking_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideTracking_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideTracking_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideTracking_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public RideTracking_Relation orderByRideIdAsc() {
        return orderBy(schema.rideId.orderInAscending());
    }

    public RideTracking_Relation orderByRideIdDesc() {
        return orderBy(schema.rideId.orderInDescending());
    }

    /**
     * Looks the row up by the model's id through a new selector and returns the stored version.
     * The model argument itself is only read for its id.
     */
    @CheckResult
    @NonNull
    public RideTracking reload(@NonNull RideTracking model) {
        return selector().mIdEq(model.getId()).value();
    }

    public RideTracking_Relation rideIdEq(@NonNull String rideId) {
        return where(schema.rideId, "=", rideId);
    }

    public RideTracking_Relation rideIdGe(@NonNull String rideId) {
        return where(schema.rideId, ">=", rideId);
    }

    public RideTracking_Relation rideIdGlob(@NonNull String rideId) {
        return where(schema.rideId, "GLOB", rideId);
    }

    public RideTracking_Relation rideIdGt(@NonNull String rideId) {
        return where(schema.rideId, ">", rideId);
    }

    public RideTracking_Relation rideIdIn(@NonNull Collection<String> rideIdCollection) {
        return in(false, schema.rideId, rideIdCollection);
    }

    public final RideTracking_Relation rideIdIn(@NonNull String... rideIdVarArgs) {
        return rideIdIn(Arrays.asList(rideIdVarArgs));
    }

    public RideTracking_Relation rideIdIsNotNull() {
        return where(schema.rideId, " IS NOT NULL");
    }

    public RideTracking_Relation rideIdIsNull() {
        return where(schema.rideId, " IS NULL");
    }

    public RideTracking_Relation rideIdLe(@NonNull String rideId) {
        return where(schema.rideId, "<=", rideId);
    }

    public RideTracking_Relation rideIdLike(@NonNull String rideId) {
        return where(schema.rideId, "LIKE", rideId);
    }

    public RideTracking_Relation rideIdLt(@NonNull String rideId) {
        return where(schema.rideId, "<", rideId);
    }

    public RideTracking_Relation rideIdNotEq(@NonNull String rideId) {
        return where(schema.rideId, "<>", rideId);
    }

    public RideTracking_Relation rideIdNotGlob(@NonNull String rideId) {
        return where(schema.rideId, "NOT GLOB", rideId);
    }

    public RideTracking_Relation rideIdNotIn(@NonNull Collection<String> rideIdCollection) {
        return in(true, schema.rideId, rideIdCollection);
    }

    public final RideTracking_Relation rideIdNotIn(@NonNull String... rideIdVarArgs) {
        return rideIdNotIn(Arrays.asList(rideIdVarArgs));
    }

    public RideTracking_Relation rideIdNotLike(@NonNull String rideId) {
        return where(schema.rideId, "NOT LIKE", rideId);
    }

    /**
     * Writes the model's current values and returns the row as stored.
     */
    @NonNull
    @Override
    public RideTracking upsertWithoutTransaction(@NonNull RideTracking model) {
        // The values hold no mId entry, so the update never changes a row's id, and an insert
        // takes its id from the database.
        ContentValues values = new ContentValues();
        // Column names are wrapped in backticks, and the lastInsert value goes to the
        // `__last_insert` column.
        values.put("`__last_insert`", model.getLastInsert());
        // A null getter result is put as null, so that column is written as SQL NULL instead of
        // being left out.
        values.put("`rideId`", model.getRideId() != null ? model.getRideId() : null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        values.put("`driverFirstName`", model.getDriverFirstName() != null ? model.getDriverFirstName() : null);
        values.put("`driverLastName`", model.getDriverLastName() != null ? model.getDriverLastName() : null);
        values.put("`phoneNumber`", model.getDriverPhoneNumber() != null ? model.getDriverPhoneNumber() : null);
        values.put("`latitude`", model.getLatitude() != null ? model.getLatitude() : null);
        values.put("`longitude`", model.getLongitude() != null ? model.getLongitude() : null);
        values.put("`carMake`", model.getCarMake() != null ? model.getCarMake() : null);
        values.put("`carPlateNumber`", model.getCarPlateNumber() != null ? model.getCarPlateNumber() : null);
        // Because of &&, an id of 0 skips the update and goes straight to insert. A nonzero id
        // tries an update of that row first, and a result of 0 changed rows also falls through to
        // insert. For example, with id 7 but no row 7, a new row is inserted with a
        // database-chosen id.
        if (model.getId() != 0 && updater().mIdEq(model.getId())
                .putAll(values)
                .execute() != 0) {
            // An update matched, so the row is reselected by the same id to return its stored
            // state.
            return selector().mIdEq(model.getId()).value();
        }
        // conn.insert returns the new row's id, which the next line uses.
        long id = conn.insert(schema, values, 0);
        // Reloads through the connection by the returned id, so the result carries the id the
        // database assigned rather than the model's old one.
        return conn.reload(schema, id);
    }

    @NonNull
    @Override
    public RideTracking_Schema getSchema() {
        return schema;
    }

    /**
     * Builds a new selector from this relation. reload and the update branch of upsert get their
     * lookups from here.
     */
    @NonNull
    @Override
    public RideTracking_Selector selector() {
        return new RideTracking_Selector(this);
    }

    /**
     * Builds a new updater from this relation. The upsert update step builds its statement here.
     */
    @NonNull
    @Override
    public RideTracking_Updater updater() {
        return new RideTracking_Updater(this);
    }

    /**
     * Builds a RideTracking_Deleter through its relation constructor, which reuses this relation's
     * schema.
     */
    @NonNull
    @Override
    public RideTracking_Deleter deleter() {
        return new RideTracking_Deleter(this);
    }

    /**
     * Copies through the copy constructor, which lets the superclass copy its state and then takes
     * the schema from the source.
     */
    @Override
    public RideTracking_Relation clone() {
        return new RideTracking_Relation(this);
    }

    public RideTracking_Relation(RideTracking_Relation other) {
        super(other);

        this.schema = other.getSchema();
    }

}
