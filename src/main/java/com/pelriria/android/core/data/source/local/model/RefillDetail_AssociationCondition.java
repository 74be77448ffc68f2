package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition builder for RefillDetail rows. Each filter method adds one clause on a schema column
 * and returns the builder, so calls chain and their clauses add up.
 */
public class RefillDetail_AssociationCondition extends AssociationCondition<RefillDetail, RefillDetail_AssociationCondition> {

    /**
     * Final and set by every constructor. Every filter refers to its columns through this field,
     * so it must be the RefillDetail schema.
     */
    final RefillDetail_Schema schema;

    public RefillDetail_AssociationCondition(OrmaConnection conn, RefillDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RefillDetail_Schema getSchema() {
        return schema;
    }


    /**
     * {@link RefillDetail#mId} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives a plain IN. The NotIn variants pass true to get NOT IN on the same
        // column.
        return in(false, schema.mId, values);
    }

    /**
     * {@link RefillDetail#mId} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public final RefillDetail_AssociationCondition mIdIn(@NonNull Long... values) {
        // Only wraps the array with Arrays.asList and forwards it. Any change to the Collection
        // overload applies to both forms, and because this one is final it cannot be changed
        // separately in a subclass.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mId} IN ( values })
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mId} IN ( values }
     *
     * @param values values to be passed <code>NOT IN</code> operator
     * @return this
     */
    public final RefillDetail_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {@link RefillDetail#mId} &lt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * {@link RefillDetail#mId} &lt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * {@link RefillDetail#mId} &gt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * {@link RefillDetail#mId} &gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * {@link RefillDetail#mId} &lt;&gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * {@link RefillDetail#mId} = value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * {@link RefillDetail#mId} BETWEEN (lower, upper)
     *
     * @param lower lower bound of BETWEEN
     * @param upper upper bound of BETWEEN
     * @return this
     */
    public RefillDetail_AssociationCondition mIdBetween(long lower, long upper) {
        // BETWEEN includes both ends. For example, mIdBetween(3, 5) keeps ids 3, 4 and 5, and a
        // lower bound above the upper bound matches no row.
        return whereBetween(schema.mId, lower, upper);
    }


    /**
     * {@link RefillDetail#mLastInsert} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {@link RefillDetail#mLastInsert} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public final RefillDetail_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mLastInsert} IN ( values })
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mLastInsert} IN ( values }
     *
     * @param values values to be passed <code>NOT IN</code> operator
     * @return this
     */
    public final RefillDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * {@link RefillDetail#mLastInsert} &lt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &lt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &gt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &lt;&gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} = value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} BETWEEN (lower, upper)
     *
     * @param lower lower bound of BETWEEN
     * @param upper upper bound of BETWEEN
     * @return this
     */
    public RefillDetail_AssociationCondition mLastInsertBetween(long lower, long upper) {
        // The same inclusive range on the last-insert column, so bounds 100 and 200 keep rows
        // holding exactly 100 or 200.
        return whereBetween(schema.mLastInsert, lower, upper);
    }




    /**
     * Copy constructor used by clone. It takes the schema from the source, so the copy targets the
     * same table.
     */
    @SuppressWarnings("unchecked")
    public RefillDetail_AssociationCondition(RefillDetail_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public RefillDetail_AssociationCondition clone() {
        // Goes through the copy constructor rather than Object.clone, so the final schema field is
        // assigned.
        return new RefillDetail_AssociationCondition(this);
    }







    /**
     * Starts from an existing relation and reuses its schema, so these conditions apply to the
     * same table as that relation.
     */
    public RefillDetail_AssociationCondition(RefillDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
