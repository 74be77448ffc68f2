/*
 * Holds one public key string that Gson reads from the "publicKey" member; it stays null when that
 * member is absent.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class to retain server information for Adyen.
 */
public final class Adyen {

    protected static final String MEMBER_PUBLICKEY = "publicKey";

    @SerializedName(MEMBER_PUBLICKEY)
    @Expose
    @Nullable
    protected String mPublicKey;

    @Nullable
    public String getPublicKey() {
        return mPublicKey;
    }

    public void setPublicKey(@Nullable String publicKey) {
        mPublicKey = publicKey;
    }
}
