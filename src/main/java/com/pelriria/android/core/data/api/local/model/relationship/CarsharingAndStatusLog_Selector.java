/*
 * Builds filtered, ordered and aggregated queries over the CarsharingAndStatusLog table through
 * Orma's Rx selector. Each condition or ordering method passes one of the schema's ColumnDef
 * fields to where, in, whereBetween or orderBy, and returns this selector's type so calls can
 * chain. The aggregate methods each run the query at once with a single SQL function column, read
 * the first row and close the cursor. A selector can be built from a connection and schema, from a
 * relation, or by copying another selector, and it keeps the schema it was given for column
 * lookups.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndStatusLog_Selector extends RxSelector<CarsharingAndStatusLog, CarsharingAndStatusLog_Selector> {

    /**
     * Column definitions used by every method. The copy constructor passes this same object on to
     * the copy.
     */
    final CarsharingAndStatusLog_Schema schema;

    public CarsharingAndStatusLog_Selector(RxOrmaConnection conn, CarsharingAndStatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    @Nullable
    public Double avgByMId2() {
        // AVG gives SQL NULL when no rows match or every `model2` is NULL, and that comes back as
        // Java null. Otherwise the value is read as a double, so the average of 1 and 2 returns
        // 1.5.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    public CarsharingAndStatusLog_Selector mId1Eq(@NonNull String val) {
        // The value is passed separately from the operator, not written into the SQL text.
        return where(schema.mId1, "=", val);
    }
    public CarsharingAndStatusLog_Selector mId1Ge(@NonNull String val) {
        return where(schema.mId1, ">=", val);
    }
    public CarsharingAndStatusLog_Selector mId1Glob(@NonNull String val) {
        return where(schema.mId1, "GLOB", val);
    }
    public CarsharingAndStatusLog_Selector mId1Gt(@NonNull String val) {
        return where(schema.mId1, ">", val);
    }
    public CarsharingAndStatusLog_Selector mId1In(@NonNull Collection<String> vals) {
        // The first argument chooses IN (false) or NOT IN (true) over the collection.
        return in(false, schema.mId1, vals);
    }

    /**
     * The varargs form wraps the values with Arrays.asList and hands them to the Collection
     * overload.
     */
    public final CarsharingAndStatusLog_Selector mId1In(@NonNull String... vals) {
        return mId1In(Arrays.asList(vals));
    }
    public CarsharingAndStatusLog_Selector mId1IsNotNull() {
        // There is no value to bind. The operator text carries its own leading space because it
        // follows the column name directly.
        return where(schema.mId1, " IS NOT NULL");
    }
    public CarsharingAndStatusLog_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }
    public CarsharingAndStatusLog_Selector mId1Le(@NonNull String val) {
        return where(schema.mId1, "<=", val);
    }
    public CarsharingAndStatusLog_Selector mId1Like(@NonNull String val) {
        return where(schema.mId1, "LIKE", val);
    }
    public CarsharingAndStatusLog_Selector mId1Lt(@NonNull String val) {
        return where(schema.mId1, "<", val);
    }
    public CarsharingAndStatusLog_Selector mId1NotEq(@NonNull String val) {
        return where(schema.mId1, "<>", val);
    }
    public CarsharingAndStatusLog_Selector mId1NotGlob(@NonNull String val) {
        return where(schema.mId1, "NOT GLOB", val);
    }
    public CarsharingAndStatusLog_Selector mId1NotIn(@NonNull Collection<String> vals) {
        return in(true, schema.mId1, vals);
    }

    public final CarsharingAndStatusLog_Selector mId1NotIn(@NonNull String... vals) {
        return mId1NotIn(Arrays.asList(vals));
    }
    public CarsharingAndStatusLog_Selector mId1NotLike(@NonNull String val) {
        return where(schema.mId1, "NOT LIKE", val);
    }
    public CarsharingAndStatusLog_Selector mIdBetween(long val, long val2) {
        // Both bounds are given to whereBetween. For example, 10 and 20 select keys from 10
        // through 20.
        return whereBetween(schema.mId, val, val2);
    }
    public CarsharingAndStatusLog_Selector mIdEq(long val) {
        return where(schema.mId, "=", val);
    }
    public CarsharingAndStatusLog_Selector mIdGe(long val) {
        return where(schema.mId, ">=", val);
    }
    public CarsharingAndStatusLog_Selector mIdGt(long val) {
        return where(schema.mId, ">", val);
    }
    public CarsharingAndStatusLog_Selector mIdIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mId, vals);
    }

    public final CarsharingAndStatusLog_Selector mIdIn(@NonNull Long... vals) {
        return mIdIn(Arrays.asList(vals));
    }
    public CarsharingAndStatusLog_Selector mIdLe(long val) {
        return where(schema.mId, "<=", val);
    }
    public CarsharingAndStatusLog_Selector mIdLt(long val) {
        return where(schema.mId, "<", val);
    }
    public CarsharingAndStatusLog_Selector mIdNotEq(long val) {
        return where(schema.mId, "<>", val);
    }
    public CarsharingAndStatusLog_Selector mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }

    public final CarsharingAndStatusLog_Selector mIdNotIn(@NonNull Long... vals) {
        return mIdNotIn(Arrays.asList(vals));
    }
    public CarsharingAndStatusLog_Selector mLastInsertBetween(long val, long val2) {
        return whereBetween(schema.mLastInsert, val, val2);
    }
    public CarsharingAndStatusLog_Selector mLastInsertEq(long val) {
        return where(schema.mLastInsert, "=", val);
    }
    public CarsharingAndStatusLog_Selector mLastInsertGe(long val) {
        return where(schema.mLastInsert, ">=", val);
    }
    public CarsharingAndStatusLog_Selector mLastInsertGt(long val) {
        return where(schema.mLastInsert, ">", val);
    }
    public CarsharingAndStatusLog_Selector mLastInsertIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mLastInsert, vals);
    }

    public final CarsharingAndStatusLog_Selector mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }
    public CarsharingAndStatusLog_Selector mLastInsertLe(long val) {
        return where(schema.mLastInsert, "<=", val);
    }
    public CarsharingAndStatusLog_Selector mLastInsertLt(long val) {
        return where(schema.mLastInsert, "<", val);
    }
    public CarsharingAndStatusLog_Selector mLastInsertNotEq(long val) {
        return where(schema.mLastInsert, "<>", val);
    }
    public CarsharingAndStatusLog_Selector mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }

    public final CarsharingAndStatusLog_Selector mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }
    @Nullable
    public Long maxByMId2() {
        // Unlike AVG and SUM, MAX is read through the column's own getFromCursor, so the result is
        // decoded the same way as a stored `model2`. The NULL check returns null when there is no
        // value.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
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
    public CarsharingAndStatusLog_Selector orderByMId1Asc() {
        // Each ordering call adds one sort term through orderBy.
        return orderBy(schema.mId1.orderInAscending());
    }
    public CarsharingAndStatusLog_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }
    public CarsharingAndStatusLog_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public CarsharingAndStatusLog_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    public CarsharingAndStatusLog_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public CarsharingAndStatusLog_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    @Nullable
    public Long sumByMId2() {
        // SUM is read with getLong and returns null when SQLite gives NULL, which happens when no
        // row has a non-null value. A non-integer sum would be cut down by getLong.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long sumByMLastInsert() {
        // Sums every matching `__last_insert`. Because that column is NOT NULL, a null result here
        // means no row matched.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    @NonNull
    public CarsharingAndStatusLog_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the schema from the relation, so the selector uses the same alias and columns as the
     * relation it comes from.
     */
    public CarsharingAndStatusLog_Selector(CarsharingAndStatusLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The copy takes the other selector's schema, and the superclass constructor copies the query
     * state.
     */
    public CarsharingAndStatusLog_Selector(CarsharingAndStatusLog_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }
    @Override
    public CarsharingAndStatusLog_Selector clone() {
        // Returns a new selector built with the copy constructor, so conditions added to the clone
        // are kept in the clone's own query state.
        return new CarsharingAndStatusLog_Selector(this);
    }
}
