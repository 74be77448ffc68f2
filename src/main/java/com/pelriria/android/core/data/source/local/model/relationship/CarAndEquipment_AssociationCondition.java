/*
 * Builds filter conditions on the two long columns mId and mLastInsert of the CarAndEquipment
 * table, for use when that model is associated with another. Each filter method passes a column
 * from the held schema, an SQL operator and the value to inherited helpers, and returns this
 * condition type so calls can be chained. The In and NotIn varargs forms wrap their arguments in a
 * list and hand them to the Collection forms. Instances come from a connection and schema, from
 * the copy constructor that clone uses, or from a CarAndEquipment_Relation, which supplies its own
 * schema.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * AssociationCondition helps you set up a SQL condition to associate one model and another.
 */
public class CarAndEquipment_AssociationCondition extends AssociationCondition<CarAndEquipment, CarAndEquipment_AssociationCondition> {
    /**
     * Every filter method reads its column object from this schema; each constructor sets it once
     * and nothing reassigns it.
     */
    final CarAndEquipment_Schema schema;

    public CarAndEquipment_AssociationCondition(OrmaConnection conn, CarAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarAndEquipment_Schema getSchema() {
        return schema;
    }

    // section: mId



    public CarAndEquipment_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public CarAndEquipment_AssociationCondition mIdIn(@NonNull Collection<Long> collection) {
        // The boolean passed to in chooses negation: false here gives IN, while mIdNotIn passes
        // true to get NOT IN.
        return in(false, schema.mId, collection);
    }
    public final CarAndEquipment_AssociationCondition mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array, so mIdIn(3L, 7L) builds the same IN condition as
        // mIdIn called with a collection holding 3 and 7.
        return mIdIn(Arrays.asList(values));
    }
    public CarAndEquipment_AssociationCondition mIdNotIn(@NonNull  Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }
    public final CarAndEquipment_AssociationCondition mIdNotIn(@NonNull Long... values) {
      return mIdNotIn(Arrays.asList(values));
    }
    public CarAndEquipment_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public CarAndEquipment_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public CarAndEquipment_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public CarAndEquipment_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public CarAndEquipment_AssociationCondition mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator.
        return where(schema.mId, "<>", value);
    }
    public CarAndEquipment_AssociationCondition mIdBetween(long start, long end) {
        // Both bounds go to whereBetween in the order given; SQL BETWEEN includes both ends, so
        // mIdBetween(5, 9) matches ids 5 through 9.
        return whereBetween(schema.mId, start, end);
    }


    // section: mLastInsert



    public CarAndEquipment_AssociationCondition mLastInsertEq(long value) {
        // This section uses the same operators and delegation as the mId section, applied to the
        // mLastInsert column.
        return where(schema.mLastInsert, "=", value);
    }
    public CarAndEquipment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }
    public final CarAndEquipment_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public CarAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull  Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }
    public final CarAndEquipment_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
      return mLastInsertNotIn(Arrays.asList(values));
    }
    public CarAndEquipment_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public CarAndEquipment_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public CarAndEquipment_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public CarAndEquipment_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public CarAndEquipment_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    public CarAndEquipment_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }


    @Override
    public CarAndEquipment_AssociationCondition clone() {
    // clone delegates to the copy constructor below, so the result keeps this class and this
    // schema rather than the plain superclass type.
    return new CarAndEquipment_AssociationCondition(this);
    }

    public CarAndEquipment_AssociationCondition(CarAndEquipment_AssociationCondition source) {
        super(source);
        // The schema is read through getSchema from the source, so the copy is bound to the same
        // table as the condition it came from.
        schema = source.getSchema();
    }

    public CarAndEquipment_AssociationCondition(CarAndEquipment_Relation relation) {
        super(relation);
        // Here the schema is taken from the relation, so a condition built this way filters the
        // table that relation is bound to.
        schema = relation.getSchema();
    }

}
