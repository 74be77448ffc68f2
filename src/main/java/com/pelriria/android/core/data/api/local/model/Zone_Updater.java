/*
 * Builds Rx UPDATE statements for the Zone table. The mLastInsert method records the value to
 * assign, and the condition methods on __id and __last_insert choose which rows change. Each
 * method returns the updater so calls can be chained. __id has conditions but no setter, so
 * __last_insert is the only column this class can assign.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Zone_Updater extends RxUpdater<Zone, Zone_Updater> {

    /**
     * Supplies the ColumnDef objects for conditions; the other constructors take it from the
     * updater or relation passed in.
     */
    final Zone_Schema schema;

    public Zone_Updater(RxOrmaConnection conn, Zone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Zone_Updater(Zone_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    public Zone_Updater(Zone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Zone_Schema getSchema() {
        return schema;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Zone_Updater clone() {
        // Builds a new updater through the copy constructor, so it carries the same schema.
        return new Zone_Updater(this);
    }

    public Zone_Updater mIdBetween(long rangeBegin, long rangeEnd) {
        // These conditions mirror Zone_Selector's. The results of where and whereBetween are cast
        // back to Zone_Updater so chaining keeps these methods.
        return (Zone_Updater) whereBetween(schema.mId, rangeBegin, rangeEnd);
    }

    public Zone_Updater mIdEq(long value) {
        return (Zone_Updater) where(schema.mId, "=", value);
    }

    public Zone_Updater mIdGe(long value) {
        return (Zone_Updater) where(schema.mId, ">=", value);
    }

    public Zone_Updater mIdGt(long value) {
        return (Zone_Updater) where(schema.mId, ">", value);
    }

    public Zone_Updater mIdIn(@NonNull Collection<Long> values) {
        // No cast is applied to the result of in; false builds an IN condition, while the NotIn
        // methods pass true.
        return in(false, schema.mId, values);
    }

    public final Zone_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }
    public Zone_Updater mIdLe(long value) {
        return (Zone_Updater) where(schema.mId, "<=", value);
    }

    public Zone_Updater mIdLt(long value) {
        return (Zone_Updater) where(schema.mId, "<", value);
    }

    public Zone_Updater mIdNotEq(long value) {
        return (Zone_Updater) where(schema.mId, "<>", value);
    }

    public Zone_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Zone_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Zone_Updater mLastInsert(long value) {
        // Stores the new value in the inherited contents under the backquoted column name. This
        // sets the column rather than filtering rows, and the method returns this directly because
        // no inherited call is made.
        contents.put("`__last_insert`", value);
        return this;
    }

    public Zone_Updater mLastInsertBetween(long rangeBegin, long rangeEnd) {
        return (Zone_Updater) whereBetween(schema.mLastInsert, rangeBegin, rangeEnd);
    }

    public Zone_Updater mLastInsertEq(long value) {
        return (Zone_Updater) where(schema.mLastInsert, "=", value);
    }

    public Zone_Updater mLastInsertGe(long value) {
        return (Zone_Updater) where(schema.mLastInsert, ">=", value);
    }

    public Zone_Updater mLastInsertGt(long value) {
        return (Zone_Updater) where(schema.mLastInsert, ">", value);
    }

    public Zone_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Zone_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }
    public Zone_Updater mLastInsertLe(long value) {
        return (Zone_Updater) where(schema.mLastInsert, "<=", value);
    }

    public Zone_Updater mLastInsertLt(long value) {
        return (Zone_Updater) where(schema.mLastInsert, "<", value);
    }

    public Zone_Updater mLastInsertNotEq(long value) {
        return (Zone_Updater) where(schema.mLastInsert, "<>", value);
    }

    public Zone_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        // Rows whose __last_insert value is in the collection are excluded from the update.
        return in(true, schema.mLastInsert, values);
    }

    public final Zone_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }
}
