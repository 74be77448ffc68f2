package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Collection;

/**
 * A helper class which can execute an UPDATE query.
 */
public class User_Updater extends RxUpdater<User, User_Updater> {

    final User_Schema schema;

    public User_Updater(RxOrmaConnection conn, User_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /**
     * Specifies the column "code".
     *
     * @return This object
     */
    public User_Updater mCode(@Nullable String code) {
        if (code == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", code);
        }
        return this;
    }

    /**
     * Specifies the column "company".
     *
     * @return This object
     */
    public User_Updater mCompany(@Nullable com.pelriria.android.core.data.source.local.model.Company company) {
        if (company == null) {
            contents.putNull("`company`");
        } else {
            contents.put("`company`", com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.serialize(company));
        }
        return this;
    }

    /**
     * Specifies the column "country".
     *
     * @return This object
     */
    public User_Updater mCountry(@Nullable String country) {
        if (country == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", country);
        }
        return this;
    }

    /**
     * Specifies the column "created".
     *
     * @return This object
     */
    public User_Updater mCreated(@Nullable java.util.Date created) {
        if (created == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(created));
        }
        return this;
    }

    /**
     * Specifies the column "email".
     *
     * @return This object
     */
    public User_Updater mEmail(@Nullable String email) {
        if (email == null) {
            contents.putNull("`email`");
        } else {
            contents.put("`email`", email);
        }
        return this;
    }

    /**
     * Specifies the column "firstName".
     *
     * @return This object
     */
    public User_Updater mFirstName(@Nullable String firstName) {
        if (firstName == null) {
            contents.putNull("`firstName`");
        } else {
            contents.put("`firstName`", firstName);
        }
        return this;
    }

