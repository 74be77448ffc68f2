/*
 * Gson-mapped ticket with city, company, reference, an associated Spot and an enabled flag; the
 * static isEnabled treats a missing ticket as disabled.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Ticket {

    // Constants
    protected static final String MEMBER_CITY = "city";
    protected static final String MEMBER_COMPANY = "company";
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_REFERENCE = "reference";
    protected static final String MEMBER_SPOT = "spot";

    // Static

    public static boolean isEnabled(@Nullable final Ticket pTicket) {
        // A null ticket gives false; otherwise getEnabled supplies the value, already mapped from
        // null to false, so this never unboxes a null.
        return pTicket == null ? false : pTicket.getEnabled();
    }

    // Properties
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

    /**
     * Nested Spot, deserialized by Gson from the spot object in the same JSON.
     */
    @Expose
    @SerializedName(MEMBER_SPOT)
    @Nullable
    protected Spot mSpot;

    // Getters

    @Nullable
    public String getCity() {
        return mCity;
    }
    @Nullable
    public String getCompany() {
        return mCompany;
    }
    @Nullable
    public Boolean getEnabled() {
        // Returns false when the flag is null, so isEnabled and other callers can unbox it
        // directly.
        return mEnabled == null ? false : mEnabled;
    }
    @Nullable
    public String getReference() {
        return mReference;
    }
    @Nullable
    public Spot getSpot() {
        return mSpot;
    }

    // Setters

    public void setCity(@Nullable final String pCity) {
        mCity = pCity;
    }
    public void setCompany(@Nullable final String pCompany) {
        mCompany = pCompany;
    }
    public void setEnabled(@Nullable final Boolean pEnabled) {
        mEnabled = pEnabled;
    }
    public void setReference(@Nullable final String pReference) {
        mReference = pReference;
    }
    public void setSpot(@Nullable final Spot pSpot) {
        mSpot = pSpot;
    }
}
