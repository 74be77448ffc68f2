/*
 * Holds one phone number in several string forms (e164, international, national and number), plus
 * a region code and a type, which Gson reads from the keys named by the MEMBER_ constants. Nothing
 * converts between the forms or checks them against each other. Each field holds exactly what was
 * set or parsed, and any of them may be null.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Phone {

    protected static final String MEMBER_E164 = "e164";
    protected static final String MEMBER_INTERNATIONAL = "international";
    protected static final String MEMBER_NATIONAL = "national";
    protected static final String MEMBER_NUMBER = "number";
    protected static final String MEMBER_REGIONCODE = "regionCode";
    protected static final String MEMBER_TYPE = "type";

    @Expose
    @SerializedName(MEMBER_E164)
    @Nullable
    protected String mE164;

    @Expose
    @SerializedName(MEMBER_INTERNATIONAL)
    @Nullable
    protected String mInternational;

    @Expose
    @SerializedName(MEMBER_NATIONAL)
    @Nullable
    protected String mNational;

    @Expose
    @SerializedName(MEMBER_NUMBER)
    @Nullable
    protected String mNumber;

    @Expose
    @SerializedName(MEMBER_REGIONCODE)
    @Nullable
    protected String mRegionCode;

    /**
     * A free-form string; no list of allowed types is declared here.
     */
    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String mType;

    @Nullable
    public String getE164() {
        return mE164;
    }

    @Nullable
    public String getInternational() {
        return mInternational;
    }

    @Nullable
    public String getNational() {
        return mNational;
    }

    @Nullable
    public String getNumber() {
        return mNumber;
    }

    @Nullable
    public String getRegionCode() {
        return mRegionCode;
    }

    @Nullable
    public String getType() {
        return mType;
    }

    public void setE164(@Nullable final String pE164) {
        this.mE164 = pE164;
    }

    public void setInternational(@Nullable final String pInternational) {
        this.mInternational = pInternational;
    }

    public void setNational(@Nullable final String pNational) {
        this.mNational = pNational;
    }

    /**
     * Setting the number leaves the e164, international and national forms unchanged, so a caller
     * that edits one form must update the others itself.
     */
    public void setNumber(@Nullable final String pNumber) {
        this.mNumber = pNumber;
    }

    public void setRegionCode(@Nullable final String pRegionCode) {
        this.mRegionCode = pRegionCode;
    }

    public void setType(@Nullable final String pType) {
        this.mType = pType;
    }
}
