/*
 * Builds a reactive UPDATE on the RideField table: filter methods narrow which rows change by the
 * mId and mLastInsert columns, and two setters record new values for the __last_insert and
 * unique_id columns. Every method adds to this same builder and returns it, so calls chain. The
 * schema handed to a constructor supplies the column objects that each filter names, and a clone
 * carries that schema over from its source.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RideField_Updater extends RxUpdater<RideField, RideField_Updater> {
    /**
     * Column metadata for mId and mLastInsert, set once in each constructor; the copy and relation
     * constructors take it from their source's getSchema.
     */
    final RideField_Schema schema;

    public RideField_Updater(RxOrmaConnection conn, RideField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RideField_Updater(RideField_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    public RideField_Updater(RideField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RideField_Updater clone() {
        return new RideField_Updater(this);
    }

    public RideField_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RideField_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Ge keeps the boundary and Gt drops it: with ids 4, 5 and 6, mIdGe(5) matches 5 and 6 while
     * mIdGt(5) matches only 6.
     */
    public RideField_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideField_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag makes this an IN clause; the NotIn variants pass true for NOT IN over the
     * same column.
     */
    public RideField_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RideField_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideField_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideField_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideField_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RideField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideField_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Sets rather than filters: stores the new value under the backticked __last_insert column in
     * contents, the column map the update writes, and returns this builder without adding any
     * condition.
     */
    public RideField_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public RideField_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RideField_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideField_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideField_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideField_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideField_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideField_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Uses SQL's <> for not-equal, so mLastInsertNotEq(7) updates every matched row whose
     * mLastInsert differs from 7.
     */
    public RideField_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RideField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideField_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * This is the only other setter; no setter exists for mId, so this updater never rewrites a
     * row's id.
     */
    public RideField_Updater mUniqueId(@NonNull String value) {
        contents.put("`unique_id`", value);
        return this;
    }

    @NonNull
    @Override
    public RideField_Schema getSchema() {
        return schema;
    }
}
