/*
 * Acts as the entry point for Equipment queries over an Rx Orma connection: it filters and orders
 * on mId and mLastInsert, and creates the deleter, selector and updater for this relation.
 * upsertWithoutTransaction writes an Equipment row. It first saves the attached picture through a
 * MediaField relation on the same connection, then tries an update by id, and inserts only when
 * that update changes no row. reload and the upsert both read the stored row back by id.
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

public class Equipment_Relation extends RxRelation<Equipment, Equipment_Relation> {
    /**
     * Final reference read by every filter and order method, and passed to conn when inserting or
     * finding a row.
     */
    final Equipment_Schema schema;
    
    public Equipment_Relation(RxOrmaConnection conn, Equipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Equipment_Relation(Equipment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Equipment_Relation mIdIn(@NonNull Collection<Long> set) {
        return in(false, schema.mId, set);
    }

    public Equipment_Relation mIdNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mId, set);
    }

    public Equipment_Relation mLastInsertIn(@NonNull Collection<Long> set) {
        return in(false, schema.mLastInsert, set);
    }

    public Equipment_Relation mLastInsertNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mLastInsert, set);
    }

    public final Equipment_Relation mIdIn(@NonNull Long... set) {
        return mIdIn(Arrays.asList(set));
    }

    public final Equipment_Relation mIdNotIn(@NonNull Long... set) {
        return mIdNotIn(Arrays.asList(set));
    }

    public final Equipment_Relation mLastInsertIn(@NonNull Long... set) {
        return mLastInsertIn(Arrays.asList(set));
    }

    public final Equipment_Relation mLastInsertNotIn(@NonNull Long... set) {
        return mLastInsertNotIn(Arrays.asList(set));
    }

    public Equipment_Relation mIdBetween(long s, long e) {
        return whereBetween(schema.mId, s, e); 
    }

    public Equipment_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Equipment_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Equipment_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Equipment_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Equipment_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Equipment_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Equipment_Relation mLastInsertBetween(long s, long e) {
        return whereBetween(schema.mLastInsert, s, e); 
    }

    public Equipment_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Equipment_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Equipment_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Equipment_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Equipment_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Equipment_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Each ordering method passes the column's ascending or descending term to the base orderBy.
     */
    public Equipment_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Equipment_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Equipment_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Equipment_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public Equipment_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public Equipment_Deleter deleter() {
        return new Equipment_Deleter(this);
    }

    @NonNull
    @Override
    public Equipment_Selector selector() {
        return new Equipment_Selector(this);
    }

    @NonNull
    @Override
    public Equipment_Updater updater() {
        return new Equipment_Updater(this);
    }

    @NonNull
    @Override
    public Equipment upsertWithoutTransaction(@NonNull Equipment model) {
        // Only __last_insert, name, picture and highlight go into values, so an insert never
        // carries model.getId().
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`name`", model.getName() != null ? model.getName() : null);
        // A non-null picture is upserted first through a MediaField relation on the same
        // connection, and its resulting id is stored in the picture column; a null picture stores
        // null.
        values.put("`picture`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        values.put("`highlight`", model.getHighlight() != null ? model.getHighlight() : null);
        // The && short-circuits: with id 0 no update runs. For id 7 with an existing row, the
        // update changes a nonzero number of rows and row 7 is reselected; for id 7 with no row,
        // the count is 0 and execution falls through to the insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // The row id returned by the insert is used straight away to fetch the stored row back.
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    @Override
    public Equipment_Relation clone() {
        return new Equipment_Relation(this);
    }

    @NonNull
    @CheckResult
    public Equipment reload(@NonNull Equipment model) {
        return selector().mIdEq(model.getId()).value();
    }

}
