/*
 * Gson-mapped pair of strings from the remote API, a session key and a token, each read from its
 * own JSON property and null when absent. The class only stores and returns them.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CarBoxBluetoothAccessToken {

    // region MEMBERS

    protected static final String MEMBER_SESSIONKEY = "sessionKey";
    protected static final String MEMBER_TOKEN      = "token";
    // endregion MEMBERS

    //region FIELDS

    @SerializedName(MEMBER_SESSIONKEY)
    @Expose
    @Nullable
    protected String mSessionKey;

    /**
     * Independent of mSessionKey: nothing here requires the two to be present together.
     */
    @SerializedName(MEMBER_TOKEN)
    @Expose
    @Nullable
    protected String mToken;
    //endregion FIELDS

    //region CONSTRUCTORS
    public CarBoxBluetoothAccessToken() {
    }
    //endregion CONSTRUCTORS

    //region LOGIC

    @Nullable
    public String getSessionKey() {
        return this.mSessionKey;
    }

    @Nullable
    public String getToken() {
        return this.mToken;
    }

    public void setSessionKey(@Nullable final String pSessionKey) {
        this.mSessionKey = pSessionKey;
    }

    public void setToken(@Nullable final String pToken) {
        this.mToken = pToken;
    }
    //endregion LOGIC
}
