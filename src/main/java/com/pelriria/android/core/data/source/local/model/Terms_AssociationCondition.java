/*
 * Builds conditions on the Terms table for use where other models refer to terms entries. It
 * offers only id and `__last_insert` filters, with no ordering and no value setters. Each method
 * adds a clause through the AssociationCondition base and returns the condition, so calls chain.
 * The schema field supplies the columns and comes from the connection, relation or copied
 * condition given to the constructor.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Terms_AssociationCondition extends AssociationCondition<Terms,Terms_AssociationCondition> {
    /**
     * Terms columns used by every filter; each constructor sets it.
     */
    final Terms_Schema schema;

    public Terms_AssociationCondition(OrmaConnection conn, Terms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the relation's schema so the condition targets the same table.
     */
    public Terms_AssociationCondition(Terms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone.
     */
    public Terms_AssociationCondition(Terms_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public Terms_AssociationCondition clone() {
        return new Terms_AssociationCondition(this);
    }

    public Terms_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        // Passing true as the first argument of in switches the clause to NOT IN, so mIdIn and
        // mIdNotIn differ only by that flag.
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs overload; the array is viewed as a list and passed on.
     */
    public final Terms_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Terms_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Terms_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Terms_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Terms_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Terms_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Terms_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds a between clause on id from start to end.
     */
    public Terms_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Operators are passed as SQL text; mIdNotEq uses <> for inequality, and mIdGe(2) gives id >=
     * 2.
     */
    public Terms_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Terms_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Terms_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Terms_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Terms_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Terms_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The same set of filters as for id, applied to the `__last_insert` column.
     */
    public Terms_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Terms_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Terms_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Terms_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Terms_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Terms_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Terms_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Returns the schema set at construction.
     */
    @Override
    @NonNull
    public Terms_Schema getSchema() {
        return schema;
    }
}
