/*
 * The MediaField table's relation: it offers filters and ordering on mId and mLastInsert, creates
 * the Deleter, Selector and Updater for this table, and upserts and reloads models.
 * upsertWithoutTransaction calls updater() and selector() from this class and, if no row was
 * updated, falls back to insert and findByRowId on the connection. Every builder it creates takes
 * this relation's schema.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unused")
public class MediaField_Relation extends RxRelation<MediaField, MediaField_Relation> {
    /**
     * Supplies the columns for the filters and orderings and the table for conn.insert and
     * findByRowId; final and shared with copies.
     */
    final MediaField_Schema schema;

    public MediaField_Relation(RxOrmaConnection conn, MediaField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema is taken from that.getSchema().
     */
    public MediaField_Relation(MediaField_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public MediaField_Relation clone() {
        return new MediaField_Relation(this);
    }

    @Override
    @NonNull
    public MediaField_Schema getSchema() {
        return schema;
    }

    /**
     * The returned MediaField is always read back from the database, never the argument, so
     * callers should use the return value.
     */
    @Override
    @NonNull
    public MediaField upsertWithoutTransaction(@NonNull MediaField model) {
        // Only __last_insert and unique_id are written. The id is not in values, so an insert
        // never sets the id from the model.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());

        // The && short-circuits, so an id of 0 skips the update and goes straight to insert. With
        // a nonzero id, the update must change at least one row; if it changes none, the code
        // falls through to insert. Example: a model with id 5 whose row is gone updates 0 rows, so
        // a new row is inserted and returned instead.
        if (model.getId() != 0 // update
                && updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute()
                != 0) {
            // Reloads the updated row by id, so the result shows what is stored.
            return selector().mIdEq(model.getId()).value();
        }
        // Inserts the values, then fetches the new row by the row id that insert returned.
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    /**
     * The deleter, selector and updater are each built from this relation through their relation
     * constructors, so they use this relation's schema.
     */
    @Override
    @NonNull
    public MediaField_Deleter deleter() {
        return new MediaField_Deleter(this);
    }

    @Override
    @NonNull
    public MediaField_Selector selector() {
        return new MediaField_Selector(this);
    }

    @Override
    @NonNull
    public MediaField_Updater updater() {
        return new MediaField_Updater(this);
    }

    public MediaField_Relation mIdBetween(long mIdA, long mIdB) {
        return this.whereBetween(schema.mId, mIdA, mIdB);
    }

    public MediaField_Relation mIdEq(long mId) {
        return this.where(schema.mId, "=", mId);
    }

    public MediaField_Relation mIdGe(long mId) {
        return this.where(schema.mId, ">=", mId);
    }

    public MediaField_Relation mIdGt(long mId) {
        return this.where(schema.mId, ">", mId);
    }

    public MediaField_Relation mIdIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mId, values);
    }

    final public MediaField_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public MediaField_Relation mIdLe(long mId) {
        return this.where(schema.mId, "<=", mId);
    }

    public MediaField_Relation mIdLt(long mId) {
        return this.where(schema.mId, "<", mId);
    }

    public MediaField_Relation mIdNotEq(long mId) {
        return this.where(schema.mId, "<>", mId);
    }

    public MediaField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mId, values);
    }

    final public MediaField_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public MediaField_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return this.whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public MediaField_Relation mLastInsertEq(long mLastInsert) {
        return this.where(schema.mLastInsert, "=", mLastInsert);
    }

    public MediaField_Relation mLastInsertGe(long mLastInsert) {
        return this.where(schema.mLastInsert, ">=", mLastInsert);
    }

    public MediaField_Relation mLastInsertGt(long mLastInsert) {
        return this.where(schema.mLastInsert, ">", mLastInsert);
    }

    public MediaField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mLastInsert, values);
    }

    final public MediaField_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public MediaField_Relation mLastInsertLe(long mLastInsert) {
        return this.where(schema.mLastInsert, "<=", mLastInsert);
    }

    public MediaField_Relation mLastInsertLt(long mLastInsert) {
        return this.where(schema.mLastInsert, "<", mLastInsert);
    }

    public MediaField_Relation mLastInsertNotEq(long mLastInsert) {
        return this.where(schema.mLastInsert, "<>", mLastInsert);
    }

    public MediaField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mLastInsert, values);
    }

    final public MediaField_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Orders results by mId in ascending order; the Desc variant below reverses it.
     */
    public MediaField_Relation orderByMIdAsc() {
        return this.orderBy(schema.mId.orderInAscending());
    }

    public MediaField_Relation orderByMIdDesc() {
        return this.orderBy(schema.mId.orderInDescending());
    }

    /**
     * Ordering on mLastInsert, built like the mId orderings.
     */
    public MediaField_Relation orderByMLastInsertAsc() {
        return this.orderBy(schema.mLastInsert.orderInAscending());
    }

    public MediaField_Relation orderByMLastInsertDesc() {
        return this.orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public MediaField reload(@NonNull MediaField model) {
        return selector()
                .mIdEq(model.getId())
                .value();
    }
}
