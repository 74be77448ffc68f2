/*
 * Builds an UPDATE on the Geometry table. The setter methods store new column values in the
 * inherited contents map, and the condition methods narrow which rows receive them; both kinds
 * return for chaining. Only coordinates, type and __last_insert have setters, while the __id key
 * appears in conditions only. Conditions and copying mirror Geometry_Selector over the same
 * schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Geometry_Updater extends com.github.gfx.android.orma.rx.RxUpdater<Geometry, Geometry_Updater> {

    /* package */ final Geometry_Schema schema;
    public Geometry_Updater(com.github.gfx.android.orma.rx.RxOrmaConnection conn, Geometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Geometry_Schema getSchema() {
        return schema;
    }

    public Geometry_Updater mIdNotIn(@NonNull java.util.Collection<Long> items) {
        // Passing true selects the NOT IN form; the varargs overloads below delegate to these
        // Collection forms.
        return in(true, schema.mId, items);
    }

    public final Geometry_Updater mIdNotIn(@NonNull Long... items) {
        return mIdNotIn(java.util.Arrays.asList(items));
    }

    public Geometry_Updater mIdIn(@NonNull java.util.Collection<Long> items) {
        return in(false, schema.mId, items);
    }

    public final Geometry_Updater mIdIn(@NonNull Long... items) {
        return mIdIn(java.util.Arrays.asList(items));
    }

    public Geometry_Updater mLastInsertNotIn(@NonNull java.util.Collection<Long> items) {
        return in(true, schema.mLastInsert, items);
    }

    public final Geometry_Updater mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(java.util.Arrays.asList(items));
    }

    public Geometry_Updater mLastInsertIn(@NonNull java.util.Collection<Long> items) {
        return in(false, schema.mLastInsert, items);
    }

    public final Geometry_Updater mLastInsertIn(@NonNull Long... items) {
        return mLastInsertIn(java.util.Arrays.asList(items));
    }

    /**
     * contents keys are backquoted column names. A null value is stored with putNull, so the
     * update writes NULL rather than dropping the column. Setters change this updater and return
     * it.
     */
    public Geometry_Updater mCoordinates(@Nullable String value) {
        if (value == null) {
            contents.putNull("`coordinates`");
        } else {
            contents.put("`coordinates`", value);
        }
        return this;
    }

    public Geometry_Updater mType(@Nullable String value) {
        if (value == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", value);
        }
        return this;
    }

    /**
     * Takes a primitive long, so there is no null case, which fits the NOT NULL __last_insert
     * column.
     */
    public Geometry_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public Geometry_Updater(Geometry_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    // this method doesn't change the state of this QuerySet
    @Override
    public Geometry_Updater clone() {
        return new Geometry_Updater(this);
    }

    /**
     * Starts an update from a Geometry_Relation, using that relation's schema.
     */
    public Geometry_Updater(Geometry_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    public Geometry_Updater mIdEq(long value) {
        // Row filters for the update, with the same operators as the selector's.
        return where(schema.mId, "=", value);
    }

    public Geometry_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Geometry_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Geometry_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Geometry_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Geometry_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Geometry_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Geometry_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Geometry_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Geometry_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Geometry_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Geometry_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Geometry_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Geometry_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

}
