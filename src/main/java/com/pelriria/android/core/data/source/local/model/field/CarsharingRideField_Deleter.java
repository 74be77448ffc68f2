/*
 * Collects the conditions that choose which CarsharingRideField rows an Orma RxDeleter removes,
 * over the __id and __last_insert columns. Each condition method sends a column from the schema
 * field to the base class's in, where or whereBetween. It returns the deleter so conditions can be
 * chained before the delete runs. Varargs overloads delegate to the Collection forms. A deleter
 * can be copied or started from a CarsharingRideField_Relation, and either way takes the schema
 * from its source.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingRideField_Deleter extends RxDeleter<CarsharingRideField, CarsharingRideField_Deleter> {
    /**
     * Column definitions the conditions read; every constructor sets it, so the deleter works on
     * the same table as its source.
     */
    final CarsharingRideField_Schema schema;

    public CarsharingRideField_Deleter(RxOrmaConnection conn, CarsharingRideField_Schema schema) {

        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingRideField_Schema getSchema() {
        return schema;
    }

    /**
     * in(false, ...) adds an IN test on __id; the NotIn forms pass true to get NOT IN instead.
     */
    public CarsharingRideField_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form: mIdIn(2L, 4L) is the same as mIdIn(Arrays.asList(2L, 4L)).
     */
    public final CarsharingRideField_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingRideField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingRideField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarsharingRideField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingRideField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingRideField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingRideField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor used by clone; the copy keeps the source's schema and so the same columns.
     */
    public CarsharingRideField_Deleter(CarsharingRideField_Deleter c) {
        super(c);
        schema = c.getSchema();
    }

    @Override
    public CarsharingRideField_Deleter clone() {
        return new CarsharingRideField_Deleter(this);
    }

    /**
     * Entry point from CarsharingRideField_Relation.deleter(), which passes itself in here.
     */
    public CarsharingRideField_Deleter(CarsharingRideField_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Inclusive range: mIdBetween(10, 12) selects ids 10, 11 and 12.
     */
    public CarsharingRideField_Deleter mIdBetween(final long startInclusive, final long endInclusive) {
        return whereBetween(schema.mId, startInclusive, endInclusive);
    }

    public CarsharingRideField_Deleter mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingRideField_Deleter mIdGe(final long lowerBound) {
        return where(schema.mId, ">=", lowerBound);
    }

    public CarsharingRideField_Deleter mIdGt(final long lowerBound) {
        return where(schema.mId, ">", lowerBound);
    }

    public CarsharingRideField_Deleter mIdLe(final long upperBound) {
        return where(schema.mId, "<=", upperBound);
    }

    public CarsharingRideField_Deleter mIdLt(final long upperBound) {
        return where(schema.mId, "<", upperBound);
    }

    /**
     * <> is SQL's not-equal, so mIdNotEq(5) matches every id except 5.
     */
    public CarsharingRideField_Deleter mIdNotEq(final long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The __last_insert conditions use the same operators and inclusive bounds as the id ones.
     */
    public CarsharingRideField_Deleter mLastInsertBetween(final long startInclusive, final long endInclusive) {
        return whereBetween(schema.mLastInsert, startInclusive, endInclusive);
    }

    public CarsharingRideField_Deleter mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingRideField_Deleter mLastInsertGe(final long lowerBound) {
        return where(schema.mLastInsert, ">=", lowerBound);
    }

    public CarsharingRideField_Deleter mLastInsertGt(final long lowerBound) {
        return where(schema.mLastInsert, ">", lowerBound);
    }

    public CarsharingRideField_Deleter mLastInsertLe(final long upperBound) {
        return where(schema.mLastInsert, "<=", upperBound);
    }

    public CarsharingRideField_Deleter mLastInsertLt(final long upperBound) {
        return where(schema.mLastInsert, "<", upperBound);
    }

    public CarsharingRideField_Deleter mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
