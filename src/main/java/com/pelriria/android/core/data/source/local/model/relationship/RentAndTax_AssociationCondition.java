/*
 * Builds WHERE conditions over the RentAndTax table for places that need an association condition.
 * It covers three columns: mId1 (string), mId (long) and mLastInsert (long). Each method adds one
 * condition to the AssociationCondition base and returns this, so conditions accumulate along a
 * chain. Unlike RentAndTax_Deleter, it is built on a plain OrmaConnection rather than an Rx one,
 * and it has no setters.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentAndTax_AssociationCondition extends AssociationCondition<RentAndTax, RentAndTax_AssociationCondition> {
    /**
     * Supplies the column objects that every condition method passes to where, in and
     * whereBetween.
     */
    final RentAndTax_Schema schema;

    public RentAndTax_AssociationCondition(OrmaConnection conn, RentAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Matches rows whose mId1 is SQL NULL; mId1Eq and mId1NotEq never match those rows, because
     * comparing NULL with = or <> yields NULL, not true.
     */
    public RentAndTax_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTax_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndTax_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Rows with NULL mId1 are excluded here as well; combine with mId1IsNull to include them.
     */
    public RentAndTax_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Final, so it always delegates to the Collection overload; mId1In("x") becomes in(false,
     * schema.mId1, [x]).
     */
    final public RentAndTax_AssociationCondition mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    final public RentAndTax_AssociationCondition mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public RentAndTax_AssociationCondition mId1In(@NonNull Collection<String> mId1Collection) {
        return in(false, schema.mId1, mId1Collection);
    }

    /**
     * Passing true to in gives NOT IN; mId1In passes false for IN.
     */
    public RentAndTax_AssociationCondition mId1NotIn(@NonNull Collection<String> mId1Collection) {
        return in(true, schema.mId1, mId1Collection);
    }

    /**
     * When the column holds text, values are compared character by character, so mId1Lt("9") also
     * matches "10".
     */
    public RentAndTax_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndTax_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RentAndTax_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndTax_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * The argument is the full pattern, so the caller adds any % or _ wildcards; GLOB instead uses
     * * and ? and is case-sensitive.
     */
    public RentAndTax_AssociationCondition mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public RentAndTax_AssociationCondition mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    /**
     * A NULL mId1 matches neither LIKE nor NOT LIKE, since both yield NULL for it.
     */
    public RentAndTax_AssociationCondition mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    public RentAndTax_AssociationCondition mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Both bounds go to whereBetween unchanged; for example, mIdBetween(1, 3) covers ids 1, 2 and
     * 3.
     */
    public RentAndTax_AssociationCondition mIdBetween(long mIdFrom, long mIdTo) {
        return whereBetween(schema.mId, mIdFrom, mIdTo);
    }

    public RentAndTax_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndTax_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Final wrapper over the Collection overload, which builds the IN clause on schema.mId.
     */
    final public RentAndTax_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    final public RentAndTax_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public RentAndTax_AssociationCondition mIdIn(@NonNull Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }

    public RentAndTax_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    public RentAndTax_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndTax_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndTax_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndTax_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Bounds on the mLastInsert column, passed through unchanged just as for mId.
     */
    public RentAndTax_AssociationCondition mLastInsertBetween(long mLastInsertFrom, long mLastInsertTo) {
        return whereBetween(schema.mLastInsert, mLastInsertFrom, mLastInsertTo);
    }

    public RentAndTax_AssociationCondition mLastInsertEq(long _lastInsert) {
        return where(schema.mLastInsert, "=", _lastInsert);
    }

    public RentAndTax_AssociationCondition mLastInsertNotEq(long _lastInsert) {
        return where(schema.mLastInsert, "<>", _lastInsert);
    }

    final public RentAndTax_AssociationCondition mLastInsertIn(@NonNull Long... _lastInsert) {
        return mLastInsertIn(Arrays.asList(_lastInsert));
    }

    final public RentAndTax_AssociationCondition mLastInsertNotIn(@NonNull Long... _lastInsert) {
        return mLastInsertNotIn(Arrays.asList(_lastInsert));
    }

    public RentAndTax_AssociationCondition mLastInsertIn(@NonNull Collection<Long> _lastInsertCollection) {
        return in(false, schema.mLastInsert, _lastInsertCollection);
    }

    public RentAndTax_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> _lastInsertCollection) {
        return in(true, schema.mLastInsert, _lastInsertCollection);
    }

    /**
     * Each comparison on mLastInsert takes a primitive long, so none of these methods can be asked
     * to compare against NULL.
     */
    public RentAndTax_AssociationCondition mLastInsertLt(long _lastInsert) {
        return where(schema.mLastInsert, "<", _lastInsert);
    }

    public RentAndTax_AssociationCondition mLastInsertGt(long _lastInsert) {
        return where(schema.mLastInsert, ">", _lastInsert);
    }

    public RentAndTax_AssociationCondition mLastInsertLe(long _lastInsert) {
        return where(schema.mLastInsert, "<=", _lastInsert);
    }

    public RentAndTax_AssociationCondition mLastInsertGe(long _lastInsert) {
        return where(schema.mLastInsert, ">=", _lastInsert);
    }

    @Override
    @NonNull
    public RentAndTax_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone: the copy uses the same schema object as other.
     */
    public RentAndTax_AssociationCondition(RentAndTax_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Goes through the copy constructor, which lets the final schema field be assigned.
     */
    @Override
    public RentAndTax_AssociationCondition clone() {
        return new RentAndTax_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation and takes the schema from that relation.
     */
    public RentAndTax_AssociationCondition(RentAndTax_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
