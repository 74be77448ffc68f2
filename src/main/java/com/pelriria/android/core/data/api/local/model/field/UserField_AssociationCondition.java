/*
 * Builds a condition over UserField rows on a plain OrmaConnection, not the Rx variant. It is
 * meant for places where another model's query filters by its UserField association. It offers the
 * same mId and mLastInsert comparisons as the UserField relation, deleter and updater, but this
 * class adds no ordering and no value setters. Each condition method adds a WHERE term through the
 * base class and returns this object, so conditions can be chained. The schema field gives every
 * term its column, and the copy and relation constructors carry that schema forward.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class UserField_AssociationCondition extends AssociationCondition<UserField, UserField_AssociationCondition> {
    /**
     * Gives every condition method its column descriptors. Copies and clones share this same
     * instance.
     */
    final UserField_Schema schema;

    public UserField_AssociationCondition(OrmaConnection connection, UserField_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_AssociationCondition mIdBetween(long startInclusive, long endInclusive) {
        // Both bounds are inclusive: mIdBetween(3, 4) keeps ids 3 and 4. A reversed range such as
        // (4, 3) keeps none.
        return whereBetween(schema.mId, startInclusive, endInclusive);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_AssociationCondition mIdEq(long mId) {
        // Adds an equality term. Combined with other calls, the terms narrow the same condition
        // further.
        return where(schema.mId, "=", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag requests IN. The NotIn variants below pass true for NOT IN on the same
        // column.
        return in(false, schema.mId, values);
    }

    /**
     * {@link UserField#getId()}
     */
    public final UserField_AssociationCondition mIdIn(@NonNull Long... values) {
        // The varargs array is wrapped by Arrays.asList and handed to the Collection overload, so
        // both forms build the same term.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_AssociationCondition mIdNotEq(long mId) {
        // <> is SQL not-equal, so this excludes only the row with the given id.
        return where(schema.mId, "<>", mId);
    }

    /**
     * {@link UserField#getId()}
     */
    public UserField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * {@link UserField#getId()}
     */
    public final UserField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_AssociationCondition mLastInsertBetween(long startInclusive, long endInclusive) {
        // Same inclusive range rule as mIdBetween, applied to the __last_insert column.
        return whereBetween(schema.mLastInsert, startInclusive, endInclusive);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // IN over __last_insert: a row matches when its value equals any element of the
        // collection.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public final UserField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public UserField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        // NOT IN over __last_insert: a row matches only when its value equals none of the
        // elements.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Column[__last_insert](long)
     * {@link UserField#getLastInsert()}
     */
    public final UserField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The base class reads the table and columns through this method, so it must return the schema
     * captured at construction.
     */
    @NonNull
    @Override
    public UserField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: the base copies its condition state, and the schema is read from the
     * source.
     */
    public UserField_AssociationCondition(UserField_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }
    @NonNull
    @Override
    public UserField_AssociationCondition clone() {
        // Gives an independent copy, so extra terms added to the clone do not alter the original
        // condition.
        return new UserField_AssociationCondition(this);
    }
    /**
     * Starts a condition from a UserField_Relation. The relation goes to the base class, and its
     * schema is reused here.
     */
    public UserField_AssociationCondition(UserField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
