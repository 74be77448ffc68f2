/*
 * Builds and runs read queries over the CarsharingRideAndReportLog table through Orma's Rx
 * selector. Filter methods on mId1, mId and mLastInsert pass a column from the shared schema and
 * an SQL operator to the inherited where, in or whereBetween. Ordering methods add sort terms
 * built from the same columns, and every filter and order method returns the selector type so
 * calls chain. Aggregate methods run the built query with one computed column, read its first row
 * and close the cursor. The schema is fixed at construction and carried into copies and
 * relation-derived selectors.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingRideAndReportLog_Selector extends RxSelector<CarsharingRideAndReportLog, CarsharingRideAndReportLog_Selector> {
    /**
     * Column descriptors for the table; every filter, order and aggregate method reads its column
     * from here.
     */
    final CarsharingRideAndReportLog_Schema schema;

    public CarsharingRideAndReportLog_Selector(RxOrmaConnection conn, CarsharingRideAndReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMId2() {
        // AVG over mId2 under the current conditions. In SQLite, AVG over no matching rows is
        // NULL, so the null check returns null rather than 0.0. For example, values 1 and 2 give
        // 1.5.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            // An aggregate over the filtered set comes back as a single row, so only the first row
            // is read.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Same pattern as avgByMId2, over mLastInsert; averaging whole numbers can still give a
        // fraction, so the value is read with getDouble.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public CarsharingRideAndReportLog_Selector mId1In(@NonNull Collection<String> values){
        // The false flag asks for a plain IN; the NotIn variants pass true for the negated form
        // over the same column.
        return in(false, schema.mId1, values);
    }

    public final CarsharingRideAndReportLog_Selector mId1In(@NonNull String... values) {
         // The varargs form wraps the array as a list and defers to the Collection overload, so
         // both forms share one path.
         return mId1In(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Selector mId1NotIn(@NonNull Collection<String> values){
        return in(true, schema.mId1, values);
    }

    public final CarsharingRideAndReportLog_Selector mId1NotIn(@NonNull String... values) {
         return mId1NotIn(Arrays.asList(values));
    }

    /**
     * mId values arrive boxed as Long here, unlike the primitive long taken by mIdEq and the other
     * comparisons.
     */
    public CarsharingRideAndReportLog_Selector mIdIn(@NonNull Collection<Long> values){
        return in(false, schema.mId, values);
    }

    public final CarsharingRideAndReportLog_Selector mIdIn(@NonNull Long... values) {
         return mIdIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Selector mIdNotIn(@NonNull Collection<Long> values){
        return in(true, schema.mId, values);
    }

    public final CarsharingRideAndReportLog_Selector mIdNotIn(@NonNull Long... values) {
         return mIdNotIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Selector mLastInsertIn(@NonNull Collection<Long> values){
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingRideAndReportLog_Selector mLastInsertIn(@NonNull Long... values) {
         return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingRideAndReportLog_Selector mLastInsertNotIn(@NonNull Collection<Long> values){
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingRideAndReportLog_Selector mLastInsertNotIn(@NonNull Long... values) {
         return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is decoded through the column's own getFromCursor, so the result keeps the
            // column's type, while SUM and AVG read the cursor directly.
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
        // Mirrors maxByMId2 with MIN; no matching rows give NULL and so null.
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

    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong; in SQLite, SUM over no rows is NULL, so an empty match
            // returns null, not 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public CarsharingRideAndReportLog_Schema getSchema() {
        return schema;
    }

    public CarsharingRideAndReportLog_Selector(CarsharingRideAndReportLog_Selector other) {
        super(other);
        // The schema comes from the source selector, so the copy filters the same table.
        schema = other.getSchema();
    }

    @Override
    public CarsharingRideAndReportLog_Selector clone() {
        // Clones through the copy constructor, which takes its state from this selector through
        // super(other).
        return new CarsharingRideAndReportLog_Selector(this);
    }

    public CarsharingRideAndReportLog_Selector(CarsharingRideAndReportLog_Relation relation) {
        super(relation);
        // A selector started from a relation takes that relation's schema.
        schema = relation.getSchema();
    }

    public CarsharingRideAndReportLog_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public CarsharingRideAndReportLog_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public CarsharingRideAndReportLog_Selector mId1Glob(@NonNull String value) {
        // In SQLite, GLOB is case-sensitive and uses * and ? as wildcards. LIKE below is
        // case-insensitive for ASCII and uses % and _.
        return where(schema.mId1, "GLOB", value);
    }

    public CarsharingRideAndReportLog_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public CarsharingRideAndReportLog_Selector mId1IsNotNull() {
        // The operator string carries its own leading space and binds no value, unlike the
        // comparison forms.
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingRideAndReportLog_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingRideAndReportLog_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public CarsharingRideAndReportLog_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarsharingRideAndReportLog_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CarsharingRideAndReportLog_Selector mId1NotEq(@NonNull String value) {
        // <> is SQL not-equal, so rows whose mId1 is NULL never match it; add mId1IsNull for those
        // rows.
        return where(schema.mId1, "<>", value);
    }

    public CarsharingRideAndReportLog_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public CarsharingRideAndReportLog_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public CarsharingRideAndReportLog_Selector mIdBetween(long lowerValue, long upperValue) {
        // The lower bound comes first: mIdBetween(10, 20) passes 10 as the lower bound and 20 as
        // the upper bound to whereBetween.
        return whereBetween(schema.mId, lowerValue, upperValue);
    }

    public CarsharingRideAndReportLog_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingRideAndReportLog_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingRideAndReportLog_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingRideAndReportLog_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingRideAndReportLog_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingRideAndReportLog_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingRideAndReportLog_Selector mLastInsertBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }

    public CarsharingRideAndReportLog_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingRideAndReportLog_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingRideAndReportLog_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingRideAndReportLog_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingRideAndReportLog_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingRideAndReportLog_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingRideAndReportLog_Selector orderByMId1Asc() {
        // Ascending sort on mId1, built from the column descriptor rather than a raw string;
        // orderByMId1Desc reverses it.
        return orderBy(schema.mId1.orderInAscending());
    }

    public CarsharingRideAndReportLog_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public CarsharingRideAndReportLog_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingRideAndReportLog_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingRideAndReportLog_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingRideAndReportLog_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
