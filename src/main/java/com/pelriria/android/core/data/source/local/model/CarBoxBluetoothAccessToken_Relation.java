/*
 * Query relation over the CarBoxBluetoothAccessToken table for Orma's reactive API. It creates
 * selector, updater and deleter objects from itself, so they share its schema. It offers equality,
 * range, membership and ordering filters on the id and last-insert columns. Upsert is done as an
 * update by id with an insert as fallback, and reload reads a row back by id through a fresh
 * selector.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxBluetoothAccessToken_Relation extends RxRelation<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_Relation> {

    /**
     * Column definitions and table metadata; copies made by the copy constructor or clone() reuse
     * the source's schema.
     */
    final CarBoxBluetoothAccessToken_Schema schema;

    public CarBoxBluetoothAccessToken_Relation(@NonNull RxOrmaConnection conn, @NonNull CarBoxBluetoothAccessToken_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarBoxBluetoothAccessToken_Relation(CarBoxBluetoothAccessToken_Relation toCopy) {
        super(toCopy);
        this.schema = toCopy.getSchema();
    }

    @Override
    public CarBoxBluetoothAccessToken_Relation clone() {
        return new CarBoxBluetoothAccessToken_Relation(this);
    }


    /**
     * Does not open a transaction of its own; the returned object is always re-read from the
     * database rather than being the model that was passed in.
     */
    @NonNull
    @Override
    public CarBoxBluetoothAccessToken upsertWithoutTransaction(@NonNull CarBoxBluetoothAccessToken model) {
        // The keys are backtick-quoted column names, and `__id` is left out, so if this falls
        // through to the insert the database assigns a new key.
        ContentValues _contentValues = new ContentValues();
        _contentValues.put("`__last_insert`", model.getLastInsert());
        _contentValues.put("`token`", model.getToken() != null ? model.getToken() : null);
        _contentValues.put("`sessionKey`", model.getSessionKey() != null ? model.getSessionKey() : null);
        long _id = model.getId();
        // An id of zero counts as not yet stored, and such a model goes straight to the insert.
        if (_id != 0L) {
            int _updatedRows = updater().mIdEq(model.getId()).putAll(_contentValues).execute();
            // Zero updated rows means no row has this id. Example: a model with id 5 whose row was
            // deleted updates nothing and falls through to the insert, where it receives a fresh
            // autoincrement id rather than 5.
            if (_updatedRows != 0) {
                CarBoxBluetoothAccessToken _reloadedModel = selector().mIdEq(model.getId()).value();
                return _reloadedModel;
            }
        }
        // Passes 0 as the conflict argument. The row id returned by the insert is then used to
        // load the complete stored row.
        long _insertedId = conn.insert(schema, _contentValues, 0);
        return conn.findByRowId(schema, _insertedId);
    }

    @NonNull
    @Override
    public CarBoxBluetoothAccessToken_Deleter deleter() {
        return new CarBoxBluetoothAccessToken_Deleter(this);
    }

    /**
     * Returns a new object read from the table instead of refreshing the given one, hence
     * CheckResult; only the model's id is used for the lookup.
     */
    @CheckResult
    @NonNull
    public CarBoxBluetoothAccessToken reload(@NonNull CarBoxBluetoothAccessToken model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public CarBoxBluetoothAccessToken_Selector selector() {
        return new CarBoxBluetoothAccessToken_Selector(this);
    }

    @NonNull
    @Override
    public CarBoxBluetoothAccessToken_Updater updater() {
        return new CarBoxBluetoothAccessToken_Updater(this);
    }

    @NonNull
    @Override
    public CarBoxBluetoothAccessToken_Schema getSchema() {
        return schema;
    }

    /**
     * Adds an equality condition on `__id` and returns the relation type for chaining; the
     * following methods differ only in the operator string or helper they pass.
     */
    public CarBoxBluetoothAccessToken_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarBoxBluetoothAccessToken_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBoxBluetoothAccessToken_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxBluetoothAccessToken_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBoxBluetoothAccessToken_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxBluetoothAccessToken_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarBoxBluetoothAccessToken_Relation mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    /**
     * false builds a membership test; mIdNotIn passes true for the negated form.
     */
    public CarBoxBluetoothAccessToken_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarBoxBluetoothAccessToken_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Varargs forms wrap the values with Arrays.asList and defer to the Collection overloads.
     */
    public final CarBoxBluetoothAccessToken_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarBoxBluetoothAccessToken_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Sorts by the id column's ascending form; orderByMIdDesc uses the descending form of the same
     * column.
     */
    public CarBoxBluetoothAccessToken_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxBluetoothAccessToken_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * These last-insert filters mirror the id filters above, using the `__last_insert` column
     * instead of `__id`.
     */
    public CarBoxBluetoothAccessToken_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarBoxBluetoothAccessToken_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxBluetoothAccessToken_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarBoxBluetoothAccessToken_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The ordering uses the indexed `__last_insert` column.
     */
    public CarBoxBluetoothAccessToken_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxBluetoothAccessToken_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
