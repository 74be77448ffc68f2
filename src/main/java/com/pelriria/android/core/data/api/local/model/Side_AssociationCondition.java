/*
 * Builds Orma association conditions on Side rows, using the mId and mLastInsert columns held in
 * Side_Schema. Each filter forwards to the base where, in or whereBetween with a schema column and
 * returns the condition type, so calls can be chained. The varargs overloads wrap their arguments
 * with Arrays.asList and reuse the Collection form. An instance starts from a connection and
 * schema, from a Side_Relation, or as a copy made for clone.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class Side_AssociationCondition extends AssociationCondition<Side, Side_AssociationCondition> {
    /**
     * This is the column source for every filter and is set once by each constructor.
     */
    final Side_Schema schema;

    public Side_AssociationCondition(OrmaConnection conn, Side_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Side_Schema getSchema() {
        return schema;
    }

    @SafeVarargs
    public final Side_AssociationCondition mIdIn(@NonNull Long... value) {
        // Arrays.asList gives a fixed-size list view of the array, so mIdIn(1L, 2L) becomes the
        // Collection call with [1, 2].
        return mIdIn(Arrays.asList(value));
    }

    public Side_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // Passing false asks for IN; the NotIn variants pass true to get NOT IN.
        return in(false, schema.mId, values);
    }

    @SafeVarargs
    public final Side_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Side_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Side_AssociationCondition mIdEq(long value) {
        // The operator is passed as SQL text, and the long value is compared against schema.mId.
        return where(schema.mId, "=", value);
    }

    public Side_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Side_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Side_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Side_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Side_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Side_AssociationCondition mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    @SafeVarargs
    public final Side_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Side_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // Same pattern as the mId filters, applied to the mLastInsert column.
        return in(false, schema.mLastInsert, values);
    }

    @SafeVarargs
    public final Side_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public Side_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Side_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Side_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Side_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Side_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Side_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Side_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Side_AssociationCondition mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Side_AssociationCondition clone() {
        // Copies through the copy constructor instead of Object.clone, so the schema reference
        // carries over.
        return new Side_AssociationCondition(this);
    }

    public Side_AssociationCondition(Side_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so the condition filters the same columns the
        // relation uses.
        schema = relation.getSchema();
    }

    public Side_AssociationCondition(Side_AssociationCondition that) {
        super(that);
        // Reuses that instance's schema; any other state is left to the base copy constructor.
        schema = that.getSchema();
    }

}
