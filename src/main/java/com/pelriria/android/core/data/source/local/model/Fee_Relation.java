/*
 * Serves as the main query entry point for the Fee table on an Rx Orma connection. It offers
 * chained filters and ordering on mId and mLastInsert, plus factories for a selector, updater and
 * deleter built from the current relation. Its upsert first tries an update by id and falls back
 * to an insert, then reads the stored row back. Callers therefore get the database's copy rather
 * than the argument.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Fee_Relation extends RxRelation<Fee, Fee_Relation> {

    /**
     * Shared column definitions, handed on to every selector, updater and deleter created here.
     */
    final Fee_Schema schema;

    public Fee_Relation(RxOrmaConnection conn, Fee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Fee_Relation(Fee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Fee_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Fee_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Fee_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Fee_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Fee_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Fee_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Fee_Relation mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    public final Fee_Relation mIdIn(@NonNull Long ... list) {
        return mIdIn(Arrays.asList(list));
    }

    public Fee_Relation mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final Fee_Relation mIdNotIn(@NonNull Long ... list) {
        return mIdNotIn(Arrays.asList(list));
    }

    public Fee_Relation mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public Fee_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Fee_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Fee_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Fee_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Fee_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Fee_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Fee_Relation mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final Fee_Relation mLastInsertIn(@NonNull Long ... list) {
        return mLastInsertIn(Arrays.asList(list));
    }

    public Fee_Relation mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final Fee_Relation mLastInsertNotIn(@NonNull Long ... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }

    public Fee_Relation mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    @NonNull
    @Override
    public Fee_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public Fee_Deleter deleter() {
        // Each call builds a new deleter from this relation; nothing is cached.
        Fee_Deleter d = new Fee_Deleter(this);
        return d;
    }

    @NonNull
    @Override
    public Fee_Updater updater() {
        Fee_Updater u = new Fee_Updater(this);
        return u;
    }

    @NonNull
    @Override
    public Fee_Selector selector() {
        Fee_Selector s = new Fee_Selector(this);
        return s;
    }

    @Override
    public Fee_Relation clone() {
        return new Fee_Relation(this);
    }

    /**
     * The ordering helpers add an ORDER BY term on a schema column and return the relation type
     * for chaining.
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

    @NonNull
    @Override
    public Fee upsertWithoutTransaction(@NonNull Fee model) {
        // Column names are quoted with backticks. The unitPrice and total columns hold Price
        // values serialized by PriceStaticAdapter, and a null Price is stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unitPrice`", model.getPrice() != null ? PriceStaticAdapter.serialize(model.getPrice()) : null);
        values.put("`total`", model.getTotal() != null ? PriceStaticAdapter.serialize(model.getTotal()) : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`quantity`", model.getQuantity() != null ? model.getQuantity() : null);
        // An id of 0 skips the update and goes straight to the insert.
        if (model.getId() != 0L) {
            int ret = updater().mIdEq(model.getId()).putAll(values).execute();
            // A count of 0 means no row had this id, so control falls through to the insert; a hit
            // returns the row re-read by id. Example: id 42 with no stored row updates 0 rows and
            // is then inserted.
            if (ret != 0L) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // The values carry no id, so the inserted row's id is not taken from the model.
        // findByRowId then loads the row just written.
        long id = conn.insert(schema, values, 0);

        return conn.findByRowId(schema, id);
    }

    @CheckResult
    @NonNull
    public Fee reload(@NonNull Fee model) {
        // Reads the stored row with the model's id, ignoring any unsaved changes on the argument.
        return selector().mIdEq(model.getId()).value();
    }
}
