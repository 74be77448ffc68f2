package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Fluent updater for table `CheckPhoto`.
 */
public class CheckPhoto_Updater extends RxUpdater<CheckPhoto, CheckPhoto_Updater> {

    /**
     * The schema is assigned once in each constructor. Every condition and IN method resolves its
     * column through it, so all of them target the table this schema describes.
     */
    final CheckPhoto_Schema schema;

    public CheckPhoto_Updater(RxOrmaConnection conn, CheckPhoto_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CheckPhoto_Updater mCheckId(@Nullable String mCheckId) {
        // A null argument writes an explicit SQL NULL into `checkId` on every matched row. It does
        // not mean "leave the column as it is".
        if (mCheckId == null) {
            contents.putNull("`checkId`");
        }
        else {
            contents.put("`checkId`", mCheckId);
        }
        return this;
    }

    public CheckPhoto_Updater mCheckIdIn(@NonNull Collection<String> args) {
        // The first argument of in() is the negation flag. false builds IN and true builds NOT IN,
        // which is the only difference between each In/NotIn pair.
        return in(false, schema.mCheckId, args);
    }

    public CheckPhoto_Updater mCheckIdNotIn(@NonNull Collection<String> args) {
        return in(true, schema.mCheckId, args);
    }

    public CheckPhoto_Updater mDescription(@Nullable String mDescription) {
        if (mDescription == null) {
            contents.putNull("`description`");
        }
        else {
            contents.put("`description`", mDescription);
        }
        return this;
    }

    public CheckPhoto_Updater mFailureCountIn(@NonNull Collection<Integer> args) {
        return in(false, schema.mFailureCount, args);
    }

    public CheckPhoto_Updater mFailureCountNotIn(@NonNull Collection<Integer> args) {
        return in(true, schema.mFailureCount, args);
    }

    public CheckPhoto_Updater mIdIn(@NonNull Collection<Long> args) {
        return in(false, schema.mId, args);
    }

    public CheckPhoto_Updater mIdNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mId, args);
    }

    public CheckPhoto_Updater mLastInsertIn(@NonNull Collection<Long> args) {
        return in(false, schema.mLastInsert, args);
    }

    public CheckPhoto_Updater mLastInsertNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mLastInsert, args);
    }

    public CheckPhoto_Updater mPath(@Nullable String mPath) {
        if (mPath == null) {
            contents.putNull("`path`");
        }
        else {
            contents.put("`path`", mPath);
        }
        return this;
    }

    public CheckPhoto_Updater mStatusIn(@NonNull Collection<Integer> args) {
        return in(false, schema.mStatus, args);
    }

    public CheckPhoto_Updater mStatusNotIn(@NonNull Collection<Integer> args) {
        return in(true, schema.mStatus, args);
    }

    public CheckPhoto_Updater mTag(@Nullable String mTag) {
        if (mTag == null) {
            contents.putNull("`tag`");
        }
        else {
            contents.put("`tag`", mTag);
        }
        return this;
    }

    public CheckPhoto_Updater mTagIn(@NonNull Collection<String> args) {
        return in(false, schema.mTag, args);
    }

    public CheckPhoto_Updater mTagNotIn(@NonNull Collection<String> args) {
        return in(true, schema.mTag, args);
    }

    /**
     * mTime takes a boxed Long so that null can clear the column. Any non-null value is written as
     * given.
     */
    public CheckPhoto_Updater mTime(@Nullable Long mTime) {
        if (mTime == null) {
            contents.putNull("`time`");
        }
        else {
            contents.put("`time`", mTime);
        }
        return this;
    }

    @Override
    @NonNull
    public CheckPhoto_Schema getSchema() {
        return schema;
    }


    public final CheckPhoto_Updater mCheckIdIn(@NonNull String... args) {
        // Arrays.asList wraps the varargs array as a fixed-size list, and a call with no arguments
        // passes an empty list. These overloads are final and delegate to the Collection form, so
        // overriding that form changes both.
        return mCheckIdIn(Arrays.asList(args));
    }

    public final CheckPhoto_Updater mCheckIdNotIn(@NonNull String... args) {
        return mCheckIdNotIn(Arrays.asList(args));
    }

    public final CheckPhoto_Updater mFailureCountIn(@NonNull Integer... args) {
        return mFailureCountIn(Arrays.asList(args));
    }

    public final CheckPhoto_Updater mFailureCountNotIn(@NonNull Integer... args) {
        return mFailureCountNotIn(Arrays.asList(args));
    }

    public final CheckPhoto_Updater mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    public final CheckPhoto_Updater mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public final CheckPhoto_Updater mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public final CheckPhoto_Updater mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    public final CheckPhoto_Updater mStatusIn(@NonNull Integer... args) {
        return mStatusIn(Arrays.asList(args));
    }

    public final CheckPhoto_Updater mStatusNotIn(@NonNull Integer... args) {
        return mStatusNotIn(Arrays.asList(args));
    }

    public final CheckPhoto_Updater mTagIn(@NonNull String... args) {
        return mTagIn(Arrays.asList(args));
    }

    public final CheckPhoto_Updater mTagNotIn(@NonNull String... args) {
        return mTagNotIn(Arrays.asList(args));
    }


    public CheckPhoto_Updater(CheckPhoto_Updater updater) {
        // The schema comes from the source updater, so the copy works on the same table as the
        // original.
        super(updater);
        this.schema = updater.getSchema();
    }

    @Override
    public CheckPhoto_Updater clone() {
        // This goes through the copy constructor rather than Object.clone(), so the final schema
        // field is assigned by normal construction.
        return new CheckPhoto_Updater(this);
    }

    public CheckPhoto_Updater(CheckPhoto_Relation relation) {
        // An updater built from a relation takes that relation's schema, so both refer to the same
        // table.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Finds objects which satisfy {@code mCheckId = 'value'}.
     */
    public CheckPhoto_Updater mCheckIdEq(@NonNull String value) {
        return where(schema.mCheckId, "=", value);
    }

    /**
     * Finds objects which satisfy {@code mCheckId >= 'value'}.
     */
    public CheckPhoto_Updater mCheckIdGe(@NonNull String value) {
        // Strings compare as text, character by character, so '10' sorts before '9'. Range
        // conditions on ids stored as text do not follow numeric order.
        return where(schema.mCheckId, ">=", value);
    }

    /**
     * Finds objects which satisfy {@code mCheckId GLOB 'value'}.
     */
    public CheckPhoto_Updater mCheckIdGlob(@NonNull String value) {
        return where(schema.mCheckId, "GLOB", value);
    }

    /**
     * Finds objects which satisfy {@code mCheckId > 'value'}.
     */
    public CheckPhoto_Updater mCheckIdGt(@NonNull String value) {
        return where(schema.mCheckId, ">", value);
    }

    /**
     * Finds objects which satisfy {@code mCheckId IS NOT NULL}.
     */
    public CheckPhoto_Updater mCheckIdIsNotNull() {
        // The operator string carries its own leading space and no value is passed, so nothing is
        // bound. It matches every row whose checkId holds any non-NULL value.
        return where(schema.mCheckId, " IS NOT NULL");
    }

    /**
     * Finds objects which satisfy {@code mCheckId IS NULL}.
     */
    public CheckPhoto_Updater mCheckIdIsNull() {
        // This has the same form as the IS NOT NULL condition: leading space kept and no value
        // bound. It is the only condition here that can match a NULL checkId, because `= NULL` is
        // never true in SQL.
        return where(schema.mCheckId, " IS NULL");
    }

    /**
     * Finds objects which satisfy {@code mCheckId <= 'value'}.
     */
    public CheckPhoto_Updater mCheckIdLe(@NonNull String value) {
        return where(schema.mCheckId, "<=", value);
    }

    /**
     * Finds objects which satisfy {@code mCheckId LIKE 'value'}.
     */
    public CheckPhoto_Updater mCheckIdLike(@NonNull String value) {
        // In SQLite, LIKE ignores ASCII letter case and uses % and _ as wildcards. The GLOB form
        // is case-sensitive and uses * and ? instead.
        return where(schema.mCheckId, "LIKE", value);
    }

    /**
     * Finds objects which satisfy {@code mCheckId < 'value'}.
     */
    public CheckPhoto_Updater mCheckIdLt(@NonNull String value) {
        return where(schema.mCheckId, "<", value);
    }

    /**
     * Finds objects which satisfy {@code mCheckId <> 'value'}.
     */
    public CheckPhoto_Updater mCheckIdNotEq(@NonNull String value) {
        // In SQL, `<>` is never true when checkId is NULL, so rows with a NULL checkId are left
        // out. Use mCheckIdIsNull() separately to reach them.
        return where(schema.mCheckId, "<>", value);
    }

    /**
     * Finds objects which satisfy {@code mCheckId NOT GLOB 'value'}.
     */
    public CheckPhoto_Updater mCheckIdNotGlob(@NonNull String value) {
        return where(schema.mCheckId, "NOT GLOB", value);
    }

    /**
     * Finds objects which satisfy {@code mCheckId NOT LIKE 'value'}.
     */
    public CheckPhoto_Updater mCheckIdNotLike(@NonNull String value) {
        // NOT LIKE also yields no match for a NULL checkId, so such rows are skipped just as with
        // `<>`.
        return where(schema.mCheckId, "NOT LIKE", value);
    }

    public CheckPhoto_Updater mFailureCount(int mFailureCount) {
        // The parameter is a primitive int, so this setter can never write NULL into
        // `failureCount`. The same holds for `__last_insert`, `skip` and `status`.
        contents.put("`failureCount`", mFailureCount);
        return this;
    }

    /**
     * Finds objects which satisfy {@code mFailureCount BETWEEN min AND max}.
     */
    public CheckPhoto_Updater mFailureCountBetween(int min, int max) {
        // BETWEEN includes both ends. For example, mFailureCountBetween(1, 3) matches 1, 2 and 3.
        // When min is greater than max, nothing matches.
        return whereBetween(schema.mFailureCount, min, max);
    }

    /**
     * Finds objects which satisfy {@code mFailureCount = 'value'}.
     */
    public CheckPhoto_Updater mFailureCountEq(int value) {
        return where(schema.mFailureCount, "=", value);
    }

    /**
     * Finds objects which satisfy {@code mFailureCount >= 'value'}.
     */
    public CheckPhoto_Updater mFailureCountGe(int value) {
        return where(schema.mFailureCount, ">=", value);
    }

    /**
     * Finds objects which satisfy {@code mFailureCount > 'value'}.
     */
    public CheckPhoto_Updater mFailureCountGt(int value) {
        return where(schema.mFailureCount, ">", value);
    }

    /**
     * Finds objects which satisfy {@code mFailureCount <= 'value'}.
     */
    public CheckPhoto_Updater mFailureCountLe(int value) {
        return where(schema.mFailureCount, "<=", value);
    }

    /**
     * Finds objects which satisfy {@code mFailureCount < 'value'}.
     */
    public CheckPhoto_Updater mFailureCountLt(int value) {
        return where(schema.mFailureCount, "<", value);
    }

    /**
     * Finds objects which satisfy {@code mFailureCount <> 'value'}.
     */
    public CheckPhoto_Updater mFailureCountNotEq(int value) {
        return where(schema.mFailureCount, "<>", value);
    }

    /**
     * Finds objects which satisfy {@code mId BETWEEN min AND max}.
     */
    public CheckPhoto_Updater mIdBetween(long min, long max) {
        // Both bounds are inclusive. mIdBetween(5, 5) behaves like mIdEq(5).
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Finds objects which satisfy {@code mId = 'value'}.
     */
    public CheckPhoto_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Finds objects which satisfy {@code mId >= 'value'}.
     */
    public CheckPhoto_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Finds objects which satisfy {@code mId > 'value'}.
     */
    public CheckPhoto_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Finds objects which satisfy {@code mId <= 'value'}.
     */
    public CheckPhoto_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Finds objects which satisfy {@code mId < 'value'}.
     */
    public CheckPhoto_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Finds objects which satisfy {@code mId <> 'value'}.
     */
    public CheckPhoto_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CheckPhoto_Updater mLastInsert(long mLastInsert) {
        // The key is `__last_insert`, not `lastInsert`. It is the one setter here whose column
        // name does not follow the field name, so edits must track the schema column rather than
        // the method name.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Finds objects which satisfy {@code mLastInsert BETWEEN min AND max}.
     */
    public CheckPhoto_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * Finds objects which satisfy {@code mLastInsert = 'value'}.
     */
    public CheckPhoto_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Finds objects which satisfy {@code mLastInsert >= 'value'}.
     */
    public CheckPhoto_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Finds objects which satisfy {@code mLastInsert > 'value'}.
     */
    public CheckPhoto_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Finds objects which satisfy {@code mLastInsert <= 'value'}.
     */
    public CheckPhoto_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Finds objects which satisfy {@code mLastInsert < 'value'}.
     */
    public CheckPhoto_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Finds objects which satisfy {@code mLastInsert <> 'value'}.
     */
    public CheckPhoto_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CheckPhoto_Updater mSkip(boolean mSkip) {
        // The boolean goes into contents unchanged. This class offers no condition methods on
        // `skip`, so rows cannot be filtered by it here.
        contents.put("`skip`", mSkip);
        return this;
    }

    public CheckPhoto_Updater mStatus(int mStatus) {
        contents.put("`status`", mStatus);
        return this;
    }

    /**
     * Finds objects which satisfy {@code mStatus BETWEEN min AND max}.
     */
    public CheckPhoto_Updater mStatusBetween(int min, int max) {
        return whereBetween(schema.mStatus, min, max);
    }

    /**
     * Finds objects which satisfy {@code mStatus = 'value'}.
     */
    public CheckPhoto_Updater mStatusEq(int value) {
        return where(schema.mStatus, "=", value);
    }

    /**
     * Finds objects which satisfy {@code mStatus >= 'value'}.
     */
    public CheckPhoto_Updater mStatusGe(int value) {
        return where(schema.mStatus, ">=", value);
    }

    /**
     * Finds objects which satisfy {@code mStatus > 'value'}.
     */
    public CheckPhoto_Updater mStatusGt(int value) {
        return where(schema.mStatus, ">", value);
    }

    /**
     * Finds objects which satisfy {@code mStatus <= 'value'}.
     */
    public CheckPhoto_Updater mStatusLe(int value) {
        return where(schema.mStatus, "<=", value);
    }

    /**
     * Finds objects which satisfy {@code mStatus < 'value'}.
     */
    public CheckPhoto_Updater mStatusLt(int value) {
        return where(schema.mStatus, "<", value);
    }

    /**
     * Finds objects which satisfy {@code mStatus <> 'value'}.
     */
    public CheckPhoto_Updater mStatusNotEq(int value) {
        return where(schema.mStatus, "<>", value);
    }

    /**
     * Finds objects which satisfy {@code mTag = 'value'}.
     */
    public CheckPhoto_Updater mTagEq(@NonNull String value) {
        return where(schema.mTag, "=", value);
    }

    /**
     * Finds objects which satisfy {@code mTag >= 'value'}.
     */
    public CheckPhoto_Updater mTagGe(@NonNull String value) {
        return where(schema.mTag, ">=", value);
    }

    /**
     * Finds objects which satisfy {@code mTag GLOB 'value'}.
     */
    public CheckPhoto_Updater mTagGlob(@NonNull String value) {
        return where(schema.mTag, "GLOB", value);
    }

    /**
     * Finds objects which satisfy {@code mTag > 'value'}.
     */
    public CheckPhoto_Updater mTagGt(@NonNull String value) {
        return where(schema.mTag, ">", value);
    }

    /**
     * Finds objects which satisfy {@code mTag IS NOT NULL}.
     */
    public CheckPhoto_Updater mTagIsNotNull() {
        return where(schema.mTag, " IS NOT NULL");
    }

    /**
     * Finds objects which satisfy {@code mTag IS NULL}.
     */
    public CheckPhoto_Updater mTagIsNull() {
        return where(schema.mTag, " IS NULL");
    }

    /**
     * Finds objects which satisfy {@code mTag <= 'value'}.
     */
    public CheckPhoto_Updater mTagLe(@NonNull String value) {
        return where(schema.mTag, "<=", value);
    }

    /**
     * Finds objects which satisfy {@code mTag LIKE 'value'}.
     */
    public CheckPhoto_Updater mTagLike(@NonNull String value) {
        return where(schema.mTag, "LIKE", value);
    }

    /**
     * Finds objects which satisfy {@code mTag < 'value'}.
     */
    public CheckPhoto_Updater mTagLt(@NonNull String value) {
        return where(schema.mTag, "<", value);
    }

    /**
     * Finds objects which satisfy {@code mTag <> 'value'}.
     */
    public CheckPhoto_Updater mTagNotEq(@NonNull String value) {
        // Rows whose tag is NULL never satisfy `<>` and are left out. mTagIsNull() is the only way
        // to reach them.
        return where(schema.mTag, "<>", value);
    }

    /**
     * Finds objects which satisfy {@code mTag NOT GLOB 'value'}.
     */
    public CheckPhoto_Updater mTagNotGlob(@NonNull String value) {
        return where(schema.mTag, "NOT GLOB", value);
    }

    /**
     * Finds objects which satisfy {@code mTag NOT LIKE 'value'}.
     */
    public CheckPhoto_Updater mTagNotLike(@NonNull String value) {
        return where(schema.mTag, "NOT LIKE", value);
    }

}
