/*
 * Builds DELETE statements for RentAndTax rows by chaining WHERE conditions. Each method hands a
 * schema column, an operator string and a value to the inherited where, whereBetween or in helper
 * and returns the deleter. The schema is fixed in the constructor and reused by clones and by
 * deleters built from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * RentAndTax_Deleter provides an interface for deleting rows and excuting DELETE SQLs for {@link com.pelriria.android.core.data.api.local.model.relationship.RentAndTax}.
 * The Deleter depends on {@link com.pelriria.android.core.data.api.local.model.relationship.RentAndTax_Schema}.
 *
 */
public class RentAndTax_Deleter extends RxDeleter<RentAndTax, RentAndTax_Deleter> {
    /**
     * Holds the column handles that every condition below refers to; it is final and assigned once
     * per constructor.
     */
    final RentAndTax_Schema schema;



    /**
     * The RxOrmaConnection goes to the RxDeleter base, and the schema is kept here for column
     * lookups.
     */
    public RentAndTax_Deleter(RxOrmaConnection conn, RentAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }



    /**
     * Equality on mId1; the neighbouring methods change only the operator, e.g. mId1NotEq passes
     * "<>".
     */
    public RentAndTax_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndTax_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is case-sensitive with * and ? wildcards; mId1NotGlob below negates the same match.
     */
    public RentAndTax_Deleter mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndTax_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Passing false here means IN; mId1NotIn passes true for NOT IN on the same column.
     */
    public RentAndTax_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * No value is bound for null checks, so the operator text carries its own leading space.
     */
    public RentAndTax_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndTax_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTax_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * LIKE uses % and _ wildcards, so a pattern such as "R%" matches every mId1 that starts with
     * R.
     */
    public RentAndTax_Deleter mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndTax_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndTax_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndTax_Deleter mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndTax_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public RentAndTax_Deleter mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Both bounds are forwarded unchanged, e.g. mIdBetween(1, 5) passes 1 then 5.
     */
    public RentAndTax_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentAndTax_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndTax_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndTax_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndTax_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentAndTax_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndTax_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndTax_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndTax_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Range on schema.mLastInsert, with the bounds forwarded in the order given.
     */
    public RentAndTax_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndTax_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndTax_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndTax_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndTax_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentAndTax_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndTax_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndTax_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndTax_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }



    /**
     * Returns the same schema instance held in the field; the copy constructor reads it from here.
     */
    @Override
    @NonNull
    public RentAndTax_Schema getSchema() {
        return schema;
    }



    /**
     * The varargs overloads wrap the array through Arrays.asList and reuse the Collection forms; a
     * null array throws NullPointerException.
     */
    public final RentAndTax_Deleter mId1In(@NonNull String... values) {
        return mId1In(java.util.Arrays.asList(values));
    }

    public final RentAndTax_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(java.util.Arrays.asList(values));
    }

    public final RentAndTax_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final RentAndTax_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public final RentAndTax_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final RentAndTax_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }



    /**
     * Copy constructor used by clone: the base class copies its state, and the schema reference is
     * shared with the source.
     */
    public RentAndTax_Deleter(RentAndTax_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentAndTax_Deleter clone() {
        return new RentAndTax_Deleter(this);
    }


    /**
     * Builds a deleter from a relation, taking the schema from relation.getSchema().
     */
    public RentAndTax_Deleter(RentAndTax_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
