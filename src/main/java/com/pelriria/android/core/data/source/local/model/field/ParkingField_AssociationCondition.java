/*
 * Condition builder for ParkingField rows used in association queries. Unlike the Rx classes, it
 * holds a plain OrmaConnection. Each method adds a WHERE term on the mId or mLastInsert column
 * from the shared schema and returns this condition for chaining. It has no sort, aggregate or
 * value-setting methods, so it only narrows which rows match. The constructors take a connection,
 * a relation or another condition, and clone goes through the copy constructor.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingField_AssociationCondition extends AssociationCondition<ParkingField, ParkingField_AssociationCondition> {
    /**
     * Column definitions used by every filter. It is final and set by each of the three
     * constructors.
     */
    final ParkingField_Schema schema;

    public ParkingField_AssociationCondition(OrmaConnection conn, ParkingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ParkingField_AssociationCondition mIdBetween(long first, long last) {
        // The bounds go to whereBetween as given, first then last, so first is the lower end of
        // the mId range.
        return whereBetween(this.schema.mId, first, last);
    }

    public ParkingField_AssociationCondition mIdEq(long value) {
        // The primitive is boxed with Long.valueOf since the base where takes an object value next
        // to the SQL operator string.
        return where(this.schema.mId, "=", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mIdGe(long value) {
        return where(this.schema.mId, ">=", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mIdGt(long value) {
        return where(this.schema.mId, ">", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mIdLe(long value) {
        return where(this.schema.mId, "<=", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mIdLt(long value) {
        return where(this.schema.mId, "<", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mIdNotEq(long value) {
        // "<>" is SQL not-equal: it keeps rows whose mId differs from value.
        return where(this.schema.mId, "<>", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // false yields IN over the values; mIdNotIn passes true to get NOT IN.
        return in(false, this.schema.mId, values);
    }

    public final ParkingField_AssociationCondition mIdIn(@NonNull Long... values) {
        // Wraps the varargs array with Arrays.asList and delegates, so mIdIn(3L, 4L) builds the
        // same clause as the collection form.
        return mIdIn(Arrays.asList(values));
    }

    public ParkingField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final ParkingField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingField_AssociationCondition mLastInsertBetween(long first, long last) {
        // Range filter on mLastInsert, with the lower bound first.
        return whereBetween(this.schema.mLastInsert, first, last);
    }

    public ParkingField_AssociationCondition mLastInsertEq(long value) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mLastInsertGe(long value) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mLastInsertGt(long value) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mLastInsertLe(long value) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mLastInsertLt(long value) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mLastInsertNotEq(long value) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public ParkingField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // Matches rows whose mLastInsert equals any of the values. The NotIn pair below flips the
        // boolean to true.
        return in(false, this.schema.mLastInsert, values);
    }

    public final ParkingField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final ParkingField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ParkingField_AssociationCondition(ParkingField_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so the condition targets the same table.
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor
     */
    public ParkingField_AssociationCondition(ParkingField_AssociationCondition other) {
        // The schema is read through other.getSchema(), so the copy shares the same column
        // definitions.
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public ParkingField_Schema getSchema() {
        return this.schema;
    }

    @Override
    public ParkingField_AssociationCondition clone() {
        // Returns a new condition built by the copy constructor from this one.
        return new ParkingField_AssociationCondition(this);
    }
}
