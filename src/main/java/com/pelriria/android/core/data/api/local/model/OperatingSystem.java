package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Operating System.
 */
public class OperatingSystem {

    /**
     * The constant MEMBER_NAME.
     */
    static protected final String MEMBER_NAME = "name";
    /**
     * The constant MEMBER_PARAMS.
     */
    static protected final String MEMBER_PARAMS = "params";

    /**
     * The Name.
     */
    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;

    /**
     * The Params.
     */
    @Expose
    @SerializedName(MEMBER_PARAMS)
    @Nullable
    protected OperatingSystemParams mParams;

    /**
     * Gets name.
     *
     * @return the name
     */
    @Nullable
    public String getName() {
        // Read from the JSON key "name". This is null when the key is absent or null.
        return mName;
    }

    /**
     * Gets params.
     *
     * @return the params
     */
    @Nullable
    public OperatingSystemParams getParams() {
        // Filled from the nested JSON object under the key "params". This is null when that object
        // is absent.
        return mParams;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(@Nullable String name) {
        // Changing MEMBER_NAME changes the JSON key that this field is read from and written to.
        mName = name;
    }

    /**
     * Sets params.
     *
     * @param params the params
     */
    public void setParams(@Nullable OperatingSystemParams params) {
        mParams = params;
    }
}
