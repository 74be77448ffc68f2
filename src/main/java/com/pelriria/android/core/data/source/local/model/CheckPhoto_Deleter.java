package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * A Deleter class for {@link CheckPhoto}.
 * It is used for deleting {@link CheckPhoto} with conditions.
 */
public class CheckPhoto_Deleter extends RxDeleter<CheckPhoto, CheckPhoto_Deleter> {

    /**
     * Every column that the delete filters use comes from this schema, so they all target the
     * table it describes. The field is set once per constructor.
     */
    final CheckPhoto_Schema schema;

    /**
     * Needs an Rx connection rather than a plain one, because the base class is RxDeleter.
     */
    public CheckPhoto_Deleter(RxOrmaConnection conn, CheckPhoto_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CheckPhoto_Schema getSchema() {
        // Returns the schema given at construction, or the one taken from the source deleter or
        // relation.
        return schema;
    }

    /**
     * Set the `mCheckId` IN the Collection values.
     *
     * @param values the values
     * @return the deleter
     */
    public CheckPhoto_Deleter mCheckIdIn(@NonNull Collection<String> values) {
        // As in the condition class, false builds IN and true builds NOT IN. A flipped flag would
        // delete the complement of the intended rows.
        return in(false, schema.mCheckId, values);
    }

    /**
     * Set the `mCheckId` NOT IN the Collection values.
     *
     * @param values the values
     * @return the deleter
     */
    public CheckPhoto_Deleter mCheckIdNotIn(@NonNull Collection<String> values) {
        // Rows whose mCheckId is NULL never match NOT IN, so they survive this delete. A null
        // among the values makes the filter match nothing.
        return in(true, schema.mCheckId, values);
    }

    /**
     * Set the `mFailureCount` IN the Collection values.
     *
     * @param values the values.
     * @return the deleter
     */
    public CheckPhoto_Deleter mFailureCountIn(@NonNull Collection<Integer> values) {
        return in(false, schema.mFailureCount, values);
    }

    /**
     * Set the `mFailureCount` NOT IN the Collection values.
     *
     * @param values the values.
     * @return the deleter
     */
    public CheckPhoto_Deleter mFailureCountNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.mFailureCount, values);
    }

    /**
     * Set the `mId` IN the Collection values.
     *
     * @param values the values.
     * @return the deleter
     */
    public CheckPhoto_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Set the `mId` NOT IN the Collection values.
     *
     * @param values the values.
     * @return the deleter
     */
    public CheckPhoto_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Set the `mLastInsert` IN the Collection values.
     *
     * @param values the values.
     * @return the deleter
     */
    public CheckPhoto_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Set the `mLastInsert` NOT IN the Collection values.
     *
     * @param values the values.
     * @return the deleter
     */
    public CheckPhoto_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Set the `mStatus` IN the Collection values.
     *
     * @param values the values.
     * @return the deleter
     */
    public CheckPhoto_Deleter mStatusIn(@NonNull Collection<Integer> values) {
        return in(false, schema.mStatus, values);
    }

    /**
     * Set the `mStatus` NOT IN the Collection values.
     *
     * @param values the values.
     * @return the deleter
     */
    public CheckPhoto_Deleter mStatusNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.mStatus, values);
    }

    /**
     * Set the `mTag` IN the Collection values.
     *
     * @param values the values
     * @return the deleter
     */
    public CheckPhoto_Deleter mTagIn(@NonNull Collection<String> values) {
        return in(false, schema.mTag, values);
    }

    /**
     * Set the `mTag` NOT IN the Collection values.
     *
     * @param values the values
     * @return the deleter
     */
    public CheckPhoto_Deleter mTagNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mTag, values);
    }

    /**
     * Set the `mCheckId` IN the array values.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mCheckIdIn(@NonNull String... values) {
        // Arrays.asList wraps the varargs array without copying it. A null array throws
        // NullPointerException before any filter is added.
        return mCheckIdIn(Arrays.asList(values));
    }

    /**
     * Set the `mCheckId` NOT IN the array values.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mCheckIdNotIn(@NonNull String... values) {
        return mCheckIdNotIn(Arrays.asList(values));
    }

    /**
     * Set the `mFailureCount` IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mFailureCountIn(@NonNull Integer... values) {
        // int arguments are boxed into an Integer array. Null elements are passed on unchecked.
        return mFailureCountIn(Arrays.asList(values));
    }

    /**
     * Set the `mFailureCount` NOT IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mFailureCountNotIn(@NonNull Integer... values) {
        return mFailureCountNotIn(Arrays.asList(values));
    }

    /**
     * Set the `mId` IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Set the `mId` NOT IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Set the `mLastInsert` IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Set the `mLastInsert` NOT IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Set the `mStatus` IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mStatusIn(@NonNull Integer... values) {
        return mStatusIn(Arrays.asList(values));
    }

    /**
     * Set the `mStatus` NOT IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mStatusNotIn(@NonNull Integer... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    /**
     * Set the `mTag` IN the array values.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mTagIn(@NonNull String... values) {
        return mTagIn(Arrays.asList(values));
    }

    /**
     * Set the `mTag` NOT IN the array values.
     *
     * @param values the values
     * @return the deleter
     */
    public final CheckPhoto_Deleter mTagNotIn(@NonNull String... values) {
        return mTagNotIn(Arrays.asList(values));
    }

    public CheckPhoto_Deleter mCheckIdEq(@NonNull String value) {
        // Text equality follows the column's collation, so under binary collation a delete for
        // "abc" leaves rows holding "ABC".
        return where(schema.mCheckId, "=", value);
    }

    public CheckPhoto_Deleter mCheckIdNotEq(@NonNull String value) {
        // <> does not match NULL, so rows whose mCheckId is NULL are kept by this delete.
        return where(schema.mCheckId, "<>", value);
    }

    public CheckPhoto_Deleter mCheckIdGt(@NonNull String value) {
        // Text ordering is by string: mCheckIdGt("9") does not delete a row holding "10".
        return where(schema.mCheckId, ">", value);
    }

    public CheckPhoto_Deleter mCheckIdGe(@NonNull String value) {
        return where(schema.mCheckId, ">=", value);
    }

    public CheckPhoto_Deleter mCheckIdLt(@NonNull String value) {
        return where(schema.mCheckId, "<", value);
    }

    public CheckPhoto_Deleter mCheckIdLe(@NonNull String value) {
        return where(schema.mCheckId, "<=", value);
    }

    public CheckPhoto_Deleter mCheckIdIsNull() {
        // No value is bound. The operator text keeps its leading space, which the compared forms
        // do not have.
        return where(schema.mCheckId, " IS NULL");
    }

    public CheckPhoto_Deleter mCheckIdIsNotNull() {
        return where(schema.mCheckId, " IS NOT NULL");
    }

    public CheckPhoto_Deleter mCheckIdLike(@NonNull String pattern) {
        // LIKE ignores ASCII case by default, so "ab%" also deletes rows holding "ABC".
        return where(schema.mCheckId, "LIKE", pattern);
    }

    public CheckPhoto_Deleter mCheckIdNotLike(@NonNull String pattern) {
        return where(schema.mCheckId, "NOT LIKE", pattern);
    }

    public CheckPhoto_Deleter mCheckIdGlob(@NonNull String pattern) {
        // GLOB is case-sensitive and uses * and ?, so it deletes fewer rows than the matching LIKE
        // pattern.
        return where(schema.mCheckId, "GLOB", pattern);
    }

    public CheckPhoto_Deleter mCheckIdNotGlob(@NonNull String pattern) {
        return where(schema.mCheckId, "NOT GLOB", pattern);
    }

    public CheckPhoto_Deleter mFailureCountEq(int value) {
        return where(schema.mFailureCount, "=", value);
    }

    public CheckPhoto_Deleter mFailureCountNotEq(int value) {
        return where(schema.mFailureCount, "<>", value);
    }

    public CheckPhoto_Deleter mFailureCountGt(int value) {
        return where(schema.mFailureCount, ">", value);
    }

    public CheckPhoto_Deleter mFailureCountGe(int value) {
        return where(schema.mFailureCount, ">=", value);
    }

    public CheckPhoto_Deleter mFailureCountLt(int value) {
        return where(schema.mFailureCount, "<", value);
    }

    public CheckPhoto_Deleter mFailureCountLe(int value) {
        return where(schema.mFailureCount, "<=", value);
    }

    public CheckPhoto_Deleter mFailureCountBetween(int min, int max) {
        // Both ends are included: mFailureCountBetween(0, 2) deletes rows with 0, 1 or 2. With min
        // greater than max, nothing is deleted.
        return whereBetween(schema.mFailureCount, min, max);
    }

    public CheckPhoto_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CheckPhoto_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CheckPhoto_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CheckPhoto_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CheckPhoto_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CheckPhoto_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CheckPhoto_Deleter mIdBetween(long min, long max) {
        // mIdBetween(7, 7) deletes only the row with mId 7. Reversed bounds delete nothing.
        return whereBetween(schema.mId, min, max);
    }

    public CheckPhoto_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CheckPhoto_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CheckPhoto_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CheckPhoto_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CheckPhoto_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CheckPhoto_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CheckPhoto_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CheckPhoto_Deleter mStatusEq(int value) {
        return where(schema.mStatus, "=", value);
    }

    public CheckPhoto_Deleter mStatusNotEq(int value) {
        return where(schema.mStatus, "<>", value);
    }

    public CheckPhoto_Deleter mStatusGt(int value) {
        return where(schema.mStatus, ">", value);
    }

    public CheckPhoto_Deleter mStatusGe(int value) {
        return where(schema.mStatus, ">=", value);
    }

    public CheckPhoto_Deleter mStatusLt(int value) {
        return where(schema.mStatus, "<", value);
    }

    public CheckPhoto_Deleter mStatusLe(int value) {
        return where(schema.mStatus, "<=", value);
    }

    public CheckPhoto_Deleter mStatusBetween(int min, int max) {
        return whereBetween(schema.mStatus, min, max);
    }

    public CheckPhoto_Deleter mTagEq(@NonNull String value) {
        return where(schema.mTag, "=", value);
    }

    public CheckPhoto_Deleter mTagNotEq(@NonNull String value) {
        return where(schema.mTag, "<>", value);
    }

    public CheckPhoto_Deleter mTagGt(@NonNull String value) {
        return where(schema.mTag, ">", value);
    }

    public CheckPhoto_Deleter mTagGe(@NonNull String value) {
        return where(schema.mTag, ">=", value);
    }

    public CheckPhoto_Deleter mTagLt(@NonNull String value) {
        return where(schema.mTag, "<", value);
    }

    public CheckPhoto_Deleter mTagLe(@NonNull String value) {
        return where(schema.mTag, "<=", value);
    }

    public CheckPhoto_Deleter mTagIsNull() {
        return where(schema.mTag, " IS NULL");
    }

    public CheckPhoto_Deleter mTagIsNotNull() {
        return where(schema.mTag, " IS NOT NULL");
    }

    public CheckPhoto_Deleter mTagLike(@NonNull String pattern) {
        return where(schema.mTag, "LIKE", pattern);
    }

    public CheckPhoto_Deleter mTagNotLike(@NonNull String pattern) {
        return where(schema.mTag, "NOT LIKE", pattern);
    }

    public CheckPhoto_Deleter mTagGlob(@NonNull String pattern) {
        return where(schema.mTag, "GLOB", pattern);
    }

    public CheckPhoto_Deleter mTagNotGlob(@NonNull String pattern) {
        return where(schema.mTag, "NOT GLOB", pattern);
    }

    /**
     * Create a new Deleter.
     *
     * @param other the original deleter
     */
    public CheckPhoto_Deleter(CheckPhoto_Deleter other) {
        super(other);
        // The schema is shared with the source deleter, not rebuilt.
        schema = other.getSchema();
    }

    @Override
    public CheckPhoto_Deleter clone() {
        // Built through the copy constructor, so the result targets the same schema.
        return new CheckPhoto_Deleter(this);
    }

    public CheckPhoto_Deleter(CheckPhoto_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so deletes apply to the table that the relation
        // reads.
        this.schema = relation.getSchema();
    }
}
