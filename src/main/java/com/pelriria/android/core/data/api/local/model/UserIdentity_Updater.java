/*
 * Builds an UPDATE on UserIdentity rows using the Orma Rx updater. The filter methods pick rows
 * through the same schema columns and operators the selector uses, and the setters record new
 * column values in the inherited contents under backquoted column names. Filters and setters both
 * return the updater, so they chain in any order. Nullable setters store an explicit SQL NULL for
 * a null argument. Object values are first reduced to something storable: an address to its id,
 * and a company or a phone verification through its static adapter.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PhoneNumberVerificationStaticAdapter;

import java.util.Collection;

@SuppressWarnings("all")
public class UserIdentity_Updater extends RxUpdater<UserIdentity, UserIdentity_Updater> {
    /**
     * Column descriptors used by every filter method and fixed at construction. The setters name
     * their columns by literal text instead of using these descriptors.
     */
    final UserIdentity_Schema schema;

    public UserIdentity_Updater(RxOrmaConnection conn, UserIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone. The base state goes through super, and the schema is read
     * back via getSchema, which this class overrides to return the field.
     */
    public UserIdentity_Updater(UserIdentity_Updater that) {
        super(that);
        this.schema = (UserIdentity_Schema) that.getSchema();
    }

    @Override
    public UserIdentity_Updater clone() {
        return new UserIdentity_Updater(this);
    }

    /**
     * Starts an updater from a relation: the schema comes from the relation, and the relation
     * itself goes to the base constructor.
     */
    public UserIdentity_Updater(UserIdentity_Relation relation) {
        super(relation);
        this.schema = (UserIdentity_Schema) relation.getSchema();
    }

    @NonNull
    @Override
    public UserIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Row filters mirror the selector's: each adds one condition from a schema column, an operator
     * and a value, then returns the updater. There are no ordering methods here.
     */
    public UserIdentity_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public UserIdentity_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public UserIdentity_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public UserIdentity_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public UserIdentity_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public UserIdentity_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public UserIdentity_Updater mIdIn(@NonNull Collection<Long> mIdList) {
        return in(false, schema.mId, mIdList);
    }

    /**
     * The varargs forms wrap the array with Arrays.asList without copying it and defer to the
     * collection overload, where false passed to in means IN and true means NOT IN.
     */
    public final UserIdentity_Updater mIdIn(@NonNull Long... mIdList) {
        return mIdIn(java.util.Arrays.asList(mIdList));
    }

    public UserIdentity_Updater mIdNotIn(@NonNull Collection<Long> mIdList) {
        return in(true, schema.mId, mIdList);
    }

    public final UserIdentity_Updater mIdNotIn(@NonNull Long... mIdList) {
        return mIdNotIn(java.util.Arrays.asList(mIdList));
    }

    public UserIdentity_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public UserIdentity_Updater mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    public UserIdentity_Updater mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public UserIdentity_Updater mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public UserIdentity_Updater mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    public UserIdentity_Updater mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public UserIdentity_Updater mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    /**
     * The null tests carry only operator text with a leading space and no value. mEmailEq never
     * selects a row whose email is NULL, because = against NULL is not true in SQL.
     */
    public UserIdentity_Updater mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public UserIdentity_Updater mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * The pattern filters follow SQLite rules: LIKE uses % and _ and ignores ASCII case, while
     * GLOB uses * and ? and matches case exactly.
     */
    public UserIdentity_Updater mEmailLike(@NonNull String mEmail) {
        return where(schema.mEmail, "LIKE", mEmail);
    }

    public UserIdentity_Updater mEmailGlob(@NonNull String mEmail) {
        return where(schema.mEmail, "GLOB", mEmail);
    }

    public UserIdentity_Updater mEmailNotLike(@NonNull String mEmail) {
        return where(schema.mEmail, "NOT LIKE", mEmail);
    }

    public UserIdentity_Updater mEmailNotGlob(@NonNull String mEmail) {
        return where(schema.mEmail, "NOT GLOB", mEmail);
    }

    public UserIdentity_Updater mEmailIn(@NonNull Collection<String> mEmailList) {
        return in(false, schema.mEmail, mEmailList);
    }

    public final UserIdentity_Updater mEmailIn(@NonNull String... mEmailList) {
        return mEmailIn(java.util.Arrays.asList(mEmailList));
    }

    public UserIdentity_Updater mEmailNotIn(@NonNull Collection<String> mEmailList) {
        return in(true, schema.mEmail, mEmailList);
    }

    public final UserIdentity_Updater mEmailNotIn(@NonNull String... mEmailList) {
        return mEmailNotIn(java.util.Arrays.asList(mEmailList));
    }

    public UserIdentity_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public UserIdentity_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public UserIdentity_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public UserIdentity_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public UserIdentity_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public UserIdentity_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public UserIdentity_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    public final UserIdentity_Updater mLastInsertIn(@NonNull Long... mLastInsertList) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInsertList));
    }

    public UserIdentity_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    public final UserIdentity_Updater mLastInsertNotIn(@NonNull Long... mLastInsertList) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInsertList));
    }

    public UserIdentity_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Writes the column named __last_insert, a name that is not formed from the setter's name. The
     * setter takes a primitive long, so it has no null branch and cannot clear the column.
     */
    public UserIdentity_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public UserIdentity_Updater mFirstName(@Nullable String mFirstName) {
        // A null argument is stored as an explicit NULL, so the update clears firstName. Passing
        // null is therefore different from never calling the setter, which never puts this column
        // into contents.
        if (mFirstName == null) {
            contents.putNull("`firstName`");
        } else {
            contents.put("`firstName`", mFirstName);
        }
        // Returning this lets setters and filters chain on the same updater instance.
        return this;
    }

    public UserIdentity_Updater mLastName(@Nullable String mLastName) {
        if (mLastName == null) {
            contents.putNull("`lastName`");
        } else {
            contents.put("`lastName`", mLastName);
        }
        return this;
    }

    public UserIdentity_Updater mLanguage(@Nullable String mLanguage) {
        if (mLanguage == null) {
            contents.putNull("`language`");
        } else {
            contents.put("`language`", mLanguage);
        }
        return this;
    }

    public UserIdentity_Updater mCountry(@Nullable String mCountry) {
        if (mCountry == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", mCountry);
        }
        return this;
    }

    /**
     * Sets the same email column that the mEmail filters test. For example, mEmailEq(x) followed
     * by mEmail(y) on one updater changes matching rows from x to y.
     */
    public UserIdentity_Updater mEmail(@Nullable String mEmail) {
        if (mEmail == null) {
            contents.putNull("`email`");
        } else {
            contents.put("`email`", mEmail);
        }
        return this;
    }

    /**
     * An address is stored as its id, so the row keeps only a reference and none of the Address's
     * other fields are written here. A null address clears that reference.
     */
    public UserIdentity_Updater mAddress(@Nullable Address mAddress) {
        if (mAddress == null) {
            contents.putNull("`address`");
        } else {
            contents.put("`address`", mAddress.getId());
        }
        return this;
    }

    public UserIdentity_Updater mPhoneNumber(@Nullable String mPhoneNumber) {
        if (mPhoneNumber == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", mPhoneNumber);
        }
        return this;
    }

    public UserIdentity_Updater mPhoneNumberVerification(@Nullable PhoneNumberVerification mPhoneNumberVerification) {
        if (mPhoneNumberVerification == null) {
            contents.putNull("`phoneNumberVerification`");
        } else {
            // The verification object passes through
            // PhoneNumberVerificationStaticAdapter.serialize, so this column holds the adapter's
            // serialized form rather than the object itself.
            contents.put("`phoneNumberVerification`", PhoneNumberVerificationStaticAdapter.serialize(mPhoneNumberVerification));
        }
        return this;
    }

    public UserIdentity_Updater mCode(@Nullable String mCode) {
        if (mCode == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", mCode);
        }
        return this;
    }

    public UserIdentity_Updater mCompany(@Nullable Company mCompany) {
        if (mCompany == null) {
            contents.putNull("`company`");
        } else {
            // The company is written through CompanyStaticAdapter.serialize into this single
            // column, not stored as an id reference the way an address is.
            contents.put("`company`", CompanyStaticAdapter.serialize(mCompany));
        }
        return this;
    }
}
