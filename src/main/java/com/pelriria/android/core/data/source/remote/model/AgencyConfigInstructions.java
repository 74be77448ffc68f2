/*
 * Carries a pair of optional strings mapped from the JSON members "from" and "to". Gson fills the
 * annotated fields, the accessors only read and write them, and null means the member was absent.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AgencyConfigInstructions {

    protected static final String MEMBER_FROM  = "from";
    protected static final String MEMBER_TO    = "to";

    @SerializedName(MEMBER_FROM)
    @Expose
    @Nullable
    protected String mFrom;
    @SerializedName(MEMBER_TO)
    @Expose
    @Nullable
    protected String mTo;

    @Nullable
    public String getFrom() {
        return mFrom;
    }

    @Nullable
    public String getTo() {
        return mTo;
    }

    public void setFrom(@Nullable String from) {
        mFrom = from;
    }

    public void setTo(@Nullable String to) {
        mTo = to;
    }
}
