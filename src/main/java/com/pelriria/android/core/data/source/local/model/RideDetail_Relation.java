package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query root for the RideDetail table. Selectors, updaters and deleters are created from it, and
 * each carries this relation's schema.
 */
public class RideDetail_Relation extends RxRelation<RideDetail, RideDetail_Relation> {
    final RideDetail_Schema schema;

    public RideDetail_Relation(RxOrmaConnection connection, RideDetail_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @Override
    @NonNull
    public RideDetail_Schema getSchema() {
        return schema;
    }

    /**
     * adds {@code where `id` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideDetail_Relation mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives "in"; true gives "not in".
        return in(false, schema.mId, values);
    }

    /**
     * adds {@code where `id` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideDetail_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * adds {@code where `id` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `id` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `id` between `a` and `b`} clause.
     */
    public RideDetail_Relation mIdBetween(long a, long b) {
        // Inclusive range on both ends.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * adds {@code where `id` = `value`} clause.
     */
    public RideDetail_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * adds {@code where `id` >= `value`} clause.
     */
    public RideDetail_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * adds {@code where `id` > `value`} clause.
     */
    public RideDetail_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * adds {@code where `id` <= `value`} clause.
     */
    public RideDetail_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * adds {@code where `id` < `value`} clause.
     */
    public RideDetail_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * adds {@code where `id` <> `value`} clause.
     */
    public RideDetail_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * adds {@code where `__last_insert` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideDetail_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * adds {@code where `__last_insert` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideDetail_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * adds {@code where `__last_insert` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `__last_insert` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `__last_insert` between `a` and `b`} clause.
     */
    public RideDetail_Relation mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * adds {@code where `__last_insert` = `value`} clause.
     */
    public RideDetail_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * adds {@code where `__last_insert` >= `value`} clause.
     */
    public RideDetail_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * adds {@code where `__last_insert` > `value`} clause.
     */
    public RideDetail_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * adds {@code where `__last_insert` <= `value`} clause.
     */
    public RideDetail_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * adds {@code where `__last_insert` < `value`} clause.
     */
    public RideDetail_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * adds {@code where `__last_insert` <> `value`} clause.
     */
    public RideDetail_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @Override
    public RideDetail_Relation clone() {
        return new RideDetail_Relation(this);
    }

    @Override
    @NonNull
    public RideDetail_Selector selector() {
        // The selector is built from this relation, so it reads the same table.
        return new RideDetail_Selector(this);
    }

    @Override
    @NonNull
    public RideDetail_Updater updater() {
        // The updater is built from this relation and takes its schema.
        return new RideDetail_Updater(this);
    }

    @Override
    @NonNull
    public RideDetail_Deleter deleter() {
        // The deleter is built from this relation and takes its schema.
        return new RideDetail_Deleter(this);
    }

    public RideDetail_Relation orderByMIdAsc() {
        // Adds an ordering term on `id`; the same pattern is used for `__last_insert` below.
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

    @NonNull
    @Override
    public RideDetail upsertWithoutTransaction(@NonNull RideDetail model) {
        // Every stored column except `id` goes into one ContentValues, so the update and the
        // insert below write the same set of columns.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // Each price is serialized with PriceStaticAdapter. A null price is put as null, so saving
        // a model clears any stored value for that column.
        values.put("`days`", model.getDays() != null ? PriceStaticAdapter.serialize(model.getDays()) : null);
        values.put("`options`", model.getOptions() != null ? PriceStaticAdapter.serialize(model.getOptions()) : null);
        values.put("`discount`", model.getDiscount() != null ? PriceStaticAdapter.serialize(model.getDiscount()) : null);
        values.put("`taxes`", model.getTaxes() != null ? PriceStaticAdapter.serialize(model.getTaxes()) : null);
        values.put("`totalTaxExcl`", model.getTotalTaxExcl() != null ? PriceStaticAdapter.serialize(model.getTotalTaxExcl()) : null);
        values.put("`balance`", model.getBalance() != null ? PriceStaticAdapter.serialize(model.getBalance()) : null);
        values.put("`totalOnline`", model.getTotalOnline() != null ? PriceStaticAdapter.serialize(model.getTotalOnline()) : null);
        values.put("`totalOnSite`", model.getTotalOnSite() != null ? PriceStaticAdapter.serialize(model.getTotalOnSite()) : null);
        values.put("`grandTotal`", model.getGrandTotal() != null ? PriceStaticAdapter.serialize(model.getGrandTotal()) : null);
        values.put("`gesture`", model.getGesture() != null ? PriceStaticAdapter.serialize(model.getGesture()) : null);
        values.put("`paid`", model.getPaid() != null ? PriceStaticAdapter.serialize(model.getPaid()) : null);

        // An id of 0 marks a model that was never stored and skips the update through
        // short-circuiting. A nonzero id whose update touches 0 rows also falls through to the
        // insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // The row is re-read by id so the returned model holds the stored values rather than
            // the argument.
            return selector().mIdEq(model.getId()).value();
        } else {
            // The values carry no `id`, so the database picks the new row's key. The update and
            // insert are separate statements with no transaction here, so callers that need
            // atomicity must wrap this call.
            return conn.findByRowId(schema, conn.insert(schema, values, SQLiteDatabase.CONFLICT_NONE));
        }
    }

    /**
     * Retrieves the latest data of the unique model.
     *
     * @param model the model with the primary key
     * @return the latest data of the unique model
     */
    @CheckResult
    @NonNull
    public RideDetail reload(@NonNull RideDetail model) {
        // Looks up the row by the model's id only; the model must already carry its stored key.
        return selector().mIdEq(model.getId()).value();
    }

    public RideDetail_Relation(RideDetail_Relation other) {
        super(other);
        // The copy keeps the source relation's schema.
        schema = other.getSchema();
    }
}
