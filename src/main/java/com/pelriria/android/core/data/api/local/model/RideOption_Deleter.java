package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Collection;

/**
 * Delete builder for RideOption rows. The conditions added here select the rows the inherited
 * delete operations act on.
 */
public class RideOption_Deleter extends RxDeleter<RideOption, RideOption_Deleter> {
    /**
     * Fixed at construction. Every condition reads its column through it.
     */
    final RideOption_Schema schema;

    public RideOption_Deleter(RxOrmaConnection conn, RideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. It shares the source's schema instance.
     */
    public RideOption_Deleter(RideOption_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RideOption_Deleter clone() {
        return new RideOption_Deleter(this);
    }

    /**
     * Builds a deleter from a relation and takes its schema from that relation.
     */
    public RideOption_Deleter(RideOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Generates <code>WHERE `mId` BETWEEN 123 AND 456</code>.
     *
     * @return a new deleter with <code>WHERE `mId` BETWEEN a AND b</code> condition
     */
    public RideOption_Deleter mIdBetween(long a, long b) {
        // BETWEEN is inclusive, so mIdBetween(4, 4) targets only id 4 and a > b targets no rows.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * Generates <code>WHERE `mId` = 123</code>
     *
     * @return a new deleter with <code>WHERE `mId` = value</code> condition
     */
    public RideOption_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Generates <code>WHERE `mId` &gt;= 123</code>
     *
     * @return a new deleter with <code>WHERE `mId` &gt;= value</code> condition
     */
    public RideOption_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Generates <code>WHERE `mId` &gt; 123</code>
     *
     * @return a new deleter with <code>WHERE `mId` &gt; value</code> condition
     */
    public RideOption_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Generates <code>WHERE `mId` IN(123, 456)</code>
     *
     * @return a new deleter with <code>WHERE `mId` IN(values)</code> condition
     */
    public RideOption_Deleter mIdIn(@NonNull Collection<Long> values) {
        // Passes false to the shared in helper for IN. The NOT IN methods pass true.
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList without copying. The non-final Collection overload
     * decides the behaviour of both forms.
     */
    public final RideOption_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    /**
     * Generates <code>WHERE `mId` &lt;= 123</code>
     *
     * @return a new deleter with <code>WHERE `mId` &lt;= value</code> condition
     */
    public RideOption_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Generates <code>WHERE `mId` &lt; 123</code>
     *
     * @return a new deleter with <code>WHERE `mId` &lt; value</code> condition
     */
    public RideOption_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Generates <code>WHERE `mId` &lt;&gt; 123</code>
     *
     * @return a new deleter with <code>WHERE `mId` &lt;&gt; value</code> condition
     */
    public RideOption_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `mId` NOT IN(123, 456)</code>
     *
     * @return a new deleter with <code>WHERE `mId` NOT IN(values)</code> condition
     */
    public RideOption_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // Targets every row whose mId is outside the list.
        return in(true, schema.mId, values);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `mId` NOT IN(123, 456)</code>
     *
     * @return a new deleter with <code>WHERE `mId` NOT IN(values)</code> condition
     */
    public final RideOption_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Generates <code>WHERE `__last_insert` BETWEEN 123 AND 456</code>.
     *
     * @return a new deleter with <code>WHERE `__last_insert` BETWEEN a AND b</code> condition
     */
    public RideOption_Deleter mLastInsertBetween(long a, long b) {
        // Inclusive bounds, as with mIdBetween.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * Generates <code>WHERE `__last_insert` = 123</code>
     *
     * @return a new deleter with <code>WHERE `__last_insert` = value</code> condition
     */
    public RideOption_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &gt;= 123</code>
     *
     * @return a new deleter with <code>WHERE `__last_insert` &gt;= value</code> condition
     */
    public RideOption_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &gt; 123</code>
     *
     * @return a new deleter with <code>WHERE `__last_insert` &gt; value</code> condition
     */
    public RideOption_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` IN(123, 456)</code>
     *
     * @return a new deleter with <code>WHERE `__last_insert` IN(values)</code> condition
     */
    public RideOption_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        // Same IN construction as mIdIn, on __last_insert.
        return in(false, schema.mLastInsert, values);
    }

    public final RideOption_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt;= 123</code>
     *
     * @return a new deleter with <code>WHERE `__last_insert` &lt;= value</code> condition
     */
    public RideOption_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt; 123</code>
     *
     * @return a new deleter with <code>WHERE `__last_insert` &lt; value</code> condition
     */
    public RideOption_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt;&gt; 123</code>
     *
     * @return a new deleter with <code>WHERE `__last_insert` &lt;&gt; value</code> condition
     */
    public RideOption_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `__last_insert` NOT IN(123, 456)</code>
     *
     * @return a new deleter with <code>WHERE `__last_insert` NOT IN(values)</code> condition
     */
    public RideOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        // Passes true to the shared in helper to get NOT IN on __last_insert.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `__last_insert` NOT IN(123, 456)</code>
     *
     * @return a new deleter with <code>WHERE `__last_insert` NOT IN(values)</code> condition
     */
    public final RideOption_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    // Accessors:
    @NonNull
    @Override
    public RideOption_Schema getSchema() {
        // Returns the instance fixed at construction.
        return schema;
    }
}
