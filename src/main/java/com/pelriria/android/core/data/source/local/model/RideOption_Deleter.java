/*
 * Builds DELETE statements for the RideOption table on top of the Orma Rx deleter base. Each
 * condition method on mId or mLastInsert passes a schema column, an operator string and a value to
 * the base where, whereBetween and in helpers, then returns the deleter. Several calls therefore
 * chain into one set of row conditions, such as mIdIn(1L, 2L).mLastInsertLt(500). Each constructor
 * sets the schema field, and getSchema returns it for the base class.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideOption_Deleter extends RxDeleter<RideOption, RideOption_Deleter> {
    /**
     * Shared column definitions; the field is final and set in every constructor.
     */
    final RideOption_Schema schema;

    public RideOption_Deleter(RxOrmaConnection conn, RideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * BETWEEN is inclusive, so mIdBetween(7, 9) targets ids 7, 8 and 9.
     */
    public RideOption_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);}

    public RideOption_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);}

    public RideOption_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);}

    public RideOption_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);}

    /**
     * The false flag produces IN, so only rows whose id appears in the collection match.
     */
    public RideOption_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);}

    public final RideOption_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));}

    public RideOption_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);}

    public RideOption_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);}

    public RideOption_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);}

    /**
     * The true flag produces NOT IN, so rows whose id is listed are left out of the delete.
     */
    public RideOption_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);}

    /**
     * Wraps the varargs with Arrays.asList and reuses the collection overload.
     */
    public final RideOption_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));}

    /**
     * Inclusive range on mLastInsert: bounds 100 and 200 match both 100 and 200.
     */
    public RideOption_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);}

    public RideOption_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);}

    public RideOption_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);}

    public RideOption_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);}

    public RideOption_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);}

    public final RideOption_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));}

    public RideOption_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);}

    public RideOption_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);}

    /**
     * Rows whose column is NULL do not satisfy <> under SQL rules, so they are not matched.
     */
    public RideOption_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);}

    public RideOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);}

    public final RideOption_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));}

    @Override
    @NonNull
    public RideOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; it reads the schema from the source deleter.
     */
    public RideOption_Deleter(RideOption_Deleter c) {
        super(c);
        schema = c.getSchema();
    }

    @Override
    public RideOption_Deleter clone() {
        return new RideOption_Deleter(this);
    }

    /**
     * Creates a deleter from a relation and keeps that relation's schema.
     */
    public RideOption_Deleter(RideOption_Relation r) {
        super(r);
        schema = r.getSchema();
    }

}
