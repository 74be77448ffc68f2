/*
 * Adds row filters on the Coupon table's columns (mId, mLastInsert, mModified, mRemoteId, modelId)
 * to an Orma condition that callers build by chaining calls. Each filter method passes a column
 * descriptor from the stored schema, an SQL operator and a value to the inherited where,
 * whereBetween or in helper. It then casts the result back to this class, so the column-specific
 * methods stay available for the next call. The mModified methods turn each java.util.Date into
 * the Long produced by BuiltInSerializers.serializeDate before it reaches the query. All three
 * constructors fill the single schema field that every filter method reads.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

public class Coupon_AssociationCondition extends AssociationCondition<Coupon, Coupon_AssociationCondition> {
    /**
     * Column descriptors read by every filter method; final, so each constructor must assign it
     * exactly once.
     */
    final Coupon_Schema schema;

    /**
     * Starts a fresh condition on the given connection, using the schema supplied by the caller.
     */
    public Coupon_AssociationCondition(OrmaConnection conn, Coupon_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: passes condition to the base constructor and reuses its schema through
     * getSchema, so the copy filters on the same columns.
     */
    public Coupon_AssociationCondition(Coupon_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    @Override
    @NonNull
    public Coupon_Schema getSchema() {
        return schema;
    }

    /**
     * Returns a new instance made by the copy constructor rather than by Object.clone, so the
     * final schema field is set through a normal constructor.
     */
    @Override
    public Coupon_AssociationCondition clone() {
        return new Coupon_AssociationCondition(this);
    }

    /**
     * Builds a condition from a Coupon_Relation and takes the relation's schema, so both refer to
     * the same column descriptors.
     */
    public Coupon_AssociationCondition(Coupon_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * BETWEEN includes both ends: mIdBetween(10, 20) keeps ids 10 through 20, while a min above
     * max, such as (20, 10), keeps no rows.
     */
    public Coupon_AssociationCondition mIdBetween(long min, long max) {
        return (Coupon_AssociationCondition) whereBetween(schema.mId, min, max);
    }

    /**
     * Equality on the long id; mIdNotEq below uses the SQL '<>' operator for the opposite test.
     */
    public Coupon_AssociationCondition mIdEq(long value) {
        return (Coupon_AssociationCondition) where(schema.mId , "=", value);
    }

    public Coupon_AssociationCondition mIdGe(long value) {
        return (Coupon_AssociationCondition) where(schema.mId , ">=", value);
    }

    public Coupon_AssociationCondition mIdGt(long value) {
        return (Coupon_AssociationCondition) where(schema.mId , ">", value);
    }

    /**
     * The first argument false makes the helper build IN; the NotIn variants pass true to get NOT
     * IN.
     */
    public Coupon_AssociationCondition mIdIn(@NonNull Collection<Long> items) {
        return (Coupon_AssociationCondition) in(false, schema.mId, items);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, a fixed-size view of it, and delegates
     * to the Collection overload.
     */
    public final Coupon_AssociationCondition mIdIn(@NonNull Long... items) {
        return mIdIn(Arrays.asList(items));
    }

    public Coupon_AssociationCondition mIdLe(long value) {
        return (Coupon_AssociationCondition) where(schema.mId , "<=", value);
    }

    public Coupon_AssociationCondition mIdLt(long value) {
        return (Coupon_AssociationCondition) where(schema.mId , "<", value);
    }

    public Coupon_AssociationCondition mIdNotEq(long value) {
        return (Coupon_AssociationCondition) where(schema.mId , "<>", value);
    }

    public Coupon_AssociationCondition mIdNotIn(@NonNull Collection<Long> items) {
        return (Coupon_AssociationCondition) in(true, schema.mId, items);
    }

    public final Coupon_AssociationCondition mIdNotIn(@NonNull Long... items) {
        return mIdNotIn(Arrays.asList(items));
    }

    /**
     * mLastInsert filters bind the raw long values with no conversion, unlike the Date-based
     * mModified filters below.
     */
    public Coupon_AssociationCondition mLastInsertBetween(long min, long max) {
        return (Coupon_AssociationCondition) whereBetween(schema.mLastInsert, min, max);
    }

    public Coupon_AssociationCondition mLastInsertEq(long value) {
        return (Coupon_AssociationCondition) where(schema.mLastInsert , "=", value);
    }

    public Coupon_AssociationCondition mLastInsertGe(long value) {
        return (Coupon_AssociationCondition) where(schema.mLastInsert , ">=", value);
    }

    public Coupon_AssociationCondition mLastInsertGt(long value) {
        return (Coupon_AssociationCondition) where(schema.mLastInsert , ">", value);
    }

    public Coupon_AssociationCondition mLastInsertIn(@NonNull Collection<Long> items) {
        return (Coupon_AssociationCondition) in(false, schema.mLastInsert, items);
    }

    public final Coupon_AssociationCondition mLastInsertIn(@NonNull Long... items) {
        return mLastInsertIn(Arrays.asList(items));
    }

    public Coupon_AssociationCondition mLastInsertLe(long value) {
        return (Coupon_AssociationCondition) where(schema.mLastInsert , "<=", value);
    }

    public Coupon_AssociationCondition mLastInsertLt(long value) {
        return (Coupon_AssociationCondition) where(schema.mLastInsert , "<", value);
    }

    public Coupon_AssociationCondition mLastInsertNotEq(long value) {
        return (Coupon_AssociationCondition) where(schema.mLastInsert , "<>", value);
    }

    public Coupon_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> items) {
        return (Coupon_AssociationCondition) in(true, schema.mLastInsert, items);
    }

    public final Coupon_AssociationCondition mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /**
     * Dates are turned into the stored form with BuiltInSerializers.serializeDate, so both bounds compare the
     * same way stored values do. Both ends are inclusive.
     */
    public Coupon_AssociationCondition mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        return (Coupon_AssociationCondition) whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    /**
     * Compares the column with serializeDate(value), never with the Date object itself, so the
     * value has the same form as stored values.
     */
    public Coupon_AssociationCondition mModifiedEq(@NonNull java.util.Date value) {
        return (Coupon_AssociationCondition) where(schema.mModified , "=", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_AssociationCondition mModifiedGe(@NonNull java.util.Date value) {
        return (Coupon_AssociationCondition) where(schema.mModified , ">=", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_AssociationCondition mModifiedGt(@NonNull java.util.Date value) {
        return (Coupon_AssociationCondition) where(schema.mModified , ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * A Collection of Dates cannot be bound as it is, so a Function1 goes to the helper and turns
     * each element into its serialized Long.
     */
    public Coupon_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> items) {
        return (Coupon_AssociationCondition) in(false, schema.mModified,
                                                items,
                                                new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date v) {
                    return BuiltInSerializers.serializeDate(v);
                }
            });
    }

    public final Coupon_AssociationCondition mModifiedIn(@NonNull java.util.Date... items) {
        return mModifiedIn(Arrays.asList(items));
    }

    /**
     * mModified is the only column here with null checks; the operator string carries its own
     * leading space and binds no value, so no argument is taken.
     */
    public Coupon_AssociationCondition mModifiedIsNotNull() {
        return (Coupon_AssociationCondition) where(schema.mModified , " IS NOT NULL");
    }

    /**
     * Needed because an Eq test cannot find empty values: in SQL, '= NULL' is never true.
     */
    public Coupon_AssociationCondition mModifiedIsNull() {
        return (Coupon_AssociationCondition) where(schema.mModified , " IS NULL");
    }

    public Coupon_AssociationCondition mModifiedLe(@NonNull java.util.Date value) {
        return (Coupon_AssociationCondition) where(schema.mModified , "<=", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_AssociationCondition mModifiedLt(@NonNull java.util.Date value) {
        return (Coupon_AssociationCondition) where(schema.mModified , "<", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_AssociationCondition mModifiedNotEq(@NonNull java.util.Date value) {
        return (Coupon_AssociationCondition) where(schema.mModified , "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Same per-element Date conversion as mModifiedIn, with true selecting NOT IN.
     */
    public Coupon_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> items) {
        return (Coupon_AssociationCondition) in(true, schema.mModified,
                                                items,
                                                new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date v) {
                    return BuiltInSerializers.serializeDate(v);
                }
            });
    }

    public final Coupon_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... items) {
        return mModifiedNotIn(Arrays.asList(items));
    }

    /**
     * mRemoteId is compared as text, and the String argument is bound as given, without
     * conversion.
     */
    public Coupon_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.mRemoteId , "=", value);
    }

    public Coupon_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.mRemoteId , ">=", value);
    }

    /**
     * GLOB is SQLite's case-sensitive pattern match with * and ? wildcards: mRemoteIdGlob("AB*")
     * matches "ABC" but not "abc".
     */
    public Coupon_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.mRemoteId , "GLOB", value);
    }

    public Coupon_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.mRemoteId , ">", value);
    }

    public Coupon_AssociationCondition mRemoteIdIn(@NonNull Collection<String> items) {
        return (Coupon_AssociationCondition) in(false, schema.mRemoteId, items);
    }

    public final Coupon_AssociationCondition mRemoteIdIn(@NonNull String... items) {
        return mRemoteIdIn(Arrays.asList(items));
    }

    public Coupon_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.mRemoteId , "<=", value);
    }

    /**
     * LIKE uses % and _ wildcards and, in SQLite's default setup, ignores ASCII case, so "ab%"
     * also matches "ABC".
     */
    public Coupon_AssociationCondition mRemoteIdLike(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.mRemoteId , "LIKE", value);
    }

    public Coupon_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.mRemoteId , "<", value);
    }

    public Coupon_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.mRemoteId , "<>", value);
    }

    /**
     * Negated GLOB; a row whose mRemoteId is NULL matches neither Glob nor NotGlob, because SQL
     * comparisons with NULL are never true.
     */
    public Coupon_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.mRemoteId , "NOT GLOB", value);
    }

    public Coupon_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> items) {
        return (Coupon_AssociationCondition) in(true, schema.mRemoteId, items);
    }

    public final Coupon_AssociationCondition mRemoteIdNotIn(@NonNull String... items) {
        return mRemoteIdNotIn(Arrays.asList(items));
    }

    public Coupon_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.mRemoteId , "NOT LIKE", value);
    }

    /**
     * modelId gets the same set of text filters as mRemoteId, each passing the schema column with
     * its operator.
     */
    public Coupon_AssociationCondition modelIdEq(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.modelId , "=", value);
    }

    public Coupon_AssociationCondition modelIdGe(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.modelId , ">=", value);
    }

    public Coupon_AssociationCondition modelIdGlob(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.modelId , "GLOB", value);
    }

    public Coupon_AssociationCondition modelIdGt(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.modelId , ">", value);
    }

    /**
     * The false flag gives IN over the given strings; each one is compared for exact equality,
     * with no wildcard handling.
     */
    public Coupon_AssociationCondition modelIdIn(@NonNull Collection<String> items) {
        return (Coupon_AssociationCondition) in(false, schema.modelId, items);
    }

    public final Coupon_AssociationCondition modelIdIn(@NonNull String... items) {
        return modelIdIn(Arrays.asList(items));
    }

    public Coupon_AssociationCondition modelIdLe(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.modelId , "<=", value);
    }

    public Coupon_AssociationCondition modelIdLike(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.modelId , "LIKE", value);
    }

    public Coupon_AssociationCondition modelIdLt(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.modelId , "<", value);
    }

    public Coupon_AssociationCondition modelIdNotEq(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.modelId , "<>", value);
    }

    public Coupon_AssociationCondition modelIdNotGlob(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.modelId , "NOT GLOB", value);
    }

    public Coupon_AssociationCondition modelIdNotIn(@NonNull Collection<String> items) {
        return (Coupon_AssociationCondition) in(true, schema.modelId, items);
    }

    public final Coupon_AssociationCondition modelIdNotIn(@NonNull String... items) {
        return modelIdNotIn(Arrays.asList(items));
    }

    /**
     * NOT LIKE keeps the LIKE case rules, so modelIdNotLike("ab%") also excludes "ABC".
     */
    public Coupon_AssociationCondition modelIdNotLike(@NonNull String value) {
        return (Coupon_AssociationCondition) where(schema.modelId , "NOT LIKE", value);
    }
}
