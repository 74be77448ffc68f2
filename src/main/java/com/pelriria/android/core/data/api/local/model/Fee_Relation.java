/*
 * Describes a query over the Fee table and is the entry point for selecting, updating, deleting
 * and upserting Fee rows through Orma's Rx connection. Filter and order methods hand schema
 * columns to inherited helpers and return a Fee_Relation for chaining. selector(), updater() and
 * deleter() each build a new object from this relation, and reload and the upsert depend on them.
 * upsertWithoutTransaction turns a Fee into column values, tries an update by id and falls back to
 * an insert, then reads the stored row back.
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

/**
 * Relation class for {@link Fee}.
 *
 * @see Fee
 * @see Fee_Selector
 * @see Fee_Updater
 * @see Fee_Deleter
 */
public class Fee_Relation
        extends RxRelation<Fee, Fee_Relation> {
    /**
     * Supplies the columns for filters and ordering and the table for insert and findByRowId;
     * shared with copies made by clone.
     */
    final Fee_Schema schema;

    public Fee_Relation(RxOrmaConnection conn, Fee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Fee_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Fee_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Fee_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Fee_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * false picks IN here, while mIdNotIn passes true for NOT IN.
     */
    public Fee_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs with Arrays.asList and defers to the Collection overload.
     */
    public final Fee_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Fee_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Fee_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Fee_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Fee_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Fee_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters mirror the mId ones; only the column changes.
     */
    public Fee_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Fee_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Fee_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Fee_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Fee_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Fee_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Fee_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Fee_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Fee_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Fee_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Fee_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each order method passes the column's orderInAscending or orderInDescending term to the
     * inherited orderBy.
     */
    public Fee_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Fee_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Fee_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Fee_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Fee reload(@NonNull Fee model) {
        // Looks the row up again by the model's id through a new selector, so the result shows
        // what is stored, not the fields of the object passed in. @CheckResult flags callers that
        // drop the returned Fee.
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @NonNull
    @Override
    public Fee upsertWithoutTransaction(@NonNull Fee model) {
        // Keys are backtick-quoted column names. No id column is put, so an insert never receives
        // model.getId().
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // Price-typed fields are stored in PriceStaticAdapter's serialized form; a null price or
        // total is written as NULL instead of being passed to the adapter.
        values.put("`unitPrice`", model.getPrice() != null ? PriceStaticAdapter.serialize(model.getPrice()) : null);
        values.put("`total`", model.getTotal() != null ? PriceStaticAdapter.serialize(model.getTotal()) : null);
        // A null name or quantity also becomes NULL in the row.
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`quantity`", model.getQuantity() != null ? model.getQuantity() : null);
        // Id 0 skips the update and goes straight to insert, so 0 marks a model with no stored
        // row.
        if (model.getId() != 0) {
            final int updateCount = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            // A nonzero count means a row with this id existed, and it is re-read so the return
            // carries the stored values. A count of 0 falls through to insert, for example for a
            // model with id 5 when row 5 no longer exists, and the new row's id then comes from
            // the table, not from 5.
            if (updateCount != 0) {
                return selector()
                        .mIdEq(model.getId())
                        .value();
            }
        }
        // The update, select and insert are separate statements and this method opens no
        // transaction, so a caller that needs them atomic must supply one.
        final long insertId = conn.insert(schema, values, /* onConflict = */ 0);
        // Reads the row back by the id returned from insert, so the result is the row as stored.
        return conn.findByRowId(schema, insertId);
    }

    @Override
    @NonNull
    public Fee_Deleter deleter() {
        // Built by passing this relation, as selector and updater below are.
        return new Fee_Deleter(this);
    }

    @Override
    @NonNull
    public Fee_Selector selector() {
        return new Fee_Selector(this);
    }

    @Override
    @NonNull
    public Fee_Updater updater() {
        return new Fee_Updater(this);
    }

    @NonNull
    @Override
    public Fee_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the schema is taken from the source, so copies share it.
     */
    public Fee_Relation(Fee_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Fee_Relation clone() {
        // Returns the copy typed as Fee_Relation for further chaining.
        return new Fee_Relation(this);
    }
}
