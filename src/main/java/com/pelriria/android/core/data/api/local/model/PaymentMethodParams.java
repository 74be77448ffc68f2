/*
 * Holds the parameters of one payment request, which Gson serializes to JSON and Orma partly
 * persists as a table row. Each MEMBER_ constant serves as both the JSON key and the Orma
 * getter/setter name, which keeps the two mappings aligned. Only fields marked @Column are table
 * columns: mEncryptedCard, mGooglePayToken and mMethod are exposed to JSON but carry no @Column.
 * Equality and the load, save and delete cascades combine the Model base class with ModelHelper.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;

@ModelClass
@Table
public final class PaymentMethodParams extends Model {

    protected static final String MEMBER_3DS = "3DSecure";
    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_ENCRYPTEDCARD = "encryptedCard";
    protected static final String MEMBER_GPAY_TOKEN = "googlePayToken";
    protected static final String MEMBER_MERCHANT = "merchant";
    protected static final String MEMBER_MERCHANT_REFERENCE = "merchantReference";
    protected static final String MEMBER_METHOD = "method";
    protected static final String MEMBER_SHOPPER_REFERENCE = "shopperReference";

    @Expose
    @SerializedName(MEMBER_3DS)
    @Nullable
    @Column
    protected String m3ds;

    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    @Nullable
    @Column
    protected String mBrandCode;

    @Expose
    @SerializedName(MEMBER_ENCRYPTEDCARD)
    @Nullable
    @JsonAdapter(RawJsonAdapter.class)
    protected String mEncryptedCard;

    @Expose
    @SerializedName(MEMBER_GPAY_TOKEN)
    @Nullable
    protected String mGooglePayToken;

    @Expose
    @SerializedName(MEMBER_MERCHANT)
    @Nullable
    @Column
    protected String mMerchant;

    @Expose
    @SerializedName(MEMBER_MERCHANT_REFERENCE)
    @Nullable
    @Column
    protected String mMerchantReference;

    @Expose
    @SerializedName(MEMBER_METHOD)
    @Nullable
    protected PaymentMethod mMethod;

    @Expose
    @SerializedName(MEMBER_SHOPPER_REFERENCE)
    @Nullable
    @Column
    protected String mShopperReference;

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass: the Model base equality and the ModelHelper comparison. If either
        // returns false, the objects are unequal.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Getter(MEMBER_3DS)
    @Nullable
    public String get3ds() {
        return m3ds;
    }

    @Getter(MEMBER_BRANDCODE)
    @Nullable
    public String getBrandCode() {
        return mBrandCode;
    }

    @Getter(MEMBER_ENCRYPTEDCARD)
    @Nullable
    public String getEncryptedCard() {
        return mEncryptedCard;
    }

    @Getter(MEMBER_GPAY_TOKEN)
    @Nullable
    public String getGooglePayToken() {
        return mGooglePayToken;
    }

    @Getter(MEMBER_MERCHANT)
    @Nullable
    public String getMerchant() {
        return mMerchant;
    }

    @Getter(MEMBER_MERCHANT_REFERENCE)
    @Nullable
    public String getMerchantReference() {
        return mMerchantReference;
    }

    @Getter(MEMBER_METHOD)
    @Nullable
    public PaymentMethod getMethod() {
        return mMethod;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Gives the base class this table's relation, taken from the given database.
        return pDatabase.relationOfPaymentMethodParams();
    }

    @Getter(MEMBER_SHOPPER_REFERENCE)
    @Nullable
    public String getShopperReference() {
        return mShopperReference;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The base cascade runs first, then ModelHelper's, so the helper sees the base step
        // already done.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        // Same order as delete: the base load cascade runs, then ModelHelper's.
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Order matters here: ModelHelper.onPreSaveCascade runs before the base save cascade and
        // onProSaveCascade runs after it, bracketing the base step.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_3DS)
    public void set3ds(@Nullable final String p3ds) {
        m3ds = p3ds;
    }

    @Setter(MEMBER_BRANDCODE)
    public void setBrandCode(@Nullable final String pBrandCode) {
        mBrandCode = pBrandCode;
    }

    @Setter(MEMBER_ENCRYPTEDCARD)
    public void setEncryptedCard(@Nullable final String pEncryptedCard) {
        mEncryptedCard = pEncryptedCard;
    }

    @Setter(MEMBER_GPAY_TOKEN)
    public void setGooglePayToken(@Nullable final String googlePayToken) {
        // Only held in memory and sent as JSON; no column receives it.
        mGooglePayToken = googlePayToken;
    }

    @Setter(MEMBER_MERCHANT)
    public void setMerchant(@Nullable final String pMerchant) {
        mMerchant = pMerchant;
    }

    @Setter(MEMBER_MERCHANT_REFERENCE)
    public void setMerchantReference(@Nullable final String pMerchantReference) {
        mMerchantReference = pMerchantReference;
    }

    @Setter(MEMBER_METHOD)
    public void setMethod(@Nullable final PaymentMethod pMethod) {
        mMethod = pMethod;
    }

    @Setter(MEMBER_SHOPPER_REFERENCE)
    public void setShopperReference(@Nullable final String pShopperReference) {
        mShopperReference = pShopperReference;
    }

}
