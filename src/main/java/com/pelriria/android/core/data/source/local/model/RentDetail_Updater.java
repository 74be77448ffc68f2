package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds UPDATE statements for RentDetail. The where methods choose the rows, and the setters put
 * column values into contents.
 */
public class RentDetail_Updater extends RxUpdater<RentDetail, RentDetail_Updater> {
    final RentDetail_Schema schema;

    public RentDetail_Updater(RxOrmaConnection conn, RentDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the updater's state and its schema; clone() depends on this.
     */
    public RentDetail_Updater(RentDetail_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public RentDetail_Updater clone() {
        return new RentDetail_Updater(this);
    }

    @Override
    @NonNull
    public RentDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the schema from the relation so the conditions name the same columns.
     */
    public RentDetail_Updater(RentDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Adds a {@code BETWEEN} condition with {@code RentDetail.mId} for updating RentDetail.
     *
     * @param x RentDetail.mId
     */
    public RentDetail_Updater mIdBetween(long x, long y) {
        // Both bounds are inclusive; mIdBetween(3, 5) updates ids 3, 4 and 5, and x greater than y
        // updates nothing.
        return whereBetween(schema.mId, x, y);
    }

    /**
     * Adds an {@code =} condition with {@code RentDetail.mId} for updating RentDetail.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Adds an {@code >=} condition with {@code RentDetail.mId} for updating RentDetail.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Adds an {@code >} condition with {@code RentDetail.mId} for updating RentDetail.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Adds a {@code IN} condition with {@code RentDetail.mId} for updating RentDetail.
     *
     * @param values RentDetail.mId
     */
    public RentDetail_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN; the NOT IN forms pass true.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a {@code IN} condition with {@code RentDetail.mId} for updating RentDetail.
     *
     * @param values RentDetail.mId
     */
    public final RentDetail_Updater mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds an {@code <=} condition with {@code RentDetail.mId} for updating RentDetail.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds an {@code <} condition with {@code RentDetail.mId} for updating RentDetail.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Adds an {@code <>} condition with {@code RentDetail.mId} for updating RentDetail.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentDetail.mId} for updating RentDetail.
     *
     * @param values RentDetail.mId
     */
    public RentDetail_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentDetail.mId} for updating RentDetail.
     *
     * @param values RentDetail.mId
     */
    public final RentDetail_Updater mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds an {@code =} condition with {@code RentDetail.mLastInsert} for updating RentDetail.
     *
     * @param value RentDetail.mLastInsert
     */
    public RentDetail_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Adds an {@code >=} condition with {@code RentDetail.mLastInsert} for updating RentDetail.
     *
     * @param value RentDetail.mLastInsert
     */
    public RentDetail_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Adds an {@code >} condition with {@code RentDetail.mLastInsert} for updating RentDetail.
     *
     * @param value RentDetail.mLastInsert
     */
    public RentDetail_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Adds a {@code IN} condition with {@code RentDetail.mLastInsert} for updating RentDetail.
     *
     * @param values RentDetail.mLastInsert
     */
    public RentDetail_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code IN} condition with {@code RentDetail.mLastInsert} for updating RentDetail.
     *
     * @param values RentDetail.mLastInsert
     */
    public final RentDetail_Updater mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <} condition with {@code RentDetail.mLastInsert} for updating RentDetail.
     */
    public RentDetail_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Adds a {@code <=} condition with {@code RentDetail.mLastInsert} for updating RentDetail.
     */
    public RentDetail_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Adds a {@code <>} condition with {@code RentDetail.mLastInsert} for updating RentDetail.
     */
    public RentDetail_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds a {@code BETWEEN} condition with {@code RentDetail.mLastInsert} for updating RentDetail.
     */
    public RentDetail_Updater mLastInsertBetween(long x, long y) {
        return whereBetween(schema.mLastInsert, x, y);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentDetail.mLastInsert} for updating RentDetail.
     *
     * @param values RentDetail.mLastInsert
     */
    public RentDetail_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentDetail.mLastInsert} for updating RentDetail.
     *
     * @param values RentDetail.mLastInsert
     */
    public final RentDetail_Updater mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Sets a {@code mBalance} field.
     */
    public RentDetail_Updater mBalance(@Nullable Price value) {
        // Keys are backquoted column names. The column is `balance`, not the field name mBalance,
        // so keep the backquotes and the exact spelling. Null writes SQL NULL; any other Price is
        // stored in the form PriceStaticAdapter.serialize gives it.
        if (value == null) { contents.putNull("`balance`"); }
        else { contents.put("`balance`", PriceStaticAdapter.serialize(value)); }
        // Returns this so several setters and conditions can be chained into one update.
        return this;
    }

    /**
     * Sets a {@code mDays} field.
     */
    public RentDetail_Updater mDays(@Nullable Price value) {
        if (value == null) { contents.putNull("`days`"); }
        else { contents.put("`days`", PriceStaticAdapter.serialize(value)); }
        return this;
    }

    /**
     * Sets a {@code mDiscount} field.
     */
    public RentDetail_Updater mDiscount(@Nullable Price value) {
        if (value == null) { contents.putNull("`discount`"); }
        else { contents.put("`discount`", PriceStaticAdapter.serialize(value)); }
        return this;
    }

    /**
     * Sets a {@code mGesture} field.
     */
    public RentDetail_Updater mGesture(@Nullable Price value) {
        if (value == null) { contents.putNull("`gesture`"); }
        else { contents.put("`gesture`", PriceStaticAdapter.serialize(value)); }
        return this;
    }

    /**
     * Sets a {@code mGrandTotal} field.
     */
    public RentDetail_Updater mGrandTotal(@Nullable Price value) {
        // The column keeps the camel-case name `grandTotal`; it must match the table exactly,
        // including case and backquotes.
        if (value == null) { contents.putNull("`grandTotal`"); }
        else { contents.put("`grandTotal`", PriceStaticAdapter.serialize(value)); }
        return this;
    }

    /**
     * Sets a {@code mOptions} field.
     */
    public RentDetail_Updater mOptions(@Nullable Price value) {
        if (value == null) { contents.putNull("`options`"); }
        else { contents.put("`options`", PriceStaticAdapter.serialize(value)); }
        return this;
    }

    /**
     * Sets a {@code mPaid} field.
     */
    public RentDetail_Updater mPaid(@Nullable Price value) {
        if (value == null) { contents.putNull("`paid`"); }
        else { contents.put("`paid`", PriceStaticAdapter.serialize(value)); }
        return this;
    }

    /**
     * Sets a {@code mTaxes} field.
     */
    public RentDetail_Updater mTaxes(@Nullable Price value) {
        if (value == null) { contents.putNull("`taxes`"); }
        else { contents.put("`taxes`", PriceStaticAdapter.serialize(value)); }
        return this;
    }

    /**
     * Sets a {@code mTotalOnSite} field.
     */
    public RentDetail_Updater mTotalOnSite(@Nullable Price value) {
        if (value == null) { contents.putNull("`totalOnSite`"); }
        else { contents.put("`totalOnSite`", PriceStaticAdapter.serialize(value)); }
        return this;
    }

    /**
     * Sets a {@code mTotalOnline} field.
     */
    public RentDetail_Updater mTotalOnline(@Nullable Price value) {
        if (value == null) { contents.putNull("`totalOnline`"); }
        else { contents.put("`totalOnline`", PriceStaticAdapter.serialize(value)); }
        return this;
    }

    /**
     * Sets a {@code mTotalTaxExcl} field.
     */
    public RentDetail_Updater mTotalTaxExcl(@Nullable Price value) {
        if (value == null) { contents.putNull("`totalTaxExcl`"); }
        else { contents.put("`totalTaxExcl`", PriceStaticAdapter.serialize(value)); }
        return this;
    }

    /**
     * Sets a {@code mLastInsert} field.
     */
    public RentDetail_Updater mLastInsert(long value) {
        // The column for mLastInsert is `__last_insert`. The value is a primitive long, so there
        // is no null branch here.
        contents.put("`__last_insert`", value);
        return this;
    }
}
