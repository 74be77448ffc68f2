/*
 * Describes a query over the DepositPaymentCard table, built by chaining conditions and orderings
 * on the mId and mLastInsert columns. deleter, selector and updater each build a new delete,
 * select or update object from this relation, so they work on what the relation describes.
 * upsertWithoutTransaction saves one card by first trying an update keyed on its id and then
 * falling back to an insert. reload reads a card again by its id. The schema field supplies the
 * column objects for every condition and ordering.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class DepositPaymentCard_Relation extends RxRelation<DepositPaymentCard, DepositPaymentCard_Relation> {

    /**
     * Set by each constructor and returned by getSchema; the update and select objects made here
     * take their columns from the same instance.
     */
    final DepositPaymentCard_Schema schema;

    public DepositPaymentCard_Relation(RxOrmaConnection conn, DepositPaymentCard_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * false asks for IN and true for NOT IN; the varargs overloads below only wrap their array
     * with Arrays.asList and delegate.
     */
    public DepositPaymentCard_Relation mIdIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mId, vals);
    }
    public final DepositPaymentCard_Relation mIdIn(@NonNull Long... vals) {
        return mIdIn(Arrays.asList(vals));
    }
    public DepositPaymentCard_Relation mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }
    public final DepositPaymentCard_Relation mIdNotIn(@NonNull Long... vals) {
        return mIdNotIn(Arrays.asList(vals));
    }
    public DepositPaymentCard_Relation mLastInsertIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mLastInsert, vals);
    }
    public final DepositPaymentCard_Relation mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }
    public DepositPaymentCard_Relation mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }
    public final DepositPaymentCard_Relation mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }

    @NonNull
    @Override
    public DepositPaymentCard_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public DepositPaymentCard upsertWithoutTransaction(@NonNull DepositPaymentCard model) {
        // One map serves both the update and the insert. It holds every column except __id, with
        // backtick-quoted keys.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`alias`", (model.getAlias() != null) ? model.getAlias() : null);
        values.put("`holderName`", (model.getHolderName() != null) ? model.getHolderName() : null);
        values.put("`number`", (model.getNumber() != null) ? model.getNumber() : null);
        values.put("`status`", (model.getStatus() != null) ? model.getStatus() : null);

        // An id of 0 is treated as a card that was never stored, so no update is attempted.
        if (model.getId() != 0L) {
            // execute returns how many rows changed; non-zero means a row with this id existed and
            // now holds the new values, which the selector then reads back.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The value insert returns is used as the row id for findByRowId, which reads the new row
        // back so the caller sees the id the table assigned.
        final long numInserted = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, numInserted);
    }

    public DepositPaymentCard_Relation(DepositPaymentCard_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public DepositPaymentCard_Deleter deleter() {
        return new DepositPaymentCard_Deleter(this);
    }

    @NonNull
    @Override
    public DepositPaymentCard_Selector selector() {
        return new DepositPaymentCard_Selector(this);
    }

    @NonNull
    @Override
    public DepositPaymentCard_Updater updater() {
        return new DepositPaymentCard_Updater(this);
    }

    @Override
    public DepositPaymentCard_Relation clone() {
        return new DepositPaymentCard_Relation(this);
    }

    // for column: mId
    public DepositPaymentCard_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public DepositPaymentCard_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public DepositPaymentCard_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public DepositPaymentCard_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public DepositPaymentCard_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public DepositPaymentCard_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public DepositPaymentCard_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    // for column: mLastInsert
    public DepositPaymentCard_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public DepositPaymentCard_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public DepositPaymentCard_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public DepositPaymentCard_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public DepositPaymentCard_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public DepositPaymentCard_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public DepositPaymentCard_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    // for column: mId
    public DepositPaymentCard_Relation orderByMIdAsc() {
        // Ascending and descending variants wrap the column's ordering term and pass it to
        // orderBy, returning this relation for further chaining.
        return orderBy(schema.mId.orderInAscending());
    }

    public DepositPaymentCard_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    // for column: mLastInsert
    public DepositPaymentCard_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public DepositPaymentCard_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public DepositPaymentCard reload(@NonNull DepositPaymentCard model) {
        return selector().mIdEq(model.getId()).value();
    }

}
