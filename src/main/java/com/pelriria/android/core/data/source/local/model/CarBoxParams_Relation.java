/*
 * Serves as the query entry point for CarBoxParams rows over an RxOrmaConnection. Callers chain
 * filters and orderings on mId and mLastInsert, then turn the relation into a selector, updater or
 * deleter, each built from this relation. upsertWithoutTransaction writes a model and its cascaded
 * children, choosing between update and insert by the row id. reload reads a row back by that id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "SameParameterValue"})
public class CarBoxParams_Relation extends RxRelation<CarBoxParams, CarBoxParams_Relation> {

    @NonNull
    final CarBoxParams_Schema schema;

    public CarBoxParams_Relation(RxOrmaConnection conn, @NonNull CarBoxParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // in(false, ...) matches rows whose mId is in values, and in(true, ...) in the NotIn forms
    // matches the rest. The varargs forms wrap arrays with Arrays.asList, which throws
    // NullPointerException on a null array.
    public CarBoxParams_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarBoxParams_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarBoxParams_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxParams_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxParams_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxParams_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarBoxParams_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxParams_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    public CarBoxParams_Relation clone() {
        return new CarBoxParams_Relation(this);
    }

    public CarBoxParams_Relation(CarBoxParams_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    // deleter, selector and updater each pass this relation to the new object's constructor, so
    // they use this relation's schema.
    @NonNull
    public CarBoxParams_Deleter deleter() {
        return new CarBoxParams_Deleter(this);
    }

    @NonNull
    public CarBoxParams_Schema getSchema() {
        return schema;
    }

    @NonNull
    public CarBoxParams_Selector selector() {
        return new CarBoxParams_Selector(this);
    }

    @NonNull
    public CarBoxParams_Updater updater() {
        return new CarBoxParams_Updater(this);
    }

    public CarBoxParams_Relation mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public CarBoxParams_Relation mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public CarBoxParams_Relation mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public CarBoxParams_Relation mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public CarBoxParams_Relation mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public CarBoxParams_Relation mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public CarBoxParams_Relation mIdBetween(long v1, long v2) {
        return whereBetween(schema.mId, v1, v2);
    }

    public CarBoxParams_Relation mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public CarBoxParams_Relation mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public CarBoxParams_Relation mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public CarBoxParams_Relation mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public CarBoxParams_Relation mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public CarBoxParams_Relation mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public CarBoxParams_Relation mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    // Each ordering method adds one sort term from its schema column.
    public CarBoxParams_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxParams_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarBoxParams_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxParams_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    // Queries by the row id only, so the result shows what is stored rather than the passed
    // model's fields. @CheckResult flags callers that ignore the returned object.
    @CheckResult
    @NonNull
    public CarBoxParams reload(@NonNull CarBoxParams model) {
        return this.selector().mIdEq(model.getId()).value();
    }

    // No transaction is opened here, so the child upserts and this row's write run as separate
    // statements. A caller that needs them to succeed or fail together must wrap the call in one.
    @NonNull
    public CarBoxParams upsertWithoutTransaction(@NonNull CarBoxParams model) {
        ContentValues contentValues = new ContentValues();
        // Fills one entry per column, keyed by the backquoted column name; no entry is filled from
        // getId().
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`name`", model.mName);
        contentValues.put("`deviceQnr`", model.getDeviceQnr());
        contentValues.put("`id`", model.getDeviceId());
        // Each cascaded child is first upserted through its own relation on the same connection,
        // and only its row id goes into the column; a null child stores null.
        contentValues.put("`bluetoothAccessToken`", model.getBluetoothAccessToken() == null ? null : (new CarBoxBluetoothAccessToken_Relation(conn, CarBoxBluetoothAccessToken_Schema.INSTANCE)).upsertWithoutTransaction(model.getBluetoothAccessToken()).getId());
        contentValues.put("`keyUser`", model.getKeyUser() == null ? null : (new CarBoxKeyUser_Relation(conn, CarBoxKeyUser_Schema.INSTANCE)).upsertWithoutTransaction(model.getKeyUser()).getId());
        contentValues.put("`key`", model.getMibKey() == null ? null : (new CarBoxMibKey_Relation(conn, CarBoxMibKey_Schema.INSTANCE)).upsertWithoutTransaction(model.getMibKey()).getId());
        contentValues.put("`boxId`", model.getMelrivioBoxId());
        contentValues.put("`sessionKey`", model.getMelrivioSessionKey());
        contentValues.put("`token`", model.getMelrivioToken());
        contentValues.put("`status`", model.getStatus());
        // With a nonzero row id, the update runs first, and if it changes a row, that row is read
        // back. A zero id or an update count of 0 falls through to an insert.
        if (model.getId() != 0
                && this.updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0) {
            return this.selector().mIdEq(model.getId()).value();
        } else {
            // For example, a model with id 5 whose row is gone updates nothing and is inserted
            // here. The object returned is the row found by the new rowid.
            long rowid = conn.insert(schema, contentValues, 0); // CONFLICT_NONE
            return conn.findByRowId(schema, rowid);
        }
    }
}
