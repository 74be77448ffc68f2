/*
 * Builds a DELETE against the StatusLog table by chaining conditions on its two long columns,
 * `__id` and `__last_insert`, through the RxDeleter base class. Each condition method hands a
 * column from the shared schema, an operator and a value to the base where, whereBetween or in
 * helpers, and returns the deleter they give back, so calls can be chained. A deleter can be
 * created from a connection and schema, copied from another deleter, or derived from a
 * StatusLog_Relation, and in each case it takes that source's schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Represents DELETE statement associated with model classes.
 *
 */
@SuppressWarnings({"all", "unchecked", "cast"})
public class StatusLog_Deleter extends RxDeleter<StatusLog, StatusLog_Deleter> {

    // Source of the column definitions used by every condition method and returned by getSchema.
    final StatusLog_Schema schema;

    public StatusLog_Deleter(RxOrmaConnection conn, StatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public StatusLog_Deleter mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public StatusLog_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public StatusLog_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public StatusLog_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    // The first argument to in selects the form: false here gives IN, and true in mIdNotIn gives
    // NOT IN. The collection must not be null.
    public StatusLog_Deleter mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public StatusLog_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public StatusLog_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public StatusLog_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public StatusLog_Deleter mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    // whereBetween receives lower before upper, so mLastInsertBetween(100, 200) restricts
    // `__last_insert` to the range from 100 to 200.
    public StatusLog_Deleter mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public StatusLog_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public StatusLog_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public StatusLog_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public StatusLog_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public StatusLog_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public StatusLog_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public StatusLog_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public StatusLog_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    @NonNull
    @Override
    public StatusLog_Schema getSchema() {
        return schema;
    }

    // Varargs convenience: Arrays.asList wraps the array as a fixed-size list, so mIdIn(1L, 2L)
    // behaves like mIdIn given a two-element list.
    public final StatusLog_Deleter mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public final StatusLog_Deleter mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public final StatusLog_Deleter mLastInsertIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public final StatusLog_Deleter mLastInsertNotIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    // Copy constructor used by clone. The schema is read from the source deleter, so the copy
    // targets the same columns.
    public StatusLog_Deleter(StatusLog_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public StatusLog_Deleter clone() {
        return new StatusLog_Deleter(this);
    }

    // Used by StatusLog_Relation.deleter(). The schema comes from the relation, so delete
    // conditions refer to the same column definitions as the relation's.
    public StatusLog_Deleter(StatusLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
