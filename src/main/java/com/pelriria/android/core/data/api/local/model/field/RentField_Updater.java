/*
 * Builds UPDATE statements for the RentField table through Orma's Rx updater. Setter methods named
 * after a column put a new value into the inherited contents map under that column's
 * backtick-quoted name. The Eq, Lt, Between, In and similar methods add WHERE conditions through
 * the inherited helpers. Both kinds return a RentField_Updater, so one chain can set values and
 * narrow rows. The schema field supplies the column definitions for the conditions, and the copy
 * and relation constructors carry it over.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RentField_Updater extends RxUpdater<RentField, RentField_Updater> {
    /**
     * Source of the ColumnDefs used in the WHERE conditions.
     */
    final RentField_Schema schema;


    public RentField_Updater(RxOrmaConnection conn, RentField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RentField_Schema getSchema() {
        return schema;
    }

    /**
     * Narrows the updated rows; mIdEq(5) limits the update to the row whose `__id` is 5.
     */
    public RentField_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentField_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentField_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentField_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentField_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentField_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentField_Updater mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    /**
     * The false flag means IN; the NotIn forms pass true for NOT IN. The varargs forms wrap their
     * values with Arrays.asList.
     */
    public RentField_Updater mIdIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentField_Updater mIdIn(@NonNull java.lang.Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentField_Updater mIdNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentField_Updater mIdNotIn(@NonNull java.lang.Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Sets the new value for `__last_insert`. A second call with the same key replaces the first,
     * so the last value wins.
     */
    public RentField_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Condition methods on __last_insert only filter rows, unlike mLastInsert(long) above, which
     * changes the value.
     */
    public RentField_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentField_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentField_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentField_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentField_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentField_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentField_Updater mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public RentField_Updater mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentField_Updater mLastInsertIn(@NonNull java.lang.Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentField_Updater mLastInsertNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentField_Updater mLastInsertNotIn(@NonNull java.lang.Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentField_Updater mUniqueId(@NonNull java.lang.String mUniqueId) {
        contents.put("`unique_id`", mUniqueId);
        return this;
    }

    /**
     * Copies the superclass state, including contents and conditions, and reuses the source's
     * schema.
     */
    public RentField_Updater(RentField_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public RentField_Updater clone() {
        return new RentField_Updater(this);
    }

    /**
     * Starts an update from a relation and takes the schema from it.
     */
    public RentField_Updater(RentField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
