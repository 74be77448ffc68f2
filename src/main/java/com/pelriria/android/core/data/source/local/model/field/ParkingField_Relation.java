/*
 * Builds chainable queries on the ParkingField table through Orma's Rx relation base, and hands
 * out a selector, updater or deleter made from this relation. Each condition helper adds one test
 * on the __last_insert or __id column, and each ordering helper sorts by one of them, using the
 * column definitions held in the shared schema object. The upsert path writes the two data columns
 * and either updates the row with the item's id or inserts a new row. In both cases it then reads
 * the stored row back, so the caller gets what the table holds.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ParkingField_Relation extends RxRelation<ParkingField, ParkingField_Relation> {
    /**
     * Column definitions that every condition and ordering helper passes to the base class; the
     * copy constructor reuses the source relation's schema object instead of building a new one.
     */
    final ParkingField_Schema schema;

    public ParkingField_Relation(RxOrmaConnection conn, ParkingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor that clone() relies on to return a relation of this same type.
     */
    public ParkingField_Relation(ParkingField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ParkingField_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public ParkingField_Deleter deleter() {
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
    public ParkingField upsertWithoutTransaction(@NonNull ParkingField item) {
        ContentValues values = new ContentValues();
        // Keys are backquoted column names, the same form the updater's setters use, because
        // putAll merges this map into the update's contents.
        values.put("`__last_insert`", item.getLastInsert());
        values.put("`unique_id`", item.getUniqueId());
        // An id of 0 skips the update and goes straight to insert. Any other id tries an update
        // keyed on that id first, and an insert follows only when no row changed. For example, an
        // item with id 7 and no row 7 in the table changes 0 rows and is inserted.
        if (item.getId() == 0 || updater().mIdEq(item.getId()).putAll(values).execute() == 0) {
            // The values carry no __id, so the new row gets an id chosen by the database, not the
            // item's id. The row is then read back by its row id to return the stored model.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        }
        else {
            // The update changed at least one row, so the row with that id is read back to return
            // its stored state.
            return selector().mIdEq(item.getId()).value();
        }
    }

    @CheckResult
    @NonNull
    public ParkingField reload(@NonNull ParkingField model) {
        // Looks the row up again by the model's id and returns the stored copy rather than
        // changing the model passed in.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    public ParkingField_Relation clone() {
        return new ParkingField_Relation(this);
    }

    public ParkingField_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingField_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingField_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingField_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingField_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingField_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Passes false to the shared in() helper for a plain IN test; the NotIn variants below pass
     * true to negate it.
     */
    public ParkingField_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    /**
     * The varargs form wraps its arguments in a list and delegates, so both forms build the same
     * condition.
     */
    public final ParkingField_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public ParkingField_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ParkingField_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public ParkingField_Relation mLastInsertBetween(long lo, long hi) {
        return whereBetween(schema.mLastInsert, lo, hi);
    }

    public ParkingField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public ParkingField_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingField_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingField_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingField_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingField_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingField_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingField_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final ParkingField_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public ParkingField_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ParkingField_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public ParkingField_Relation mIdBetween(long lo, long hi) {
        return whereBetween(schema.mId, lo, hi);
    }

    public ParkingField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
}
