/*
 * Builds UPDATE statements for CountryField rows through Orma's Rx updater. The mLastInsert and
 * mUniqueId setters put new values into the inherited contents under escaped column names. The
 * condition methods, written the same way as in the selector, narrow which rows change. Both kinds
 * of method return the updater for chaining. The only setters are for __last_insert and unique_id,
 * so this class can match __id in conditions but cannot change it.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CountryField_Updater extends RxUpdater<CountryField, CountryField_Updater> {

    /**
     * Schema that supplies the column definitions used by the condition methods.
     */
    final CountryField_Schema schema;

    public CountryField_Updater(RxOrmaConnection conn, CountryField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CountryField_Updater mIdBetween(long mId1, long mId2) {
        // Includes both bounds, as SQL BETWEEN does.
        return whereBetween(schema.mId, mId1, mId2);
    }

    public CountryField_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CountryField_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CountryField_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CountryField_Updater mIdIn(@NonNull Collection<Long> mId) {
        // Passing false builds IN, and the NotIn variants pass true.
        return in(false, schema.mId, mId);
    }

    public final CountryField_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CountryField_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryField_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryField_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CountryField_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CountryField_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CountryField_Updater mLastInsert(long value) {
        // The key is the backtick-escaped column name, unlike the bare keys used by the schema's
        // convertToContentValues.
        contents.put("`__last_insert`", value);
        return this;
    }

    public CountryField_Updater mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    public CountryField_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CountryField_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CountryField_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CountryField_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CountryField_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CountryField_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CountryField_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CountryField_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CountryField_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CountryField_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public CountryField_Updater mUniqueId(@NonNull String value) {
        // The NonNull argument matches the NOT NULL unique_id column.
        contents.put("`unique_id`", value);
        return this;
    }

    @NonNull
    @Override
    public CountryField_Schema getSchema() {
        return schema;
    }

    @Override
    public CountryField_Updater clone() {
        // Builds a copy through the copy constructor, so further conditions or values added to the
        // copy leave this updater as it was.
        return new CountryField_Updater(this);
    }

    /**
     * Takes its schema from the relation, keeping both on the same table definition.
     */
    public CountryField_Updater(CountryField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public CountryField_Updater(CountryField_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

}
