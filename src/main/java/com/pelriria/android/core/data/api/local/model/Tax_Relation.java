/*
 * Builds chainable queries over the Tax table. Each filter or ordering method passes a column from
 * the shared Tax_Schema, plus an operator, to the RxRelation base and returns a Tax_Relation for
 * further chaining. The relation then creates Tax_Selector, Tax_Updater and Tax_Deleter objects
 * from itself. reload and upsertWithoutTransaction use those objects to read a row back or to
 * write one. The schema reference is the only state the class adds, and copies reuse it unchanged.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Tax_Relation extends RxRelation<Tax, Tax_Relation> {

    /**
     * Column definitions used by every condition and ordering method; copies made through the copy
     * constructor or clone share this same instance.
     */
    final Tax_Schema schema;

    public Tax_Relation(RxOrmaConnection conn, Tax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * super(rhs) copies the base query state, and the schema is taken from the source, so a copy
     * refers to the same column definitions.
     */
    public Tax_Relation(Tax_Relation rhs) {
        super(rhs);
        this.schema = rhs.getSchema();
    }

    @NonNull
    @Override
    public Tax_Schema getSchema() {
        return schema;
    }

    @NonNull
    public Tax_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    @NonNull
    public Tax_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    @NonNull
    public Tax_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    @NonNull
    public Tax_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The first argument false makes this an IN test, while the NotIn variants pass true for NOT
     * IN.
     */
    @NonNull
    public Tax_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs overload that wraps the ids in a list and defers to the Collection form, so
     * mIdIn(1L, 2L) behaves like mIdIn(Arrays.asList(1L, 2L)).
     */
    @NonNull
    public final Tax_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public Tax_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @NonNull
    public Tax_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    @NonNull
    public Tax_Relation mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator, used by every NotEq method here.
        return where(schema.mId, "<>", mId);
    }

    @NonNull
    public Tax_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final Tax_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public Tax_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    public Tax_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @NonNull
    public Tax_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @NonNull
    public Tax_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @NonNull
    public Tax_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Tax_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public Tax_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @NonNull
    public Tax_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @NonNull
    public Tax_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    @NonNull
    public Tax_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final Tax_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public Tax_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    public Tax_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    public Tax_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public Tax_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * deleter, updater and selector each pass this relation to the new object's constructor rather
     * than starting from the bare connection.
     */
    @NonNull
    @Override
    public Tax_Deleter deleter() {
        return new Tax_Deleter(this);
    }

    @NonNull
    @Override
    public Tax_Updater updater() {
        return new Tax_Updater(this);
    }

    @NonNull
    @Override
    public Tax_Selector selector() {
        return new Tax_Selector(this);
    }

    @CheckResult
    @NonNull
    public Tax reload(@NonNull Tax model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Tax_Relation clone() {
        return new Tax_Relation(this);
    }

    /**
     * Updates the row with the model's id if it exists, otherwise inserts a new row.
     */
    @NonNull
    @Override
    public Tax upsertWithoutTransaction(@NonNull Tax model) {
        // Column names are backquoted here. The id is left out, so an update never rewrites the
        // key and an insert lets the database assign one.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`name`", model.getName() != null ? model.getName() : null);
        // A null total stays null; otherwise PriceStaticAdapter turns the Price into the text held
        // in the TEXT column.
        values.put("`total`", model.getTotal() != null ? PriceStaticAdapter.serialize(model.getTotal()) : null);

        // An id of 0 is treated as a model with no stored row, so the update is skipped and
        // control goes straight to the insert.
        if (model.getId() != 0) {
            int updatedRows = updater().mIdEq(model.getId()).putAll(values).execute();
            // When no row has that id, updatedRows is 0 and control falls through to the insert.
            // For example, a model with id 42 whose row was deleted ends up in a new row under a
            // newly assigned id.
            if (updatedRows != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // Inserts with flag 0 and reads the row back by the returned rowid, so the returned model
        // carries the id the database assigned.
        long insertedId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, insertedId);
    }

}
