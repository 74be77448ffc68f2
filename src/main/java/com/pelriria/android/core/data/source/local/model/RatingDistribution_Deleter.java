/*
 * Builds DELETE queries for the RatingDistribution table. Each condition method adds a filter on
 * the `__id` or `__last_insert` column through the base class's in, where and whereBetween
 * helpers, then returns the deleter so that calls can be chained. The Collection and varargs
 * overloads of the In and NotIn filters take one shared path. Every column object comes from the
 * schema field, which each constructor sets and which copies carry over.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * ORMA generated class for the deleter of
 * {@link com.pelriria.android.core.data.source.local.model.RatingDistribution}
 * 
 * @see RatingDistribution_Relation
 * @see RatingDistribution_Schema
 * @see com.github.gfx.android.orma.Deleter
 * @see RatingDistribution
 */
public class RatingDistribution_Deleter
    extends RxDeleter<RatingDistribution, RatingDistribution_Deleter> {

    /**
     * Supplies the mId and mLastInsert column definitions that every condition method filters on;
     * it is set once in each constructor.
     */
    final RatingDistribution_Schema schema;

    /**
     * Builds a deleter straight from a connection and the schema whose columns it filters on.
     */
    public RatingDistribution_Deleter(@NonNull RxOrmaConnection conn, @NonNull RatingDistribution_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(). The base class copies the other deleter's state, and the
     * schema is taken from it, so both deleters target the same table.
     */
    public RatingDistribution_Deleter(RatingDistribution_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * RatingDistribution_Relation.deleter() uses this constructor. The base class takes its state
     * from the relation, and the schema also comes from the relation.
     */
    public RatingDistribution_Deleter(RatingDistribution_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    // /////////////////////////////////////////////////////////////////////////////
    // Conditions
    // /////////////////////////////////////////////////////////////////////////////

    public RatingDistribution_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The first argument of in() picks the negated form: false here gives IN, and true in
        // mIdNotIn gives NOT IN.
        return in(false, schema.mId, values);
    }

    public final RatingDistribution_Deleter mIdIn(@NonNull Long... values) {
        // Wraps the values with Arrays.asList and passes them to the Collection overload, so both
        // overloads build the same condition. For example, mIdIn(1L, 2L) filters `__id` on 1 and
        // 2.
        return mIdIn(Arrays.asList(values));
    }

    public RatingDistribution_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RatingDistribution_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RatingDistribution_Deleter mIdBetween(long min, long max) {
        // min is passed before max, so mIdBetween(10, 20) bounds `__id` from 10 up to 20.
        return whereBetween(schema.mId, min, max);
    }

    public RatingDistribution_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RatingDistribution_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RatingDistribution_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RatingDistribution_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RatingDistribution_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RatingDistribution_Deleter mIdNotEq(long value) {
        // SQL spells not-equal as <>, which is the operator string passed here.
        return where(schema.mId, "<>", value);
    }

    public RatingDistribution_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        // Uses the same IN and NOT IN pattern as the `__id` filters, applied to the indexed
        // `__last_insert` column.
        return in(false, schema.mLastInsert, values);
    }

    public final RatingDistribution_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RatingDistribution_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RatingDistribution_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RatingDistribution_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public RatingDistribution_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RatingDistribution_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RatingDistribution_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RatingDistribution_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RatingDistribution_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RatingDistribution_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    // /////////////////////////////////////////////////////////////////////////////
    // Internals
    // /////////////////////////////////////////////////////////////////////////////

    @NonNull
    @Override
    public RatingDistribution_Schema getSchema() {
        return schema;
    }

    @Override
    public RatingDistribution_Deleter clone() {
        // Goes through the copy constructor, so the clone keeps the same schema.
        return new RatingDistribution_Deleter(this);
    }
}
