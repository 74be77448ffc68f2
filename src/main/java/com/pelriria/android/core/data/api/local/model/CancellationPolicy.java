/*
 * Maps a cancellation window, made of a nullable start date, a nullable end date and a nested
 * price breakdown, to JSON through Gson and to a database table through Orma. The MEMBER_
 * constants serve as the JSON keys and also as the names that tie each Orma getter and setter to
 * its field, so one value drives both mappings. Equality and the load, save and delete cascades
 * each combine the base Model behaviour with a matching ModelHelper call on this instance.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.io.Serializable;
import java.util.Date;

@ModelClass
@Table
@SuppressWarnings("WeakerAccess")
public class CancellationPolicy extends Model {

    /**
     * Each value is used twice, as the Gson key and as the Orma accessor name. The relation's
     * upsert also writes columns named from, to and price, so renaming one of these constants
     * breaks that match.
     */
    protected static final String MEMBER_FROM = "from";
    protected static final String MEMBER_TO = "to";
    protected static final String MEMBER_PRICE = "price";
    /**
     * These four keys are read only by the nested PriceTotal class.
     */
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_PERCENTAGE = "percentage";
    protected static final String MEMBER_TOTAL = "total";
    protected static final String MEMBER_FIXED = "fixed";

    @Expose
    @SerializedName(MEMBER_FROM)
    @Nullable
    @Column
    protected Date mFrom;

    @Expose
    @SerializedName(MEMBER_TO)
    @Nullable
    @Column
    protected Date mTo;

    /**
     * Stored in a single column. The relation's upsert serializes it with PriceTotalStaticAdapter,
     * and a null value is stored as null.
     */
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    @Column
    protected PriceTotal mPriceTotal;

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // The check short-circuits, so ModelHelper is consulted only when the base equality
        // already holds, and both checks must pass for a true result.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_FROM)
    public Date getFrom() {
        return mFrom;
    }

    @Nullable
    @Getter(MEMBER_PRICE)
    public PriceTotal getPriceTotal() {
        return mPriceTotal;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCancellationPolicy();
    }

    @Nullable
    @Getter(MEMBER_TO)
    public Date getTo() {
        return mTo;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The helper calls bracket the base save, with onPreSaveCascade first and onProSaveCascade
        // last. The load and delete hooks instead call the base method first.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_FROM)
    public void setFrom(@Nullable final Date pFrom) {
        mFrom = pFrom;
    }

    @Setter(MEMBER_PRICE)
    public void setPriceTotal(@Nullable final PriceTotal pPriceTotal) {
        mPriceTotal = pPriceTotal;
    }

    @Setter(MEMBER_TO)
    public void setTo(@Nullable final Date pTo) {
        mTo = pTo;
    }

    /**
     * Serializable holder for the price column, filled by Gson from the type, percentage, total
     * and fixed keys. It carries no Orma annotations, and any field can be null because all of
     * them use object types.
     */
    public static class PriceTotal implements Serializable {
        @Expose
        @SerializedName(MEMBER_TYPE)
        private String mType;
        @Expose
        @SerializedName(MEMBER_PERCENTAGE)
        private Integer mPercentage;
        @Expose
        @SerializedName(MEMBER_TOTAL)
        private Price mTotal;
        @Expose
        @SerializedName(MEMBER_FIXED)
        private Price mFixed;

        public Price getFixed() {
            return mFixed;
        }

        public Integer getPercentage() {
            return mPercentage;
        }

        public Price getTotal() {
            return mTotal;
        }

        public String getType() {
            return mType;
        }

        public void setFixed(final Price pFixed) {
            mFixed = pFixed;
        }

        public void setPercentage(final Integer pPercentage) {
            mPercentage = pPercentage;
        }

        public void setTotal(final Price pTotal) {
            mTotal = pTotal;
        }

        public void setType(final String pType) {
            mType = pType;
        }
    }
}
