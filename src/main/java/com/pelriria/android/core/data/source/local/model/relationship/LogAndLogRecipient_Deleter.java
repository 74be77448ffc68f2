package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a DELETE on LogAndLogRecipient rows. Each filter adds a condition to the WHERE clause and
 * returns this, so deletes can be narrowed step by step.
 */
public class LogAndLogRecipient_Deleter extends com.github.gfx.android.orma.rx.RxDeleter<LogAndLogRecipient, LogAndLogRecipient_Deleter> {
    final LogAndLogRecipient_Schema schema;

    public LogAndLogRecipient_Deleter(com.github.gfx.android.orma.rx.RxOrmaConnection conn, LogAndLogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Deletes a record that <code>`model1` = ${value}</code>
     */
    public LogAndLogRecipient_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * Deletes records that <code>`model1` != ${value}</code>
     */
    public LogAndLogRecipient_Deleter mId1NotEq(@NonNull String value) {
        // Rows whose model1 is NULL are not deleted by <>, because NULL compared with anything is
        // not true in SQL.
        return where(schema.mId1, "<>", value);
    }

    /**
     * Deletes records that <code>`model1` > ${value}</code>
     */
    public LogAndLogRecipient_Deleter mId1Gt(@NonNull String value) {
        // model1 is text, so ordering is by string. For example, "10" counts as less than "9".
        return where(schema.mId1, ">", value);
    }

    /**
     * Deletes records that <code>`model1` >= ${value}</code>
     */
    public LogAndLogRecipient_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * Deletes records that <code>`model1` < ${value}</code>
     */
    public LogAndLogRecipient_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * Deletes records that <code>`model1` <= ${value}</code>
     */
    public LogAndLogRecipient_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * Deletes records that <code>`model1` IS NULL</code>
     */
    public LogAndLogRecipient_Deleter mId1IsNull() {
        // IS NULL is the only way to select rows whose model1 is NULL. An equality test never
        // matches them.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Deletes records that <code>`model1` IS NOT NULL</code>
     */
    public LogAndLogRecipient_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Deletes records that <code>`model1` IN (${values.join(",")}) </code>
     */
    public LogAndLogRecipient_Deleter mId1In(@NonNull Collection<String> values) {
        // false gives IN and true gives NOT IN.
        return in(false, schema.mId1, values);
    }

    /**
     * Deletes records that <code>`model1` NOT IN (${values.join(",")})</code>
     */
    public LogAndLogRecipient_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * Deletes records that <code>`model1` LIKE ${value}</code>
     */
    public LogAndLogRecipient_Deleter mId1Like(@NonNull String value) {
        // LIKE wildcards are % and _. SQLite's default LIKE ignores ASCII case, so a pattern may
        // remove more rows than an exact match would.
        return where(schema.mId1, "LIKE", value);
    }

    /**
     * Deletes records that <code>`model1` NOT LIKE ${value}</code>
     */
    public LogAndLogRecipient_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Deletes records that <code>`model1` GLOB ${value}</code>
     */
    public LogAndLogRecipient_Deleter mId1Glob(@NonNull String value) {
        // GLOB wildcards are * and ?, and matching is case-sensitive.
        return where(schema.mId1, "GLOB", value);
    }

    /**
     * Deletes records that <code>`model1` NOT GLOB ${value}</code>
     */
    public LogAndLogRecipient_Deleter mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }


    /**
     * Deletes a record that <code>id = ${value}</code>
     */
    public LogAndLogRecipient_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Deletes records that <code>id != ${value}</code>
     */
    public LogAndLogRecipient_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Deletes records that <code>id > ${value}</code>
     */
    public LogAndLogRecipient_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Deletes records that <code>id >= ${value}</code>
     */
    public LogAndLogRecipient_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Deletes records that <code>id < ${value}</code>
     */
    public LogAndLogRecipient_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Deletes records that <code>id <= ${value}</code>
     */
    public LogAndLogRecipient_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Deletes records that <code>id BETWEEN ${lowerBound} AND ${upperBound}</code>
     */
    public LogAndLogRecipient_Deleter mIdBetween(long lowerBound, long upperBound) {
        // Both bounds are deleted. For example, mIdBetween(3, 5) removes ids 3, 4 and 5. A
        // reversed range matches nothing.
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    /**
     * Deletes records that <code>id IN (${values.join(",")}) </code>
     */
    public LogAndLogRecipient_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Deletes records that <code>id NOT IN (${values.join(",")})</code>
     */
    public LogAndLogRecipient_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }


    /**
     * Deletes a record that <code>`__last_insert` = ${value}</code>
     */
    public LogAndLogRecipient_Deleter mLastInsertEq(long value) {
        // __last_insert filters compare long values in the same way as the id filters.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Deletes records that <code>`__last_insert` != ${value}</code>
     */
    public LogAndLogRecipient_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Deletes records that <code>`__last_insert` > ${value}</code>
     */
    public LogAndLogRecipient_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Deletes records that <code>`__last_insert` >= ${value}</code>
     */
    public LogAndLogRecipient_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Deletes records that <code>`__last_insert` < ${value}</code>
     */
    public LogAndLogRecipient_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Deletes records that <code>`__last_insert` <= ${value}</code>
     */
    public LogAndLogRecipient_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Deletes records that <code>`__last_insert` BETWEEN ${lowerBound} AND ${upperBound}</code>
     */
    public LogAndLogRecipient_Deleter mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    /**
     * Deletes records that <code>`__last_insert` IN (${values.join(",")}) </code>
     */
    public LogAndLogRecipient_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Deletes records that <code>`__last_insert` NOT IN (${values.join(",")})</code>
     */
    public LogAndLogRecipient_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Deletes records that <code>`model1` IN (${values.join(",")}) </code>
     */
    public final LogAndLogRecipient_Deleter mId1In(@NonNull String... values) {
        // The varargs overloads forward through Arrays.asList, so they delete the same rows as the
        // Collection forms.
        return mId1In(Arrays.asList(values));
    }

    /**
     * Deletes records that <code>`model1` NOT IN (${values.join(",")})</code>
     */
    public final LogAndLogRecipient_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Deletes records that <code>id IN (${values.join(",")}) </code>
     */
    public final LogAndLogRecipient_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Deletes records that <code>id NOT IN (${values.join(",")})</code>
     */
    public final LogAndLogRecipient_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Deletes records that <code>`__last_insert` IN (${values.join(",")}) </code>
     */
    public final LogAndLogRecipient_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Deletes records that <code>`__last_insert` NOT IN (${values.join(",")})</code>
     */
    public final LogAndLogRecipient_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    @Override
    @NonNull
    public LogAndLogRecipient_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public LogAndLogRecipient_Deleter clone() {
        // The clone is built with the copy constructor and shares this deleter's schema.
        return new LogAndLogRecipient_Deleter(this);
    }

    public LogAndLogRecipient_Deleter(LogAndLogRecipient_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * The schema comes from the relation, so rows are deleted from the table that relation covers.
     */
    public LogAndLogRecipient_Deleter(LogAndLogRecipient_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
