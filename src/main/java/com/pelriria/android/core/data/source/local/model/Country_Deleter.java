/*
 * Builds the conditions that pick which Country rows an Orma RxDeleter removes. Each filter method
 * ties one field (cca2, id, last insert, modified or remote id) to its column in the shared
 * Country_Schema. It then hands that column to where, whereBetween or in and returns a
 * Country_Deleter, so filters chain. Varargs overloads wrap their arrays with Arrays.asList and
 * delegate to the Collection overloads, and Date filters become Long before binding. A deleter is
 * made from a connection and schema, copied from another deleter by clone, or made from a
 * Country_Relation, whose schema it reuses.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Country_Deleter extends RxDeleter<Country, Country_Deleter> {
    /**
     * Holds the column objects every filter reads; each constructor sets it once from its schema
     * argument, the old deleter or the relation.
     */
    final Country_Schema schema;

    /**
     * Used when a deleter is made straight from a connection instead of from a relation or another
     * deleter.
     */
    public Country_Deleter(RxOrmaConnection conn, Country_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returns the stored reference unchanged, so copies made by clone share the schema of the
     * deleter they came from.
     */
    @Override
    @NonNull
    public Country_Schema getSchema() {
        return schema;
    }

    /**
     * Arrays.asList wraps the array without copying, then the Collection overload builds the
     * condition; mCca2In("US", "FR") is the same as passing a two-element list.
     */
    public final Country_Deleter mCca2In(@NonNull String... values) {
        return mCca2In(Arrays.asList(values));
    }

    /**
     * The false flag asks in() for an IN test; the NotIn overloads pass true for the same list
     * test negated.
     */
    public Country_Deleter mCca2In(@NonNull Collection<String> values) {
        return this.in(false, schema.mCca2, values);
    }

    public final Country_Deleter mCca2NotIn(@NonNull String... values) {
        return mCca2NotIn(Arrays.asList(values));
    }

    /**
     * With true, a row matches only when its cca2 value is absent from the list.
     */
    public Country_Deleter mCca2NotIn(@NonNull Collection<String> values) {
        return this.in(true, schema.mCca2, values);
    }

    /**
     * The boxed Long array goes through the Collection<Long> overload, with no conversion of the
     * elements.
     */
    public final Country_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Country_Deleter mIdIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mId, values);
    }

    public final Country_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Country_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mId, values);
    }

    /**
     * Same IN and NOT IN pair as for ids, on mLastInsert, with the Long values bound as given.
     */
    public final Country_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Country_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mLastInsert, values);
    }

    public final Country_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Country_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mLastInsert, values);
    }

    public final Country_Deleter mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Dates are matched as the Long that BuiltInSerializers.serializeDate gives, the same conversion
     * upsertWithoutTransaction uses to store `modified`. A Date filter therefore hits only values
     * written through that conversion.
     */
    public Country_Deleter mModifiedIn(@NonNull Collection<Date> values) {
        // This in() overload applies the Function1 to each Date before binding, so a list of two
        // Dates becomes two Long arguments.
        return this.in(false, schema.mModified, values,
                new Function1<Date, Long>() {
                    @Override
                    public Long apply(Date in) {
                        return BuiltInSerializers.serializeDate(in);
                    }
                });
    }

    public final Country_Deleter mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Country_Deleter mModifiedNotIn(@NonNull Collection<Date> values) {
        // Negated twin of mModifiedIn: the same per-element conversion, with true selecting NOT
        // IN.
        return this.in(true, schema.mModified, values,
                new Function1<Date, Long>() {
                    @Override
                    public Long apply(Date in) {
                        return BuiltInSerializers.serializeDate(in);
                    }
                });
    }

    /**
     * String list test on mRemoteId; the values are bound as given, without serialization.
     */
    public final Country_Deleter mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Country_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return this.in(false, schema.mRemoteId, values);
    }

    public final Country_Deleter mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Country_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return this.in(true, schema.mRemoteId, values);
    }

    /**
     * Backs clone(): super receives the old deleter and the schema reference is shared, not
     * duplicated.
     */
    public Country_Deleter(com.pelriria.android.core.data.source.local.model.Country_Deleter oldDeleter) {
        super(oldDeleter);
        this.schema = oldDeleter.getSchema();
    }

    @Override
    public Country_Deleter clone() {
        // Goes through the copy constructor so the result keeps the Country_Deleter type and the
        // same schema.
        return new Country_Deleter(this);
    }

    /**
     * Used by Country_Relation.deleter(): the relation goes to the base class and its schema is
     * reused here.
     */
    public Country_Deleter(com.pelriria.android.core.data.source.local.model.Country_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Country_Deleter mCca2Eq(@NonNull String value) {
        // The operator is passed as SQL text with the value as its argument; Ge, Gt, Le and Lt
        // compare cca2 by SQLite text ordering.
        return this.where(schema.mCca2, "=", value);
    }

    public Country_Deleter mCca2Ge(@NonNull String value) {
        return this.where(schema.mCca2, ">=", value);
    }

    public Country_Deleter mCca2Glob(@NonNull String value) {
        // GLOB is SQLite's case-sensitive pattern match with * and ?, whereas LIKE below uses %
        // and _ and ignores ASCII case.
        return this.where(schema.mCca2, "GLOB", value);
    }

    public Country_Deleter mCca2Gt(@NonNull String value) {
        return this.where(schema.mCca2, ">", value);
    }

    public Country_Deleter mCca2IsNotNull() {
        // Both null tests pass an operator and no value; the leading space is part of the text
        // handed to where().
        return this.where(schema.mCca2, " IS NOT NULL");
    }

    public Country_Deleter mCca2IsNull() {
        return this.where(schema.mCca2, " IS NULL");
    }

    public Country_Deleter mCca2Le(@NonNull String value) {
        return this.where(schema.mCca2, "<=", value);
    }

    public Country_Deleter mCca2Like(@NonNull String value) {
        return this.where(schema.mCca2, "LIKE", value);
    }

    public Country_Deleter mCca2Lt(@NonNull String value) {
        return this.where(schema.mCca2, "<", value);
    }

    public Country_Deleter mCca2NotEq(@NonNull String value) {
        // <> is SQL not-equal; a row whose cca2 is NULL matches neither Eq nor NotEq, because a
        // comparison with NULL is never true.
        return this.where(schema.mCca2, "<>", value);
    }

    public Country_Deleter mCca2NotGlob(@NonNull String value) {
        return this.where(schema.mCca2, "NOT GLOB", value);
    }

    public Country_Deleter mCca2NotLike(@NonNull String value) {
        return this.where(schema.mCca2, "NOT LIKE", value);
    }

    public Country_Deleter mIdBetween(long start, long end) {
        // Inclusive at both ends, as SQL BETWEEN is: mIdBetween(3, 5) keeps ids 3, 4 and 5, and a
        // start above the end matches nothing.
        return this.whereBetween(schema.mId, start, end);
    }

    public Country_Deleter mIdEq(long value) {
        // The primitive long is boxed as the argument; id and last insert have no IsNull filters
        // because their parameters cannot be null.
        return this.where(schema.mId, "=", value);
    }

    public Country_Deleter mIdGe(long value) {
        return this.where(schema.mId, ">=", value);
    }

    public Country_Deleter mIdGt(long value) {
        return this.where(schema.mId, ">", value);
    }

    public Country_Deleter mIdLe(long value) {
        return this.where(schema.mId, "<=", value);
    }

    public Country_Deleter mIdLt(long value) {
        return this.where(schema.mId, "<", value);
    }

    public Country_Deleter mIdNotEq(long value) {
        return this.where(schema.mId, "<>", value);
    }

    public Country_Deleter mLastInsertBetween(long start, long end) {
        // Same inclusive range rule as mIdBetween, applied to mLastInsert.
        return this.whereBetween(schema.mLastInsert, start, end);
    }

    public Country_Deleter mLastInsertEq(long value) {
        return this.where(schema.mLastInsert, "=", value);
    }

    public Country_Deleter mLastInsertGe(long value) {
        return this.where(schema.mLastInsert, ">=", value);
    }

    public Country_Deleter mLastInsertGt(long value) {
        return this.where(schema.mLastInsert, ">", value);
    }

    public Country_Deleter mLastInsertLe(long value) {
        return this.where(schema.mLastInsert, "<=", value);
    }

    public Country_Deleter mLastInsertLt(long value) {
        return this.where(schema.mLastInsert, "<", value);
    }

    public Country_Deleter mLastInsertNotEq(long value) {
        return this.where(schema.mLastInsert, "<>", value);
    }

    /**
     * Both Dates are converted with BuiltInSerializers.serializeDate before binding, so the range is compared
     * on the stored Long values.
     */
    public Country_Deleter mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        return this.whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public Country_Deleter mModifiedEq(@NonNull Date value) {
        // Every single-Date comparison serializes first, so mModifiedGt(d) compares the column
        // against the Long form of d.
        return this.where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Country_Deleter mModifiedGe(@NonNull Date value) {
        return this.where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Country_Deleter mModifiedGt(@NonNull Date value) {
        return this.where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Country_Deleter mModifiedIsNotNull() {
        // Null tests need no conversion because nothing is bound.
        return this.where(schema.mModified, " IS NOT NULL");
    }

    public Country_Deleter mModifiedIsNull() {
        return this.where(schema.mModified, " IS NULL");
    }

    public Country_Deleter mModifiedLe(@NonNull Date value) {
        return this.where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Country_Deleter mModifiedLt(@NonNull Date value) {
        return this.where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Country_Deleter mModifiedNotEq(@NonNull Date value) {
        return this.where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Country_Deleter mRemoteIdEq(@NonNull String value) {
        // Remote id filters mirror the cca2 set and bind the String exactly as passed.
        return this.where(schema.mRemoteId, "=", value);
    }

    public Country_Deleter mRemoteIdGe(@NonNull String value) {
        return this.where(schema.mRemoteId, ">=", value);
    }

    public Country_Deleter mRemoteIdGlob(@NonNull String value) {
        return this.where(schema.mRemoteId, "GLOB", value);
    }

    public Country_Deleter mRemoteIdGt(@NonNull String value) {
        return this.where(schema.mRemoteId, ">", value);
    }

    public Country_Deleter mRemoteIdLe(@NonNull String value) {
        return this.where(schema.mRemoteId, "<=", value);
    }

    public Country_Deleter mRemoteIdLike(@NonNull String value) {
        return this.where(schema.mRemoteId, "LIKE", value);
    }

    public Country_Deleter mRemoteIdLt(@NonNull String value) {
        return this.where(schema.mRemoteId, "<", value);
    }

    public Country_Deleter mRemoteIdNotEq(@NonNull String value) {
        return this.where(schema.mRemoteId, "<>", value);
    }

    public Country_Deleter mRemoteIdNotGlob(@NonNull String value) {
        // NOT GLOB and NOT LIKE reverse the patterns, yet a NULL remoteId still matches neither
        // form.
        return this.where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Country_Deleter mRemoteIdNotLike(@NonNull String value) {
        return this.where(schema.mRemoteId, "NOT LIKE", value);
    }
}
