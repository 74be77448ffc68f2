/*
 * Builds conditions on UserField rows by the mId and mLastInsert columns, for the base
 * AssociationCondition to apply. Each filter adds a clause and returns the same condition object,
 * so clauses chain, and the schema from the constructor supplies the column objects they name.
 * Unlike the updater and relation, it has no setters and no ordering methods.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class UserField_AssociationCondition extends AssociationCondition<UserField, UserField_AssociationCondition> {
    /**
     * Set once per constructor; the copy and relation constructors read it from their source's
     * getSchema, so a clone filters on the same columns.
     */
    final UserField_Schema schema;

    public UserField_AssociationCondition(OrmaConnection conn, UserField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public UserField_AssociationCondition(UserField_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    public UserField_AssociationCondition(UserField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Builds the copy through the copy constructor above, which reuses this condition's schema.
     */
    @Override
    public UserField_AssociationCondition clone() {
        return new UserField_AssociationCondition(this);
    }

    public UserField_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public UserField_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Ge keeps the boundary and Gt drops it: with ids 4, 5 and 6, mIdGe(5) matches 5 and 6 while
     * mIdGt(5) matches only 6.
     */
    public UserField_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public UserField_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Passes false to in for an IN clause; mIdNotIn below passes true on the same column for NOT
     * IN, so ids {1, 2} either keep only rows 1 and 2 or drop them.
     */
    public UserField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates, so mIdIn(1L, 2L) behaves as the
     * collection form.
     */
    public final UserField_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserField_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public UserField_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public UserField_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public UserField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserField_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public UserField_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserField_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserField_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public UserField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserField_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserField_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * <> is SQL not-equal: mLastInsertNotEq(7) matches rows whose mLastInsert is any value other
     * than 7.
     */
    public UserField_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public UserField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The copy constructor reads the schema through this getter.
     */
    @NonNull
    @Override
    public UserField_Schema getSchema() {
        return schema;
    }
}
