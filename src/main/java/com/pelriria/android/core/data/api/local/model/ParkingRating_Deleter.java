/*
 * Builds a reactive delete of ParkingRating rows. Conditions on mId or on the `__last_insert`
 * column narrow which rows are removed, and each condition method returns the deleter for
 * chaining. The schema given to a constructor supplies those columns. Deletion itself runs through
 * the inherited RxDeleter.
 */
package com.pelriria.android.core.data.api.local.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The self-typed generic makes the inherited where, whereBetween and in helpers return this
 * subclass, so chains can mix them with the methods here.
 */
public class ParkingRating_Deleter extends RxDeleter<ParkingRating, ParkingRating_Deleter> {

    /**
     * Final and set once by every constructor; each condition method resolves its column from it.
     */
    final ParkingRating_Schema schema;

    public ParkingRating_Deleter(RxOrmaConnection conn, ParkingRating_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * The first argument is the lower bound and the second the upper, passed on unchanged.
     */
    public ParkingRating_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingRating_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingRating_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingRating_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag selects an inclusion test. For example, mIdIn(ids) limits the delete to rows
     * whose id is in ids.
     */
    public ParkingRating_Deleter mIdIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    final public ParkingRating_Deleter mIdIn(@androidx.annotation.NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingRating_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingRating_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingRating_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The true flag negates the test, so the delete spares the listed ids.
     */
    public ParkingRating_Deleter mIdNotIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Wraps the varargs with Arrays.asList, so mIdNotIn(3L, 4L) matches the Collection form.
     */
    final public ParkingRating_Deleter mIdNotIn(@androidx.annotation.NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert conditions mirror the id conditions but compare schema.mLastInsert instead
     * of schema.mId.
     */
    public ParkingRating_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ParkingRating_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingRating_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingRating_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingRating_Deleter mLastInsertIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    final public ParkingRating_Deleter mLastInsertIn(@androidx.annotation.NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingRating_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingRating_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingRating_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingRating_Deleter mLastInsertNotIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    final public ParkingRating_Deleter mLastInsertNotIn(@androidx.annotation.NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @androidx.annotation.NonNull
    public ParkingRating_Schema getSchema() {
        return schema;
    }

    /**
     * Copies the inherited delete state through super(that) and reuses the source's schema; clone
     * relies on this.
     */
    public ParkingRating_Deleter(ParkingRating_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingRating_Deleter clone() {
        return new ParkingRating_Deleter(this);
    }

    /**
     * Starts a delete from an existing ParkingRating_Relation, taking its schema so the conditions
     * use the same columns.
     */
    public ParkingRating_Deleter(ParkingRating_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
