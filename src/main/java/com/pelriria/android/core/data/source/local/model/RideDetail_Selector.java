/*
 * Builds filtered, ordered and aggregated queries over the RideDetail table on top of the Orma Rx
 * selector base. Each condition method passes a column from the shared schema, an operator string
 * and a value to the base where, whereBetween or in helpers, then returns the selector so calls
 * chain, for example mIdGe(10).orderByMLastInsertDesc(). The four aggregate methods run one SQL
 * function on the mLastInsert column, applying whatever conditions are already chained, and read
 * the single result from the first row of the cursor. Each of the three constructors sets the
 * schema field, taking it directly, from another selector or from a relation, and getSchema
 * exposes it to the base class.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RideDetail_Selector extends RxSelector<RideDetail, RideDetail_Selector> {
    /**
     * Column definitions used by every condition, ordering and aggregate method; it is final and
     * is assigned in each constructor.
     */
    final RideDetail_Schema schema;

    public RideDetail_Selector(RxOrmaConnection conn, RideDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public RideDetail_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);}

    public RideDetail_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);}

    public RideDetail_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);}

    public RideDetail_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);}

    /**
     * The false flag produces IN; the NotIn variants pass true to produce NOT IN on the same
     * column.
     */
    public RideDetail_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);}

    /**
     * Varargs convenience: it wraps the arguments with Arrays.asList and delegates to the
     * collection overload, so mIdIn(1L, 2L) builds the same condition as passing a two-element
     * list.
     */
    public final RideDetail_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));}

    public RideDetail_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);}

    public RideDetail_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);}

    public RideDetail_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);}

    public RideDetail_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);}

    public final RideDetail_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));}

    public RideDetail_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());}

    public RideDetail_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());}

    public RideDetail_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);}

    public RideDetail_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);}

    public RideDetail_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);}

    public RideDetail_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);}

    public RideDetail_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);}

    public final RideDetail_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));}

    public RideDetail_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);}

    public RideDetail_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);}

    public RideDetail_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);}

    public RideDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);}

    public final RideDetail_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));}

    public RideDetail_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());}

    public RideDetail_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());}

    /**
     * @return sum
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SUM is built over the mLastInsert column and filtered by the conditions already chained
        // on this selector, so the cursor holds one row with one column.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            // The cursor must be moved onto its result row before column 0 can be read.
            cursor.moveToFirst();
            // SQL SUM returns NULL when no rows match or every value is NULL, and that case is
            // returned as null rather than 0.
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                // Reads the result as a raw long, unlike max and min, which go through the
                // column's own cursor reader; stored values 10 and 20 give 30.
                return cursor.getLong(0);
            }
        } finally {
            // Closing in finally releases the cursor even when a read throws or the null branch
            // returns early.
            cursor.close();
        }
    }

    /**
     * @return max
     */
    @Nullable
    public Long maxByMLastInsert() {
        // MAX over the filtered rows: stored values 10 and 20 give 20, and no matching rows give
        // null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                // Converts the value through the column definition, so the result comes back in
                // the column's own type.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * @return min
     */
    @Nullable
    public Long minByMLastInsert() {
        // MIN works like maxByMLastInsert; stored values 10 and 20 give 10.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * @return avg
     */
    @Nullable
    public Double avgByMLastInsert() {
        // AVG produces a floating result, hence the Double return type: values 10 and 20 give
        // 15.0, and values 10 and 11 give 10.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public RideDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; it reads the schema from the source, so the copy resolves
     * the same columns.
     */
    public RideDetail_Selector(RideDetail_Selector c) {
        super(c);
        schema = c.getSchema();
    }

    @Override
    public RideDetail_Selector clone() {
        return new RideDetail_Selector(this);
    }

    /**
     * Builds a selector from a relation and takes the relation's schema, so conditions resolve
     * against the same columns.
     */
    public RideDetail_Selector(RideDetail_Relation r) {
        super(r);
        schema = r.getSchema();
    }

}
