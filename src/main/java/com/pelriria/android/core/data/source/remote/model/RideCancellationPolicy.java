/*
 * Gson model of one cancellation-policy entry for a ride: a description, a from/to window held as
 * the package's own Date type, and the price data read from the "price" member. Ride keeps a list
 * of these under "cancellationPolicies". The accessors read and write the fields directly.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RideCancellationPolicy {

    protected static final String MEMBER_DESCRIPTION = "description";
    /**
     * Key names for JSON members; only description, from, to and price are bound to fields in this
     * class.
     */
    protected static final String MEMBER_FROM = "from";
    protected static final String MEMBER_TO = "to";
    protected static final String MEMBER_FIXED = "fixed";
    protected static final String MEMBER_PERCENTAGE = "percentage";
    protected static final String MEMBER_PRICE = "price";
    protected static final String MEMBER_TOTAL = "total";
    protected static final String MEMBER_TYPE = "type";


    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    protected String mDescription;

    @Expose
    @SerializedName(MEMBER_FROM)
    @Nullable
    protected Date mFrom;

    @Expose
    @SerializedName(MEMBER_TO)
    @Nullable
    protected Date mTo;

    /**
     * Deserialized from the "price" member into CancellationPolicy.PriceTotal.
     */
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    protected CancellationPolicy.PriceTotal mPriceTotal;

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public Date getFrom() {
        return mFrom;
    }

    @Nullable
    public CancellationPolicy.PriceTotal getPriceTotal() {
        return mPriceTotal;
    }

    @Nullable
    public Date getTo() {
        return mTo;
    }

    public void setDescription(@Nullable final String description) {
        this.mDescription = description;
    }

    public void setFrom(@Nullable final Date from) {
        this.mFrom = from;
    }

    public void setPriceTotal(@Nullable final CancellationPolicy.PriceTotal priceTotal) {
        this.mPriceTotal = priceTotal;
    }

    public void setTo(@Nullable final Date to) {
        this.mTo = to;
    }

}
