/*
 * Gson model of an identity paper: issuing country, number, expiry date, and recto and verso
 * images. Fields are bound to JSON keys by the MEMBER_ constants and exposed to Gson. Every getter
 * and setter is plain field access with no validation, so any of the values may be null.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class Paper {

    /**
     * Country, number and expiry keys are public, unlike the image keys, so code outside the
     * package can name these JSON members.
     */
    public static final String MEMBER_COUNTRY = "country";
    public static final String MEMBER_NUMBER = "number";
    public static final String MEMBER_EXPIRY = "expiry";

    protected static final String MEMBER_RECTO = "recto";
    protected static final String MEMBER_VERSO = "verso";

    @SerializedName(MEMBER_COUNTRY)
    @Expose
    @Nullable
    protected String mCountry;
    /**
     * Converted from JSON by the Date handling of the Gson instance in use, so the expected date
     * format is set there, not in this class.
     */
    @SerializedName(MEMBER_EXPIRY)
    @Expose
    @Nullable
    protected Date   mExpiry;
    @SerializedName(MEMBER_NUMBER)
    @Expose
    @Nullable
    protected String mNumber;
    @SerializedName(MEMBER_RECTO)
    @Expose
    @Nullable
    protected Media  mRecto;
    @SerializedName(MEMBER_VERSO)
    @Expose
    @Nullable
    protected Media  mVerso;

    @Nullable
    public String getCountry() {
        return this.mCountry;
    }

    @Nullable
    public Date getExpiry() {
        return this.mExpiry;
    }

    @Nullable
    public String getNumber() {
        return this.mNumber;
    }

    @Nullable
    public Media getRecto() {
        return this.mRecto;
    }

    @Nullable
    public Media getVerso() {
        return this.mVerso;
    }

    public void setCountry(@Nullable String aCountry) {
        this.mCountry = aCountry;
    }

    public void setExpiry(@Nullable Date aExpiry) {
        this.mExpiry = aExpiry;
    }

    public void setNumber(@Nullable String aNumber) {
        this.mNumber = aNumber;
    }

    public void setRecto(@Nullable Media aRecto) {
        this.mRecto = aRecto;
    }

    public void setVerso(@Nullable Media aVerso) {
        this.mVerso = aVerso;
    }

}
