/*
 * Builds a DELETE over Spot rows on an Rx Orma connection. The condition methods on the mId and
 * mLastInsert columns narrow which rows are removed, and each returns the deleter so conditions
 * chain. The schema field supplies the column objects, the copy constructor backs clone, and the
 * relation constructor takes the relation's schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Spot_Deleter extends RxDeleter<Spot, Spot_Deleter> {

    /**
     * Column definitions for Spot used by every condition method.
     */
    final Spot_Schema schema;

    public Spot_Deleter(RxOrmaConnection conn, Spot_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Spot_Deleter(Spot_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    public Spot_Deleter(Spot_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Spot_Schema getSchema() {
        return schema;
    }

    @Override
    public Spot_Deleter clone() {
        return new Spot_Deleter(this);
    }

    /**
     * Restricts deletion to rows whose mId equals the argument; the other comparisons change only
     * the operator string.
     */
    public Spot_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Spot_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Spot_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Spot_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Spot_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Spot_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Bounds go to whereBetween in the order given; bounds 10 and 20 delete rows with mId from 10
     * to 20.
     */
    public Spot_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Passes false for IN, so only the listed ids are deleted; mIdNotIn passes true and deletes
     * the rest.
     */
    public Spot_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the collection overload.
     */
    public final Spot_Deleter mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Spot_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Spot_Deleter mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same comparisons applied to mLastInsert; for example, mLastInsertLt(cutoff) deletes the
     * rows whose mLastInsert is below cutoff.
     */
    public Spot_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Spot_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Spot_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Spot_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Spot_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Spot_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Spot_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Spot_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Spot_Deleter mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Spot_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Like the other varargs forms, this delegates to the collection overload, which passes true
     * to build NOT IN.
     */
    public final Spot_Deleter mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
