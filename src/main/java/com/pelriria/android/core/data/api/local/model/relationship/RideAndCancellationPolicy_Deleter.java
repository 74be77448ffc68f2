/*
 * Builds a filtered delete over stored RideAndCancellationPolicy rows on top of RxDeleter. Each
 * condition method turns one comparison on one of three columns (the string mId1 and the longs mId
 * and mLastInsert) into a call to the base where, in or whereBetween. Each method returns this
 * class's type, so calls can be chained. Every condition takes its column object from the schema
 * field. An instance is created from a connection and schema, copied from another deleter, or
 * derived from a relation whose schema it reuses.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The deleter for {@link com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy}.
 */
@SuppressWarnings("all")
public class RideAndCancellationPolicy_Deleter extends RxDeleter<RideAndCancellationPolicy, RideAndCancellationPolicy_Deleter> {

    /**
     * Source of the column handles that every condition method uses. It is final and set once in
     * each constructor, either from the argument or from the getSchema of the object being copied.
     */
    final RideAndCancellationPolicy_Schema schema;

    public RideAndCancellationPolicy_Deleter(RxOrmaConnection conn, RideAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each comparison passes its SQL operator text and the value to the base where, so a chain
     * such as mId1Eq("a").mIdGt(3) adds two conditions to this deleter.
     */
    public RideAndCancellationPolicy_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is SQLite's case-sensitive pattern match, using * and ? as wildcards.
     */
    public RideAndCancellationPolicy_Deleter mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * The boolean given to in selects the form: false builds IN and true builds NOT IN, as
     * mId1NotIn below shows.
     */
    public RideAndCancellationPolicy_Deleter mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    /**
     * Only the column and the operator text are passed, with no value to bind. The leading space
     * is part of the operator string.
     */
    public RideAndCancellationPolicy_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RideAndCancellationPolicy_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RideAndCancellationPolicy_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * LIKE uses % and _ as wildcards, and in SQLite it ignores ASCII case by default, unlike GLOB.
     */
    public RideAndCancellationPolicy_Deleter mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(5, 10) keeps ids 5 through 10. If the first
     * bound is larger than the second, nothing matches.
     */
    public RideAndCancellationPolicy_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RideAndCancellationPolicy_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideAndCancellationPolicy_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RideAndCancellationPolicy_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideAndCancellationPolicy_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public RideAndCancellationPolicy_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideAndCancellationPolicy_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RideAndCancellationPolicy_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RideAndCancellationPolicy_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Same inclusive range test as mIdBetween, applied to the mLastInsert column.
     */
    public RideAndCancellationPolicy_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Varargs form: Arrays.asList wraps the array as a fixed-size list, and the call goes to the
     * Collection overload. Marked final so subclasses cannot change this routing.
     */
    public final RideAndCancellationPolicy_Deleter mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public final RideAndCancellationPolicy_Deleter mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * Boxed Long varargs let mIdIn(1L, 2L, 3L) reach in(false, schema.mId, [1, 2, 3]) through the
     * Collection overload.
     */
    public final RideAndCancellationPolicy_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final RideAndCancellationPolicy_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public final RideAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final RideAndCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Copy constructor used by clone. The base constructor receives the source deleter, and the
     * schema is read through its getSchema.
     */
    public RideAndCancellationPolicy_Deleter(RideAndCancellationPolicy_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Lets a relation produce a deleter over the same table, as
     * RideAndCancellationPolicy_Relation.deleter does. The relation is handed to the base
     * constructor, and its schema becomes this deleter's schema.
     */
    public RideAndCancellationPolicy_Deleter(RideAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Delegates to the copy constructor, so the result keeps this deleter's schema.
     */
    @Override
    public RideAndCancellationPolicy_Deleter clone() {
        return new RideAndCancellationPolicy_Deleter(this);
    }

    @NonNull
    @Override
    public RideAndCancellationPolicy_Schema getSchema() {
        // Read by the copy constructor when another deleter is built from this one.
        return schema;
    }
}
