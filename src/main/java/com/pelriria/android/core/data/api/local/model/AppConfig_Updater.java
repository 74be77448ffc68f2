package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * AppConfig_Updater class.
 * This class is updater of the relation.
 */
public class AppConfig_Updater extends RxUpdater<AppConfig, AppConfig_Updater> {

    final AppConfig_Schema schema;

    public AppConfig_Updater(RxOrmaConnection conn, AppConfig_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Set new value to the column mApiVersion.
     *
     * @param mApiVersion The value to be set
     */
    public AppConfig_Updater mApiVersion(@Nullable Integer mApiVersion) {
        // A null argument is written as SQL NULL through putNull, so the column is cleared rather
        // than left untouched.
        if (mApiVersion == null) {
            contents.putNull("`apiVersion`");
        } else {
            contents.put("`apiVersion`", mApiVersion);
        }

        return this;
    }

    /**
     * Set new value to the column mCardsPushApi.
     *
     * @param mCardsPushApi The value to be set
     */
    public AppConfig_Updater mCardsPushApi(@Nullable String mCardsPushApi) {
        if (mCardsPushApi == null) {
            contents.putNull("`cardsPushApi`");
        } else {
            contents.put("`cardsPushApi`", mCardsPushApi);
        }

        return this;
    }

    /**
     * Set new value to the column mColors.
     *
     * @param mColors The value to be set
     */
    public AppConfig_Updater mColors(@Nullable Color mColors) {
        // Only the id of the given Color goes into the column, which links this row to that Color
        // row.
        contents.put("`colors`", mColors.getId());

        return this;
    }

    /**
     * Set new value to the column mCreated.
     *
     * @param mCreated The value to be set
     */
    public AppConfig_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            // The Date is stored in its serialized Long form, and every mModified condition below
            // uses the same form to compare against it.
            contents.put("`created`", BuiltInSerializers.s(mCreated));
        }

