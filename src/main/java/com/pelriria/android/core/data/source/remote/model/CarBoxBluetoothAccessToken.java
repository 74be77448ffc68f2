/*
 * Holds a session key and a token, both nullable strings that Gson binds from the "sessionKey" and
 * "token" JSON keys, with plain getters and setters and no further logic.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CarBoxBluetoothAccessToken {
    protected static final String MEMBER_SESSIONKEY  = "sessionKey";
    protected static final String MEMBER_TOKEN  = "token";
    /**
     * Both values are stored exactly as received, with no validation or defaulting.
     */
    @Expose
    @SerializedName(MEMBER_SESSIONKEY)
    @Nullable
    protected String mSessionKey;
    @Expose
    @SerializedName(MEMBER_TOKEN)
    @Nullable
    protected String mToken;

    @Nullable
    public String getSessionKey() {
        return mSessionKey;
    }

    @Nullable
    public String getToken() {
        return mToken;
    }

    public void setSessionKey(@Nullable String sessionKey) {
        this.mSessionKey = sessionKey;
    }

    public void setToken(@Nullable String token) {
        this.mToken = token;
    }
}
