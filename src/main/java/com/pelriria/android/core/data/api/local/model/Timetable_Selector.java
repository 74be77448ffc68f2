package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for Timetable rows. Each condition or ordering method returns a selector of this
 * type, so calls can be chained before the query runs.
 */
public class Timetable_Selector extends RxSelector<com.pelriria.android.core.data.api.local.model.Timetable, Timetable_Selector> {

    /**
     * Column descriptors used to build every expression below. Each constructor sets it, taking it
     * from the relation or selector it copies when there is one.
     */
    final Timetable_Schema schema;

    public Timetable_Selector(RxOrmaConnection conn, Timetable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Timetable_Selector(com.pelriria.android.core.data.api.local.model.Timetable_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    @NonNull
    @Override
    public Timetable_Schema getSchema() {
        return schema;
    }

    @Override
    public Timetable_Selector clone() {
        // Goes through the copy constructor so the clone keeps the same schema.
        return new Timetable_Selector(this);
    }

    public Timetable_Selector(Timetable_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }


    /**
     * Returns the average of {@literal `__last_insert`}
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate without GROUP BY always yields exactly one row, so the result of
        // moveToFirst is not checked. AVG gives NULL when no row matches or every value is NULL,
        // and that becomes null here rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG always gives a floating value, even on integer columns. For example, rows
            // holding 3 and 4 give 3.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Runs even if reading the value throws, so the cursor is never left open.
            cursor.close();
        }
    }

    /**
     * Returns the average of {@literal closing}
     */
    @Nullable
    public Double avgByMClosing() {
        Cursor cursor = executeWithColumns(schema.mClosing.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the average of {@literal opening}
     */
    @Nullable
    public Double avgByMOpening() {
        Cursor cursor = executeWithColumns(schema.mOpening.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the max of {@literal `__last_insert`}
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX returns one of the stored values, so it is read back through the column's own
            // conversion to keep the column type. AVG and SUM read the raw number instead.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the max of {@literal closing}
     */
    @Nullable
    public Integer maxByMClosing() {
        Cursor cursor = executeWithColumns(schema.mClosing.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Returns null when no row matches or the column is NULL in every matching row.
            return cursor.isNull(0) ? null : schema.mClosing.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the max of {@literal opening}
     */
    @Nullable
    public Integer maxByMOpening() {
        Cursor cursor = executeWithColumns(schema.mOpening.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mOpening.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the min of {@literal `__last_insert`}
     */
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

    /**
     * Returns the min of {@literal closing}
     */
    @Nullable
    public Integer minByMClosing() {
        Cursor cursor = executeWithColumns(schema.mClosing.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mClosing.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the min of {@literal opening}
     */
    @Nullable
    public Integer minByMOpening() {
        Cursor cursor = executeWithColumns(schema.mOpening.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mOpening.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the sum of {@literal `__last_insert`}
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM gives NULL rather than 0 when nothing matches, so callers must handle null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the sum of {@literal closing}
     */
    @Nullable
    public Long sumByMClosing() {
        Cursor cursor = executeWithColumns(schema.mClosing.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The sum is read as a long even though the column holds Integer values, so it can
            // exceed the int range. For example, two rows of 2,000,000,000 give 4,000,000,000.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the sum of {@literal opening}
     */
    @Nullable
    public Long sumByMOpening() {
        Cursor cursor = executeWithColumns(schema.mOpening.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds {@literal BY `mId` ASC}
     */
    @NonNull
    public Timetable_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds {@literal BY `mId` DESC}
     */
    @NonNull
    public Timetable_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Adds {@literal { expr } >} in WHERE clause
     */
    public Timetable_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds {@literal { expr } >=} in WHERE clause
     */
    public Timetable_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds {@literal { expr } <} in WHERE clause
     */
    public Timetable_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds {@literal { expr } <=} in WHERE clause
     */
    public Timetable_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds {@literal { expr } =} in WHERE clause
     */
    public Timetable_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds {@literal { expr } <>} in WHERE clause
     */
    public Timetable_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds {@literal BETWEEN $valueA AND $valueB} in WHERE clause
     */
    public Timetable_Selector mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both bounds. For example, (3, 5) matches 3, 4 and 5, and (5, 3) matches
        // nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Varargs form: it wraps the array as a list and delegates to the collection overload.
     */
    public final Timetable_Selector mIdIn(@SuppressWarnings("NullableProblems") @NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    /**
     * Adds {@literal { expr } IN {list}} in WHERE clause
     */
    public Timetable_Selector mIdIn(@NonNull Collection<Long> mIdCollection) {
        // The first argument false builds IN; the NOT IN variants pass true.
        return in(false, schema.mId, mIdCollection);
    }

    public final Timetable_Selector mIdNotIn(@SuppressWarnings("NullableProblems") @NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /**
     * Adds {@literal { expr } NOT IN {list}} in WHERE clause
     */
    public Timetable_Selector mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    /**
     * Adds {@literal BY `__last_insert` ASC}
     */
    @NonNull
    public Timetable_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds {@literal BY `__last_insert` DESC}
     */
    @NonNull
    public Timetable_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Adds {@literal { expr } >} in WHERE clause
     */
    public Timetable_Selector mLastInsertGt(long mLastInsert) {
        // Conditions on the `__last_insert` column follow the same pattern as those on mId.
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds {@literal { expr } >=} in WHERE clause
     */
    public Timetable_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds {@literal { expr } <} in WHERE clause
     */
    public Timetable_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds {@literal { expr } <=} in WHERE clause
     */
    public Timetable_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds {@literal { expr } =} in WHERE clause
     */
    public Timetable_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds {@literal { expr } <>} in WHERE clause
     */
    public Timetable_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds {@literal BETWEEN $valueA AND $valueB} in WHERE clause
     */
    public Timetable_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Both bounds are included, as in mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public final Timetable_Selector mLastInsertIn(@SuppressWarnings("NullableProblems") @NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    /**
     * Adds {@literal { expr } IN {list}} in WHERE clause
     */
    public Timetable_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public final Timetable_Selector mLastInsertNotIn(@SuppressWarnings("NullableProblems") @NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Adds {@literal { expr } NOT IN {list}} in WHERE clause
     */
    public Timetable_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

}
