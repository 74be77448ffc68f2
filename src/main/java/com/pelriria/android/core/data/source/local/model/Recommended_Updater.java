/*
 * Builds one update on the Recommended table by chaining calls on a single object. Value setters
 * put column values into the inherited contents map, keyed by the backticked column name.
 * Condition methods add WHERE terms through where, whereBetween or in, using column objects from
 * the held schema. Every method returns this, so calls chain and their effects build up on the
 * same instance. Three constructors exist: one from a connection and schema, one copying another
 * updater (used by clone), and one from a Recommended_Relation, which takes the relation's schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Recommended_Updater extends RxUpdater<Recommended, Recommended_Updater> {
    /**
     * Column metadata used by every condition method; it is final and set by each constructor,
     * from the argument or from the parent's getSchema().
     */
    final Recommended_Schema schema;

    public Recommended_Updater(RxOrmaConnection conn, Recommended_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    /**
     * Passing false to in builds an IN test on the country column; the NotIn variants pass true
     * for NOT IN.
     */
    public Recommended_Updater mCountryIn(@NonNull Collection<String> values) {
        return in(false, schema.mCountry, values);
    }
    /**
     * The varargs overload wraps the array with Arrays.asList, a fixed-size view over it, and
     * defers to the Collection version.
     */
    public final Recommended_Updater mCountryIn(@NonNull String... values) {
        return mCountryIn(Arrays.asList(values));
    }
    public Recommended_Updater mCountryNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mCountry, values);
    }
    public final Recommended_Updater mCountryNotIn(@NonNull String... values) {
        return mCountryNotIn(Arrays.asList(values));
    }
    /**
     * Unlike the other setters this one accepts null: null writes SQL NULL through putNull, and
     * any other value is stored as the Boolean.
     */
    public Recommended_Updater mEnabled(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`enabled`");
        } else {
            contents.put("`enabled`", value);
        }
        return this;
    }
    /**
     * The Boolean, Long and Integer IN and NOT IN methods below follow the same false/true pattern
     * as the country pair, each on its own schema column.
     */
    public Recommended_Updater mEnabledIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.mEnabled, values);
    }
    public final Recommended_Updater mEnabledIn(@NonNull Boolean... values) {
        return mEnabledIn(Arrays.asList(values));
    }
    public Recommended_Updater mEnabledNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.mEnabled, values);
    }
    public final Recommended_Updater mEnabledNotIn(@NonNull Boolean... values) {
        return mEnabledNotIn(Arrays.asList(values));
    }
    public Recommended_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    public final Recommended_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public Recommended_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public final Recommended_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    public Recommended_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final Recommended_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public Recommended_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public final Recommended_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    public Recommended_Updater mOneWayIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.mOneWay, values);
    }
    public final Recommended_Updater mOneWayIn(@NonNull Boolean... values) {
        return mOneWayIn(Arrays.asList(values));
    }
    public Recommended_Updater mOneWayNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.mOneWay, values);
    }
    public final Recommended_Updater mOneWayNotIn(@NonNull Boolean... values) {
        return mOneWayNotIn(Arrays.asList(values));
    }
    public Recommended_Updater mOrderIn(@NonNull Collection<Integer> values) {
        return in(false, schema.mOrder, values);
    }
    public final Recommended_Updater mOrderIn(@NonNull Integer... values) {
        return mOrderIn(Arrays.asList(values));
    }
    public Recommended_Updater mOrderNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.mOrder, values);
    }
    public final Recommended_Updater mOrderNotIn(@NonNull Integer... values) {
        return mOrderNotIn(Arrays.asList(values));
    }
    public Recommended_Updater mTypeIn(@NonNull Collection<String> values) {
        return in(false, schema.mType, values);
    }
    public final Recommended_Updater mTypeIn(@NonNull String... values) {
        return mTypeIn(Arrays.asList(values));
    }
    public Recommended_Updater mTypeNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mType, values);
    }
    public final Recommended_Updater mTypeNotIn(@NonNull String... values) {
        return mTypeNotIn(Arrays.asList(values));
    }
    @NonNull
    @Override
    public Recommended_Schema getSchema() {
        return schema;
    }

    /**
     * Returns a separate updater built by the copy constructor, so later chained calls on the copy
     * leave this instance untouched.
     */
    @Override
    public Recommended_Updater clone() {
        return new Recommended_Updater(this);
    }

    /**
     * Copy constructor; super(parent) carries over the parent's state, and the schema comes from
     * parent.getSchema() rather than from a field read.
     */
    public Recommended_Updater(Recommended_Updater parent) {
        super(parent);
        this.schema = parent.getSchema();
    }

    /**
     * Writes the value under the backticked key "`country`"; the backticks quote the column name
     * as an SQL identifier.
     */
    public Recommended_Updater mCountry(@NonNull String value) {
        contents.put("`country`", value);
        return this;
    }
    public Recommended_Updater mCountryEq(@NonNull String value) {
        return where(schema.mCountry, "=", value);
    }
    public Recommended_Updater mCountryGe(@NonNull String value) {
        return where(schema.mCountry, ">=", value);
    }
    /**
     * GLOB is SQLite's case-sensitive pattern match using * and ?; the Like methods use LIKE with
     * % and _, which is case-insensitive for ASCII by default.
     */
    public Recommended_Updater mCountryGlob(@NonNull String value) {
        return where(schema.mCountry, "GLOB", value);
    }
    public Recommended_Updater mCountryGt(@NonNull String value) {
        return where(schema.mCountry, ">", value);
    }
    public Recommended_Updater mCountryLe(@NonNull String value) {
        return where(schema.mCountry, "<=", value);
    }
    public Recommended_Updater mCountryLike(@NonNull String value) {
        return where(schema.mCountry, "LIKE", value);
    }
    public Recommended_Updater mCountryLt(@NonNull String value) {
        return where(schema.mCountry, "<", value);
    }
    public Recommended_Updater mCountryNotEq(@NonNull String value) {
        return where(schema.mCountry, "<>", value);
    }
    public Recommended_Updater mCountryNotGlob(@NonNull String value) {
        return where(schema.mCountry, "NOT GLOB", value);
    }
    public Recommended_Updater mCountryNotLike(@NonNull String value) {
        return where(schema.mCountry, "NOT LIKE", value);
    }
    public Recommended_Updater mEnabledEq(@NonNull Boolean value) {
        return where(schema.mEnabled, "=", value);
    }
    public Recommended_Updater mEnabledGe(@NonNull Boolean value) {
        return where(schema.mEnabled, ">=", value);
    }
    public Recommended_Updater mEnabledGt(@NonNull Boolean value) {
        return where(schema.mEnabled, ">", value);
    }
    /**
     * Uses the two-argument where with no bound value; the operator text starts with a space so it
     * follows the column name directly, giving "column IS NOT NULL".
     */
    public Recommended_Updater mEnabledIsNotNull() {
        return where(schema.mEnabled, " IS NOT NULL");
    }
    public Recommended_Updater mEnabledIsNull() {
        return where(schema.mEnabled, " IS NULL");
    }
    public Recommended_Updater mEnabledLe(@NonNull Boolean value) {
        return where(schema.mEnabled, "<=", value);
    }
    public Recommended_Updater mEnabledLt(@NonNull Boolean value) {
        return where(schema.mEnabled, "<", value);
    }
    public Recommended_Updater mEnabledNotEq(@NonNull Boolean value) {
        return where(schema.mEnabled, "<>", value);
    }
    public Recommended_Updater mFilterName(@NonNull String value) {
        contents.put("`filter_name`", value);
        return this;
    }
    public Recommended_Updater mFilterType(@NonNull String value) {
        contents.put("`filter_type`", value);
        return this;
    }
    /**
     * The Distance is not stored as is: DistanceStaticAdapter.serialize converts it first, and the
     * result is written under "`filter_value_lte`".
     */
    public Recommended_Updater mFilterValueLte(@NonNull Distance value) {
        contents.put("`filter_value_lte`", DistanceStaticAdapter.serialize(value));
        return this;
    }
    /**
     * The start and end bounds are handed to whereBetween in that order, so callers should pass
     * the lower bound first.
     */
    public Recommended_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }
    public Recommended_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public Recommended_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public Recommended_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public Recommended_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public Recommended_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public Recommended_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    /**
     * The key written is "`__last_insert`", which differs from the method's name; the matching
     * conditions use schema.mLastInsert.
     */
    public Recommended_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }
    public Recommended_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
    public Recommended_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public Recommended_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public Recommended_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public Recommended_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public Recommended_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public Recommended_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    /**
     * Takes a primitive boolean, so this column cannot be set to NULL through this updater, unlike
     * the enabled column.
     */
    public Recommended_Updater mOneWay(boolean value) {
        contents.put("`oneWay`", value);
        return this;
    }
    public Recommended_Updater mOneWayEq(boolean value) {
        return where(schema.mOneWay, "=", value);
    }
    public Recommended_Updater mOneWayGe(boolean value) {
        return where(schema.mOneWay, ">=", value);
    }
    public Recommended_Updater mOneWayGt(boolean value) {
        return where(schema.mOneWay, ">", value);
    }
    public Recommended_Updater mOneWayLe(boolean value) {
        return where(schema.mOneWay, "<=", value);
    }
    public Recommended_Updater mOneWayLt(boolean value) {
        return where(schema.mOneWay, "<", value);
    }
    public Recommended_Updater mOneWayNotEq(boolean value) {
        return where(schema.mOneWay, "<>", value);
    }
    /**
     * The key is backticked because ORDER is an SQL keyword; without the quotes the column name
     * would not parse.
     */
    public Recommended_Updater mOrder(int value) {
        contents.put("`order`", value);
        return this;
    }
    public Recommended_Updater mOrderBetween(int start, int end) {
        return whereBetween(schema.mOrder, start, end);
    }
    public Recommended_Updater mOrderEq(int value) {
        return where(schema.mOrder, "=", value);
    }
    public Recommended_Updater mOrderGe(int value) {
        return where(schema.mOrder, ">=", value);
    }
    public Recommended_Updater mOrderGt(int value) {
        return where(schema.mOrder, ">", value);
    }
    public Recommended_Updater mOrderLe(int value) {
        return where(schema.mOrder, "<=", value);
    }
    public Recommended_Updater mOrderLt(int value) {
        return where(schema.mOrder, "<", value);
    }
    public Recommended_Updater mOrderNotEq(int value) {
        return where(schema.mOrder, "<>", value);
    }
    /**
     * The sort and filter columns have setters only; this class adds no WHERE conditions for them.
     */
    public Recommended_Updater mSort(@NonNull String value) {
        contents.put("`sort`", value);
        return this;
    }
    public Recommended_Updater mType(@NonNull String value) {
        contents.put("`type`", value);
        return this;
    }
    public Recommended_Updater mTypeEq(@NonNull String value) {
        return where(schema.mType, "=", value);
    }
    public Recommended_Updater mTypeGe(@NonNull String value) {
        return where(schema.mType, ">=", value);
    }
    public Recommended_Updater mTypeGlob(@NonNull String value) {
        return where(schema.mType, "GLOB", value);
    }
    public Recommended_Updater mTypeGt(@NonNull String value) {
        return where(schema.mType, ">", value);
    }
    public Recommended_Updater mTypeLe(@NonNull String value) {
        return where(schema.mType, "<=", value);
    }
    public Recommended_Updater mTypeLike(@NonNull String value) {
        return where(schema.mType, "LIKE", value);
    }
    public Recommended_Updater mTypeLt(@NonNull String value) {
        return where(schema.mType, "<", value);
    }
    public Recommended_Updater mTypeNotEq(@NonNull String value) {
        return where(schema.mType, "<>", value);
    }
    public Recommended_Updater mTypeNotGlob(@NonNull String value) {
        return where(schema.mType, "NOT GLOB", value);
    }
    public Recommended_Updater mTypeNotLike(@NonNull String value) {
        return where(schema.mType, "NOT LIKE", value);
    }
    /**
     * Builds an updater scoped from a Recommended_Relation, reusing the relation's schema for its
     * column references.
     */
    public Recommended_Updater(Recommended_Relation parent) {
        super(parent);
        this.schema = parent.getSchema();
    }

}
