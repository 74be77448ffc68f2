/*
 * Builds DELETE statements for ParkingField rows through Orma's Rx deleter base. Each filter
 * method adds a WHERE term on the mId or mLastInsert column from the shared schema and returns
 * this deleter for chaining, so the terms build up on one instance until the base class runs the
 * delete. It offers only filters: there are no value setters or sort terms. The constructors
 * accept a connection, a relation or another deleter, and clone uses the copy constructor.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingField_Deleter extends RxDeleter<ParkingField, ParkingField_Deleter> {
    /**
     * Column definitions that each filter reads. It is final and set by every constructor.
     */
    final ParkingField_Schema schema;

    public ParkingField_Deleter(RxOrmaConnection conn, ParkingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ParkingField_Deleter mIdBetween(long first, long last) {
        // The bounds go to whereBetween in the order given, so first is meant to be the lower end
        // of the mId range.
        return whereBetween(this.schema.mId, first, last);
    }

    public ParkingField_Deleter mIdEq(long value) {
        // Long.valueOf boxes the value for the base where, which pairs it with the SQL operator
        // string.
        return where(this.schema.mId, "=", Long.valueOf(value));
    }

    public ParkingField_Deleter mIdGe(long value) {
        return where(this.schema.mId, ">=", Long.valueOf(value));
    }

    public ParkingField_Deleter mIdGt(long value) {
        return where(this.schema.mId, ">", Long.valueOf(value));
    }

    public ParkingField_Deleter mIdLe(long value) {
        return where(this.schema.mId, "<=", Long.valueOf(value));
    }

    public ParkingField_Deleter mIdLt(long value) {
        return where(this.schema.mId, "<", Long.valueOf(value));
    }

    public ParkingField_Deleter mIdNotEq(long value) {
        // "<>" is SQL not-equal: it restricts the delete to rows whose mId differs from value.
        return where(this.schema.mId, "<>", Long.valueOf(value));
    }

    public ParkingField_Deleter mIdIn(@NonNull Collection<Long> values) {
        // false gives IN; mIdNotIn passes true for NOT IN on the same column.
        return in(false, this.schema.mId, values);
    }

    public final ParkingField_Deleter mIdIn(@NonNull Long... values) {
        // Varargs overload: it wraps the array as a list and delegates, so mIdIn(7L, 8L) matches
        // ids 7 and 8.
        return mIdIn(Arrays.asList(values));
    }

    public ParkingField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final ParkingField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingField_Deleter mLastInsertBetween(long first, long last) {
        // Range filter on mLastInsert, with the bounds passed first then last.
        return whereBetween(this.schema.mLastInsert, first, last);
    }

    public ParkingField_Deleter mLastInsertEq(long value) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(value));
    }

    public ParkingField_Deleter mLastInsertGe(long value) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public ParkingField_Deleter mLastInsertGt(long value) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(value));
    }

    public ParkingField_Deleter mLastInsertLe(long value) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public ParkingField_Deleter mLastInsertLt(long value) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(value));
    }

    public ParkingField_Deleter mLastInsertNotEq(long value) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public ParkingField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        // Limits the delete to rows whose mLastInsert is one of the values. mLastInsertNotIn flips
        // the boolean to true.
        return in(false, this.schema.mLastInsert, values);
    }

    public final ParkingField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final ParkingField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public ParkingField_Schema getSchema() {
        return this.schema;
    }

    public ParkingField_Deleter(ParkingField_Relation relation) {
        super(relation);
        // The relation supplies the schema, so the deleter targets the same table.
        this.schema = relation.getSchema();
    }

    public ParkingField_Deleter(ParkingField_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public ParkingField_Deleter clone() {
        // Builds a new deleter through the copy constructor. That constructor passes this one to
        // the base copy constructor and reuses its schema.
        return new ParkingField_Deleter(this);
    }
}
