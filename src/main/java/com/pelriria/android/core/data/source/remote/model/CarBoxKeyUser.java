/*
 * Gson model carrying a single user identifier, mapped to the JSON key "id" and possibly null.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CarBoxKeyUser {
    protected static final String MEMBER_ID = "userId";

    @Expose
    @SerializedName("id")
    @Nullable
    protected String mUserId;

    /**
     * The empty constructor leaves mUserId null until Gson or setUserId fills it.
     */
    public CarBoxKeyUser() {}

    public CarBoxKeyUser(final String userId) {
        mUserId = userId;
    }

    @Nullable
    public String getUserId() {
        return mUserId;
    }

    public void setUserId(@Nullable final String userId) {
        mUserId = userId;
    }
}
