/*
 * Represents a query scope over the ParkingField table in Orma's Rx API: it adds conditions and
 * ordering on the id and last-insert columns, and hands its state to selectors, updaters and
 * deleters built from it. Upsert runs through this scope: a model with a non-zero id is first
 * updated by id, and only when no row changes is it inserted. The schema field is shared with
 * every builder made here, so all of them address the same columns.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ParkingField_Relation extends RxRelation<ParkingField, ParkingField_Relation> {

    final ParkingField_Schema schema;

    public ParkingField_Relation(RxOrmaConnection conn, final ParkingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ParkingField_Relation mIdBetween(final long mIdA, final long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingField_Relation mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingField_Relation mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingField_Relation mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingField_Relation mIdIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ParkingField_Relation mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingField_Relation mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingField_Relation mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingField_Relation mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingField_Relation mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingField_Relation mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingField_Relation mLastInsertBetween(final long mLastInsertA, final long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ParkingField_Relation mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingField_Relation mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingField_Relation mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingField_Relation mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingField_Relation mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingField_Relation mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingField_Relation mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingField_Relation mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingField_Relation mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingField_Relation mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * With id 5 and a matching row, the row is updated and read back; with id 5 and no such row,
     * the update changes nothing and a new row is inserted; with id 0 the update is skipped.
     */
    @NonNull
    @Override
    public ParkingField upsertWithoutTransaction(@NonNull final ParkingField model) {
        final ContentValues values = new ContentValues();
        // The id is left out of the values, so the update never changes the key, and the insert
        // below lets the table assign a new id.
        values.put("`__last_insert`", Long.valueOf(model.getLastInsert()));
        values.put("`unique_id`", model.getUniqueId());

        // Zero means the model has no stored row yet, so it goes straight to insert.
        if (model.getId() != 0) {
            // A non-zero count means a row with this id existed; the returned model is re-read
            // from the table, not the object passed in.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The row id from the insert is the key to fetch the stored model, including its newly
        // assigned id.
        final long inserted = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, inserted);
    }

    public ParkingField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Looks the row up by the model's id and returns a fresh object; the argument is not changed,
     * so the result must be used.
     */
    @CheckResult
    @NonNull
    public ParkingField reload(@NonNull final ParkingField model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public ParkingField_Deleter deleter() {
        // Passing this lets the deleter, selector and updater start from this relation's state.
        return new ParkingField_Deleter(this);
    }

    @NonNull
    @Override
    public ParkingField_Selector selector() {
        return new ParkingField_Selector(this);
    }

    @NonNull
    @Override
    public ParkingField_Updater updater() {
        return new ParkingField_Updater(this);
    }

    @NonNull
    @Override
    public ParkingField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; it reuses the source's schema instance.
     */
    public ParkingField_Relation(ParkingField_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingField_Relation clone() {
        return new ParkingField_Relation(this);
    }
}
