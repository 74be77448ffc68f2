/*
 * Builds read queries over ZoneAndGeometry rows on top of the Orma RxSelector base. The filter
 * methods add conditions on the mId or mLastInsert column, and the orderBy methods add sort terms.
 * The aggregate methods run a single MAX, MIN, AVG or SUM over the rows those conditions match.
 * Every constructor sets the schema field, so all these methods use the same column definitions as
 * the relation or selector this one came from.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ZoneAndGeometry_Selector extends RxSelector<ZoneAndGeometry, ZoneAndGeometry_Selector> {

    /**
     * Column definitions used by every filter, ordering and aggregate method; it is final and set
     * once in each constructor.
     */
    final ZoneAndGeometry_Schema schema;

    public ZoneAndGeometry_Selector(RxOrmaConnection conn, final ZoneAndGeometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the relation's schema, so the selector targets the same table the relation does.
     */
    public ZoneAndGeometry_Selector(ZoneAndGeometry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ZoneAndGeometry_Schema getSchema() {
        return schema;
    }

    /**
     * Returns a new selector built by the copy constructor below, which also takes over this
     * selector's schema.
     */
    @Override
    public ZoneAndGeometry_Selector clone() {
        return new ZoneAndGeometry_Selector(this);
    }

    public ZoneAndGeometry_Selector(ZoneAndGeometry_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(2, 5) matches ids 2, 3, 4 and 5.
     */
    public ZoneAndGeometry_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public ZoneAndGeometry_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ZoneAndGeometry_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ZoneAndGeometry_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The first argument to in is the negation flag: false here gives IN, while mIdNotIn passes
     * true for NOT IN.
     */
    public ZoneAndGeometry_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and delegates to the Collection
     * overload, so mIdIn(1L, 2L) builds the same condition as mIdIn(Arrays.asList(1L, 2L)).
     */
    public final ZoneAndGeometry_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public ZoneAndGeometry_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ZoneAndGeometry_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ZoneAndGeometry_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ZoneAndGeometry_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ZoneAndGeometry_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * The mLastInsert filters mirror the mId filters one for one, with the same inclusive BETWEEN
     * and the same negation flag for NOT IN.
     */
    public ZoneAndGeometry_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public ZoneAndGeometry_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ZoneAndGeometry_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ZoneAndGeometry_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ZoneAndGeometry_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final ZoneAndGeometry_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public ZoneAndGeometry_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ZoneAndGeometry_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ZoneAndGeometry_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ZoneAndGeometry_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ZoneAndGeometry_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public ZoneAndGeometry_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ZoneAndGeometry_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ZoneAndGeometry_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ZoneAndGeometry_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Returns the largest mId1 among the rows the current conditions match, or null when there is
     * no such value.
     */
    @Nullable
    public Long maxByMId1() {
        // executeWithColumns runs the query with only the MAX expression as its result column, so
        // the aggregate sits in cursor column 0.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
        try {
            // In SQL, an aggregate query without GROUP BY yields one row even when no rows match,
            // so the result of moveToFirst is not checked.
            cursor.moveToFirst();
            // When no rows match, or every mId1 is NULL, MAX gives SQL NULL, and the method
            // returns null instead of a zero.
            if (cursor.isNull(0)) {
                return null;
            }
            // The column's own getFromCursor converts the value, so MAX and MIN come back in the
            // column's Long type.
            return schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing the cursor in finally releases it on the null return and on any exception
            // thrown while reading.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG is read with getDouble rather than through the column, because an average of integer
     * values can be fractional: values 3 and 4 give 3.5.
     */
    @Nullable
    public Double avgByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM is read directly as a long, so mId1 values 3 and 4 give 7. With no matching rows it
     * returns null, because SQL SUM over an empty set is NULL.
     */
    @Nullable
    public Long sumByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The mId2 aggregates follow the same steps as the mId1 ones, with the expression built from
     * schema.mId2.
     */
    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The mLastInsert aggregates likewise run one aggregate over the matched rows and return null
     * when the result is SQL NULL.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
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

    @Nullable
    public Long minByMLastInsert() {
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

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
