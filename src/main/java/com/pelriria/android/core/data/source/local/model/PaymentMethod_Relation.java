/*
 * Maps PaymentMethod rows to a chainable query object for the Orma reactive layer: each filter and
 * order method adds a condition and returns a relation, and deleter(), selector() and updater()
 * build operations on top of it. Filters exist only for the id and last-insert columns, through
 * the single schema instance held in the final field. upsertWithoutTransaction writes the nested
 * PaymentMethodParams first, then updates the row by id, and inserts a new row when nothing was
 * updated. It re-reads the stored row before returning, so the caller gets what the database holds
 * rather than the object it passed in.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.BrowserInfoStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethod_Relation extends RxRelation<PaymentMethod, PaymentMethod_Relation> {
    /**
     * Used by every filter, by the order methods, by getSchema() and, through the copy
     * constructor, by every clone.
     */
    final PaymentMethod_Schema schema;

    public PaymentMethod_Relation(RxOrmaConnection conn, PaymentMethod_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentMethod_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Passing true to in() negates the test, turning it into NOT IN over the same column.
     */
    public PaymentMethod_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public PaymentMethod_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public PaymentMethod_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @Override
    @NonNull
    public PaymentMethod_Schema getSchema() {
        return this.schema;
    }

    /**
     * The varargs forms wrap their arguments with Arrays.asList and hand them to the Collection
     * overloads, so both routes build the same condition.
     */
    public final PaymentMethod_Relation mIdIn(@NonNull Long... value) {
        return this.mIdIn(Arrays.asList(value));
    }

    public final PaymentMethod_Relation mIdNotIn(@NonNull Long... value) {
        return this.mIdNotIn(Arrays.asList(value));
    }

    public final PaymentMethod_Relation mLastInsertIn(@NonNull Long... value) {
        return this.mLastInsertIn(Arrays.asList(value));
    }

    public final PaymentMethod_Relation mLastInsertNotIn(@NonNull Long... value) {
        return this.mLastInsertNotIn(Arrays.asList(value));
    }

    @Override
    @NonNull
    public PaymentMethod upsertWithoutTransaction(@NonNull PaymentMethod model) {
        // Keys are written backtick-quoted, and the column set has no id, so the insert path below
        // always lets the database assign the id.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`brandCode`", model.getBrandCode() != null ? model.getBrandCode() : null);
        // The params object is upserted before this row is written, so the foreign key column can
        // hold its id; a null params leaves the column null.
        values.put("`params`", model.getParams() != null ? new PaymentMethodParams_Relation(this.conn, PaymentMethodParams_Schema.INSTANCE).upsertWithoutTransaction(model.getParams()).getId() : null);
        values.put("`browserInfo`", model.getBrowserInfo() != null ? BrowserInfoStaticAdapter.serialize(model.getBrowserInfo()) : null);
        long id = model.getId();
        long rowId;
        // An id of 0 marks an object that was never stored, so the update is skipped and the code
        // goes straight to insert.
        if (id != 0L) {
            rowId = this.updater().mIdEq(model.getId()).putAll(values).execute();
            // The updater's result is read as a count of changed rows. For an object with id 42
            // whose row was deleted, the count is 0, control falls through, and the insert returns
            // a row with a newly assigned id, not 42.
            if (rowId != 0L) {
                return this.selector().mIdEq(model.getId()).value();
            }
        }

        // The row id returned by insert is used to fetch the stored row back, which also loads the
        // joined params.
        rowId = this.conn.insert(this.schema, values, 0);
        return this.conn.findByRowId(this.schema, rowId);
    }

    /**
     * Takes the schema from the source relation, so the copy filters the same table; clone()
     * relies on this constructor.
     */
    public PaymentMethod_Relation(PaymentMethod_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    @NonNull
    public PaymentMethod_Deleter deleter() {
        return new PaymentMethod_Deleter(this);
    }

    @Override
    @NonNull
    public PaymentMethod_Selector selector() {
        return new PaymentMethod_Selector(this);
    }

    @Override
    @NonNull
    public PaymentMethod_Updater updater() {
        return new PaymentMethod_Updater(this);
    }

    @Override
    public PaymentMethod_Relation clone() {
        return new PaymentMethod_Relation(this);
    }

    /**
     * Both bounds are inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public PaymentMethod_Relation mIdBetween(long lowerInclusive, long upperInclusive) {
        return this.whereBetween(this.schema.mId, lowerInclusive, upperInclusive);
    }

    public PaymentMethod_Relation mIdEq(long value) {
        return this.where(this.schema.mId, "=", value);
    }

    public PaymentMethod_Relation mIdGe(long value) {
        return this.where(this.schema.mId, ">=", value);
    }

    public PaymentMethod_Relation mIdGt(long value) {
        return this.where(this.schema.mId, ">", value);
    }

    public PaymentMethod_Relation mIdLe(long value) {
        return this.where(this.schema.mId, "<=", value);
    }

    public PaymentMethod_Relation mIdLt(long value) {
        return this.where(this.schema.mId, "<", value);
    }

    public PaymentMethod_Relation mIdNotEq(long value) {
        return this.where(this.schema.mId, "<>", value);
    }

    public PaymentMethod_Relation mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return this.whereBetween(this.schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public PaymentMethod_Relation mLastInsertEq(long value) {
        return this.where(this.schema.mLastInsert, "=", value);
    }

    public PaymentMethod_Relation mLastInsertGe(long value) {
        return this.where(this.schema.mLastInsert, ">=", value);
    }

    public PaymentMethod_Relation mLastInsertGt(long value) {
        return this.where(this.schema.mLastInsert, ">", value);
    }

    public PaymentMethod_Relation mLastInsertLe(long value) {
        return this.where(this.schema.mLastInsert, "<=", value);
    }

    public PaymentMethod_Relation mLastInsertLt(long value) {
        return this.where(this.schema.mLastInsert, "<", value);
    }

    public PaymentMethod_Relation mLastInsertNotEq(long value) {
        return this.where(this.schema.mLastInsert, "<>", value);
    }

    public PaymentMethod_Relation orderByMIdAsc() {
        return this.orderBy(this.schema.mId.orderInAscending());
    }

    public PaymentMethod_Relation orderByMIdDesc() {
        return this.orderBy(this.schema.mId.orderInDescending());
    }

    public PaymentMethod_Relation orderByMLastInsertAsc() {
        return this.orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public PaymentMethod_Relation orderByMLastInsertDesc() {
        return this.orderBy(this.schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @CheckResult
    public PaymentMethod reload(@NonNull PaymentMethod model) {
        // Runs a fresh query by the model's id and returns the stored copy; the passed model
        // itself is not changed.
        return this.selector().mIdEq(model.getId()).value();
    }
}
