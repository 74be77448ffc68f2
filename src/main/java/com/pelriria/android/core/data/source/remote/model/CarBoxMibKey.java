/*
 * Gson model for a key record with two nullable strings, cidpu and the key identifier, mapped to
 * JSON through the MEMBER_ constants. With no explicit constructor, both fields start null.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CarBoxMibKey {

    protected static final String MEMBER_CIDPU = "cidpu";
    protected static final String MEMBER_ID = "id";

    @Expose
    @SerializedName(MEMBER_CIDPU)
    @Nullable
    protected String mCidpu;

    /**
     * The JSON key is "id", while the Java name is mKeyId.
     */
    @Expose
    @SerializedName(MEMBER_ID)
    @Nullable
    protected String mKeyId;

    @Nullable
    public String getCidpu() {
        return mCidpu;
    }

    @Nullable
    public String getKeyId() {
        return mKeyId;
    }

    public void setCidpu(@Nullable final String cidpu) {
        mCidpu = cidpu;
    }

    public void setKeyId(@Nullable final String keyId) {
        mKeyId = keyId;
    }
}
