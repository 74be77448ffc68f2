/*
 * Builds WHERE conditions over the ride-to-cancellation-policy link table on top of Orma's
 * AssociationCondition. Each filter method takes a value and hands a column from the stored
 * schema, plus an SQL operator, to an inherited helper (where, whereBetween or in). It then
 * returns the same condition type, so filters can be chained. The schema field is set once by
 * whichever constructor runs, and every filter reads its columns from it. clone goes through the
 * copy constructor.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideAndCancellationPolicy_AssociationCondition extends AssociationCondition<RideAndCancellationPolicy, RideAndCancellationPolicy_AssociationCondition> {

    /**
     * Final column definitions, so each instance stays bound to the schema it was built with;
     * every filter method dereferences it.
     */
    final RideAndCancellationPolicy_Schema schema;

    /**
     * Used when starting from a raw connection; the caller must supply a non-null schema, since
     * every filter method reads columns from it.
     */
    public RideAndCancellationPolicy_AssociationCondition(OrmaConnection conn, RideAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RideAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Equality on the mId1 text column; the NotEq, Gt, Ge, Lt and Le methods below differ only in
     * the operator string they pass.
     */
    public RideAndCancellationPolicy_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RideAndCancellationPolicy_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RideAndCancellationPolicy_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RideAndCancellationPolicy_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public RideAndCancellationPolicy_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RideAndCancellationPolicy_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * LIKE uses SQLite pattern matching, where % matches any run of characters and _ matches
     * exactly one, so mId1Like("ab%") keeps ab1 and abc.
     */
    public RideAndCancellationPolicy_AssociationCondition mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public RideAndCancellationPolicy_AssociationCondition mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * GLOB uses Unix-style wildcards * and ?, and unlike LIKE it is case-sensitive in SQLite.
     */
    public RideAndCancellationPolicy_AssociationCondition mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public RideAndCancellationPolicy_AssociationCondition mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Passing false to in builds a plain IN list from the collection, while the NotIn variant
     * below passes true to negate it.
     */
    public RideAndCancellationPolicy_AssociationCondition mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public RideAndCancellationPolicy_AssociationCondition mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    /**
     * Varargs convenience that wraps the arguments with Arrays.asList and delegates to the
     * Collection overload, so both routes build the same clause.
     */
    public final RideAndCancellationPolicy_AssociationCondition mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public final RideAndCancellationPolicy_AssociationCondition mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * The operator string is passed with no value to bind, so the clause tests the column on its
     * own.
     */
    public RideAndCancellationPolicy_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RideAndCancellationPolicy_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Numeric filters on mId take a primitive long, so a null cannot be passed, while the In
     * variants take boxed Long collections.
     */
    public RideAndCancellationPolicy_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideAndCancellationPolicy_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RideAndCancellationPolicy_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideAndCancellationPolicy_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RideAndCancellationPolicy_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RideAndCancellationPolicy_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) keeps 3, 4 and 5, and a min above max
     * matches no row.
     */
    public RideAndCancellationPolicy_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public RideAndCancellationPolicy_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public RideAndCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final RideAndCancellationPolicy_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final RideAndCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * mLastInsert gets the same set of numeric operators as mId, including Between and In.
     */
    public RideAndCancellationPolicy_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideAndCancellationPolicy_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideAndCancellationPolicy_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideAndCancellationPolicy_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideAndCancellationPolicy_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RideAndCancellationPolicy_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideAndCancellationPolicy_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public RideAndCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public RideAndCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final RideAndCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final RideAndCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Starts from a relation and takes the schema from it rather than from a separate argument.
     */
    public RideAndCancellationPolicy_AssociationCondition(RideAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor behind clone; the schema is read from the original's getSchema, so both
     * instances share one schema object.
     */
    public RideAndCancellationPolicy_AssociationCondition(RideAndCancellationPolicy_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Returns a new condition built by the copy constructor, typed as this class so chaining can
     * continue on the copy.
     */
    @Override
    public RideAndCancellationPolicy_AssociationCondition clone() {
        return new RideAndCancellationPolicy_AssociationCondition(this);
    }
}
