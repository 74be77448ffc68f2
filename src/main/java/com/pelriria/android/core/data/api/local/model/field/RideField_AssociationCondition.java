/*
 * Conditions on the RideField table's __id and __last_insert columns for Orma association queries.
 * Each method passes a schema column, an SQL operator and a value to the inherited where,
 * whereBetween or in helpers, and returns the condition object so terms can be chained. The held
 * RideField_Schema gives all of them the same column definitions, and the copy and relation
 * constructors keep that schema.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideField_AssociationCondition extends AssociationCondition<RideField, RideField_AssociationCondition> {
    /**
     * Source of the ColumnDefs used by every condition method below.
     */
    final RideField_Schema schema;


    public RideField_AssociationCondition(OrmaConnection conn, RideField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RideField_Schema getSchema() {
        return schema;
    }

    /**
     * For example, mIdEq(7) adds `__id` = 7 to the association condition.
     */
    public RideField_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideField_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RideField_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RideField_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideField_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideField_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Both bounds are included, as in SQL BETWEEN: (1, 3) matches ids 1, 2 and 3.
     */
    public RideField_AssociationCondition mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    /**
     * The false flag gives IN and the NotIn variants pass true for NOT IN.
     */
    public RideField_AssociationCondition mIdIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form: wraps the values with Arrays.asList and uses the Collection overload.
     */
    public final RideField_AssociationCondition mIdIn(@NonNull java.lang.Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideField_AssociationCondition mIdNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideField_AssociationCondition mIdNotIn(@NonNull java.lang.Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same operators as the id methods, applied to the __last_insert column.
     */
    public RideField_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideField_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideField_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RideField_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideField_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideField_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Both bounds included, as with mIdBetween.
     */
    public RideField_AssociationCondition mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public RideField_AssociationCondition mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideField_AssociationCondition mLastInsertIn(@NonNull java.lang.Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideField_AssociationCondition mLastInsertNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideField_AssociationCondition mLastInsertNotIn(@NonNull java.lang.Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor: the superclass copies the condition state and the schema comes from the
     * source.
     */
    public RideField_AssociationCondition(RideField_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Independent copy through the copy constructor, so later conditions on it do not affect this
     * object.
     */
    @NonNull
    @Override
    public RideField_AssociationCondition clone() {
        return new RideField_AssociationCondition(this);
    }

    /**
     * Builds the condition from a RideField relation and takes its schema.
     */
    public RideField_AssociationCondition(RideField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
