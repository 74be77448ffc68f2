/*
 * Acts as the entry point for Equipment queries in Orma's Rx layer. It offers mId and mLastInsert
 * filters and orderings, each forwarded to inherited helpers and returned for chaining. Its
 * selector, updater and deleter are each built from this relation. upsertWithoutTransaction first
 * writes the optional picture through a MediaField_Relation on the same connection. It then
 * updates the equipment row by id or falls back to conn.s, and reads the stored row back.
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

public class Equipment_Relation extends RxRelation<Equipment, Equipment_Relation> {
    
    /**
     * The filter, order and upsert code reads its column objects and table metadata from this
     * schema.
     */
    final Equipment_Schema schema;
    
    public Equipment_Relation(RxOrmaConnection conn, Equipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    public Equipment_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    public Equipment_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public Equipment_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public Equipment_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    /**
     * false selects IN and true selects NOT IN for the shared in helper.
     */
    public Equipment_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    /**
     * Arrays.asList wraps the array, so this builds the same condition as the collection form; a
     * null array throws NullPointerException.
     */
    public final Equipment_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public Equipment_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public Equipment_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public Equipment_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public Equipment_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final Equipment_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    public Equipment_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    public Equipment_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public Equipment_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public Equipment_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public Equipment_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final Equipment_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public Equipment_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public Equipment_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public Equipment_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public Equipment_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final Equipment_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    /**
     * Each order method passes the column's ascending or descending term to the inherited orderBy.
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
    
    @CheckResult
    @NonNull
    public Equipment reload(@NonNull Equipment model) {
        // Looks the row up again by the model's id through a fresh selector, so the result
        // reflects what is stored rather than the passed object.
        return selector().mIdEq(model.getId()).value();
    }
    
    @NonNull
    @Override
    public Equipment upsertWithoutTransaction(@NonNull Equipment model) {
        // The id column is never put in these values, so the update below leaves the row's id as
        // it is.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`name`", model.getName() != null ? model.getName() : null);
        // When a picture is present it is upserted first, and only its id is stored in the picture
        // column; no picture stores null.
        values.put("`picture`",
                model.getPictureField() != null
                ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE)
                .upsertWithoutTransaction(model.getPictureField()).getId() : null);
        values.put("`highlight`", model.getHighlight() != null ? (model.getHighlight()) : null);
        // An id of 0 skips the update. For example, with id 5 the update targets mId = 5; if it
        // changes one row, that row is selected and returned. If it changes none, control falls
        // through to the insert path.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // The same values, without any id, go to conn.s with the schema and 0. The long it returns
        // is handed to conn.g, whose result is the return value.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }
    
    @NonNull
    @Override
    public Equipment_Deleter deleter() {
        // Builds the deleter from this relation, so it takes this relation's schema.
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
    public Equipment_Schema getSchema() {
        return schema;
    }
    
    public Equipment_Relation(Equipment_Relation that) {
        super(that);
        schema = that.getSchema();
    }
    
    @Override
    public Equipment_Relation clone() {
        return new Equipment_Relation(this);
    }
}
