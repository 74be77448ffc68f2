package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector with type-safe WHERE clauses for the model class {@link RentDetail}.
 */
public class RentDetail_Selector extends RxSelector<RentDetail, RentDetail_Selector> {
    /**
     * Every condition and ordering takes its columns from this schema; the copy constructors take
     * it over from their source, so both stay on the same table.
     */
    final RentDetail_Schema schema;

    public RentDetail_Selector(RxOrmaConnection conn, RentDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RentDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Add {@code (this.`__id` = [right]) } condition to the WHERE clause
     */
    public RentDetail_Selector mIdEq(long right) {
        // Each condition returns this selector typed as RentDetail_Selector, so calls can be
        // chained.
        return where(schema.mId, "=", right);
    }

    /**
     * Add (this.`__id` &lt;= [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mIdLe(long right) {
        return where(schema.mId, "<=", right);
    }

    /**
     * Add (this.`__id` &lt; [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mIdLt(long right) {
        return where(schema.mId, "<", right);
    }

    /**
     * Add (this.`__id` &gt;= [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mIdGe(long right) {
        return where(schema.mId, ">=", right);
    }

    /**
     * Add (this.`__id` &gt; [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mIdGt(long right) {
        return where(schema.mId, ">", right);
    }

    /**
     * Add (this.`__id` BETWEEN [left] AND [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mIdBetween(long left, long right) {
        // BETWEEN includes both ends, so mIdBetween(2, 5) also matches ids 2 and 5.
        return whereBetween(schema.mId, left, right);
    }

    /**
     * Add (this.`__id` &lt;&gt; [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mIdNotEq(long right) {
        return where(schema.mId, "<>", right);
    }

    /**
     * Add (this.`__id` IN (values...)) condition to the WHERE clause
     */
    public RentDetail_Selector mIdIn(@NonNull Collection<Long> values) {
        // The first argument of in picks IN when false and NOT IN when true; the NotIn methods
        // pass true.
        return in(false, schema.mId, values);
    }

    /**
     * Add (this.`__id` IN (values...)) condition to the WHERE clause
     */
    public final RentDetail_Selector mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and defers to the Collection
        // overload, so both forms build the same condition.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add (this.`__id` NOT IN (values...)) condition to the WHERE clause
     */
    public RentDetail_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add (this.`__id` NOT IN (values...)) condition to the WHERE clause
     */
    public final RentDetail_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    /**
     * Add {@code (this.`__last_insert` = [right]) } condition to the WHERE clause
     */
    public RentDetail_Selector mLastInsertEq(long right) {
        return where(schema.mLastInsert, "=", right);
    }

    /**
     * Add (this.`__last_insert` &lt;= [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mLastInsertLe(long right) {
        return where(schema.mLastInsert, "<=", right);
    }

    /**
     * Add (this.`__last_insert` &lt; [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mLastInsertLt(long right) {
        return where(schema.mLastInsert, "<", right);
    }

    /**
     * Add (this.`__last_insert` &gt;= [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mLastInsertGe(long right) {
        return where(schema.mLastInsert, ">=", right);
    }

    /**
     * Add (this.`__last_insert` &gt; [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mLastInsertGt(long right) {
        return where(schema.mLastInsert, ">", right);
    }

    /**
     * Add (this.`__last_insert` BETWEEN [left] AND [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    /**
     * Add (this.`__last_insert` &lt;&gt; [right]) condition to the WHERE clause
     */
    public RentDetail_Selector mLastInsertNotEq(long right) {
        return where(schema.mLastInsert, "<>", right);
    }

    /**
     * Add (this.`__last_insert` IN (values...)) condition to the WHERE clause
     */
    public RentDetail_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add (this.`__last_insert` IN (values...)) condition to the WHERE clause
     */
    public final RentDetail_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add (this.`__last_insert` NOT IN (values...)) condition to the WHERE clause
     */
    public RentDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add (this.`__last_insert` NOT IN (values...)) condition to the WHERE clause
     */
    public final RentDetail_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * Add &quot;ORDER BY this.`__id` ASC&quot; clause to the query
     *
     * @see #orderBy(String)
     */
    public RentDetail_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add &quot;ORDER BY this.`__id` DESC&quot; clause to the query
     *
     * @see #orderBy(String)
     */
    public RentDetail_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add &quot;ORDER BY this.`__last_insert` ASC&quot; clause to the query
     *
     * @see #orderBy(String)
     */
    public RentDetail_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add &quot;ORDER BY this.`__last_insert` DESC&quot; clause to the query
     *
     * @see #orderBy(String)
     */
    public RentDetail_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Get the minimum value of the specified column in the first row.
     */
    @Nullable
    public Long minByMLastInsert() {
        // Runs MIN over `__last_insert` under the current conditions; the result is one row with
        // one column.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            // An aggregate without GROUP BY always yields exactly one row, so moving to the first
            // row needs no check.
            cursor.moveToFirst();
            // MIN over no matching rows, or over only NULLs, gives SQL NULL, which is returned as
            // null rather than 0.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closed in finally so the cursor is released even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Get the maximum value of the specified column in the first row.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // As with the minimum, null comes back when no row matches.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Get the sum of the value of the specified column in the first row.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over an empty set is NULL in SQLite, not 0. The value is read with getLong
            // directly, not through the column's own reader.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Get the average of the value of the specified column in the first row.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG yields a floating value, so it is read as a Double: values 3 and 4 average to
            // 3.5, not 3.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Copy constructor used by clone; it takes the schema from the source selector.
     */
    public RentDetail_Selector(RentDetail_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentDetail_Selector clone() {
        // Returns a new selector built by the copy constructor, not this instance.
        return new RentDetail_Selector(this);
    }

    /**
     * Builds a selector from a relation and reuses that relation's schema.
     */
    public RentDetail_Selector(RentDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
