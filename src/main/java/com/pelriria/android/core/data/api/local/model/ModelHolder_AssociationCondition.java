/*
 * Builds filter conditions on ModelHolder's mId and mLastInsert columns for association queries.
 * Each method passes a column from the shared ModelHolder_Schema, an operator and the value to the
 * inherited where, in or whereBetween, and returns what that call returns. Varargs forms wrap
 * their arguments in a list and delegate to the Collection forms. Only these two numeric columns
 * get helpers; ModelHolder's string columns have none. The copy, clone and relation constructors
 * each take the schema from their source.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Automatically generated from {@link ModelHolder} by Orma.
 */
public class ModelHolder_AssociationCondition
        extends AssociationCondition<ModelHolder, ModelHolder_AssociationCondition> {
    /**
     * Supplies the column objects used in every filter; each constructor sets it once.
     */
    final ModelHolder_Schema schema;

    public ModelHolder_AssociationCondition(OrmaConnection conn, ModelHolder_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ModelHolder_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ModelHolder_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ModelHolder_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ModelHolder_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ModelHolder_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ModelHolder_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * The first argument to in is false here and true in the NotIn forms, which is the only
     * difference between them.
     */
    public ModelHolder_AssociationCondition mIdIn(@NonNull Collection<Long> in) {
        return in(false, schema.mId, in);
    }

    /**
     * Arrays.asList wraps the varargs array without copying it, and the Collection form does the
     * work.
     */
    public final ModelHolder_AssociationCondition mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public ModelHolder_AssociationCondition mIdNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mId, in);
    }

    public final ModelHolder_AssociationCondition mIdNotIn(@NonNull Long... in) {
        return mIdNotIn(Arrays.asList(in));
    }

    public ModelHolder_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Offers the same operators as for mId, applied to the last-save timestamp; for example
     * mLastInsertLt(now - 60000) matches rows last saved more than a minute before now.
     */
    public ModelHolder_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ModelHolder_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ModelHolder_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ModelHolder_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ModelHolder_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ModelHolder_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ModelHolder_AssociationCondition mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public final ModelHolder_AssociationCondition mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public ModelHolder_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mLastInsert, in);
    }

    public final ModelHolder_AssociationCondition mLastInsertNotIn(@NonNull Long... in) {
        return mLastInsertNotIn(Arrays.asList(in));
    }

    public ModelHolder_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }


    /**
     * Cloning goes through the copy constructor, which reuses the same schema object.
     */
    @Override
    public ModelHolder_AssociationCondition clone() {
        return new ModelHolder_AssociationCondition(this);
    }

    public ModelHolder_AssociationCondition(ModelHolder_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public ModelHolder_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the schema from the relation, so conditions built from a relation use that relation's
     * columns.
     */
    public ModelHolder_AssociationCondition(ModelHolder_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
