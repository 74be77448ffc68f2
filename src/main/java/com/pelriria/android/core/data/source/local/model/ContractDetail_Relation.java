/*
 * Represents a filtered, sortable set of ContractDetail rows on an RxOrmaConnection and hands out
 * the selector, updater and deleter that act on it. Filter and sort methods read columns from the
 * shared schema field and return the inherited call's result, so they chain. selector(), updater()
 * and deleter() each build a new builder from this relation. upsertWithoutTransaction turns a
 * model into column values, storing price fields through PriceStaticAdapter. It then tries an
 * update by id, falls back to an insert, and reads the stored row back; reload re-reads a row by
 * id.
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

public class ContractDetail_Relation extends RxRelation<ContractDetail, ContractDetail_Relation> {

    /**
     * Column metadata shared with every selector, updater and deleter built from this relation.
     */
    final ContractDetail_Schema schema;

    public ContractDetail_Relation(RxOrmaConnection conn, ContractDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ContractDetail_Relation(ContractDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public ContractDetail_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public ContractDetail_Selector selector() {
        // Builds a new selector on each call; reload and upsertWithoutTransaction use it to read
        // rows back.
        return new ContractDetail_Selector(this);
    }

    @Override
    @NonNull
    public ContractDetail_Updater updater() {
        // Builds a new updater on each call; upsertWithoutTransaction uses it for its by-id update
        // attempt.
        return new ContractDetail_Updater(this);
    }

    @Override
    @NonNull
    public ContractDetail_Deleter deleter() {
        return new ContractDetail_Deleter(this);
    }

    @Override
    public ContractDetail_Relation clone() {
        // Returns a new relation made by the copy constructor, which takes the schema through
        // getSchema().
        return new ContractDetail_Relation(this);
    }

    /**
     * Set BETWEEN condition in SQL
     *
     * @param start a long value to be assigned
     * @param end   a long value to be assigned
     * @return The same {@code ContractDetail_Relation} instance
     */
    public ContractDetail_Relation mIdBetween(long start, long end) {
        // BETWEEN includes both bounds, so mIdBetween(1, 3) keeps ids 1, 2 and 3.
        return whereBetween(schema.mId, start, end);
    }

    public ContractDetail_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractDetail_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractDetail_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag selects IN; the mIdNotIn overloads pass true for NOT IN.
     */
    public ContractDetail_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the Collection overload.
     */
    public final ContractDetail_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractDetail_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractDetail_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractDetail_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractDetail_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractDetail_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    /**
     * Set BETWEEN condition in SQL
     *
     * @param start a long value to be assigned
     * @param end   a long value to be assigned
     * @return The same {@code ContractDetail_Relation} instance
     */
    public ContractDetail_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ContractDetail_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractDetail_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractDetail_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractDetail_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractDetail_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractDetail_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractDetail_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractDetail_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractDetail_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractDetail_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @CheckResult
    @NonNull
    public ContractDetail reload(@NonNull ContractDetail model) {
        // Looks the row up again by model.getId() through selector(). Only the argument's id is
        // read, and the result comes from the database, so unsaved changes on model are not in it.
        // CheckResult marks that the returned object, not model, holds the reloaded data.
        return selector().mIdEq(model.getId()).value();
    }

    public ContractDetail_Relation orderByMIdAsc() {
        // Each sort helper passes the column's ascending or descending term to the inherited
        // orderBy.
        return orderBy(schema.mId.orderInAscending());
    }

    public ContractDetail_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ContractDetail_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ContractDetail_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @Override
    public ContractDetail upsertWithoutTransaction(@NonNull ContractDetail model) {
        // Column names are backtick-quoted. mId is never put, so neither the update nor the insert
        // below writes the model's id from these values.
        ContentValues _tmp_cv = new ContentValues();
        // The last-insert value is stored as it is, with no adapter.
        _tmp_cv.put("`__last_insert`", model.getLastInsert());
        // Each price field is serialized through PriceStaticAdapter when present. A null getter
        // puts an explicit null, so an update overwrites that stored column with NULL rather than
        // leaving it as it was.
        _tmp_cv.put("`days`", model.getDays() != null ? PriceStaticAdapter.serialize(model.getDays()) : null);
        _tmp_cv.put("`options`", model.getOptions() != null ? PriceStaticAdapter.serialize(model.getOptions()) : null);
        _tmp_cv.put("`discount`", model.getDiscount() != null ? PriceStaticAdapter.serialize(model.getDiscount()) : null);
        _tmp_cv.put("`taxes`", model.getTaxes() != null ? PriceStaticAdapter.serialize(model.getTaxes()) : null);
        _tmp_cv.put("`totalTaxExcl`", model.getTotalTaxExcl() != null ? PriceStaticAdapter.serialize(model.getTotalTaxExcl()) : null);
        _tmp_cv.put("`balance`", model.getBalance() != null ? PriceStaticAdapter.serialize(model.getBalance()) : null);
        _tmp_cv.put("`totalOnline`", model.getTotalOnline() != null ? PriceStaticAdapter.serialize(model.getTotalOnline()) : null);
        _tmp_cv.put("`totalOnSite`", model.getTotalOnSite() != null ? PriceStaticAdapter.serialize(model.getTotalOnSite()) : null);
        _tmp_cv.put("`grandTotal`", model.getGrandTotal() != null ? PriceStaticAdapter.serialize(model.getGrandTotal()) : null);
        _tmp_cv.put("`gesture`", model.getGesture() != null ? PriceStaticAdapter.serialize(model.getGesture()) : null);
        _tmp_cv.put("`paid`", model.getPaid() != null ? PriceStaticAdapter.serialize(model.getPaid()) : null);
        _tmp_cv.put("`offer`", model.getOffer() != null ? PriceStaticAdapter.serialize(model.getOffer()) : null);
        // An id of 0 skips the update entirely. For a non-zero id, execute() returns the number of
        // changed rows, and only a count other than 0 takes the update path. For example, id 7
        // with a stored row 7 is updated and re-read, while id 7 with no such row changes nothing
        // and falls through to the insert.
        if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(_tmp_cv).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // Nothing here opens a transaction, so the update, select and insert run as separate
        // statements. Because mId is absent from the values, the new row's id is not taken from
        // the model.
        long _tmp_id = conn.insert(schema, _tmp_cv, 0);
        // The row is read back by the row id that insert returned, so the result carries the
        // values as stored.
        return conn.findByRowId(schema, _tmp_id);
    }
}
