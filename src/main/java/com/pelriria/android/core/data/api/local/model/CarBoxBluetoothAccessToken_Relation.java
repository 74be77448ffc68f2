/*
 * Main handle on the CarBoxBluetoothAccessToken table over an Rx connection, offering the same id
 * and last-insert filters as the deleter and condition classes plus ordering on both columns. Its
 * deleter, selector and updater factories build those objects from this relation, so they inherit
 * its schema. reload re-reads a model by id, and the upsert either updates the row with the
 * model's id and reads it back, or falls through to an insert path.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.util.Collection;

public class CarBoxBluetoothAccessToken_Relation
        extends com.github.gfx.android.orma.rx.RxRelation<com.pelriria.android.core.data.api.local.model.CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_Relation> {
    /**
     * Column handles shared by filters, ordering and the factories that copy it from this
     * relation.
     */
    final CarBoxBluetoothAccessToken_Schema schema;

    public CarBoxBluetoothAccessToken_Relation(com.github.gfx.android.orma.rx.RxOrmaConnection conn, CarBoxBluetoothAccessToken_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone.
     */
    public CarBoxBluetoothAccessToken_Relation(CarBoxBluetoothAccessToken_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public CarBoxBluetoothAccessToken_Relation clone() {
        return new CarBoxBluetoothAccessToken_Relation(this);
    }

    /**
     * Passes this relation, so the deleter gets this relation's schema.
     */
    @Override
    public @NonNull CarBoxBluetoothAccessToken_Deleter deleter() {
        return new CarBoxBluetoothAccessToken_Deleter(this);
    }

    /**
     * Built from this relation; reload and upsert use it to read rows by id.
     */
    @Override
    public @NonNull CarBoxBluetoothAccessToken_Selector selector() {
        return new CarBoxBluetoothAccessToken_Selector(this);
    }

    /**
     * Built from this relation; upsert uses it to update rows by id.
     */
    @Override
    public @NonNull CarBoxBluetoothAccessToken_Updater updater() {
        return new CarBoxBluetoothAccessToken_Updater(this);
    }

    /**
     * Bounds go to whereBetween in the given order, for example 10 and 20 for mIdBetween(10, 20).
     */
    public CarBoxBluetoothAccessToken_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarBoxBluetoothAccessToken_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarBoxBluetoothAccessToken_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarBoxBluetoothAccessToken_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * false selects IN; mIdNotIn passes true with the same column.
     */
    public CarBoxBluetoothAccessToken_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList wraps the varargs, so mIdIn(1L, 2L) filters on [1, 2].
     */
    public final CarBoxBluetoothAccessToken_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public CarBoxBluetoothAccessToken_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarBoxBluetoothAccessToken_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarBoxBluetoothAccessToken_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarBoxBluetoothAccessToken_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxBluetoothAccessToken_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Same filter set as for the id, applied to schema.mLastInsert.
     */
    public CarBoxBluetoothAccessToken_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxBluetoothAccessToken_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxBluetoothAccessToken_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Ordering goes through orderBy with the column's ascending or descending form.
     */
    public CarBoxBluetoothAccessToken_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxBluetoothAccessToken_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarBoxBluetoothAccessToken_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxBluetoothAccessToken_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    public @NonNull CarBoxBluetoothAccessToken_Schema getSchema() {
        return schema;
    }

    @CheckResult
    public @NonNull CarBoxBluetoothAccessToken reload(@NonNull CarBoxBluetoothAccessToken model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    public @NonNull CarBoxBluetoothAccessToken upsertWithoutTransaction(@NonNull CarBoxBluetoothAccessToken model) {
        // One set of values serves both the update and the insert path; the id is not among them,
        // so an update never changes the row's id.
        ContentValues values = new ContentValues();
        // Column names are backquoted SQL identifiers and must match the table's columns,
        // including `__last_insert`.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`token`", model.getToken() != null ? model.getToken() : null);
        values.put("`sessionKey`", model.getSessionKey() != null ? model.getSessionKey() : null);
        // An id of 0 skips the update altogether. A nonzero id with no matching row makes execute
        // return 0 and falls through to the insert, for example id 5 when no row 5 exists. Only an
        // id of 5 that updates at least one row returns here.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the row back so the caller gets the stored state rather than the model passed
            // in.
            return selector().mIdEq(model.getId()).value();
        }

        // no row was updated: insert a new one and read it back
        long _id = conn.s(schema, values, 0);
        return conn.g(schema, _id);
    }
}
