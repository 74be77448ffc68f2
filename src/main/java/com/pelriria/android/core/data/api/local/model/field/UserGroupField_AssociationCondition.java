/*
 * Holds conditions on UserGroupField rows for use through the AssociationCondition base. Methods
 * on `__id` and `__last_insert` add comparison, range, IN and NOT IN filters, and each returns the
 * condition for chaining. Every filter goes through the ColumnDefs of the held
 * UserGroupField_Schema, so the schema given at construction decides the column names. Conditions
 * cover only those two columns. clone and the copy constructors carry the schema over, either from
 * another condition or from a UserGroupField_Relation.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupField_AssociationCondition extends AssociationCondition<UserGroupField, UserGroupField_AssociationCondition> {
    final UserGroupField_Schema schema;

    @Override 
    @NonNull 
    public UserGroupField_Schema getSchema() {
        return schema;
    }

    public UserGroupField_AssociationCondition mIdBetween(long lowerBound, long upperBound) {
        // Both bounds go to whereBetween as given; nothing here checks that lowerBound is at most
        // upperBound.
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    public UserGroupField_AssociationCondition mIdEq(long value) {
        // Adds `__id` = value; the sibling methods differ only in the operator.
        return where(schema.mId, "=", value);
    }

    public UserGroupField_AssociationCondition mIdGe(long lowerBound) {
        return where(schema.mId, ">=", lowerBound);
    }

    public UserGroupField_AssociationCondition mIdGt(long lowerBound) {
        return where(schema.mId, ">", lowerBound);
    }

    public UserGroupField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // false gives IN, and true, as used by mIdNotIn, gives NOT IN.
        return in(false, schema.mId, values);
    }

    public final UserGroupField_AssociationCondition mIdIn(@NonNull Long... value) {
        // The varargs form wraps the values in a list and delegates to the collection form.
        return mIdIn(Arrays.asList(value));
    }

    public UserGroupField_AssociationCondition mIdLe(long upperBound) {
        return where(schema.mId, "<=", upperBound);
    }

    public UserGroupField_AssociationCondition mIdLt(long upperBound) {
        return where(schema.mId, "<", upperBound);
    }

    public UserGroupField_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public UserGroupField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserGroupField_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public UserGroupField_AssociationCondition mLastInsertBetween(long lowerBound, long upperBound) {
        // This range filter works on `__last_insert` in the same way the mId filters work on the
        // key.
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    public UserGroupField_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserGroupField_AssociationCondition mLastInsertGe(long lowerBound) {
        return where(schema.mLastInsert, ">=", lowerBound);
    }

    public UserGroupField_AssociationCondition mLastInsertGt(long lowerBound) {
        return where(schema.mLastInsert, ">", lowerBound);
    }

    public UserGroupField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // Same IN form as for `__id`, applied to `__last_insert`.
        return in(false, schema.mLastInsert, values);
    }

    public final UserGroupField_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public UserGroupField_AssociationCondition mLastInsertLe(long upperBound) {
        return where(schema.mLastInsert, "<=", upperBound);
    }

    public UserGroupField_AssociationCondition mLastInsertLt(long upperBound) {
        return where(schema.mLastInsert, "<", upperBound);
    }

    public UserGroupField_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public UserGroupField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserGroupField_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @Override 
    public UserGroupField_AssociationCondition clone() {
        // The copy keeps the source's schema through the copy constructor.
        return new UserGroupField_AssociationCondition(this);
    }

    public UserGroupField_AssociationCondition(UserGroupField_AssociationCondition other) {
        super(other);
        schema = other.getSchema();
    }

    public UserGroupField_AssociationCondition(UserGroupField_Relation relation) {
        super(relation);
        // The schema comes from the relation, so conditions use that relation's columns.
        schema = relation.getSchema();
    }

    public UserGroupField_AssociationCondition(OrmaConnection conn, UserGroupField_Schema schema) {
        super(conn);
        // The schema is passed in directly rather than taken from a relation or another condition.
        this.schema = schema;
    }
}
