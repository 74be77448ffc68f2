/*
 * Builds and runs queries over the InsuranceAndOption table. Callers chain filter methods on mId
 * and mLastInsert and ordering methods; each passes a column from the shared schema to the
 * RxSelector base and returns this selector type. Callers then fetch rows through the base class
 * or call an aggregate method. The aggregates run SUM, MIN, MAX or AVG over mId1, mId2 or
 * mLastInsert under the conditions already added, read the single result cell and close the
 * cursor. The schema field is set once by each constructor and supplies every column reference.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceAndOption_Selector extends RxSelector<InsuranceAndOption, InsuranceAndOption_Selector> {
    

    /**
     * Column definitions for the table; every filter, ordering and aggregate method reads its
     * column from here, and the copy and relation constructors take it from their source instead
     * of building a new one.
     */
    final InsuranceAndOption_Schema schema;

    public InsuranceAndOption_Selector(RxOrmaConnection conn, InsuranceAndOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each comparison adds a condition of the form column operator value, e.g. mIdGt(10) adds mId
     * > 10, and returns the selector so more conditions or an ordering can follow.
     */
    public InsuranceAndOption_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public InsuranceAndOption_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public InsuranceAndOption_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public InsuranceAndOption_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public InsuranceAndOption_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public InsuranceAndOption_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * With false passed to in, the base builds a plain IN test, so a collection holding 3 and 5
     * keeps rows whose mId is 3 or 5; the collection must not be null.
     */
    public InsuranceAndOption_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates, so it behaves exactly like the collection
     * overload.
     */
    public final InsuranceAndOption_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Passing true to in negates the test, keeping rows whose mId is not among the values.
     */
    public InsuranceAndOption_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final InsuranceAndOption_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * BETWEEN is inclusive at both ends, so mIdBetween(2, 4) keeps 2, 3 and 4, and a lower bound
     * above the upper one matches nothing.
     */
    public InsuranceAndOption_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The same set of comparisons as for mId, applied to the mLastInsert column.
     */
    public InsuranceAndOption_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceAndOption_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public InsuranceAndOption_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceAndOption_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceAndOption_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceAndOption_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceAndOption_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final InsuranceAndOption_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public InsuranceAndOption_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final InsuranceAndOption_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public InsuranceAndOption_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Ordering changes the order of fetched rows; the aggregate results below do not depend on it.
     */
    public InsuranceAndOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public InsuranceAndOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public InsuranceAndOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public InsuranceAndOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Returns SQL SUM over mId1 for the matching rows, read straight from the cursor as a long.
     * The result is null when SUM yields NULL, which happens when no row matches or every mId1
     * value is NULL.
     */
    @Nullable
    public Long sumByMId1() {
        // The query produces one row with one column, so the result is read from index 0.
        final Cursor c = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // Checking isNull first keeps an empty match, reported as null, distinct from a true
            // total of zero, which getLong alone could not show.
            if (c.isNull(0)) {
                return null;
            }
            else {
                return c.getLong(0);
            }
        }
        finally {
            // Closing in finally releases the cursor on every return path and also when a read
            // throws.
            c.close();
        }
    }

    /**
     * Returns MIN over mId1, or null when nothing matches. Unlike the SUM read, the value is
     * decoded through the column's getFromCursor.
     */
    @Nullable
    public Long minByMId1() {
        final Cursor c = executeWithColumns(schema.mId1.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            else {
                return schema.mId1.getFromCursor(conn, c, 0);
            }
        }
        finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMId1() {
        final Cursor c = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            else {
                return schema.mId1.getFromCursor(conn, c, 0);
            }
        }
        finally {
            c.close();
        }
    }

    /**
     * Returns AVG as a double because the mean of whole numbers can be fractional; for example,
     * mId1 values 1 and 2 give 1.5. The result is null when nothing matches.
     */
    @Nullable
    public Double avgByMId1() {
        final Cursor c = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            else {
                return c.getDouble(0);
            }
        }
        finally {
            c.close();
        }
    }

    /**
     * The mId2 aggregates follow the same pattern as the mId1 ones, with the same null result when
     * no row matches.
     */
    @Nullable
    public Long sumByMId2() {
        final Cursor c = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            else {
                return c.getLong(0);
            }
        }
        finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        final Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            else {
                return schema.mId2.getFromCursor(conn, c, 0);
            }
        }
        finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        final Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            else {
                return schema.mId2.getFromCursor(conn, c, 0);
            }
        }
        finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        final Cursor c = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            else {
                return c.getDouble(0);
            }
        }
        finally {
            c.close();
        }
    }

    /**
     * The mLastInsert aggregates repeat the same pattern for that column.
     */
    @Nullable
    public Long sumByMLastInsert() {
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            else {
                return c.getLong(0);
            }
        }
        finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            else {
                return schema.mLastInsert.getFromCursor(conn, c, 0);
            }
        }
        finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            else {
                return schema.mLastInsert.getFromCursor(conn, c, 0);
            }
        }
        finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            else {
                return c.getDouble(0);
            }
        }
        finally {
            c.close();
        }
    }

    /**
     * Supplies the base class with the schema this selector was built with.
     */
    @NonNull
    @Override
    public InsuranceAndOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone: the base constructor receives the source selector, and the
     * schema object is taken from it rather than rebuilt.
     */
    public InsuranceAndOption_Selector(InsuranceAndOption_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * The result is a distinct selector object made through the copy constructor.
     */
    @Override
    public InsuranceAndOption_Selector clone() {
        return new InsuranceAndOption_Selector(this);
    }

    /**
     * Starts a selector from a relation, taking that relation's schema so column references match
     * its table.
     */
    public InsuranceAndOption_Selector(InsuranceAndOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
