/*
 * Builds filter conditions over the CarsharingRideField table's __id and __last_insert columns for
 * Orma association queries. Every filter method takes a column from the schema in the schema field
 * and hands it to the base class's in, where or whereBetween. It then returns the condition so
 * calls can be chained. Varargs overloads wrap their arguments with Arrays.asList and call the
 * Collection versions. Both copy paths take the schema from their source.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingRideField_AssociationCondition extends AssociationCondition<CarsharingRideField, CarsharingRideField_AssociationCondition> {
    /**
     * Supplies the column definitions every filter reads. Each constructor sets it, either from
     * its argument, from the copied condition or from the relation.
     */
    final CarsharingRideField_Schema schema;

    public CarsharingRideField_AssociationCondition(OrmaConnection conn, CarsharingRideField_Schema schema) {

        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingRideField_Schema getSchema() {
        return schema;
    }

    /**
     * The first argument of in chooses the test: false gives IN over the values, and true, as in
     * the NotIn methods, gives NOT IN.
     */
    public CarsharingRideField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * mIdIn(3L, 9L) behaves as mIdIn(Arrays.asList(3L, 9L)); the method is final, so subclasses
     * cannot change that delegation.
     */
    public final CarsharingRideField_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingRideField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingRideField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarsharingRideField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingRideField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingRideField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingRideField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor behind clone; reusing the source's schema keeps the copy filtering the same
     * columns.
     */
    public CarsharingRideField_AssociationCondition(CarsharingRideField_AssociationCondition c) {
        super(c);
        schema = c.getSchema();
    }

    @Override
    public CarsharingRideField_AssociationCondition clone() {
        return new CarsharingRideField_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation and takes that relation's schema.
     */
    public CarsharingRideField_AssociationCondition(CarsharingRideField_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Both bounds are inclusive: mIdBetween(5, 8) matches ids 5, 6, 7 and 8.
     */
    public CarsharingRideField_AssociationCondition mIdBetween(final long startInclusive, final long endInclusive) {
        return whereBetween(schema.mId, startInclusive, endInclusive);
    }

    /**
     * Each comparison method passes its SQL operator to where as text; the NotEq forms use <>,
     * which is SQL's not-equal.
     */
    public CarsharingRideField_AssociationCondition mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingRideField_AssociationCondition mIdGe(final long lowerBound) {
        return where(schema.mId, ">=", lowerBound);
    }

    public CarsharingRideField_AssociationCondition mIdGt(final long lowerBound) {
        return where(schema.mId, ">", lowerBound);
    }

    public CarsharingRideField_AssociationCondition mIdLe(final long upperBound) {
        return where(schema.mId, "<=", upperBound);
    }

    public CarsharingRideField_AssociationCondition mIdLt(final long upperBound) {
        return where(schema.mId, "<", upperBound);
    }

    public CarsharingRideField_AssociationCondition mIdNotEq(final long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The __last_insert filters repeat the id filters' operators and bound rules on that column.
     */
    public CarsharingRideField_AssociationCondition mLastInsertBetween(final long startInclusive, final long endInclusive) {
        return whereBetween(schema.mLastInsert, startInclusive, endInclusive);
    }

    public CarsharingRideField_AssociationCondition mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingRideField_AssociationCondition mLastInsertGe(final long lowerBound) {
        return where(schema.mLastInsert, ">=", lowerBound);
    }

    public CarsharingRideField_AssociationCondition mLastInsertGt(final long lowerBound) {
        return where(schema.mLastInsert, ">", lowerBound);
    }

    public CarsharingRideField_AssociationCondition mLastInsertLe(final long upperBound) {
        return where(schema.mLastInsert, "<=", upperBound);
    }

    public CarsharingRideField_AssociationCondition mLastInsertLt(final long upperBound) {
        return where(schema.mLastInsert, "<", upperBound);
    }

    public CarsharingRideField_AssociationCondition mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
