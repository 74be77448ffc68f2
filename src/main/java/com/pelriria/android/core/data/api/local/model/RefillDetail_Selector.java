package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * An auto-generated class for Selector-Query-Builder of {@link RefillDetail}
 */
public class RefillDetail_Selector extends RxSelector<RefillDetail, RefillDetail_Selector> {
    /**
     * Every condition, ordering and aggregate below reads its column handles from this schema. It
     * is fixed at construction and never reassigned.
     */
    final RefillDetail_Schema schema;

    /**
     * An internal constructor
     */
    public RefillDetail_Selector(RxOrmaConnection conn, RefillDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor (used in {@link RefillDetail_Selector#clone()})
     */
    public RefillDetail_Selector(RefillDetail_Selector that) {
        super(that);
        // The schema comes from the source through its getter, so a copy refers to the same schema
        // object as the selector it was made from.
        this.schema = that.getSchema();
    }

    @Override
    public RefillDetail_Selector clone() {
        // This goes through the copy constructor, so the clone keeps this selector's schema.
        return new RefillDetail_Selector(this);
    }

    @Override
    @NonNull
    public RefillDetail_Schema getSchema() {
        return schema;
    }

    public RefillDetail_Selector(@NonNull RefillDetail_Relation relation) {
        super(relation);
        // A selector built from a relation adopts the relation's schema, so its columns match the
        // rows that relation covers.
        this.schema = relation.getSchema();
    }

    /**
     * Adds 'ID' condition, if 'A' less than or equal to 'ID' and 'ID' less than or equal to 'B'.
     *
     * @param a The A value to be compared
     * @param b The B value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mIdBetween(long a, long b) {
        // Both ends are inclusive: a = 3, b = 5 matches 3, 4 and 5. When a is greater than b, SQL
        // BETWEEN matches no rows.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * Adds 'ID' condition, if 'ID' is equal to a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds 'ID' condition, if 'ID' is not equal to a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds 'ID' condition, if 'ID' is greater than or equal to a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds 'ID' condition, if 'ID' is greater than a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds 'ID' condition, if 'ID' is less than or equal to a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds 'ID' condition, if 'ID' is less than a parameter.
     *
     * @param mId The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds 'ID' IN (...) condition.
     *
     * @param mIds The collection of values to be set
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mIdIn(@NonNull Collection<Long> mIds) {
        // The boolean picks the form: false gives IN, and the NOT IN variant below passes true.
        return in(false, schema.mId, mIds);
    }


    /**
     * Adds 'ID' NOT IN (...) condition.
     *
     * @param mIds The collection of values to be set
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    /**
     * Varargs variant of {@link #mIdIn(Collection)}
     */
    public final RefillDetail_Selector mIdIn(@NonNull Long... mIds) {
        // Arrays.asList wraps the varargs array as a fixed-size list. A null array throws
        // NullPointerException here, before any condition is added.
        return mIdIn(Arrays.asList(mIds));
    }

    /**
     * Varargs variant of {@link #mIdNotIn(Collection)}
     */
    public final RefillDetail_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /**
     * Adds order-by clause based on 'ID' in ascending order
     *
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds order-by clause based on 'ID' in descending order
     *
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    /**
     * Adds '__last_insert' condition, if 'A' less than or equal to '__last_insert' and '__last_insert' less than or equal to 'B'.
     *
     * @param a The A value to be compared
     * @param b The B value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is equal to a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is not equal to a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is greater than or equal to a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is greater than a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is less than or equal to a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds '__last_insert' condition, if '__last_insert' is less than a parameter.
     *
     * @param mLastInsert The condition value to be compared
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds '__last_insert' IN (...) condition.
     *
     * @param mLastInserts The collection of values to be set
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }


    /**
     * Adds '__last_insert' NOT IN (...) condition.
     *
     * @param mLastInserts The collection of values to be set
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /**
     * Varargs variant of {@link #mLastInsertIn(Collection)}
     */
    public final RefillDetail_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    /**
     * Varargs variant of {@link #mLastInsertNotIn(Collection)}
     */
    public final RefillDetail_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Adds order-by clause based on '__last_insert' in ascending order
     *
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds order-by clause based on '__last_insert' in descending order
     *
     * @return {@link RefillDetail_Selector} object
     */
    @NonNull
    public RefillDetail_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Executes {@code select avg('__last_insert')} statement and returns the calculated value.
     *
     * @return The calculated value
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate query without GROUP BY always yields exactly one row, so moveToFirst lands
        // on it. When no rows match, AVG yields NULL, and this returns null rather than 0. The
        // average is read as a double, so values 1 and 2 give 1.5.
        Cursor cursor = executeWithColumns((schema.mLastInsert.buildCallExpr("AVG")));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // The cursor is closed in finally, so it is released even when reading the column
            // throws.
            cursor.close();
        }
    }

    /**
     * Executes {@code select sum('__last_insert')} statement and returns the calculated value.
     *
     * @return The calculated value
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SUM over no rows yields NULL, and this returns null rather than 0. If the integer sum
        // overflows a 64-bit long, SQLite raises an error instead of wrapping.
        Cursor cursor = executeWithColumns((schema.mLastInsert.buildCallExpr("SUM")));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code select max('__last_insert')} statement and returns the calculated value.
     *
     * @return The calculated value
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns((schema.mLastInsert.buildCallExpr("MAX")));
        try {
            cursor.moveToFirst();
            // Unlike AVG and SUM, the result is read through the column's own cursor conversion,
            // so it comes back in the column's type. It is null when no rows match.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code select min('__last_insert')} statement and returns the calculated value.
     *
     * @return The calculated value
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns((schema.mLastInsert.buildCallExpr("MIN")));
        try {
            cursor.moveToFirst();
            // This works like the maximum: it yields NULL when no rows match, and otherwise the
            // value is converted by the column.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

}
