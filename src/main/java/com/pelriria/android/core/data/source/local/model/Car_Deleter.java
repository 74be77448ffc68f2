/*
 * Narrows a reactive delete on the Car table by the columns mId, mLastInsert, mPlateNumber and
 * mVin. Each filter adds a condition through the inherited where, whereBetween or in helper and
 * returns a Car_Deleter, so several filters chain into one condition. The Car_Schema field
 * supplies the column objects. A constructor takes it directly with an RxOrmaConnection, or reads
 * it back from another Car_Deleter or a Car_Relation. These methods only shape the condition, and
 * running the delete belongs to the RxDeleter superclass.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Car_Deleter extends RxDeleter<Car, Car_Deleter> {

    /**
     * Supplies the column objects for every filter; assigned once per constructor and handed out
     * by getSchema.
     */
    final Car_Schema schema;

    public Car_Deleter(RxOrmaConnection conn, Car_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Car_Schema getSchema() {
        return schema;
    }

    /**
     * Copies through the copy constructor, so the new deleter keeps this one's schema and whatever
     * RxDeleter's copy constructor carries over.
     */
    @Override
    public Car_Deleter clone() {
        return new Car_Deleter(this);
    }

    /**
     * Safe cast for any Car_Deleter, whose getSchema returns its Car_Schema field.
     */
    public Car_Deleter(Car_Deleter old) {
        super(old);
        this.schema = (Car_Schema) old.getSchema();
    }

    /**
     * Throws ClassCastException when the relation's schema is not a Car_Schema.
     */
    public Car_Deleter(Car_Relation rel) {
        super(rel);
        this.schema = (Car_Schema) rel.getSchema();
    }

    /**
     * Inclusive on both ends: mIdBetween(10, 12) targets ids 10, 11 and 12, and a reversed range
     * such as (12, 10) targets none.
     */
    public Car_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }


    public Car_Deleter mIdEq(long v) {
        return where(schema.mId, "=", v);
    }


    public Car_Deleter mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }


    public Car_Deleter mIdGt(long v) {
        return where(schema.mId, ">", v);
    }


    /**
     * in(false, ...) yields IN; the NotIn methods pass true for NOT IN.
     */
    public Car_Deleter mIdIn(@NonNull Collection<Long> vs) {
        return in(false, schema.mId, vs);
    }

    /**
     * Wraps the varargs with Arrays.asList and delegates to the Collection form; final, so only
     * that form can be overridden.
     */
    public final Car_Deleter mIdIn(@NonNull Long... vs) {
        return mIdIn(Arrays.asList(vs));
    }

    public Car_Deleter mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }


    public Car_Deleter mIdLt(long v) {
        return where(schema.mId, "<", v);
    }


    public Car_Deleter mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }


    public Car_Deleter mIdNotIn(@NonNull Collection<Long> vs) {
        return in(true, schema.mId, vs);
    }

    public final Car_Deleter mIdNotIn(@NonNull Long... vs) {
        return mIdNotIn(Arrays.asList(vs));
    }


    /**
     * Same inclusive range rule as mIdBetween, on mLastInsert.
     */
    public Car_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }


    public Car_Deleter mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }


    public Car_Deleter mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }


    public Car_Deleter mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }


    public Car_Deleter mLastInsertIn(@NonNull Collection<Long> vs) {
        return in(false, schema.mLastInsert, vs);
    }

    public final Car_Deleter mLastInsertIn(@NonNull Long... vs) {
        return mLastInsertIn(Arrays.asList(vs));
    }

    public Car_Deleter mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }


    public Car_Deleter mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }


    public Car_Deleter mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }


    public Car_Deleter mLastInsertNotIn(@NonNull Collection<Long> vs) {
        return in(true, schema.mLastInsert, vs);
    }

    public final Car_Deleter mLastInsertNotIn(@NonNull Long... vs) {
        return mLastInsertNotIn(Arrays.asList(vs));
    }


    public Car_Deleter mPlateNumberEq(@NonNull String v) {
        return where(schema.mPlateNumber, "=", v);
    }


    public Car_Deleter mPlateNumberGe(@NonNull String v) {
        return where(schema.mPlateNumber, ">=", v);
    }


    /**
     * Case-sensitive SQLite GLOB with * and ? wildcards: "AB?" matches "AB1" but not "ab1".
     */
    public Car_Deleter mPlateNumberGlob(@NonNull String v) {
        return where(schema.mPlateNumber, "GLOB", v);
    }


    public Car_Deleter mPlateNumberGt(@NonNull String v) {
        return where(schema.mPlateNumber, ">", v);
    }


    public Car_Deleter mPlateNumberIn(@NonNull Collection<String> vs) {
        return in(false, schema.mPlateNumber, vs);
    }

    public final Car_Deleter mPlateNumberIn(@NonNull String... vs) {
        return mPlateNumberIn(Arrays.asList(vs));
    }

    /**
     * No value is bound here; the operator text, leading space included, forms the whole
     * predicate.
     */
    public Car_Deleter mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }


    public Car_Deleter mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }


    public Car_Deleter mPlateNumberLe(@NonNull String v) {
        return where(schema.mPlateNumber, "<=", v);
    }


    /**
     * SQLite LIKE uses % and _ and by default ignores ASCII case, so "ab%" also matches "AB9".
     */
    public Car_Deleter mPlateNumberLike(@NonNull String v) {
        return where(schema.mPlateNumber, "LIKE", v);
    }


    public Car_Deleter mPlateNumberLt(@NonNull String v) {
        return where(schema.mPlateNumber, "<", v);
    }


    /**
     * A NULL plate number satisfies neither Eq nor NotEq, so such rows stay out of the delete
     * either way.
     */
    public Car_Deleter mPlateNumberNotEq(@NonNull String v) {
        return where(schema.mPlateNumber, "<>", v);
    }


    public Car_Deleter mPlateNumberNotGlob(@NonNull String v) {
        return where(schema.mPlateNumber, "NOT GLOB", v);
    }


    public Car_Deleter mPlateNumberNotIn(@NonNull Collection<String> vs) {
        return in(true, schema.mPlateNumber, vs);
    }

    public final Car_Deleter mPlateNumberNotIn(@NonNull String... vs) {
        return mPlateNumberNotIn(Arrays.asList(vs));
    }

    public Car_Deleter mPlateNumberNotLike(@NonNull String v) {
        return where(schema.mPlateNumber, "NOT LIKE", v);
    }


    /**
     * The mVin filters mirror the mPlateNumber ones operator for operator.
     */
    public Car_Deleter mVinEq(@NonNull String v) {
        return where(schema.mVin, "=", v);
    }


    public Car_Deleter mVinGe(@NonNull String v) {
        return where(schema.mVin, ">=", v);
    }


    public Car_Deleter mVinGlob(@NonNull String v) {
        return where(schema.mVin, "GLOB", v);
    }


    public Car_Deleter mVinGt(@NonNull String v) {
        return where(schema.mVin, ">", v);
    }


    public Car_Deleter mVinIn(@NonNull Collection<String> vs) {
        return in(false, schema.mVin, vs);
    }

    public final Car_Deleter mVinIn(@NonNull String... vs) {
        return mVinIn(Arrays.asList(vs));
    }

    public Car_Deleter mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }


    public Car_Deleter mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }


    public Car_Deleter mVinLe(@NonNull String v) {
        return where(schema.mVin, "<=", v);
    }


    public Car_Deleter mVinLike(@NonNull String v) {
        return where(schema.mVin, "LIKE", v);
    }


    public Car_Deleter mVinLt(@NonNull String v) {
        return where(schema.mVin, "<", v);
    }


    public Car_Deleter mVinNotEq(@NonNull String v) {
        return where(schema.mVin, "<>", v);
    }


    public Car_Deleter mVinNotGlob(@NonNull String v) {
        return where(schema.mVin, "NOT GLOB", v);
    }


    /**
     * NOT IN also leaves out rows whose VIN is NULL, since the test yields NULL for them.
     */
    public Car_Deleter mVinNotIn(@NonNull Collection<String> vs) {
        return in(true, schema.mVin, vs);
    }

    public final Car_Deleter mVinNotIn(@NonNull String... vs) {
        return mVinNotIn(Arrays.asList(vs));
    }

    /**
     * Like the other negated forms, NOT LIKE never targets rows with a NULL VIN.
     */
    public Car_Deleter mVinNotLike(@NonNull String v) {
        return where(schema.mVin, "NOT LIKE", v);
    }


}
