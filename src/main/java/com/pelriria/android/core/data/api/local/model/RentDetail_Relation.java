/*
 * Builds chainable query conditions and orderings on the RentDetail table's mId and mLastInsert
 * columns through RxRelation's where, whereBetween, in and orderBy helpers. Selector, updater and
 * deleter objects are created on demand from this relation, and reload runs a selector filtered on
 * the model's id. upsertWithoutTransaction serializes the price-typed fields through
 * PriceStaticAdapter into ContentValues, tries an update by id first, and inserts when that update
 * changes no rows. The schema field supplies the columns to every builder and is carried over by
 * the copy constructor that clone uses.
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

/**
 * <p>
 * The relation class for {@link RentDetail}.
 * </p>
 */
public class RentDetail_Relation extends RxRelation<RentDetail, RentDetail_Relation> {
    /**
     * Supplies the column objects used in every condition and ordering; getSchema returns it so
     * the copy constructor can reuse it.
     */
    final RentDetail_Schema schema;

    public RentDetail_Relation(RxOrmaConnection conn, RentDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The bounds a and b are passed to whereBetween in that order.
     */
    public RentDetail_Relation mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public RentDetail_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentDetail_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentDetail_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Wraps the varargs with Arrays.asList and delegates, so both overloads build the same
     * condition.
     */
    public final RentDetail_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentDetail_Relation mIdIn(@NonNull Collection<Long> values) {
        // The false flag selects IN; mIdNotIn passes true over the same column to get NOT IN.
        return in(false, schema.mId, values);
    }

    public RentDetail_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentDetail_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentDetail_Relation mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator.
        return where(schema.mId, "<>", value);
    }

    public final RentDetail_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentDetail_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Offers the same comparisons as the mId methods above, applied to the mLastInsert column.
     */
    public RentDetail_Relation mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public RentDetail_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentDetail_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentDetail_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final RentDetail_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentDetail_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentDetail_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentDetail_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentDetail_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final RentDetail_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentDetail_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public RentDetail_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentDetail_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentDetail_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentDetail_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Fetches a single model having the same primary keys to {@code model} (SELECT).
     *
     * <p>This method will <strong>NOT</strong> override any fields of {@code model}.</p>
     */
    @CheckResult
    @NonNull
    public RentDetail reload(@NonNull RentDetail model) {
        // Filters a fresh selector by the model's id and returns the stored row; the passed model
        // is not modified.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public RentDetail_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public RentDetail_Selector selector() {
        // Each call returns a new selector built from this relation.
        return new RentDetail_Selector(this);
    }

    @Override
    @NonNull
    public RentDetail_Updater updater() {
        return new RentDetail_Updater(this);
    }

    @Override
    @NonNull
    public RentDetail_Deleter deleter() {
        return new RentDetail_Deleter(this);
    }

    @Override
    @NonNull
    public RentDetail upsertWithoutTransaction(@NonNull RentDetail model) {
        ContentValues cv = new ContentValues();
        // The last-insert value is written without conversion, unlike the price columns below.
        cv.put("`__last_insert`", model.getLastInsert());

        // Each price field is serialized by PriceStaticAdapter only when present; a null getter
        // result is stored as a NULL column and never reaches the serializer.
        cv.put("`days`", model.getDays() != null ? PriceStaticAdapter.serialize(model.getDays()) : null);

        cv.put("`options`", model.getOptions() != null ? PriceStaticAdapter.serialize(model.getOptions()) : null);

        cv.put("`discount`", model.getDiscount() != null ? PriceStaticAdapter.serialize(model.getDiscount()) : null);

        cv.put("`taxes`", model.getTaxes() != null ? PriceStaticAdapter.serialize(model.getTaxes()) : null);

        cv.put("`totalTaxExcl`", model.getTotalTaxExcl() != null ? PriceStaticAdapter.serialize(model.getTotalTaxExcl()) : null);

        cv.put("`balance`", model.getBalance() != null ? PriceStaticAdapter.serialize(model.getBalance()) : null);

        cv.put("`totalOnline`", model.getTotalOnline() != null ? PriceStaticAdapter.serialize(model.getTotalOnline()) : null);

        cv.put("`totalOnSite`", model.getTotalOnSite() != null ? PriceStaticAdapter.serialize(model.getTotalOnSite()) : null);

        cv.put("`grandTotal`", model.getGrandTotal() != null ? PriceStaticAdapter.serialize(model.getGrandTotal()) : null);

        cv.put("`gesture`", model.getGesture() != null ? PriceStaticAdapter.serialize(model.getGesture()) : null);

        cv.put("`paid`", model.getPaid() != null ? PriceStaticAdapter.serialize(model.getPaid()) : null);

        // An id of 0 skips the update and goes straight to insert. A nonzero id whose update
        // changes zero rows also falls through: for example, id 5 with no matching row gives 0
        // from execute, so a new row is inserted. cv holds no id column, so the insert does not
        // write the model's id.
        if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(cv).execute() != 0) {
            // Re-reads the updated row so the caller receives the values as stored.
            return selector().mIdEq(model.getId()).value();
        } else {
            // The row id returned by insert is what findByRowId uses to read the new row back.
            long rowId = conn.insert(schema, cv, 0);
            return conn.findByRowId(schema, rowId);
        }
    }

    @Override
    public RentDetail_Relation clone() {
        // Goes through the copy constructor so the copy keeps the same schema.
        return new RentDetail_Relation(this);
    }

    public RentDetail_Relation(RentDetail_Relation that) {
        // Passes the source relation to the RxRelation constructor, then takes the schema through
        // getSchema.
        super(that);
        this.schema = that.getSchema();
    }
}
