/*
 * Builds DELETE statements on the CarAndEquipment table over an Rx-enabled connection, filtered on
 * the mId and mLastInsert columns. Each filter method passes a column from the held schema, an SQL
 * operator and a value to inherited where, in or whereBetween, then returns this deleter so calls
 * chain. Varargs In and NotIn forms delegate to their Collection forms. A deleter is built from a
 * connection and schema, copied through clone, or derived from a relation, which is how deleter()
 * in CarAndEquipment_Relation creates one; running the statement is left to the inherited
 * RxDeleter methods.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter builds and executes DELETE statement.
 */
public class CarAndEquipment_Deleter extends RxDeleter<CarAndEquipment, CarAndEquipment_Deleter> {
    /**
     * Fixed for the lifetime of the deleter; each filter looks up its column here.
     */
    final CarAndEquipment_Schema schema;

    public CarAndEquipment_Deleter(RxOrmaConnection conn, CarAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarAndEquipment_Schema getSchema() {
        return schema;
    }

    // section: mId



    public CarAndEquipment_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public CarAndEquipment_Deleter mIdIn(@NonNull Collection<Long> collection) {
        // false asks in for IN; mIdNotIn below passes true for NOT IN on the same column.
        return in(false, schema.mId, collection);
    }
    public final CarAndEquipment_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public CarAndEquipment_Deleter mIdNotIn(@NonNull  Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }
    public final CarAndEquipment_Deleter mIdNotIn(@NonNull Long... values) {
      // The varargs array is wrapped as a list and handed to the Collection overload, so both
      // forms behave the same.
      return mIdNotIn(Arrays.asList(values));
    }
    public CarAndEquipment_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public CarAndEquipment_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public CarAndEquipment_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public CarAndEquipment_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public CarAndEquipment_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    public CarAndEquipment_Deleter mIdBetween(long start, long end) {
        // SQL BETWEEN includes both ends, so mIdBetween(1, 3) would remove rows with ids 1, 2 and
        // 3.
        return whereBetween(schema.mId, start, end);
    }


    // section: mLastInsert



    public CarAndEquipment_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public CarAndEquipment_Deleter mLastInsertIn(@NonNull Collection<Long> collection) {
        // The mLastInsert filters follow the same pattern as the mId ones, with the mLastInsert
        // column from the schema.
        return in(false, schema.mLastInsert, collection);
    }
    public final CarAndEquipment_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public CarAndEquipment_Deleter mLastInsertNotIn(@NonNull  Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }
    public final CarAndEquipment_Deleter mLastInsertNotIn(@NonNull Long... values) {
      return mLastInsertNotIn(Arrays.asList(values));
    }
    public CarAndEquipment_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public CarAndEquipment_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public CarAndEquipment_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public CarAndEquipment_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public CarAndEquipment_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    public CarAndEquipment_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }


    @Override
    public CarAndEquipment_Deleter clone() {
    // Copying through the constructor keeps the result typed as CarAndEquipment_Deleter with the
    // same schema.
    return new CarAndEquipment_Deleter(this);
    }

    public CarAndEquipment_Deleter(CarAndEquipment_Deleter source) {
        super(source);
        schema = source.getSchema();
    }

    public CarAndEquipment_Deleter(CarAndEquipment_Relation relation) {
        super(relation);
        // The relation goes to the superclass and the schema is taken from it, so a deleter made
        // by deleter() targets the same table as its relation.
        schema = relation.getSchema();
    }

}
