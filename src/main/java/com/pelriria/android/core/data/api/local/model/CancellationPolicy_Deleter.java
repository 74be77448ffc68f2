/*
 * Builds a delete statement for CancellationPolicy rows through Orma's Rx deleter, with helpers
 * that narrow it by the schema's id or last-insert column. Each helper passes a column, an SQL
 * operator and a value to where, whereBetween or in on the base class, then returns that result
 * for chaining. An instance can be made from a connection and schema, from a relation, or as a
 * copy, and each path keeps the schema that the helpers use.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CancellationPolicy_Deleter extends RxDeleter<CancellationPolicy, CancellationPolicy_Deleter> {
    /**
     * Column source for every helper, fixed for each instance.
     */
    final CancellationPolicy_Schema schema;

    public CancellationPolicy_Deleter(RxOrmaConnection conn, CancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. It takes the schema from the source deleter, so the copy
     * targets the same table columns.
     */
    public CancellationPolicy_Deleter(CancellationPolicy_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CancellationPolicy_Deleter clone() {
        return new CancellationPolicy_Deleter(this);
    }

    /**
     * Called by the relation's deleter method, which passes itself in. The schema is read from
     * that relation.
     */
    public CancellationPolicy_Deleter(CancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    //region where helper methods
    public CancellationPolicy_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CancellationPolicy_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CancellationPolicy_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The varargs forms turn the array into a list with Arrays.asList and defer to the Collection
     * overloads.
     */
    public final CancellationPolicy_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CancellationPolicy_Deleter mIdIn(@NonNull Collection<Long> values) {
        // in(false, ...) builds IN here, and in(true, ...) in mIdNotIn builds NOT IN over the
        // given ids.
        return in(false, schema.mId, values);
    }

    public final CancellationPolicy_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CancellationPolicy_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * The comparison helpers put the column on the left, so mIdGe(5) selects ids of 5 and above
     * for deletion.
     */
    public CancellationPolicy_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CancellationPolicy_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CancellationPolicy_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CancellationPolicy_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CancellationPolicy_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CancellationPolicy_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CancellationPolicy_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Both bounds go to whereBetween in argument order.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public final CancellationPolicy_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CancellationPolicy_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CancellationPolicy_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CancellationPolicy_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public CancellationPolicy_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CancellationPolicy_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CancellationPolicy_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CancellationPolicy_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    //endregion


    @Override
    public @NonNull
    CancellationPolicy_Schema getSchema() {
        return schema;
    }
}
