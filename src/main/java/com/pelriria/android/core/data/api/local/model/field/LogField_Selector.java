package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a SELECT on LogField with chained conditions and ordering. It also runs aggregate queries
 * over __last_insert, and those aggregates respect the conditions.
 */
public class LogField_Selector extends RxSelector<LogField, LogField_Selector> {

    final LogField_Schema schema;

    public LogField_Selector(RxOrmaConnection conn, LogField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public LogField_Selector(LogField_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    public LogField_Selector(LogField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public LogField_Selector clone() {
        return new LogField_Selector(this);
    }

    @NonNull
    @Override
    public LogField_Schema getSchema() {
        return schema;
    }

    /**
     * Select AVG(MLastInsert) from the table.
     * 
     * @return {@link java.lang.Double}
     */
    @Nullable
    public Double avgByMLastInsert() {
        // AVG returns a real value even for this integer column: rows holding 1 and 2 give 1.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY always returns exactly one row, so the result of
            // moveToFirst is not checked.
            cursor.moveToFirst();
            // With no matching rows the aggregate is NULL, and it is returned as null rather than
            // 0.
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        } finally {
            // The finally block closes the cursor on every path, including the early null return.
            cursor.close();
        }
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Selector mIdBetween(long mId, long mId2) {
        // Inclusive on both ends: (3, 5) matches ids 3, 4 and 5, and reversed bounds match
        // nothing.
        return whereBetween(schema.mId, mId, mId2);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Selector mIdIn(@NonNull Collection<Long> mId) {
        // False gives IN. mIdNotIn passes true to get NOT IN.
        return in(false, schema.mId, mId);
    }

    public final LogField_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The primary key ID
     * 
     * @param mId A value for "__id"
     * @return this
     */
    public LogField_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final LogField_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * The primary key ID
     * 
     * @return ordered relation
     */
    public LogField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * The primary key ID
     * 
     * @return ordered relation
     */
    public LogField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Selector mLastInsertBetween(long mLastInsert, long mLastInsert2) {
        // Inclusive on both ends, like mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsert, mLastInsert2);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final LogField_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * The last insert value
     * 
     * @param mLastInsert A value for "__last_insert"
     * @return this
     */
    public LogField_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final LogField_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * The last insert value
     * 
     * @return ordered relation
     */
    public LogField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * The last insert value
     * 
     * @return ordered relation
     */
    public LogField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Select MAX(MLastInsert) from the table.
     * 
     * @return {@link java.lang.Long}
     */
    @Nullable
    public Long maxByMLastInsert() {
        // MAX over zero matching rows is NULL, which is returned as null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // The value is read through the column definition, so it comes back as the column's
            // own Long type.
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Select MIN(MLastInsert) from the table.
     * 
     * @return {@link java.lang.Long}
     */
    @Nullable
    public Long minByMLastInsert() {
        // Same shape as maxByMLastInsert. An empty match gives null, not 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Select SUM(MLastInsert) from the table.
     * 
     * @return {@link java.lang.Long}
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SQLite's SUM over integers raises an overflow error instead of wrapping when the total
        // passes the 64-bit range. Rows holding 2 and 3 give 5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // No matching rows give NULL here, and it is returned as null, not 0.
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
