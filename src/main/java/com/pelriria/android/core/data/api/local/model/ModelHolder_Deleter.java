/*
 * Builds delete statements for ModelHolder rows, narrowed by comparisons on the mId and
 * mLastInsert columns, on top of Orma's Rx deleter. Each filter method passes a column from the
 * shared ModelHolder_Schema, an operator and the value to the inherited where, in or whereBetween,
 * and returns what that call returns. It has the same filters as ModelHolder_AssociationCondition
 * but is built from an RxOrmaConnection.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Automatically generated from {@link ModelHolder} by Orma.
 */
public class ModelHolder_Deleter extends RxDeleter<ModelHolder, ModelHolder_Deleter> {
    /**
     * Supplies the columns for every filter; each constructor sets it from its argument or its
     * source.
     */
    final ModelHolder_Schema schema;

    public ModelHolder_Deleter(RxOrmaConnection conn, ModelHolder_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ModelHolder_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ModelHolder_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ModelHolder_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ModelHolder_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ModelHolder_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ModelHolder_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Varargs overloads below wrap their arguments with Arrays.asList and delegate to this
     * Collection form.
     */
    public ModelHolder_Deleter mIdIn(@NonNull Collection<Long> in) {
        return in(false, schema.mId, in);
    }

    public final ModelHolder_Deleter mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    /**
     * Passing true to in gives the NotIn form, so mIdNotIn(1L, 2L) limits the delete to rows whose
     * id is neither 1 nor 2.
     */
    public ModelHolder_Deleter mIdNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mId, in);
    }

    public final ModelHolder_Deleter mIdNotIn(@NonNull Long... in) {
        return mIdNotIn(Arrays.asList(in));
    }

    public ModelHolder_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public ModelHolder_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ModelHolder_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ModelHolder_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ModelHolder_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * For example mLastInsertLt(now - 86400000) limits the delete to rows last saved more than one
     * day, 86400000 ms, before now.
     */
    public ModelHolder_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ModelHolder_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ModelHolder_Deleter mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public final ModelHolder_Deleter mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public ModelHolder_Deleter mLastInsertNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mLastInsert, in);
    }

    public final ModelHolder_Deleter mLastInsertNotIn(@NonNull Long... in) {
        return mLastInsertNotIn(Arrays.asList(in));
    }

    public ModelHolder_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }


    /**
     * Copies through the copy constructor, keeping the same schema object.
     */
    @Override
    public ModelHolder_Deleter clone() {
        return new ModelHolder_Deleter(this);
    }

    public ModelHolder_Deleter(ModelHolder_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public ModelHolder_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the schema from the relation, so a deleter made from a relation filters that
     * relation's columns.
     */
    public ModelHolder_Deleter(ModelHolder_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
