/*
 * Expresses conditions on RideOption rows for Orma association queries, narrowing by id or by the
 * mLastInsert column. Each method passes a schema column, an operator string and a value to the
 * AssociationCondition base helpers, then returns the condition so calls chain, for example
 * mIdGe(5).mLastInsertLt(100). Unlike RideOption_Deleter, it takes a plain OrmaConnection rather
 * than an RxOrmaConnection and offers no ordering or aggregate methods. Each constructor fixes the
 * schema field, taking it from the caller, from a relation or from another condition.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideOption_AssociationCondition extends AssociationCondition<RideOption, RideOption_AssociationCondition> {
    /**
     * Columns referenced by every condition method; the field is final and set once per
     * constructor.
     */
    final RideOption_Schema schema;

    public RideOption_AssociationCondition(OrmaConnection conn, RideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The range is inclusive: mIdBetween(2, 4) keeps ids 2, 3 and 4.
     */
    public RideOption_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);}

    public RideOption_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);}

    public RideOption_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);}

    public RideOption_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);}

    /**
     * The false flag yields IN, while mIdNotIn passes true for NOT IN.
     */
    public RideOption_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);}

    /**
     * Varargs overload: Arrays.asList wraps the arguments and the collection overload does the
     * work.
     */
    public final RideOption_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));}

    public RideOption_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);}

    public RideOption_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);}

    public RideOption_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);}

    public RideOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);}

    public final RideOption_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));}

    /**
     * The same inclusive BETWEEN, applied to the mLastInsert column.
     */
    public RideOption_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);}

    public RideOption_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);}

    public RideOption_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);}

    public RideOption_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);}

    public RideOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);}

    public final RideOption_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));}

    public RideOption_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);}

    public RideOption_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);}

    /**
     * The <> operator excludes rows equal to the value, and under SQL comparison rules rows where
     * the column is NULL fail it as well.
     */
    public RideOption_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);}

    public RideOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);}

    public final RideOption_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));}

    @Override
    @NonNull
    public RideOption_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the schema from a relation, so this condition resolves columns the same way that
     * relation does.
     */
    public RideOption_AssociationCondition(
            com.pelriria.android.core.data.source.local.model.RideOption_Relation r) {
        super(r);
        schema = r.getSchema();
    }

    /**
     * Copy constructor used by clone; it reads the schema from the source condition.
     */
    public RideOption_AssociationCondition(RideOption_AssociationCondition c) {
        super(c);
        schema = c.getSchema();
    }

    @Override
    public RideOption_AssociationCondition clone() {
        return new RideOption_AssociationCondition(this);
    }

}
