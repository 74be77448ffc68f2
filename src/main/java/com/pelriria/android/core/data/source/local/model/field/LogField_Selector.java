/*
 * Runs read queries on the LogField table, building the same id and __last_insert conditions and
 * orderings as LogField_Relation and adding four aggregates over __last_insert. Each aggregate
 * runs one single-column query, reads the first row, maps SQL NULL to a Java null, and closes the
 * cursor in a finally block. A selector can be made from another selector or from a relation, and
 * in both cases it takes the schema from its source.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class LogField_Selector extends RxSelector<LogField, LogField_Selector> {

    /**
     * Source of the column definitions for conditions, orderings and aggregate expressions.
     */
    final LogField_Schema schema;

    public LogField_Selector(RxOrmaConnection conn, LogField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public LogField_Schema getSchema() {
        return schema;
    }

    /**
     * AVG is read as a double, so rows with 1 and 2 give 1.5 rather than a truncated long.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query always yields exactly one row, so moving to the first row is
            // enough.
            cursor.moveToFirst();
            // SQLite's AVG, MAX, MIN and SUM return NULL over zero rows, which these methods turn
            // into a null result.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * MAX and MIN are decoded through the column's own getFromCursor, so they follow the same
     * conversion as normal reads.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong, so rows with 1 and 2 give 3.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public LogField_Selector clone() {
        return new LogField_Selector(this);
    }

    public LogField_Selector(LogField_Selector other) {
        super(other);
        this.schema = (LogField_Schema) other.getSchema();
    }

    /**
     * Used by LogField_Relation.selector, so a selector starts from the relation it was created
     * on.
     */
    public LogField_Selector(LogField_Relation other) {
        super(other);
        this.schema = (LogField_Schema) other.getSchema();
    }

    public LogField_Selector mIdBetween(long lhs, long rhs) { return this.whereBetween(schema.mId, lhs, rhs); }

    public LogField_Selector mIdEq(long value) { return where(schema.mId, "=", value);}

    public LogField_Selector mIdGe(long value) { return where(schema.mId, ">=", value);}

    public LogField_Selector mIdGt(long value) { return where(schema.mId, ">", value);}

    /**
     * The Collection overload builds IN, and the NotIn overloads pass true for NOT IN.
     */
    public LogField_Selector mIdIn(@NonNull Collection<Long> values) { return in(false, schema.mId, values); }

    public final LogField_Selector mIdIn(@NonNull Long... values) { return mIdIn(Arrays.asList(values)); }

    public LogField_Selector mIdLe(long value) { return where(schema.mId, "<=", value);}

    public LogField_Selector mIdLt(long value) { return where(schema.mId, "<", value);}

    public LogField_Selector mIdNotEq(long value) { return where(schema.mId, "<>", value);}

    public LogField_Selector mIdNotIn(@NonNull Collection<Long> values) { return in(true, schema.mId, values); }

    public final LogField_Selector mIdNotIn(@NonNull Long... values) { return mIdNotIn(Arrays.asList(values)); }

    public LogField_Selector mLastInsertBetween(long lhs, long rhs) { return this.whereBetween(schema.mLastInsert, lhs, rhs); }

    public LogField_Selector mLastInsertEq(long value) { return where(schema.mLastInsert, "=", value);}

    public LogField_Selector mLastInsertGe(long value) { return where(schema.mLastInsert, ">=", value);}

    public LogField_Selector mLastInsertGt(long value) { return where(schema.mLastInsert, ">", value);}

    public LogField_Selector mLastInsertIn(@NonNull Collection<Long> values) { return in(false, schema.mLastInsert, values); }

    public final LogField_Selector mLastInsertIn(@NonNull Long... values) { return mLastInsertIn(Arrays.asList(values)); }

    public LogField_Selector mLastInsertLe(long value) { return where(schema.mLastInsert, "<=", value);}

    public LogField_Selector mLastInsertLt(long value) { return where(schema.mLastInsert, "<", value);}

    public LogField_Selector mLastInsertNotEq(long value) { return where(schema.mLastInsert, "<>", value);}

    public LogField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) { return in(true, schema.mLastInsert, values); }

    public final LogField_Selector mLastInsertNotIn(@NonNull Long... values) { return mLastInsertNotIn(Arrays.asList(values)); }

    /**
     * Ordering calls add terms in call order, same as on the relation.
     */
    public LogField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public LogField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public LogField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public LogField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
