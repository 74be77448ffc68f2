/*
 * Holds a single user identifier that Gson reads from and writes to the JSON key "id". Both
 * constructors and the setter only assign that one nullable field.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CarBoxKeyUser {
    protected static final String MEMBER_ID = "userId";

    @Expose
    @SerializedName("id")
    @Nullable
    protected String mUserId;

    public CarBoxKeyUser() { }

    public CarBoxKeyUser(String id) {
        mUserId  = id;
    }

    @Nullable
    public String getUserId() {
        return mUserId;
    }

    public void setUserId(@Nullable String pId) {
        mUserId = pId;
    }
}
