/*
 * Collects WHERE terms on the RideField table over a plain OrmaConnection. Its methods add
 * comparisons, ranges and IN or NOT IN lists on __id and __last_insert, and each takes its column
 * from the schema field. Unlike the RentField selector, it has no ordering, aggregate or setter
 * methods, and unique_id has no method at all.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideField_AssociationCondition extends AssociationCondition<RideField, RideField_AssociationCondition> {

    /**
     * Schema supplying the column definitions; all three constructors set it.
     */
    final RideField_Schema schema;

    @NonNull
    @Override
    public RideField_Schema getSchema() {
        return schema;
    }

    public RideField_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RideField_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideField_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideField_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag requests IN; the NotIn variants pass true for NOT IN.
     */
    public RideField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the collection
     * overload.
     */
    public final RideField_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideField_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideField_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * "<>" is SQL's not-equal operator.
     */
    public RideField_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RideField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideField_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RideField_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideField_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideField_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideField_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideField_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideField_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RideField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Starts a condition with no terms on the given connection and schema.
     */
    public RideField_AssociationCondition(OrmaConnection conn, RideField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; it takes the schema from the source condition.
     */
    public RideField_AssociationCondition(RideField_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    /**
     * Builds a condition from a relation and reuses the relation's schema.
     */
    public RideField_AssociationCondition(RideField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a new condition built with the copy constructor.
     */
    @Override
    public RideField_AssociationCondition clone() {
        return new RideField_AssociationCondition(this);
    }
}
