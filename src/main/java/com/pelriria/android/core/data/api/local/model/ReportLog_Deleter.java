/*
 * Describes which ReportLog rows an Rx-based Orma delete will remove, by mapping typed filters on
 * the mId and mLastInsert columns onto the where, whereBetween and in calls of the RxDeleter base.
 * Each filter returns this class, so filters chain before the delete is run through the base
 * class. The schema comes from the constructor argument, from a copied deleter, or from a
 * ReportLog_Relation; ReportLog_Relation.deleter passes itself to that last constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ReportLog_Deleter extends RxDeleter<ReportLog, ReportLog_Deleter> {
    /**
     * The column handles used by every filter below come from this final field.
     */
    final ReportLog_Schema schema;

    public ReportLog_Deleter(RxOrmaConnection conn, ReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ReportLog_Deleter mIdBetween(long mIdA, long mIdB) {
        // Bounds are forwarded unchanged and in order; this class does not reorder an inverted
        // pair.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ReportLog_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ReportLog_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ReportLog_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ReportLog_Deleter mIdIn(@NonNull final Collection<Long> values) {
        // The false flag builds IN and the true flag in mIdNotIn builds NOT IN; both use the same
        // column and values.
        return in(false, schema.mId, values);
    }

    public final ReportLog_Deleter mIdIn(@NonNull final Long... values) {
        // Arrays.asList wraps the varargs array without copying it, then the Collection overload
        // does the work.
        return mIdIn(Arrays.asList(values));
    }

    public ReportLog_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ReportLog_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ReportLog_Deleter mIdNotEq(long mId) {
        // Uses SQL's "<>" not-equal, so the delete targets every row whose mId is not the given
        // value.
        return where(schema.mId, "<>", mId);
    }

    public ReportLog_Deleter mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ReportLog_Deleter mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ReportLog_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The mLastInsert filters mirror the mId ones operator for operator, with the schema's
        // mLastInsert handle in place of mId.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ReportLog_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ReportLog_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ReportLog_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ReportLog_Deleter mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ReportLog_Deleter mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ReportLog_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ReportLog_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ReportLog_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ReportLog_Deleter mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ReportLog_Deleter mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public ReportLog_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor
     */
    public ReportLog_Deleter(ReportLog_Deleter that) {
        // The base state comes from super(that), and the schema is reused through getSchema rather
        // than rebuilt.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ReportLog_Deleter clone() {
        // Builds the clone through the copy constructor, so it keeps the deleter's type and
        // schema.
        return new ReportLog_Deleter(this);
    }

    public ReportLog_Deleter(ReportLog_Relation relation) {
        // ReportLog_Relation.deleter() calls this constructor, so such a deleter is built from
        // that relation and takes its schema.
        super(relation);
        this.schema = relation.getSchema();
    }
}
