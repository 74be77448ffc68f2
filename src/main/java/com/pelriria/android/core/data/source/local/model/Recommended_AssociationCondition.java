/*
 * Builds typed WHERE filters on the Recommended table's columns for the Orma ORM, the SQLite
 * object mapper this package imports. Each filter method pairs one column from the shared
 * Recommended_Schema with an SQL operator and passes them to the inherited where, in or
 * whereBetween helpers, which return a condition of this same type, so calls can be chained.
 * Varargs overloads wrap their arguments with Arrays.asList and delegate to the Collection forms.
 * Instances come from a connection plus schema, from another condition (copy and clone), or from a
 * Recommended_Relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The suppression covers the raw and unchecked generic use inside the inherited Orma helpers,
 * which take columns and values of differing element types through one signature.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class Recommended_AssociationCondition extends AssociationCondition<Recommended, Recommended_AssociationCondition> {
    
    // Column handles come only from this schema, so every filter refers to the same table
    // definition; the copy and relation constructors take it from their source rather than
    // creating a new one.
    final Recommended_Schema schema;
    
    // The connection goes to the Orma base class, and the schema is kept here for the per-column
    // filter methods.
    public Recommended_AssociationCondition(OrmaConnection conn, @NonNull Recommended_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Returning the stored schema is what lets the copy constructor carry it over to a new
    // condition without touching the table definition.
    @NonNull
    @Override
    public Recommended_Schema getSchema() {
        return schema;
    }

    
    // Each filter returns the inherited helper's result, typed as this class, so several filters
    // can be chained into one condition.
    public Recommended_AssociationCondition mCountryEq(@NonNull String value) {
        return where(schema.mCountry, "=", value);
    }

    // The false flag selects IN; the NotIn forms pass true to the same helper for NOT IN, so only
    // that flag tells the two apart.
    public Recommended_AssociationCondition mCountryIn(@NonNull Collection<String> value) {
        return in(false, schema.mCountry, value);
    }

    // On a text column, >=, <=, > and < order by SQLite string comparison, not numeric value, so
    // "10" sorts before "9".
    public Recommended_AssociationCondition mCountryGe(@NonNull String value) {
        return where(schema.mCountry, ">=", value);
    }

    public Recommended_AssociationCondition mCountryLe(@NonNull String value) {
        return where(schema.mCountry, "<=", value);
    }

    // GLOB uses Unix-style wildcards * and ? and is case-sensitive in SQLite; for example,
    // mCountryGlob("U*") matches "US" but not "us".
    public Recommended_AssociationCondition mCountryGlob(@NonNull String value) {
        return where(schema.mCountry, "GLOB", value);
    }

    // LIKE uses % and _ as wildcards and, in SQLite by default, ignores case for ASCII letters, so
    // "us%" matches "US".
    public Recommended_AssociationCondition mCountryLike(@NonNull String value) {
        return where(schema.mCountry, "LIKE", value);
    }

    public Recommended_AssociationCondition mCountryGt(@NonNull String value) {
        return where(schema.mCountry, ">", value);
    }

    public Recommended_AssociationCondition mCountryLt(@NonNull String value) {
        return where(schema.mCountry, "<", value);
    }

    // Shares the in helper with mCountryIn; only the true negation flag differs.
    public Recommended_AssociationCondition mCountryNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mCountry, value);
    }

    // <> is the SQL not-equal operator, the same test as != in SQLite.
    public Recommended_AssociationCondition mCountryNotEq(@NonNull String value) {
        return where(schema.mCountry, "<>", value);
    }

    // The negated pattern operators are passed as whole strings, with NOT placed before GLOB or
    // LIKE.
    public Recommended_AssociationCondition mCountryNotGlob(@NonNull String value) {
        return where(schema.mCountry, "NOT GLOB", value);
    }

    public Recommended_AssociationCondition mCountryNotLike(@NonNull String value) {
        return where(schema.mCountry, "NOT LIKE", value);
    }

    // Arrays.asList wraps the varargs array as a fixed-size list, so calling it with no arguments
    // yields an empty list for the Collection overload.
    public final Recommended_AssociationCondition mCountryIn(@NonNull String... value) {
        return mCountryIn(Arrays.asList(value));
    }

    public final Recommended_AssociationCondition mCountryNotIn(@NonNull String... value) {
        return mCountryNotIn(Arrays.asList(value));
    }
    
    // These two forms pass no value: the operator text carries the whole test, leading space
    // included, and SQL NULL cannot be matched with = or <>.
    public Recommended_AssociationCondition mEnabledIsNull() {
        return where(schema.mEnabled, " IS NULL");
    }

    public Recommended_AssociationCondition mEnabledIsNotNull() {
        return where(schema.mEnabled, " IS NOT NULL");
    }

    // mEnabled takes boxed Boolean and is the only column here with IS NULL and IS NOT NULL tests,
    // while mOneWay takes primitive boolean and has none.
    public Recommended_AssociationCondition mEnabledEq(@NonNull Boolean value) {
        return where(schema.mEnabled, "=", value);
    }

    public Recommended_AssociationCondition mEnabledIn(@NonNull Collection<Boolean> value) {
        return in(false, schema.mEnabled, value);
    }

    // Ordering tests on a boolean column compare it as an ordered value; in SQLite booleans are
    // commonly stored as 0 and 1, so Gt(false) would then match only true rows.
    public Recommended_AssociationCondition mEnabledGe(@NonNull Boolean value) {
        return where(schema.mEnabled, ">=", value);
    }

    public Recommended_AssociationCondition mEnabledLe(@NonNull Boolean value) {
        return where(schema.mEnabled, "<=", value);
    }

    // mEnabled has no Between method, unlike the numeric columns mId, mLastInsert and mOrder.
    public Recommended_AssociationCondition mEnabledGt(@NonNull Boolean value) {
        return where(schema.mEnabled, ">", value);
    }

    public Recommended_AssociationCondition mEnabledLt(@NonNull Boolean value) {
        return where(schema.mEnabled, "<", value);
    }

    public Recommended_AssociationCondition mEnabledNotIn(@NonNull Collection<Boolean> value) {
        return in(true, schema.mEnabled, value);
    }

    public Recommended_AssociationCondition mEnabledNotEq(@NonNull Boolean value) {
        return where(schema.mEnabled, "<>", value);
    }

    public final Recommended_AssociationCondition mEnabledIn(@NonNull Boolean... value) {
        return mEnabledIn(Arrays.asList(value));
    }

    public final Recommended_AssociationCondition mEnabledNotIn(@NonNull Boolean... value) {
        return mEnabledNotIn(Arrays.asList(value));
    }
    
    // SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and start greater
    // than end matches nothing.
    public Recommended_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Recommended_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Recommended_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public Recommended_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Recommended_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Recommended_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Recommended_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    // Ids are primitive long in the single-value forms but boxed Long in collections, because Java
    // collections cannot hold primitives.
    public Recommended_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public Recommended_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public final Recommended_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public final Recommended_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }
    
    // mLastInsert follows the same long-valued pattern as mId, including the inclusive range:
    // mLastInsertBetween(100, 200) keeps 100 and 200.
    public Recommended_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Recommended_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Recommended_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public Recommended_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Recommended_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Recommended_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Recommended_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Recommended_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public Recommended_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final Recommended_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public final Recommended_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }
    
    // mOneWay takes primitive boolean, so a null comparison value cannot be passed here, unlike
    // the boxed mEnabled forms.
    public Recommended_AssociationCondition mOneWayEq(boolean value) {
        return where(schema.mOneWay, "=", value);
    }

    public Recommended_AssociationCondition mOneWayIn(@NonNull Collection<Boolean> value) {
        return in(false, schema.mOneWay, value);
    }

    // As with mEnabled, ordering operators on this boolean column compare its stored values in
    // order rather than testing truth.
    public Recommended_AssociationCondition mOneWayGe(boolean value) {
        return where(schema.mOneWay, ">=", value);
    }

    public Recommended_AssociationCondition mOneWayLe(boolean value) {
        return where(schema.mOneWay, "<=", value);
    }

    public Recommended_AssociationCondition mOneWayGt(boolean value) {
        return where(schema.mOneWay, ">", value);
    }

    public Recommended_AssociationCondition mOneWayLt(boolean value) {
        return where(schema.mOneWay, "<", value);
    }

    public Recommended_AssociationCondition mOneWayNotIn(@NonNull Collection<Boolean> value) {
        return in(true, schema.mOneWay, value);
    }

    public Recommended_AssociationCondition mOneWayNotEq(boolean value) {
        return where(schema.mOneWay, "<>", value);
    }

    public final Recommended_AssociationCondition mOneWayIn(@NonNull Boolean... value) {
        return mOneWayIn(Arrays.asList(value));
    }

    public final Recommended_AssociationCondition mOneWayNotIn(@NonNull Boolean... value) {
        return mOneWayNotIn(Arrays.asList(value));
    }
    
    // mOrder is int-valued; mOrderBetween(1, 3) matches orders 1, 2 and 3.
    public Recommended_AssociationCondition mOrderBetween(int start, int end) {
        return whereBetween(schema.mOrder, start, end);
    }

    public Recommended_AssociationCondition mOrderEq(int value) {
        return where(schema.mOrder, "=", value);
    }

    public Recommended_AssociationCondition mOrderIn(@NonNull Collection<Integer> value) {
        return in(false, schema.mOrder, value);
    }

    public Recommended_AssociationCondition mOrderGe(int value) {
        return where(schema.mOrder, ">=", value);
    }

    public Recommended_AssociationCondition mOrderLe(int value) {
        return where(schema.mOrder, "<=", value);
    }

    public Recommended_AssociationCondition mOrderGt(int value) {
        return where(schema.mOrder, ">", value);
    }

    public Recommended_AssociationCondition mOrderLt(int value) {
        return where(schema.mOrder, "<", value);
    }

    public Recommended_AssociationCondition mOrderNotIn(@NonNull Collection<Integer> value) {
        return in(true, schema.mOrder, value);
    }

    public Recommended_AssociationCondition mOrderNotEq(int value) {
        return where(schema.mOrder, "<>", value);
    }

    public final Recommended_AssociationCondition mOrderIn(@NonNull Integer... value) {
        return mOrderIn(Arrays.asList(value));
    }

    public final Recommended_AssociationCondition mOrderNotIn(@NonNull Integer... value) {
        return mOrderNotIn(Arrays.asList(value));
    }
    
    // mType gets the same full string operator set as mCountry, including GLOB, LIKE and their
    // negations.
    public Recommended_AssociationCondition mTypeEq(@NonNull String value) {
        return where(schema.mType, "=", value);
    }

    public Recommended_AssociationCondition mTypeIn(@NonNull Collection<String> value) {
        return in(false, schema.mType, value);
    }

    public Recommended_AssociationCondition mTypeGe(@NonNull String value) {
        return where(schema.mType, ">=", value);
    }

    public Recommended_AssociationCondition mTypeLe(@NonNull String value) {
        return where(schema.mType, "<=", value);
    }

    // For example, mTypeGlob("a?c") matches "abc" but not "ABC" or "abbc", since ? stands for
    // exactly one character.
    public Recommended_AssociationCondition mTypeGlob(@NonNull String value) {
        return where(schema.mType, "GLOB", value);
    }

    public Recommended_AssociationCondition mTypeLike(@NonNull String value) {
        return where(schema.mType, "LIKE", value);
    }

    public Recommended_AssociationCondition mTypeGt(@NonNull String value) {
        return where(schema.mType, ">", value);
    }

    public Recommended_AssociationCondition mTypeLt(@NonNull String value) {
        return where(schema.mType, "<", value);
    }

    public Recommended_AssociationCondition mTypeNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mType, value);
    }

    public Recommended_AssociationCondition mTypeNotEq(@NonNull String value) {
        return where(schema.mType, "<>", value);
    }

    public Recommended_AssociationCondition mTypeNotGlob(@NonNull String value) {
        return where(schema.mType, "NOT GLOB", value);
    }

    public Recommended_AssociationCondition mTypeNotLike(@NonNull String value) {
        return where(schema.mType, "NOT LIKE", value);
    }

    // Varargs forms are final, so subclasses cannot change the way they route to the Collection
    // overloads.
    public final Recommended_AssociationCondition mTypeIn(@NonNull String... value) {
        return mTypeIn(Arrays.asList(value));
    }

    public final Recommended_AssociationCondition mTypeNotIn(@NonNull String... value) {
        return mTypeNotIn(Arrays.asList(value));
    }
    
    // Copy constructor: the base class takes over the source condition's state and the schema is
    // read from the source, so the copy filters the same table.
    public Recommended_AssociationCondition(Recommended_AssociationCondition c) {
        super(c);
        schema = c.getSchema();
    }

    // Returns a copy built by the copy constructor, so a caller can branch a condition and add
    // further filters to the copy.
    @Override
    public Recommended_AssociationCondition clone() {
        return new Recommended_AssociationCondition(this);
    }
    
    // Builds a condition from a relation, sharing the relation's schema and letting the base class
    // derive the rest of its state from the relation.
    public Recommended_AssociationCondition(Recommended_Relation r) {
        super(r);
        schema = r.getSchema();
    }

}
