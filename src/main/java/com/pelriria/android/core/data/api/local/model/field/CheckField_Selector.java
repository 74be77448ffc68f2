package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Chainable query builder over `CheckField`. Each condition method returns this selector so
 * filters can be combined.
 */
@SuppressWarnings("unchecked")
public class CheckField_Selector extends RxSelector<com.pelriria.android.core.data.api.local.model.field.CheckField, CheckField_Selector> {
    @NonNull
    final CheckField_Schema schema;

    public CheckField_Selector(RxOrmaConnection conn, CheckField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    
    /**
     * Returns the average of unboxed mLastInsert values.
     * Returns null if there are no narrowed rows.
     *
     * @return null or the average of CheckField<Long> values as {@code double} value
     * @see #executeWithColumns
     * @see CheckField_Schema#mLastInsert
     */
    @Nullable
    public Double avgByMLastInsert() {
        // SQLite computes AVG over the narrowed rows. For example, values 10 and 15 give 12.5,
        // which is why the result is a double.
        String sqlCall = schema.mLastInsert.buildCallExpr("AVG");

        Cursor cursor = executeWithColumns(sqlCall);
        try {
            // An aggregate query always yields one row. Its value is NULL when no rows match, and
            // that is returned as null.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            cursor.close();
        }
    }
    

    /**
     * Restrict selections with BETWEEN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdA the column value to test
     * @param mIdB the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mIdGe(long)
     * @see CheckField_Selector#mIdLe(long)
     */
    public CheckField_Selector mIdBetween(final long mIdA, final long mIdB) {
        // BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. If A is greater
        // than B, no row matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Restrict selections with EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mIdIn(Collection)
     */
    public CheckField_Selector mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Restrict selections with GREATER_THAN_OR_EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mIdIn(Collection)
     */
    public CheckField_Selector mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Restrict selections with GREATER_THAN statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mIdIn(Collection)
     */
    public CheckField_Selector mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Restrict selections with IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see CheckField_Selector#mIdLt(long)
     */
    public CheckField_Selector mIdIn(@NonNull final Collection<Long> mIdValues) {
        // false asks in() for IN; the NOT IN variants pass true.
        return in(false, schema.mId, mIdValues);
    }

    /**
     * Restrict selections with varargs version of IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see #mIdIn(Collection)
     */
    public final CheckField_Selector mIdIn(@NonNull Long... mIdValues) {
        // The varargs form becomes a list and delegates, so both overloads build the same
        // condition.
        return mIdIn(Arrays.<Long>asList(mIdValues));
    }

    /**
     * Restrict selections with LESS_THAN_OR_EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mIdGe(long)
     * @see CheckField_Selector#mIdBetween(long, long)
     */
    public CheckField_Selector mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Restrict selections with LESS_THAN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mIdGe(long)
     * @see CheckField_Selector#mIdBetween(long, long)
     */
    public CheckField_Selector mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Restrict selections with NOT EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mIdIn(Collection)
     */
    public CheckField_Selector mIdNotEq(final long mId) {
        // SQL `<>`, the same test as `!=`.
        return where(schema.mId, "<>", mId);
    }

    /**
     * Restrict selections with NOT IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see CheckField_Selector#mIdIn(Collection)
     */
    public CheckField_Selector mIdNotIn(@NonNull final Collection<Long> mIdValues) {
        return in(true, schema.mId, mIdValues);
    }

    /**
     * Restrict selections with varargs version of NOT_IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see #mIdNotIn(Collection)
     */
    public final CheckField_Selector mIdNotIn(@NonNull Long... mIdValues) {
        return mIdNotIn(Arrays.<Long>asList(mIdValues));
    }

    /**
     * Restrict selections with BETWEEN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertA the column value to test
     * @param mLastInsertB the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mLastInsertGe(long)
     * @see CheckField_Selector#mLastInsertLe(long)
     */
    public CheckField_Selector mLastInsertBetween(final long mLastInsertA, final long mLastInsertB) {
        // Inclusive on both ends, as with the id range.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Restrict selections with EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mLastInsertIn(Collection)
     */
    public CheckField_Selector mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Restrict selections with GREATER_THAN_OR_EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mLastInsertIn(Collection)
     */
    public CheckField_Selector mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Restrict selections with GREATER_THAN statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mLastInsertIn(Collection)
     */
    public CheckField_Selector mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Restrict selections with IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see CheckField_Selector#mLastInsertLt(long)
     */
    public CheckField_Selector mLastInsertIn(@NonNull final Collection<Long> mLastInsertValues) {
        return in(false, schema.mLastInsert, mLastInsertValues);
    }

    /**
     * Restrict selections with varargs version of IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see #mLastInsertIn(Collection)
     */
    public final CheckField_Selector mLastInsertIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertIn(Arrays.<Long>asList(mLastInsertValues));
    }

    /**
     * Restrict selections with LESS_THAN_OR_EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mLastInsertGe(long)
     * @see CheckField_Selector#mLastInsertBetween(long, long)
     */
    public CheckField_Selector mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Restrict selections with LESS_THAN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mLastInsertGe(long)
     * @see CheckField_Selector#mLastInsertBetween(long, long)
     */
    public CheckField_Selector mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Restrict selections with NOT EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Selector#mLastInsertIn(Collection)
     */
    public CheckField_Selector mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Restrict selections with NOT IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see CheckField_Selector#mLastInsertIn(Collection)
     */
    public CheckField_Selector mLastInsertNotIn(@NonNull final Collection<Long> mLastInsertValues) {
        return in(true, schema.mLastInsert, mLastInsertValues);
    }

    /**
     * Restrict selections with varargs version of NOT_IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see #mLastInsertNotIn(Collection)
     */
    public final CheckField_Selector mLastInsertNotIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertNotIn(Arrays.<Long>asList(mLastInsertValues));
    }

    /**
     * Returns the maximum of unboxed mLastInsert values.
     * Returns null if there are no narrowed rows.
     *
     * @return null or the maximum of CheckField<Long> values
     * @see #executeWithColumns
     * @see CheckField_Schema#mLastInsert
     */
    @Nullable
    public Long maxByMLastInsert() {
        // The value is read back through the column definition, so it has the same Long type as
        // the stored column.
        String sqlCall = schema.mLastInsert.buildCallExpr("MAX");

        Cursor cursor = executeWithColumns(sqlCall);
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the minimum of unboxed mLastInsert values.
     * Returns null if there are no narrowed rows.
     *
     * @return null or the minimum of CheckField<Long> values
     * @see #executeWithColumns
     * @see CheckField_Schema#mLastInsert
     */
    @Nullable
    public Long minByMLastInsert() {
        String sqlCall = schema.mLastInsert.buildCallExpr("MIN");

        Cursor cursor = executeWithColumns(sqlCall);
        try {
            cursor.moveToFirst();
            // Mirrors the max query: null when no rows match, otherwise read through the column
            // definition.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds a mId column to ORDER BY using ASC statement.
     *
     * @return this for chaining
     * @see CheckField_Selector#orderByMIdDesc()
     */
    public CheckField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds a mId column to ORDER BY using DESC statement.
     *
     * @return this for chaining
     * @see CheckField_Selector#orderByMIdAsc()
     */
    public CheckField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Adds a mLastInsert column to ORDER BY using ASC statement.
     *
     * @return this for chaining
     * @see CheckField_Selector#orderByMLastInsertDesc()
     */
    public CheckField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds a mLastInsert column to ORDER BY using DESC statement.
     *
     * @return this for chaining
     * @see CheckField_Selector#orderByMLastInsertAsc()
     */
    public CheckField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Returns the summation of unboxed mLastInsert values.
     * Returns null if there are no narrowed rows.
     *
     * @return null or the summation of CheckField<Long> values
     * @see #executeWithColumns
     * @see CheckField_Schema#mLastInsert
     */
    @Nullable
    public Long sumByMLastInsert() {
        // Example: values 2, 3 and 5 give 10. SQLite SUM over integers raises an overflow error
        // instead of wrapping past the 64-bit range.
        String sqlCall = schema.mLastInsert.buildCallExpr("SUM");

        Cursor cursor = executeWithColumns(sqlCall);
        try {
            cursor.moveToFirst();
            // Null only when no rows match; matched rows that are all 0 give 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public CheckField_Schema getSchema() {
        return schema;
    }

    /**
     * The schema comes from the relation, so an alias set there carries into this selector.
     */
    public CheckField_Selector(CheckField_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * The copy shares the source's schema instance.
     */
    public CheckField_Selector(CheckField_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    @NonNull
    @Override
    public CheckField_Selector clone() {
        // Clones through the copy constructor so the clone keeps the same schema.
        return new CheckField_Selector(this);
    }
}
