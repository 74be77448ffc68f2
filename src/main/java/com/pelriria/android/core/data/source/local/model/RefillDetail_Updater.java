/*
 * Builds UPDATE statements for RefillDetail rows on top of Orma's RxUpdater. Filter methods on mId
 * and mLastInsert add WHERE conditions the same way the selector does and limit which rows change.
 * Setter methods store new column values in the inherited contents, keyed by the backtick-quoted
 * column name. Price values are turned into storable form with PriceStaticAdapter.serialize, and a
 * null Price writes SQL NULL. Every method returns an updater, so filters and setters can be
 * chained in any order before the base class runs the statement.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/** Supports UPDATE statements for RefillDetail. */
public class RefillDetail_Updater extends RxUpdater<RefillDetail, RefillDetail_Updater> {
    /**
     * Column definitions used by the filter methods; the setters name their columns directly as
     * strings instead.
     */
    final RefillDetail_Schema schema;

    public RefillDetail_Updater(RxOrmaConnection conn, RefillDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RefillDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; the schema is taken from the source updater so both refer to
     * the same column definitions.
     */
    public RefillDetail_Updater(RefillDetail_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public RefillDetail_Updater clone() {
        return new RefillDetail_Updater(this);
    }

    /**
     * Creates an updater from a relation and adopts that relation's schema.
     */
    public RefillDetail_Updater(RefillDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public RefillDetail_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RefillDetail_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Passing false to in gives an IN condition; the NotIn overloads pass true to negate it.
     */
    public RefillDetail_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RefillDetail_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RefillDetail_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RefillDetail_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RefillDetail_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RefillDetail_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RefillDetail_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RefillDetail_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RefillDetail_Updater mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    /**
     * The null check matters because serialize is only ever called with a non-null Price; null
     * takes the putNull branch and clears the column.
     */
    public RefillDetail_Updater mTotalOnSite(@Nullable Price mTotalOnSite) {
        if (mTotalOnSite == null){
            // The backticks quote the column name as an SQL identifier, and the same quoting is
            // used by every setter.
            contents.putNull("`totalOnSite`");
        } else {
            // The serialized form of the Price is what is written to the column, not the object
            // itself.
            contents.put("`totalOnSite`", PriceStaticAdapter.serialize(mTotalOnSite));
        }
        return this;
    }

    public RefillDetail_Updater mOptions(@Nullable Price mOptions) {
        if (mOptions == null){
            contents.putNull("`options`");
        } else {
            contents.put("`options`", PriceStaticAdapter.serialize(mOptions));
        }
        return this;
    }

    /**
     * Same pattern as the other Price setters: null clears the `balance` column, and any other
     * value is serialized first.
     */
    public RefillDetail_Updater mBalance(@Nullable Price mBalance) {
        if (mBalance == null){
            contents.putNull("`balance`");
        } else {
            contents.put("`balance`", PriceStaticAdapter.serialize(mBalance));
        }
        return this;
    }

    public RefillDetail_Updater mDays(@Nullable Price mDays) {
        if (mDays == null){
            contents.putNull("`days`");
        } else {
            contents.put("`days`", PriceStaticAdapter.serialize(mDays));
        }
        return this;
    }

    public RefillDetail_Updater mGesture(@Nullable Price mGesture) {
        if (mGesture == null){
            contents.putNull("`gesture`");
        } else {
            contents.put("`gesture`", PriceStaticAdapter.serialize(mGesture));
        }
        return this;
    }

    /**
     * Each Price setter writes only its own column, so columns whose setter is never called keep
     * their stored values.
     */
    public RefillDetail_Updater mTaxes(@Nullable Price mTaxes) {
        if (mTaxes == null){
            contents.putNull("`taxes`");
        } else {
            contents.put("`taxes`", PriceStaticAdapter.serialize(mTaxes));
        }
        return this;
    }

    public RefillDetail_Updater mDiscount(@Nullable Price mDiscount) {
        if (mDiscount == null){
            contents.putNull("`discount`");
        } else {
            contents.put("`discount`", PriceStaticAdapter.serialize(mDiscount));
        }
        return this;
    }

    public RefillDetail_Updater mTotalTaxExcl(@Nullable Price mTotalTaxExcl) {
        if (mTotalTaxExcl == null){
            contents.putNull("`totalTaxExcl`");
        } else {
            contents.put("`totalTaxExcl`", PriceStaticAdapter.serialize(mTotalTaxExcl));
        }
        return this;
    }

    public RefillDetail_Updater mTotalOnline(@Nullable Price mTotalOnline) {
        if (mTotalOnline == null){
            contents.putNull("`totalOnline`");
        } else {
            contents.put("`totalOnline`", PriceStaticAdapter.serialize(mTotalOnline));
        }
        return this;
    }

    /**
     * Follows the same null-or-serialize rule for `grandTotal` as the other Price columns.
     */
    public RefillDetail_Updater mGrandTotal(@Nullable Price mGrandTotal) {
        if (mGrandTotal == null){
            contents.putNull("`grandTotal`");
        } else {
            contents.put("`grandTotal`", PriceStaticAdapter.serialize(mGrandTotal));
        }
        return this;
    }

    public RefillDetail_Updater mPaid(@Nullable Price mPaid) {
        if (mPaid == null){
            contents.putNull("`paid`");
        } else {
            contents.put("`paid`", PriceStaticAdapter.serialize(mPaid));
        }
        return this;
    }

    /**
     * The parameter is a primitive long, so there is no null branch. The value goes to the column
     * `__last_insert`, whose name differs from the method name, unlike the Price columns.
     */
    public RefillDetail_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * These mLastInsert filters restrict the matched rows and are separate from the
     * mLastInsert(long) setter above, so a call such as mLastInsertLt(100).mLastInsert(200) sets
     * 200 only on rows whose current value is below 100.
     */
    public RefillDetail_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RefillDetail_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RefillDetail_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Varargs form that wraps the values with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final RefillDetail_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RefillDetail_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RefillDetail_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RefillDetail_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RefillDetail_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RefillDetail_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RefillDetail_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Passes both bounds to whereBetween in order, a then b, to limit the update to the matching
     * range of mLastInsert values.
     */
    public RefillDetail_Updater mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

}
