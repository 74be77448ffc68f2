/*
 * Builds and runs queries over the SpotHistory table through an Rx-enabled Orma connection. Each
 * condition method adds a WHERE or ORDER BY term on one of two columns, the `__id` row key or the
 * indexed `__last_insert` value, and returns a relation, so calls chain into a filter. deleter(),
 * selector() and updater() each wrap the current relation to act on that filter. The schema held
 * here supplies the column definitions for every condition and the table for inserts.
 * upsertWithoutTransaction tries an update by row key first and falls back to an insert, leaving
 * any transaction to the caller.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class SpotHistory_Relation extends RxRelation<SpotHistory, SpotHistory_Relation> {

    /**
     * Column definitions and table metadata used by every condition built on this relation; copies
     * take the same instance from the source relation.
     */
    final SpotHistory_Schema schema;

    public SpotHistory_Relation(RxOrmaConnection conn, SpotHistory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(); the superclass copies the relation state, and the schema
     * comes from the source so both share the same column definitions.
     */
    public SpotHistory_Relation(SpotHistory_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public SpotHistory_Deleter deleter() {
        return new SpotHistory_Deleter(this);
    }

    @NonNull
    @Override
    public SpotHistory_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public SpotHistory_Selector selector() {
        return new SpotHistory_Selector(this);
    }

    @NonNull
    @Override
    public SpotHistory_Updater updater() {
        return new SpotHistory_Updater(this);
    }

    @Override
    public SpotHistory_Relation clone() {
        return new SpotHistory_Relation(this);
    }

    /**
     * Writes the object as a row and returns what the database then holds, read back from the
     * table rather than the passed object.
     */
    @NonNull
    @Override
    public SpotHistory upsertWithoutTransaction(@NonNull SpotHistory object) {
        // The primary key `__id` is never put here, so an update leaves it unchanged and an insert
        // lets SQLite's AUTOINCREMENT pick a new one.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", object.getLastInsert());
        values.put("`id`", object.getSpotId() != null ? object.getSpotId() : null);
        values.put("`source`", object.getSource() != null ? object.getSource() : null);
        values.put("`name`", object.getName() != null ? object.getName() : null);
        values.put("`iata`", object.getIata() != null ? object.getIata() : null);
        values.put("`latitude`", object.getLatitude() != null ? object.getLatitude() : null);
        values.put("`longitude`", object.getLongitude() != null ? object.getLongitude() : null);
        values.put("`type`", object.getType() != null ? object.getType() : null);
        values.put("`appointmentType`", object.getAppointmentType() != null ? object.getAppointmentType() : null);
        // An id of 0 goes straight to insert. Otherwise the update's affected-row count decides:
        // for id 7 with a stored row 7, one row changes and row 7 is reselected; if no row 7
        // exists the count is 0 and a new row is inserted under a new key, not 7.
        if (object.getId() != 0) {
            if (updater()
                    .mIdEq(object.getId())
                    .putAll(values)
                    .execute() != 0) {
                return selector()
                        .mIdEq(object.getId())
                        .value();
            }
        }
        // Conflict argument 0 adds no conflict clause; the returned rowid then locates the
        // inserted row for the result.
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    @NonNull
    @CheckResult
    public SpotHistory_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @NonNull
    @CheckResult
    public SpotHistory_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * This is equivalent to '<='
     */
    @NonNull
    @CheckResult
    public SpotHistory_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * This is equivalent to '>='
     */
    @NonNull
    @CheckResult
    public SpotHistory_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * This is equivalent to '<'
     */
    @NonNull
    @CheckResult
    public SpotHistory_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * This is equivalent to '>'
     */
    @NonNull
    @CheckResult
    public SpotHistory_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Passing true to in() turns the test into NOT IN; the varargs overloads below wrap their
     * arguments in a list and reach these same methods.
     */
    @NonNull
    @CheckResult
    public SpotHistory_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    @NonNull
    @CheckResult
    public SpotHistory_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    @CheckResult
    public final SpotHistory_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    @CheckResult
    public final SpotHistory_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * This is equivalent to "BETWEEN lower AND upper"
     */
    @NonNull
    @CheckResult
    public SpotHistory_Relation mIdBetween(long lowerLong, long upperLong) {
        // Both bounds are inclusive, so mIdBetween(3, 5) matches keys 3, 4 and 5.
        return whereBetween(schema.mId, lowerLong, upperLong);
    }

    @NonNull
    @CheckResult
    public SpotHistory_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    @CheckResult
    public SpotHistory_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    @CheckResult
    public SpotHistory_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    @CheckResult
    public SpotHistory_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * This is equivalent to '<='
     */
    @NonNull
    @CheckResult
    public SpotHistory_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * This is equivalent to '>='
     */
    @NonNull
    @CheckResult
    public SpotHistory_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * This is equivalent to '<'
     */
    @NonNull
    @CheckResult
    public SpotHistory_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * This is equivalent to '>'
     */
    @NonNull
    @CheckResult
    public SpotHistory_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    @CheckResult
    public SpotHistory_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    @CheckResult
    public SpotHistory_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @CheckResult
    public final SpotHistory_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    @CheckResult
    public final SpotHistory_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * This is equivalent to "BETWEEN lower AND upper"
     */
    @NonNull
    @CheckResult
    public SpotHistory_Relation mLastInsertBetween(long lowerLong, long upperLong) {
        return whereBetween(schema.mLastInsert, lowerLong, upperLong);
    }

    @NonNull
    @CheckResult
    public SpotHistory_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    @CheckResult
    public SpotHistory_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Fetches a fresh copy of the stored row whose key equals the object's id; unsaved changes on
     * the passed object are not carried over.
     */
    @CheckResult
    @NonNull
    public SpotHistory reload(@NonNull SpotHistory object) {
        return selector().mIdEq(object.getId()).value();
    }
}
