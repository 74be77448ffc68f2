/*
 * Builds a delete over RentDetail rows, limited by conditions on mId and mLastInsert. Each
 * condition method hands a schema column, an operator and the argument to the inherited where,
 * whereBetween or in, then returns this builder so calls chain. The conditions decide which rows a
 * delete removes. All three constructors set the schema field (connection with schema, copy for
 * clone(), relation), and every condition reads its columns from it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentDetail_Deleter
        extends RxDeleter<RentDetail, RentDetail_Deleter> {

    /**
     * Holds the RentDetail columns that the conditions refer to; a clone made from this deleter
     * gets the same schema object through getSchema.
     */
    final RentDetail_Schema schema;

    public RentDetail_Deleter(RxOrmaConnection conn, RentDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /* for clone() */
    public RentDetail_Deleter(RentDetail_Deleter that) {
        // Reuses the source's schema; the rest of the copy is done by the RxDeleter constructor.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RentDetail_Deleter clone() {
        return new RentDetail_Deleter(this);
    }

    /* for relation */
    public RentDetail_Deleter(RentDetail_Relation relation) {
        // A deleter built from a relation uses that relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public RentDetail_Schema getSchema() {
        return schema;
    }

    /**
     * mId &gt;= ?
     */
    public RentDetail_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId &gt; ?
     */
    public RentDetail_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId &lt;= ?
     */
    public RentDetail_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId &lt; ?
     */
    public RentDetail_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId = ?
     */
    public RentDetail_Deleter mIdEq(long mId) {
        // For example, mIdEq(7) limits the delete to rows whose mId is 7.
        return where(schema.mId, "=", mId);
    }

    /**
     * mId &gt;= ? and mId &lt;= ?
     */
    public RentDetail_Deleter mIdBetween(long mIdA, long mIdB) {
        // Bounds are inclusive: mIdBetween(1, 3) covers ids 1, 2 and 3.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId &lt;&gt; ?
     */
    public RentDetail_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId in (?, ?, ...)
     */
    public RentDetail_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * mId in (?, ?, ...)
     */
    public final RentDetail_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * mId not in (?, ?, ...)
     */
    public RentDetail_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        // true negates the membership test, so rows with the listed ids are kept and only the
        // others remain candidates for deletion.
        return in(true, schema.mId, mId);
    }

    /**
     * mId not in (?, ?, ...)
     */
    public final RentDetail_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * mLastInsert &gt;= ?
     */
    public RentDetail_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * mLastInsert &gt; ?
     */
    public RentDetail_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * mLastInsert &lt;= ?
     */
    public RentDetail_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * mLastInsert &lt; ?
     */
    public RentDetail_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * mLastInsert = ?
     */
    public RentDetail_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * mLastInsert &gt;= ? and mLastInsert &lt;= ?
     */
    public RentDetail_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive range on mLastInsert; with swapped bounds, as (9, 4), no row matches.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * mLastInsert &lt;&gt; ?
     */
    public RentDetail_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * mLastInsert in (?, ?, ...)
     */
    public RentDetail_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * mLastInsert in (?, ?, ...)
     */
    public final RentDetail_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        // Wraps the array with Arrays.asList and delegates to the Collection overload.
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * mLastInsert not in (?, ?, ...)
     */
    public RentDetail_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * mLastInsert not in (?, ?, ...)
     */
    public final RentDetail_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

}
