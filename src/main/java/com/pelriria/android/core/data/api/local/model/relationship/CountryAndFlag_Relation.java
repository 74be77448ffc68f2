package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for CountryAndFlag rows. It has the same WHERE helpers as the deleter, plus
 * ordering, reload and upsert.
 */
public class CountryAndFlag_Relation extends RxRelation<CountryAndFlag, CountryAndFlag_Relation> {

    final CountryAndFlag_Schema schema;

    public CountryAndFlag_Relation(RxOrmaConnection conn, CountryAndFlag_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CountryAndFlag_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public CountryAndFlag_Selector selector() {
        // The selector, updater and deleter are all built from this relation, so they share its
        // schema.
        return new com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Selector(this);
    }

    @Override
    @NonNull
    public CountryAndFlag_Updater updater() {
        return new com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Updater(this);
    }

    @Override
    @NonNull
    public CountryAndFlag_Deleter deleter() {
        return new CountryAndFlag_Deleter(this);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__id BETWEEN ? AND ?)
     */
    public CountryAndFlag_Relation mIdBetween(long __idA, long __idB) {
        return whereBetween(schema.mId, __idA, __idB);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__id = ?)
     */
    public CountryAndFlag_Relation mIdEq(long __id) {
        return where(schema.mId, "=", __id);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__id >= ?)
     */
    public CountryAndFlag_Relation mIdGe(long __id) {
        return where(schema.mId, ">=", __id);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__id > ?)
     */
    public CountryAndFlag_Relation mIdGt(long __id) {
        return where(schema.mId, ">", __id);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__id IN (...))
     */
    public CountryAndFlag_Relation mIdIn(@NonNull Collection<Long> __ids) {
        return in(false, schema.mId, __ids);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__id IN (...))
     */
    public final CountryAndFlag_Relation mIdIn(@NonNull Long... __ids) {
        return mIdIn(Arrays.asList(__ids));
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__id <= ?)
     */
    public CountryAndFlag_Relation mIdLe(long __id) {
        return where(schema.mId, "<=", __id);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__id < ?)
     */
    public CountryAndFlag_Relation mIdLt(long __id) {
        return where(schema.mId, "<", __id);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__id <> ?)
     */
    public CountryAndFlag_Relation mIdNotEq(long __id) {
        return where(schema.mId, "<>", __id);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__id NOT IN (...))
     */
    public CountryAndFlag_Relation mIdNotIn(@NonNull Collection<Long> __ids) {
        return in(true, schema.mId, __ids);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__id NOT IN (...))
     */
    public final CountryAndFlag_Relation mIdNotIn(@NonNull Long... __ids) {
        return mIdNotIn(Arrays.asList(__ids));
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__last_insert BETWEEN ? AND ?)
     */
    public CountryAndFlag_Relation mLastInsertBetween(long __last_insertA, long __last_insertB) {
        return whereBetween(schema.mLastInsert, __last_insertA, __last_insertB);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__last_insert = ?)
     */
    public CountryAndFlag_Relation mLastInsertEq(long __last_insert) {
        return where(schema.mLastInsert, "=", __last_insert);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__last_insert >= ?)
     */
    public CountryAndFlag_Relation mLastInsertGe(long __last_insert) {
        return where(schema.mLastInsert, ">=", __last_insert);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__last_insert > ?)
     */
    public CountryAndFlag_Relation mLastInsertGt(long __last_insert) {
        return where(schema.mLastInsert, ">", __last_insert);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__last_insert IN (...))
     */
    public CountryAndFlag_Relation mLastInsertIn(@NonNull Collection<Long> __last_inserts) {
        return in(false, schema.mLastInsert, __last_inserts);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__last_insert IN (...))
     */
    public final CountryAndFlag_Relation mLastInsertIn(@NonNull Long... __last_inserts) {
        return mLastInsertIn(Arrays.asList(__last_inserts));
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__last_insert <= ?)
     */
    public CountryAndFlag_Relation mLastInsertLe(long __last_insert) {
        return where(schema.mLastInsert, "<=", __last_insert);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__last_insert < ?)
     */
    public CountryAndFlag_Relation mLastInsertLt(long __last_insert) {
        return where(schema.mLastInsert, "<", __last_insert);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__last_insert <> ?)
     */
    public CountryAndFlag_Relation mLastInsertNotEq(long __last_insert) {
        return where(schema.mLastInsert, "<>", __last_insert);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__last_insert NOT IN (...))
     */
    public CountryAndFlag_Relation mLastInsertNotIn(@NonNull Collection<Long> __last_inserts) {
        return in(true, schema.mLastInsert, __last_inserts);
    }

    /**
     * SELECT * FROM CountryAndFlag WHERE (__last_insert NOT IN (...))
     */
    public final CountryAndFlag_Relation mLastInsertNotIn(@NonNull Long... __last_inserts) {
        return mLastInsertNotIn(Arrays.asList(__last_inserts));
    }

    /**
     * SELECT * FROM CountryAndFlag ORDER BY __id ASC
     */
    public CountryAndFlag_Relation orderByMIdAsc() {
        // Ids assigned under AUTOINCREMENT only grow, so ascending __id follows insertion order. A
        // row replaced on conflict comes back with a new, higher id.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * SELECT * FROM CountryAndFlag ORDER BY __id DESC
     */
    public CountryAndFlag_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * SELECT * FROM CountryAndFlag ORDER BY __last_insert ASC
     */
    public CountryAndFlag_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * SELECT * FROM CountryAndFlag ORDER BY __last_insert DESC
     */
    public CountryAndFlag_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reloads the entity from the database.
     *
     * @param model the entity.
     * @return the new instance reloaded from the database.
     */
    @CheckResult
    @NonNull
    public CountryAndFlag reload(@NonNull CountryAndFlag model) {
        // Matches on id only. The returned instance is a fresh read, not the model passed in.
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    /**
     * Updates the row with the model's id if there is one, otherwise inserts the model.
     *
     * @param model The model to store.
     * @return The stored model as read back from the database.
     */
    @NonNull
    @Override
    public CountryAndFlag upsertWithoutTransaction(@NonNull CountryAndFlag model) {
        // The id is left out of the values. An update therefore never changes __id, and an insert
        // gets an id assigned by SQLite.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);

        // An id of 0 marks a model that was never stored, because ids SQLite assigns start at 1.
        // There is nothing to update in that case.
        if (model.getId() != 0) {
            // The table declares UNIQUE (model1, model2) ON CONFLICT REPLACE. Unless the statement
            // names its own conflict rule, moving this row to a pair that another row holds
            // deletes that other row.
            int updated = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            // Zero rows updated means no row has this id any more. Control falls through to the
            // insert, which gives the row a new id instead of the old one.
            if (updated != 0) {
                // Reads the row back so the caller gets the stored state.
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached when the id was 0 or pointed at no row. Unless the insert names its own conflict
        // rule, an existing (model1, model2) pair is replaced by the new row.
        long rowId = conn.s(schema, values, OnConflict.NONE);
        // The INTEGER PRIMARY KEY __id is SQLite's rowid alias, so the returned row id is the new
        // __id.
        return conn.findByRowId(schema, rowId);
    }

    public CountryAndFlag_Relation(CountryAndFlag_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CountryAndFlag_Relation clone() {
        // Goes through the copy constructor, so the clone keeps the same schema.
        return new com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag_Relation(this);
    }
}
