/*
 * Query entry point for the Terms table. It collects WHERE filters and ORDER BY terms on the id
 * and __last_insert columns. It creates Terms_Selector, Terms_Updater and Terms_Deleter objects
 * from itself. reload fetches a fresh copy of a model by its id. upsertWithoutTransaction writes a
 * model in two ways: it first tries an update by id and, when that is not possible or changes
 * nothing, takes the path through conn.s and conn.g. Any attachment is upserted through the
 * MediaField relation before the Terms row, so that its id can go into the attachment column.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class Terms_Relation extends RxRelation<Terms, Terms_Relation> {
    /**
     * Shared with every selector, updater and deleter made here, through their relation
     * constructors.
     */
    final Terms_Schema schema;

    public Terms_Relation(RxOrmaConnection conn, Terms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Terms_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public Terms_Selector selector() {
        // selector, updater and deleter each pass this relation to the new object's constructor.
        return new Terms_Selector(this);
    }

    @NonNull
    @Override
    public Terms_Updater updater() {
        return new Terms_Updater(this);
    }

    @NonNull
    @Override
    public Terms_Deleter deleter() {
        return new Terms_Deleter(this);
    }

    @Override
    public Terms_Relation clone() {
        return new Terms_Relation(this);
    }

    public Terms_Relation mIdEq(long mId) {
        // The comparison filters follow one pattern: the column, the SQL operator text and the
        // value go to where, and this is returned for chaining.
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

    public Terms_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Terms_Relation mIdIn(@NonNull Collection<Long> values) {
        // in(false, …) is IN and in(true, …) is NOT IN; the varargs overloads forward through
        // Arrays.asList.
        return in(false, schema.mId, values);
    }

    public final Terms_Relation mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Terms_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Terms_Relation mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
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

    public Terms_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Terms_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Terms_Relation mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Terms_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Terms_Relation mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Ordering goes through the schema column's ascending or descending order term.
     */
    public Terms_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Terms_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Terms_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Terms_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Terms reload(@NonNull Terms model) {
        // Looks the row up again by the model's id, so the result reflects what is stored rather
        // than the object passed in.
        return selector().mIdEq(model.getId())
                .value();
    }

    @NonNull
    @Override
    public Terms upsertWithoutTransaction(@NonNull Terms model) {
        // Holds every Terms column except the id, which is only used to find the row.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`",
            model.getLastInsert());
        // getRequired and getChecked fall back to FALSE, so a model with unset flags stores false
        // rather than NULL.
        values.put("`required`",
            model.getRequired() != null ?
            model.getRequired() : null);
        values.put("`checked`",
            model.getChecked() != null ?
            model.getChecked() : null);
        values.put("`label`",
            model.getLabel() != null ?
            model.getLabel() : null);
        values.put("`code`",
            model.getCode() != null ?
            model.getCode() : null);
        // The attachment is saved first and its new row id is stored in this column; with no
        // attachment the column is written as NULL.
        values.put("`attachment`",
            model.getAttachmentField() != null ?
            new MediaField_Relation(conn, MediaField_Schema.INSTANCE)
            .upsertWithoutTransaction(model.getAttachmentField())
            .getId() : null);
        // An id of 0 counts as never stored, so the update is skipped and the code goes straight
        // to the conn.s path.
        if (model.getId() != 0) {
            final int r = updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute();
            // A count of 0 means no row had this id, for example one removed since it was loaded.
            // The same values then go on to the conn.s path instead of returning.
            if (r != 0) {
                return selector()
                    .mIdEq(model.getId())
                    .value();
            }
        }
        // The values and 0 are passed to conn.s, and the id it returns is given to conn.g, whose
        // result is returned.
        final long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    /**
     * Used by clone; the schema comes from the source relation.
     */
    public Terms_Relation(Terms_Relation that) {
        super(that);
        schema = that.getSchema();
    }
}
