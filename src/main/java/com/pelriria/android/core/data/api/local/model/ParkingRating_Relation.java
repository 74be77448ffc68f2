/*
 * Builds chainable conditions and orderings over the ParkingRating table on Orma's reactive
 * relation API, and hands out selector, updater and deleter objects built from the same relation.
 * Each filter and order method passes a column definition from the shared ParkingRating_Schema to
 * the inherited where, whereBetween, in or orderBy helpers, so only the __id and __last_insert
 * columns can be filtered or sorted here. The upsert method combines an updater, a selector and
 * the connection to either rewrite an existing row or insert a new one.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ParkingRating_Relation
        extends RxRelation<ParkingRating, ParkingRating_Relation> {

    /**
     * Column definitions used by every condition; the copy constructor takes it from the source
     * relation, so clones query the same table and alias.
     */
    final ParkingRating_Schema schema;

    public ParkingRating_Relation(RxOrmaConnection conn, ParkingRating_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    @NonNull
    @Override
    public ParkingRating_Deleter deleter() {
        // The deleter, selector and updater are each built from this relation rather than from the
        // connection alone.
        return new ParkingRating_Deleter(this);
    }

    @NonNull
    @Override
    public ParkingRating_Selector selector() {
        return new ParkingRating_Selector(this);
    }

    @NonNull
    @Override
    public ParkingRating_Updater updater() {
        return new ParkingRating_Updater(this);
    }

    /**
     * Inclusive range, as SQL BETWEEN includes both ends: mIdBetween(3, 5) keeps ids 3, 4 and 5.
     */
    public ParkingRating_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingRating_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingRating_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingRating_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The boolean passed to in picks IN (false) or NOT IN (true); the NotIn variants below pass
     * true.
     */
    public ParkingRating_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, so mIdIn(1L, 2L) behaves like
     * mIdIn(Arrays.asList(1L, 2L)).
     */
    public final ParkingRating_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public ParkingRating_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingRating_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingRating_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingRating_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ParkingRating_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Same operators as the __id filters, applied to the indexed __last_insert column.
     */
    public ParkingRating_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ParkingRating_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingRating_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingRating_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingRating_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final ParkingRating_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public ParkingRating_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingRating_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingRating_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingRating_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ParkingRating_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }


    /**
     * Ordering helpers take the sort term from the schema column; only __id and __last_insert have
     * them.
     */
    public ParkingRating_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingRating_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingRating_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingRating_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public ParkingRating reload(@NonNull ParkingRating model) {
        // Only model.getId() is used, so unsaved changes in the passed model are not in the
        // result; CheckResult marks that the returned object, not the argument, holds the stored
        // values.
        return selector().mIdEq(model.getId())
                .value();
    }

    @NonNull
    @Override
    public ParkingRating_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public ParkingRating upsertWithoutTransaction(@NonNull ParkingRating model) {
        // Keys carry backtick quoting as in the SQL text, and __id is left out, so neither branch
        // writes the model's id into the row.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null score or comments is stored as null rather than skipped.
        values.put("`score`",
                   model.getScore() != null ? (model.getScore()) : null);
        values.put("`comments`",
                   model.getComments() != null ? (model.getComments()) : null);
        // An id of 0 means the model has no row yet and goes straight to insert. Otherwise the
        // update runs first; if it touches zero rows, e.g. id 7 whose row was deleted, control
        // falls through to the insert branch.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Re-selects so the result reflects the stored row rather than the passed model.
            return selector().mIdEq(model.getId()).value();
        } else {
            // No transaction is opened here, so the update, select and insert run as separate
            // statements and a caller needing atomicity must wrap the call.
            long newId = conn.s(schema, values, 0);
            return conn.g(schema, newId);
        }
    }

    /**
     * Copy constructor used by clone; shares the schema reference of the source.
     */
    public ParkingRating_Relation(ParkingRating_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public ParkingRating_Relation clone() {
        return new ParkingRating_Relation(this);
    }
}
