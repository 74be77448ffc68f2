package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Fluent query over UserIdentity rows. Each condition method returns the selector so calls chain,
 * and the schema field supplies the column objects used in conditions, aggregates and ordering.
 */
public class UserIdentity_Selector extends RxSelector<UserIdentity, UserIdentity_Selector> {
    /**
     * Set once by every constructor, and every column reference goes through it, so a selector
     * stays bound to one schema for its lifetime.
     */
    final UserIdentity_Schema schema;

    public UserIdentity_Selector(UserIdentity_Selector selector) {
        super(selector);

        // Takes the schema from the source selector, so a copy refers to the same columns as the
        // one it came from.
        this.schema = selector.getSchema();
    }

    @Override
    public UserIdentity_Selector clone() {
        // Goes through the copy constructor, so the result keeps this selector's schema.
        return new UserIdentity_Selector(this);
    }

    public UserIdentity_Selector(UserIdentity_Relation relation) {
        super(relation);

        // The schema comes from the relation, so the selector uses the same table description as
        // the relation it was built from.
        this.schema = relation.getSchema();
    }

    public UserIdentity_Selector(RxOrmaConnection conn, UserIdentity_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    @NonNull
    @Override
    public UserIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Calculate the average of values in a set.
     *
     * The average is always a floating point value, even if the data are all integers.
     *
     * @return the avg(mLastInsert) or null.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // AVG yields NULL when no row matches or every mLastInsert is NULL. For values 1 and 2 it
        // yields 1.5, which is why the result is read as a double.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));

        try {
            // The aggregate query is expected to produce exactly one row, so the result of
            // moveToFirst is not checked.
            cursor.moveToFirst();
            return (cursor.isNull(0) ? null : cursor.getDouble(0));
        } finally {
            // Closing in finally releases the cursor even when reading the column throws.
            cursor.close();
        }
    }

    /**
     * Adds a condition using the '<' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailLt(@NonNull final String value) {
        // Text comparisons order strings by the column's collation, not numerically.
        return where(schema.mEmail, "<", value);
    }

    /**
     * Adds a condition using the '<=' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailLe(@NonNull final String value) {
        return where(schema.mEmail, "<=", value);
    }

    /**
     * Adds a condition using the '>' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailGt(@NonNull final String value) {
        return where(schema.mEmail, ">", value);
    }

    /**
     * Adds a condition using the '>=' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailGe(@NonNull final String value) {
        return where(schema.mEmail, ">=", value);
    }

    /**
     * Adds a condition using the '=' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailEq(@NonNull final String value) {
        return where(schema.mEmail, "=", value);
    }

    /**
     * Adds a condition using the '<>' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailNotEq(@NonNull final String value) {
        // Rows whose email is NULL never match '<>', because comparing NULL yields unknown. Use
        // mEmailIsNull to include them.
        return where(schema.mEmail, "<>", value);
    }

    /**
     * Adds a condition using the 'IS NULL' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailIsNull() {
        // Binds no value, so the operator text alone completes the condition.
        return where(schema.mEmail," IS NULL");
    }

    /**
     * Adds a condition using the 'IS NOT NULL' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailIsNotNull() {
        return where(schema.mEmail," IS NOT NULL");
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the selector.
     */
    public final UserIdentity_Selector mEmailIn(@NonNull String... firstValue) {
        // The varargs form wraps the values in a fixed-size list and defers to the Collection
        // overload.
        return mEmailIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the selector.
     */
    public final UserIdentity_Selector mEmailNotIn(@NonNull String... firstValue) {
        return mEmailNotIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailIn(@NonNull Collection<String> values) {
        // The boolean passed to in selects NOT IN when true and IN when false.
        return in(false, schema.mEmail, values);
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailNotIn(@NonNull Collection<String> values) {
        // As with '<>', rows whose email is NULL are not returned by NOT IN.
        return in(true, schema.mEmail, values);
    }

    /**
     * Adds a condition using the 'LIKE' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailLike(@NonNull final String value) {
        // In SQLite, LIKE matches the % and _ wildcards and ignores ASCII case by default. GLOB
        // below uses * and ? and is case-sensitive.
        return where(schema.mEmail, "LIKE", value);
    }

    /**
     * Adds a condition using the 'NOT LIKE' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailNotLike(@NonNull final String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    /**
     * Adds a condition using the 'GLOB' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailGlob(@NonNull final String value) {
        return where(schema.mEmail, "GLOB", value);
    }

    /**
     * Adds a condition using the 'NOT GLOB' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mEmailNotGlob(@NonNull final String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    /**
     * Queries with the 'MIN' function.
     *
     * @return the min(mLastInsert) or null if the value is not found.
     */
    @Nullable
    public Long minByMLastInsert() {
        // MIN is read back through the column's own cursor conversion, unlike AVG and SUM, which
        // read the raw value. A null result means no row matched.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return (cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0));
        } finally {
            cursor.close();
        }
    }

    /**
     * Queries with the 'MAX' function.
     *
     * @return the max(mLastInsert) or null if the value is not found.
     */
    @Nullable
    public Long maxByMLastInsert() {
        // Same shape as MIN: null when nothing matches, otherwise the largest mLastInsert.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return (cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0));
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds a condition using the '<' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mLastInsertLt(final long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Adds a condition using the '<=' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mLastInsertLe(final long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Adds a condition using the '>' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mLastInsertGt(final long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Adds a condition using the '>=' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mLastInsertGe(final long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Adds a condition using the '=' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Adds a condition using the '<>' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the selector.
     */
    public final UserIdentity_Selector mLastInsertIn(@NonNull Long... firstValue) {
        return mLastInsertIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the selector.
     */
    public final UserIdentity_Selector mLastInsertNotIn(@NonNull Long... firstValue) {
        return mLastInsertNotIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds a condition using the 'BETWEEN' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mLastInsertBetween(final long b1, final long b2) {
        // BETWEEN includes both ends, so b1 = 10 and b2 = 20 matches rows holding 10 and 20. When
        // b1 is greater than b2, no row matches.
        return whereBetween(schema.mLastInsert, b1, b2);
    }

    /**
     * Queries with the 'SUM' function.
     *
     * @return the sum(mLastInsert) or null.
     */
    @Nullable
    public Long sumByMLastInsert() {
        // In SQL, SUM over an empty set is NULL, so null here means no matching value rather than
        // a total of zero. Values 3 and 4 give 7.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return (cursor.isNull(0) ? null : cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds a condition using the '<' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mIdLt(final long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Adds a condition using the '<=' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mIdLe(final long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds a condition using the '>' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mIdGt(final long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Adds a condition using the '>=' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mIdGe(final long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Adds a condition using the '=' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Adds a condition using the '<>' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mIdNotEq(final long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the selector.
     */
    public final UserIdentity_Selector mIdIn(@NonNull Long... firstValue) {
        return mIdIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the selector.
     */
    public final UserIdentity_Selector mIdNotIn(@NonNull Long... firstValue) {
        return mIdNotIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Adds a condition using the 'BETWEEN' operator.
     *
     * @return the selector.
     */
    public UserIdentity_Selector mIdBetween(final long b1, final long b2) {
        return whereBetween(schema.mId, b1, b2);
    }

    public UserIdentity_Selector orderByMEmailAsc() {
        // Each ordering method hands the column's ascending or descending term to orderBy and
        // returns the selector for chaining.
        return orderBy(schema.mEmail.orderInAscending());
    }

    public UserIdentity_Selector orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public UserIdentity_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserIdentity_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public UserIdentity_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public UserIdentity_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
}
