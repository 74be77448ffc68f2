/*
 * Builds a delete query on the Suitable table by chaining conditions on the two columns it
 * exposes, __last_insert and __id, both taken from the Suitable_Schema held in schema. Each
 * condition method hands a column, an operator string and the argument to a base-class helper
 * (where, whereBetween or in). It returns that helper's result, so calls can be chained, for
 * example mIdGt(10).mLastInsertLt(500). Instances come from a connection plus a schema, from a
 * Suitable_Relation, or from copying another deleter through clone.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link com.github.gfx.android.orma.rx.RxDeleter} for a {@link com.pelriria.android.core.data.api.local.model.Suitable} model
 *
 * @see com.pelriria.android.core.data.api.local.model.Suitable
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Schema
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Selector
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Updater
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Relation
 */
@SuppressWarnings("all")
public class Suitable_Deleter extends RxDeleter<Suitable, Suitable_Deleter> {

    /**
     * Column definitions read by every condition method. The field is set once in each constructor
     * and never reassigned, so copies and the relation a deleter comes from point to the same
     * Suitable_Schema object.
     */
    final Suitable_Schema schema;

    @SuppressWarnings("unused")
    public Suitable_Deleter(RxOrmaConnection conn, Suitable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Deleter mLastInsertEq(long mLastInsert) {
        // Compares __last_insert using the operator string "=". The five methods that follow
        // differ only in that string ("<>", ">", ">=", "<", "<="), so a new comparison is one more
        // call of this shape.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Both bounds go to whereBetween in the order given, A first. Nothing here reorders them,
        // so the caller decides which bound is which.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        // The false flag is the only thing that sets this apart from mLastInsertNotIn, which
        // passes true for the same column and collection.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * @see {@link #mLastInsertIn(Collection)}
     */
    public final Suitable_Deleter mLastInsertIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array in a fixed-size list view rather than copying it,
        // then reuses the Collection overload. A call with no arguments passes an empty list.
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * {@code DEFAULT VALUE: 0} @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getLastInsert()}
     */
    public Suitable_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * @see {@link #mLastInsertNotIn(Collection)}
     */
    public final Suitable_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Deleter mIdEq(long mId) {
        // Same pattern as the __last_insert methods, but on the __id primary-key column taken from
        // schema.mId.
        return where(schema.mId, "=", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Deleter mIdIn(@NonNull Collection<Long> values) {
        // Passes false to in, where mIdNotIn passes true. For example, mIdIn(1L, 2L, 3L) arrives
        // here as a three-element list.
        return in(false, schema.mId, values);
    }

    /**
     * @see {@link #mIdIn(Collection)}
     */
    public final Suitable_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * @see {@link com.pelriria.android.core.data.api.local.model.Suitable#getId()}
     */
    public Suitable_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * @see {@link #mIdNotIn(Collection)}
     */
    public final Suitable_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Suitable_Deleter clone() {
        // Copies through the copy constructor below, so the clone keeps this deleter's schema.
        // Everything else that carries over is decided by the base class copy constructor.
        return new Suitable_Deleter(this);
    }

    @NonNull
    @Override
    public Suitable_Schema getSchema() {
        return schema;
    }

    public Suitable_Deleter(Suitable_Deleter that) {
        super(that);
        // getSchema returns the field unchanged, so the copy shares the original's Suitable_Schema
        // object.
        this.schema = that.getSchema();
    }

    public Suitable_Deleter(Suitable_Relation relation) {
        // Used by Suitable_Relation.deleter(), which passes itself. The schema is taken from the
        // relation, so the deleter and the relation work from one Suitable_Schema.
        super(relation);
        this.schema = relation.getSchema();
    }
}
