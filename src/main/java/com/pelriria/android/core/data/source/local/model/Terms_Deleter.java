/*
 * Builds DELETE statements for the Terms table. The id and `__last_insert` filters add WHERE
 * clauses through the RxDeleter base. Each filter returns the same deleter, so filters chain
 * before the delete runs. The schema passed to the constructor, or copied by it, supplies the
 * columns.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Terms_Deleter extends RxDeleter<Terms,Terms_Deleter> {
    /**
     * Column definitions; every filter reads its column here.
     */
    final Terms_Schema schema;

    public Terms_Deleter(RxOrmaConnection conn, Terms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Starts from a relation and reuses its schema; Terms_Relation.deleter creates deleters this
     * way.
     */
    public Terms_Deleter(Terms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Copy constructor behind clone.
     */
    public Terms_Deleter(Terms_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public Terms_Deleter clone() {
        return new Terms_Deleter(this);
    }

    public Terms_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // IN filter on id; passing true to in instead gives the NOT IN of mIdNotIn.
        return in(false, schema.mId, mId);
    }

    /**
     * Converts the varargs array with Arrays.asList and delegates to the collection overload.
     */
    public final Terms_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Terms_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Terms_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Terms_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Terms_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Terms_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Terms_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Restricts the deletion to ids from start to end.
     */
    public Terms_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Terms_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Terms_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Strict greater-than; mIdGe is the inclusive form with >=, so mIdGt(3) leaves row 3 alone
     * while mIdGe(3) removes it.
     */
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

    /**
     * The `__last_insert` filters mirror the id ones on that column.
     */
    public Terms_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Terms_Deleter mLastInsertEq(long mLastInsert) {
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

    /**
     * Returns the schema fixed when the deleter was built.
     */
    @Override
    @NonNull
    public Terms_Schema getSchema() {
        return schema;
    }
}
