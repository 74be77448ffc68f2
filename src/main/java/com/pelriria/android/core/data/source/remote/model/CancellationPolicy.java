/*
 * Describes one cancellation rule read by Gson: a window from one date to another and the price
 * that applies within it. The price detail lives in the nested PriceTotal, which reuses this
 * class's key constants for its own JSON members.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancellationPolicy {
    /**
     * MEMBER_FIXED, MEMBER_PERCENTAGE, MEMBER_TOTAL and MEMBER_TYPE name keys of PriceTotal, not
     * of this class; the nested class reads them from here.
     */
    protected static final String MEMBER_FIXED          = "fixed";
    protected static final String MEMBER_FROM           = "from";
    protected static final String MEMBER_PERCENTAGE     = "percentage";
    protected static final String MEMBER_PRICE          = "price";
    protected static final String MEMBER_TO             = "to";
    protected static final String MEMBER_TOTAL          = "total";
    protected static final String MEMBER_TYPE           = "type";

    /**
     * Nothing here checks that mFrom comes before mTo, and either bound can be null.
     */
    @Expose
    @SerializedName(MEMBER_FROM)
    @Nullable
    protected java.util.Date mFrom;

    /**
     * Read from the "price" key, though its type is PriceTotal, not Price.
     */
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    protected PriceTotal mPriceTotal;

    @Expose
    @SerializedName(MEMBER_TO)
    @Nullable
    protected java.util.Date mTo;

    @Nullable
    public java.util.Date getFrom() {
        return mFrom;
    }

    @Nullable
    public PriceTotal getPriceTotal() {
        return mPriceTotal;
    }

    @Nullable
    public java.util.Date getTo() {
        return mTo;
    }

    public void setFrom(@Nullable final java.util.Date from) {
        mFrom = from;
    }

    public void setPriceTotal(@Nullable final PriceTotal priceTotal) {
        mPriceTotal = priceTotal;
    }

    public void setTo(@Nullable final java.util.Date to) {
        mTo = to;
    }

    /**
     * Serializable holder for the price of a cancellation: a fixed amount, a percentage, a total
     * and a type string whose values are not checked here; none of its fields is annotated, and
     * any of them can be null.
     */
    public static class PriceTotal implements Serializable {
        @Expose
        @SerializedName(MEMBER_FIXED)
        private Price mFixed;

        @Expose
        @SerializedName(MEMBER_PERCENTAGE)
        private Integer mPercentage;

        @Expose
        @SerializedName(MEMBER_TOTAL)
        private Price mTotal;

        @Expose
        @SerializedName(MEMBER_TYPE)
        private String mType;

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

        public void setFixed(Price fixed) {
            mFixed = fixed;
        }

        public void setPercentage(Integer percentage) {
            mPercentage = percentage;
        }

        public void setTotal(Price total) {
            mTotal = total;
        }

        public void setType(String type) {
            mType = type;
        }
    }
}
