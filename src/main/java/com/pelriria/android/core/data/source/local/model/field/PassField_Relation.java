/*
 * Gives an Rx relation over the PassField table. It chains filters and orderings on `__id` and
 * `__last_insert` and spawns selectors, updaters and deleters that start from this relation's
 * state. The reload method and the upsert method build on those spawned selectors and updaters.
 * The schema held here is what every filter and ordering uses to name columns, and it is also
 * handed to the connection when the upsert falls back to an insert.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class PassField_Relation extends RxRelation<PassField, PassField_Relation> {

    /**
     * Set once per instance; the copy constructor reuses the other relation's schema so that
     * clones and spawned helpers agree on column names.
     */
    final PassField_Schema schema;

    public PassField_Relation(RxOrmaConnection conn, PassField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PassField_Relation(PassField_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public PassField_Relation clone() {
        return new PassField_Relation(this);
    }

    @Override
    @NonNull
    public PassField_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public PassField_Deleter deleter() {
        // Each call creates a new deleter from this relation, so conditions added to it later are
        // not shared with other deleters from the same relation.
        return new PassField_Deleter(this);
    }

    @Override
    @NonNull
    public PassField_Selector selector() {
        // Also used by reload and by the update branch of upsertWithoutTransaction to read a row
        // back by id.
        return new PassField_Selector(this);
    }

    @Override
    @NonNull
    public PassField_Updater updater() {
        // The upsert uses this to narrow the update to one id before putting the column values.
        return new PassField_Updater(this);
    }

    public PassField_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PassField_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PassField_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PassField_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PassField_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PassField_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PassField_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public PassField_Relation mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    public final PassField_Relation mIdIn(@NonNull Long... list) {
        return mIdIn(Arrays.asList(list));
    }

    public PassField_Relation mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final PassField_Relation mIdNotIn(@NonNull Long... list) {
        return mIdNotIn(Arrays.asList(list));
    }

    /**
     * The ordering methods pass the column's ascending or descending order term to orderBy.
     */
    public PassField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public PassField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public PassField_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PassField_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public PassField_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PassField_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PassField_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PassField_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PassField_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public PassField_Relation mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final PassField_Relation mLastInsertIn(@NonNull Long... list) {
        return mLastInsertIn(Arrays.asList(list));
    }

    public PassField_Relation mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final PassField_Relation mLastInsertNotIn(@NonNull Long... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }

    public PassField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public PassField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public PassField reload(@NonNull PassField model) {
        // Looks the row up again by the model's id, so the returned PassField is built from the
        // table row, not taken from the argument.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public PassField upsertWithoutTransaction(@NonNull PassField model) {
        // Only `__last_insert` and `unique_id` go into the values; `__id` is left out, so an
        // insert lets the table assign it.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());
        // An id of 0 marks a model that has not been stored, so it skips the update and goes
        // straight to the insert.
        if (model.getId() != 0L) {
            final int changed = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();

            // A nonzero count means a row with this id existed; it is read back so the returned
            // model matches the stored row.
            if (changed != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached when the id is 0 or when the update changed no rows. For example, a model with
        // id 7 and no stored row 7 is inserted as a new row, and the result carries the id the
        // table assigns. The third argument, 0, is the code that getInsertStatement treats as no
        // OR clause.
        final long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }
}
