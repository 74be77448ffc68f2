/*
 * Builds a DELETE for ride detail rows. Condition methods on the id and `__last_insert` columns
 * narrow which rows are removed. Each one adds a WHERE test and returns the deleter, so tests can
 * be chained before the delete runs. The deleter is built over an RxOrmaConnection and reads its
 * columns from `schema`.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideDetail_Deleter extends RxDeleter<RideDetail, RideDetail_Deleter> {
    /**
     * Supplies the `mId` and `mLastInsert` columns that every condition below tests.
     */
    final RideDetail_Schema schema;
    @NonNull
    @Override
    public RideDetail_Schema getSchema() {
        return schema;
    }
    public RideDetail_Deleter(RxOrmaConnection conn, RideDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Limits the delete to the row whose id equals the argument.
     */
    public RideDetail_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Deletes every row whose id differs from the argument, unless other conditions narrow the set
     * further.
     */
    public RideDetail_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Passing false builds a plain IN test, so rows with any listed id are deleted.
     */
    public RideDetail_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RideDetail_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Passing true builds NOT IN, so the rows whose ids are listed are kept.
     */
    public RideDetail_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates to the Collection overload.
     */
    public final RideDetail_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideDetail_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RideDetail_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideDetail_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideDetail_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Inclusive range; bounds 1 and 3 delete rows with ids 1, 2 and 3 if they exist.
     */
    public RideDetail_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * These tests mirror the id tests, using the `__last_insert` column from the schema.
     */
    public RideDetail_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideDetail_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideDetail_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideDetail_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideDetail_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideDetail_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideDetail_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideDetail_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideDetail_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideDetail_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Inclusive on both bounds, like mIdBetween.
     */
    public RideDetail_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @Override
    public RideDetail_Deleter clone() {
        return new RideDetail_Deleter(this);
    }

    public RideDetail_Deleter(RideDetail_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Created by RideDetail_Relation.deleter(); the schema is taken from that relation so both
     * address the same table.
     */
    public RideDetail_Deleter(RideDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
