/*
 * Builds filter conditions on the RentField table's mId and __last_insert columns for Orma
 * association queries. Each method passes a schema column, an SQL operator and a value to the
 * inherited where, whereBetween or in, and returns that result so calls can chain. The schema
 * field supplies every column, and the varargs overloads only wrap their arrays and reuse the
 * Collection forms.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class RentField_AssociationCondition extends AssociationCondition<RentField, RentField_AssociationCondition> {
    /**
     * Set once in each constructor and read by every condition method and getSchema; copies and
     * relation-built instances take it from their source's getSchema().
     */
    final RentField_Schema schema;

    public RentField_AssociationCondition(OrmaConnection conn, RentField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds count, as with SQL BETWEEN: mIdBetween(3, 5) keeps ids 3, 4 and 5, while
     * reversed bounds such as (5, 3) match nothing.
     */
    public RentField_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentField_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentField_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentField_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag asks in for an IN test; the NotIn forms pass true for NOT IN with the same
     * column and values.
     */
    public RentField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentField_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentField_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentField_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Same as mIdBetween but on the __last_insert column, whose SQL name differs from the field
     * name mLastInsert.
     */
    public RentField_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentField_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentField_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentField_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentField_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentField_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentField_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @Override
    @NonNull
    public RentField_Schema getSchema() {
        return schema;
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list, so a call with no arguments
     * hands an empty list to the Collection form.
     */
    @SuppressWarnings("unchecked")
    public final RentField_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public final RentField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public final RentField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public final RentField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Passes that to the base constructor and reads the schema through that.getSchema(), so both
     * share one schema object.
     */
    public RentField_AssociationCondition(RentField_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Uses the copy constructor rather than Object.clone, so the final schema field is assigned in
     * the normal way.
     */
    @Override
    public RentField_AssociationCondition clone() {
        return new RentField_AssociationCondition(this);
    }

    public RentField_AssociationCondition(RentField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
