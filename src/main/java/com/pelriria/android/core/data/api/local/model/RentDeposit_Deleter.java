/*
 * Narrows a reactive delete on the RentDeposit table by the mId and mLastInsert columns before the
 * RxDeleter base runs it. Every filter adds a clause and returns this type, so filters chain, and
 * the varargs overloads forward to the Collection overloads. Instances come from a connection plus
 * schema, from the copy constructor used by clone, or from RentDeposit_Relation.deleter(), which
 * passes the relation itself.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentDeposit_Deleter extends RxDeleter<RentDeposit, RentDeposit_Deleter> {
    /**
     * Holds the column objects the filters refer to.
     */
    final RentDeposit_Schema schema;

    public RentDeposit_Deleter(RxOrmaConnection conn, RentDeposit_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Restricts the delete to ids between the two bounds, passed in argument order.
     */
    public RentDeposit_Deleter mIdBetween(long mIdA, long mIdB) {
        return (RentDeposit_Deleter) whereBetween(schema.mId, mIdA, mIdB);
    }

    public final RentDeposit_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * IN clause: only rows whose id is listed are deleted.
     */
    public RentDeposit_Deleter mIdIn(@NonNull Collection<Long> values) {
        return (RentDeposit_Deleter) in(false, schema.mId, values);
    }

    public RentDeposit_Deleter mIdEq(long mId) {
        return (RentDeposit_Deleter) where(schema.mId, "=", mId);
    }

    /**
     * Targets every row whose id differs from mId.
     */
    public RentDeposit_Deleter mIdNotEq(long mId) {
        return (RentDeposit_Deleter) where(schema.mId, "<>", mId);
    }

    public RentDeposit_Deleter mIdGt(long mId) {
        return (RentDeposit_Deleter) where(schema.mId, ">", mId);
    }

    public RentDeposit_Deleter mIdGe(long mId) {
        return (RentDeposit_Deleter) where(schema.mId, ">=", mId);
    }

    public RentDeposit_Deleter mIdLt(long mId) {
        return (RentDeposit_Deleter) where(schema.mId, "<", mId);
    }

    public RentDeposit_Deleter mIdLe(long mId) {
        return (RentDeposit_Deleter) where(schema.mId, "<=", mId);
    }

    public final RentDeposit_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentDeposit_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // NOT IN: the rows deleted are those whose id is not in values.
        return (RentDeposit_Deleter) in(true, schema.mId, values);
    }

    public RentDeposit_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The same filter set, repeated for the mLastInsert column.
        return (RentDeposit_Deleter) whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public final RentDeposit_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentDeposit_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return (RentDeposit_Deleter) in(false, schema.mLastInsert, values);
    }

    public RentDeposit_Deleter mLastInsertEq(long mLastInsert) {
        return (RentDeposit_Deleter) where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentDeposit_Deleter mLastInsertNotEq(long mLastInsert) {
        return (RentDeposit_Deleter) where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentDeposit_Deleter mLastInsertGt(long mLastInsert) {
        return (RentDeposit_Deleter) where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentDeposit_Deleter mLastInsertGe(long mLastInsert) {
        return (RentDeposit_Deleter) where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentDeposit_Deleter mLastInsertLt(long mLastInsert) {
        return (RentDeposit_Deleter) where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentDeposit_Deleter mLastInsertLe(long mLastInsert) {
        return (RentDeposit_Deleter) where(schema.mLastInsert, "<=", mLastInsert);
    }

    public final RentDeposit_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentDeposit_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        // Excludes the listed mLastInsert values from the delete.
        return (RentDeposit_Deleter) in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public RentDeposit_Schema getSchema() {
        return schema;
    }

    public RentDeposit_Deleter(RentDeposit_Deleter that) {
        super(that);
        // The copy takes its schema from the source deleter.
        schema = that.getSchema();
    }

    @NonNull
    @Override
    public RentDeposit_Deleter clone() {
        // Clone builds a new deleter through the copy constructor instead of returning this.
        return new RentDeposit_Deleter(this);
    }

    public RentDeposit_Deleter(RentDeposit_Relation relation) {
        super(relation);
        // Used by RentDeposit_Relation.deleter(), so the deleter starts from that relation and its
        // schema.
        schema = relation.getSchema();
    }
}
