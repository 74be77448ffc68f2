/*
 * Collects column assignments and row conditions for an UPDATE on the ParkingField table through
 * Orma's Rx updater base. The two setters store new values for __last_insert and unique_id in the
 * inherited contents map under backquoted column names, and the condition helpers choose which
 * rows change. ParkingField_Relation.upsertWithoutTransaction chains mIdEq, putAll and execute
 * here, and uses the changed-row count to decide whether to insert instead.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ParkingField_Updater extends RxUpdater<ParkingField, ParkingField_Updater> {
    final ParkingField_Schema schema;

    public ParkingField_Updater(RxOrmaConnection conn, ParkingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ParkingField_Updater(ParkingField_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    @NonNull
    @Override
    public ParkingField_Schema getSchema() {
        return schema;
    }

    @Override
    public ParkingField_Updater clone() {
        return new ParkingField_Updater(this);
    }

    /**
     * Constructor that ParkingField_Relation.updater() uses.
     */
    public ParkingField_Updater(ParkingField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns this for chaining; a second call overwrites the first, because ContentValues keeps
     * one value per key.
     */
    public ParkingField_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public ParkingField_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingField_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingField_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingField_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingField_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingField_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingField_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final ParkingField_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public ParkingField_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ParkingField_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public ParkingField_Updater mLastInsertBetween(long lo, long hi) {
        return whereBetween(schema.mLastInsert, lo, hi);
    }

    /**
     * Takes a non-null value to match the NOT NULL unique_id column; the key is backquoted like
     * the other setter's key.
     */
    public ParkingField_Updater mUniqueId(@NonNull String value) {
        contents.put("`unique_id`", value);
        return this;
    }

    /**
     * The id test the relation's upsert uses to aim its update at a single row.
     */
    public ParkingField_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingField_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingField_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingField_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingField_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingField_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Passes false to in() for a plain IN test; mIdNotIn passes true.
     */
    public ParkingField_Updater mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final ParkingField_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public ParkingField_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ParkingField_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public ParkingField_Updater mIdBetween(long lo, long hi) {
        return whereBetween(schema.mId, lo, hi);
    }
}
