/*
 * Carries a country's phone code and mask as two nullable strings, filled by Gson from the "code"
 * and "mask" keys and otherwise only set and read through plain accessors.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CountryPhone {

    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_MASK = "mask";

    @SerializedName(MEMBER_CODE)
    @Expose
    @Nullable protected String mCode;
    @SerializedName(MEMBER_MASK)
    @Expose
    @Nullable protected String mMask;

    @Nullable
    public String getCode() {
        return this.mCode;
    }

    @Nullable
    public String getMask() {
        return this.mMask;
    }

    public void setCode(@Nullable final String value) {
        this.mCode = value;
    }

    public void setMask(@Nullable final String value) {
        this.mMask = value;
    }

}
