package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Typed condition builder for Insurance association queries. Each method adds one predicate on the
 * mId or mLastInsert column of the schema held here and returns the builder for chaining.
 */
public class Insurance_AssociationCondition extends AssociationCondition<Insurance, Insurance_AssociationCondition> {

    final Insurance_Schema schema;

    public Insurance_AssociationCondition(OrmaConnection conn, Insurance_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * Both bounds are inclusive, as in SQL BETWEEN. For example, mIdBetween(3, 5) matches 3, 4 and
     * 5. If mIdA is greater than mIdB, no row matches.
     */
    public Insurance_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Insurance_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Insurance_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Insurance_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Insurance_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Add a 'in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_AssociationCondition mIdIn(@NonNull Long... values) {
        // The array is wrapped, not copied, and handed to the Collection overload, so both forms
        // build the same IN list.
        return mIdIn(Arrays.asList(values));
    }

    public Insurance_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Insurance_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Insurance_AssociationCondition mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    public Insurance_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add a 'not in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The bounds are inclusive on both ends, as in mIdBetween, but apply to mLastInsert.
     */
    public Insurance_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Insurance_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Insurance_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Insurance_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Insurance_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add a 'in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Insurance_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Insurance_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Insurance_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Insurance_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add a 'not in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Insurance_Schema getSchema() {
        return schema;
    }

    /**
     * @param that the association to copy from
     */
    public Insurance_AssociationCondition(Insurance_AssociationCondition that) {
        super(that);

        // The schema is taken from the source, so the copy targets the same table and columns.
        this.schema = that.getSchema();
    }

    @Override
    public Insurance_AssociationCondition clone() {
        return new Insurance_AssociationCondition(this);
    }

    /**
     * The schema comes from the relation, so these conditions refer to the same columns the
     * relation queries.
     */
    public Insurance_AssociationCondition(Insurance_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }
}
