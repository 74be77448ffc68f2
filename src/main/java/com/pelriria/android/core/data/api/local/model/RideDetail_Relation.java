/*
 * Entry point for ride detail rows over an RxOrmaConnection. It adds conditions and ordering on
 * the id and `__last_insert` columns, and it creates a deleter, an updater and a selector, each
 * built from this relation through its relation constructor. upsertWithoutTransaction writes a
 * model by serializing its price fields into ContentValues. It tries an update by id first and
 * falls back to an insert, then reads the stored row back so the caller receives the persisted
 * state.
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

public class RideDetail_Relation extends RxRelation<RideDetail, RideDetail_Relation> {
    /**
     * Shared with every deleter, updater and selector this relation creates, through their
     * relation constructors.
     */
    final RideDetail_Schema schema;
    @NonNull
    @Override
    public RideDetail_Schema getSchema() {
        return schema;
    }
    public RideDetail_Relation(RxOrmaConnection conn, RideDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RideDetail_Deleter deleter() {
        // Each call returns a new deleter built from this relation, so separate calls do not share
        // conditions added afterwards.
        return new RideDetail_Deleter(this);
    }

    @NonNull
    @Override
    public RideDetail_Updater updater() {
        return new RideDetail_Updater(this);
    }

    @NonNull
    @Override
    public RideDetail_Selector selector() {
        return new RideDetail_Selector(this);
    }

    @CheckResult
    @NonNull
    public RideDetail reload(@NonNull RideDetail model) {
        // Re-reads the row by the model's id through a new selector; the argument model itself is
        // not modified.
        return selector().mIdEq(model.getId()).value();
    }

    public RideDetail_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideDetail_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Passing false gives a plain IN test on the id.
     */
    public RideDetail_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RideDetail_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Passing true negates the IN test into NOT IN.
     */
    public RideDetail_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates to the Collection form.
     */
    public final RideDetail_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideDetail_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RideDetail_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideDetail_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideDetail_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Inclusive range, so bounds 2 and 4 keep ids 2, 3 and 4.
     */
    public RideDetail_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RideDetail_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideDetail_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideDetail_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideDetail_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideDetail_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideDetail_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideDetail_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideDetail_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideDetail_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideDetail_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Inclusive range on `__last_insert`.
     */
    public RideDetail_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    @Override
    public RideDetail upsertWithoutTransaction(@NonNull RideDetail model) {
        // Collects every stored column except the id; a null price field is stored as NULL, and a
        // non-null one goes through PriceStaticAdapter.
        ContentValues _contentValues = new ContentValues();
        _contentValues.put("`__last_insert`", model.getLastInsert());
        _contentValues.put("`days`", model.getDays() != null ? PriceStaticAdapter.serialize(model.getDays()) : null);
        _contentValues.put("`options`", model.getOptions() != null ? PriceStaticAdapter.serialize(model.getOptions()) : null);
        _contentValues.put("`discount`", model.getDiscount() != null ? PriceStaticAdapter.serialize(model.getDiscount()) : null);
        _contentValues.put("`taxes`", model.getTaxes() != null ? PriceStaticAdapter.serialize(model.getTaxes()) : null);
        _contentValues.put("`totalTaxExcl`", model.getTotalTaxExcl() != null ? PriceStaticAdapter.serialize(model.getTotalTaxExcl()) : null);
        _contentValues.put("`balance`", model.getBalance() != null ? PriceStaticAdapter.serialize(model.getBalance()) : null);
        _contentValues.put("`totalOnline`", model.getTotalOnline() != null ? PriceStaticAdapter.serialize(model.getTotalOnline()) : null);
        _contentValues.put("`totalOnSite`", model.getTotalOnSite() != null ? PriceStaticAdapter.serialize(model.getTotalOnSite()) : null);
        _contentValues.put("`grandTotal`", model.getGrandTotal() != null ? PriceStaticAdapter.serialize(model.getGrandTotal()) : null);
        _contentValues.put("`gesture`", model.getGesture() != null ? PriceStaticAdapter.serialize(model.getGesture()) : null);
        _contentValues.put("`paid`", model.getPaid() != null ? PriceStaticAdapter.serialize(model.getPaid()) : null);
        // An update is tried only for a non-zero id, and it counts only if at least one row
        // changed. For example, a model with id 7 whose row exists is updated and re-selected,
        // while a model with id 0, or with id 7 but no matching row, falls through to the insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(_contentValues).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        } else {
            // The values carry no id, so the inserted row gets whatever id the insert assigns
            // rather than the model's id; the row is then read back by its row id. The update and
            // the insert run as separate statements, and no transaction is opened here.
            long _rowId = conn.insert(schema, _contentValues, 0);
            return conn.findByRowId(schema, _rowId);
        }
    }

    /**
     * Ordering helpers return the relation, so they chain with the conditions above.
     */
    public RideDetail_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideDetail_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    public RideDetail_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideDetail_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    public RideDetail_Relation clone() {
        return new RideDetail_Relation(this);
    }

    /**
     * Takes the schema from the source so the copy reads the same columns.
     */
    public RideDetail_Relation(RideDetail_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }
}
