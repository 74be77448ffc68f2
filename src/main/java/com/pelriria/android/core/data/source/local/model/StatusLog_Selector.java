/*
 * Builds and runs read queries over the StatusLog table: filter methods add conditions on the mId
 * and mLastInsert columns, order methods add sort terms, and the aggregate methods run the built
 * query and reduce mLastInsert to a single value. Every filter and order method hands a column
 * object from the shared schema to the RxSelector base and returns the selector, so calls chain,
 * e.g. mIdGt(5).orderByMLastInsertDesc(). The schema is set once in each constructor and carried
 * over by copies and relations, so all derived selectors address the same columns.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class StatusLog_Selector extends RxSelector<StatusLog, StatusLog_Selector> {

    /**
     * Column metadata for StatusLog that every condition, sort and aggregate reads its column
     * objects from; it is final, so a selector keeps one schema for its whole life.
     */
    final StatusLog_Schema schema;

    public StatusLog_Selector(RxOrmaConnection conn, StatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(): the base constructor receives the source selector, and the
     * schema is taken from the source so the copy names the same columns.
     */
    public StatusLog_Selector(StatusLog_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    @SuppressWarnings("CopyConstructorMissesField")
    public StatusLog_Selector clone() {
        return new StatusLog_Selector(this);
    }

    /**
     * Starts a selector from a relation and takes the relation's schema, so both refer to the same
     * table columns.
     */
    public StatusLog_Selector(StatusLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public StatusLog_Selector mIdBetween(long start, long end) {
        // SQL BETWEEN includes both ends: mIdBetween(3, 5) keeps ids 3, 4 and 5, and a start
        // larger than the end keeps nothing.
        return whereBetween(schema.mId, start, end);
    }

    public StatusLog_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public StatusLog_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public StatusLog_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public StatusLog_Selector mIdIn(@NonNull Collection<Long> value) {
        // The boolean passed to in() picks IN when false and NOT IN when true; the NotIn variants
        // below pass true.
        return in(false, schema.mId, value);
    }

    public final StatusLog_Selector mIdIn(@NonNull Long... value) {
        // The varargs form wraps the array with Arrays.asList and reuses the collection overload,
        // so both forms build the same condition.
        return mIdIn(Arrays.asList(value));
    }

    public StatusLog_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public StatusLog_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public StatusLog_Selector mIdNotEq(long value) {
        // <> is SQL not-equal; as with =, a row whose column is NULL matches neither condition.
        return where(schema.mId, "<>", value);
    }

    public StatusLog_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final StatusLog_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public StatusLog_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public StatusLog_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public StatusLog_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public StatusLog_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public StatusLog_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final StatusLog_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public StatusLog_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public StatusLog_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public StatusLog_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public StatusLog_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final StatusLog_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public StatusLog_Selector orderByMIdAsc() {
        // The sort term comes from the column object itself, which builds the ascending or
        // descending expression for that column.
        return orderBy(schema.mId.orderInAscending());
    }

    public StatusLog_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public StatusLog_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public StatusLog_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * For "AVG(mLastInsert)"
     */
    @Nullable
    public Double avgByMLastInsert() {
        // SQLite computes AVG over the rows the current conditions select; for mLastInsert values
        // 10 and 20 the cursor holds 15.0, read as a double.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY yields exactly one row, so the first row always
            // exists; when no rows match, that row holds NULL and the method returns null.
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            // Closed in finally so the cursor is released even when reading throws.
            cursor.close();
        }
    }

    /**
     * For "MAX(mLastInsert)"
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // MAX and MIN convert through the column's getFromCursor, while AVG and SUM read
                // the raw cursor value; for 10 and 20, MAX gives 20 and MIN gives 10.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * For "MIN(mLastInsert)"
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * For "SUM(mLastInsert)"
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // For 10 and 20 the sum is 30, read as a long; no matching rows give null.
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public StatusLog_Schema getSchema() {
        return schema;
    }
}
