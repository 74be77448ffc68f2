/*
 * Builds UPDATE statements for LogField rows. The condition methods pick rows by mId or
 * mLastInsert, and mLastInsert(long) and mUniqueId(String) put the new column values into the
 * inherited contents. Each method returns this updater type, so calls chain. The held schema
 * supplies the column object behind every condition.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unused")
public class LogField_Updater extends RxUpdater<LogField, LogField_Updater> {
    /**
     * Set once in each constructor and passed on by getSchema, clone and the copy constructor;
     * every mId and mLastInsert condition takes its column from here.
     */
    final LogField_Schema schema;

    public LogField_Updater(RxOrmaConnection conn, LogField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The copy reads the schema through getSchema() rather than the field, so an override of
     * getSchema decides what the copy holds.
     */
    public LogField_Updater(LogField_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Takes the schema from relation.getSchema(), so conditions built here use the same column
     * objects as the relation that created the updater.
     */
    public LogField_Updater(LogField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor, so any field added to this class must also be copied
     * there or clones will lose it.
     */
    @Override
    public LogField_Updater clone() {
        return new LogField_Updater(this);
    }

    @Override
    @NonNull
    public LogField_Schema getSchema() {
        return schema;
    }

    /**
     * mIdA and mIdB are handed to whereBetween in that order.
     */
    public LogField_Updater mIdBetween(long mIdA, long mIdB) {
        return this.whereBetween(schema.mId, mIdA, mIdB);
    }

    public LogField_Updater mIdEq(long mId) {
        return this.where(schema.mId, "=", mId);
    }

    public LogField_Updater mIdGe(long mId) {
        return this.where(schema.mId, ">=", mId);
    }

    public LogField_Updater mIdGt(long mId) {
        return this.where(schema.mId, ">", mId);
    }

    /**
     * The false flag makes this an inclusion test; mIdNotIn calls the same in method with true,
     * and that flag is the only difference between them.
     */
    public LogField_Updater mIdIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mId, values);
    }

    /**
     * This varargs form is final and only wraps the array with Arrays.asList, so all list handling
     * happens in the Collection overload.
     */
    final public LogField_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public LogField_Updater mIdLe(long mId) {
        return this.where(schema.mId, "<=", mId);
    }

    public LogField_Updater mIdLt(long mId) {
        return this.where(schema.mId, "<", mId);
    }

    /**
     * <> is the SQL not-equal operator.
     */
    public LogField_Updater mIdNotEq(long mId) {
        return this.where(schema.mId, "<>", mId);
    }

    public LogField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mId, values);
    }

    final public LogField_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public LogField_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return this.whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * This filters on the existing value, unlike mLastInsert(long) further down, which writes a
     * new one.
     */
    public LogField_Updater mLastInsertEq(long mLastInsert) {
        return this.where(schema.mLastInsert, "=", mLastInsert);
    }

    public LogField_Updater mLastInsertGe(long mLastInsert) {
        return this.where(schema.mLastInsert, ">=", mLastInsert);
    }

    public LogField_Updater mLastInsertGt(long mLastInsert) {
        return this.where(schema.mLastInsert, ">", mLastInsert);
    }

    public LogField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mLastInsert, values);
    }

    final public LogField_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public LogField_Updater mLastInsertLe(long mLastInsert) {
        return this.where(schema.mLastInsert, "<=", mLastInsert);
    }

    public LogField_Updater mLastInsertLt(long mLastInsert) {
        return this.where(schema.mLastInsert, "<", mLastInsert);
    }

    public LogField_Updater mLastInsertNotEq(long mLastInsert) {
        return this.where(schema.mLastInsert, "<>", mLastInsert);
    }

    public LogField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mLastInsert, values);
    }

    final public LogField_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * This is a setter, not a filter. It stores the value in contents under the backtick-quoted
     * column name, the same key the relation's upsert uses for this column.
     */
    public LogField_Updater mLastInsert(long mLastInsert) {
        this.contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * The string is stored under the quoted unique_id key, which is how this column gets a new
     * value. No filter method for unique_id exists in this class.
     */
    public LogField_Updater mUniqueId(@NonNull String mUniqueId) {
        this.contents.put("`unique_id`", mUniqueId);
        return this;
    }
}
