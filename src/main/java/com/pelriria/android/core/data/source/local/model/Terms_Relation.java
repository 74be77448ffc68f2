/*
 * Serves as the entry point for querying Terms rows, holding filters and ordering. It hands these
 * to the selector, deleter and updater it creates, each built from this relation. reload fetches a
 * model's row again by id. upsertWithoutTransaction writes a model's columns after first upserting
 * its attachment into the media field table. It then updates the row with the same id or inserts a
 * new one. The schema field, set by either constructor, supplies the columns to every filter and
 * ordering method.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Terms_Relation extends RxRelation<Terms,Terms_Relation> {
    /**
     * Shared with every selector, deleter and updater this relation creates.
     */
    final Terms_Schema schema;

    public Terms_Relation(RxOrmaConnection conn, Terms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone.
     */
    public Terms_Relation(Terms_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public Terms_Relation clone() {
        return new Terms_Relation(this);
    }

    public Terms_Relation mIdIn(@NonNull Collection<Long> mId) {
        // Adds IN on id; the first argument of in chooses NOT IN when true.
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs overload that wraps the array as a list.
     */
    public final Terms_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Terms_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Terms_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Terms_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Terms_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Terms_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Terms_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Filters id from start to end.
     */
    public Terms_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Comparisons pass their SQL operator as text; for example, mIdLe(4) gives id <= 4.
     */
    public Terms_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Terms_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Terms_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Terms_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Terms_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Terms_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The `__last_insert` filters mirror the id ones.
     */
    public Terms_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Terms_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Terms_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Terms_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Terms_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Terms_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Terms_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds an ascending sort on id; the Desc variant sorts the largest id first.
     */
    public Terms_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Terms_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Sorting on `__last_insert` works the same way as sorting on id.
     */
    public Terms_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Terms_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Each of these three factories passes this relation to the new builder, which takes its
     * schema from it.
     */
    @Override
    @NonNull
    public Terms_Selector selector() {
        return new Terms_Selector(this);
    }

    @Override
    @NonNull
    public Terms_Deleter deleter() {
        return new Terms_Deleter(this);
    }

    @Override
    @NonNull
    public Terms_Updater updater() {
        return new Terms_Updater(this);
    }

    @CheckResult
    @NonNull
    public Terms reload(@NonNull Terms model) {
        // Selects the row whose id matches the model's and returns it; the given model itself is
        // not changed.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public Terms_Schema getSchema() {
        return schema;
    }

    /**
     * Inserts a new record, or updates it and returns the updated row
     * @return the row
     */
    @Override
    @CheckResult
    @NonNull
    public Terms upsertWithoutTransaction(@NonNull Terms element) {
        // Column values to write, keyed by quoted column name.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", element.getLastInsert());
        contentValues.put("`required`", element.getRequired() != null ? element.getRequired() : null);
        contentValues.put("`checked`", element.getChecked() != null ? element.getChecked() : null);
        contentValues.put("`label`", element.getLabel() != null ? element.getLabel() : null);
        contentValues.put("`code`", element.getCode() != null ? element.getCode() : null);
        // The attachment is upserted into its own table first, and only its resulting id is stored
        // here; with no attachment the column is set to null.
        contentValues.put("`attachment`", element.getAttachmentField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(element.getAttachmentField()).getId() : null);
        // An id of 0 skips the update and goes straight to insert. Otherwise the update runs, and
        // if it changes no rows the values are inserted as a new row; for example, id 7 with no
        // row 7 in the table is inserted.
        if (element.getId() == 0 || updater().mIdEq(element.getId()).putAll(contentValues).execute() == 0) {
            // The inserted row is read back by its row id, so the returned model reflects what was
            // stored.
            long rowId = conn.insert(schema, contentValues, 0);
            return conn.findByRowId(schema, rowId);
        } else {
            // The update changed a row, so that row is read again by id to return its stored
            // state.
            return selector().mIdEq(element.getId()).value();
        }
    }

}
