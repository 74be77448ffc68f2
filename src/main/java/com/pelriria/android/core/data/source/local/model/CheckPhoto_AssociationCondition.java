package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * An AssociationCondition class for {@link CheckPhoto}.
 * It is used for retrieving a list of {@link CheckPhoto} with conditions.
 */
public class CheckPhoto_AssociationCondition extends AssociationCondition<CheckPhoto, CheckPhoto_AssociationCondition> {

    /**
     * Every column used below is read from this schema, so each condition is built against the
     * table it describes. The field is set once in each constructor and is shared with copies.
     */
    final CheckPhoto_Schema schema;

    /**
     * Builds an empty condition on the given connection. The schema passed here supplies every
     * column that the filter methods refer to.
     */
    public CheckPhoto_AssociationCondition(OrmaConnection conn, CheckPhoto_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CheckPhoto_Schema getSchema() {
        // Returns the same schema instance given at construction, or the one taken from the source
        // condition or relation.
        return schema;
    }

    /**
     * Set the `mCheckId` IN the Collection values.
     *
     * @param values the values
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mCheckIdIn(@NonNull Collection<String> values) {
        // The first argument of in() selects negation: false gives IN and true gives NOT IN. Each
        // Collection method and its array overload must pass the same flag.
        return in(false, schema.mCheckId, values);
    }

    /**
     * Set the `mCheckId` NOT IN the Collection values.
     *
     * @param values the values
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mCheckIdNotIn(@NonNull Collection<String> values) {
        // In SQL, NOT IN never matches a row whose column is NULL. If the values include a null,
        // NOT IN matches no row at all.
        return in(true, schema.mCheckId, values);
    }

    /**
     * Set the `mFailureCount` IN the Collection values.
     *
     * @param values the values.
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mFailureCountIn(@NonNull Collection<Integer> values) {
        // Element types follow the column type: Integer for the int columns and Long for the long
        // columns, so an int list cannot be passed for mId.
        return in(false, schema.mFailureCount, values);
    }

    /**
     * Set the `mFailureCount` NOT IN the Collection values.
     *
     * @param values the values.
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mFailureCountNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.mFailureCount, values);
    }

    /**
     * Set the `mId` IN the Collection values.
     *
     * @param values the values.
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Set the `mId` NOT IN the Collection values.
     *
     * @param values the values.
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Set the `mLastInsert` IN the Collection values.
     *
     * @param values the values.
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Set the `mLastInsert` NOT IN the Collection values.
     *
     * @param values the values.
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Set the `mStatus` IN the Collection values.
     *
     * @param values the values.
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mStatusIn(@NonNull Collection<Integer> values) {
        return in(false, schema.mStatus, values);
    }

    /**
     * Set the `mStatus` NOT IN the Collection values.
     *
     * @param values the values.
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mStatusNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.mStatus, values);
    }

    /**
     * Set the `mTag` IN the Collection values.
     *
     * @param values the values
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mTagIn(@NonNull Collection<String> values) {
        return in(false, schema.mTag, values);
    }

    /**
     * Set the `mTag` NOT IN the Collection values.
     *
     * @param values the values
     * @return the condition
     */
    public CheckPhoto_AssociationCondition mTagNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mTag, values);
    }

    /**
     * Set the `mCheckId` IN the array values.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mCheckIdIn(@NonNull String... values) {
        // Arrays.asList wraps the varargs array rather than copying it. A null array throws
        // NullPointerException here, before any condition is added. A call with no arguments
        // passes an empty list.
        return mCheckIdIn(Arrays.asList(values));
    }

    /**
     * Set the `mCheckId` NOT IN the array values.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mCheckIdNotIn(@NonNull String... values) {
        return mCheckIdNotIn(Arrays.asList(values));
    }

    /**
     * Set the `mFailureCount` IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mFailureCountIn(@NonNull Integer... values) {
        // int arguments are boxed to Integer to fit the array. Null elements are not rejected here
        // and reach in() as they are.
        return mFailureCountIn(Arrays.asList(values));
    }

    /**
     * Set the `mFailureCount` NOT IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mFailureCountNotIn(@NonNull Integer... values) {
        return mFailureCountNotIn(Arrays.asList(values));
    }

    /**
     * Set the `mId` IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Set the `mId` NOT IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Set the `mLastInsert` IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Set the `mLastInsert` NOT IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Set the `mStatus` IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mStatusIn(@NonNull Integer... values) {
        return mStatusIn(Arrays.asList(values));
    }

    /**
     * Set the `mStatus` NOT IN the array values.
     * <p>
     * Auto-boxing version.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mStatusNotIn(@NonNull Integer... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    /**
     * Set the `mTag` IN the array values.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mTagIn(@NonNull String... values) {
        return mTagIn(Arrays.asList(values));
    }

    /**
     * Set the `mTag` NOT IN the array values.
     *
     * @param values the values
     * @return the condition
     */
    public final CheckPhoto_AssociationCondition mTagNotIn(@NonNull String... values) {
        return mTagNotIn(Arrays.asList(values));
    }

    public CheckPhoto_AssociationCondition mCheckIdEq(@NonNull String value) {
        // Text equality follows the column's collation. Under SQLite's default binary collation,
        // "abc" and "ABC" are different values.
        return where(schema.mCheckId, "=", value);
    }

    public CheckPhoto_AssociationCondition mCheckIdNotEq(@NonNull String value) {
        // A row whose mCheckId is NULL matches neither = nor <>, so to keep it, also add
        // mCheckIdIsNull.
        return where(schema.mCheckId, "<>", value);
    }

    public CheckPhoto_AssociationCondition mCheckIdGt(@NonNull String value) {
        // Text columns order as strings, not numbers: under binary collation, mCheckIdGt("9") does
        // not match "10", because '1' sorts before '9'.
        return where(schema.mCheckId, ">", value);
    }

    public CheckPhoto_AssociationCondition mCheckIdGe(@NonNull String value) {
        return where(schema.mCheckId, ">=", value);
    }

    public CheckPhoto_AssociationCondition mCheckIdLt(@NonNull String value) {
        return where(schema.mCheckId, "<", value);
    }

    public CheckPhoto_AssociationCondition mCheckIdLe(@NonNull String value) {
        return where(schema.mCheckId, "<=", value);
    }

    public CheckPhoto_AssociationCondition mCheckIdIsNull() {
        // No value is bound in this form. The operator text carries its own leading space, which
        // the compared forms do not, so keep that spacing when copying it.
        return where(schema.mCheckId, " IS NULL");
    }

    public CheckPhoto_AssociationCondition mCheckIdIsNotNull() {
        return where(schema.mCheckId, " IS NOT NULL");
    }

    public CheckPhoto_AssociationCondition mCheckIdLike(@NonNull String pattern) {
        // SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case: "ab%" matches
        // "ABC".
        return where(schema.mCheckId, "LIKE", pattern);
    }

    public CheckPhoto_AssociationCondition mCheckIdNotLike(@NonNull String pattern) {
        return where(schema.mCheckId, "NOT LIKE", pattern);
    }

    public CheckPhoto_AssociationCondition mCheckIdGlob(@NonNull String pattern) {
        // GLOB uses * and ? as wildcards and is case-sensitive: "ab*" matches "abc" but not "ABC".
        return where(schema.mCheckId, "GLOB", pattern);
    }

    public CheckPhoto_AssociationCondition mCheckIdNotGlob(@NonNull String pattern) {
        return where(schema.mCheckId, "NOT GLOB", pattern);
    }

    public CheckPhoto_AssociationCondition mFailureCountEq(int value) {
        // Numeric filters take primitives, so null cannot be passed. Use an IS NULL style filter
        // where one exists; no such filter is given for this column.
        return where(schema.mFailureCount, "=", value);
    }

    public CheckPhoto_AssociationCondition mFailureCountNotEq(int value) {
        return where(schema.mFailureCount, "<>", value);
    }

    public CheckPhoto_AssociationCondition mFailureCountGt(int value) {
        return where(schema.mFailureCount, ">", value);
    }

    public CheckPhoto_AssociationCondition mFailureCountGe(int value) {
        return where(schema.mFailureCount, ">=", value);
    }

    public CheckPhoto_AssociationCondition mFailureCountLt(int value) {
        return where(schema.mFailureCount, "<", value);
    }

    public CheckPhoto_AssociationCondition mFailureCountLe(int value) {
        return where(schema.mFailureCount, "<=", value);
    }

    public CheckPhoto_AssociationCondition mFailureCountBetween(int min, int max) {
        // BETWEEN includes both ends: mFailureCountBetween(1, 3) matches 1, 2 and 3. If min is
        // greater than max, no row matches.
        return whereBetween(schema.mFailureCount, min, max);
    }

    public CheckPhoto_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CheckPhoto_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CheckPhoto_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CheckPhoto_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CheckPhoto_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CheckPhoto_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CheckPhoto_AssociationCondition mIdBetween(long min, long max) {
        // mIdBetween(5, 5) selects the same rows as mIdEq(5). The bounds are not swapped when min
        // exceeds max.
        return whereBetween(schema.mId, min, max);
    }

    public CheckPhoto_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CheckPhoto_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CheckPhoto_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CheckPhoto_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CheckPhoto_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CheckPhoto_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CheckPhoto_AssociationCondition mLastInsertBetween(long min, long max) {
        // Both bounds are long, so the full 64-bit range is accepted without narrowing.
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CheckPhoto_AssociationCondition mStatusEq(int value) {
        return where(schema.mStatus, "=", value);
    }

    public CheckPhoto_AssociationCondition mStatusNotEq(int value) {
        return where(schema.mStatus, "<>", value);
    }

    public CheckPhoto_AssociationCondition mStatusGt(int value) {
        return where(schema.mStatus, ">", value);
    }

    public CheckPhoto_AssociationCondition mStatusGe(int value) {
        return where(schema.mStatus, ">=", value);
    }

    public CheckPhoto_AssociationCondition mStatusLt(int value) {
        return where(schema.mStatus, "<", value);
    }

    public CheckPhoto_AssociationCondition mStatusLe(int value) {
        return where(schema.mStatus, "<=", value);
    }

    public CheckPhoto_AssociationCondition mStatusBetween(int min, int max) {
        return whereBetween(schema.mStatus, min, max);
    }

    public CheckPhoto_AssociationCondition mTagEq(@NonNull String value) {
        return where(schema.mTag, "=", value);
    }

    public CheckPhoto_AssociationCondition mTagNotEq(@NonNull String value) {
        return where(schema.mTag, "<>", value);
    }

    public CheckPhoto_AssociationCondition mTagGt(@NonNull String value) {
        return where(schema.mTag, ">", value);
    }

    public CheckPhoto_AssociationCondition mTagGe(@NonNull String value) {
        return where(schema.mTag, ">=", value);
    }

    public CheckPhoto_AssociationCondition mTagLt(@NonNull String value) {
        return where(schema.mTag, "<", value);
    }

    public CheckPhoto_AssociationCondition mTagLe(@NonNull String value) {
        return where(schema.mTag, "<=", value);
    }

    public CheckPhoto_AssociationCondition mTagIsNull() {
        return where(schema.mTag, " IS NULL");
    }

    public CheckPhoto_AssociationCondition mTagIsNotNull() {
        return where(schema.mTag, " IS NOT NULL");
    }

    public CheckPhoto_AssociationCondition mTagLike(@NonNull String pattern) {
        return where(schema.mTag, "LIKE", pattern);
    }

    public CheckPhoto_AssociationCondition mTagNotLike(@NonNull String pattern) {
        return where(schema.mTag, "NOT LIKE", pattern);
    }

    public CheckPhoto_AssociationCondition mTagGlob(@NonNull String pattern) {
        return where(schema.mTag, "GLOB", pattern);
    }

    public CheckPhoto_AssociationCondition mTagNotGlob(@NonNull String pattern) {
        return where(schema.mTag, "NOT GLOB", pattern);
    }

    /**
     * Create a new AssociationCondition.
     *
     * @param other the original association condition
     */
    public CheckPhoto_AssociationCondition(CheckPhoto_AssociationCondition other) {
        super(other);
        // The schema is taken from the source through getSchema and shared, not rebuilt.
        schema = other.getSchema();
    }

    @Override
    public CheckPhoto_AssociationCondition clone() {
        // Returns a new instance built from this one through the copy constructor, so it reports
        // the same schema as this condition.
        return new CheckPhoto_AssociationCondition(this);
    }

    public CheckPhoto_AssociationCondition(CheckPhoto_Relation relation) {
        super(relation);
        // The schema comes from the relation, so this condition filters the same table the
        // relation reads.
        this.schema = relation.getSchema();
    }
}
