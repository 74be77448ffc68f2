/*
 * Phone settings for a country, read by Gson from keys "code" and "mask". Both fields are optional
 * strings, and the accessors store and return them unchanged.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CountryPhone {
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_MASK = "mask";

    @Expose
    @SerializedName(MEMBER_CODE)
    @Nullable
    protected String mCode;
    @Expose
    @SerializedName(MEMBER_MASK)
    @Nullable
    protected String mMask;

    @Nullable
    public String getCode() {
        return mCode;
    }

    @Nullable
    public String getMask() {
        return mMask;
    }

    public void setCode(@Nullable String pCode) {
        this.mCode = pCode;
    }

    public void setMask(@Nullable String pMask) {
        this.mMask = pMask;
    }
}
