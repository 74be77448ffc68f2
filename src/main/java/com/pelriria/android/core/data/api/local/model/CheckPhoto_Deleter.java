package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * <p>Deleter of {@link com.pelriria.android.core.data.api.local.model.CheckPhoto} for
 * method-chain DSL.</p>
 * @see com.pelriria.android.core.data.api.local.model.CheckPhoto_Schema
 * @see com.pelriria.android.core.data.api.local.model.CheckPhoto
 */
@SuppressWarnings("all")
public class CheckPhoto_Deleter extends RxDeleter<com.pelriria.android.core.data.api.local.model.CheckPhoto, CheckPhoto_Deleter> {

    /**
     * Every condition method reads its column from this field. It is final and set in each of the
     * three constructors, so it is never reassigned after construction.
     */
    final CheckPhoto_Schema schema;

    public CheckPhoto_Deleter(@NonNull RxOrmaConnection conn,
            @NonNull CheckPhoto_Schema schema) {
        // The connection goes to the superclass. This call must come first, so the schema is
        // stored only after it.
        super(conn);
        
        // The schema is marked @NonNull because every condition method dereferences it. A null
        // here would fail only when the first condition is added.
        this.schema = schema;
    }

    /**
     * Add a condition: {@code mCheckId = 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdEq(@NonNull
    String value) {
        return where(schema.mCheckId, "=", value);
    }

    /**
     * Add a condition: {@code mCheckId >= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdGe(@NonNull
    String value) {
        return where(schema.mCheckId, ">=", value);
    }

    /**
     * Add a condition: {@code mCheckId GLOB 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdGlob(@NonNull
    String value) {
        // GLOB uses * and ? as wildcards and is case-sensitive. Wildcards inside the bound value
        // still act as wildcards, so "ab*" matches "abc" but not "ABc".
        return where(schema.mCheckId, "GLOB", value);
    }

    /**
     * Add a condition: {@code mCheckId > 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdGt(@NonNull
    String value) {
        return where(schema.mCheckId, ">", value);
    }

    /**
     * Add a condition: {@code mCheckId IN (values)}
     *
     * @param values A collection of string to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdIn(@NonNull
    Collection<String> values) {
        return in(false, schema.mCheckId, values);
    }

    /**
     * Add a condition: {@code mCheckId IN (values)}
     *
     * @param values A string array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mCheckIdIn(@NonNull
    String... values) {
        // This overload is final and delegates to the Collection form, so an override of that form
        // governs both. Arrays.asList wraps the array without copying it. Calling with no
        // arguments passes an empty list.
        return mCheckIdIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mCheckId IS NOT NULL}
     *
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdIsNotNull() {
        // This form binds no value, so only the operator text follows the column. That text starts
        // with a space while the binary operators do not, so keep the space when editing.
        return where(schema.mCheckId, " IS NOT NULL");
    }

    /**
     * Add a condition: {@code mCheckId IS NULL}
     *
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdIsNull() {
        // Use this instead of mCheckIdEq to find missing ids. An equality test against NULL never
        // matches any row.
        return where(schema.mCheckId, " IS NULL");
    }

    /**
     * Add a condition: {@code mCheckId <= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdLe(@NonNull
    String value) {
        return where(schema.mCheckId, "<=", value);
    }

    /**
     * Add a condition: {@code mCheckId LIKE 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdLike(@NonNull
    String value) {
        // LIKE uses % and _ as wildcards, and by default it ignores case only for ASCII letters.
        // The value is bound as a pattern, so a literal % in it still matches any run of
        // characters.
        return where(schema.mCheckId, "LIKE", value);
    }

    /**
     * Add a condition: {@code mCheckId < 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdLt(@NonNull
    String value) {
        // String columns compare as text, character by character, not as numbers. For example,
        // mCheckIdLt("9") matches "10", because '1' sorts before '9'.
        return where(schema.mCheckId, "<", value);
    }

    /**
     * Add a condition: {@code mCheckId <> 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdNotEq(@NonNull
    String value) {
        // Rows whose mCheckId is NULL never match this, because comparing NULL with <> yields NULL
        // rather than true. To include those rows as well, select them separately with
        // mCheckIdIsNull.
        return where(schema.mCheckId, "<>", value);
    }

    /**
     * Add a condition: {@code mCheckId NOT GLOB 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdNotGlob(@NonNull
    String value) {
        return where(schema.mCheckId, "NOT GLOB", value);
    }

    /**
     * Add a condition: {@code mCheckId NOT IN (values)}
     *
     * @param values A collection of string to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdNotIn(@NonNull
    Collection<String> values) {
        // The first argument to in() picks the form: true builds NOT IN and false builds IN, as in
        // mCheckIdIn. Rows whose mCheckId is NULL are never matched by NOT IN.
        return in(true, schema.mCheckId, values);
    }

    /**
     * Add a condition: {@code mCheckId NOT IN (values)}
     *
     * @param values A string array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mCheckIdNotIn(@NonNull
    String... values) {
        return mCheckIdNotIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mCheckId NOT LIKE 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mCheckIdNotLike(@NonNull
    String value) {
        // As with <>, rows whose mCheckId is NULL are matched by neither LIKE nor NOT LIKE.
        return where(schema.mCheckId, "NOT LIKE", value);
    }

    /**
     * Add a condition: {@code mFailureCount BETWEEN 'aValue' AND 'bValue'}
     *
     * @param aValue A begin value (included) to be bound
     * @param bValue A end value(included) to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mFailureCountBetween(@NonNull
    int aValue, @NonNull
    int bValue) {
        // Both ends are included. For example, mFailureCountBetween(1, 3) matches 1, 2 and 3. If
        // aValue is greater than bValue, as in (3, 1), no row matches.
        return whereBetween(schema.mFailureCount, aValue, bValue);
    }

    /**
     * Add a condition: {@code mFailureCount = 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mFailureCountEq(@NonNull
    int value) {
        return where(schema.mFailureCount, "=", value);
    }

    /**
     * Add a condition: {@code mFailureCount >= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mFailureCountGe(@NonNull
    int value) {
        return where(schema.mFailureCount, ">=", value);
    }

    /**
     * Add a condition: {@code mFailureCount > 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mFailureCountGt(@NonNull
    int value) {
        return where(schema.mFailureCount, ">", value);
    }

    /**
     * Add a condition: {@code mFailureCount IN (values)}
     *
     * @param values A collection of integer to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mFailureCountIn(@NonNull
    Collection<Integer> values) {
        return in(false, schema.mFailureCount, values);
    }

    /**
     * Add a condition: {@code mFailureCount IN (values)}
     *
     * @param values A integer array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mFailureCountIn(@NonNull
    Integer... values) {
        // Passing an existing Integer[] uses that array directly as the list's backing store.
        return mFailureCountIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mFailureCount <= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mFailureCountLe(@NonNull
    int value) {
        return where(schema.mFailureCount, "<=", value);
    }

    /**
     * Add a condition: {@code mFailureCount < 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mFailureCountLt(@NonNull
    int value) {
        return where(schema.mFailureCount, "<", value);
    }

    /**
     * Add a condition: {@code mFailureCount <> 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mFailureCountNotEq(@NonNull
    int value) {
        return where(schema.mFailureCount, "<>", value);
    }

    /**
     * Add a condition: {@code mFailureCount NOT IN (values)}
     *
     * @param values A collection of integer to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mFailureCountNotIn(@NonNull
    Collection<Integer> values) {
        return in(true, schema.mFailureCount, values);
    }

    /**
     * Add a condition: {@code mFailureCount NOT IN (values)}
     *
     * @param values A integer array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mFailureCountNotIn(@NonNull
    Integer... values) {
        return mFailureCountNotIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mId BETWEEN 'aValue' AND 'bValue'}
     *
     * @param aValue A begin value (included) to be bound
     * @param bValue A end value(included) to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mIdBetween(@NonNull
    long aValue, @NonNull
    long bValue) {
        // mId takes long values at both ends of the range. As with the other BETWEEN methods, both
        // bounds are included: mIdBetween(5, 5) behaves like mIdEq(5).
        return whereBetween(schema.mId, aValue, bValue);
    }

    /**
     * Add a condition: {@code mId = 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mIdEq(@NonNull
    long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add a condition: {@code mId >= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mIdGe(@NonNull
    long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add a condition: {@code mId > 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mIdGt(@NonNull
    long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add a condition: {@code mId IN (values)}
     *
     * @param values A collection of long to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mIdIn(@NonNull
    Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Add a condition: {@code mId IN (values)}
     *
     * @param values A long array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mIdIn(@NonNull
    Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mId <= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mIdLe(@NonNull
    long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add a condition: {@code mId < 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mIdLt(@NonNull
    long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add a condition: {@code mId <> 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mIdNotEq(@NonNull
    long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Add a condition: {@code mId NOT IN (values)}
     *
     * @param values A collection of long to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mIdNotIn(@NonNull
    Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add a condition: {@code mId NOT IN (values)}
     *
     * @param values A long array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mIdNotIn(@NonNull
    Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mLastInsert BETWEEN 'aValue' AND 'bValue'}
     *
     * @param aValue A begin value (included) to be bound
     * @param bValue A end value(included) to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mLastInsertBetween(@NonNull
    long aValue, @NonNull
    long bValue) {
        // mLastInsert is compared as a long. Both bounds are included, so mLastInsertBetween(100,
        // 200) matches 100 and 200 themselves.
        return whereBetween(schema.mLastInsert, aValue, bValue);
    }

    /**
     * Add a condition: {@code mLastInsert = 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mLastInsertEq(@NonNull
    long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add a condition: {@code mLastInsert >= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mLastInsertGe(@NonNull
    long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add a condition: {@code mLastInsert > 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mLastInsertGt(@NonNull
    long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add a condition: {@code mLastInsert IN (values)}
     *
     * @param values A collection of long to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mLastInsertIn(@NonNull
    Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add a condition: {@code mLastInsert IN (values)}
     *
     * @param values A long array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mLastInsertIn(@NonNull
    Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mLastInsert <= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mLastInsertLe(@NonNull
    long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add a condition: {@code mLastInsert < 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mLastInsertLt(@NonNull
    long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add a condition: {@code mLastInsert <> 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mLastInsertNotEq(@NonNull
    long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Add a condition: {@code mLastInsert NOT IN (values)}
     *
     * @param values A collection of long to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mLastInsertNotIn(@NonNull
    Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add a condition: {@code mLastInsert NOT IN (values)}
     *
     * @param values A long array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mLastInsertNotIn(@NonNull
    Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mStatus BETWEEN 'aValue' AND 'bValue'}
     *
     * @param aValue A begin value (included) to be bound
     * @param bValue A end value(included) to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mStatusBetween(@NonNull
    int aValue, @NonNull
    int bValue) {
        // Both bounds are included, as for the other BETWEEN methods. For example,
        // mStatusBetween(0, 2) matches 0, 1 and 2.
        return whereBetween(schema.mStatus, aValue, bValue);
    }

    /**
     * Add a condition: {@code mStatus = 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mStatusEq(@NonNull
    int value) {
        return where(schema.mStatus, "=", value);
    }

    /**
     * Add a condition: {@code mStatus >= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mStatusGe(@NonNull
    int value) {
        return where(schema.mStatus, ">=", value);
    }

    /**
     * Add a condition: {@code mStatus > 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mStatusGt(@NonNull
    int value) {
        return where(schema.mStatus, ">", value);
    }

    /**
     * Add a condition: {@code mStatus IN (values)}
     *
     * @param values A collection of integer to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mStatusIn(@NonNull
    Collection<Integer> values) {
        return in(false, schema.mStatus, values);
    }

    /**
     * Add a condition: {@code mStatus IN (values)}
     *
     * @param values A integer array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mStatusIn(@NonNull
    Integer... values) {
        return mStatusIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mStatus <= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mStatusLe(@NonNull
    int value) {
        return where(schema.mStatus, "<=", value);
    }

    /**
     * Add a condition: {@code mStatus < 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mStatusLt(@NonNull
    int value) {
        return where(schema.mStatus, "<", value);
    }

    /**
     * Add a condition: {@code mStatus <> 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mStatusNotEq(@NonNull
    int value) {
        return where(schema.mStatus, "<>", value);
    }

    /**
     * Add a condition: {@code mStatus NOT IN (values)}
     *
     * @param values A collection of integer to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mStatusNotIn(@NonNull
    Collection<Integer> values) {
        return in(true, schema.mStatus, values);
    }

    /**
     * Add a condition: {@code mStatus NOT IN (values)}
     *
     * @param values A integer array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mStatusNotIn(@NonNull
    Integer... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mTag = 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagEq(@NonNull
    String value) {
        return where(schema.mTag, "=", value);
    }

    /**
     * Add a condition: {@code mTag >= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagGe(@NonNull
    String value) {
        return where(schema.mTag, ">=", value);
    }

    /**
     * Add a condition: {@code mTag GLOB 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagGlob(@NonNull
    String value) {
        // GLOB is case-sensitive. For example, "a*" does not match a tag starting with "A".
        return where(schema.mTag, "GLOB", value);
    }

    /**
     * Add a condition: {@code mTag > 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagGt(@NonNull
    String value) {
        return where(schema.mTag, ">", value);
    }

    /**
     * Add a condition: {@code mTag IN (values)}
     *
     * @param values A collection of string to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagIn(@NonNull
    Collection<String> values) {
        return in(false, schema.mTag, values);
    }

    /**
     * Add a condition: {@code mTag IN (values)}
     *
     * @param values A string array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mTagIn(@NonNull
    String... values) {
        return mTagIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mTag IS NOT NULL}
     *
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagIsNotNull() {
        return where(schema.mTag, " IS NOT NULL");
    }

    /**
     * Add a condition: {@code mTag IS NULL}
     *
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagIsNull() {
        // mTag can be NULL, which is why IS NULL exists for it. Use this rather than mTagEq to
        // find rows without a tag.
        return where(schema.mTag, " IS NULL");
    }

    /**
     * Add a condition: {@code mTag <= 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagLe(@NonNull
    String value) {
        return where(schema.mTag, "<=", value);
    }

    /**
     * Add a condition: {@code mTag LIKE 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagLike(@NonNull
    String value) {
        // LIKE matching ignores case for ASCII letters, so "a%" also matches tags starting with
        // "A".
        return where(schema.mTag, "LIKE", value);
    }

    /**
     * Add a condition: {@code mTag < 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagLt(@NonNull
    String value) {
        return where(schema.mTag, "<", value);
    }

    /**
     * Add a condition: {@code mTag <> 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagNotEq(@NonNull
    String value) {
        // Rows whose mTag is NULL do not match <>. Add mTagIsNull separately if those rows should
        // also be deleted.
        return where(schema.mTag, "<>", value);
    }

    /**
     * Add a condition: {@code mTag NOT GLOB 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagNotGlob(@NonNull
    String value) {
        return where(schema.mTag, "NOT GLOB", value);
    }

    /**
     * Add a condition: {@code mTag NOT IN (values)}
     *
     * @param values A collection of string to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagNotIn(@NonNull
    Collection<String> values) {
        // Passes true to in(), so this builds NOT IN. Rows whose mTag is NULL are excluded from
        // the match.
        return in(true, schema.mTag, values);
    }

    /**
     * Add a condition: {@code mTag NOT IN (values)}
     *
     * @param values A string array to be bound
     * @return this
     */
    @NonNull
    public final CheckPhoto_Deleter mTagNotIn(@NonNull
    String... values) {
        return mTagNotIn(Arrays.asList(values));
    }

