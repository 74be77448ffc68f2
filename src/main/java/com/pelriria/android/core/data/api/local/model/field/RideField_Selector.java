/*
 * Builds and runs read queries over RideField rows. Filter and order methods add conditions or
 * sort terms on the id and last-insert columns of the shared schema and return the selector for
 * chaining. The aggregate methods instead run the query at once, asking only for one AVG, MAX, MIN
 * or SUM expression over last-insert under the conditions gathered so far. Each aggregate opens
 * its cursor with try-with-resources, so the cursor is closed even when reading throws.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RideField_Selector extends RxSelector<RideField, RideField_Selector> {
    /**
     * Fixed at construction; filters, orderings and aggregates all read their columns from this
     * schema.
     */
    final RideField_Schema schema;

    public RideField_Selector(RxOrmaConnection conn, RideField_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    public RideField_Selector(RideField_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }
    /**
     * Used by the relation's selector(), taking the relation's schema so the same table and alias
     * apply.
     */
    public RideField_Selector(RideField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RideField_Selector clone() {
        return new RideField_Selector(this);
    }

    @NonNull
    @Override
    public RideField_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate without GROUP BY returns exactly one row, so moveToFirst lands on it. AVG
        // over no matching rows is NULL, which is returned as null.
        try (Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"))) {
            cursor.moveToFirst();
            // Read as a double because AVG can yield a fraction; for example, values 3 and 4 give
            // 3.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
    }

    /**
     * BETWEEN includes both ends, so (3, 5) keeps ids 3, 4 and 5.
     */
    public RideField_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RideField_Selector mIdEq(long mId) {
        return where(schema.mId,  "=", mId);
    }

    public RideField_Selector mIdGe(long mId) {
        return where(schema.mId,  ">=", mId);
    }

    public RideField_Selector mIdGt(long mId) {
        return where(schema.mId,  ">", mId);
    }

    /**
     * The false flag yields IN; the NotIn forms pass true for NOT IN. The varargs overloads wrap
     * their arrays and defer to these.
     */
    public RideField_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RideField_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideField_Selector mIdLe(long mId) {
        return where(schema.mId,  "<=", mId);
    }

    public RideField_Selector mIdLt(long mId) {
        return where(schema.mId,  "<", mId);
    }

    public RideField_Selector mIdNotEq(long mId) {
        return where(schema.mId,  "<>", mId);
    }

    public RideField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideField_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Applies the same inclusive range to the last-insert column, which the schema indexes.
     */
    public RideField_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RideField_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert,  "=", mLastInsert);
    }

    public RideField_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert,  ">=", mLastInsert);
    }

    public RideField_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert,  ">", mLastInsert);
    }

    public RideField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideField_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideField_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert,  "<=", mLastInsert);
    }

    public RideField_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert,  "<", mLastInsert);
    }

    public RideField_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert,  "<>", mLastInsert);
    }

    public RideField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideField_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        try (Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"))) {
            cursor.moveToFirst();
            // Decodes the maximum through the column definition, the same path used for stored
            // values. It returns null when no row matches.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        try (Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"))) {
            cursor.moveToFirst();
            // Like the maximum, the minimum is decoded through the column definition and is null
            // when no row matches.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
    }

    /**
     * Each ordering call adds one sort term through the base orderBy. Terms apply in the order
     * they were added.
     */
    public RideField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM of integer values stays an integer, so it is read as a long. SQLite raises an error
        // rather than wrapping when the sum exceeds the 64-bit range, so that case ends in an
        // exception, not a wrapped value.
        try (Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"))) {
            cursor.moveToFirst();
            // SUM over no matching rows is NULL, returned as null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
    }

}
