package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds one UPDATE on the CheckPhoto table. Setter methods record new column values in contents,
 * and the Eq/Lt/In/... methods add WHERE conditions. Every method returns this, so calls can be
 * chained.
 */
public class CheckPhoto_Updater extends RxUpdater<CheckPhoto, CheckPhoto_Updater> {
    @NonNull
    final CheckPhoto_Schema schema;

    /**
     * The schema must not be null, because every condition method reads its column from it.
     */
    public CheckPhoto_Updater(RxOrmaConnection conn, @NonNull CheckPhoto_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * mCheckId = ?
     *
     * @param mCheckId Nullable
     */
    @NonNull
    public CheckPhoto_Updater mCheckId(@Nullable String mCheckId) {
        if (mCheckId == null) {
            // A null argument writes an explicit NULL, so the update clears checkId instead of
            // leaving it untouched. To keep the stored value, do not call the setter.
            contents.putNull("`checkId`");
        } else {
            // The key is the backtick-quoted column name and must match the schema's column name
            // exactly.
            contents.put("`checkId`", mCheckId);
        }
        // Setters change this instance and return it, so an updater reused after more calls keeps
        // every earlier value and condition. Use clone() to branch from a shared starting point.
        return this;
    }

    /**
     * mCheckId = ?
     *
     * @param mCheckId must not be null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdEq(@NonNull String mCheckId) {
        return where(schema.mCheckId, "=", mCheckId);
    }

    /**
     * mCheckId >= ?
     *
     * @param mCheckId must not be null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdGe(@NonNull String mCheckId) {
        return where(schema.mCheckId, ">=", mCheckId);
    }

    /**
     * mCheckId GLOB ?
     *
     * @param pattern must not be null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdGlob(@NonNull String pattern) {
        // In SQLite, GLOB is case-sensitive and uses * and ? as wildcards, unlike LIKE.
        return where(schema.mCheckId, "GLOB", pattern);
    }

    /**
     * mCheckId > ?
     *
     * @param mCheckId must not be null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdGt(@NonNull String mCheckId) {
        return where(schema.mCheckId, ">", mCheckId);
    }

    /**
     * mCheckId IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdIn(@NonNull Collection<String> values) {
        // false selects IN rather than NOT IN.
        return in(false, schema.mCheckId, values);
    }

    /**
     * mCheckId IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mCheckIdIn(@NonNull String... values) {
        // Arrays.asList wraps the array without copying it. A null array reference throws here,
        // before any query is built.
        return mCheckIdIn(Arrays.asList(values));
    }

    /**
     * mCheckId IS NOT NULL
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdIsNotNull() {
        // This form binds no value, and the suffix keeps its leading space.
        return where(schema.mCheckId, " IS NOT NULL");
    }

    /**
     * mCheckId IS NULL
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdIsNull() {
        return where(schema.mCheckId, " IS NULL");
    }

    /**
     * mCheckId <= ?
     *
     * @param mCheckId must not be null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdLe(@NonNull String mCheckId) {
        return where(schema.mCheckId, "<=", mCheckId);
    }

    /**
     * mCheckId LIKE ?
     *
     * @param pattern must not be null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdLike(@NonNull String pattern) {
        // LIKE uses % and _ as wildcards. By SQLite default it ignores case only for ASCII
        // letters.
        return where(schema.mCheckId, "LIKE", pattern);
    }

    /**
     * mCheckId < ?
     *
     * @param mCheckId must not be null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdLt(@NonNull String mCheckId) {
        return where(schema.mCheckId, "<", mCheckId);
    }

    /**
     * mCheckId <> ?
     *
     * @param mCheckId must not be null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdNotEq(@NonNull String mCheckId) {
        // Under SQL rules a NULL checkId never satisfies <>, so rows with no checkId are not
        // matched by this condition.
        return where(schema.mCheckId, "<>", mCheckId);
    }

    /**
     * mCheckId NOT GLOB ?
     *
     * @param pattern must not be null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdNotGlob(@NonNull String pattern) {
        return where(schema.mCheckId, "NOT GLOB", pattern);
    }

    /**
     * mCheckId NOT IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdNotIn(@NonNull Collection<String> values) {
        // true selects NOT IN. As with <>, rows whose checkId is NULL never match.
        return in(true, schema.mCheckId, values);
    }

    /**
     * mCheckId NOT IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mCheckIdNotIn(@NonNull String... values) {
        return mCheckIdNotIn(Arrays.asList(values));
    }

    /**
     * mCheckId NOT LIKE ?
     *
     * @param pattern must not be null
     */
    @NonNull
    public CheckPhoto_Updater mCheckIdNotLike(@NonNull String pattern) {
        return where(schema.mCheckId, "NOT LIKE", pattern);
    }

    /**
     * mDescription = ?
     *
     * @param mDescription Nullable
     */
    @NonNull
    public CheckPhoto_Updater mDescription(@Nullable String mDescription) {
        if (mDescription == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", mDescription);
        }
        return this;
    }

    /**
     * mFailureCount = ?
     *
     * @param mFailureCount Primitive
     */
    @NonNull
    public CheckPhoto_Updater mFailureCount(int mFailureCount) {
        // failureCount takes a primitive, so this updater can never set it to NULL.
        contents.put("`failureCount`", mFailureCount);
        return this;
    }

    /**
     * mFailureCount BETWEEN a AND b
     *
     * @param mFailureCountA A number
     * @param mFailureCountB A number
     */
    @NonNull
    public CheckPhoto_Updater mFailureCountBetween(int mFailureCountA, int mFailureCountB) {
        // BETWEEN is inclusive at both ends. mFailureCountBetween(1, 3) matches 1, 2 and 3, while
        // the swapped call (3, 1) matches nothing.
        return whereBetween(schema.mFailureCount, mFailureCountA, mFailureCountB);
    }

    /**
     * mFailureCount = ?
     *
     * @param mFailureCount Primitive
     */
    @NonNull
    public CheckPhoto_Updater mFailureCountEq(int mFailureCount) {
        return where(schema.mFailureCount, "=", mFailureCount);
    }

    /**
     * mFailureCount >= ?
     *
     * @param mFailureCount Primitive
     */
    @NonNull
    public CheckPhoto_Updater mFailureCountGe(int mFailureCount) {
        return where(schema.mFailureCount, ">=", mFailureCount);
    }

    /**
     * mFailureCount > ?
     *
     * @param mFailureCount Primitive
     */
    @NonNull
    public CheckPhoto_Updater mFailureCountGt(int mFailureCount) {
        return where(schema.mFailureCount, ">", mFailureCount);
    }

    /**
     * mFailureCount IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mFailureCountIn(@NonNull Collection<Integer> values) {
        return in(false, schema.mFailureCount, values);
    }

    /**
     * mFailureCount IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mFailureCountIn(@NonNull Integer... values) {
        return mFailureCountIn(Arrays.asList(values));
    }

    /**
     * mFailureCount <= ?
     *
     * @param mFailureCount Primitive
     */
    @NonNull
    public CheckPhoto_Updater mFailureCountLe(int mFailureCount) {
        return where(schema.mFailureCount, "<=", mFailureCount);
    }

    /**
     * mFailureCount < ?
     *
     * @param mFailureCount Primitive
     */
    @NonNull
    public CheckPhoto_Updater mFailureCountLt(int mFailureCount) {
        return where(schema.mFailureCount, "<", mFailureCount);
    }

    /**
     * mFailureCount <> ?
     *
     * @param mFailureCount Primitive
     */
    @NonNull
    public CheckPhoto_Updater mFailureCountNotEq(int mFailureCount) {
        return where(schema.mFailureCount, "<>", mFailureCount);
    }

    /**
     * mFailureCount NOT IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mFailureCountNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.mFailureCount, values);
    }

    /**
     * mFailureCount NOT IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mFailureCountNotIn(@NonNull Integer... values) {
        return mFailureCountNotIn(Arrays.asList(values));
    }

    /**
     * mId BETWEEN a AND b
     *
     * @param mIdA A number
     * @param mIdB A number
     */
    @NonNull
    public CheckPhoto_Updater mIdBetween(long mIdA, long mIdB) {
        // mId has conditions here but no setter, so an update through this class never changes the
        // id.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId = ?
     *
     * @param mId Primitive
     */
    @NonNull
    public CheckPhoto_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * mId >= ?
     *
     * @param mId Primitive
     */
    @NonNull
    public CheckPhoto_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId > ?
     *
     * @param mId Primitive
     */
    @NonNull
    public CheckPhoto_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * mId IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * mId <= ?
     *
     * @param mId Primitive
     */
    @NonNull
    public CheckPhoto_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId < ?
     *
     * @param mId Primitive
     */
    @NonNull
    public CheckPhoto_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId <> ?
     *
     * @param mId Primitive
     */
    @NonNull
    public CheckPhoto_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId NOT IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * mId NOT IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * mLastInsert = ?
     *
     * @param mLastInsert Primitive
     */
    @NonNull
    public CheckPhoto_Updater mLastInsert(long mLastInsert) {
        // The field mLastInsert maps to the column __last_insert, not to lastInsert.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * mLastInsert BETWEEN a AND b
     *
     * @param mLastInsertA A number
     * @param mLastInsertB A number
     */
    @NonNull
    public CheckPhoto_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Equal bounds act like Eq: mLastInsertBetween(7, 7) matches only 7.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * mLastInsert = ?
     *
     * @param mLastInsert Primitive
     */
    @NonNull
    public CheckPhoto_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * mLastInsert >= ?
     *
     * @param mLastInsert Primitive
     */
    @NonNull
    public CheckPhoto_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * mLastInsert > ?
     *
     * @param mLastInsert Primitive
     */
    @NonNull
    public CheckPhoto_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * mLastInsert IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * mLastInsert IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * mLastInsert <= ?
     *
     * @param mLastInsert Primitive
     */
    @NonNull
    public CheckPhoto_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * mLastInsert < ?
     *
     * @param mLastInsert Primitive
     */
    @NonNull
    public CheckPhoto_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * mLastInsert <> ?
     *
     * @param mLastInsert Primitive
     */
    @NonNull
    public CheckPhoto_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * mLastInsert NOT IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * mLastInsert NOT IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * mPath = ?
     *
     * @param mPath Nullable
     */
    @NonNull
    public CheckPhoto_Updater mPath(@Nullable String mPath) {
        if (mPath == null) {
            contents.putNull("`path`");
        } else {
            contents.put("`path`", mPath);
        }
        return this;
    }

    /**
     * mSkip = ?
     *
     * @param mSkip Primitive
     */
    @NonNull
    public CheckPhoto_Updater mSkip(boolean mSkip) {
        // skip can be set here, but this class offers no condition on it.
        contents.put("`skip`", mSkip);
        return this;
    }

    /**
     * mStatus = ?
     *
     * @param mStatus Primitive
     */
    @NonNull
    public CheckPhoto_Updater mStatus(int mStatus) {
        contents.put("`status`", mStatus);
        return this;
    }

    /**
     * mStatus BETWEEN a AND b
     *
     * @param mStatusA A number
     * @param mStatusB A number
     */
    @NonNull
    public CheckPhoto_Updater mStatusBetween(int mStatusA, int mStatusB) {
        // With both bounds equal, mStatusBetween(5, 5) matches the same rows as mStatusEq(5).
        return whereBetween(schema.mStatus, mStatusA, mStatusB);
    }

    /**
     * mStatus = ?
     *
     * @param mStatus Primitive
     */
    @NonNull
    public CheckPhoto_Updater mStatusEq(int mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    /**
     * mStatus >= ?
     *
     * @param mStatus Primitive
     */
    @NonNull
    public CheckPhoto_Updater mStatusGe(int mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    /**
     * mStatus > ?
     *
     * @param mStatus Primitive
     */
    @NonNull
    public CheckPhoto_Updater mStatusGt(int mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    /**
     * mStatus IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mStatusIn(@NonNull Collection<Integer> values) {
        return in(false, schema.mStatus, values);
    }

    /**
     * mStatus IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mStatusIn(@NonNull Integer... values) {
        return mStatusIn(Arrays.asList(values));
    }

    /**
     * mStatus <= ?
     *
     * @param mStatus Primitive
     */
    @NonNull
    public CheckPhoto_Updater mStatusLe(int mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    /**
     * mStatus < ?
     *
     * @param mStatus Primitive
     */
    @NonNull
    public CheckPhoto_Updater mStatusLt(int mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    /**
     * mStatus <> ?
     *
     * @param mStatus Primitive
     */
    @NonNull
    public CheckPhoto_Updater mStatusNotEq(int mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    /**
     * mStatus NOT IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mStatusNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.mStatus, values);
    }

    /**
     * mStatus NOT IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mStatusNotIn(@NonNull Integer... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    /**
     * mTag = ?
     *
     * @param mTag Nullable
     */
    @NonNull
    public CheckPhoto_Updater mTag(@Nullable String mTag) {
        if (mTag == null) {
            contents.putNull("`tag`");
        } else {
            contents.put("`tag`", mTag);
        }
        return this;
    }

    /**
     * mTag = ?
     *
     * @param mTag must not be null
     */
    @NonNull
    public CheckPhoto_Updater mTagEq(@NonNull String mTag) {
        return where(schema.mTag, "=", mTag);
    }

    /**
     * mTag >= ?
     *
     * @param mTag must not be null
     */
    @NonNull
    public CheckPhoto_Updater mTagGe(@NonNull String mTag) {
        return where(schema.mTag, ">=", mTag);
    }

    /**
     * mTag GLOB ?
     *
     * @param pattern must not be null
     */
    @NonNull
    public CheckPhoto_Updater mTagGlob(@NonNull String pattern) {
        return where(schema.mTag, "GLOB", pattern);
    }

    /**
     * mTag > ?
     *
     * @param mTag must not be null
     */
    @NonNull
    public CheckPhoto_Updater mTagGt(@NonNull String mTag) {
        return where(schema.mTag, ">", mTag);
    }

    /**
     * mTag IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mTagIn(@NonNull Collection<String> values) {
        return in(false, schema.mTag, values);
    }

    /**
     * mTag IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mTagIn(@NonNull String... values) {
        return mTagIn(Arrays.asList(values));
    }

    /**
     * mTag IS NOT NULL
     */
    @NonNull
    public CheckPhoto_Updater mTagIsNotNull() {
        return where(schema.mTag, " IS NOT NULL");
    }

    /**
     * mTag IS NULL
     */
    @NonNull
    public CheckPhoto_Updater mTagIsNull() {
        return where(schema.mTag, " IS NULL");
    }

    /**
     * mTag <= ?
     *
     * @param mTag must not be null
     */
    @NonNull
    public CheckPhoto_Updater mTagLe(@NonNull String mTag) {
        return where(schema.mTag, "<=", mTag);
    }

    /**
     * mTag LIKE ?
     *
     * @param pattern must not be null
     */
    @NonNull
    public CheckPhoto_Updater mTagLike(@NonNull String pattern) {
        return where(schema.mTag, "LIKE", pattern);
    }

    /**
     * mTag < ?
     *
     * @param mTag must not be null
     */
    @NonNull
    public CheckPhoto_Updater mTagLt(@NonNull String mTag) {
        return where(schema.mTag, "<", mTag);
    }

    /**
     * mTag <> ?
     *
     * @param mTag must not be null
     */
    @NonNull
    public CheckPhoto_Updater mTagNotEq(@NonNull String mTag) {
        return where(schema.mTag, "<>", mTag);
    }

    /**
     * mTag NOT GLOB ?
     *
     * @param pattern must not be null
     */
    @NonNull
    public CheckPhoto_Updater mTagNotGlob(@NonNull String pattern) {
        return where(schema.mTag, "NOT GLOB", pattern);
    }

    /**
     * mTag NOT IN (...)
     *
     * @param values must not contain null
     */
    @NonNull
    public CheckPhoto_Updater mTagNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mTag, values);
    }

    /**
     * mTag NOT IN (...)
     *
     * @param values must not contain null
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public final CheckPhoto_Updater mTagNotIn(@NonNull String... values) {
        return mTagNotIn(Arrays.asList(values));
    }

    /**
     * mTag NOT LIKE ?
     *
     * @param pattern must not be null
     */
    @NonNull
    public CheckPhoto_Updater mTagNotLike(@NonNull String pattern) {
        return where(schema.mTag, "NOT LIKE", pattern);
    }

    /**
     * mTime = ?
     *
     * @param mTime Nullable
     */
    @NonNull
    public CheckPhoto_Updater mTime(@Nullable Long mTime) {
        // mTime is a boxed Long, so null can clear the time column. The other numeric setters take
        // primitives and cannot.
        if (mTime == null) {
            contents.putNull("`time`");
        } else {
            contents.put("`time`", mTime);
        }
        return this;
    }

    @Override
    @NonNull
    public CheckPhoto_Schema getSchema() {
        return schema;
    }

    @Override
    public CheckPhoto_Updater clone() {
        // clone goes through the copy constructor, so the copy uses the same schema object as this
        // one.
        return new CheckPhoto_Updater(this);
    }

    public CheckPhoto_Updater(CheckPhoto_Updater that) {
        super(that);
        // The copy shares the source's schema object rather than receiving a new one.
        this.schema = that.getSchema();
    }

    public CheckPhoto_Updater(@NonNull CheckPhoto_Relation relation) {
        super(relation);
        // The schema comes from the relation, so conditions added here name the same columns the
        // relation uses.
        this.schema = relation.getSchema();
    }
}
