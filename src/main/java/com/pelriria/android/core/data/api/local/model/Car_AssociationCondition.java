/*
 * Builds a filter on Car rows, one column at a time, on top of the library's AssociationCondition
 * base. Each public condition method takes one column reference from the shared schema, pairs it
 * with an SQL operator and value, and passes both to an inherited helper: where for single
 * comparisons and pattern tests, whereBetween for ranges, and in for set membership. The id and
 * last-insert columns take long values, while plate number and VIN take strings and also offer
 * GLOB, LIKE and null tests. Every method returns the builder type, so conditions can be chained.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Car_AssociationCondition
        extends AssociationCondition<Car, Car_AssociationCondition> {
    /**
     * Every condition method reads its column reference from this one schema. Each constructor
     * sets it once and getSchema returns it, so copies made through the copy constructor share the
     * same instance.
     */
    final Car_Schema schema;

    public Car_AssociationCondition(OrmaConnection conn, Car_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SQL BETWEEN includes both ends and the bounds are not reordered here. mIdBetween(3, 7)
     * matches ids 3, 4, 5, 6 and 7, while mIdBetween(7, 3) matches none.
     */
    public Car_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Car_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Car_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Car_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag asks the inherited in helper for a plain IN test. The NotIn variants pass
     * true for NOT IN, and that flag is the only difference between each pair.
     */
    public Car_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the arguments with Arrays.asList, which gives a fixed-size view of the array, and
     * reuses the collection overload. So mIdIn(1L, 2L) builds the same test as
     * mIdIn(Arrays.asList(1L, 2L)).
     */
    public final Car_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Car_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Car_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Car_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Car_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Car_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Car_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // This is the same inclusive range as the id version. For example, mLastInsertBetween(100,
        // 200) keeps rows whose value is 100, 200 or anything in between.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Car_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Car_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Car_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Car_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Car_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Car_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Car_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Car_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Car_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Car_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * String arguments are compared as text, so in the Ge, Gt, Le and Lt forms "10" sorts before
     * "9" for text values.
     */
    public Car_AssociationCondition mPlateNumberEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "=", mPlateNumber);
    }

    public Car_AssociationCondition mPlateNumberGe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">=", mPlateNumber);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards: * matches any run of characters and ? matches
     * exactly one. So "AB*" matches "AB123" but not "ab123".
     */
    public Car_AssociationCondition mPlateNumberGlob(@NonNull String pattern) {
        return where(schema.mPlateNumber, "GLOB", pattern);
    }

    public Car_AssociationCondition mPlateNumberGt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">", mPlateNumber);
    }

    public Car_AssociationCondition mPlateNumberIn(@NonNull Collection<String> values) {
        return in(false, schema.mPlateNumber, values);
    }

    public final Car_AssociationCondition mPlateNumberIn(@NonNull String... values) {
        return mPlateNumberIn(Arrays.asList(values));
    }

    /**
     * The operator fragment carries its own leading space and needs no value, so the two-argument
     * where is used and there is nothing to compare against.
     */
    public Car_AssociationCondition mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    public Car_AssociationCondition mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }

    public Car_AssociationCondition mPlateNumberLe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<=", mPlateNumber);
    }

    /**
     * LIKE uses % and _ as wildcards and, by default in SQLite, ignores case for ASCII letters,
     * unlike the Glob forms.
     */
    public Car_AssociationCondition mPlateNumberLike(@NonNull String pattern) {
        return where(schema.mPlateNumber, "LIKE", pattern);
    }

    public Car_AssociationCondition mPlateNumberLt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<", mPlateNumber);
    }

    /**
     * A row whose plate number is NULL matches neither = nor <> under SQL rules, nor the NOT LIKE,
     * NOT GLOB or NOT IN forms. Only mPlateNumberIsNull reaches those rows.
     */
    public Car_AssociationCondition mPlateNumberNotEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<>", mPlateNumber);
    }

    public Car_AssociationCondition mPlateNumberNotGlob(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT GLOB", pattern);
    }

    public Car_AssociationCondition mPlateNumberNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mPlateNumber, values);
    }

    public final Car_AssociationCondition mPlateNumberNotIn(@NonNull String... values) {
        return mPlateNumberNotIn(Arrays.asList(values));
    }

    public Car_AssociationCondition mPlateNumberNotLike(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT LIKE", pattern);
    }

    /**
     * The VIN conditions mirror the plate number ones one for one, with the same text-ordering,
     * pattern and NULL rules.
     */
    public Car_AssociationCondition mVinEq(@NonNull String mVin) {
        return where(schema.mVin, "=", mVin);
    }

    public Car_AssociationCondition mVinGe(@NonNull String mVin) {
        return where(schema.mVin, ">=", mVin);
    }

    public Car_AssociationCondition mVinGlob(@NonNull String pattern) {
        return where(schema.mVin, "GLOB", pattern);
    }

    public Car_AssociationCondition mVinGt(@NonNull String mVin) {
        return where(schema.mVin, ">", mVin);
    }

    public Car_AssociationCondition mVinIn(@NonNull Collection<String> values) {
        return in(false, schema.mVin, values);
    }

    public final Car_AssociationCondition mVinIn(@NonNull String... values) {
        return mVinIn(Arrays.asList(values));
    }

    public Car_AssociationCondition mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }

    public Car_AssociationCondition mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }

    public Car_AssociationCondition mVinLe(@NonNull String mVin) {
        return where(schema.mVin, "<=", mVin);
    }

    public Car_AssociationCondition mVinLike(@NonNull String pattern) {
        return where(schema.mVin, "LIKE", pattern);
    }

    public Car_AssociationCondition mVinLt(@NonNull String mVin) {
        return where(schema.mVin, "<", mVin);
    }

    public Car_AssociationCondition mVinNotEq(@NonNull String mVin) {
        return where(schema.mVin, "<>", mVin);
    }

    public Car_AssociationCondition mVinNotGlob(@NonNull String pattern) {
        return where(schema.mVin, "NOT GLOB", pattern);
    }

    public Car_AssociationCondition mVinNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mVin, values);
    }

    public final Car_AssociationCondition mVinNotIn(@NonNull String... values) {
        return mVinNotIn(Arrays.asList(values));
    }

    public Car_AssociationCondition mVinNotLike(@NonNull String pattern) {
        return where(schema.mVin, "NOT LIKE", pattern);
    }

    /**
     * Gives the base class and the copy constructor access to the schema. It returns non-null as
     * long as the constructor received a non-null schema.
     */
    @NonNull
    @Override
    public Car_Schema getSchema() {
        return schema;
    }

    /**
     * Hands that to the base constructor and takes the same schema object from it, so the copy and
     * the original refer to one schema.
     */
    public Car_AssociationCondition(Car_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new object made by the copy constructor, so the clone's schema field is assigned
     * explicitly from this instance.
     */
    @Override
    public Car_AssociationCondition clone() {
        return new Car_AssociationCondition(this);
    }

    /**
     * Builds a condition from a Car_Relation, taking the schema from that relation instead of from
     * an argument.
     */
    public Car_AssociationCondition(Car_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
