package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * The percentage is stored as a positive number and shown as a reduction with a leading minus
 * sign.
 */
public final class SpecialOffer
{
    protected static final String MEMBER_PERCENTAGE = "percentage";
    protected static final String MEMBER_TAGLINE = "tagline";

    @Expose
    @SerializedName(MEMBER_PERCENTAGE)
    @Nullable
    protected Double mPercentage;
    @Expose
    @SerializedName(MEMBER_TAGLINE)
    @Nullable
    protected String mTagline;

    /**
     * Constructor by default.
     */
    public SpecialOffer()
    {
        super();
    }

    /**
     * Get the percentage.
     *
     * @return The percentage.
     */
    @Nullable
    public Double getPercentage()
    {
        return this.mPercentage;
    }

    /**
     * Get the tagline.
     *
     * @return The tagline.
     */
    @Nullable
    public String getTagline()
    {
        return this.mTagline;
    }

    /**
     * Get the user percentage
     *
     * @return The user percentage
     */
    public String getUserFriendlyPercentage()
    {
        // Pattern "0.#" keeps at most one decimal and drops a trailing zero: 15.0 gives "-15%",
        // 12.34 gives "-12.3%". The separator follows the default locale, so 12.5 may print as
        // "-12,5%".
        NumberFormat    lFormat = new DecimalFormat("0.#");
        final StringBuilder lBuilder = new StringBuilder();

        // Null, zero and negative percentages all produce an empty string, never null.
        if (this.getPercentage() != null && this.getPercentage() > 0.0) {
            lBuilder.append("-");
            lBuilder.append(lFormat.format(this.getPercentage()));
            lBuilder.append("%");
        }

        else {
            lBuilder.append("");
        }

        return lBuilder.toString();
    }

    /**
     * Set the percentage.
     *
     * @param pPercentage The percentage.
     */
    public void setPercentage(@Nullable final Double pPercentage)
    {
        this.mPercentage = pPercentage;
    }

    /**
     * Set the tagline.
     *
     * @param pTagline The tagline.
     */
    public void setTagline(@Nullable final String pTagline)
    {
        this.mTagline = pTagline;
    }
}
