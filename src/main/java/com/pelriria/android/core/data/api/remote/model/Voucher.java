/*
 * Pairs a voucher name with a picture, both mapped by Gson. The picture is read from the JSON key
 * "slug" into a Media object. toString gives the name as display text.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Voucher {

    protected static final String MEMBER_NAME   = "name";
    /**
     * The constant's name differs from its value: the picture is bound to the key "slug".
     */
    protected static final String MEMBER_PARAMS = "slug";

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;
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

    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    public void setPicture(@Nullable final Media pPicture) {
        mPicture = pPicture;
    }

    @Override
    public String toString() {
        // Never returns null; a missing name becomes the empty string.
        return mName == null ? "" : mName;
    }
}
