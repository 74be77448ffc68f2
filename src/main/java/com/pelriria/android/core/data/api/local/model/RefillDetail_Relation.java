/*
 * Describes a queryable set of RefillDetail rows on an Rx-enabled Orma connection and is the entry
 * point for reading, deleting, updating and upserting them. Filter and ordering methods on mId and
 * mLastInsert call the inherited where, whereBetween, in and orderBy helpers with column objects
 * from the schema field. selector(), deleter() and updater() each build their operation object
 * from this relation. reload and upsertWithoutTransaction use selector() and updater() filtered by
 * mIdEq, and the upsert falls back to a direct insert through the inherited conn field.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

public class RefillDetail_Relation extends RxRelation<RefillDetail, RefillDetail_Relation> {
    /**
     * Column source shared by the filters, the orderings and the insert and row lookup in
     * upsertWithoutTransaction.
     */
    final RefillDetail_Schema schema;
    public RefillDetail_Relation(RxOrmaConnection conn, RefillDetail_Schema s) {
        super(conn);
        schema = s;
    }

    public RefillDetail_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RefillDetail_Relation mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public RefillDetail_Relation mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public RefillDetail_Relation mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public RefillDetail_Relation mIdIn(@NonNull final java.util.Collection<Long> collection) {
        return in(false, schema.mId, collection);
    }

    public RefillDetail_Relation mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public RefillDetail_Relation mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public RefillDetail_Relation mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public RefillDetail_Relation mIdNotIn(@NonNull final java.util.Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    public RefillDetail_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RefillDetail_Relation mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public RefillDetail_Relation mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public RefillDetail_Relation mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public RefillDetail_Relation mLastInsertIn(@NonNull final java.util.Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }

    public RefillDetail_Relation mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public RefillDetail_Relation mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public RefillDetail_Relation mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public RefillDetail_Relation mLastInsertNotIn(@NonNull final java.util.Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    /**
     * Each ordering term is built from the schema's own column object, so the sort column always
     * belongs to the schema this relation holds.
     */
    public RefillDetail_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RefillDetail_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RefillDetail_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RefillDetail_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public RefillDetail reload(@NonNull RefillDetail model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public RefillDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone(); the schema comes from the source relation.
     */
    public RefillDetail_Relation(RefillDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Passes this relation to the deleter's relation constructor, which takes its schema from
     * here; selector() and updater() below follow the same pattern.
     */
    @Override
    @NonNull
    public RefillDetail_Deleter deleter() {
        return new RefillDetail_Deleter(this);
    }

    @Override
    @NonNull
    public RefillDetail_Selector selector() {
        return new RefillDetail_Selector(this);
    }

    @Override
    @NonNull
    public RefillDetail_Updater updater() {
        return new RefillDetail_Updater(this);
    }

    @Override
    public RefillDetail_Relation clone() {
        return new RefillDetail_Relation(this);
    }

    public final RefillDetail_Relation mIdIn(@NonNull Long... size) {
        return mIdIn(java.util.Arrays.asList(size));
    }

    public final RefillDetail_Relation mIdNotIn(@NonNull Long... size) {
        return mIdNotIn(java.util.Arrays.asList(size));
    }

    public final RefillDetail_Relation mLastInsertIn(@NonNull Long... size) {
        return mLastInsertIn(java.util.Arrays.asList(size));
    }

    public final RefillDetail_Relation mLastInsertNotIn(@NonNull Long... size) {
        return mLastInsertNotIn(java.util.Arrays.asList(size));
    }

    /**
     * Nothing here starts a transaction; the update, the re-read or insert, and the final read
     * each run as separate statements.
     */
    @Override
    @NonNull
    public RefillDetail upsertWithoutTransaction(@NonNull RefillDetail model) {
        // Every column except the id is collected. Because mId is never put, an update leaves the
        // id unchanged, and an insert gets whatever id the database assigns.
        android.content.ContentValues values = new android.content.ContentValues();

        // __last_insert is stored as returned; only the columns after it go through
        // PriceStaticAdapter.
        values.put("`__last_insert`", model.getLastInsert());

        // A non-null value is serialized by PriceStaticAdapter, and a null one is stored as SQL
        // NULL without reaching the adapter; this rule repeats for every column down to paid.
        values.put("`days`", model.getDays() != null ? com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getDays()) : null);

        values.put("`options`", model.getOptions() != null ? com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getOptions()) : null);

        values.put("`discount`", model.getDiscount() != null ? com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getDiscount()) : null);

        values.put("`taxes`", model.getTaxes() != null ? com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getTaxes()) : null);

        values.put("`totalTaxExcl`", model.getTotalTaxExcl() != null ? com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getTotalTaxExcl()) : null);

        values.put("`balance`", model.getBalance() != null ? com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getBalance()) : null);

        values.put("`totalOnline`", model.getTotalOnline() != null ? com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getTotalOnline()) : null);

        values.put("`totalOnSite`", model.getTotalOnSite() != null ? com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getTotalOnSite()) : null);

        values.put("`grandTotal`", model.getGrandTotal() != null ? com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getGrandTotal()) : null);

        values.put("`gesture`", model.getGesture() != null ? com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getGesture()) : null);

        values.put("`paid`", model.getPaid() != null ? com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getPaid()) : null);

        // With an id of 0, && skips the update, so the model is always inserted. With id 42, the
        // row whose mId is 42 is updated and read back when the update count is non-zero. If no
        // such row exists, the count is 0 and control falls through to the insert.
        if (model.getId() != 0L
                && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // The row id that insert returns is passed to findByRowId, so the caller receives the
        // stored row rather than the object passed in.
        final long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }
}
