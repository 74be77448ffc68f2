/*
 * Collects WHERE conditions on the ZoneAndGeometry table's mId and mLastInsert columns, using
 * Orma's AssociationCondition on a plain OrmaConnection rather than an Rx one. It has no setters
 * and no terminal operation of its own. Every method adds a condition and returns this object, so
 * callers chain conditions and hand the result on. Its schema comes from the constructor argument,
 * from the copied condition, or from the relation it is built from.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ZoneAndGeometry_AssociationCondition extends AssociationCondition<
        ZoneAndGeometry,
        ZoneAndGeometry_AssociationCondition> {

    /**
     * Supplies the column objects that every condition method uses. It is final and set in each
     * constructor.
     */
    final ZoneAndGeometry_Schema schema;

    @Override
    @NonNull
    public ZoneAndGeometry_Schema getSchema() {
        return schema;
    }

    public ZoneAndGeometry_AssociationCondition(OrmaConnection conn, ZoneAndGeometry_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * Adds an equality test on mId. The other comparison methods differ only in the operator
     * string passed to where.
     */
    public ZoneAndGeometry_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ZoneAndGeometry_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ZoneAndGeometry_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ZoneAndGeometry_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ZoneAndGeometry_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ZoneAndGeometry_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * in(false, ...) yields an IN test, and the NotIn variants pass true to get NOT IN over the
     * same column.
     */
    public ZoneAndGeometry_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Converts the array to a list with Arrays.asList and delegates, so this form and the
     * collection form build the same clause.
     */
    public final ZoneAndGeometry_AssociationCondition mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ZoneAndGeometry_AssociationCondition mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * start and end reach whereBetween in the order given, so mIdBetween(1, 5) constrains mId
     * between 1 and 5. Swapped bounds are passed through unchanged.
     */
    public ZoneAndGeometry_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * The mLastInsert conditions mirror the mId ones, reading schema.mLastInsert instead.
     */
    public ZoneAndGeometry_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ZoneAndGeometry_AssociationCondition mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ZoneAndGeometry_AssociationCondition mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Returns a new condition built by the copy constructor, which takes the other's schema and
     * hands the rest to the base class.
     */
    @Override
    public ZoneAndGeometry_AssociationCondition clone() {
        return new ZoneAndGeometry_AssociationCondition(this);
    }

    public ZoneAndGeometry_AssociationCondition(ZoneAndGeometry_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Lets a condition start from a relation. The relation's schema is reused, so both refer to
     * the same table.
     */
    public ZoneAndGeometry_AssociationCondition(ZoneAndGeometry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
