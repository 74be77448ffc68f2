/*
 * Builds Rx-backed UPDATE statements for CarBoxMibKey. Setter methods store new values in the
 * inherited contents map under backquoted column names and return this for chaining. Filter
 * methods narrow the target rows by `__id` or `__last_insert` through where, whereBetween and in,
 * exactly as the selector does. No setter writes `__id`, so the primary key is only used to pick
 * rows.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxMibKey_Updater extends RxUpdater<CarBoxMibKey, CarBoxMibKey_Updater> {

    /**
     * Supplies the ColumnDefs for the filter methods; copies and relations pass their own schema
     * so an alias is kept.
     */
    final CarBoxMibKey_Schema schema;

    public CarBoxMibKey_Updater(RxOrmaConnection conn, CarBoxMibKey_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarBoxMibKey_Updater(CarBoxMibKey_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    @Override
    public CarBoxMibKey_Updater clone() {
        // Returns a new updater built by the copy constructor from this one.
        return new CarBoxMibKey_Updater(this);
    }

    public CarBoxMibKey_Updater(CarBoxMibKey_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public CarBoxMibKey_Schema getSchema() {
        return schema;
    }

    public CarBoxMibKey_Updater mCidpu(@Nullable String value) {
        // A null value stores SQL NULL via putNull, which the nullable TEXT column allows;
        // anything else stores the string.
        if (value == null) {
            contents.putNull("`cidpu`");
        } else {
            contents.put("`cidpu`", value);
        }
        return this;
    }

    public CarBoxMibKey_Updater mIdBetween(long start, long end) {
        // Inclusive on both ends, as in the selector.
        return whereBetween(schema.mId, start, end);
    }

    public CarBoxMibKey_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarBoxMibKey_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarBoxMibKey_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxMibKey_Updater mIdIn(@NonNull Collection<Long> value) {
        // The flag false gives IN and true, in the NotIn forms, gives NOT IN.
        return in(false, schema.mId, value);
    }

    public final CarBoxMibKey_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public CarBoxMibKey_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBoxMibKey_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxMibKey_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBoxMibKey_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final CarBoxMibKey_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Writes the `id` text column, not the `__id` primary key.
     */
    public CarBoxMibKey_Updater mKeyId(@Nullable String value) {
        if (value == null) {
            contents.putNull("`id`");
        } else {
            contents.put("`id`", value);
        }
        return this;
    }

    public CarBoxMibKey_Updater mLastInsert(long value) {
        // No null branch: the argument is a primitive long and the column is NOT NULL.
        contents.put("`__last_insert`", value);
        return this;
    }

    public CarBoxMibKey_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CarBoxMibKey_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxMibKey_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBoxMibKey_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxMibKey_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final CarBoxMibKey_Updater mLastInsertIn(@NonNull Long... value) {
        // The varargs form wraps its arguments in a list and delegates to the Collection form.
        return mLastInsertIn(Arrays.asList(value));
    }

    public CarBoxMibKey_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxMibKey_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxMibKey_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBoxMibKey_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final CarBoxMibKey_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

}
