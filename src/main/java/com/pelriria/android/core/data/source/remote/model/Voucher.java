/*
 * Carries a voucher's name and a Media picture read from JSON, and prints as its name.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Voucher {

    protected static final String MEMBER_NAME   = "name";
    protected static final String MEMBER_PARAMS = "slug";

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;
    /**
     * The picture is bound to the JSON member slug, so that member must hold a Media object.
     */
    @Expose
    @SerializedName(MEMBER_PARAMS)
    @Nullable
    protected Media mPicture;

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public Media getPicture() {
        return mPicture;
    }

    public void setName(@Nullable final String name) {
        mName = name;
    }

    public void setPicture(@Nullable final Media picture) {
        mPicture = picture;
    }

    @Override
    public String toString() {
        // A null name prints as an empty string.
        return mName != null ? mName : "";
    }
}
