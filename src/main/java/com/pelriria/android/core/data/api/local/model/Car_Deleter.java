/*
 * Builds the conditions for deleting Car rows through chained calls, on top of the library's
 * reactive RxDeleter base. Each condition method takes a column from the shared schema and passes
 * it, with an operator and value, to an inherited where, whereBetween or in helper. Each one
 * returns the deleter type so further conditions can follow. Long columns (id, last insert) get
 * comparisons, ranges and set tests, and text columns (plate number, VIN) also get GLOB, LIKE and
 * null tests. No method in this class runs the delete itself.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Car_Deleter
        extends RxDeleter<Car, Car_Deleter> {
    /**
     * Set once by whichever constructor runs. Every condition method reads its column references
     * from it, and copies share the same instance.
     */
    final Car_Schema schema;

    public Car_Deleter(RxOrmaConnection conn, Car_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * BETWEEN is inclusive and the bounds are not reordered. mIdBetween(10, 12) targets ids 10, 11
     * and 12, while mIdBetween(12, 10) targets none.
     */
    public Car_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Car_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Car_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Car_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false gives an IN test, and the NotIn variants pass true for NOT IN.
     */
    public Car_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList wraps the arguments without copying them, and the collection overload then
     * does the work, so both forms produce the same condition.
     */
    public final Car_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Car_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Car_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Car_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Car_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Car_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * For example, mLastInsertBetween(100, 200) targets rows with values from 100 through 200,
     * both ends included.
     */
    public Car_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Car_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Car_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Car_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Car_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Car_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Car_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Car_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Car_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Car_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Car_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Strings are compared as text, so in the Ge, Gt, Le and Lt forms "10" is less than "9" for
     * text values.
     */
    public Car_Deleter mPlateNumberEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "=", mPlateNumber);
    }

    public Car_Deleter mPlateNumberGe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">=", mPlateNumber);
    }

    /**
     * GLOB is case-sensitive and uses the * and ? wildcards. LIKE, by contrast, uses % and _ and
     * by default in SQLite ignores ASCII case.
     */
    public Car_Deleter mPlateNumberGlob(@NonNull String pattern) {
        return where(schema.mPlateNumber, "GLOB", pattern);
    }

    public Car_Deleter mPlateNumberGt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">", mPlateNumber);
    }

    public Car_Deleter mPlateNumberIn(@NonNull Collection<String> values) {
        return in(false, schema.mPlateNumber, values);
    }

    public final Car_Deleter mPlateNumberIn(@NonNull String... values) {
        return mPlateNumberIn(Arrays.asList(values));
    }

    public Car_Deleter mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    /**
     * Takes no value: the fragment, with its leading space, goes to the two-argument where.
     */
    public Car_Deleter mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }

    public Car_Deleter mPlateNumberLe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<=", mPlateNumber);
    }

    public Car_Deleter mPlateNumberLike(@NonNull String pattern) {
        return where(schema.mPlateNumber, "LIKE", pattern);
    }

    public Car_Deleter mPlateNumberLt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<", mPlateNumber);
    }

    /**
     * Under SQL rules, NULL plate numbers match neither <> nor the NOT IN, NOT LIKE or NOT GLOB
     * forms, so such rows are not targeted by these conditions. mPlateNumberIsNull reaches them.
     */
    public Car_Deleter mPlateNumberNotEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<>", mPlateNumber);
    }

    public Car_Deleter mPlateNumberNotGlob(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT GLOB", pattern);
    }

    public Car_Deleter mPlateNumberNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mPlateNumber, values);
    }

    public final Car_Deleter mPlateNumberNotIn(@NonNull String... values) {
        return mPlateNumberNotIn(Arrays.asList(values));
    }

    public Car_Deleter mPlateNumberNotLike(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT LIKE", pattern);
    }

    /**
     * The VIN conditions follow the plate number ones one for one, with the same text, pattern and
     * NULL rules.
     */
    public Car_Deleter mVinEq(@NonNull String mVin) {
        return where(schema.mVin, "=", mVin);
    }

    public Car_Deleter mVinGe(@NonNull String mVin) {
        return where(schema.mVin, ">=", mVin);
    }

    public Car_Deleter mVinGlob(@NonNull String pattern) {
        return where(schema.mVin, "GLOB", pattern);
    }

    public Car_Deleter mVinGt(@NonNull String mVin) {
        return where(schema.mVin, ">", mVin);
    }

    public Car_Deleter mVinIn(@NonNull Collection<String> values) {
        return in(false, schema.mVin, values);
    }

    public final Car_Deleter mVinIn(@NonNull String... values) {
        return mVinIn(Arrays.asList(values));
    }

    public Car_Deleter mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }

    public Car_Deleter mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }

    public Car_Deleter mVinLe(@NonNull String mVin) {
        return where(schema.mVin, "<=", mVin);
    }

    public Car_Deleter mVinLike(@NonNull String pattern) {
        return where(schema.mVin, "LIKE", pattern);
    }

    public Car_Deleter mVinLt(@NonNull String mVin) {
        return where(schema.mVin, "<", mVin);
    }

    public Car_Deleter mVinNotEq(@NonNull String mVin) {
        return where(schema.mVin, "<>", mVin);
    }

    public Car_Deleter mVinNotGlob(@NonNull String pattern) {
        return where(schema.mVin, "NOT GLOB", pattern);
    }

    public Car_Deleter mVinNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mVin, values);
    }

    public final Car_Deleter mVinNotIn(@NonNull String... values) {
        return mVinNotIn(Arrays.asList(values));
    }

    public Car_Deleter mVinNotLike(@NonNull String pattern) {
        return where(schema.mVin, "NOT LIKE", pattern);
    }

    /**
     * Returns the schema field, which the base class and the copy constructor read through this
     * method.
     */
    @NonNull
    @Override
    public Car_Schema getSchema() {
        return schema;
    }

    /**
     * Hands that to the base constructor and reuses its schema object, so the original and the
     * copy point at one schema.
     */
    public Car_Deleter(Car_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new deleter made by the copy constructor, sharing this one's schema.
     */
    @Override
    public Car_Deleter clone() {
        return new Car_Deleter(this);
    }

    /**
     * Starts a deleter from a Car_Relation, taking the schema from that relation.
     */
    public Car_Deleter(Car_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
