/*
 * Represents a query scope over the Instructions table. It narrows by id and last-insert
 * conditions, orders by either column, reloads a model by id, and writes a model as
 * update-or-insert. Selectors, updaters and deleters are built from the relation itself through
 * their relation constructors, so they share its schema. upsertWithoutTransaction first tries an
 * update by id, then inserts only when the id is zero or no row changed, and in both cases returns
 * the row read back from the database; it opens no transaction itself.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@code Instructions_Relation} can build some SQL operations.
 */
public class Instructions_Relation extends RxRelation<Instructions, Instructions_Relation> {

    /**
     * Column definitions for filters and ordering; set once by each constructor.
     */
    final Instructions_Schema schema;

    public Instructions_Relation(RxOrmaConnection conn, Instructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Instructions_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    
    public Instructions_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public Instructions_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public Instructions_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public Instructions_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final Instructions_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    
    public Instructions_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public Instructions_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public Instructions_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public Instructions_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Instructions_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Instructions_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    
    public Instructions_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public Instructions_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public Instructions_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public Instructions_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Instructions_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public Instructions_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public Instructions_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public Instructions_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public Instructions_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Instructions_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Each ordering method passes one column's ascending or descending term to orderBy; calling
     * two of them chains both orders.
     */
    public Instructions_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Instructions_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Instructions_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Instructions_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reload the model values from the underlying database.
     *
     * @param model The Instructions to be reloaded
     * @return The reloaded Instructions
     */
    @CheckResult
    @NonNull
    public Instructions reload(@NonNull Instructions model) {
        // Only the model's id is used: a fresh selector filtered by mIdEq fetches the stored row,
        // and the model's other fields are ignored.
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @NonNull
    @Override
    public Instructions_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public Instructions upsertWithoutTransaction(@NonNull Instructions model) {
        // Keys are backquoted because FROM and TO are SQL keywords; __id is left out, so an insert
        // from these values lets the database assign the id.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // Either branch yields the same value, so a null from or to is written as SQL NULL.
        values.put("`from`", model.getFrom() != null ? model.getFrom() : null);
        values.put("`to`", model.getTo() != null ? model.getTo() : null);
        // Id 0 counts as unsaved, and the && short-circuit skips the update and goes to insert.
        // Otherwise the row is updated by id, and a non-zero affected count means it existed. For
        // example, id 12 with one row updated returns the reloaded row 12.
        if (model.getId() != 0
                && updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute() != 0) {

            // Reading the row back returns its values as stored, not the passed model.
            return selector()
                    .mIdEq(model.getId())
                    .value();
        }

        // Reached when the id is 0 or the update matched nothing, e.g. row 12 was deleted earlier.
        // The values carry no id, so the database picks a new one, and findByRowId reads back the
        // row for the id that insert returned.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }
    @NonNull
    @Override
    public Instructions_Deleter deleter() {
      // Built through the deleter's relation constructor, so it takes this relation's schema.
      return new Instructions_Deleter(this);
    }

    @NonNull
    @Override
    public Instructions_Selector selector() {
      // Used by reload and upsertWithoutTransaction to fetch a row by id.
      return new Instructions_Selector(this);
    }

    @NonNull
    @Override
    public Instructions_Updater updater() {
      // Used by upsertWithoutTransaction; execute on it returns the number of rows changed.
      return new Instructions_Updater(this);
    }

    /**
     * Copies base state through super and keeps the same schema.
     */
    public Instructions_Relation(Instructions_Relation that) {
      super(that);
      this.schema = that.getSchema();
    }

    @Override
    public Instructions_Relation clone() {
      return new Instructions_Relation(this);
    }
}
