/*
 * Builds and runs read queries on the `RentField` table through an RxOrmaConnection. The condition
 * methods add WHERE terms on __id or __last_insert, and the orderBy methods add sort terms. The
 * four aggregate methods run AVG, MAX, MIN or SUM over __last_insert under the conditions gathered
 * so far. Every method takes its column from the schema field, so a selector built from a relation
 * uses that relation's schema. unique_id has no condition or ordering method here.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RentField_Selector extends RxSelector<RentField, RentField_Selector> {

    /**
     * Schema whose ColumnDefs supply column names; each constructor sets it once.
     */
    final RentField_Schema schema;

    @Nullable
    public Double avgByMLastInsert() {
        // The aggregate returns a single row. SQLite yields NULL for AVG over no matching rows, so
        // an empty match returns null rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @NonNull
    @Override
    public RentField_Schema getSchema() {
        return schema;
    }

    public RentField_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RentField_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentField_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentField_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag requests IN; the NotIn variants pass true for NOT IN.
     */
    public RentField_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the collection
     * overload.
     */
    public final RentField_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentField_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentField_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentField_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentField_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentField_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RentField_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentField_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentField_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentField_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentField_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentField_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentField_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentField_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN decode through the column's own getFromCursor, which reads a long. AVG
            // reads a double instead, because an average of integers can be fractional: values 1
            // and 2 average 1.5.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public RentField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM over no matching rows is NULL in SQLite, so this returns null rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Starts a selector with no conditions on the given connection and schema.
     */
    public RentField_Selector(RxOrmaConnection conn, RentField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; it takes the schema from the source selector.
     */
    public RentField_Selector(RentField_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Builds a selector from a relation and reuses the relation's schema.
     */
    public RentField_Selector(RentField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RentField_Selector clone() {
        return new RentField_Selector(this);
    }
}
