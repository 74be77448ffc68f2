/*
 * Gson-mapped cancellation policy entry made of a from date, a to date and a PriceTotal read from
 * the "price" property. PriceTotal, a nested Serializable class, holds fixed and total Price
 * values, a percentage and a type string. Its keys come from the outer class's constants.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancellationPolicy {

    // region MEMBERS

    protected static final String MEMBER_FIXED = "fixed";
    protected static final String MEMBER_FROM = "from";
    protected static final String MEMBER_PERCENTAGE = "percentage";
    protected static final String MEMBER_PRICE = "price";
    protected static final String MEMBER_TO = "to";
    protected static final String MEMBER_TOTAL = "total";
    protected static final String MEMBER_TYPE = "type";
    // endregion MEMBERS

    @SerializedName(MEMBER_FROM)
    @Expose
    @Nullable
    protected java.util.Date mFrom;

    /**
     * Although the field is named PriceTotal, it is bound to the "price" key, whose value is the
     * whole nested object rather than a single Price.
     */
    @SerializedName(MEMBER_PRICE)
    @Expose
    @Nullable
    protected PriceTotal mPriceTotal;

    @SerializedName(MEMBER_TO)
    @Expose
    @Nullable
    protected java.util.Date mTo;

    public CancellationPolicy() {
    }

    @Nullable
    public java.util.Date getFrom() {
        return this.mFrom;
    }

    @Nullable
    public PriceTotal getPriceTotal() {
        return this.mPriceTotal;
    }

    @Nullable
    public java.util.Date getTo() {
        return this.mTo;
    }

    public void setFrom(@Nullable final java.util.Date pFrom) {
        this.mFrom = pFrom;
    }

    public void setPriceTotal(@Nullable final PriceTotal pPriceTotal) {
        this.mPriceTotal = pPriceTotal;
    }

    public void setTo(@Nullable final java.util.Date pTo) {
        this.mTo = pTo;
    }

    public static class PriceTotal implements Serializable {

        /**
         * The nested class reuses the outer protected key constants, so renaming one of them
         * changes these keys too.
         */
        @SerializedName(MEMBER_FIXED)
        @Expose
        private Price mFixed;

        /**
         * As a boxed Integer it stays null when the property is absent, and unboxing it to int
         * without a check would throw.
         */
        @SerializedName(MEMBER_PERCENTAGE)
        @Expose
        private Integer mPercentage;

        @SerializedName(MEMBER_TOTAL)
        @Expose
        private Price mTotal;

        @SerializedName(MEMBER_TYPE)
        @Expose
        private String mType;

        public PriceTotal() {
        }

        public Price getFixed() {
            return this.mFixed;
        }

        public Integer getPercentage() {
            return this.mPercentage;
        }

        public Price getTotal() {
            return this.mTotal;
        }

        public String getType() {
            return this.mType;
        }

        public void setFixed(final Price pFixed) {
            this.mFixed = pFixed;
        }

        public void setPercentage(final Integer pPercentage) {
            this.mPercentage = pPercentage;
        }

        public void setTotal(final Price pTotal) {
            this.mTotal = pTotal;
        }

        public void setType(final String pType) {
            this.mType = pType;
        }
    }
}
