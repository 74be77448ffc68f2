/*
 * Carries the parameters of a payment method to and from JSON: merchant and shopper references, a
 * brand code, a "3DSecure" value, an encrypted card and a Google Pay token, plus a nested
 * PaymentMethod. Every field is nullable and every setter stores its argument unchanged, so which
 * members are filled depends on the caller. The encrypted card is the only member converted
 * through RawJsonAdapter instead of Gson's default string handling.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;

public final class PaymentMethodParams {

    protected static final String MEMBER_MERCHANT = "merchant";
    protected static final String MEMBER_MERCHANT_REFERENCE = "merchantReference";
    protected static final String MEMBER_METHOD = "method";
    protected static final String MEMBER_SHOPPER_REFERENCE = "shopperReference";

    /**
     * The "3DSecure" key starts with a digit, so it cannot be a Java field name; SerializedName
     * maps it onto m3ds.
     */
    protected static final String MEMBER_3DS = "3DSecure";
    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_ENCRYPTEDCARD = "encryptedCard";
    protected static final String MEMBER_GPAY_TOKEN = "googlePayToken";

    @Expose
    @SerializedName(MEMBER_3DS)
    @Nullable
    protected String m3ds;

    /**
     * Uses the same "brandCode" key as PaymentMethod; the two values are stored separately, and
     * nothing here keeps them in step.
     */
    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    @Nullable
    protected String mBrandCode;

    /**
     * Converted by RawJsonAdapter rather than Gson's default string adapter, so the JSON form of
     * this key follows that adapter.
     */
    @Expose
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ENCRYPTEDCARD)
    @Nullable
    protected String mEncryptedCard;

    @Expose
    @SerializedName(MEMBER_GPAY_TOKEN)
    @Nullable
    protected String mGooglePayToken;

    @Expose
    @SerializedName(MEMBER_MERCHANT)
    @Nullable
    protected String mMerchant;

    @Expose
    @SerializedName(MEMBER_MERCHANT_REFERENCE)
    @Nullable
    protected String mMerchantReference;

    /**
     * The nested method can itself hold another PaymentMethodParams through its "params" key.
     */
    @Expose
    @SerializedName(MEMBER_METHOD)
    @Nullable
    protected PaymentMethod mMethod;

    @Expose
    @SerializedName(MEMBER_SHOPPER_REFERENCE)
    @Nullable
    protected String mShopperReference;

    @Nullable
    public String get3ds() {
        return m3ds;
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
    public String getGooglePayToken() {
        return mGooglePayToken;
    }

    @Nullable
    public String getMerchant() {
        return mMerchant;
    }

    @Nullable
    public String getMerchantReference() {
        return mMerchantReference;
    }

    @Nullable
    public PaymentMethod getMethod() {
        return mMethod;
    }

    @Nullable
    public String getShopperReference() {
        return mShopperReference;
    }

    public void set3ds(@Nullable final String p3ds) {
        this.m3ds = p3ds;
    }

    public void setBrandCode(@Nullable final String pBrandCode) {
        this.mBrandCode = pBrandCode;
    }

    public void setEncryptedCard(@Nullable final String pEncryptedCard) {
        this.mEncryptedCard = pEncryptedCard;
    }

    public void setGooglePayToken(@Nullable final String pToken) {
        this.mGooglePayToken = pToken;
    }

    public void setMerchant(@Nullable final String pMerchant) {
        this.mMerchant = pMerchant;
    }

    public void setMerchantReference(@Nullable final String pMerchantReference) {
        this.mMerchantReference = pMerchantReference;
    }

    public void setMethod(@Nullable final PaymentMethod pMethod) {
        this.mMethod = pMethod;
    }

    public void setShopperReference(@Nullable final String pShopperReference) {
        this.mShopperReference = pShopperReference;
    }
}
