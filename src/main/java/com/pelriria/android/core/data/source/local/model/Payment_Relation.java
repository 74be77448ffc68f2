package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation for {@link Payment}.
 */
@SuppressWarnings("all")
public class Payment_Relation extends RxRelation<Payment, Payment_Relation> {
    final Payment_Schema schema;

    public Payment_Relation(@NonNull RxOrmaConnection conn, @NonNull Payment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Add where clause,  WHERE mId IN (...).
     */
    public Payment_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Add where clause,  WHERE mId IN (...).
     */
    public final Payment_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add where clause,  WHERE mId NOT IN (...).
     */
    public Payment_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add where clause,  WHERE mId NOT IN (...).
     */
    public final Payment_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add where clause,  WHERE __last_insert IN (...).
     */
    public Payment_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add where clause,  WHERE __last_insert IN (...).
     */
    public final Payment_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add where clause,  WHERE __last_insert NOT IN (...).
     */
    public Payment_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add where clause,  WHERE __last_insert NOT IN (...).
     */
    public final Payment_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public Payment_Schema getSchema() {
        return schema;
    }

    /**
     * Stores the model and its params: it updates the row with the model's id if one exists, and
     * inserts otherwise. No transaction is opened here, so the nested params write and this row's
     * write are atomic only when the caller wraps them in one.
     */
    @Override
    @NonNull
    public Payment upsertWithoutTransaction(@NonNull Payment model) {
        ContentValues values = new ContentValues();
        // `__last_insert` is written on both the update path and the insert path.
        values.put("`__last_insert`", model.getLastInsert());
        // A null name is stored as SQL NULL.
        values.put("`name`", model.getName() != null ? model.getName() : null);
        // The nested PaymentParams is upserted first so that its row id can be stored in the
        // `params` column. When params is null, NULL is stored and the params table is not
        // touched.
        values.put("`params`", model.getParams() != null ? new PaymentParams_Relation(conn, PaymentParams_Schema.INSTANCE).upsertWithoutTransaction(model.getParams()).getId() : null);
        // An id of 0 means the model was never stored, so the update is skipped. A nonzero id
        // whose update changes no rows also falls through to the insert.
        if (model.getId() != 0 && updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute() != 0) {
            // Re-reads the row, so the returned Payment reflects what is stored rather than the
            // argument.
            return selector().mIdEq(model.getId()).value();
        } else {
            // Insert path: values go to conn.insert, and the id it returns is passed to conn.findByRowId, whose
            // result is returned.
            long __id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, __id);
        }
    }

    public Payment_Relation(Payment_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    @NonNull
    public Payment_Deleter deleter() {
        // The deleter, selector and updater are built from this relation and read their schema
        // from it.
        return new Payment_Deleter(this);
    }

    @Override
    @NonNull
    public Payment_Selector selector() {
        return new Payment_Selector(this);
    }

    @Override
    @NonNull
    public Payment_Updater updater() {
        return new Payment_Updater(this);
    }

    @Override
    public Payment_Relation clone() {
        return new Payment_Relation((Payment_Relation) this);
    }

    /**
     * Add condition: {@code WHERE mId BETWEEN lower AND upper} (inclusive).
     */
    public Payment_Relation mIdBetween(long lower, long upper) {
        // Inclusive range: mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Add condition: {@code WHERE mId = value}.
     */
    public Payment_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add condition: {@code WHERE mId >= value}.
     */
    public Payment_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add condition: {@code WHERE mId > value}.
     */
    public Payment_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add condition: {@code WHERE mId <= value}.
     */
    public Payment_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add condition: {@code WHERE mId < value}.
     */
    public Payment_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add condition: {@code WHERE mId != value}.
     */
    public Payment_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert BETWEEN lower AND upper} (inclusive).
     */
    public Payment_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Add condition: {@code WHERE __last_insert = value}.
     */
    public Payment_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert >= value}.
     */
    public Payment_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert > value}.
     */
    public Payment_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert <= value}.
     */
    public Payment_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert < value}.
     */
    public Payment_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add condition: {@code WHERE __last_insert != value}.
     */
    public Payment_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Add ORDER BY clause: {@code ORDER BY mId} in ascending order.
     */
    public Payment_Relation orderByMIdAsc() {
        // Sorting helpers; the Asc and Desc variants differ only in direction.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add ORDER BY clause: {@code ORDER BY mId} in descending order.
     */
    public Payment_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add ORDER BY clause: {@code ORDER BY __last_insert} in ascending order.
     */
    public Payment_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add ORDER BY clause: {@code ORDER BY __last_insert} in descending order.
     */
    public Payment_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reload the model.
     */
    @CheckResult
    @NonNull
    public Payment reload(@NonNull Payment model) {
        // Looks the row up by the model's id and returns a fresh instance; the argument is only
        // read, never changed. @CheckResult flags callers that ignore the result.
        return selector().mIdEq(model.getId()).value();
    }
}
