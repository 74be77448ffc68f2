/*
 * Builds UPDATE statements for ZoneAndGeometry rows on top of the Orma RxUpdater base. The setters
 * mId1, mId2 and mLastInsert put new column values into the base's contents. The filter methods
 * add conditions on mId or mLastInsert that choose which rows get those values. Setters and
 * filters all return an updater, so they can be chained before the base class runs the update.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ZoneAndGeometry_Updater extends RxUpdater<ZoneAndGeometry, ZoneAndGeometry_Updater> {

    /**
     * Supplies the mId and mLastInsert columns that the filter methods compare against; the
     * setters name their columns directly instead.
     */
    final ZoneAndGeometry_Schema schema;

    public ZoneAndGeometry_Updater(RxOrmaConnection conn, final ZoneAndGeometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ZoneAndGeometry_Updater(ZoneAndGeometry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ZoneAndGeometry_Schema getSchema() {
        return schema;
    }

    /**
     * Returns a copy made by the copy constructor below, which takes over this updater's schema.
     */
    @Override
    public ZoneAndGeometry_Updater clone() {
        return new ZoneAndGeometry_Updater(this);
    }

    public ZoneAndGeometry_Updater(ZoneAndGeometry_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Sets the backquoted `model1` column. A null argument stores SQL NULL through putNull rather
     * than leaving the column out of the update.
     */
    public ZoneAndGeometry_Updater mId1(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }

        return this;
    }

    /**
     * Same null handling as mId1, for the `model2` column.
     */
    public ZoneAndGeometry_Updater mId2(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }

        return this;
    }

    /**
     * Conditions limit which rows are updated. BETWEEN is inclusive, so mIdBetween(2, 5) updates
     * ids 2 through 5.
     */
    public ZoneAndGeometry_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public ZoneAndGeometry_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ZoneAndGeometry_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ZoneAndGeometry_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ZoneAndGeometry_Updater mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * The varargs form delegates through Arrays.asList to the Collection overload. In the call to
     * in, false means IN, and the NotIn methods pass true for NOT IN.
     */
    public final ZoneAndGeometry_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public ZoneAndGeometry_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ZoneAndGeometry_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ZoneAndGeometry_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ZoneAndGeometry_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ZoneAndGeometry_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Takes a primitive long, so unlike mId1 and mId2 it has no null branch and always stores a
     * number in `__last_insert`.
     */
    public ZoneAndGeometry_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * The mLastInsert filters mirror the mId filters, comparing schema.mLastInsert with the same
     * operators.
     */
    public ZoneAndGeometry_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public ZoneAndGeometry_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ZoneAndGeometry_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ZoneAndGeometry_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ZoneAndGeometry_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final ZoneAndGeometry_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public ZoneAndGeometry_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ZoneAndGeometry_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ZoneAndGeometry_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ZoneAndGeometry_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ZoneAndGeometry_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }
}
