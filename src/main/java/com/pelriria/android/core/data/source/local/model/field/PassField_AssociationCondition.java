/*
 * Builds association conditions over PassField rows by filtering on the `__id` and `__last_insert`
 * columns. Each filter method passes the column definition from the held PassField_Schema, an SQL
 * operator and the argument to the base class's where, whereBetween or in helpers. It returns the
 * result typed as this class, so calls can be chained. Instances come from a connection and
 * schema, from another condition, or from a PassField_Relation. In each case the schema travels
 * along so that every filter names the same columns.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PassField_AssociationCondition extends AssociationCondition<PassField, PassField_AssociationCondition> {

    /**
     * Supplies the mId and mLastInsert column definitions used by every filter method, so it must
     * be set in every constructor before any filter is called.
     */
    final PassField_Schema schema;

    public PassField_AssociationCondition(OrmaConnection conn, PassField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The copy takes the other condition's schema through getSchema, so the copy filters on the
     * same columns as the original.
     */
    public PassField_AssociationCondition(PassField_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts from a relation's state and takes that relation's schema, so a condition built from a
     * PassField_Relation filters on that relation's columns.
     */
    public PassField_AssociationCondition(PassField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public PassField_AssociationCondition clone() {
        return new PassField_AssociationCondition(this);
    }

    @Override
    @NonNull
    public PassField_Schema getSchema() {
        return schema;
    }

    public PassField_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PassField_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PassField_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PassField_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PassField_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PassField_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PassField_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * The boolean passed to in picks IN when false and NOT IN when true; mIdNotIn below uses true
     * with the same column.
     */
    public PassField_AssociationCondition mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and delegates, so mIdIn(1L, 2L)
     * behaves the same as mIdIn(Arrays.asList(1L, 2L)).
     */
    public final PassField_AssociationCondition mIdIn(@NonNull Long... list) {
        return mIdIn(Arrays.asList(list));
    }

    public PassField_AssociationCondition mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final PassField_AssociationCondition mIdNotIn(@NonNull Long... list) {
        return mIdNotIn(Arrays.asList(list));
    }

    public PassField_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PassField_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public PassField_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PassField_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PassField_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PassField_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Passes the two bounds to whereBetween in the given order, min first, then max.
     */
    public PassField_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public PassField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final PassField_AssociationCondition mLastInsertIn(@NonNull Long... list) {
        return mLastInsertIn(Arrays.asList(list));
    }

    public PassField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final PassField_AssociationCondition mLastInsertNotIn(@NonNull Long... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }
}
