/*
 * Builds the column values and row filters of an Orma update on the Country table, and every
 * method returns a Country_Updater so calls can be chained. The setter-style methods each write
 * one column into the inherited contents. The Eq, Gt, Like, In, Between and similar methods add
 * conditions through the inherited where, in and whereBetween helpers, using columns of the held
 * Country_Schema. Dates pass through BuiltInSerializers.s both when written and when filtered, so
 * a filter compares values in the same form the setter stores. An updater can also be started from
 * another updater, through the copy constructor or clone, or from a Country_Relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The type arguments bind the inherited fluent methods to Country rows and to this class, so
 * chained inherited calls keep the Country_Updater type.
 */
public class Country_Updater extends RxUpdater<Country, Country_Updater> {
    /**
     * Source of every column used by the filter methods below. It is final and comes from the
     * caller, from the copied updater or from the relation.
     */
    final Country_Schema schema;

    /**
     * Used when a connection and schema are supplied directly. Every filter reads its columns from
     * this schema.
     */
    public Country_Updater(RxOrmaConnection conn, Country_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Despite the method name, this writes the `code` column. A null value puts NULL into the
     * update instead of leaving the column out.
     */
    public Country_Updater mCca2(@Nullable String mCca2) {
        if (mCca2 == null) {
            contents.putNull("`code`");
        }
        else {
            contents.put("`code`", mCca2);
        }
        return this;
    }

    public Country_Updater mCca3(@Nullable String mCca3) {
        if (mCca3 == null) {
            contents.putNull("`cca3`");
        }
        else {
            contents.put("`cca3`", mCca3);
        }
        return this;
    }

    /**
     * A non-null Date is stored only after conversion by BuiltInSerializers.s. A null value clears
     * the column.
     */
    public Country_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        }
        else {
            contents.put("`created`", BuiltInSerializers.s(mCreated));
        }
        return this;
    }

    public Country_Updater mCurrency(@Nullable String mCurrency) {
        if (mCurrency == null) {
            contents.putNull("`currency`");
        }
        else {
            contents.put("`currency`", mCurrency);
        }
        return this;
    }

    /**
     * The Boolean is boxed, so null, which writes NULL, is distinct from false.
     */
    public Country_Updater mEnabled(@Nullable Boolean mEnabled) {
        if (mEnabled == null) {
            contents.putNull("`enabled`");
        }
        else {
            contents.put("`enabled`", mEnabled);
        }
        return this;
    }

    /**
     * The whole list is stored in the single `languages` column after conversion by
     * BuiltInSerializers.x. A null list clears the column.
     */
    public Country_Updater mLanguages(@Nullable List<String> mLanguages) {
        if (mLanguages == null) {
            contents.putNull("`languages`");
        }
        else {
            contents.put("`languages`", BuiltInSerializers.x(mLanguages));
        }
        return this;
    }

    /**
     * Takes a primitive long, so unlike the nullable setters it has no putNull branch.
     */
    public Country_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Despite the method name, this writes the `name` column rather than a column named after the
     * method.
     */
    public Country_Updater mLocaleName(@Nullable String mLocaleName) {
        if (mLocaleName == null) {
            contents.putNull("`name`");
        }
        else {
            contents.put("`name`", mLocaleName);
        }
        return this;
    }

    public Country_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        }
        else {
            contents.put("`modified`", BuiltInSerializers.s(mModified));
        }
        return this;
    }

    /**
     * Only the id returned by the phone's getId is stored in `phone`. None of the CountryPhone's
     * other fields are written by this call.
     */
    public Country_Updater mPhone(@Nullable CountryPhone mPhone) {
        if (mPhone == null) {
            contents.putNull("`phone`");
        }
        else {
            contents.put("`phone`", mPhone.getId());
        }
        return this;
    }

    public Country_Updater mPhoneNumber(@Nullable String mPhoneNumber) {
        if (mPhoneNumber == null) {
            contents.putNull("`phoneNumber`");
        }
        else {
            contents.put("`phoneNumber`", mPhoneNumber);
        }
        return this;
    }

    public Country_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    /**
     * Each mCca2 filter passes the schema column, an SQL operator and the value to the inherited
     * where.
     */
    public Country_Updater mCca2Eq(@NonNull String mCca2) {
        return where(schema.mCca2, "=", mCca2);
    }

    public Country_Updater mCca2Gt(@NonNull String mCca2) {
        return where(schema.mCca2, ">", mCca2);
    }

    public Country_Updater mCca2Ge(@NonNull String mCca2) {
        return where(schema.mCca2, ">=", mCca2);
    }

    public Country_Updater mCca2Lt(@NonNull String mCca2) {
        return where(schema.mCca2, "<", mCca2);
    }

    public Country_Updater mCca2Le(@NonNull String mCca2) {
        return where(schema.mCca2, "<=", mCca2);
    }

    public Country_Updater mCca2NotEq(@NonNull String mCca2) {
        return where(schema.mCca2, "<>", mCca2);
    }

    /**
     * IS NULL and IS NOT NULL compare against no value, so the two-argument form of where is used.
     */
    public Country_Updater mCca2IsNull() {
        return where(schema.mCca2, " IS NULL");
    }

    public Country_Updater mCca2IsNotNull() {
        return where(schema.mCca2, " IS NOT NULL");
    }

    /**
     * In SQLite, GLOB matches case-sensitively with * and ? wildcards. The LIKE variants instead
     * use % and _.
     */
    public Country_Updater mCca2Glob(@NonNull String pattern) {
        return where(schema.mCca2, "GLOB", pattern);
    }

    public Country_Updater mCca2NotGlob(@NonNull String pattern) {
        return where(schema.mCca2, "NOT GLOB", pattern);
    }

    public Country_Updater mCca2Like(@NonNull String pattern) {
        return where(schema.mCca2, "LIKE", pattern);
    }

    public Country_Updater mCca2NotLike(@NonNull String pattern) {
        return where(schema.mCca2, "NOT LIKE", pattern);
    }

    /**
     * The first argument to in is false here and true in the NotIn variant; that flag is the only
     * difference between the two.
     */
    public Country_Updater mCca2In(@NonNull Collection<String> values) {
        return in(false, schema.mCca2, values);
    }

    public Country_Updater mCca2NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mCca2, values);
    }

    /**
     * Both bounds go to whereBetween in the order given, for example mIdBetween(10, 20) passes 10
     * and then 20.
     */
    public Country_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Country_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Country_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Country_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Country_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Country_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Country_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Country_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Country_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Filters on the `__last_insert` value written by mLastInsert, using plain long comparisons.
     */
    public Country_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Country_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Country_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Country_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Country_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Country_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Country_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Country_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Country_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * The Date is converted by BuiltInSerializers.s before comparison, the same conversion
     * mModified applies when writing. That keeps stored and compared values in one form.
     */
    public Country_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Country_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public Country_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Country_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Country_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Country_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * Matches rows whose modified column holds NULL, for example one written by mModified(null).
     */
    public Country_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Country_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * A Collection of Dates cannot be bound as is, so the Function1 converts each element. Its
     * declared result type is Long.
     */
    public Country_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public Country_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Both ends are converted before whereBetween sees them, so the bounds match the stored form
     * of mModified.
     */
    public Country_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    /**
     * The remoteId filters mirror the mCca2 set, including the pattern and IN variants.
     */
    public Country_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Country_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Country_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Country_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Country_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Country_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Country_Updater mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Country_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Country_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Country_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public Country_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Country_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    /**
     * The copy constructor also reads the schema through this getter.
     */
    @NonNull
    @Override
    public Country_Schema getSchema() {
        return schema;
    }

    /**
     * Arrays.asList wraps the varargs array in a fixed-size list and delegates to the Collection
     * overload. Calling with no arguments therefore passes an empty collection.
     */
    public final Country_Updater mCca2In(@NonNull String... values) {
        return mCca2In(Arrays.asList(values));
    }

    public final Country_Updater mCca2NotIn(@NonNull String... values) {
        return mCca2NotIn(Arrays.asList(values));
    }

    public final Country_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Country_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final Country_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Country_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public final Country_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final Country_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public final Country_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public final Country_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * The base class copies its own state via super(that). Only the schema reference is taken
     * here, so both updaters share one schema.
     */
    public Country_Updater(Country_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Delegates to the copy constructor instead of Object.clone, so the copy gets its schema
     * through getSchema.
     */
    @Override
    public Country_Updater clone() {
        return new Country_Updater(this);
    }

    /**
     * Lets an update be started from an existing Country_Relation, taking the relation's schema
     * for the filter methods.
     */
    public Country_Updater(Country_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
