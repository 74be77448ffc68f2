/*
 * Builds a DELETE against the Terms table. The mId and mLastInsert methods each add a WHERE filter
 * through the inherited where, whereBetween and in helpers and return this, so chained calls
 * narrow the same statement. The deleter can be made from a connection and schema, as a copy of
 * another deleter, or from a Terms_Relation, which is how Terms_Relation.deleter builds one.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Terms_Deleter extends RxDeleter<Terms, Terms_Deleter> {
    /**
     * Column objects for the filters are read from here; every constructor assigns it.
     */
    final Terms_Schema schema;

    public Terms_Deleter(RxOrmaConnection conn, Terms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Terms_Schema getSchema() {
        return schema;
    }

    public Terms_Deleter mIdEq(long mId) {
        // Each comparison method passes the column, the operator text and the value to where; "<>"
        // means not equal.
        return where(schema.mId, "=", mId);
    }

    public Terms_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Terms_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Terms_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Terms_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Terms_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Terms_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Terms_Deleter mIdIn(@NonNull Collection<Long> values) {
        // false builds IN and true builds NOT IN; the varargs forms forward through Arrays.asList,
        // so mIdIn(1L, 2L) equals mIdIn(Arrays.asList(1L, 2L)).
        return in(false, schema.mId, values);
    }

    public final Terms_Deleter mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Terms_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Terms_Deleter mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Terms_Deleter mLastInsertEq(long mLastInsert) {
        // Same operator pattern as the id filters, applied to the __last_insert column.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Terms_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Terms_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Terms_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Terms_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Terms_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Terms_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Bounds go to whereBetween in argument order.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Terms_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Terms_Deleter mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Terms_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Terms_Deleter mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    public Terms_Deleter clone() {
        // clone uses the copy constructor, which takes its schema from the source deleter.
        return new Terms_Deleter(this);
    }

    public Terms_Deleter(Terms_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Used by Terms_Relation.deleter, which passes itself in.
     */
    public Terms_Deleter(Terms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
