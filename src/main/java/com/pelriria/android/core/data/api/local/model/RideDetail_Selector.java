package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Collection;

/**
 * Query builder for RideDetail rows over an Rx Orma connection. Condition and order methods return
 * what the inherited where, whereBetween, in and orderBy give back. The aggregate methods run
 * their query at once.
 */
public class RideDetail_Selector extends RxSelector<RideDetail, RideDetail_Selector> {
    /**
     * Set by every constructor and never reassigned. Every column reference below goes through it,
     * so it has to describe the same RideDetail table the connection reads.
     */
    final RideDetail_Schema schema;

    public RideDetail_Selector(RxOrmaConnection conn, RideDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The copy takes the same schema instance as the source rather
     * than a new one.
     */
    public RideDetail_Selector(RideDetail_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RideDetail_Selector clone() {
        return new RideDetail_Selector(this);
    }

    /**
     * Builds a selector from a relation and takes its schema from that relation.
     */
    public RideDetail_Selector(RideDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Averages __last_insert over the rows the current conditions match. With no matching row SQL
     * AVG yields NULL, which comes back as null rather than 0.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate with no GROUP BY always yields exactly one row, so moveToFirst has a row to
        // land on and its result is not checked.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Read with getDouble instead of the column's own cursor reader, because an average of
            // whole numbers can be fractional: 1 and 2 give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Generates <code>WHERE `mId` BETWEEN 123 AND 456</code>.
     *
     * @return a new selector with <code>WHERE `mId` BETWEEN a AND b</code> condition
     */
    public RideDetail_Selector mIdBetween(long a, long b) {
        // BETWEEN is inclusive at both ends, so mIdBetween(7, 7) matches only id 7 and a > b
        // matches nothing.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * Generates <code>WHERE `mId` = 123</code>
     *
     * @return a new selector with <code>WHERE `mId` = value</code> condition
     */
    public RideDetail_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Generates <code>WHERE `mId` &gt;= 123</code>
     *
     * @return a new selector with <code>WHERE `mId` &gt;= value</code> condition
     */
    public RideDetail_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Generates <code>WHERE `mId` &gt; 123</code>
     *
     * @return a new selector with <code>WHERE `mId` &gt; value</code> condition
     */
    public RideDetail_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Generates <code>WHERE `mId` IN(123, 456)</code>
     *
     * @return a new selector with <code>WHERE `mId` IN(values)</code> condition
     */
    public RideDetail_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList, a fixed-size view with no copy, and delegates. The
     * Collection overload alone decides the behaviour of both forms.
     */
    public final RideDetail_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    /**
     * Generates <code>WHERE `mId` &lt;= 123</code>
     *
     * @return a new selector with <code>WHERE `mId` &lt;= value</code> condition
     */
    public RideDetail_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Generates <code>WHERE `mId` &lt; 123</code>
     *
     * @return a new selector with <code>WHERE `mId` &lt; value</code> condition
     */
    public RideDetail_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Generates <code>WHERE `mId` &lt;&gt; 123</code>
     *
     * @return a new selector with <code>WHERE `mId` &lt;&gt; value</code> condition
     */
    public RideDetail_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `mId` NOT IN(123, 456)</code>
     *
     * @return a new selector with <code>WHERE `mId` NOT IN(values)</code> condition
     */
    public RideDetail_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `mId` NOT IN(123, 456)</code>
     *
     * @return a new selector with <code>WHERE `mId` NOT IN(values)</code> condition
     */
    public final RideDetail_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Generates <code>WHERE `__last_insert` BETWEEN 123 AND 456</code>.
     *
     * @return a new selector with <code>WHERE `__last_insert` BETWEEN a AND b</code> condition
     */
    public RideDetail_Selector mLastInsertBetween(long a, long b) {
        // Same inclusive bounds as mIdBetween: mLastInsertBetween(5, 5) matches only rows whose
        // value is 5.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * Generates <code>WHERE `__last_insert` = 123</code>
     *
     * @return a new selector with <code>WHERE `__last_insert` = value</code> condition
     */
    public RideDetail_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &gt;= 123</code>
     *
     * @return a new selector with <code>WHERE `__last_insert` &gt;= value</code> condition
     */
    public RideDetail_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &gt; 123</code>
     *
     * @return a new selector with <code>WHERE `__last_insert` &gt; value</code> condition
     */
    public RideDetail_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` IN(123, 456)</code>
     *
     * @return a new selector with <code>WHERE `__last_insert` IN(values)</code> condition
     */
    public RideDetail_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideDetail_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt;= 123</code>
     *
     * @return a new selector with <code>WHERE `__last_insert` &lt;= value</code> condition
     */
    public RideDetail_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt; 123</code>
     *
     * @return a new selector with <code>WHERE `__last_insert` &lt; value</code> condition
     */
    public RideDetail_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt;&gt; 123</code>
     *
     * @return a new selector with <code>WHERE `__last_insert` &lt;&gt; value</code> condition
     */
    public RideDetail_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `__last_insert` NOT IN(123, 456)</code>
     *
     * @return a new selector with <code>WHERE `__last_insert` NOT IN(values)</code> condition
     */
    public RideDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideDetail_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        // MAX is read through the column's own getFromCursor, so the result is converted the same
        // way as a loaded __last_insert value.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Mirrors maxByMLastInsert with MIN. The isNull check is what turns an empty match into
        // null instead of 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Generates <code>ORDER BY `mId` ASC</code>
     *
     * @return a new selector with <code>ORDER BY `mId` ASC</code>
     */
    public RideDetail_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Generates <code>ORDER BY `mId` DESC</code>
     *
     * @return a new selector with <code>ORDER BY `mId` DESC</code>
     */
    public RideDetail_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Generates <code>ORDER BY `__last_insert` ASC</code>
     *
     * @return a new selector with <code>ORDER BY `__last_insert` ASC</code>
     */
    public RideDetail_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Generates <code>ORDER BY `__last_insert` DESC</code>
     *
     * @return a new selector with <code>ORDER BY `__last_insert` DESC</code>
     */
    public RideDetail_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM is read raw with getLong. An empty match gives NULL and so null, not 0. SQLite
        // raises an integer overflow error rather than wrapping when an integer sum leaves the
        // long range.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    // Accessors:
    @NonNull
    @Override
    public RideDetail_Schema getSchema() {
        // Returns the instance fixed at construction. The copy constructor reads it through here.
        return schema;
    }
}
