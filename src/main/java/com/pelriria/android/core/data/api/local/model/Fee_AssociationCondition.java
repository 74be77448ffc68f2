/*
 * Builds WHERE conditions on Fee's mId and mLastInsert columns for Orma association queries. Each
 * filter method hands a schema column and an SQL operator to the inherited where, whereBetween or
 * in helper and returns a Fee_AssociationCondition, so calls can be chained. The final schema
 * field is the only state the class adds. Every constructor fills it, either from an argument,
 * from another condition or from a Fee_Relation, and every filter reads its column object from it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link AssociationCondition} class for {@link Fee}.
 *
 * @see Fee
 * @see Fee_Relation
 * @see Fee_Selector
 * @see Fee_Updater
 * @see Fee_Deleter
 */
public class Fee_AssociationCondition
        extends AssociationCondition<Fee, Fee_AssociationCondition> {
    /**
     * Set once in each constructor; copies take the same reference through getSchema, so an
     * original and its clone share one schema object.
     */
    final Fee_Schema schema;

    public Fee_AssociationCondition(OrmaConnection conn, Fee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween unchanged and in the order given, against the mId column.
     */
    public Fee_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Fee_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Fee_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Fee_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag asks the shared in helper for IN; the NotIn methods below pass true on the
     * same helper for NOT IN.
     */
    public Fee_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList wraps the varargs array and the Collection overload does the work, so both
     * forms build the same condition. Being final, this form can change in a subclass only by
     * overriding the Collection version.
     */
    public final Fee_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Fee_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Fee_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * <> is the SQL not-equal operator.
     */
    public Fee_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Fee_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Fee_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters mirror the mId ones operator for operator; only the column differs.
     */
    public Fee_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Fee_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Fee_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Fee_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Fee_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Fee_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Fee_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Fee_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Fee_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Fee_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Fee_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Narrows the base return type to Fee_Schema; the copy constructor reads the source's schema
     * through this getter.
     */
    @NonNull
    @Override
    public Fee_Schema getSchema() {
        return schema;
    }

    /**
     * super(that) hands the source to the base class, and the schema comes from that.getSchema(),
     * so the copy points at the same schema.
     */
    public Fee_AssociationCondition(Fee_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Fee_AssociationCondition clone() {
        // Delegates to the copy constructor so the result keeps the Fee_AssociationCondition type
        // for further chaining.
        return new Fee_AssociationCondition(this);
    }

    /**
     * Starts a condition from a Fee_Relation, taking its schema so the filters address the same
     * columns as that relation.
     */
    public Fee_AssociationCondition(Fee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
