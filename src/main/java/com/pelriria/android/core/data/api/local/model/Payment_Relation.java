/*
 * Queries, orders, updates, deletes and upserts Payment rows through Orma's Rx relation base
 * class. Condition and ordering methods add terms against columns of the shared Payment_Schema.
 * selector, updater and deleter each pass this relation into a new builder of the matching type.
 * reload and upsertWithoutTransaction both read a row back through selector().mIdEq. The upsert
 * first writes the nested PaymentParams through its own relation, so the Payment row can store
 * that record's id in `params`.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * A class for building SQL queries, updating, and deleting the list of {@link Payment}.
 */
@SuppressWarnings("all")
public class Payment_Relation extends RxRelation<Payment, Payment_Relation> {
    /**
     * Column metadata for mId and mLastInsert; each constructor sets it, and builders made from
     * this relation read it through getSchema.
     */
    final Payment_Schema schema;

    public Payment_Relation(RxOrmaConnection conn, Payment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Payment_Relation(Payment_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public Payment_Schema getSchema() {
        return schema;
    }

    @Override
    public Payment_Relation clone() {
        return new Payment_Relation(this);
    }

    /**
     * Creates a {@link Payment_Selector} for this relation.
     */
    @NonNull
    @Override
    public Payment_Selector selector() {
        // A new selector is built from this relation on each call; reload and
        // upsertWithoutTransaction use it to read rows by mId.
        return new Payment_Selector(this);
    }

    /**
     * Creates a {@link Payment_Updater} for this relation.
     */
    @NonNull
    @Override
    public Payment_Updater updater() {
        // upsertWithoutTransaction uses this updater to try an UPDATE by mId before it falls back
        // to the conn.s path.
        return new Payment_Updater(this);
    }

    /**
     * Creates a {@link Payment_Deleter} for this relation.
     */
    @NonNull
    @Override
    public Payment_Deleter deleter() {
        return new Payment_Deleter(this);
    }

    /**
     * mIdEq(5) restricts the relation to rows whose mId is 5.
     */
    public Payment_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Payment_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Payment_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Payment_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Payment_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Payment_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Wraps the varargs with Arrays.asList and reuses the Collection overload, so both forms build
     * the same IN term.
     */
    public final Payment_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Payment_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds an IN (...) condition on mId.
     */
    public Payment_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Adds a NOT IN (...) condition on mId.
     */
    public Payment_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Payment_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Orders results by mId in descending order.
     */
    public Payment_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Orders results by mId in ascending order.
     */
    public Payment_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * The `__last_insert` conditions repeat the mId operators on schema.mLastInsert.
     */
    public Payment_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Payment_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Payment_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Payment_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Payment_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Payment_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public final Payment_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Payment_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Adds an IN (...) condition on `__last_insert`.
     */
    public Payment_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a NOT IN (...) condition on `__last_insert`.
     */
    public Payment_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Payment_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Orders results by `__last_insert` in descending order.
     */
    public Payment_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Orders results by `__last_insert` in ascending order.
     */
    public Payment_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Reloads the latest record from database.
     */
    @CheckResult
    @NonNull
    public Payment reload(@NonNull Payment model) {
        // Selects the row whose mId equals the model's id and returns it through value(), so the
        // result reflects what the database holds rather than the in-memory model.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Payment upsertWithoutTransaction(@NonNull Payment model) {
        // One set of column values feeds both the update attempt and the conn.s path below.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", Long.valueOf(model.getLastInsert()));
        values.put("`name`", model.getName());
        // The nested PaymentParams is upserted first through a new PaymentParams_Relation on the
        // same connection, and the returned id is stored in `params`. Params whose upsert returns
        // id 12 store 12, and null params store NULL.
        values.put("`params`", model.getParams() == null ? null : Long.valueOf(new PaymentParams_Relation(conn, PaymentParams_Schema.INSTANCE).upsertWithoutTransaction(model.getParams()).getId()));
        // The || short-circuits, so an id of 0 skips the update and goes straight to conn.s. Any
        // other id runs an update on mId first, and the code falls through to conn.s only if that
        // update changed no rows, as for id 9 when no row 9 exists.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
            // conn.s receives the schema, the values and 0. The row id it returns is passed to
            // conn.g, and that result is returned.
            long rowId = conn.s(schema, values, 0);
            return conn.g(schema, rowId);
        } else {
            // After an update that changed rows, the row is read back by mId, so the returned
            // Payment matches the stored row.
            return selector().mIdEq(model.getId()).value();
        }
    }

}
