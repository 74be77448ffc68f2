/*
 * Builds chainable queries, orderings and upserts over the `DepositPaymentCard` table on top of
 * the reactive Orma relation. Each filter method pairs one column from the held schema with an SQL
 * operator or an IN/BETWEEN form. Each ordering method pairs a column with a direction, and both
 * kinds are typed to return this relation class so calls can be chained. Selector, deleter and
 * updater objects are each constructed from this relation. The upsert path writes a model's fields
 * either as an update keyed by id or through the connection.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class DepositPaymentCard_Relation extends RxRelation<DepositPaymentCard, DepositPaymentCard_Relation> {
    /**
     * Column definitions used by every filter, ordering and upsert here; the copy constructor
     * takes it from the other relation so clones query the same table.
     */
    final DepositPaymentCard_Schema schema;

    public DepositPaymentCard_Relation(RxOrmaConnection conn, DepositPaymentCard_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public DepositPaymentCard_Schema getSchema() {
        return schema;
    }

    /**
     * Selector, deleter and updater are each built around this relation instance, and `reload` and
     * `upsertWithoutTransaction` rely on them for their reads and writes.
     */
    @NonNull
    public DepositPaymentCard_Selector selector() {
        return new DepositPaymentCard_Selector(this);
    }

    @NonNull
    public DepositPaymentCard_Deleter deleter() {
        return new DepositPaymentCard_Deleter(this);
    }

    @NonNull
    public DepositPaymentCard_Updater updater() {
        return new DepositPaymentCard_Updater(this);
    }

    /**
     * The `__last_insert` comparisons differ only in the operator string passed to `where`; `<>`
     * is SQL's not-equal.
     */
    public DepositPaymentCard_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public DepositPaymentCard_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public DepositPaymentCard_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public DepositPaymentCard_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public DepositPaymentCard_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public DepositPaymentCard_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * The only difference from the NotIn variants is the first argument to `in`: false here, true
     * there.
     */
    public DepositPaymentCard_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * The varargs form wraps the array with `Arrays.asList` and delegates, so it shares the
     * collection overload's behaviour.
     */
    public final DepositPaymentCard_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public DepositPaymentCard_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final DepositPaymentCard_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Both bounds go to `whereBetween` in the order given.
     */
    public DepositPaymentCard_Relation mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    /**
     * The `__id` filters mirror the `__last_insert` set but target the primary-key column.
     */
    public DepositPaymentCard_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public DepositPaymentCard_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public DepositPaymentCard_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public DepositPaymentCard_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public DepositPaymentCard_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public DepositPaymentCard_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public DepositPaymentCard_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final DepositPaymentCard_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public DepositPaymentCard_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final DepositPaymentCard_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public DepositPaymentCard_Relation mIdBetween(long mId1, long mId2) {
        return whereBetween(schema.mId, mId1, mId2);
    }

    /**
     * Each ordering passes one column's ascending or descending form to `orderBy`.
     */
    @NonNull
    public DepositPaymentCard_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    public DepositPaymentCard_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    public DepositPaymentCard_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public DepositPaymentCard_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * A fresh selector filtered on the model's id gives the stored row, so the argument itself is
     * left unchanged and the caller must use the returned object.
     */
    @CheckResult
    @NonNull
    public DepositPaymentCard reload(@NonNull DepositPaymentCard model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public DepositPaymentCard upsertWithoutTransaction(@NonNull DepositPaymentCard model) {
        ContentValues values = new ContentValues();
        // Keys are back-quoted column names, and `__id` is never put, so these values do not carry
        // the model's id.
        values.put("`__last_insert`", model.getLastInsert());
        // A null getter result is put as a null entry, so the column is written as NULL rather
        // than left out of the update.
        values.put("`alias`", model.getAlias() != null ? model.getAlias() : null);
        values.put("`holderName`", model.getHolderName() != null ? model.getHolderName() : null);
        values.put("`number`", model.getNumber() != null ? model.getNumber() : null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);

        // An id of 0 is treated as a model that has no stored row yet, so no update is tried.
        if (model.getId() != 0) {
            if (updater().mIdEq(model.getId())
                    .putAll(values)
                    .execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    /**
     * Copy constructor used by `clone`; the superclass copies the relation state and the schema
     * comes from the other relation's getter.
     */
    public DepositPaymentCard_Relation(DepositPaymentCard_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @NonNull
    @Override
    public DepositPaymentCard_Relation clone() {
        return new DepositPaymentCard_Relation(this);
    }

}
