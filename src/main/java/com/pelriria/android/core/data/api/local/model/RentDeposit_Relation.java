/*
 * Query and write entry point for the RentDeposit table over a reactive Orma connection. The
 * filter and ordering methods on mId and mLastInsert return this relation so they chain. deleter,
 * selector and updater pass the relation to the matching builder, so each builder starts from it.
 * upsertWithoutTransaction maps a model to column values, first upserting its params and card
 * through their own relations. It then updates the row by id, or if that changes nothing, inserts
 * the row and reads it back.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class RentDeposit_Relation extends RxRelation<RentDeposit, RentDeposit_Relation> {
    /**
     * Schema shared with every builder created from this relation.
     */
    final RentDeposit_Schema schema;

    public RentDeposit_Relation(RxOrmaConnection conn, RentDeposit_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each where-style filter narrows this relation and returns it cast back to
     * RentDeposit_Relation.
     */
    public RentDeposit_Relation mIdBetween(long mIdA, long mIdB) {
        return (RentDeposit_Relation) whereBetween(schema.mId, mIdA, mIdB);
    }

    public final RentDeposit_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentDeposit_Relation mIdIn(@NonNull Collection<Long> values) {
        return (RentDeposit_Relation) in(false, schema.mId, values);
    }

    public RentDeposit_Relation mIdEq(long mId) {
        return (RentDeposit_Relation) where(schema.mId, "=", mId);
    }

    public RentDeposit_Relation mIdNotEq(long mId) {
        return (RentDeposit_Relation) where(schema.mId, "<>", mId);
    }

    public RentDeposit_Relation mIdGt(long mId) {
        return (RentDeposit_Relation) where(schema.mId, ">", mId);
    }

    public RentDeposit_Relation mIdGe(long mId) {
        return (RentDeposit_Relation) where(schema.mId, ">=", mId);
    }

    public RentDeposit_Relation mIdLt(long mId) {
        return (RentDeposit_Relation) where(schema.mId, "<", mId);
    }

    public RentDeposit_Relation mIdLe(long mId) {
        return (RentDeposit_Relation) where(schema.mId, "<=", mId);
    }

    public final RentDeposit_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentDeposit_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return (RentDeposit_Relation) in(true, schema.mId, values);
    }

    public RentDeposit_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return (RentDeposit_Relation) whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public final RentDeposit_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentDeposit_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return (RentDeposit_Relation) in(false, schema.mLastInsert, values);
    }

    public RentDeposit_Relation mLastInsertEq(long mLastInsert) {
        return (RentDeposit_Relation) where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentDeposit_Relation mLastInsertNotEq(long mLastInsert) {
        return (RentDeposit_Relation) where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentDeposit_Relation mLastInsertGt(long mLastInsert) {
        return (RentDeposit_Relation) where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentDeposit_Relation mLastInsertGe(long mLastInsert) {
        return (RentDeposit_Relation) where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentDeposit_Relation mLastInsertLt(long mLastInsert) {
        return (RentDeposit_Relation) where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentDeposit_Relation mLastInsertLe(long mLastInsert) {
        return (RentDeposit_Relation) where(schema.mLastInsert, "<=", mLastInsert);
    }

    public final RentDeposit_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentDeposit_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return (RentDeposit_Relation) in(true, schema.mLastInsert, values);
    }

    /**
     * Ordering clauses; orderBy returns the typed relation, so a sort order can follow filters in
     * one chain.
     */
    public RentDeposit_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentDeposit_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentDeposit_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentDeposit_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @Override
    public RentDeposit_Deleter deleter() {
        // The deleter is built from this relation, so it uses this schema.
        return new RentDeposit_Deleter(this);
    }

    @NonNull
    @Override
    public RentDeposit_Selector selector() {
        return new RentDeposit_Selector(this);
    }

    @NonNull
    @Override
    public RentDeposit_Updater updater() {
        return new RentDeposit_Updater(this);
    }

    @CheckResult
    @NonNull
    public RentDeposit reload(@NonNull RentDeposit model) {
        // Reloads by id only: the passed object is left unchanged and a fresh copy read from the
        // table is returned.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public RentDeposit_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public RentDeposit upsertWithoutTransaction(@NonNull RentDeposit model) {
        // Keys are column names in back-quotes; each absent value is put as null, which stores
        // NULL in that column.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`name`", model.getName() != null ? model.getName() :  null);
        // Params are upserted first so their id exists for the params column; the nested upsert
        // runs on the same connection.
        values.put("`params`", model.getParams() != null ? new PaymentParams_Relation(conn, PaymentParams_Schema.INSTANCE).upsertWithoutTransaction(model.getParams()).getId() :  null);
        // Price is turned into a column value by PriceStaticAdapter, and the date by
        // BuiltInSerializers, before storage.
        values.put("`amount`", model.getAmount() != null ? PriceStaticAdapter.serialize(model.getAmount()) :  null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() :  null);
        values.put("`date`", model.getDate() != null ? BuiltInSerializers.serializeDate(model.getDate()) :  null);
        // The card is upserted the same way, and only its id lands in the card column.
        values.put("`card`", model.getCard() != null ? new DepositPaymentCard_Relation(conn, DepositPaymentCard_Schema.INSTANCE).upsertWithoutTransaction(model.getCard()).getId() :  null);
        // An id of 0 skips the update attempt and goes straight to insert.
        if (model.getId() != 0) {
            // Update by id; if no row changed, for example because row 42 was deleted meanwhile,
            // control falls through to insert instead of returning.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Inserts the row and reads it back by the returned row id, so the result carries the id
        // the database assigned rather than being the argument object.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    public RentDeposit_Relation(RentDeposit_Relation that) {
        // Copy constructor; the schema comes from the source relation.
        super(that);
        schema = that.getSchema();
    }

    @NonNull
    @Override
    public RentDeposit_Relation clone() {
        // Clone returns a new relation through the copy constructor.
        return new RentDeposit_Relation(this);
    }
}
