/*
 * Builds an SQL DELETE on the RentOptionAndFee link table through Orma's Rx deleter base. The
 * filter methods add conditions on mId or mLastInsert, using columns from the shared schema. They
 * return the deleter so they can be chained before the delete runs through the base class. The set
 * of filters matches the association condition for the same table. A deleter is made from an Rx
 * connection and schema, copied through clone, or started from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentOptionAndFee_Deleter extends RxDeleter<RentOptionAndFee, RentOptionAndFee_Deleter> {
    /**
     * Holds the column definitions shared by all filters. It is fixed per instance and returned by
     * getSchema.
     */
    final RentOptionAndFee_Schema schema;

    public RentOptionAndFee_Deleter(RxOrmaConnection conn, RentOptionAndFee_Schema pSchema) {
        super(conn);
        schema = pSchema;
    }

    /**
     * Inclusive on both ends: mIdBetween(1, 3) selects rows with ids 1, 2 and 3 for deletion,
     * provided they also pass any other conditions.
     */
    public RentOptionAndFee_Deleter mIdBetween(long mIdMin, long mIdMax) {
        return whereBetween(schema.mId, mIdMin, mIdMax);
    }

    public RentOptionAndFee_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentOptionAndFee_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentOptionAndFee_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false asks the base for an IN test, and the NotIn methods pass true for NOT IN. The
     * varargs overload below only wraps its array and calls this method.
     */
    public RentOptionAndFee_Deleter mIdIn(@NonNull Collection<Long> in) {
        return in(false, schema.mId, in);
    }

    public final RentOptionAndFee_Deleter mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public RentOptionAndFee_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentOptionAndFee_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Matches every row whose mId differs from the given value.
     */
    public RentOptionAndFee_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentOptionAndFee_Deleter mIdNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mId, notIn);
    }

    public final RentOptionAndFee_Deleter mIdNotIn(@NonNull Long... notIn) {
        return mIdNotIn(Arrays.asList(notIn));
    }

    public RentOptionAndFee_Deleter mLastInsertBetween(long mLastInsertMin, long mLastInsertMax) {
        return whereBetween(schema.mLastInsert, mLastInsertMin, mLastInsertMax);
    }

    public RentOptionAndFee_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentOptionAndFee_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentOptionAndFee_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentOptionAndFee_Deleter mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public final RentOptionAndFee_Deleter mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public RentOptionAndFee_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentOptionAndFee_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentOptionAndFee_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentOptionAndFee_Deleter mLastInsertNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mLastInsert, notIn);
    }

    public final RentOptionAndFee_Deleter mLastInsertNotIn(@NonNull Long... notIn) {
        return mLastInsertNotIn(Arrays.asList(notIn));
    }

    @NonNull
    @Override
    public RentOptionAndFee_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone. It passes that to the base constructor and reuses that
     * deleter's schema reference.
     */
    public RentOptionAndFee_Deleter(RentOptionAndFee_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentOptionAndFee_Deleter clone() {
        return new RentOptionAndFee_Deleter(this);
    }

    /**
     * Starts a deleter from a relation and takes the relation's schema, so the filters refer to
     * the same table.
     */
    public RentOptionAndFee_Deleter(RentOptionAndFee_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
