/*
 * Represents a filterable, orderable set of Rating rows and serves as the source of the selectors,
 * updaters and deleters built over it. Each of these is created from this relation, so it starts
 * with the relation's conditions and schema. Condition methods add where clauses on __id and
 * __last_insert through the RxRelation base, and order methods add ascending or descending sort
 * terms. upsertWithoutTransaction writes a Rating together with its optional RatingDistribution
 * and returns the stored row. reload fetches a fresh copy of a row by its id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class Rating_Relation extends RxRelation<Rating, Rating_Relation> {
    final Rating_Schema schema;

    public Rating_Relation(RxOrmaConnection conn, Rating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Rating_Schema getSchema() {
        return schema;
    }

    /**
     * deleter, selector and updater each pass this relation to the new object's constructor, so
     * the object inherits the current conditions.
     */
    @Override
    @NonNull
    public Rating_Deleter deleter() {
        return new Rating_Deleter(this);
    }

    @Override
    @NonNull
    public Rating_Selector selector() {
        return new Rating_Selector(this);
    }

    @Override
    @NonNull
    public Rating_Updater updater() {
        return new Rating_Updater(this);
    }

    /**
     * Saves the associated RatingDistribution first so that its id can be stored in the
     * distribution column; a null distribution is stored as NULL. A Rating with id 0 goes straight
     * to insert. Any other id first tries an update by id and falls back to insert when no row was
     * changed, e.g. a model with id 42 whose row was removed is inserted anew. In both branches
     * the result is read back from the database, not the passed model.
     */
    @Override
    @NonNull
    public Rating upsertWithoutTransaction(@NonNull Rating model) {
        ContentValues contentValues = new ContentValues();
        // Keys are backquoted column names. Every column except __id is written, so an update
        // overwrites all stored values with the model's current ones.
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`total`", model.getTotal() == null ? null : model.getTotal());
        contentValues.put("`score`", model.getScore() == null ? null : model.getScore());
        contentValues.put("`distribution`", model.getDistribution() == null ? null : new RatingDistribution_Relation((RxOrmaConnection) conn, RatingDistribution_Schema.INSTANCE).upsertWithoutTransaction(model.getDistribution()).getId());
        // The || short-circuits: with id 0 no update is attempted at all.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(contentValues).execute() == 0) {
            // The row id returned by insert is used to read the stored row back, so the result
            // carries the __id the database assigned.
            return conn.findByRowId(schema, conn.insert(schema, contentValues, 0));
        } else {
            return selector().mIdEq(model.getId()).value();
        }
    }

    /**
     * The varargs overloads wrap their values in a list and defer to the Collection forms. The
     * boolean passed to in is false for IN and true for NOT IN.
     */
    public final Rating_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Rating_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Rating_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Rating_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Rating_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Rating_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Rating_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Rating_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Copy constructor behind clone. It keeps the source relation's schema, and with it the alias
     * used to qualify columns.
     */
    public Rating_Relation(Rating_Relation rel) {
        super(rel);
        schema = rel.getSchema();
    }

    @Override
    public Rating_Relation clone() {
        return new Rating_Relation(this);
    }

    public Rating_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Rating_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Rating_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Rating_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Rating_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Rating_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * The bounds go to whereBetween in the given order, so mIdBetween(5, 3) matches no rows while
     * mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public Rating_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public Rating_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Rating_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Rating_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Rating_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Rating_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Rating_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Rating_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * Sort terms come from the ColumnDef's orderInAscending or orderInDescending, which refer to
     * the column under this schema's alias.
     */
    public Rating_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Rating_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Rating_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Rating_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Rereads the row with the same id through a new selector. The result is declared non-null, so
     * the given model must refer to a stored row.
     */
    @CheckResult
    @NonNull
    public Rating reload(@NonNull Rating value) {
        return selector().mIdEq(value.getId()).value();
    }
}
