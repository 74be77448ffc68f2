/*
 * Holds an operating system's name and its parameters, bound by Gson to the JSON members "name"
 * and "params". @Expose matters only when Gson is set to exclude fields without it. Either field
 * can be null, for example when its member is missing.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatingSystem {
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PARAMS = "params";

    @Nullable
    @Expose
    @SerializedName(MEMBER_NAME)
    protected String mName;

    @Nullable
    @Expose
    @SerializedName(MEMBER_PARAMS)
    protected OperatingSystemParams mParams;

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public OperatingSystemParams getParams() {
        return mParams;
    }

    public void setName(@Nullable String name) {
        mName = name;
    }

    public void setParams(@Nullable OperatingSystemParams params) {
        mParams = params;
    }
}
