/*
 * Entry point for querying and writing ParkingDetail rows over a reactive connection: it carries
 * filters and orderings on mId and mLastInsert, hands out a selector, updater and deleter built
 * from itself, and writes a model with an update-or-insert. The upsert turns each Price of the
 * model into a column value with PriceStaticAdapter, tries an update keyed on the id, and inserts
 * when nothing was updated. The builders and the upsert read columns from the same schema object,
 * which every constructor sets.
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

@SuppressWarnings("all")
public class ParkingDetail_Relation extends RxRelation<ParkingDetail, ParkingDetail_Relation> {
    /**
     * Shared by the filters, the orderings, the upsert's insert and the copy made by clone.
     */
    final ParkingDetail_Schema schema;

    public ParkingDetail_Relation(RxOrmaConnection connection, ParkingDetail_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ParkingDetail upsertWithoutTransaction(@NonNull ParkingDetail value) {
        // Every column written here except the id goes into this one map, so the same map serves
        // both the update and the insert.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", value.getLastInsert());
        // A null Price is stored as SQL NULL; only non-null values pass through
        // PriceStaticAdapter.serialize, so the adapter is never handed null.
        values.put("`days`", value.getDays() != null ? PriceStaticAdapter.serialize(value.getDays()) : null);
        values.put("`options`", value.getOptions() != null ? PriceStaticAdapter.serialize(value.getOptions()) : null);
        values.put("`discount`", value.getDiscount() != null ? PriceStaticAdapter.serialize(value.getDiscount()) : null);
        values.put("`taxes`", value.getTaxes() != null ? PriceStaticAdapter.serialize(value.getTaxes()) : null);
        values.put("`totalTaxExcl`", value.getTotalTaxExcl() != null ? PriceStaticAdapter.serialize(value.getTotalTaxExcl()) : null);
        values.put("`balance`", value.getBalance() != null ? PriceStaticAdapter.serialize(value.getBalance()) : null);
        values.put("`totalOnline`", value.getTotalOnline() != null ? PriceStaticAdapter.serialize(value.getTotalOnline()) : null);
        values.put("`totalOnSite`", value.getTotalOnSite() != null ? PriceStaticAdapter.serialize(value.getTotalOnSite()) : null);
        values.put("`grandTotal`", value.getGrandTotal() != null ? PriceStaticAdapter.serialize(value.getGrandTotal()) : null);
        values.put("`gesture`", value.getGesture() != null ? PriceStaticAdapter.serialize(value.getGesture()) : null);
        values.put("`paid`", value.getPaid() != null ? PriceStaticAdapter.serialize(value.getPaid()) : null);
        // The pass column is the one field ParkingDetail declares itself; the others come from
        // getters it inherits.
        values.put("`pass`", value.getPass() != null ? PriceStaticAdapter.serialize(value.getPass()) : null);
        // An id of 0 skips the update and goes straight to insert. With a nonzero id such as 5,
        // the row with id 5 is updated and read back; if no row has id 5 the update count is 0 and
        // control falls through to the insert.
        if (value.getId() != 0 && updater().mIdEq(value.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(value.getId()).value();
        }
        // The map holds no id, so the new row's id is not taken from value; the row is found again
        // by the row id that insert returns.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    public ParkingDetail_Relation mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    /**
     * Like every filter here, returns the relation so filters and orderings chain, for example
     * mIdGt(0).orderByMLastInsertDesc().
     */
    public ParkingDetail_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingDetail_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingDetail_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingDetail_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ParkingDetail_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingDetail_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingDetail_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingDetail_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingDetail_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingDetail_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingDetail_Relation mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public ParkingDetail_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingDetail_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingDetail_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingDetail_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingDetail_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingDetail_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingDetail_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingDetail_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingDetail_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingDetail_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Orderings reuse the schema column's ascending or descending order helpers.
     */
    public ParkingDetail_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingDetail_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingDetail_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingDetail_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public ParkingDetail_Deleter deleter() {
        // The deleter and selector constructors read their schema from this relation; the upsert
        // relies on the updater and selector made here.
        return new ParkingDetail_Deleter(this);
    }

    @Override
    @NonNull
    public ParkingDetail_Selector selector() {
        return new ParkingDetail_Selector(this);
    }

    @Override
    @NonNull
    public ParkingDetail_Updater updater() {
        return new ParkingDetail_Updater(this);
    }

    @NonNull
    @Override
    public ParkingDetail_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public ParkingDetail reload(@NonNull ParkingDetail model) {
        // Looks the model up again by its id through a fresh selector, so the result reflects what
        // the database holds now rather than the fields of model.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    public ParkingDetail_Relation clone() {
        return new ParkingDetail_Relation(this);
    }

    public ParkingDetail_Relation(ParkingDetail_Relation c) {
        super(c);
        schema = c.getSchema();
    }
}