    /**
     * Condition for 'id' with a list of the primitive values.
     * This allows {@code WHERE id IN (?, ...)}.
     *
     * @return This object
     */
    public User_Updater mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId, ids);
    }

    /**
     * Condition for 'id' with a list of the primitive values.
     * This allows {@code WHERE id NOT IN (?, ...)}.
     *
     * @return This object
     */
    public User_Updater mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId, ids);
    }

    /**
     * Specifies the column "language".
     *
     * @return This object
     */
    public User_Updater mLanguage(@Nullable String language) {
        if (language == null) {
            contents.putNull("`language`");
        } else {
            contents.put("`language`", language);
        }
        return this;
    }

    /**
     * Condition for '__last_insert' with a list of the primitive values.
     * This allows {@code WHERE __last_insert IN (?, ...)}.
     * @hide
     * @return This object
     */
    public User_Updater mLastInsertIn(@NonNull Collection<Long> lastInserts) {
        return in(false, schema.mLastInsert, lastInserts);
    }

    /**
     * Condition for '__last_insert' with a list of the primitive values.
     * This allows {@code WHERE __last_insert NOT IN (?, ...)}.
     * @hide
     * @return This object
     */
    public User_Updater mLastInsertNotIn(@NonNull Collection<Long> lastInserts) {
        return in(true, schema.mLastInsert, lastInserts);
    }

    /**
     * Specifies the column "lastName".
     *
     * @return This object
     */
    public User_Updater mLastName(@Nullable String lastName) {
        if (lastName == null) {
            contents.putNull("`lastName`");
        } else {
            contents.put("`lastName`", lastName);
        }
        return this;
    }

    /**
     * Specifies the column "modified".
     *
     * @return This object
     */
    public User_Updater mModified(@Nullable java.util.Date modified) {
        if (modified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(modified));
        }
        return this;
    }

    /**
     * Condition for 'modified' with a list of the primitive values.
     * This allows {@code WHERE modified IN (?, ...)}.
     *
     * @return This object
     */
    public User_Updater mModifiedIn(@NonNull Collection<java.util.Date> modifieds) {
        return in(false, schema.mModified, modifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Condition for 'modified' with a list of the primitive values.
     * This allows {@code WHERE modified NOT IN (?, ...)}.
     *
     * @return This object
     */
    public User_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> modifieds) {
        return in(true, schema.mModified, modifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Specifies the column "permissions".
     *
     * @return This object
     */
    public User_Updater mPermissions(@Nullable java.util.ArrayList<String> permissions) {
        if (permissions == null) {
            contents.putNull("`permissions`");
        } else {
            contents.put("`permissions`", BuiltInSerializers.serializeStringCollection(permissions));
        }
        return this;
    }

    /**
     * Specifies the column "phoneNumber".
     *
     * @return This object
     */
    public User_Updater mPhoneNumber(@Nullable String phoneNumber) {
        if (phoneNumber == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", phoneNumber);
        }
        return this;
    }

    /**
     * Condition for 'remoteId' with a list of the primitive values.
     * This allows {@code WHERE remoteId IN (?, ...)}.
     *
     * @return This object
     */
    public User_Updater mRemoteIdIn(@NonNull Collection<String> remoteIds) {
        return in(false, schema.mRemoteId, remoteIds);
    }

    /**
     * Condition for 'remoteId' with a list of the primitive values.
     * This allows {@code WHERE remoteId NOT IN (?, ...)}.
     *
     * @return This object
     */
    public User_Updater mRemoteIdNotIn(@NonNull Collection<String> remoteIds) {
        return in(true, schema.mRemoteId, remoteIds);
    }

    @Override
    public @NonNull User_Schema getSchema() {
        return schema;
    }

    public final User_Updater mIdIn(@NonNull Long... ids) {
        return mIdIn(java.util.Arrays.asList(ids));
    }

    public final User_Updater mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(java.util.Arrays.asList(ids));
    }

    public final User_Updater mLastInsertIn(@NonNull Long... lastInserts) {
        return mLastInsertIn(java.util.Arrays.asList(lastInserts));
    }

    public final User_Updater mLastInsertNotIn(@NonNull Long... lastInserts) {
        return mLastInsertNotIn(java.util.Arrays.asList(lastInserts));
    }

    public final User_Updater mModifiedIn(@NonNull java.util.Date... modifieds) {
        return mModifiedIn(java.util.Arrays.asList(modifieds));
    }

    public final User_Updater mModifiedNotIn(@NonNull java.util.Date... modifieds) {
        return mModifiedNotIn(java.util.Arrays.asList(modifieds));
    }

    public final User_Updater mRemoteIdIn(@NonNull String... remoteIds) {
        return mRemoteIdIn(java.util.Arrays.asList(remoteIds));
    }

    public final User_Updater mRemoteIdNotIn(@NonNull String... remoteIds) {
        return mRemoteIdNotIn(java.util.Arrays.asList(remoteIds));
    }

    public User_Updater(User_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public User_Updater clone() {
        return new User_Updater(this);
    }

    public User_Updater(User_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Specifies the column "address".
     *
     * @return This object
     */
    public User_Updater mAddress(@Nullable com.pelriria.android.core.data.source.local.model.Address address) {
        if (address == null) {
            contents.putNull("`address`");
        } else {
            contents.put("`address`", address.getId());
        }
        return this;
    }

    /**
     * Specifies BETWEEN condition for 'id'.
     *
     * @return This object
     */
    public User_Updater mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    /**
     * Specifies = condition for 'id'.
     *
     * @return This object
     */
    public User_Updater mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    /**
     * Specifies >= condition for 'id'.
     *
     * @return This object
     */
    public User_Updater mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    /**
     * Specifies > condition for 'id'.
     *
     * @return This object
     */
    public User_Updater mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    /**
     * Specifies <= condition for 'id'.
     *
     * @return This object
     */
    public User_Updater mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    /**
     * Specifies < condition for 'id'.
     *
     * @return This object
     */
    public User_Updater mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    /**
     * Specifies <> condition for 'id'.
     *
     * @return This object
     */
    public User_Updater mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    /**
     * Specifies the column "__last_insert".
     * @hide
     * @return This object
     */
    public User_Updater mLastInsert(long lastInsert) {
        contents.put("`__last_insert`", lastInsert);
        return this;
    }

    /**
     * Specifies BETWEEN condition for '__last_insert'.
     * @hide
     * @return This object
     */
    public User_Updater mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    /**
     * Specifies = condition for '__last_insert'.
     * @hide
     * @return This object
     */
    public User_Updater mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    /**
     * Specifies >= condition for '__last_insert'.
     * @hide
     * @return This object
     */
    public User_Updater mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    /**
     * Specifies > condition for '__last_insert'.
     * @hide
     * @return This object
     */
    public User_Updater mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    /**
     * Specifies <= condition for '__last_insert'.
     * @hide
     * @return This object
     */
    public User_Updater mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    /**
     * Specifies < condition for '__last_insert'.
     * @hide
     * @return This object
     */
    public User_Updater mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    /**
     * Specifies <> condition for '__last_insert'.
     * @hide
     * @return This object
     */
    public User_Updater mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }

    /**
     * Specifies BETWEEN condition for 'modified'.
     *
     * @return This object
     */
    public User_Updater mModifiedBetween(@NonNull java.util.Date lowerBound, @NonNull java.util.Date upperBound) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(lowerBound), BuiltInSerializers.serializeDate(upperBound));
    }

    /**
     * Specifies = condition for 'modified'.
     *
     * @return This object
     */
    public User_Updater mModifiedEq(@NonNull java.util.Date modified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * Specifies >= condition for 'modified'.
     *
     * @return This object
     */
    public User_Updater mModifiedGe(@NonNull java.util.Date modified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * Specifies > condition for 'modified'.
     *
     * @return This object
     */
    public User_Updater mModifiedGt(@NonNull java.util.Date modified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * Specifies "IS NOT NULL" condition for 'modified'.
     *
     * @return This object
     */
    public User_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Specifies "IS NULL" condition for 'modified'.
     *
     * @return This object
     */
    public User_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Specifies <= condition for 'modified'.
     *
     * @return This object
     */
    public User_Updater mModifiedLe(@NonNull java.util.Date modified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * Specifies < condition for 'modified'.
     *
     * @return This object
     */
    public User_Updater mModifiedLt(@NonNull java.util.Date modified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * Specifies <> condition for 'modified'.
     *
     * @return This object
     */
    public User_Updater mModifiedNotEq(@NonNull java.util.Date modified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * Specifies the column "remoteId".
     *
     * @return This object
     */
    public User_Updater mRemoteId(@NonNull String remoteId) {
        contents.put("`remoteId`", remoteId);
        return this;
    }

    /**
     * Specifies = condition for 'remoteId'.
     *
     * @return This object
     */
    public User_Updater mRemoteIdEq(@NonNull String remoteId) {
        return where(schema.mRemoteId, "=", remoteId);
    }

    /**
     * Specifies >= condition for 'remoteId'.
     *
     * @return This object
     */
    public User_Updater mRemoteIdGe(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">=", remoteId);
    }

    /**
     * Specifies GLOB condition for 'remoteId'.
     *
     * @return This object
     */
    public User_Updater mRemoteIdGlob(@NonNull String remoteId) {
        return where(schema.mRemoteId, "GLOB", remoteId);
    }

    /**
     * Specifies > condition for 'remoteId'.
     *
     * @return This object
     */
    public User_Updater mRemoteIdGt(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">", remoteId);
    }

    /**
     * Specifies <= condition for 'remoteId'.
     *
     * @return This object
     */
    public User_Updater mRemoteIdLe(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<=", remoteId);
    }

    /**
     * Specifies LIKE condition for 'remoteId'.
     *
     * @return This object
     */
    public User_Updater mRemoteIdLike(@NonNull String remoteId) {
        return where(schema.mRemoteId, "LIKE", remoteId);
    }

    /**
     * Specifies < condition for 'remoteId'.
     *
     * @return This object
     */
    public User_Updater mRemoteIdLt(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<", remoteId);
    }

    /**
     * Specifies <> condition for 'remoteId'.
     *
     * @return This object
     */
    public User_Updater mRemoteIdNotEq(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<>", remoteId);
    }

    /**
     * Specifies NOT GLOB condition for 'remoteId'.
     *
     * @return This object
     */
    public User_Updater mRemoteIdNotGlob(@NonNull String remoteId) {
        return where(schema.mRemoteId, "NOT GLOB", remoteId);
    }

    /**
     * Specifies NOT LIKE condition for 'remoteId'.
     *
     * @return This object
     */
    public User_Updater mRemoteIdNotLike(@NonNull String remoteId) {
        return where(schema.mRemoteId, "NOT LIKE", remoteId);
    }
}
