/*
 * Builds an Rx update statement for stored User rows. The setter-style methods record new column
 * values in the inherited contents, and a null argument writes SQL NULL. The comparison methods
 * (Eq, Gt, In, Like and so on) add conditions on the id, last-insert, modified and remoteId
 * columns. Every method returns this updater so calls can chain, and all the condition methods
 * read their column objects from the one shared schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class User_Updater extends RxUpdater<User, User_Updater> {
    /**
     * Supplies the column objects (mId, mLastInsert, mModified, mRemoteId) that the condition
     * methods pass to where, whereBetween and in. The copy and relation constructors take it from
     * their source rather than building a new one.
     */
    final User_Schema schema;

    /**
     * Starts with no recorded values; the connection is handed to the base class, which uses it to
     * run the update.
     */
    public User_Updater(RxOrmaConnection conn, User_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public User_Schema getSchema() {
        return schema;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public User_Updater clone() {
            // Delegates to the copy constructor, so the clone keeps the base-class state of this
            // updater and shares the same schema instance.
            return new User_Updater(this);
    }

    /**
     * super(updater) carries over the base state, and the schema is read through getSchema() so
     * the copy targets the same table.
     */
    public User_Updater(User_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }

    /**
     * Builds an updater over a relation, taking its schema from that relation.
     */
    public User_Updater(User_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Only the address's id is stored, so the column holds a reference to the Address row, not its
     * fields.
     */
    public User_Updater mAddress(@Nullable Address mAddress) {
        if (mAddress == null) {
            contents.putNull("`address`");
        } else {
            contents.put("`address`", mAddress.getId());
        }
        return this;
    }

    public User_Updater mCode(@Nullable String mCode) {
        if (mCode == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", mCode);
        }
        return this;
    }

    /**
     * The company is stored in the form produced by CompanyStaticAdapter.serialize rather than as
     * a reference.
     */
    public User_Updater mCompany(@Nullable Company mCompany) {
        if (mCompany == null) {
            contents.putNull("`company`");
        } else {
            contents.put("`company`", CompanyStaticAdapter.serialize(mCompany));
        }
        return this;
    }

    public User_Updater mCountry(@Nullable String mCountry) {
        if (mCountry == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", mCountry);
        }
        return this;
    }

    /**
     * The date goes through BuiltInSerializers.serializeDate, which also converts the dates given
     * to the Modified conditions, so stored values and condition values have the same form.
     */
    public User_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate( mCreated));
        }
        return this;
    }

    public User_Updater mEmail(@Nullable String mEmail) {
        if (mEmail == null) {
            contents.putNull("`email`");
        } else {
            contents.put("`email`", mEmail);
        }
        return this;
    }

    public User_Updater mFirstName(@Nullable String mFirstName) {
        if (mFirstName == null) {
            contents.putNull("`firstName`");
        } else {
            contents.put("`firstName`", mFirstName);
        }
        return this;
    }

    /**
     * Uses SQL BETWEEN, which includes both ends: mIdBetween(5, 10) matches ids 5 through 10.
     * mIdBetween(10, 5) matches nothing.
     */
    public User_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public User_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public User_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public User_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag makes this IN; the NotIn variants pass true to get NOT IN.
     */
    public User_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs array is wrapped by Arrays.asList and sent to the collection overload, so both
     * forms build the same condition.
     */
    public final User_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public User_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public User_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public User_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public User_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final User_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public User_Updater mLanguage(@Nullable String mLanguage) {
        if (mLanguage == null) {
            contents.putNull("`language`");
        } else {
            contents.put("`language`", mLanguage);
        }
        return this;
    }

    /**
     * Takes a primitive long, so unlike the other setters it has no null branch and can never
     * write NULL.
     */
    public User_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public User_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public User_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public User_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public User_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public User_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final User_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public User_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public User_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public User_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public User_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final User_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public User_Updater mLastName(@Nullable String mLastName) {
        if (mLastName == null) {
            contents.putNull("`lastName`");
        } else {
            contents.put("`lastName`", mLastName);
        }
        return this;
    }

    public User_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate( mModified));
        }
        return this;
    }

    /**
     * Both bounds are serialized before comparison, so the test is on the stored numeric form. The
     * earlier date must come first, or no row matches.
     */
    public User_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public User_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public User_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public User_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * The Function1 converts each Date with serializeDate before the IN list is built, so the list
     * matches the stored numeric values.
     */
    public User_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) { return BuiltInSerializers.serializeDate(value); }
        });
    }

    public final User_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * The operator text carries its own leading space and takes no value. This makes it the only
     * way to test for rows whose modified column was set to NULL.
     */
    public User_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public User_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public User_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public User_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public User_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public User_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) { return BuiltInSerializers.serializeDate(value); }
        });
    }

    public final User_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * The whole list becomes one column value through serializeStringCollection; null clears it to
     * NULL rather than to an empty list.
     */
    public User_Updater mPermissions(@Nullable ArrayList<String> mPermissions) {
        if (mPermissions == null) {
            contents.putNull("`permissions`");
        } else {
            contents.put("`permissions`", BuiltInSerializers.serializeStringCollection(mPermissions));
        }
        return this;
    }

    public User_Updater mPhoneNumber(@Nullable String mPhoneNumber) {
        if (mPhoneNumber == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", mPhoneNumber);
        }
        return this;
    }

    public User_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    public User_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public User_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards. For example, "ab*" matches
     * "abc" but not "ABC".
     */
    public User_Updater mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public User_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public User_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final User_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public User_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and, by default, ignores case for ASCII letters. For
     * example, "ab%" matches both "abc" and "ABC".
     */
    public User_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public User_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public User_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Keeps only the rows whose remoteId fails the GLOB pattern, with the same case-sensitive
     * rules as mRemoteIdGlob.
     */
    public User_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public User_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final User_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public User_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

}