        return this;
    }

    /**
     * Set new value to the column mHomepage.
     *
     * @param mHomepage The value to be set
     */
    public AppConfig_Updater mHomepage(@Nullable String mHomepage) {
        if (mHomepage == null) {
            contents.putNull("`homepage`");
        } else {
            contents.put("`homepage`", mHomepage);
        }

        return this;
    }

    /**
     * WHERE mId BETWEEN mIdA AND mIdB
     *
     * @param mIdA Min value to be compared
     * @param mIdB Max value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mIdBetween(long mIdA, long mIdB) {
        // Inclusive on both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * WHERE mId = mId
     *
     * @param mId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * WHERE mId >= mId
     *
     * @param mId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * WHERE mId > mId
     *
     * @param mId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * WHERE mId IN (mId)
     *
     * @param mId The values to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mIdIn(@NonNull Collection<Long> mId) {
        // The first argument false makes this an IN test. The NotIn variants pass true to get NOT
        // IN.
        return in(false, schema.mId, mId);
    }

    /**
     * WHERE mId <= mId
     *
     * @param mId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * WHERE mId < mId
     *
     * @param mId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * WHERE mId <> mId
     *
     * @param mId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * WHERE mId NOT IN (mId)
     *
     * @param mId The values to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Set new value to the column mLastInsert.
     *
     * @param mLastInsert The value to be set
     */
    public AppConfig_Updater mLastInsert(long mLastInsert) {
        // The Java name mLastInsert maps to the column `__last_insert`. The key written here has
        // to match that column name, not the field name.
        contents.put("`__last_insert`", mLastInsert);

        return this;
    }

    /**
     * WHERE mLastInsert BETWEEN mLastInsertA AND mLastInsertB
     *
     * @param mLastInsertA Min value to be compared
     * @param mLastInsertB Max value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * WHERE mLastInsert = mLastInsert
     *
     * @param mLastInsert The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * WHERE mLastInsert >= mLastInsert
     *
     * @param mLastInsert The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * WHERE mLastInsert > mLastInsert
     *
     * @param mLastInsert The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * WHERE mLastInsert IN (mLastInsert)
     *
     * @param mLastInsert The values to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * WHERE mLastInsert <= mLastInsert
     *
     * @param mLastInsert The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * WHERE mLastInsert < mLastInsert
     *
     * @param mLastInsert The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * WHERE mLastInsert <> mLastInsert
     *
     * @param mLastInsert The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * WHERE mLastInsert NOT IN (mLastInsert)
     *
     * @param mLastInsert The values to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Set new value to the column mLogoField.
     *
     * @param mLogoField The value to be set
     */
    public AppConfig_Updater mLogoField(@Nullable MediaField mLogoField) {
        // Only the id of the given MediaField goes into the `logo` column.
        contents.put("`logo`", mLogoField.getId());

        return this;
    }

    /**
     * Set new value to the column mModified.
     *
     * @param mModified The value to be set
     */
    public AppConfig_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.s(mModified));
        }

        return this;
    }

    /**
     * WHERE mModified BETWEEN mModifiedA AND mModifiedB
     *
     * @param mModifiedA Min value to be compared
     * @param mModifiedB Max value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both bounds are serialized the same way as the stored column, so the comparison is
        // between like values. BETWEEN includes both ends, and no row matches when the first bound
        // is above the second.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    /**
     * WHERE mModified = mModified
     *
     * @param mModified The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    /**
     * WHERE mModified >= mModified
     *
     * @param mModified The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    /**
     * WHERE mModified > mModified
     *
     * @param mModified The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * WHERE mModified IN (mModified)
     *
     * @param mModified The values to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // The Function1 turns each Date into the same Long form that the setters store, so an IN
        // list matches the stored values.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date val) {
                return BuiltInSerializers.s(val);
            }
        });
    }

    /**
     * WHERE mModified IS NOT NULL
     *
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mModifiedIsNotNull() {
        // Matches rows whose modified value was set. Rows cleared through mModified(null) fall
        // under mModifiedIsNull instead.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * WHERE mModified IS NULL
     *
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * WHERE mModified <= mModified
     *
     * @param mModified The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    /**
     * WHERE mModified < mModified
     *
     * @param mModified The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * WHERE mModified <> mModified
     *
     * @param mModified The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * WHERE mModified NOT IN (mModified)
     *
     * @param mModified The values to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date val) {
                return BuiltInSerializers.s(val);
            }
        });
    }

    /**
     * Set new value to the column mName.
     *
     * @param mName The value to be set
     */
    public AppConfig_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }

        return this;
    }

    /**
     * Set new value to the column mRemoteId.
     *
     * @param mRemoteId The value to be set
     */
    public AppConfig_Updater mRemoteId(@NonNull String mRemoteId) {
        // Unlike the other text setters, this one has no null branch, and the argument is marked
        // NonNull.
        contents.put("`remoteId`", mRemoteId);

        return this;
    }

    /**
     * WHERE mRemoteId = mRemoteId
     *
     * @param mRemoteId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * WHERE mRemoteId >= mRemoteId
     *
     * @param mRemoteId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        // Text comparison, not numeric, so "10" sorts before "9".
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * WHERE mRemoteId GLOB mRemoteId
     *
     * @param mRemoteId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdGlob(@NonNull String mRemoteId) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards.
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    /**
     * WHERE mRemoteId > mRemoteId
     *
     * @param mRemoteId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * WHERE mRemoteId IN (mRemoteId)
     *
     * @param mRemoteId The values to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    /**
     * WHERE mRemoteId <= mRemoteId
     *
     * @param mRemoteId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * WHERE mRemoteId LIKE mRemoteId
     *
     * @param mRemoteId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdLike(@NonNull String mRemoteId) {
        // SQLite LIKE uses % and _ as wildcards. By default it ignores case only for ASCII
        // letters.
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    /**
     * WHERE mRemoteId < mRemoteId
     *
     * @param mRemoteId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * WHERE mRemoteId <> mRemoteId
     *
     * @param mRemoteId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * WHERE mRemoteId NOT GLOB mRemoteId
     *
     * @param mRemoteId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdNotGlob(@NonNull String mRemoteId) {
        // Keeps the rows that the GLOB pattern does not match. The wildcards are the same as in
        // mRemoteIdGlob.
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * WHERE mRemoteId NOT IN (mRemoteId)
     *
     * @param mRemoteId The values to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    /**
     * WHERE mRemoteId NOT LIKE mRemoteId
     *
     * @param mRemoteId The value to be compared
     * @return The updater to which the condition is added
     */
    public AppConfig_Updater mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Set new value to the column mServices.
     *
     * @param mServices The value to be set
     */
    public AppConfig_Updater mServices(@Nullable AppConfigServices mServices) {
        // Only the id of the given AppConfigServices goes into the `services` column.
        contents.put("`services`", mServices.getId());

        return this;
    }

    /**
     * Set new value to the column mTermsOfServicePage.
     *
     * @param mTermsOfServicePage The value to be set
     */
    public AppConfig_Updater mTermsOfServicePage(@Nullable String mTermsOfServicePage) {
        if (mTermsOfServicePage == null) {
            contents.putNull("`termsOfServicePage`");
        } else {
            contents.put("`termsOfServicePage`", mTermsOfServicePage);
        }

        return this;
    }

    /**
     * @return The schema object that the updater uses
     */
    @NonNull
    @Override
    public AppConfig_Schema getSchema() {
        return schema;
    }

    /**
     * WHERE mId IN (mId)
     *
     * @param mId The values to be compared
     * @return The updater to which the condition is added
     */
    public final AppConfig_Updater mIdIn(@NonNull Long... mId) {
        // The varargs form wraps the array with Arrays.asList and hands it to the Collection
        // overload. Both forms therefore build the same condition.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * WHERE mId NOT IN (mId)
     *
     * @param mId The values to be compared
     * @return The updater to which the condition is added
     */
    public final AppConfig_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * WHERE mLastInsert IN (mLastInsert)
     *
     * @param mLastInsert The values to be compared
     * @return The updater to which the condition is added
     */
    public final AppConfig_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * WHERE mLastInsert NOT IN (mLastInsert)
     *
     * @param mLastInsert The values to be compared
     * @return The updater to which the condition is added
     */
    public final AppConfig_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * WHERE mModified IN (mModified)
     *
     * @param mModified The values to be compared
     * @return The updater to which the condition is added
     */
    public final AppConfig_Updater mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * WHERE mModified NOT IN (mModified)
     *
     * @param mModified The values to be compared
     * @return The updater to which the condition is added
     */
    public final AppConfig_Updater mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * WHERE mRemoteId IN (mRemoteId)
     *
     * @param mRemoteId The values to be compared
     * @return The updater to which the condition is added
     */
    public final AppConfig_Updater mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     * WHERE mRemoteId NOT IN (mRemoteId)
     *
     * @param mRemoteId The values to be compared
     * @return The updater to which the condition is added
     */
    public final AppConfig_Updater mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * The copy constructor
     *
     * @param another Updater to be copied
     */
    public AppConfig_Updater(AppConfig_Updater another) {
        // The schema is taken from the other updater, so the copy updates the same table and
        // columns as the one it came from.
        super(another);
        schema = another.getSchema();
    }

    @Override
    public AppConfig_Updater clone() {
        // Goes through the copy constructor, so the clone keeps the schema of this updater.
        return new AppConfig_Updater(this);
    }

    /**
     * The constructor of updater, invoked from relations
     *
     * @param relation Relation objects
     */
    public AppConfig_Updater(AppConfig_Relation relation) {
        super(relation);
        // The schema comes from the relation, so the schema column references used in conditions
        // here match the relation's table.
        schema = relation.getSchema();
    }
}
