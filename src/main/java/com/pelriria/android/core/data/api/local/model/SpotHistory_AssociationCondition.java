/*
 * Builds condition chains over the SpotHistory table's mId and mLastInsert columns for use in an
 * Orma association. Each filter method passes a schema column, an SQL operator and a value to the
 * inherited where, whereBetween or in helper, and returns the condition so calls can be chained.
 * The schema held here supplies those column objects. The copy constructor, clone and the
 * relation-based constructor all carry it over, so every copy filters the same table.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class SpotHistory_AssociationCondition extends AssociationCondition<SpotHistory, SpotHistory_AssociationCondition> {


    /**
     * Column source for every filter method. It is set once in each constructor and returned by
     * getSchema, which is how the copy constructor passes it on.
     */
    final SpotHistory_Schema schema;

    public SpotHistory_AssociationCondition(OrmaConnection conn, SpotHistory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public SpotHistory_Schema getSchema() {
        return schema;
    }


    /**
     * Passes both bounds to whereBetween in the order given; nothing here sorts or checks them.
     */
    public SpotHistory_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public SpotHistory_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public SpotHistory_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public SpotHistory_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false to in asks for membership in the collection, and the NotIn variants pass true
     * to negate it. What an empty collection produces is left to the inherited in helper.
     */
    public SpotHistory_AssociationCondition mIdIn(@NonNull Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }

    public SpotHistory_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public SpotHistory_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public SpotHistory_AssociationCondition mIdNotEq(long mId) {
        // The SQL not-equal operator is written as <> rather than !=.
        return where(schema.mId, "<>", mId);
    }

    public SpotHistory_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    /**
     * This varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so both forms build the same clause. Marking it final keeps subclasses from
     * changing that delegation.
     */
    public final SpotHistory_AssociationCondition mIdIn(@NonNull Long... mIdCollection) {
        return mIdIn(Arrays.asList(mIdCollection));
    }

    public final SpotHistory_AssociationCondition mIdNotIn(@NonNull Long... mIdCollection) {
        return mIdNotIn(Arrays.asList(mIdCollection));
    }


    /**
     * These methods repeat the mId filters on the mLastInsert column. For example,
     * mLastInsertGe(100) adds a condition with operator >= and value 100 on that column.
     */
    public SpotHistory_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public SpotHistory_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public SpotHistory_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public SpotHistory_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public SpotHistory_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public SpotHistory_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public SpotHistory_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public SpotHistory_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public SpotHistory_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    public final SpotHistory_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsertCollection) {
        return mLastInsertIn(Arrays.asList(mLastInsertCollection));
    }

    public final SpotHistory_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsertCollection) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertCollection));
    }





    /**
     * Create a new {@link SpotHistory_AssociationCondition}
     */
    public SpotHistory_AssociationCondition(SpotHistory_AssociationCondition another) {
        // Copies the inherited condition state through super(another), then takes the schema from
        // another so the copy filters the same table.
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public SpotHistory_AssociationCondition clone() {
        // Delegates to the copy constructor, so the clone is a distinct object of this type with
        // the same schema.
        return new SpotHistory_AssociationCondition(this);
    }


    public SpotHistory_AssociationCondition(SpotHistory_Relation relation) {
        // Turns a relation into an association condition on the same table. The relation goes to
        // the superclass, and the schema comes from relation.getSchema().
        super(relation);
        this.schema = relation.getSchema();
    }


}
