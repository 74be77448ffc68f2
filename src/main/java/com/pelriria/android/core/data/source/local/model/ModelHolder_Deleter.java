/*
 * Builds Rx deletions of ModelHolder rows on Orma's RxDeleter, with the same mId and mLastInsert
 * filters as the association condition. Each filter adds one where clause from the shared schema
 * and returns the deleter for chaining, so clauses can pile up before the base class executes the
 * deletion. Constructors take a connection and schema, a relation, or another deleter, which clone
 * uses.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

// NOTE: THIS FILE IS AUTO GENERATED.
@SuppressWarnings({"TypeParameterExplicitlyExtendsObject","HardCodedStringLiteral"})
public class ModelHolder_Deleter extends RxDeleter<ModelHolder, ModelHolder_Deleter> {
    // Shared source of column objects; copies and clones keep the same instance.
    final ModelHolder_Schema schema;

    public ModelHolder_Deleter(RxOrmaConnection conn, ModelHolder_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Backs clone, so a cloned deleter keeps its schema and subtype.
    public ModelHolder_Deleter(ModelHolder_Deleter copy) {
        super(copy);
        this.schema = copy.getSchema();
    }

    @Override
    public ModelHolder_Deleter clone() {
        return new ModelHolder_Deleter(this);
    }

    public ModelHolder_Deleter(ModelHolder_Relation relation) {
        super(relation);
        // A deleter built from a relation reuses that relation's schema.
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ModelHolder_Schema getSchema() {
        return schema;
    }

    public ModelHolder_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ModelHolder_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ModelHolder_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ModelHolder_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ModelHolder_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ModelHolder_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ModelHolder_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    @NonNull
    public ModelHolder_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // false selects IN and true selects NOT IN, so mIdNotIn differs only in that flag.
        return in(false, schema.mId, mId);
    }

    // Wraps the varargs in a list and delegates to the collection overload.
    public final ModelHolder_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ModelHolder_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final ModelHolder_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ModelHolder_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ModelHolder_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    // Timestamps are epoch milliseconds, so mLastInsertLt(now - duration) deletes exactly the rows
    // that Model.isExpired(duration) reports as expired.
    public ModelHolder_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ModelHolder_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ModelHolder_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ModelHolder_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ModelHolder_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    @NonNull
    public ModelHolder_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        // Exact-match set deletion on the timestamp column, using the same IN flag as the mId
        // filters.
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ModelHolder_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ModelHolder_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final ModelHolder_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

}
