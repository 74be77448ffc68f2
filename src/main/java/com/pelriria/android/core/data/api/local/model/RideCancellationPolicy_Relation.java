/*
 * Queries and writes the RideCancellationPolicy table as a chainable relation over the columns mId
 * and mLastInsert. Filter methods add conditions through the inherited where, in and whereBetween,
 * and the orderBy methods add sort terms on the same schema columns. selector, updater and deleter
 * each build a new helper from this relation. reload and upsertWithoutTransaction use the selector
 * and updater to read and write single rows by id. The upsert serializes the model's fields into
 * ContentValues, tries an update by id first and falls back to an insert.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.DateStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceTotalStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Queries and modifies the RideCancellationPolicy table.
 */
public class RideCancellationPolicy_Relation extends RxRelation<RideCancellationPolicy, RideCancellationPolicy_Relation> {
    /**
     * Column definitions shared by the filters, the sort terms and the insert in
     * upsertWithoutTransaction, set once per constructor.
     */
    final RideCancellationPolicy_Schema schema;

    public RideCancellationPolicy_Relation(RxOrmaConnection conn, RideCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RideCancellationPolicy_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideCancellationPolicy_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RideCancellationPolicy_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RideCancellationPolicy_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideCancellationPolicy_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideCancellationPolicy_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * false requests IN, and the NotIn forms pass true. mIdIn(Arrays.asList(1L, 3L)) keeps rows 1
     * and 3.
     */
    public RideCancellationPolicy_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RideCancellationPolicy_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideCancellationPolicy_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds are inclusive, as in SQL BETWEEN: mIdBetween(2, 4) keeps ids 2, 3 and 4.
     */
    public RideCancellationPolicy_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RideCancellationPolicy_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideCancellationPolicy_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideCancellationPolicy_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RideCancellationPolicy_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideCancellationPolicy_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideCancellationPolicy_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideCancellationPolicy_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideCancellationPolicy_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideCancellationPolicy_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Sets ORDER BY clause to the relation.
     */
    public RideCancellationPolicy_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideCancellationPolicy_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideCancellationPolicy_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideCancellationPolicy_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * It creates a copy of the RideCancellationPolicy instance whose primary key is the same as the given one.
     */
    @CheckResult
    @NonNull
    public RideCancellationPolicy reload(@NonNull RideCancellationPolicy model) {
        // Queries by the model's id alone, so the result reflects what is stored now rather than
        // the fields of the passed model. It relies on a row with that id existing.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public RideCancellationPolicy_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public RideCancellationPolicy_Deleter deleter() {
        return new RideCancellationPolicy_Deleter(this);
    }

    @NonNull
    @Override
    public RideCancellationPolicy_Selector selector() {
        return new RideCancellationPolicy_Selector(this);
    }

    @NonNull
    @Override
    public RideCancellationPolicy_Updater updater() {
        // Each call returns a fresh updater bound to this relation, which upsertWithoutTransaction
        // uses to match by id.
        return new RideCancellationPolicy_Updater(this);
    }

    /**
     * Upserts a RideCancellationPolicy model.
     * @param element a model object to be inserted or updated.
     * @return the RideCancellationPolicy model as stored.
     */
    @NonNull
    @Override
    public RideCancellationPolicy upsertWithoutTransaction(@NonNull RideCancellationPolicy element) {
        ContentValues values = new ContentValues();
        // The id column is left out of values, so an update by id never rewrites the key. Null
        // fields are stored as SQL NULL.
        values.put("`__last_insert`", element.getLastInsert());
        values.put("`description`", element.getDescription() != null ? element.getDescription() : null);
        // The price and the two dates go through their static adapters to become storable column
        // values. A null field is written as NULL instead of being passed to the adapter.
        values.put("`price`", element.getPriceTotal() != null ? PriceTotalStaticAdapter.serialize(element.getPriceTotal()) : null);
        // from and to are SQL keywords, which is why every column name here is wrapped in
        // backticks.
        values.put("`from`", element.getFrom() != null ? DateStaticAdapter.serialize(element.getFrom()) : null);
        values.put("`to`", element.getTo() != null ? DateStaticAdapter.serialize(element.getTo()) : null);
        // An id of 0 skips the update and goes straight to insert. Otherwise the update runs
        // first, and a count of 0, as for id 5 with no row 5, also falls through to insert. If any
        // row matched, that row is read back by id.
        if (element.getId() != 0 && (updater().mIdEq(element.getId()).putAll(values).execute() != 0)) {
            return selector().mIdEq(element.getId()).value();
        }
        // The row id returned by the insert is used to read the row back, so the result carries
        // what the table now holds.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    public RideCancellationPolicy_Relation(RideCancellationPolicy_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RideCancellationPolicy_Relation clone() {
        return new RideCancellationPolicy_Relation(this);
    }
}
