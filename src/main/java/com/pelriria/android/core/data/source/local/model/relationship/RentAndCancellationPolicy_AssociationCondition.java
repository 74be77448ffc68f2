/*
 * Collects WHERE conditions over RentAndCancellationPolicy rows, for use as an association
 * condition. Unlike the updater and deleter, it runs on a plain OrmaConnection and has no value
 * setters: every method after the constructors only narrows which rows qualify. Each condition
 * goes through the base class's in, where or whereBetween, with a column taken from the schema
 * field. Calls return the base result typed as this class, so they chain, and conditions can be
 * added in any order.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * AssociationCondition for {@link RentAndCancellationPolicy}.
 */
public class RentAndCancellationPolicy_AssociationCondition extends AssociationCondition<RentAndCancellationPolicy, RentAndCancellationPolicy_AssociationCondition> {

    /**
     * Source of the column objects for every condition. Every constructor sets it, and the copy
     * and relation constructors take it from their argument.
     */
    final RentAndCancellationPolicy_Schema schema;

    public RentAndCancellationPolicy_AssociationCondition(OrmaConnection conn, RentAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Passing false to in yields a column IN (...) test on the mId1 column.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Arrays.asList wraps the varargs array, so this form matches the collection overload exactly.
     */
    public final RentAndCancellationPolicy_AssociationCondition mId1In(@NonNull String ... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * With true the test becomes NOT IN. In SQL a row whose value is NULL satisfies neither IN nor
     * NOT IN, so such rows drop out either way.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndCancellationPolicy_AssociationCondition mId1NotIn(@NonNull String ... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Same IN test on the mId column, whose values are Long rather than String.
     */
    public RentAndCancellationPolicy_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndCancellationPolicy_AssociationCondition mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Restricts on the last-insert column, so only rows whose value appears in the list qualify.
     */
    public RentAndCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * The excluding counterpart of mLastInsertIn: rows whose value is listed are dropped.
     */
    public RentAndCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public RentAndCancellationPolicy_Schema getSchema() {
        return schema;
    }
    /**
     * Copy constructor behind clone. The base state comes from super(other), and the same schema
     * object is reused.
     */
    public RentAndCancellationPolicy_AssociationCondition(@NonNull RentAndCancellationPolicy_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Returns an independent condition object, so callers can add filters to the copy without
     * touching this one, as far as the base copy keeps them separate.
     */
    @NonNull
    @Override
    public RentAndCancellationPolicy_AssociationCondition clone() {
        return new RentAndCancellationPolicy_AssociationCondition(this);
    }

    /**
     * A condition built from a relation adopts that relation's schema, so its columns refer to the
     * same table.
     */
    public RentAndCancellationPolicy_AssociationCondition(@NonNull RentAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public RentAndCancellationPolicy_AssociationCondition mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * Strings compare by SQLite's column collation; under default binary ordering "B" sorts before
     * "a", so mId1Ge("a") excludes "B".
     */
    public RentAndCancellationPolicy_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * GLOB patterns are case-sensitive, with * for any run of characters and ? for one character.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * The operator needs no bound value, so its text begins with the space that separates it from
     * the column.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndCancellationPolicy_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndCancellationPolicy_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * LIKE ignores ASCII case in SQLite by default and uses % and _ as wildcards: mId1Like("ab%")
     * matches "ABc".
     */
    public RentAndCancellationPolicy_AssociationCondition mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * Rows with a NULL value are excluded as well, because <> against NULL is never true.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Inclusive on both bounds: mIdBetween(10, 12) admits 10, 11 and 12, while reversed bounds
     * admit nothing.
     */
    public RentAndCancellationPolicy_AssociationCondition mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Range test on the last-insert column, with the same inclusive rule as mIdBetween.
     */
    public RentAndCancellationPolicy_AssociationCondition mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * A <> test, so a row qualifies only when its value is present and differs from value.
     */
    public RentAndCancellationPolicy_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
