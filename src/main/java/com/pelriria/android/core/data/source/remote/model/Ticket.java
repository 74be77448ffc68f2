/*
 * Describes a ticket with city, company, reference, a linked Spot and an enabled flag, each mapped
 * to a JSON key with @Expose and @SerializedName. The static isEnabled folds a null ticket and a
 * missing flag into false, so callers can test a possibly absent ticket in one call. Every other
 * getter returns its stored value unchanged.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Ticket
{
    // region constants

    protected static final String MEMBER_CITY = "city";
    protected static final String MEMBER_COMPANY = "company";
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_REFERENCE = "reference";
    protected static final String MEMBER_SPOT = "spot";

    // endregion constants

    @Expose
    @SerializedName(MEMBER_CITY)
    @Nullable
    protected String mCity;
    @Expose
    @SerializedName(MEMBER_COMPANY)
    @Nullable
    protected String mCompany;
    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;
    @Expose
    @SerializedName(MEMBER_REFERENCE)
    @Nullable
    protected String mReference;
    @Expose
    @SerializedName(MEMBER_SPOT)
    @Nullable
    protected Spot mSpot;

    /**
     * Short-circuits on null before dereferencing. For example, null gives false, a ticket without
     * the flag gives false, and a ticket with enabled true gives true.
     */
    public static boolean isEnabled(@Nullable Ticket ticket) {
        return ticket != null && ticket.getEnabled();
    }

    // region getters

    @Nullable
    public String getCity()
    {
        return mCity;
    }

    @Nullable
    public String getCompany()
    {
        return mCompany;
    }

    /**
     * Never returns null: a stored null reads as false, which is what lets isEnabled unbox the
     * result directly.
     */
    @Nullable
    public Boolean getEnabled()
    {
        return (mEnabled == null ? false : mEnabled);
    }

    @Nullable
    public String getReference()
    {
        return mReference;
    }

    @Nullable
    public Spot getSpot()
    {
        return mSpot;
    }

    // endregion getters

    // region setters

    public void setCity(@Nullable String city)
    {
        mCity = city;
    }

    public void setCompany(@Nullable String company)
    {
        mCompany = company;
    }

    /**
     * Null may be stored; getEnabled and isEnabled then report false.
     */
    public void setEnabled(@Nullable Boolean enabled)
    {
        mEnabled = enabled;
    }

    public void setReference(@Nullable String reference)
    {
        mReference = reference;
    }

    public void setSpot(@Nullable Spot spot)
    {
        mSpot = spot;
    }

    // endregion setters
}
