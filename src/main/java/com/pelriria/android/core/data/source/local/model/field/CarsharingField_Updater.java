/*
 * Builds UPDATE statements on CarsharingField. The where helpers on __id and __last_insert choose
 * the rows, while mLastInsert and mUniqueId add new column values to the base class's contents.
 * The relation's upsert drives it as updater().mIdEq(id).putAll(values).execute() and treats a
 * result of 0 as no row changed. No setter exists for __id, so the key appears only in conditions.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingField_Updater
        extends RxUpdater<CarsharingField, CarsharingField_Updater> {

    /**
     * Supplies the columns named in the conditions below.
     */
    final CarsharingField_Schema schema;

    public CarsharingField_Updater(RxOrmaConnection conn, CarsharingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingField_Updater(CarsharingField_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Used by the relation's updater(): the base class receives the relation, and the schema is
     * taken from it.
     */
    public CarsharingField_Updater(CarsharingField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CarsharingField_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public CarsharingField_Updater clone() {
        return new CarsharingField_Updater(this);
    }

    /**
     * Each condition passes a column, an operator and a value to the base where, narrowing the
     * rows that the update touches.
     */
    public CarsharingField_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingField_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingField_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingField_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingField_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingField_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * false gives IN and true gives NOT IN; the varargs forms below wrap their arrays as lists and
     * delegate here.
     */
    public CarsharingField_Updater mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public CarsharingField_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final CarsharingField_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public final CarsharingField_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public CarsharingField_Updater mIdBetween(long minimum, long maximum) {
        return whereBetween(schema.mId, minimum, maximum);
    }

    /**
     * Adds a SET value rather than a condition, keyed by the backticked column name, which is the
     * same key form that upsert passes through putAll.
     */
    public CarsharingField_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * From here on, conditions on __last_insert follow the same pattern as the __id ones above.
     */
    public CarsharingField_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingField_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingField_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingField_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingField_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingField_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingField_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public CarsharingField_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final CarsharingField_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public final CarsharingField_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public CarsharingField_Updater mLastInsertBetween(long minimum, long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }

    /**
     * Like mLastInsert, this sets a value on the matched rows; unique_id has no condition helpers
     * in this class.
     */
    public CarsharingField_Updater mUniqueId(@NonNull String value) {
        contents.put("`unique_id`", value);
        return this;
    }
}
