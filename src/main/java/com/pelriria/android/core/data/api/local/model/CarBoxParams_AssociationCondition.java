/*
 * Builds the conditions that pick CarBoxParams rows when the table takes part in an association.
 * The filters cover the row id and the `__last_insert` value, and every method returns the
 * condition for chaining. Comparisons, BETWEEN, IN and NOT IN are added through the Orma base
 * class against columns taken from the shared schema. Copying via clone or the copy constructor
 * keeps the schema and hands the rest of the state to the base class.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxParams_AssociationCondition extends AssociationCondition<CarBoxParams, CarBoxParams_AssociationCondition> {
    /**
     * Column definitions used by every filter. It comes from the constructor argument or from the
     * copied condition or relation.
     */
    final CarBoxParams_Schema schema;

    public CarBoxParams_AssociationCondition(OrmaConnection conn, CarBoxParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    @NonNull
    @Override
    public CarBoxParams_Schema getSchema() {
        return schema;
    }



    /**
     * SQL BETWEEN is inclusive, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public CarBoxParams_AssociationCondition mIdBetween(long mIdA, long mIdB) { return whereBetween(schema.mId, mIdA, mIdB); }
    public CarBoxParams_AssociationCondition mIdEq(long mId) { return where(schema.mId, "=", mId); }
    public CarBoxParams_AssociationCondition mIdGe(long mId) { return where(schema.mId, ">=", mId); }
    public CarBoxParams_AssociationCondition mIdGt(long mId) { return where(schema.mId, ">", mId); }

    /**
     * Uses SQL's "<>" operator for inequality.
     */
    public CarBoxParams_AssociationCondition mIdNotEq(long mId) { return where(schema.mId, "<>", mId); }


    public CarBoxParams_AssociationCondition mIdLe(long mId) { return where(schema.mId, "<=", mId); }
    public CarBoxParams_AssociationCondition mIdLt(long mId) { return where(schema.mId, "<", mId); }

    /**
     * The false flag requests IN, and true in mIdNotIn requests NOT IN.
     */
    public CarBoxParams_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and defers to the Collection
     * overload.
     */
    public final CarBoxParams_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public CarBoxParams_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxParams_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    /**
     * Same filters as for the id, applied to the `__last_insert` column that the relation's upsert
     * fills from getLastInsert().
     */
    public CarBoxParams_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) { return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB); }
    public CarBoxParams_AssociationCondition mLastInsertEq(long mLastInsert) { return where(schema.mLastInsert, "=", mLastInsert); }
    public CarBoxParams_AssociationCondition mLastInsertGe(long mLastInsert) { return where(schema.mLastInsert, ">=", mLastInsert); }
    public CarBoxParams_AssociationCondition mLastInsertGt(long mLastInsert) { return where(schema.mLastInsert, ">", mLastInsert); }

    public CarBoxParams_AssociationCondition mLastInsertNotEq(long mLastInsert) { return where(schema.mLastInsert, "<>", mLastInsert); }


    public CarBoxParams_AssociationCondition mLastInsertLe(long mLastInsert) { return where(schema.mLastInsert, "<=", mLastInsert); }
    public CarBoxParams_AssociationCondition mLastInsertLt(long mLastInsert) { return where(schema.mLastInsert, "<", mLastInsert); }

    public CarBoxParams_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxParams_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public CarBoxParams_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxParams_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The base copy takes the connection and built-up state, and the schema is carried over so the
     * copy filters the same table.
     */
    public CarBoxParams_AssociationCondition(CarBoxParams_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarBoxParams_AssociationCondition clone() {
        // Goes through the copy constructor, so later filters added to the clone start from this
        // condition's state.
        return new CarBoxParams_AssociationCondition(this);
    }

    /**
     * Takes the schema from the relation so both target the same table definition.
     */
    public CarBoxParams_AssociationCondition(CarBoxParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
