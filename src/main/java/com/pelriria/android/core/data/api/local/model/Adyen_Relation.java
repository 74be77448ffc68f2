package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * <p>An auto-generated class for chained queries for {@link Adyen}.</p>
 *
 * <p>This Object provides CRUD operations for the table without relations information of {@link
 * Adyen}</p>
 *
 * @see Adyen_Selector
 * @see Adyen_Deleter
 * @see Adyen_Updater
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Adyen_Relation
        extends RxRelation<Adyen, com.pelriria.android.core.data.api.local.model.Adyen_Relation> {

    // Supplies the columns for every filter and order; selectors, deleters, updaters and copies
    // built from this relation reuse it.
    final Adyen_Schema schema;

    /**
     * Creates a new Adyen_Relation
     *
     * @param conn an RxOrmaConnection
     */
    public Adyen_Relation(RxOrmaConnection conn, Adyen_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Adyen_Relation mIdBetween(long mIdStart, long mIdEnd) {
        return whereBetween(schema.mId, mIdStart, mIdEnd);
    }

    public Adyen_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Adyen_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Adyen_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Adyen_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final Adyen_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Adyen_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Adyen_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Adyen_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Adyen_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Adyen_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Adyen_Relation mLastInsertBetween(long mLastInsertStart, long mLastInsertEnd) {
        return whereBetween(schema.mLastInsert, mLastInsertStart, mLastInsertEnd);
    }

    public Adyen_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Adyen_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Adyen_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Adyen_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Adyen_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Adyen_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Adyen_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Adyen_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Adyen_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Adyen_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @NonNull
    @Override
    public Adyen_Schema getSchema() {
        return schema;
    }

    /**
     * <p>Reloads a single row by the primary key.</p>
     *
     * @param model a model
     * @return the reloaded model
     */
    @NonNull
    @CheckResult
    public Adyen reload(@NonNull Adyen model) {
        // Only the model's id is used. The selector keeps this relation's conditions, so the row
        // comes back only if it still matches them.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Chained UPSERT operation: updates the row if the model has a non-zero primary key
     * and a matching row exists, inserts it otherwise.
     *
     * @param model a model to be upsert
     * @return the stored model
     */
    @Override
    @NonNull
    public Adyen upsertWithoutTransaction(@NonNull Adyen model) {
        // Keys here are backtick-quoted, unlike convertToContentValues. __id is left out, so an
        // update never rewrites the key and an insert lets AUTOINCREMENT choose it.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`publicKey`", model.getPublicKey() != null ? model.getPublicKey() : null);
        // An id of 0 marks a model that was never stored, so the update is skipped. An update that
        // changes no row falls through to an insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Read back so the returned model holds what the table now contains.
            return selector().mIdEq(model.getId()).value();
        }
        // Conflict code 0 emits a plain INSERT with no OR clause. The row gets a fresh __id, so a
        // model with id 7 whose row is gone comes back with the next id the table assigns, not 7.
        long key = conn.insert(schema, values, 0);
        // For a table with an INTEGER PRIMARY KEY column, the SQLite rowid is that column, here
        // __id.
        return conn.findByRowId(schema, key);
    }

    /**
     * Creates a selector with the where clause
     *
     * @return a selector to retrieve records
     */
    @Override
    @NonNull
    public Adyen_Selector selector() {
        // The new selector starts with this relation's where clause; deleter() and updater() below
        // do the same.
        return new Adyen_Selector(this);
    }

    /**
     * Creates a deleter with the where clause
     *
     * @return a deleter to delete records
     */
    @Override
    @NonNull
    public Adyen_Deleter deleter() {
        return new Adyen_Deleter(this);
    }

    /**
     * Creates a updater with the where clause
     *
     * @return a updater to update records
     */
    @Override
    @NonNull
    public Adyen_Updater updater() {
        return new Adyen_Updater(this);
    }

    public Adyen_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Adyen_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Adyen_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Adyen_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    // Copy constructor behind clone(); the copy shares the source's schema.
    public Adyen_Relation(@NonNull com.pelriria.android.core.data.api.local.model.Adyen_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Adyen_Relation clone() {
        return new Adyen_Relation(this);
    }

}
