/*
 * Builds UPDATE statements for the CountryField table through Orma's reactive updater. WHERE
 * conditions on __id or __last_insert narrow the rows, and the setters mLastInsert and mUniqueId
 * record new column values in the inherited contents. The relation's upsert uses this path by
 * calling mIdEq, putAll and execute, and it treats a count of zero as meaning no row matched.
 * Conditions and setters each return a CountryField_Updater, so calls chain before the final
 * execute.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public  class CountryField_Updater extends RxUpdater<CountryField, CountryField_Updater> {

    /**
     * Column definitions used by every condition method.
     */
    final CountryField_Schema schema;

    public CountryField_Updater(RxOrmaConnection conn,
                                CountryField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A false argument to in builds IN and true builds NOT IN, matching the NotIn variants below.
     */
    public CountryField_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public CountryField_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public CountryField_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public CountryField_Updater mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * Varargs overload that wraps the values with Arrays.asList and passes them to the collection
     * form.
     */
    public final CountryField_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public final CountryField_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public final CountryField_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public final CountryField_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    @Override
    @NonNull
    public CountryField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source updater.
     */
    public CountryField_Updater(CountryField_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Get a copy of this updater.
     */
    @Override
    public CountryField_Updater clone() {
        return new CountryField_Updater(this);
    }

    /**
     * Used by CountryField_Relation.updater(), which is how the relation's upsert starts an
     * update.
     */
    public CountryField_Updater(CountryField_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    public CountryField_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CountryField_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CountryField_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryField_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CountryField_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CountryField_Updater mUniqueId(@NonNull String mUniqueId) {
        // Stores the new value under the backquoted column name, the same key form the relation's
        // upsert puts into its ContentValues; nothing is written until execute runs.
        contents.put("`unique_id`", mUniqueId);

        return this;
    }

    public CountryField_Updater mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    public CountryField_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryField_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CountryField_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CountryField_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Records a new __last_insert for the matched rows; like the other setter, it only fills
     * contents and returns this updater for chaining.
     */
    public CountryField_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);

        return this;
    }

    public CountryField_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CountryField_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Inclusive range, so mIdBetween(3, 5) updates ids 3, 4 and 5.
     */
    public CountryField_Updater mIdBetween(long value1, long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    public CountryField_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
}
