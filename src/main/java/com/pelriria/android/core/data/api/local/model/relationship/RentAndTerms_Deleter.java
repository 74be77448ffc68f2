/*
 * Narrows a delete on the RentAndTerms schema. Each filter method adds one comparison on mId1, mId
 * or mLastInsert through the inherited where, whereBetween or in helper, and returns the deleter
 * for chaining; none of the methods here runs the statement. The filter methods match those of
 * RentAndTerms_AssociationCondition one for one, with the same operators and argument types. The
 * schema comes from the connection constructor, from a copied deleter, or from the relation whose
 * deleter() call creates one.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Represents a "DELETE" statement in SQL.
 */
@SuppressWarnings("all")
public class RentAndTerms_Deleter extends RxDeleter<RentAndTerms, RentAndTerms_Deleter> {

    /**
     * Supplies the column objects for every filter; it is set once per constructor and never
     * reassigned.
     */
    final RentAndTerms_Schema schema;

    /**
     * Direct form that takes an Rx connection and an explicit schema, without going through a
     * relation.
     */
    public RentAndTerms_Deleter(RxOrmaConnection conn, RentAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RentAndTerms_Deleter(RentAndTerms_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Used by RentAndTerms_Relation.deleter(); it takes the relation's schema, so the filters name
     * the same columns as that relation.
     */
    public RentAndTerms_Deleter(RentAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public RentAndTerms_Schema getSchema() {
        return schema;
    }

    @Override
    public RentAndTerms_Deleter clone() {
        // Builds the copy through the copy constructor, so the copy keeps this deleter's schema
        // and the base state copied by super(that).
        return new RentAndTerms_Deleter(this);
    }

    public RentAndTerms_Deleter mId1Eq(@NonNull String mId1) {
            // Equality on mId1; to remove rows whose mId1 is null, use mId1IsNull, because = NULL
            // matches nothing in SQL.
            return where(schema.mId1, "=", mId1);
    }

    public RentAndTerms_Deleter mId1Ge(@NonNull String mId1) {
            return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is case-sensitive and uses * and ?, whereas mId1Like uses % and _.
     */
    public RentAndTerms_Deleter mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndTerms_Deleter mId1Gt(@NonNull String mId1) {
            return where(schema.mId1, ">", mId1);
    }

    /**
     * The false flag gives the plain IN form; mId1NotIn passes true to the same helper.
     */
    public RentAndTerms_Deleter mId1In(@NonNull Collection<String> values) {
            return in(false, schema.mId1, values);
    }

    /**
     * Varargs convenience: the array is wrapped by Arrays.asList and passed to the collection
     * overload above.
     */
    public final RentAndTerms_Deleter mId1In(@NonNull String... values) {
            return mId1In(Arrays.asList(values));
    }

    public RentAndTerms_Deleter mId1IsNotNull() {
            // The operator string alone forms the test, so no value argument is supplied.
            return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndTerms_Deleter mId1IsNull() {
            return where(schema.mId1, " IS NULL");
    }

    public RentAndTerms_Deleter mId1Le(@NonNull String mId1) {
            return where(schema.mId1, "<=", mId1);
    }

    public RentAndTerms_Deleter mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndTerms_Deleter mId1Lt(@NonNull String mId1) {
            return where(schema.mId1, "<", mId1);
    }

    public RentAndTerms_Deleter mId1NotEq(@NonNull String mId1) {
            return where(schema.mId1, "<>", mId1);
    }

    public RentAndTerms_Deleter mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndTerms_Deleter mId1NotIn(@NonNull Collection<String> values) {
            return in(true, schema.mId1, values);
    }

    public final RentAndTerms_Deleter mId1NotIn(@NonNull String... values) {
            return mId1NotIn(Arrays.asList(values));
    }

    public RentAndTerms_Deleter mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Sends both bounds to whereBetween in the order given, for example 1 then 100 for
     * mIdBetween(1, 100).
     */
    public RentAndTerms_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * A primitive long parameter, so an mId filter can never receive null, unlike the String mId1
     * filters.
     */
    public RentAndTerms_Deleter mIdEq(long mId) {
            return where(schema.mId, "=", mId);
    }

    public RentAndTerms_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndTerms_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndTerms_Deleter mIdIn(@NonNull Collection<Long> values) {
            return in(false, schema.mId, values);
    }

    /**
     * Delegates to the Collection<Long> overload; a change to IN handling only needs to be made
     * there.
     */
    public final RentAndTerms_Deleter mIdIn(@NonNull Long... values) {
            return mIdIn(Arrays.asList(values));
    }

    public RentAndTerms_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndTerms_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndTerms_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndTerms_Deleter mIdNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mId, values);
    }

    public final RentAndTerms_Deleter mIdNotIn(@NonNull Long... values) {
            return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Range on mLastInsert, using the same whereBetween helper as mIdBetween.
     */
    public RentAndTerms_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndTerms_Deleter mLastInsertEq(long mLastInsert) {
            return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndTerms_Deleter mLastInsertGe(long mLastInsert) {
            return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndTerms_Deleter mLastInsertGt(long mLastInsert) {
            return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Plain IN on mLastInsert, with the false flag.
     */
    public RentAndTerms_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
            return in(false, schema.mLastInsert, values);
    }

    public final RentAndTerms_Deleter mLastInsertIn(@NonNull Long... values) {
            return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndTerms_Deleter mLastInsertLe(long mLastInsert) {
            return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndTerms_Deleter mLastInsertLt(long mLastInsert) {
            return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndTerms_Deleter mLastInsertNotEq(long mLastInsert) {
            return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * The true flag turns this into NOT IN on mLastInsert.
     */
    public RentAndTerms_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mLastInsert, values);
    }

    public final RentAndTerms_Deleter mLastInsertNotIn(@NonNull Long... values) {
            // Final wrapper that only adapts the varargs array to a list and keeps no logic of its
            // own.
            return mLastInsertNotIn(Arrays.asList(values));
    }
}
