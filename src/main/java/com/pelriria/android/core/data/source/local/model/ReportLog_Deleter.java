/*
 * Narrows which ReportLog rows a delete removes, through the Orma library's RxDeleter base, using
 * the mId and mLastInsert columns of the shared ReportLog_Schema. Filter methods pass a column, an
 * operator or range and values to inherited helpers, and return this deleter type so they chain.
 * Running the delete is left to the base class. Instances come from a connection plus a schema,
 * from a copy of another deleter, or from a ReportLog_Relation, and each route fixes the schema
 * that every filter reads.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ReportLog_Deleter extends RxDeleter<ReportLog, ReportLog_Deleter> {
    
    /**
     * This schema is the source of both filter columns. It is final, so a clone points at the same
     * schema as its original.
     */
    final ReportLog_Schema schema;

    /**
     * The connection here is the Rx variant that the RxDeleter base takes.
     */
    public ReportLog_Deleter(RxOrmaConnection conn, ReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mIdIn(@NonNull Collection<Long> mIds) {
        // in(false, ...) adds an IN test over mId; only the NotIn methods pass true.
        return in(false, schema.mId, mIds);
    }

    @CheckResult
    @NonNull
    public final ReportLog_Deleter mIdIn(@NonNull Long... mIds) {
        // The varargs become a list view and go to the collection overload, so mIdIn(1L, 2L)
        // builds the same filter as mIdIn(Arrays.asList(1L, 2L)).
        return mIdIn(Arrays.asList(mIds));
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    @CheckResult
    @NonNull
    public final ReportLog_Deleter mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    @CheckResult
    @NonNull
    public final ReportLog_Deleter mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        // NOT IN on mLastInsert works by exclusion. With the values 5 and 6, rows holding 5 or 6
        // are left out of the delete.
        return in(true, schema.mLastInsert, mLastInserts);
    }

    @CheckResult
    @NonNull
    public final ReportLog_Deleter mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    @Override
    @NonNull
    public ReportLog_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone. It reads the schema through other.getSchema().
     */
    public ReportLog_Deleter(@NonNull ReportLog_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public ReportLog_Deleter clone() {
        return new ReportLog_Deleter(this);
    }

    /**
     * ReportLog_Relation.deleter() calls this constructor, so the deleter is built from that
     * relation and takes its schema.
     */
    public ReportLog_Deleter(@NonNull ReportLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mIdBetween(long lowerInclusive, long upperInclusive) {
        // The range is inclusive: mIdBetween(1, 3) targets rows with mId 1, 2 or 3.
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mIdNotEq(long mId) {
        // mIdNotEq(4) targets the rows whose mId is not 4.
        return where(schema.mId, "<>", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mLastInsertEq(long mLastInsert) {
        // The mLastInsert comparisons follow the mId ones, each passing its SQL operator string to
        // where.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_Deleter mLastInsertNotEq(long mLastInsert) {
        // Like every filter here, this one is marked @CheckResult, so further calls should chain
        // on the returned deleter.
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

}
