/*
 * Queries and writes CarBoxMibKey rows on the Rx Orma connection, and creates updater, deleter and
 * selector builders from itself. Filter and ordering methods narrow or sort the relation and
 * return it for chaining. upsertWithoutTransaction first tries an update keyed on the model's mId
 * and falls back to an insert, then reads the stored row back. reload selects a model again by
 * that same key.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxMibKey_Relation extends RxRelation<CarBoxMibKey, CarBoxMibKey_Relation> {

    /**
     * Column metadata used by the filters and orderings. Clones and deleters built from this
     * relation take it by reference.
     */
    final CarBoxMibKey_Schema schema;

    @NonNull
    @Override
    public CarBoxMibKey_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public CarBoxMibKey_Updater updater() {
        // Each call creates a new builder from this relation, so conditions chained on it, as
        // upsertWithoutTransaction does, apply only to that instance.
        return new CarBoxMibKey_Updater(this);
    }

    @Override
    @NonNull
    public CarBoxMibKey_Deleter deleter() {
        return new CarBoxMibKey_Deleter(this);
    }

    @Override
    @NonNull
    public CarBoxMibKey_Selector selector() {
        return new CarBoxMibKey_Selector(this);
    }

    @Override
    public CarBoxMibKey_Relation clone() {
        return new CarBoxMibKey_Relation(this);
    }

    public CarBoxMibKey_Relation(CarBoxMibKey_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    public CarBoxMibKey_Relation(RxOrmaConnection conn, CarBoxMibKey_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds pass to whereBetween unchanged.
     */
    public CarBoxMibKey_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public CarBoxMibKey_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    public CarBoxMibKey_Relation mIdEq(long value) {
        return where(schema.mId, "=", Long.valueOf(value));
    }

    public CarBoxMibKey_Relation mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    public CarBoxMibKey_Relation mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    public CarBoxMibKey_Relation mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    public CarBoxMibKey_Relation mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    /**
     * true gives NOT IN; mIdIn passes false for IN.
     */
    public CarBoxMibKey_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Wraps the array in a fixed-size list view and delegates to the collection overload.
     */
    public final CarBoxMibKey_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxMibKey_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarBoxMibKey_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarBoxMibKey_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CarBoxMibKey_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public CarBoxMibKey_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    public CarBoxMibKey_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    public CarBoxMibKey_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public CarBoxMibKey_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    public CarBoxMibKey_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public CarBoxMibKey_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxMibKey_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarBoxMibKey_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxMibKey_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Updates the record if it already exists, otherwise inserts it.
     *
     * @param model a record
     * @return an inserted record or an updated record
     */
    @NonNull
    @Override
    public CarBoxMibKey upsertWithoutTransaction(@NonNull CarBoxMibKey model) {
        // Collects the stored columns except mId. Null strings are written as NULL, because
        // ContentValues.put accepts a null String.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`id`", model.getKeyId() != null ? model.getKeyId() : null);
        contentValues.put("`cidpu`", model.getCidpu() != null ? model.getCidpu() : null);

        // An mId of 0 counts as never saved and goes straight to insert. Otherwise the update
        // runs, and a nonzero affected-row count means the row existed, so it is selected again to
        // return its stored state. Example: a model with mId 7 whose row was deleted updates 0
        // rows and falls through to insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // Inserts the same values without an mId and looks the result up by the returned row id.
        // The returned model therefore carries the database's new id, not the id the caller passed
        // in.
        long insertId = conn.insert(schema, contentValues, 0);
        return conn.findByRowId(schema, insertId);
    }

    @CheckResult @NonNull
    public CarBoxMibKey reload(@NonNull CarBoxMibKey model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Each ordering method passes one ascending or descending term for its column to orderBy and
     * returns the relation, so several can be chained.
     */
    public CarBoxMibKey_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxMibKey_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CarBoxMibKey_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxMibKey_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
}
