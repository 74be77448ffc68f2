/*
 * Builds typed filter predicates over CarUnique rows for Orma association conditions. Each
 * predicate method takes one column object from the held CarUnique_Schema, pairs it with an SQL
 * operator and a value, and passes them to the inherited where, whereBetween or in helpers. It
 * returns a CarUnique_AssociationCondition so calls can be chained. Date arguments are converted
 * to their Long form through BuiltInSerializers before they are handed on, while long and String
 * arguments are passed unchanged. The varargs overloads forward to the Collection versions, and
 * three constructors start a condition from a connection, from another condition, or from a
 * CarUnique_Relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

/**
 * Every predicate method reads its column from schema, so each constructor assigns schema right
 * after calling super, before any predicate can run.
 */
public class CarUnique_AssociationCondition extends AssociationCondition<CarUnique, CarUnique_AssociationCondition> {
    /**
     * Supplies the column objects for all predicates and is what getSchema returns. It is final,
     * so a condition keeps one schema for its whole life, and clone copies the same schema onward.
     */
    final CarUnique_Schema schema;

    /**
     * Starts a condition on the given connection. conn goes to the base class, and schema supplies
     * the columns that the predicate methods filter on.
     */
    public CarUnique_AssociationCondition(OrmaConnection conn, CarUnique_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Produces SQL BETWEEN, which includes both ends: mIdBetween(3, 7) keeps ids 3, 4, 5, 6 and 7.
     * The lower bound must come first, because mIdBetween(7, 3) matches no row.
     */
    public CarUnique_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Eq, NotEq, Gt, Ge, Lt and Le map to the operators =, <>, >, >=, < and <=. Here <> is the SQL
     * form of not-equal.
     */
    public CarUnique_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarUnique_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarUnique_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The leading false asks in() for IN. The matching NotIn method passes true to get NOT IN
     * instead. Any Collection is accepted, for example a Set of ids.
     */
    public CarUnique_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarUnique_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarUnique_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarUnique_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarUnique_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * mLastInsert is compared as a plain long, exactly like mId, with no conversion. Callers must
     * therefore pass values in the same unit the column already stores.
     */
    public CarUnique_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarUnique_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarUnique_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarUnique_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarUnique_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarUnique_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarUnique_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarUnique_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarUnique_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Both Dates are converted through BuiltInSerializers.s, so the range is tested on the stored
     * Long values rather than on Date objects. As with mIdBetween, both ends are inclusive.
     */
    public CarUnique_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public CarUnique_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public CarUnique_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public CarUnique_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * The Function1 converts each Date element to its Long form one at a time. This makes the IN
     * list hold the same kind of values the column stores.
     */
    public CarUnique_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Takes no value, because the operator text with its own leading space is the whole test.
     * IsNull and IsNotNull methods exist only for mModified, mPlateNumber and mVin.
     */
    public CarUnique_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public CarUnique_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public CarUnique_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public CarUnique_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public CarUnique_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public CarUnique_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Ordering comparisons such as Ge or Lt compare plates as text under the column's collation,
     * not as numbers. With SQLite's default binary collation, "10" sorts before "9".
     */
    public CarUnique_AssociationCondition mPlateNumberEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "=", mPlateNumber);
    }

    public CarUnique_AssociationCondition mPlateNumberGe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">=", mPlateNumber);
    }

    /**
     * GLOB uses SQLite's case-sensitive * and ? wildcards. For example, mPlateNumberGlob("AB*")
     * keeps only plates that start with uppercase AB.
     */
    public CarUnique_AssociationCondition mPlateNumberGlob(@NonNull String pattern) {
        return where(schema.mPlateNumber, "GLOB", pattern);
    }

    public CarUnique_AssociationCondition mPlateNumberGt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">", mPlateNumber);
    }

    public CarUnique_AssociationCondition mPlateNumberIn(@NonNull Collection<String> values) {
        return in(false, schema.mPlateNumber, values);
    }

    public CarUnique_AssociationCondition mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    public CarUnique_AssociationCondition mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }

    public CarUnique_AssociationCondition mPlateNumberLe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<=", mPlateNumber);
    }

    /**
     * LIKE uses the % and _ wildcards and, by SQLite default, ignores case for ASCII letters. So a
     * pattern of "ab%" also matches "AB12".
     */
    public CarUnique_AssociationCondition mPlateNumberLike(@NonNull String pattern) {
        return where(schema.mPlateNumber, "LIKE", pattern);
    }

    public CarUnique_AssociationCondition mPlateNumberLt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<", mPlateNumber);
    }

    public CarUnique_AssociationCondition mPlateNumberNotEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<>", mPlateNumber);
    }

    public CarUnique_AssociationCondition mPlateNumberNotGlob(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT GLOB", pattern);
    }

    public CarUnique_AssociationCondition mPlateNumberNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mPlateNumber, values);
    }

    public CarUnique_AssociationCondition mPlateNumberNotLike(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT LIKE", pattern);
    }

    /**
     * Unlike mPlateNumber and mVin, mRemoteId has no IsNull or IsNotNull method, so this class
     * offers no way to filter on a missing remote id.
     */
    public CarUnique_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public CarUnique_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public CarUnique_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public CarUnique_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public CarUnique_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public CarUnique_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public CarUnique_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public CarUnique_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public CarUnique_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public CarUnique_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public CarUnique_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public CarUnique_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public CarUnique_AssociationCondition mVinEq(@NonNull String mVin) {
        return where(schema.mVin, "=", mVin);
    }

    public CarUnique_AssociationCondition mVinGe(@NonNull String mVin) {
        return where(schema.mVin, ">=", mVin);
    }

    public CarUnique_AssociationCondition mVinGlob(@NonNull String pattern) {
        return where(schema.mVin, "GLOB", pattern);
    }

    public CarUnique_AssociationCondition mVinGt(@NonNull String mVin) {
        return where(schema.mVin, ">", mVin);
    }

    public CarUnique_AssociationCondition mVinIn(@NonNull Collection<String> values) {
        return in(false, schema.mVin, values);
    }

    public CarUnique_AssociationCondition mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }

    public CarUnique_AssociationCondition mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }

    public CarUnique_AssociationCondition mVinLe(@NonNull String mVin) {
        return where(schema.mVin, "<=", mVin);
    }

    public CarUnique_AssociationCondition mVinLike(@NonNull String pattern) {
        return where(schema.mVin, "LIKE", pattern);
    }

    public CarUnique_AssociationCondition mVinLt(@NonNull String mVin) {
        return where(schema.mVin, "<", mVin);
    }

    public CarUnique_AssociationCondition mVinNotEq(@NonNull String mVin) {
        return where(schema.mVin, "<>", mVin);
    }

    public CarUnique_AssociationCondition mVinNotGlob(@NonNull String pattern) {
        return where(schema.mVin, "NOT GLOB", pattern);
    }

    /**
     * A row whose mVin is NULL passes neither mVinIn nor mVinNotIn, because SQL comparisons with
     * NULL give unknown. Use mVinIsNull to reach such rows.
     */
    public CarUnique_AssociationCondition mVinNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mVin, values);
    }

    public CarUnique_AssociationCondition mVinNotLike(@NonNull String pattern) {
        return where(schema.mVin, "NOT LIKE", pattern);
    }

    @NonNull
    @Override
    public CarUnique_Schema getSchema() {
        return schema;
    }

    /**
     * Wraps the varargs array with Arrays.asList, which gives a fixed-size view rather than a
     * copy, and forwards to the Collection form. So mIdIn(1L, 2L) behaves like
     * mIdIn(Arrays.asList(1L, 2L)). Because these overloads are final, subclasses cannot change
     * that routing.
     */
    public final CarUnique_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarUnique_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final CarUnique_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarUnique_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each Date in the array is still converted by the Function1 in the Collection overload, so
     * callers do not need to serialize the Dates themselves.
     */
    public final CarUnique_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final CarUnique_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public final CarUnique_AssociationCondition mPlateNumberIn(@NonNull String... values) {
        return mPlateNumberIn(Arrays.asList(values));
    }

    public final CarUnique_AssociationCondition mPlateNumberNotIn(@NonNull String... values) {
        return mPlateNumberNotIn(Arrays.asList(values));
    }

    public final CarUnique_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public final CarUnique_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public final CarUnique_AssociationCondition mVinIn(@NonNull String... values) {
        return mVinIn(Arrays.asList(values));
    }

    public final CarUnique_AssociationCondition mVinNotIn(@NonNull String... values) {
        return mVinNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor used by clone. super(that) copies the base state, and the schema is taken
     * from that.getSchema() so the copy filters on the same columns.
     */
    public CarUnique_AssociationCondition(CarUnique_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarUnique_AssociationCondition clone() {
        return new CarUnique_AssociationCondition(this);
    }

    /**
     * Starts a condition from a CarUnique_Relation and reuses the relation's schema, so predicates
     * built here use the same column objects as that relation.
     */
    public CarUnique_AssociationCondition(CarUnique_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
