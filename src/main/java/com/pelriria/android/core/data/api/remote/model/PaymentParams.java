/*
 * Holds payment settings mapped by Gson: a base path, brand code, public key, username and
 * password, an encrypted card, a GooglePay object from the core.data.model package and a nested
 * PaymentMethod. All members are nullable and stored exactly as given, with no validation or
 * copying. As in PaymentMethodParams, only the encrypted card goes through RawJsonAdapter.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;
import com.pelriria.android.core.data.model.GooglePay;

public final class PaymentParams {

    /**
     * JSON keys for the fields below; renaming one changes the wire format, not just the Java
     * side.
     */
    protected static final String MEMBER_BASE_PATH = "basePath";
    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_ENCRYPTEDCARD = "encryptedCard";
    protected static final String MEMBER_GPAY = "googlePay";
    protected static final String MEMBER_METHOD = "method";
    protected static final String MEMBER_PASSWORD = "password";
    protected static final String MEMBER_PUBLIC_KEY = "publicKey";
    protected static final String MEMBER_USERNAME = "username";

    @Expose
    @SerializedName(MEMBER_BASE_PATH)
    @Nullable
    protected String mBasePath;

    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    @Nullable
    protected String mBrandCode;

    /**
     * Read and written through RawJsonAdapter instead of Gson's default string adapter.
     */
    @Expose
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ENCRYPTEDCARD)
    @Nullable
    protected String mEncryptedCard;

    /**
     * Serialized with whatever members the GooglePay type exposes to Gson.
     */
    @Expose
    @SerializedName(MEMBER_GPAY)
    @Nullable
    protected GooglePay mGooglePay;

    @Expose
    @SerializedName(MEMBER_METHOD)
    @Nullable
    protected PaymentMethod mMethod;

    /**
     * Exposed like every other member, so it is included whenever this object is written to JSON.
     */
    @Expose
    @SerializedName(MEMBER_PASSWORD)
    @Nullable
    protected String mPassword;

    @Expose
    @SerializedName(MEMBER_PUBLIC_KEY)
    @Nullable
    protected String mPublicKey;

    @Expose
    @SerializedName(MEMBER_USERNAME)
    @Nullable
    protected String mUsername;

    @Nullable
    public String getBasePath() {
        return mBasePath;
    }

    @Nullable
    public String getBrandCode() {
        return mBrandCode;
    }

    @Nullable
    public String getEncryptedCard() {
        return mEncryptedCard;
    }

    @Nullable
    public GooglePay getGooglePay() {
        return mGooglePay;
    }

    @Nullable
    public PaymentMethod getMethod() {
        return mMethod;
    }

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    @Nullable
    public String getPublicKey() {
        return mPublicKey;
    }

    @Nullable
    public String getUsername() {
        return mUsername;
    }

    public void setBasePath(@Nullable final String pBasePath) {
        mBasePath = pBasePath;
    }

    public void setBrandCode(@Nullable final String pBrandCode) {
        this.mBrandCode = pBrandCode;
    }

    public void setEncryptedCard(@Nullable final String pEncryptedCard) {
        this.mEncryptedCard = pEncryptedCard;
    }

    public void setGooglePay(@Nullable final GooglePay pGpay) {
        this.mGooglePay = pGpay;
    }

    public void setMethod(@Nullable final PaymentMethod pMethod) {
        this.mMethod = pMethod;
    }

    public void setPassword(@Nullable final String pPassword) {
        this.mPassword = pPassword;
    }

    public void setPublicKey(@Nullable final String pPublicKey) {
        this.mPublicKey = pPublicKey;
    }

    public void setUsername(@Nullable final String pUsername) {
        this.mUsername = pUsername;
    }
}
