package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds conditions on rows of the LogAndLogRecipient table. Each method adds a condition and
 * returns this, so conditions can be chained.
 */
public class LogAndLogRecipient_AssociationCondition extends com.github.gfx.android.orma.AssociationCondition<LogAndLogRecipient, LogAndLogRecipient_AssociationCondition> {
    final LogAndLogRecipient_Schema schema;

    public LogAndLogRecipient_AssociationCondition(com.github.gfx.android.orma.OrmaConnection conn, LogAndLogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Matches a record that <code>`model1` = ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1Eq(@NonNull String value) {
        // model1 holds a String, so comparisons use text order. For example, "10" sorts before "9"
        // with Gt and Lt.
        return where(schema.mId1, "=", value);
    }

    /**
     * Matches records that <code>`model1` != ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1NotEq(@NonNull String value) {
        // Rows whose model1 is NULL never match <>, because a comparison with NULL is not true in
        // SQL. Use mId1IsNull to reach them.
        return where(schema.mId1, "<>", value);
    }

    /**
     * Matches records that <code>`model1` > ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * Matches records that <code>`model1` >= ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * Matches records that <code>`model1` < ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * Matches records that <code>`model1` <= ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * Matches records that <code>`model1` IS NULL</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1IsNull() {
        // No value is bound here. IS NULL is the only test that matches NULL, because = NULL never
        // matches.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Matches records that <code>`model1` IS NOT NULL</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Matches records that <code>`model1` IN (${values.join(",")}) </code>
     */
    public LogAndLogRecipient_AssociationCondition mId1In(@NonNull Collection<String> values) {
        // false gives IN and true gives NOT IN.
        return in(false, schema.mId1, values);
    }

    /**
     * Matches records that <code>`model1` NOT IN (${values.join(",")})</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * Matches records that <code>`model1` LIKE ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1Like(@NonNull String value) {
        // LIKE treats % and _ as wildcards. For example, "abc%" matches any model1 starting with
        // abc. SQLite's default LIKE ignores case for ASCII letters.
        return where(schema.mId1, "LIKE", value);
    }

    /**
     * Matches records that <code>`model1` NOT LIKE ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Matches records that <code>`model1` GLOB ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1Glob(@NonNull String value) {
        // GLOB treats * and ? as wildcards and, unlike LIKE, is case-sensitive.
        return where(schema.mId1, "GLOB", value);
    }

    /**
     * Matches records that <code>`model1` NOT GLOB ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }


    /**
     * Matches a record that <code>id = ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Matches records that <code>id != ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Matches records that <code>id > ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Matches records that <code>id >= ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Matches records that <code>id < ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Matches records that <code>id <= ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Matches records that <code>id BETWEEN ${lowerBound} AND ${upperBound}</code>
     */
    public LogAndLogRecipient_AssociationCondition mIdBetween(long lowerBound, long upperBound) {
        // Both bounds are included. For example, mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    /**
     * Matches records that <code>id IN (${values.join(",")}) </code>
     */
    public LogAndLogRecipient_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Matches records that <code>id NOT IN (${values.join(",")})</code>
     */
    public LogAndLogRecipient_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }


    /**
     * Matches a record that <code>`__last_insert` = ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mLastInsertEq(long value) {
        // __last_insert is compared as a long, like id.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Matches records that <code>`__last_insert` != ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Matches records that <code>`__last_insert` > ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Matches records that <code>`__last_insert` >= ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Matches records that <code>`__last_insert` < ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Matches records that <code>`__last_insert` <= ${value}</code>
     */
    public LogAndLogRecipient_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Matches records that <code>`__last_insert` BETWEEN ${lowerBound} AND ${upperBound}</code>
     */
    public LogAndLogRecipient_AssociationCondition mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    /**
     * Matches records that <code>`__last_insert` IN (${values.join(",")}) </code>
     */
    public LogAndLogRecipient_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Matches records that <code>`__last_insert` NOT IN (${values.join(",")})</code>
     */
    public LogAndLogRecipient_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Matches records that <code>`model1` IN (${values.join(",")}) </code>
     */
    public final LogAndLogRecipient_AssociationCondition mId1In(@NonNull String... values) {
        // The varargs overloads pass the array through Arrays.asList to the Collection versions,
        // so both forms match the same rows.
        return mId1In(Arrays.asList(values));
    }

    /**
     * Matches records that <code>`model1` NOT IN (${values.join(",")})</code>
     */
    public final LogAndLogRecipient_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Matches records that <code>id IN (${values.join(",")}) </code>
     */
    public final LogAndLogRecipient_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Matches records that <code>id NOT IN (${values.join(",")})</code>
     */
    public final LogAndLogRecipient_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Matches records that <code>`__last_insert` IN (${values.join(",")}) </code>
     */
    public final LogAndLogRecipient_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Matches records that <code>`__last_insert` NOT IN (${values.join(",")})</code>
     */
    public final LogAndLogRecipient_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    @Override
    @NonNull
    public LogAndLogRecipient_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public LogAndLogRecipient_AssociationCondition clone() {
        // The copy goes through the copy constructor and keeps this condition's schema.
        return new LogAndLogRecipient_AssociationCondition(this);
    }

    public LogAndLogRecipient_AssociationCondition(LogAndLogRecipient_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Takes its schema from the relation, so the conditions refer to that relation's columns.
     */
    public LogAndLogRecipient_AssociationCondition(LogAndLogRecipient_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
