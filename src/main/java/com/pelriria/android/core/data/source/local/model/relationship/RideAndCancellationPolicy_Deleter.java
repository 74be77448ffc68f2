/*
 * Builds deletes on the ride-to-cancellation-policy link table through Orma's reactive RxDeleter.
 * Each filter method adds one clause on a schema column via the inherited where, whereBetween or
 * in helpers and returns the same deleter type. Rows to delete are narrowed by chaining these
 * calls before the delete is run. The schema field, set by whichever of the three constructors
 * runs, supplies the columns for every filter, and clone relies on the copy constructor.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideAndCancellationPolicy_Deleter extends RxDeleter<RideAndCancellationPolicy, RideAndCancellationPolicy_Deleter> {

    /**
     * Final column definitions that every filter method dereferences.
     */
    final RideAndCancellationPolicy_Schema schema;

    /**
     * Takes the reactive connection the delete will run on, plus the table's schema.
     */
    public RideAndCancellationPolicy_Deleter(RxOrmaConnection conn, RideAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RideAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Compares the mId1 text column for equality; the comparison methods that follow vary only the
     * operator.
     */
    public RideAndCancellationPolicy_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * For text, > and < follow SQLite's text ordering, so under binary collation "B" sorts before
     * "a".
     */
    public RideAndCancellationPolicy_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * mId1Like("r%") matches rows whose mId1 starts with r, and SQLite's LIKE ignores ASCII case
     * by default.
     */
    public RideAndCancellationPolicy_Deleter mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Builds an IN clause from the collection, and mId1NotIn passes true to negate it.
     */
    public RideAndCancellationPolicy_Deleter mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public RideAndCancellationPolicy_Deleter mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    /**
     * Varargs overloads wrap their arguments with Arrays.asList and reuse the Collection versions.
     */
    public final RideAndCancellationPolicy_Deleter mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public final RideAndCancellationPolicy_Deleter mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * Passes only an operator with no bound value, so the clause checks for a missing mId1.
     */
    public RideAndCancellationPolicy_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RideAndCancellationPolicy_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * mId filters take a primitive long, so a null id cannot be passed as a value here.
     */
    public RideAndCancellationPolicy_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideAndCancellationPolicy_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RideAndCancellationPolicy_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideAndCancellationPolicy_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RideAndCancellationPolicy_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RideAndCancellationPolicy_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Inclusive range, so mIdBetween(10, 12) deletes ids 10, 11 and 12, and with min above max SQL
     * BETWEEN matches no row.
     */
    public RideAndCancellationPolicy_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public RideAndCancellationPolicy_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public RideAndCancellationPolicy_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final RideAndCancellationPolicy_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final RideAndCancellationPolicy_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Applies the same numeric operators to the mLastInsert column.
     */
    public RideAndCancellationPolicy_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public RideAndCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final RideAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final RideAndCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Builds the deleter from a relation and takes that relation's schema reference.
     */
    public RideAndCancellationPolicy_Deleter(RideAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor backing clone; it shares the original's schema object.
     */
    public RideAndCancellationPolicy_Deleter(RideAndCancellationPolicy_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Returns a new deleter built by the copy constructor, typed as this class so chaining can
     * continue on the copy.
     */
    @Override
    public RideAndCancellationPolicy_Deleter clone() {
        return new RideAndCancellationPolicy_Deleter(this);
    }
}
