/*
 * Describes an UPDATE on CarsharingRideField rows. The filter methods on mId and mLastInsert
 * decide which rows change. The two setter methods, mLastInsert and mUniqueId, put new column
 * values into the inherited contents store. Filters and setters write to separate places, so they
 * can be chained in any order, each returning an updater to continue with. Running the update is
 * done by RxUpdater, not by code defined here.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingRideField_Updater extends RxUpdater<CarsharingRideField, CarsharingRideField_Updater> {
    /**
     * Column source for the filter methods only; the setters name their columns as literal keys.
     */
    final CarsharingRideField_Schema schema;

    public CarsharingRideField_Updater(RxOrmaConnection conn, CarsharingRideField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingRideField_Updater(CarsharingRideField_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    @Override
    public CarsharingRideField_Updater clone() {
        return new CarsharingRideField_Updater(this);
    }

    public CarsharingRideField_Updater(CarsharingRideField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Inclusive BETWEEN: mIdBetween(3, 5) limits the update to ids 3 through 5.
     */
    public CarsharingRideField_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public CarsharingRideField_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingRideField_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingRideField_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingRideField_Updater mIdIn(@NonNull Collection<Long> values) {
        // false means IN; the NotIn forms pass true for NOT IN.
        return in(false, schema.mId, values);
    }

    public final CarsharingRideField_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingRideField_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingRideField_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingRideField_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingRideField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingRideField_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Sets the value to write, unlike mLastInsertEq, which only picks rows. The key is the
     * backquoted column name written out here rather than taken from schema, so it has to follow
     * any rename of that column.
     */
    public CarsharingRideField_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", Long.valueOf(value));
        return this;
    }

    /**
     * Filters on the current mLastInsert value, before any value set through mLastInsert(long) is
     * written.
     */
    public CarsharingRideField_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public CarsharingRideField_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingRideField_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingRideField_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingRideField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingRideField_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingRideField_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingRideField_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingRideField_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingRideField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingRideField_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Writes str into the unique_id column under the same backquoted key style. No filter on
     * unique_id is offered in this updater.
     */
    public CarsharingRideField_Updater mUniqueId(@NonNull String str) {
        contents.put("`unique_id`", str);
        return this;
    }

    @Override
    @NonNull
    public CarsharingRideField_Schema getSchema() {
        return schema;
    }
}
