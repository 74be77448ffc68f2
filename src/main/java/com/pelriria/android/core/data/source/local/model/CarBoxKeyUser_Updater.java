/*
 * Builds UPDATE statements for CarBoxKeyUser rows on top of the Rx Orma updater base. The
 * mLastInsert and mUserId methods stage column values in the inherited contents map. The mId and
 * mLastInsert condition methods add WHERE clauses through where, whereBetween and in, and each
 * returns the builder so calls can be chained. Staged values and conditions build up on the same
 * instance until the update runs, so both kinds of call must come before it.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxKeyUser_Updater extends RxUpdater<CarBoxKeyUser, CarBoxKeyUser_Updater> {

    /**
     * Column metadata that every condition method reads from. The copy and relation constructors
     * take it by reference from their source, so clones share one schema object.
     */
    final CarBoxKeyUser_Schema schema;

    @NonNull
    @Override
    public CarBoxKeyUser_Schema getSchema() {
        return schema;
    }

    @Override
    public CarBoxKeyUser_Updater clone() {
        // Goes through the copy constructor, so the clone keeps whatever the base copy constructor
        // carries over and reuses the same schema.
        return new CarBoxKeyUser_Updater(this);
    }

    public CarBoxKeyUser_Updater(CarBoxKeyUser_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    public CarBoxKeyUser_Updater(CarBoxKeyUser_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public CarBoxKeyUser_Updater(RxOrmaConnection conn, CarBoxKeyUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Stages __last_insert as a value to write, not as a filter, and boxes the long so
     * ContentValues stores an integer. Compare mLastInsertEq, which filters rows on
     * schema.mLastInsert instead.
     */
    public CarBoxKeyUser_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", Long.valueOf(value));
        return this;
    }

    /**
     * Passes both bounds to whereBetween as given, without reordering them. Example:
     * mIdBetween(10, 20).mIdNotEq(15) adds both clauses to this one builder.
     */
    public CarBoxKeyUser_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public CarBoxKeyUser_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    public CarBoxKeyUser_Updater mIdEq(long value) {
        return where(schema.mId, "=", Long.valueOf(value));
    }

    public CarBoxKeyUser_Updater mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    public CarBoxKeyUser_Updater mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    public CarBoxKeyUser_Updater mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    public CarBoxKeyUser_Updater mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    /**
     * Passes true to in, which gives the NOT IN form; mIdIn passes false for the plain IN form.
     */
    public CarBoxKeyUser_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList, a fixed-size view, and hands it to the
     * collection overload.
     */
    public final CarBoxKeyUser_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarBoxKeyUser_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CarBoxKeyUser_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public CarBoxKeyUser_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    public CarBoxKeyUser_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    public CarBoxKeyUser_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public CarBoxKeyUser_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    public CarBoxKeyUser_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public CarBoxKeyUser_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxKeyUser_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxKeyUser_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    /**
     * A null argument goes through putNull, so the column is written as SQL NULL; any other string
     * replaces the value of the id column. This stages a value to write and adds no filter on mId.
     */
    public CarBoxKeyUser_Updater mUserId(@Nullable String value) {
        if (value == null) {
            contents.putNull("`id`");
        }
        else {
            contents.put("`id`", value);
        }
        return this;
    }
}
