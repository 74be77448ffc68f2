/*
 * Color holds a primary and a secondary colour as plain strings, mapped from the JSON keys
 * "primary" and "secondary". No format is checked, so any string Gson reads is kept, and a missing
 * key leaves its field null.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Color {
    protected static final String MEMBER_PRIMARY = "primary";
    protected static final String MEMBER_SECONDARY = "secondary";

    @Expose
    @SerializedName(MEMBER_PRIMARY)
    @Nullable
    protected String mPrimary;
    @Expose
    @SerializedName(Color.MEMBER_SECONDARY)
    @Nullable
    protected String mSecondary;

    @Nullable
    public String getPrimary() {
        return this.mPrimary;
    }

    @Nullable
    public String getSecondary() {
        return this.mSecondary;
    }

    public void setPrimary(@Nullable final String pPrimary) {
        this.mPrimary = pPrimary;
    }

    public void setSecondary(@Nullable final String pSecondary) {
        this.mSecondary = pSecondary;
    }
}
