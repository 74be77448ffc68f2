package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Collection;

/**
 * Condition on RideOption rows, limited to WHERE clauses on mId and __last_insert. Each method
 * returns what where, whereBetween or in give back.
 */
public class RideOption_AssociationCondition extends AssociationCondition<RideOption, RideOption_AssociationCondition> {
    /**
     * Fixed at construction. Every condition reads its column through it.
     */
    final RideOption_Schema schema;

    public RideOption_AssociationCondition(OrmaConnection conn, RideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The copy shares the source's schema instance.
     */
    public RideOption_AssociationCondition(RideOption_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RideOption_AssociationCondition clone() {
        return new RideOption_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation and takes its schema from that relation.
     */
    public RideOption_AssociationCondition(RideOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Generates <code>WHERE `mId` BETWEEN 123 AND 456</code>.
     *
     * @return a new condition with <code>WHERE `mId` BETWEEN a AND b</code> condition
     */
    public RideOption_AssociationCondition mIdBetween(long a, long b) {
        // BETWEEN is inclusive, so mIdBetween(3, 3) matches only id 3 and a > b matches nothing.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * Generates <code>WHERE `mId` = 123</code>
     *
     * @return a new condition with <code>WHERE `mId` = value</code> condition
     */
    public RideOption_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Generates <code>WHERE `mId` &gt;= 123</code>
     *
     * @return a new condition with <code>WHERE `mId` &gt;= value</code> condition
     */
    public RideOption_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Generates <code>WHERE `mId` &gt; 123</code>
     *
     * @return a new condition with <code>WHERE `mId` &gt; value</code> condition
     */
    public RideOption_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Generates <code>WHERE `mId` IN(123, 456)</code>
     *
     * @return a new condition with <code>WHERE `mId` IN(values)</code> condition
     */
    public RideOption_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // Passes false to the shared in helper for IN. The NOT IN methods pass true.
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList without copying and delegates. Because only this form is
     * final, overriding the Collection overload changes both.
     */
    public final RideOption_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    /**
     * Generates <code>WHERE `mId` &lt;= 123</code>
     *
     * @return a new condition with <code>WHERE `mId` &lt;= value</code> condition
     */
    public RideOption_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Generates <code>WHERE `mId` &lt; 123</code>
     *
     * @return a new condition with <code>WHERE `mId` &lt; value</code> condition
     */
    public RideOption_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Generates <code>WHERE `mId` &lt;&gt; 123</code>
     *
     * @return a new condition with <code>WHERE `mId` &lt;&gt; value</code> condition
     */
    public RideOption_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `mId` NOT IN(123, 456)</code>
     *
     * @return a new condition with <code>WHERE `mId` NOT IN(values)</code> condition
     */
    public RideOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        // Rows whose mId is in the list are excluded; all others match.
        return in(true, schema.mId, values);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `mId` NOT IN(123, 456)</code>
     *
     * @return a new condition with <code>WHERE `mId` NOT IN(values)</code> condition
     */
    public final RideOption_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Generates <code>WHERE `__last_insert` BETWEEN 123 AND 456</code>.
     *
     * @return a new condition with <code>WHERE `__last_insert` BETWEEN a AND b</code> condition
     */
    public RideOption_AssociationCondition mLastInsertBetween(long a, long b) {
        // Inclusive bounds, as with mIdBetween.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * Generates <code>WHERE `__last_insert` = 123</code>
     *
     * @return a new condition with <code>WHERE `__last_insert` = value</code> condition
     */
    public RideOption_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &gt;= 123</code>
     *
     * @return a new condition with <code>WHERE `__last_insert` &gt;= value</code> condition
     */
    public RideOption_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &gt; 123</code>
     *
     * @return a new condition with <code>WHERE `__last_insert` &gt; value</code> condition
     */
    public RideOption_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` IN(123, 456)</code>
     *
     * @return a new condition with <code>WHERE `__last_insert` IN(values)</code> condition
     */
    public RideOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // Same IN construction as mIdIn, on __last_insert.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Delegates through Arrays.asList like the mId varargs form.
     */
    public final RideOption_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt;= 123</code>
     *
     * @return a new condition with <code>WHERE `__last_insert` &lt;= value</code> condition
     */
    public RideOption_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt; 123</code>
     *
     * @return a new condition with <code>WHERE `__last_insert` &lt; value</code> condition
     */
    public RideOption_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Generates <code>WHERE `__last_insert` &lt;&gt; 123</code>
     *
     * @return a new condition with <code>WHERE `__last_insert` &lt;&gt; value</code> condition
     */
    public RideOption_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `__last_insert` NOT IN(123, 456)</code>
     *
     * @return a new condition with <code>WHERE `__last_insert` NOT IN(values)</code> condition
     */
    public RideOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        // Passes true to the shared in helper to get NOT IN on __last_insert.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * NOT IN operator
     * Generates <code>WHERE `__last_insert` NOT IN(123, 456)</code>
     *
     * @return a new condition with <code>WHERE `__last_insert` NOT IN(values)</code> condition
     */
    public final RideOption_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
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
