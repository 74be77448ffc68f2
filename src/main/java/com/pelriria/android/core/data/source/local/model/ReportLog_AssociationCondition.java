/*
 * Builds filter conditions on ReportLog rows for the Orma library's association queries, over two
 * long columns taken from the shared ReportLog_Schema: mId and mLastInsert. Each filter method
 * passes a schema column, an SQL operator or range, and values to the inherited where,
 * whereBetween or in helpers. It returns the condition typed as this class, so calls can be
 * chained. Every constructor sets the schema reference and each filter reads it; the copy
 * constructor and clone take it over from their source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ReportLog_AssociationCondition extends AssociationCondition<ReportLog, ReportLog_AssociationCondition> {
    
    /**
     * These are the column definitions used by every filter. The field is final, so it is fixed at
     * construction and a clone points at the same schema object.
     */
    final ReportLog_Schema schema;

    /**
     * Starts a condition bound to a database connection and the given schema, whose columns all
     * filters below read.
     */
    public ReportLog_AssociationCondition(OrmaConnection conn, ReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mIdIn(@NonNull Collection<Long> mIds) {
        // The false flag picks plain IN, while the NotIn variants pass true for NOT IN. For
        // example, mIdIn([1, 2]) keeps only rows whose mId is 1 or 2.
        return in(false, schema.mId, mIds);
    }

    @CheckResult
    @NonNull
    public final ReportLog_AssociationCondition mIdIn(@NonNull Long... mIds) {
        // The varargs array is wrapped by Arrays.asList and handed to the collection overload, so
        // both forms build the same filter.
        return mIdIn(Arrays.asList(mIds));
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    @CheckResult
    @NonNull
    public final ReportLog_AssociationCondition mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        // This is the same IN pattern applied to the mLastInsert column instead of mId.
        return in(false, schema.mLastInsert, mLastInserts);
    }

    @CheckResult
    @NonNull
    public final ReportLog_AssociationCondition mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    @CheckResult
    @NonNull
    public final ReportLog_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    @Override
    @NonNull
    public ReportLog_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone. The schema is read from other, so the copy filters on the
     * same columns.
     */
    public ReportLog_AssociationCondition(@NonNull ReportLog_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public ReportLog_AssociationCondition clone() {
        return new ReportLog_AssociationCondition(this);
    }

    /**
     * Builds a condition from an existing relation, taking that relation's schema.
     */
    public ReportLog_AssociationCondition(@NonNull ReportLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mIdBetween(long lowerInclusive, long upperInclusive) {
        // Bounds are inclusive, as in SQL BETWEEN: mIdBetween(3, 5) matches 3, 4 and 5, and a
        // lower bound above the upper matches nothing.
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mIdNotEq(long mId) {
        // <> is SQL not-equal, so mIdNotEq(4) keeps the rows whose mId differs from 4.
        return where(schema.mId, "<>", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        // This is the same inclusive range on mLastInsert: the bounds (10, 20) keep the values 10
        // through 20.
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        // This is the last comparison. The Eq, Ge, Gt, Le, Lt and NotEq set on mLastInsert mirrors
        // the one for mId above.
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

}
