/*
 * Represents a query over the RatingComment table. It can be narrowed with the same __id and
 * __last_insert filters as the deleter, ordered by either column, and turned into a selector,
 * updater or deleter for the rows it describes. upsertWithoutTransaction writes one model by first
 * trying an UPDATE keyed on its id and falling back to an INSERT, then reading the stored row back
 * so the caller gets database values. reload also re-reads a model by its id. All column
 * references come from the schema field, which clone() shares with the copy.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RatingComment_Relation
    extends RxRelation<RatingComment, RatingComment_Relation> {

    final RatingComment_Schema schema;

    public RatingComment_Relation(RxOrmaConnection conn,
                                  RatingComment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public final RatingComment_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    /**
     * Passing false yields an IN condition. Example: mIdIn(1L, 2L) keeps rows whose __id is 1 or
     * 2.
     */
    public RatingComment_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RatingComment_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public RatingComment_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RatingComment_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public RatingComment_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RatingComment_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public RatingComment_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @Override
    @NonNull
    public RatingComment_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public RatingComment upsertWithoutTransaction(@NonNull RatingComment model) {
        // Keys are backquoted column names and __id is left out, so neither the update nor the
        // insert below can change a row's id. A null property is stored as NULL, and the date is
        // serialized to a long first.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        contentValues.put("`author`", model.getAuthor() != null ? model.getAuthor() : null);
        contentValues.put("`comment`", model.getComment() != null ? model.getComment() : null);
        contentValues.put("`date`", model.getDate() != null ? BuiltInSerializers.serializeDate(model.getDate()) : null);
        contentValues.put("`language`", model.getLanguage() != null ? model.getLanguage() : null);
        contentValues.put("`note`", model.getNote() != null ? model.getNote() : null);
        // An id of 0 skips the UPDATE and goes straight to insert. For a non-zero id, the row
        // counts as existing only if the UPDATE touched at least one row. Example: a model with id
        // 5 whose row was deleted updates 0 rows and is inserted, and it gets a new id from SQLite
        // instead of 5 because __id is not in contentValues.
        final boolean alreadyExists = model.getId() != 0
                && updater().mIdEq(model.getId())
                .putAll(contentValues)
                .execute() != 0;
        if (!alreadyExists) {
            // 0: insert without an ON CONFLICT clause
            final long id = conn.insert(schema, contentValues, 0);
            // Reads the row back by the rowid the insert reported. For this table's INTEGER
            // PRIMARY KEY that rowid is the new __id, so the returned object carries the assigned
            // id, not the caller's model.
            return conn.findByRowId(schema, id);
        } else {
            // The update matched a row, so that row is selected by the model's id and returned
            // instead of the argument.
            return selector().mIdEq(model.getId()).value();
        }
    }

    @Override
    @NonNull
    public RatingComment_Deleter deleter() {
        // Passes this relation to the new deleter, which takes its schema from it.
        return new RatingComment_Deleter(this);
    }

    @Override
    @NonNull
    public RatingComment_Selector selector() {
        return new RatingComment_Selector(this);
    }

    @Override
    @NonNull
    public RatingComment_Updater updater() {
        return new RatingComment_Updater(this);
    }

    @Override
    public RatingComment_Relation clone() {
        return new RatingComment_Relation(this);
    }

    public RatingComment_Relation(RatingComment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public RatingComment_Relation mIdBetween(long low, long high) {
        return whereBetween(schema.mId, low, high);
    }

    public RatingComment_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RatingComment_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RatingComment_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RatingComment_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RatingComment_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RatingComment_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RatingComment_Relation mLastInsertBetween(long low, long high) {
        return whereBetween(schema.mLastInsert, low, high);
    }

    public RatingComment_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RatingComment_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RatingComment_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RatingComment_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RatingComment_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RatingComment_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RatingComment_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RatingComment_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Orders by the indexed __last_insert column, from the smallest value up.
     */
    public RatingComment_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RatingComment_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public RatingComment reload(@NonNull RatingComment obj) {
        // Selects a fresh copy by the model's id through a new selector. The argument is not
        // modified, so only the returned object has the stored values.
        return selector().mIdEq(obj.getId()).value();
    }
}