    /**
     * Add a condition: {@code mTag NOT LIKE 'value'}
     *
     * @param value A value to be bound
     * @return this
     */
    @NonNull
    public CheckPhoto_Deleter mTagNotLike(@NonNull
    String value) {
        return where(schema.mTag, "NOT LIKE", value);
    }

    /**
     * @return The schema of {@link com.pelriria.android.core.data.api.local.model.CheckPhoto}
     */
    @NonNull
    @Override
    public CheckPhoto_Schema getSchema() {
        // The return type is narrowed to CheckPhoto_Schema. This lets the copy constructor read
        // the typed schema without a cast.
        return schema;
    }


    // copy-constructor
    public CheckPhoto_Deleter(CheckPhoto_Deleter that) {
        super(that);
        // The copy takes the same schema instance as the source, through getSchema(). Both
        // deleters therefore refer to one schema object.
        this.schema = that.getSchema();
    }

    /**
     * Returns a copy of this deleter.
     *
     * @return A new cloned instance
     */
    @Override
    public CheckPhoto_Deleter clone() {
        // The copy is built through the copy constructor rather than Object.clone. This way the
        // final schema field is assigned in a constructor like every other instance.
        return new CheckPhoto_Deleter(this);
    }


    public CheckPhoto_Deleter(CheckPhoto_Relation relation) {
        super(relation);
        
        // The schema comes from the relation, so this deleter targets the same table and columns
        // as the relation it was made from.
        this.schema = relation.getSchema();
    }

}
