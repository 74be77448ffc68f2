/*
 * Builds filter conditions on the ParkingCar table's mId and mLastInsert columns, for use as an
 * association condition. Every filter method passes a column object from the held schema to the
 * base class's where, whereBetween or in. The schema must therefore be set by one of the three
 * constructors before any filter is called. Varargs overloads wrap their arguments in a list and
 * delegate to the Collection form. The first argument of in selects IN when false and NOT IN when
 * true.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingCar_AssociationCondition extends AssociationCondition<ParkingCar, ParkingCar_AssociationCondition> {
    /**
     * Source of the column objects that every filter method refers to. Each constructor sets it
     * once, and it is final afterwards.
     */
    final ParkingCar_Schema schema;

    /**
     * Used when no relation exists yet: the caller supplies both the connection and the table's
     * schema.
     */
    public ParkingCar_AssociationCondition(@NonNull OrmaConnection conn, @NonNull ParkingCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes its schema from the relation it is built from, so conditions made this way describe
     * the same table as that relation.
     */
    public ParkingCar_AssociationCondition(ParkingCar_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public ParkingCar_AssociationCondition clone() {
        // Cloning goes through the copy constructor, which passes the original to the base class
        // and reuses the same schema instance.
        return new ParkingCar_AssociationCondition(this);
    }

    public ParkingCar_AssociationCondition(@NonNull ParkingCar_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    @NonNull
    public ParkingCar_Schema getSchema() {
        return schema;
    }

    @NonNull
    public ParkingCar_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mIdBetween(long min, long max) {
        // min and max go to whereBetween in that order, on the mId column.
        return whereBetween(schema.mId, min, max);
    }

    @NonNull
    public  ParkingCar_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // false asks the base class for IN; mIdNotIn passes true over the same column to get NOT
        // IN.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final ParkingCar_AssociationCondition mIdIn(@NonNull Long... values) {
        // Example: mIdIn(3L, 8L) becomes the list [3, 8] and goes through the Collection overload
        // above.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public  ParkingCar_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final ParkingCar_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters mirror the id filters one for one, with the same operators and
     * overloads, applied to the schema's mLastInsert column instead of mId.
     */
    @NonNull
    public ParkingCar_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public ParkingCar_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    @NonNull
    public  ParkingCar_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final ParkingCar_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public  ParkingCar_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final ParkingCar_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
