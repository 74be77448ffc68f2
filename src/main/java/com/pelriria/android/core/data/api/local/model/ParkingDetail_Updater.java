package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE for ParkingDetail. The where methods choose which rows change, and the value
 * setters fill contents with the new column values.
 */
public class ParkingDetail_Updater extends RxUpdater<ParkingDetail, ParkingDetail_Updater> {
    final
    ParkingDetail_Schema schema;

    public ParkingDetail_Updater(RxOrmaConnection conn, ParkingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * @param mId in the where condition
     * @return this
     */
    public ParkingDetail_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * @return this
     */
    public ParkingDetail_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingDetail_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingDetail_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingDetail_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingDetail_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId between a, b
     *
     * @param a should be less than or equal to b
     * @param b should be grater than or equal to a
     * @return this
     */
    public ParkingDetail_Updater mIdBetween(long a, long b) {
        // Both bounds are included, so mIdBetween(3, 5) also updates the rows with ids 3 and 5.
        return whereBetween(schema.mId, a, b);
    }

    public ParkingDetail_Updater mIdIn(@NonNull Collection<Long> mIdList) {
        // The false flag builds IN; mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, mIdList);
    }

    public final ParkingDetail_Updater mIdIn(@NonNull Long ... mIdList) {
        return mIdIn(Arrays.asList(mIdList));
    }

    public ParkingDetail_Updater mIdNotIn(@NonNull Collection<Long> mIdList) {
        return in(true, schema.mId, mIdList);
    }

    public final ParkingDetail_Updater mIdNotIn(@NonNull Long ... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }

    /**
     * @param mLastInsert in the where condition
     * @return this
     */
    public ParkingDetail_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * @return this
     */
    public ParkingDetail_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingDetail_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingDetail_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingDetail_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingDetail_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * mLastInsert between a, b
     *
     * @param a should be less than or equal to b
     * @param b should be grater than or equal to a
     * @return this
     */
    public ParkingDetail_Updater mLastInsertBetween(long a, long b) {
        // mLastInsertBetween(10, 20) updates rows whose value is exactly 10 or 20 as well as those
        // in between.
        return whereBetween(schema.mLastInsert, a, b);
    }

    public ParkingDetail_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    public final ParkingDetail_Updater mLastInsertIn(@NonNull Long ... mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }

    public ParkingDetail_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    public final ParkingDetail_Updater mLastInsertNotIn(@NonNull Long ... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }

    /**
     * @param mLastInsert in the update values
     * @return this
     */
    public ParkingDetail_Updater mLastInsert(long mLastInsert) {
        // Writes the column by its quoted name `__last_insert`. The filters above reach the same
        // column through schema.mLastInsert.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * @param pGrandTotal in the update values
     * @return this
     */
    public ParkingDetail_Updater mGrandTotal(@Nullable Price pGrandTotal) {
        // A null price is written as SQL NULL and never reaches the adapter, so setting null
        // clears the column.
        if (pGrandTotal == null) {
            contents.putNull("`grandTotal`");
            return this;
        }
        // A non-null price is stored in the form PriceStaticAdapter.serialize produces, not as the
        // Price object. Every price setter below follows this same null and non-null rule.
        contents.put("`grandTotal`", PriceStaticAdapter.serialize(pGrandTotal));
        return this;
    }

    /**
     * @param pTotalTaxExcl in the update values
     * @return this
     */
    public ParkingDetail_Updater mTotalTaxExcl(@Nullable Price pTotalTaxExcl) {
        if (pTotalTaxExcl == null) {
            contents.putNull("`totalTaxExcl`");
            return this;
        }
        contents.put("`totalTaxExcl`", PriceStaticAdapter.serialize(pTotalTaxExcl));
        return this;
    }

    /**
     * @param pTaxes in the update values
     * @return this
     */
    public ParkingDetail_Updater mTaxes(@Nullable Price pTaxes) {
        if (pTaxes == null) {
            contents.putNull("`taxes`");
            return this;
        }
        contents.put("`taxes`", PriceStaticAdapter.serialize(pTaxes));
        return this;
    }

    /**
     * @param pDays in the update values
     * @return this
     */
    public ParkingDetail_Updater mDays(@Nullable Price pDays) {
        if (pDays == null) {
            contents.putNull("`days`");
            return this;
        }
        contents.put("`days`", PriceStaticAdapter.serialize(pDays));
        return this;
    }

    /**
     * @param pTotalOnSite in the update values
     * @return this
     */
    public ParkingDetail_Updater mTotalOnSite(@Nullable Price pTotalOnSite) {
        if (pTotalOnSite == null) {
            contents.putNull("`totalOnSite`");
            return this;
        }
        contents.put("`totalOnSite`", PriceStaticAdapter.serialize(pTotalOnSite));
        return this;
    }

    /**
     * @param pBalance in the update values
     * @return this
     */
    public ParkingDetail_Updater mBalance(@Nullable Price pBalance) {
        if (pBalance == null) {
            contents.putNull("`balance`");
            return this;
        }
        contents.put("`balance`", PriceStaticAdapter.serialize(pBalance));
        return this;
    }

    /**
     * @param pTotalOnline in the update values
     * @return this
     */
    public ParkingDetail_Updater mTotalOnline(@Nullable Price pTotalOnline) {
        if (pTotalOnline == null) {
            contents.putNull("`totalOnline`");
            return this;
        }
        contents.put("`totalOnline`", PriceStaticAdapter.serialize(pTotalOnline));
        return this;
    }

    /**
     * @param pOptions in the update values
     * @return this
     */
    public ParkingDetail_Updater mOptions(@Nullable Price pOptions) {
        if (pOptions == null) {
            contents.putNull("`options`");
            return this;
        }
        contents.put("`options`", PriceStaticAdapter.serialize(pOptions));
        return this;
    }

    /**
     * @param pPaid in the update values
     * @return this
     */
    public ParkingDetail_Updater mPaid(@Nullable Price pPaid) {
        if (pPaid == null) {
            contents.putNull("`paid`");
            return this;
        }
        contents.put("`paid`", PriceStaticAdapter.serialize(pPaid));
        return this;
    }

    /**
     * @param pDiscount in the update values
     * @return this
     */
    public ParkingDetail_Updater mDiscount(@Nullable Price pDiscount) {
        if (pDiscount == null) {
            contents.putNull("`discount`");
            return this;
        }
        contents.put("`discount`", PriceStaticAdapter.serialize(pDiscount));
        return this;
    }

    /**
     * @param pPass in the update values
     * @return this
     */
    public ParkingDetail_Updater mPass(@Nullable Price pPass) {
        if (pPass == null) {
            contents.putNull("`pass`");
            return this;
        }
        contents.put("`pass`", PriceStaticAdapter.serialize(pPass));
        return this;
    }

    /**
     * @param pGesture in the update values
     * @return this
     */
    public ParkingDetail_Updater mGesture(@Nullable Price pGesture) {
        if (pGesture == null) {
            contents.putNull("`gesture`");
            return this;
        }
        contents.put("`gesture`", PriceStaticAdapter.serialize(pGesture));
        return this;
    }

    @NonNull
    @Override
    public ParkingDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy used by clone. The schema comes back from the source's getSchema and is cast to the
     * concrete schema type.
     */
    public ParkingDetail_Updater(ParkingDetail_Updater that) {
        super(that);
        this.schema = (ParkingDetail_Schema)that.getSchema();
    }

    @Override
    public ParkingDetail_Updater clone() {
        return new ParkingDetail_Updater(this);
    }


    /**
     * Builds an updater over an existing relation and takes that relation's schema.
     */
    public ParkingDetail_Updater(ParkingDetail_Relation relation) {
        super(relation);
        this.schema = (ParkingDetail_Schema)relation.getSchema();
    }

}
