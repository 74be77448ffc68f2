/*
 * Holds conditions on the CarsharingField table for association queries. It takes a plain
 * OrmaConnection, not the Rx connection that the CarField selector and updater take. Each method
 * adds a comparison, range or IN test on `__id` or `__last_insert` through the base
 * AssociationCondition and returns this type so conditions chain. Column definitions come from the
 * CarsharingField_Schema in schema, which the copying and relation constructors take from their
 * source.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingField_AssociationCondition extends AssociationCondition<CarsharingField, CarsharingField_AssociationCondition> {

    /**
     * Supplies the `__id` and `__last_insert` column definitions that every condition method
     * passes to the base class.
     */
    final CarsharingField_Schema schema;

    public CarsharingField_AssociationCondition(final OrmaConnection pConn,
            final CarsharingField_Schema pSchema) {
        super(pConn);
        schema = pSchema;
    }

    
    public CarsharingField_AssociationCondition mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingField_AssociationCondition mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Both bounds go to whereBetween in low, high order.
     */
    public CarsharingField_AssociationCondition mIdBetween(final long mIdLowValue, final long mIdHighValue) {
        return whereBetween(schema.mId, mIdLowValue, mIdHighValue);
    }

    public CarsharingField_AssociationCondition mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingField_AssociationCondition mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingField_AssociationCondition mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingField_AssociationCondition mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    /**
     * Passes false to in for IN; mIdNotIn passes true for NOT IN.
     */
    public CarsharingField_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public CarsharingField_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Varargs form wraps the ids with Arrays.asList and delegates to the Collection overload.
     */
    public final CarsharingField_AssociationCondition mIdIn(@NonNull Long... mId) {
        return this.mIdIn(Arrays.asList(mId));
    }
    
    public final CarsharingField_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return this.mIdNotIn(Arrays.asList(mId));
    }
    /**
     * Conditions on `__last_insert` mirror the id conditions above, with the same operators and IN
     * flags.
     */
    public CarsharingField_AssociationCondition mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingField_AssociationCondition mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingField_AssociationCondition mLastInsertBetween(final long mLastInsertLowValue, final long mLastInsertHighValue) {
        return whereBetween(schema.mLastInsert, mLastInsertLowValue, mLastInsertHighValue);
    }

    public CarsharingField_AssociationCondition mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingField_AssociationCondition mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingField_AssociationCondition mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingField_AssociationCondition mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    /**
     * Same IN and NOT IN flag as for ids, applied to `__last_insert`.
     */
    public CarsharingField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CarsharingField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Varargs form wraps the values with Arrays.asList and delegates to the Collection overload.
     */
    public final CarsharingField_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return this.mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public final CarsharingField_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return this.mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @Override
    @NonNull
    public CarsharingField_Schema getSchema() {
        return schema;
    }

    /**
     * Builds from another condition through the base constructor and reuses its schema.
     */
    public CarsharingField_AssociationCondition(CarsharingField_AssociationCondition another) {
        super(another);
        schema = another.getSchema();
    }

    @Override
    public CarsharingField_AssociationCondition clone() {
        // Cloning goes through the copying constructor, so the copy keeps the same schema.
        return new CarsharingField_AssociationCondition(this);
    }

    /**
     * Starts a condition from a CarsharingField_Relation, taking the relation's schema.
     */
    public CarsharingField_AssociationCondition(final CarsharingField_Relation pRelation) {
        super(pRelation);
        schema = pRelation.getSchema();
    }
}
