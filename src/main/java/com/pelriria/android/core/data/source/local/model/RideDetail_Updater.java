/*
 * Builds UPDATE statements for the RideDetail table on top of the Orma Rx updater base. One
 * updater chains two kinds of calls. The mId and mLastInsert condition methods choose which rows
 * change, through the base where, whereBetween and in helpers. The value setters put new column
 * values into the inherited contents map, keyed by backquoted column names. Each Price setter
 * stores SQL NULL for a null argument and otherwise the form returned by
 * PriceStaticAdapter.serialize. Every method returns this or the base helper's result, so
 * condition and value calls can be mixed in one chain.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class RideDetail_Updater extends RxUpdater<RideDetail, RideDetail_Updater> {
    /**
     * Column definitions used only by the condition methods; the value setters write literal
     * column names instead.
     */
    final RideDetail_Schema schema;

    public RideDetail_Updater(RxOrmaConnection conn, RideDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * BETWEEN includes both bounds, so mIdBetween(1, 3) targets rows with ids 1, 2 and 3.
     */
    public RideDetail_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);}

    public RideDetail_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);}

    public RideDetail_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);}

    public RideDetail_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);}

    /**
     * The false flag means IN; the NotIn overloads pass true for NOT IN.
     */
    public RideDetail_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);}

    /**
     * Varargs form: it wraps the arguments with Arrays.asList and hands them to the collection
     * overload.
     */
    public final RideDetail_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));}

    public RideDetail_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);}

    public RideDetail_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);}

    public RideDetail_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);}

    public RideDetail_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);}

    public final RideDetail_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));}

    /**
     * Writes the new value under the `__last_insert` key; because it takes a primitive long, this
     * setter cannot store NULL.
     */
    public RideDetail_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Filters on the same column that mLastInsert(long) writes, so one chain can match the old
     * value and set a new one, for example mLastInsertLt(100).mLastInsert(200).
     */
    public RideDetail_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);}

    public RideDetail_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);}

    public RideDetail_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);}

    public RideDetail_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);}

    public RideDetail_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);}

    public final RideDetail_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));}

    public RideDetail_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);}

    public RideDetail_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);}

    public RideDetail_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);}

    public RideDetail_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);}

    public final RideDetail_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));}

    /**
     * A null Price is not skipped: putNull writes SQL NULL, clearing the stored value.
     */
    public RideDetail_Updater mBalance(@Nullable Price mBalance) {
        if (mBalance == null) {
            contents.putNull("`balance`");
        } else {
            // The column receives whatever PriceStaticAdapter.serialize returns, not the Price
            // object itself.
            contents.put("`balance`", PriceStaticAdapter.serialize(mBalance));
        }
        return this;
    }

    /**
     * Follows the same null-or-serialize rule as mBalance, applied to the `days` column, which
     * also holds a Price.
     */
    public RideDetail_Updater mDays(@Nullable Price mDays) {
        if (mDays == null) {
            contents.putNull("`days`");
        } else {
            contents.put("`days`", PriceStaticAdapter.serialize(mDays));
        }
        return this;
    }

    public RideDetail_Updater mDiscount(@Nullable Price mDiscount) {
        if (mDiscount == null) {
            contents.putNull("`discount`");
        } else {
            contents.put("`discount`", PriceStaticAdapter.serialize(mDiscount));
        }
        return this;
    }

    public RideDetail_Updater mGesture(@Nullable Price mGesture) {
        if (mGesture == null) {
            contents.putNull("`gesture`");
        } else {
            contents.put("`gesture`", PriceStaticAdapter.serialize(mGesture));
        }
        return this;
    }

    /**
     * Camel-case column names such as `grandTotal` are wrapped in backquotes, so the identifier is
     * used exactly as written.
     */
    public RideDetail_Updater mGrandTotal(@Nullable Price mGrandTotal) {
        if (mGrandTotal == null) {
            contents.putNull("`grandTotal`");
        } else {
            contents.put("`grandTotal`", PriceStaticAdapter.serialize(mGrandTotal));
        }
        return this;
    }

    public RideDetail_Updater mOptions(@Nullable Price mOptions) {
        if (mOptions == null) {
            contents.putNull("`options`");
        } else {
            contents.put("`options`", PriceStaticAdapter.serialize(mOptions));
        }
        return this;
    }

    public RideDetail_Updater mPaid(@Nullable Price mPaid) {
        if (mPaid == null) {
            contents.putNull("`paid`");
        } else {
            contents.put("`paid`", PriceStaticAdapter.serialize(mPaid));
        }
        return this;
    }

    public RideDetail_Updater mTaxes(@Nullable Price mTaxes) {
        if (mTaxes == null) {
            contents.putNull("`taxes`");
        } else {
            contents.put("`taxes`", PriceStaticAdapter.serialize(mTaxes));
        }
        return this;
    }

    public RideDetail_Updater mTotalOnSite(@Nullable Price mTotalOnSite) {
        if (mTotalOnSite == null) {
            contents.putNull("`totalOnSite`");
        } else {
            contents.put("`totalOnSite`", PriceStaticAdapter.serialize(mTotalOnSite));
        }
        return this;
    }

    public RideDetail_Updater mTotalOnline(@Nullable Price mTotalOnline) {
        if (mTotalOnline == null) {
            contents.putNull("`totalOnline`");
        } else {
            contents.put("`totalOnline`", PriceStaticAdapter.serialize(mTotalOnline));
        }
        return this;
    }

    /**
     * Each setter writes only its own key in contents, so calling one setter twice overwrites only
     * that column's pending value.
     */
    public RideDetail_Updater mTotalTaxExcl(@Nullable Price mTotalTaxExcl) {
        if (mTotalTaxExcl == null) {
            contents.putNull("`totalTaxExcl`");
        } else {
            contents.put("`totalTaxExcl`", PriceStaticAdapter.serialize(mTotalTaxExcl));
        }
        return this;
    }

    @Override
    @NonNull
    public RideDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; it takes the schema from the source updater.
     */
    public RideDetail_Updater(RideDetail_Updater c) {
        super(c);
        schema = c.getSchema();
    }

    @Override
    public RideDetail_Updater clone() {
        return new RideDetail_Updater(this);
    }

    /**
     * Builds an updater from a relation and reuses the relation's schema for its conditions.
     */
    public RideDetail_Updater(RideDetail_Relation r) {
        super(r);
        schema = r.getSchema();
    }

}
