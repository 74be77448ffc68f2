/*
 * Builds association conditions on Side rows, filtering only by the id and last-insert columns.
 * Each method adds one clause through the Orma base class and returns Side_AssociationCondition,
 * so calls can be chained. Clauses can be IN or NOT IN over a collection or varargs, inclusive
 * BETWEEN ranges, or comparisons using =, >=, >, <=, < and <>. Column objects come from the
 * Side_Schema it holds. The schema is taken from a connection, a Side_Relation or another
 * condition, and the copy constructor and clone carry it over.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Side_AssociationCondition extends AssociationCondition<Side, Side_AssociationCondition> {

    // Supplies the column objects used by every clause. It is set once in each constructor and
    // never reassigned.
    final Side_Schema schema;

    public Side_AssociationCondition(OrmaConnection connection, Side_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    public Side_AssociationCondition mIdIn(@NonNull Collection<Long> idCollection) {
        // The false flag makes this an IN clause; the NotIn variants pass true to negate it.
        return in(false, schema.mId, idCollection);
    }

    final public Side_AssociationCondition mIdIn(@NonNull Long... id) {
        // Varargs forms wrap their arguments with Arrays.asList and reuse the collection overload,
        // so both forms build the same clause.
        return mIdIn(Arrays.asList(id));
    }

    public Side_AssociationCondition mIdNotIn(@NonNull Collection<Long> notInIdCollection) {
        return in(true, schema.mId, notInIdCollection);
    }

    final public Side_AssociationCondition mIdNotIn(@NonNull Long... notInId) {
        return mIdNotIn(Arrays.asList(notInId));
    }

    public Side_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    final public Side_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Side_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> notInMLastInsertCollection) {
        return in(true, schema.mLastInsert, notInMLastInsertCollection);
    }

    final public Side_AssociationCondition mLastInsertNotIn(@NonNull Long... notInMLastInsert) {
        return mLastInsertNotIn(Arrays.asList(notInMLastInsert));
    }


    public Side_AssociationCondition(Side_AssociationCondition old) {
        // The base class copies the built state, and the schema comes from the source condition so
        // the copy targets the same table.
        super(old);
        this.schema = old.getSchema();
    }

    @Override
    public Side_AssociationCondition clone() {
        // Clones through the copy constructor, so further clauses added to the clone go through
        // that copied state.
        return new Side_AssociationCondition(this);
    }

    public Side_AssociationCondition(Side_Relation relation) {
        // Starts from a relation and adopts its schema, so the condition applies to the same Side
        // table.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Side_Schema getSchema() {
        return schema;
    }

    //region where()
    public Side_AssociationCondition mIdBetween(long lowerInclusive, long upperInclusive) {
        // Both bounds are inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    public Side_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Side_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Side_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Side_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Side_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public Side_AssociationCondition mIdNotEq(long value) {
        // "<>" is SQL's not-equal, so mIdNotEq(7) keeps every row whose id is not 7.
        return where(schema.mId, "<>", value);
    }

    public Side_AssociationCondition mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        // The last-insert filters mirror the id filters exactly, only on schema.mLastInsert.
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public Side_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Side_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Side_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Side_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Side_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public Side_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    //endregion
}
