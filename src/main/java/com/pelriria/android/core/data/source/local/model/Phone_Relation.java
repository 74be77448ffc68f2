/*
 * Query entry point for the Phone table on an Rx Orma connection: methods narrow rows by id or
 * __last_insert, sort on either column, and return the relation for chaining. deleter, selector
 * and updater each build their object from this relation. upsertWithoutTransaction writes a model
 * by updating the row with its id when such a row exists and inserting otherwise, then reads the
 * stored row back. reload fetches a model's row again by id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class Phone_Relation extends RxRelation<Phone, Phone_Relation> {

    final Phone_Schema schema;

    public Phone_Relation(RxOrmaConnection conn, Phone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Phone_Schema getSchema() {  // for dynamic dispatch
        // Overrides the base accessor so callers get the typed Phone_Schema with its mId and
        // mLastInsert columns.
        return schema;
    }

    // Column `id` IN (...)
    public Phone_Relation mIdIn(@NonNull  Collection<Long> id) {
        // false makes this an IN clause and true a NOT IN clause, matching mIdNotIn below.
        return in(false, schema.mId, id);
    }

    public Phone_Relation mIdNotIn(@NonNull Collection<Long> id) {
        return in(true, schema.mId, id);
    }

    /**
     * Array overload: wraps the ids with Arrays.asList, so mIdIn(1L, 2L) adds id IN (1, 2).
     */
    public final Phone_Relation mIdIn(@NonNull Long ... id) {
        return mIdIn(Arrays.asList(id));
    }

    public final Phone_Relation mIdNotIn(@NonNull Long... id) {
        return mIdNotIn(Arrays.asList(id));
    }

    // Column `__last_insert` IN (...)
    public Phone_Relation mLastInsertIn(@NonNull  Collection<Long> lastInsert) {
        return in(false, schema.mLastInsert, lastInsert);
    }

    public Phone_Relation mLastInsertNotIn(@NonNull Collection<Long> lastInsert) {
        return in(true, schema.mLastInsert, lastInsert);
    }

    public final Phone_Relation mLastInsertIn(@NonNull Long ... lastInsert) {
        return mLastInsertIn(Arrays.asList(lastInsert));
    }

    public final Phone_Relation mLastInsertNotIn(@NonNull Long... lastInsert) {
        return mLastInsertNotIn(Arrays.asList(lastInsert));
    }

    @NonNull
    @Override
    public Phone_Deleter deleter() {
        // Each factory passes this relation to the builder's constructor, which takes its schema
        // from here.
        return new Phone_Deleter(this);
    }

    @NonNull
    @Override
    public Phone_Selector selector() {
        return new Phone_Selector(this);
    }

    @NonNull
    @Override
    public Phone_Updater updater() {
        return new Phone_Updater(this);
    }

    @Override
    public Phone_Relation clone() {
        // The copy goes through the constructor below, which also copies the schema.
        return new Phone_Relation(this);
    }

    public Phone_Relation(Phone_Relation clone) {
        super(clone);
        schema = clone.getSchema();
    }


    // Column `id` BETWEEN value AND value
    public Phone_Relation mIdBetween(long start, long end) {
        // Inclusive on both ends, as SQL BETWEEN is.
        return whereBetween(schema.mId, start, end);
    }

    // Column `id` = value
    public Phone_Relation mIdEq(long id) {
        return where(schema.mId , "=" , id);
    }

    // Column `id` >= value
    public Phone_Relation mIdGe(long id) {
        return where(schema.mId , ">=" , id);
    }

    // Column `id` > value
    public Phone_Relation mIdGt(long id) {
        return where(schema.mId , ">" , id);
    }

    // Column `id` <= value
    public Phone_Relation mIdLe(long id) {
        return where(schema.mId , "<=" , id);
    }

    // Column `id` < value
    public Phone_Relation mIdLt(long id) {
        return where(schema.mId , "<" , id);
    }

    // Column `id` != value
    public Phone_Relation mIdNotEq(long id) {
        return where(schema.mId , "<>" , id);
    }

    // Column `__last_insert` BETWEEN value AND value
    public Phone_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    // Column `__last_insert` = value
    public Phone_Relation mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert , "=" , lastInsert);
    }

    // Column `__last_insert` >= value
    public Phone_Relation mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert , ">=" , lastInsert);
    }

    // Column `__last_insert` > value
    public Phone_Relation mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert , ">" , lastInsert);
    }

    // Column `__last_insert` <= value
    public Phone_Relation mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert , "<=" , lastInsert);
    }

    // Column `__last_insert` < value
    public Phone_Relation mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert , "<" , lastInsert);
    }

    // Column `__last_insert` != value
    public Phone_Relation mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert , "<>" , lastInsert);
    }

    public Phone_Relation orderByMIdAsc() {
        // Adds an ordering term using the column's ascending form; the Desc variants use the
        // descending form.
        return orderBy(schema.mId.orderInAscending());
    }

    public Phone_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Phone_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Phone_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public Phone upsertWithoutTransaction(@NonNull Phone model) {
        final ContentValues values = new ContentValues();
        // Row values are built from the model; a getter returning null stores SQL NULL, and no id
        // entry is included, so an insert gets its id from the database.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`e164`", model.getE164() != null ? model.getE164() : null);
        values.put("`international`", model.getInternational() != null ? model.getInternational() : null);
        values.put("`national`", model.getNational() != null ? model.getNational() : null);
        values.put("`number`", model.getNumber() != null ? model.getNumber() : null);
        values.put("`regionCode`", model.getRegionCode() != null ? model.getRegionCode() : null);
        values.put("`type`", model.getType() != null ? model.getType() : null);

        // An id of 0 skips the update and goes straight to insert.
        if (model.getId() != 0) {
            final int updatedRows = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            // Zero updated rows, as when id 5 has no row, fall through to insert; otherwise the
            // stored row is selected by id and returned in place of the passed model.
            if (updatedRows != 0) {
                return selector()
                        .mIdEq(model.getId())
                        .value();
            }
        }

        // The insert returns the new row id, and findByRowId loads that row, so callers get the
        // database's copy rather than the argument.
        final long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    @CheckResult
    @NonNull
    public Phone reload(@NonNull Phone model) {
        // Only model.getId() is read; the row stored under that id is selected and returned.
        return selector()
                .mIdEq(model.getId())
                .value();
    }
}
