/*
 * Builds SELECT queries on the CarBoxKeyUser table. Each filter method adds a comparison, range or
 * IN condition on the `__last_insert` or `__id` column and returns the selector so calls can
 * chain. The order methods add sorting, and the four aggregate methods run a one-column query and
 * read its first row. The column definitions come from the schema field, which every constructor
 * sets from its relation, copy source or argument. No filter here targets the user id column.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxKeyUser_Selector extends RxSelector<CarBoxKeyUser, CarBoxKeyUser_Selector> {

    /**
     * Supplies the column definitions that every condition and aggregate below uses.
     */
    final CarBoxKeyUser_Schema schema;

    public CarBoxKeyUser_Selector(CarBoxKeyUser_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Copy constructor that clone relies on; it takes the schema from the source selector.
     */
    public CarBoxKeyUser_Selector(CarBoxKeyUser_Selector rhs) {
        super(rhs);
        schema = rhs.getSchema();
    }

    public CarBoxKeyUser_Selector(RxOrmaConnection conn, CarBoxKeyUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarBoxKeyUser_Schema getSchema() {
        return schema;
    }

    @Override
    public CarBoxKeyUser_Selector clone() {
        return new CarBoxKeyUser_Selector(this);
    }

    public CarBoxKeyUser_Selector mLastInsertEq(long lastInsert) {
        // The long is boxed to a Long value for the condition.
        return where(schema.mLastInsert, "=", (long) lastInsert);
    }

    public CarBoxKeyUser_Selector mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", (long) lastInsert);
    }

    public CarBoxKeyUser_Selector mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", (long) lastInsert);
    }

    public CarBoxKeyUser_Selector mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", (long) lastInsert);
    }

    public CarBoxKeyUser_Selector mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", (long) lastInsert);
    }

    public CarBoxKeyUser_Selector mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", (long) lastInsert);
    }

    public CarBoxKeyUser_Selector mLastInsertBetween(long lower, long upper) {
        // Both bounds are passed in the given order to whereBetween.
        return whereBetween(schema.mLastInsert, (long) lower, (long) upper);
    }

    public CarBoxKeyUser_Selector mLastInsertIn(@NonNull Collection<Long> lastInserts) {
        // The false flag gives IN; the NotIn variants pass true to negate the test.
        return in(false, schema.mLastInsert, lastInserts);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and goes through the collection
     * overload.
     */
    public final CarBoxKeyUser_Selector mLastInsertIn(@NonNull Long... lastInserts) {
        return mLastInsertIn(Arrays.asList(lastInserts));
    }

    public CarBoxKeyUser_Selector mLastInsertNotIn(@NonNull Collection<Long> lastInserts) {
        return in(true, schema.mLastInsert, lastInserts);
    }

    public final CarBoxKeyUser_Selector mLastInsertNotIn(@NonNull Long... lastInserts) {
        return mLastInsertNotIn(Arrays.asList(lastInserts));
    }

    @SuppressWarnings({"unchecked"})
    @Nullable
    public Long maxByMLastInsert() {
        // Index 0 is used because the query returns only the MAX expression.
        final int index = 0;
        @SuppressWarnings({"unchecked"}) Cursor cursor =
                executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // An aggregate without GROUP BY yields one row, and if no rows match, MAX is NULL, so
            // the method returns null.
            cursor.moveToFirst();
            return cursor.isNull(index) ? null : schema.mLastInsert.getFromCursor(conn, cursor, index);
        } finally {
            // The cursor is closed even when reading it throws.
            cursor.close();
        }
    }

    @SuppressWarnings({"unchecked"})
    @Nullable
    public Long minByMLastInsert() {
        final int index = 0;
        @SuppressWarnings({"unchecked"}) Cursor cursor =
                executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // As with MAX, an empty match gives NULL and therefore null.
            return cursor.isNull(index) ? null : schema.mLastInsert.getFromCursor(conn, cursor, index);
        } finally {
            cursor.close();
        }
    }

    @SuppressWarnings({"unchecked"})
    @Nullable
    public Double avgByMLastInsert() {
        final int index = 0;
        @SuppressWarnings({"unchecked"}) Cursor cursor =
                executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // The average is read as a double rather than through the column definition, so values
            // 1 and 2 give 1.5.
            return cursor.isNull(index) ? null : cursor.getDouble(index);
        } finally {
            cursor.close();
        }
    }

    @SuppressWarnings({"unchecked"})
    @Nullable
    public Long sumByMLastInsert() {
        final int index = 0;
        @SuppressWarnings({"unchecked"}) Cursor cursor =
                executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SQLite returns NULL for SUM over no rows, which the method turns into null rather
            // than 0.
            return cursor.isNull(index) ? null : cursor.getLong(index);
        } finally {
            cursor.close();
        }
    }

    public CarBoxKeyUser_Selector orderByMLastInsertAsc() {
        // Adds an ORDER BY term on `__last_insert`; whether it precedes or follows earlier terms
        // is decided by orderBy.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxKeyUser_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Filters on the primary key `__id`, built the same way as the last-insert filters.
     */
    public CarBoxKeyUser_Selector mIdEq(long id) {
        return where(schema.mId, "=", (long) id);
    }

    public CarBoxKeyUser_Selector mIdNotEq(long id) {
        return where(schema.mId, "<>", (long) id);
    }

    public CarBoxKeyUser_Selector mIdGt(long id) {
        return where(schema.mId, ">", (long) id);
    }

    public CarBoxKeyUser_Selector mIdGe(long id) {
        return where(schema.mId, ">=", (long) id);
    }

    public CarBoxKeyUser_Selector mIdLt(long id) {
        return where(schema.mId, "<", (long) id);
    }

    public CarBoxKeyUser_Selector mIdLe(long id) {
        return where(schema.mId, "<=", (long) id);
    }

    public CarBoxKeyUser_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, (long) lower, (long) upper);
    }

    public CarBoxKeyUser_Selector mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId, ids);
    }

    public final CarBoxKeyUser_Selector mIdIn(@NonNull Long... ids) {
        return mIdIn(Arrays.asList(ids));
    }

    public CarBoxKeyUser_Selector mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId, ids);
    }

    public final CarBoxKeyUser_Selector mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(Arrays.asList(ids));
    }

    public CarBoxKeyUser_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxKeyUser_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
}
