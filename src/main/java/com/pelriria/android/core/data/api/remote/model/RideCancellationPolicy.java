package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cancellation policy read from the API. Every field is nullable, so a getter returns null
 * whenever its key was absent from the JSON.
 */
public class RideCancellationPolicy
{
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_FIXED = "fixed";
    protected static final String MEMBER_FROM = "from";
    protected static final String MEMBER_PERCENTAGE = "percentage";
    protected static final String MEMBER_PRICE = "price";
    protected static final String MEMBER_TO = "to";
    protected static final String MEMBER_TOTAL = "total";
    protected static final String MEMBER_TYPE = "type";

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    protected String               mDescription;
    /**
     * From and to use this package's Date type, not java.util.Date.
     */
    @Expose
    @SerializedName(MEMBER_FROM)
    @Nullable
    protected Date                 mFrom;
    /**
     * The JSON key is "price" but the value is parsed as a CancellationPolicy.PriceTotal object,
     * not a plain amount.
     */
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    protected CancellationPolicy.PriceTotal mPriceTotal;
    @Expose
    @SerializedName(MEMBER_TO)
    @Nullable
    protected Date                 mTo;

    /**
     * Get the description.
     *
     * @return The description.
     */
    @Nullable
    public String getDescription()
    {
        return mDescription;
    }

    /**
     * Get the from date.
     *
     * @return The from date.
     */
    @Nullable
    public Date getFrom()
    {
        return mFrom;
    }

    /**
     * Get the price total.
     *
     * @return The price total.
     */
    @Nullable
    public CancellationPolicy.PriceTotal getPriceTotal()
    {
        return mPriceTotal;
    }

    /**
     * Get the to date.
     *
     * @return The to date.
     */
    @Nullable
    public Date getTo()
    {
        return mTo;
    }

    /**
     * Set the description.
     *
     * @param pDescription The description.
     */
    public void setDescription(@Nullable final String pDescription)
    {
        mDescription = pDescription;
    }

    /**
     * Set the from date.
     *
     * @param pFrom The from date.
     */
    public void setFrom(@Nullable final Date pFrom)
    {
        mFrom = pFrom;
    }

    /**
     * Set the price total.
     *
     * @param pPriceTotal The price total.
     */
    public void setPriceTotal(@Nullable final CancellationPolicy.PriceTotal pPriceTotal)
    {
        mPriceTotal = pPriceTotal;
    }

    /**
     * Set the to date.
     *
     * @param pTo The to date.
     */
    public void setTo(@Nullable final Date pTo)
    {
        mTo = pTo;
    }
}
