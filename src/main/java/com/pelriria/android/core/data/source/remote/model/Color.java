/*
 * A Gson-mapped pair of primary and secondary color strings, both nullable and marked @Expose,
 * with accessors that read and write the fields directly.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so both values start null until Gson or a setter fills them.
 */
public final class Color {

    protected static final String MEMBER_PRIMARY = "primary";
    protected static final String MEMBER_SECONDARY = "secondary";

    // String!
    @SerializedName(MEMBER_PRIMARY)
    @Expose
    @Nullable
    protected String mPrimary;
    // String
    @SerializedName(MEMBER_SECONDARY)
    @Expose
    @Nullable
    protected String mSecondary;

    /**
     * Returns the text exactly as received; nothing here parses or checks its format.
     */
    @Nullable
    public String getPrimary() {
        return mPrimary;
    }

    @Nullable
    public String getSecondary() {
        return mSecondary;
    }

    public void setPrimary(@Nullable String primary) {
        mPrimary = primary;
    }

    public void setSecondary(@Nullable String secondary) {
        mSecondary = secondary;
    }
}
