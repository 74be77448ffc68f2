/*
 * Builds WHERE conditions over the Car table's mId, mLastInsert, mPlateNumber and mVin columns for
 * an association query. Each filter passes a column object from the held Car_Schema, an SQL
 * operator and the value to the inherited where, whereBetween or in helper, then returns a
 * Car_AssociationCondition, so calls chain and their conditions combine. An instance starts from a
 * connection plus schema, from another condition, or from a Car_Relation; the last two read the
 * schema back through getSchema and cast it, so it must be a Car_Schema. clone goes through the
 * copy constructor, so a copy keeps the same schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Car_AssociationCondition extends AssociationCondition<Car, Car_AssociationCondition> {

    /**
     * Source of the column objects that every filter below names; set once in each constructor and
     * returned unchanged by getSchema.
     */
    final Car_Schema schema;

    public Car_AssociationCondition(OrmaConnection conn, Car_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Car_Schema getSchema() {
        return schema;
    }

    /**
     * Builds the copy with the copy constructor instead of Object.clone, so the result is a new
     * Car_AssociationCondition with the same schema plus whatever the superclass copy constructor
     * carries over.
     */
    @Override
    public Car_AssociationCondition clone() {
        return new Car_AssociationCondition(this);
    }

    /**
     * The cast always holds for a Car_AssociationCondition, because its getSchema returns the
     * Car_Schema field.
     */
    public Car_AssociationCondition(Car_AssociationCondition old) {
        super(old);
        this.schema = (Car_Schema) old.getSchema();
    }

    /**
     * Throws ClassCastException if the relation's getSchema returns anything other than a
     * Car_Schema.
     */
    public Car_AssociationCondition(Car_Relation rel) {
        super(rel);
        this.schema = (Car_Schema) rel.getSchema();
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(5, 9) keeps ids 5, 6, 7, 8 and 9; with start
     * greater than end no row matches.
     */
    public Car_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }


    public Car_AssociationCondition mIdEq(long v) {
        return where(schema.mId, "=", v);
    }


    public Car_AssociationCondition mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }


    public Car_AssociationCondition mIdGt(long v) {
        return where(schema.mId, ">", v);
    }


    /**
     * The boolean passed to in chooses the form: false here gives IN, and the NotIn variants pass
     * true to get NOT IN.
     */
    public Car_AssociationCondition mIdIn(@NonNull Collection<Long> vs) {
        return in(false, schema.mId, vs);
    }

    /**
     * Varargs form: wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L) builds the
     * same condition as the Collection form given a list of 1 and 2. Being final, it cannot be
     * overridden, and the Collection form is the only one a subclass can change.
     */
    public final Car_AssociationCondition mIdIn(@NonNull Long... vs) {
        return mIdIn(Arrays.asList(vs));
    }

    public Car_AssociationCondition mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }


    public Car_AssociationCondition mIdLt(long v) {
        return where(schema.mId, "<", v);
    }


    /**
     * <> is SQL's not-equal operator, so mIdNotEq(3) keeps every row whose id differs from 3.
     */
    public Car_AssociationCondition mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }


    public Car_AssociationCondition mIdNotIn(@NonNull Collection<Long> vs) {
        return in(true, schema.mId, vs);
    }

    public final Car_AssociationCondition mIdNotIn(@NonNull Long... vs) {
        return mIdNotIn(Arrays.asList(vs));
    }


    /**
     * Same inclusive range rule as mIdBetween, applied to mLastInsert: mLastInsertBetween(100,
     * 200) keeps both 100 and 200.
     */
    public Car_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }


    public Car_AssociationCondition mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }


    public Car_AssociationCondition mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }


    public Car_AssociationCondition mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }


    public Car_AssociationCondition mLastInsertIn(@NonNull Collection<Long> vs) {
        return in(false, schema.mLastInsert, vs);
    }

    public final Car_AssociationCondition mLastInsertIn(@NonNull Long... vs) {
        return mLastInsertIn(Arrays.asList(vs));
    }

    public Car_AssociationCondition mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }


    public Car_AssociationCondition mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }


    public Car_AssociationCondition mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }


    public Car_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> vs) {
        return in(true, schema.mLastInsert, vs);
    }

    public final Car_AssociationCondition mLastInsertNotIn(@NonNull Long... vs) {
        return mLastInsertNotIn(Arrays.asList(vs));
    }


    public Car_AssociationCondition mPlateNumberEq(@NonNull String v) {
        return where(schema.mPlateNumber, "=", v);
    }


    public Car_AssociationCondition mPlateNumberGe(@NonNull String v) {
        return where(schema.mPlateNumber, ">=", v);
    }


    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards, so mPlateNumberGlob("AB*")
     * matches "AB123" but not "ab123".
     */
    public Car_AssociationCondition mPlateNumberGlob(@NonNull String v) {
        return where(schema.mPlateNumber, "GLOB", v);
    }


    public Car_AssociationCondition mPlateNumberGt(@NonNull String v) {
        return where(schema.mPlateNumber, ">", v);
    }


    public Car_AssociationCondition mPlateNumberIn(@NonNull Collection<String> vs) {
        return in(false, schema.mPlateNumber, vs);
    }

    public final Car_AssociationCondition mPlateNumberIn(@NonNull String... vs) {
        return mPlateNumberIn(Arrays.asList(vs));
    }

    /**
     * Uses the where overload with no value: the operator string, including its leading space, is
     * the entire predicate and nothing is bound.
     */
    public Car_AssociationCondition mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }


    public Car_AssociationCondition mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }


    public Car_AssociationCondition mPlateNumberLe(@NonNull String v) {
        return where(schema.mPlateNumber, "<=", v);
    }


    /**
     * LIKE uses % and _ as wildcards and, in SQLite by default, ignores ASCII case, unlike Glob:
     * mPlateNumberLike("ab%") also matches "AB123".
     */
    public Car_AssociationCondition mPlateNumberLike(@NonNull String v) {
        return where(schema.mPlateNumber, "LIKE", v);
    }


    public Car_AssociationCondition mPlateNumberLt(@NonNull String v) {
        return where(schema.mPlateNumber, "<", v);
    }


    /**
     * A row with a NULL plate number matches neither mPlateNumberEq nor mPlateNumberNotEq, since
     * <> against NULL yields NULL, not true.
     */
    public Car_AssociationCondition mPlateNumberNotEq(@NonNull String v) {
        return where(schema.mPlateNumber, "<>", v);
    }


    public Car_AssociationCondition mPlateNumberNotGlob(@NonNull String v) {
        return where(schema.mPlateNumber, "NOT GLOB", v);
    }


    public Car_AssociationCondition mPlateNumberNotIn(@NonNull Collection<String> vs) {
        return in(true, schema.mPlateNumber, vs);
    }

    public final Car_AssociationCondition mPlateNumberNotIn(@NonNull String... vs) {
        return mPlateNumberNotIn(Arrays.asList(vs));
    }

    public Car_AssociationCondition mPlateNumberNotLike(@NonNull String v) {
        return where(schema.mPlateNumber, "NOT LIKE", v);
    }


    /**
     * The mVin filters repeat the mPlateNumber set operator for operator, with the same GLOB, LIKE
     * and NULL rules.
     */
    public Car_AssociationCondition mVinEq(@NonNull String v) {
        return where(schema.mVin, "=", v);
    }


    public Car_AssociationCondition mVinGe(@NonNull String v) {
        return where(schema.mVin, ">=", v);
    }


    public Car_AssociationCondition mVinGlob(@NonNull String v) {
        return where(schema.mVin, "GLOB", v);
    }


    public Car_AssociationCondition mVinGt(@NonNull String v) {
        return where(schema.mVin, ">", v);
    }


    public Car_AssociationCondition mVinIn(@NonNull Collection<String> vs) {
        return in(false, schema.mVin, vs);
    }

    public final Car_AssociationCondition mVinIn(@NonNull String... vs) {
        return mVinIn(Arrays.asList(vs));
    }

    public Car_AssociationCondition mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }


    public Car_AssociationCondition mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }


    public Car_AssociationCondition mVinLe(@NonNull String v) {
        return where(schema.mVin, "<=", v);
    }


    public Car_AssociationCondition mVinLike(@NonNull String v) {
        return where(schema.mVin, "LIKE", v);
    }


    public Car_AssociationCondition mVinLt(@NonNull String v) {
        return where(schema.mVin, "<", v);
    }


    public Car_AssociationCondition mVinNotEq(@NonNull String v) {
        return where(schema.mVin, "<>", v);
    }


    public Car_AssociationCondition mVinNotGlob(@NonNull String v) {
        return where(schema.mVin, "NOT GLOB", v);
    }


    public Car_AssociationCondition mVinNotIn(@NonNull Collection<String> vs) {
        return in(true, schema.mVin, vs);
    }

    public final Car_AssociationCondition mVinNotIn(@NonNull String... vs) {
        return mVinNotIn(Arrays.asList(vs));
    }

    public Car_AssociationCondition mVinNotLike(@NonNull String v) {
        // NOT LIKE, like NOT GLOB and <>, leaves out rows whose VIN is NULL, because the
        // comparison gives NULL rather than true for them.
        return where(schema.mVin, "NOT LIKE", v);
    }


}
