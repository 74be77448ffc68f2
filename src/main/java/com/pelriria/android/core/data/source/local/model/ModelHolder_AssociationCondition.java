/*
 * Builds typed Orma association conditions over ModelHolder rows. Each filter method adds one
 * where clause on the mId or mLastInsert column taken from the schema, and returns the builder so
 * calls can be chained. It can be built from a connection and schema, from a relation, or by
 * copying another condition, which clone uses. Only the two columns inherited from Model get
 * filters here.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

// NOTE: THIS FILE IS AUTO GENERATED.
@SuppressWarnings({"TypeParameterExplicitlyExtendsObject","HardCodedStringLiteral"})
public class ModelHolder_AssociationCondition extends AssociationCondition<ModelHolder, ModelHolder_AssociationCondition> {
    // Source of the column objects each filter passes to where, whereBetween and in; copies share
    // it.
    final ModelHolder_Schema schema;

    public ModelHolder_AssociationCondition(OrmaConnection conn, ModelHolder_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // The copy takes over the original's schema, so filters on a clone hit the same columns.
    public ModelHolder_AssociationCondition(ModelHolder_AssociationCondition copy) {
        super(copy);
        this.schema = copy.getSchema();
    }

    @Override
    public ModelHolder_AssociationCondition clone() {
        // Goes through the copy constructor, so the clone keeps its schema and its type.
        return new ModelHolder_AssociationCondition(this);
    }

    public ModelHolder_AssociationCondition(ModelHolder_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so a condition derived from a relation filters the
        // same table.
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ModelHolder_Schema getSchema() {
        return schema;
    }

    public ModelHolder_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ModelHolder_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ModelHolder_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ModelHolder_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ModelHolder_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ModelHolder_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ModelHolder_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    @NonNull
    public ModelHolder_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        // The first argument of in negates the test: false gives IN and true gives NOT IN, as
        // mIdNotIn shows.
        return in(false, schema.mId, mId);
    }

    // The varargs form only wraps its arguments in a list and delegates to the collection
    // overload.
    public final ModelHolder_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ModelHolder_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final ModelHolder_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    // Values are epoch milliseconds as stamped by Model.save(db). Example: mLastInsertLt(now -
    // duration) picks exactly the rows for which isExpired(duration) is true, since now - last >
    // duration is the same as last < now - duration.
    public ModelHolder_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ModelHolder_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ModelHolder_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ModelHolder_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ModelHolder_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ModelHolder_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ModelHolder_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    @NonNull
    public ModelHolder_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        // Same IN form as for mId, applied to the timestamp column.
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ModelHolder_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ModelHolder_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final ModelHolder_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

}
