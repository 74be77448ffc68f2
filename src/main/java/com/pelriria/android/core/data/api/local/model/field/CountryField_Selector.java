/*
 * Builds and runs SELECT queries over CountryField rows through Orma's Rx selector. Each filter
 * method adds one condition on mId or mLastInsert, taken from the shared schema, and returns the
 * selector for chaining. The order methods add sort terms. The aggregate methods run a
 * single-column query at once and return its first value. Conditions collected on one instance
 * carry over to later executions. clone builds a new selector from the current one through the
 * copy constructor.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CountryField_Selector extends RxSelector<CountryField, CountryField_Selector> {

    /**
     * Schema whose column definitions every condition, sort term and aggregate below refers to.
     */
    final CountryField_Schema schema;

    public CountryField_Selector(RxOrmaConnection conn, CountryField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double instead of through the column's getFromCursor, because an
        // average of long values can be fractional. SQLite returns NULL when no row matches, and
        // that becomes null here.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        // The finally block closes the cursor even when reading from it throws.
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SQLite BETWEEN includes both ends, so mIdBetween(2, 5) keeps ids 2 through 5.
     */
    public CountryField_Selector mIdBetween(long mId1, long mId2) {
        return whereBetween(schema.mId, mId1, mId2);
    }

    public CountryField_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CountryField_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CountryField_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CountryField_Selector mIdIn(@NonNull Collection<Long> mId) {
        // Passing false builds an IN clause, while the NotIn methods pass true for NOT IN.
        return in(false, schema.mId, mId);
    }

    public final CountryField_Selector mIdIn(@NonNull Long... mId) {
        // The varargs form wraps the array as a list and delegates to the Collection overload.
        return mIdIn(Arrays.asList(mId));
    }

    public CountryField_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryField_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryField_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CountryField_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CountryField_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CountryField_Selector mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    public CountryField_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CountryField_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CountryField_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CountryField_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CountryField_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CountryField_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CountryField_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CountryField_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CountryField_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CountryField_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // The maximum is read through mLastInsert.getFromCursor, the same way the column
            // itself is read. The result is null when no row matches.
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

    public CountryField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CountryField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CountryField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CountryField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The sum is read with getLong. It is null when no row matches, because SQLite SUM
            // over an empty set is NULL.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public CountryField_Schema getSchema() {
        return schema;
    }

    @Override
    public CountryField_Selector clone() {
        // Copies through the copy constructor, so a branch can add conditions and leave this
        // selector unchanged.
        return new CountryField_Selector(this);
    }

    /**
     * Takes its schema from the relation, so the selector refers to the same columns and alias as
     * that relation.
     */
    public CountryField_Selector(CountryField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public CountryField_Selector(CountryField_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

}
