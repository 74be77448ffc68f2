/*
 * Query builder for RideTracking rows, with read, delete, update and upsert entry points.
 * Predicate and orderBy methods narrow and sort the relation and return it for chaining. selector,
 * deleter and updater each build a new builder from this relation, so all of them share its
 * schema. reload and upsertWithoutTransaction both find rows by mId through a fresh selector. The
 * upsert tries an update keyed on the model's id first, inserts when the id is 0 or no row was
 * updated, and then returns the row as stored; nothing in it opens a transaction.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * The self type as the second parameter keeps inherited helpers returning RideTracking_Relation
 * for chaining.
 */
public class RideTracking_Relation extends RxRelation<RideTracking, RideTracking_Relation> {

    public RideTracking_Relation(RxOrmaConnection conn, RideTracking_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Final and set in both constructors; every predicate, orderBy call and derived builder takes
     * its column objects from this schema.
     */
    final RideTracking_Schema schema;
    
    @NonNull
    @Override
    public RideTracking_Schema getSchema() {
        return schema;
    }
    
    @NonNull
    @Override
    public RideTracking_Selector selector() {
        // Each call builds a new selector from this relation, so reload and the upsert each start
        // a separate read.
        return new RideTracking_Selector(this);
    }
    
    @NonNull
    @CheckResult
    public RideTracking reload(@NonNull RideTracking model) {
        // Looks up the stored row by the model's id and returns that row, not the object passed
        // in, so unsaved edits to the model are not reflected in the result.
        return selector().mIdEq(model.getId()).value();
    }
    
    @Override
    @NonNull
    public RideTracking_Deleter deleter() {
        // The deleter constructor reads its schema from this relation through getSchema.
        return new RideTracking_Deleter(this);
    }

    @NonNull
    @Override
    public RideTracking_Updater updater() {
        // The upsert uses the updater, narrowed by mIdEq, for its update-first step.
        return new RideTracking_Updater(this);
    }

    public RideTracking_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideTracking_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RideTracking_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RideTracking_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideTracking_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideTracking_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideTracking_Relation mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Relation mIdIn(@NonNull Collection<Long> values) {
        // false selects IN and true selects NOT IN, as mIdNotIn shows with the same column.
        return in(false, schema.mId, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Relation mIdIn(@NonNull Long... values){
        // Arrays.asList turns the varargs into a fixed-size list view so the Collection overload
        // does the work.
        return mIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Relation mIdNotIn(@NonNull Long... values){
       return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds mId ascending to the ordering of the relation and returns it; the Desc variant differs
     * only in direction.
     */
    public RideTracking_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideTracking_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideTracking_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideTracking_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RideTracking_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideTracking_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideTracking_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideTracking_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideTracking_Relation mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Relation mLastInsertIn(@NonNull Long... values){
        return mLastInsertIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Relation mLastInsertNotIn(@NonNull Long... values){
       return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideTracking_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideTracking_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public RideTracking_Relation rideIdEq(@NonNull String value) {
        return where(schema.rideId, "=", value);
    }

    public RideTracking_Relation rideIdNotEq(@NonNull String value) {
        return where(schema.rideId, "<>", value);
    }

    /**
     * Text comparison on rideId: "10" is less than "9", because strings are compared character by
     * character.
     */
    public RideTracking_Relation rideIdGt(@NonNull String value) {
        return where(schema.rideId, ">", value);
    }

    public RideTracking_Relation rideIdGe(@NonNull String value) {
        return where(schema.rideId, ">=", value);
    }

    public RideTracking_Relation rideIdLt(@NonNull String value) {
        return where(schema.rideId, "<", value);
    }

    public RideTracking_Relation rideIdLe(@NonNull String value) {
        return where(schema.rideId, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Relation rideIdIn(@NonNull Collection<String> values) {
        return in(false, schema.rideId, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Relation rideIdIn(@NonNull String... values){
        return rideIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Relation rideIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.rideId, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Relation rideIdNotIn(@NonNull String... values){
       return rideIdNotIn(Arrays.asList(values));
    }

    public RideTracking_Relation orderByRideIdAsc() {
        return orderBy(schema.rideId.orderInAscending());
    }

    public RideTracking_Relation orderByRideIdDesc() {
        return orderBy(schema.rideId.orderInDescending());
    }

    /**
     * LIKE treats % and _ as wildcards and, by SQLite default, ignores ASCII case; the GLOB
     * methods below use * and ? and are case-sensitive.
     */
    public RideTracking_Relation rideIdLike(@NonNull String value) {
        return where(schema.rideId, "LIKE", value);
    }

    public RideTracking_Relation rideIdNotLike(@NonNull String value) {
        return where(schema.rideId, "NOT LIKE", value);
    }

    public RideTracking_Relation rideIdGlob(@NonNull String value) {
        return where(schema.rideId, "GLOB", value);
    }

    public RideTracking_Relation rideIdNotGlob(@NonNull String value) {
        return where(schema.rideId, "NOT GLOB", value);
    }

    /**
     * No value is bound; the leading space in " IS NULL" separates it from the column name.
     */
    public RideTracking_Relation rideIdIsNull() {
        return where(schema.rideId, " IS NULL");
    }

    public RideTracking_Relation rideIdIsNotNull() {
        return where(schema.rideId, " IS NOT NULL");
    }

    @Override
    @NonNull
    public RideTracking upsertWithoutTransaction(@NonNull RideTracking model) {
        // The values are keyed by backtick-quoted column names, and mId is not among them, so an
        // insert leaves it to the database to assign the id.
        ContentValues values = new ContentValues();
        // The model's lastInsert value is written to the `__last_insert` column on both the update
        // path and the insert path.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`rideId`", model.getRideId() != null ? model.getRideId() : null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        values.put("`driverFirstName`", model.getDriverFirstName() != null ? model.getDriverFirstName() : null);
        values.put("`driverLastName`", model.getDriverLastName() != null ? model.getDriverLastName() : null);
        // The column name differs from the getter: the driver phone number is stored under
        // `phoneNumber`.
        values.put("`phoneNumber`", model.getDriverPhoneNumber() != null ? model.getDriverPhoneNumber() : null);
        values.put("`latitude`", model.getLatitude() != null ? model.getLatitude() : null);
        values.put("`longitude`", model.getLongitude() != null ? model.getLongitude() : null);
        values.put("`carMake`", model.getCarMake() != null ? model.getCarMake() : null);
        values.put("`carPlateNumber`", model.getCarPlateNumber() != null ? model.getCarPlateNumber() : null);
        // Short-circuit order matters: an id of 0 skips the update entirely, and any other id runs
        // an update narrowed to that mId. For example, a model with id 7 and no row 7 gets a count
        // of 0 from execute, so it falls through to the insert, and the new row receives whatever
        // id the database assigns, not 7.
        if (!(model.getId() != 0L
                && updater().mIdEq(model.getId()).putAll(values).execute() != 0
                )) {
            // The values built above, without mId, go to conn.insert, and the long it returns is handed
            // to conn.findByRowId to produce the result.
            long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
        }
        // Reached only after an update changed at least one row; rereading by mId returns the row
        // as stored rather than the passed model.
        return selector().mIdEq(model.getId()).value();
    }

    public RideTracking_Relation(com.pelriria.android.core.data.source.local.model.RideTracking_Relation other) {
        // Copy constructor used by clone; the schema comes from the source relation.
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.source.local.model.RideTracking_Relation clone() {
        return new com.pelriria.android.core.data.source.local.model.RideTracking_Relation(this);
    }
}
