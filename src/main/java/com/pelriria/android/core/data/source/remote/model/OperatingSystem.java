/*
 * Pairs an operating system name with its OperatingSystemParams under the JSON keys "name" and
 * "params". Both classes implement Serializable, so the pair can be Java-serialized together.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OperatingSystem implements Serializable {

    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PARAMS = "params";

    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable
    protected String mName;

    /**
     * Nested JSON object; it stays null when "params" is absent.
     */
    @SerializedName(MEMBER_PARAMS)
    @Expose
    @Nullable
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
