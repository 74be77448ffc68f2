/*
 * Describes a set of ZoneAndGeometry rows through conditions on mId and mLastInsert, using the
 * plain OrmaConnection rather than the Rx one. Each method adds an IN, NOT IN, BETWEEN or
 * comparison clause through inherited helpers and returns the condition object for chaining. The
 * class has no setters, ordering or aggregates. The schema field, set by every constructor,
 * supplies the columns, and the copy and relation constructors let a condition start from an
 * existing condition or relation.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ZoneAndGeometry_AssociationCondition extends AssociationCondition<ZoneAndGeometry, ZoneAndGeometry_AssociationCondition> {
    /**
     * Holds the columns that every clause references; it is fixed for the life of the object.
     */
    final ZoneAndGeometry_Schema schema;

    public ZoneAndGeometry_AssociationCondition(OrmaConnection conn,
                                                   ZoneAndGeometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ZoneAndGeometry_Schema getSchema() {
        return schema;
    }

    public ZoneAndGeometry_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // Builds an IN clause on mId over the given collection; the NOT IN form passes true
        // instead of false.
        return in(false, schema.mId, values);
    }

    public final ZoneAndGeometry_AssociationCondition mIdIn(@NonNull Long... values) {
        // The varargs form delegates through Arrays.asList, so both overloads build the same
        // clause.
        return mIdIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ZoneAndGeometry_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // Same IN handling, applied to the mLastInsert column.
        return in(false, schema.mLastInsert, values);
    }

    public final ZoneAndGeometry_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ZoneAndGeometry_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Used by clone: super(another) passes the source to the superclass, and the schema is read
     * from the source.
     */
    public ZoneAndGeometry_AssociationCondition(ZoneAndGeometry_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public ZoneAndGeometry_AssociationCondition clone() {
        return new ZoneAndGeometry_AssociationCondition(this);
    }
    /**
     * Builds a condition from a relation and adopts that relation's schema.
     */
    public ZoneAndGeometry_AssociationCondition(ZoneAndGeometry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public ZoneAndGeometry_AssociationCondition mIdBetween(long begin, long end) {
        // Inclusive range, so begin 1 and end 1 matches only mId 1.
        return whereBetween(schema.mId, begin, end);
    }

    public ZoneAndGeometry_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ZoneAndGeometry_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ZoneAndGeometry_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ZoneAndGeometry_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ZoneAndGeometry_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ZoneAndGeometry_AssociationCondition mIdNotEq(long value) {
        // Not-equal test written with SQL's <> operator.
        return where(schema.mId, "<>", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
