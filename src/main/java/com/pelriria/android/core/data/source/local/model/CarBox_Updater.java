/*
 * Builds an UPDATE over CarBox rows on top of RxUpdater. Condition methods narrow which rows
 * change by passing a schema column, an operator and a value to the inherited where, in or
 * whereBetween. Meanwhile, mName, mLastInsert and mParams write new values into the inherited
 * contents map, keyed by the backquoted column name. Both kinds return a CarBox_Updater, so
 * conditions and values chain in any order before the base class runs the statement.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/** An updater for {@link CarBox} values.
 */
public class CarBox_Updater extends RxUpdater<CarBox, CarBox_Updater> {

    /**
     * Supplies the mId and mLastInsert columns used in conditions; the value setters name their
     * columns as string literals instead.
     */
    final CarBox_Schema schema;

    public CarBox_Updater(RxOrmaConnection conn, CarBox_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * false asks in for IN and true for NOT IN, so mIdIn(list) limits the update to rows whose id
     * is in the list.
     */
    public CarBox_Updater mIdIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mId, collection);
    }

    public CarBox_Updater mIdNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    public final CarBox_Updater  mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarBox_Updater  mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBox_Updater mLastInsertIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }

    public CarBox_Updater mLastInsertNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    public final CarBox_Updater  mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarBox_Updater  mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarBox_Updater mName(@Nullable String value) {
        if (value == null) {
            // A null name is written as an explicit NULL, so the update clears the column rather
            // than leaving it out of the statement.
            contents.putNull("`name`");
        } else {
            contents.put("`name`", value);
        }
        return this;
    }

    public CarBox_Updater mLastInsert(long value) {
        // Takes a primitive long, so unlike the other setters it has no null branch and cannot
        // clear the column.
        contents.put("`__last_insert`", value);
        return this;
    }

    public CarBox_Updater mParams(@Nullable CarBoxParams value) {
        if (value == null) {
            contents.putNull("`params`");
        } else {
            // The params column holds the related row's id, so the value's getId result is stored
            // rather than the object itself; null clears the link.
            contents.put("`params`", value.getId());
        }
        return this;
    }

    @Override
    @NonNull
    public CarBox_Schema getSchema() {
        return schema;
    }

    public CarBox_Updater(CarBox_Updater source) {
        super(source);
        // Base state is copied by super(source) and the schema taken from the source, so clone
        // yields an updater over the same columns.
        this.schema = source.getSchema();
    }

    @Override
    public CarBox_Updater clone() {
        return new CarBox_Updater(this);
    }

    /**
     * Starts from a relation and reuses its schema.
     */
    public CarBox_Updater(CarBox_Relation source) {
        super(source);
        this.schema = source.getSchema();
    }

    public CarBox_Updater mIdBetween(final long value0, final long value1) {
        return whereBetween(schema.mId, value0, value1);
    }
    public CarBox_Updater mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }
    public CarBox_Updater mIdGe(final long value) {
        return where(schema.mId, ">=", value);
    }
    public CarBox_Updater mIdGt(final long value) {
        return where(schema.mId, ">", value);
    }
    public CarBox_Updater mIdLe(final long value) {
        return where(schema.mId, "<=", value);
    }
    public CarBox_Updater mIdLt(final long value) {
        return where(schema.mId, "<", value);
    }
    public CarBox_Updater mIdNotEq(final long value) {
        return where(schema.mId, "<>", value);
    }
    public CarBox_Updater mLastInsertBetween(final long value0, final long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }
    public CarBox_Updater mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public CarBox_Updater mLastInsertGe(final long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public CarBox_Updater mLastInsertGt(final long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public CarBox_Updater mLastInsertLe(final long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public CarBox_Updater mLastInsertLt(final long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public CarBox_Updater mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
