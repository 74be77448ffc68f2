/*
 * Defines the payment method parameters model, which is both a Gson JSON object (fields marked
 * @Expose, keyed by the MEMBER constants) and an Orma table row (fields marked @Column). Brand
 * code, 3DSecure, merchant, merchant reference and shopper reference are persisted. The encrypted
 * card, Google Pay token and method are carried in JSON only. The save, delete and load cascades
 * call into ModelHelper around the superclass steps.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

@Table
@ModelClass
public final class PaymentMethodParams extends Model {

    @Nullable
    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    @Column
    protected String mBrandCode;
    @Nullable
    @Expose
    @SerializedName(MEMBER_3DS)
    @Column
    protected String m3ds;
    @Nullable
    @Expose
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ENCRYPTEDCARD)
    protected String mEncryptedCard;
    @Nullable
    @Expose
    @SerializedName(MEMBER_GPAY_TOKEN)
    protected String mGooglePayToken;
    @Nullable
    @Expose
    @SerializedName(MEMBER_MERCHANT)
    @Column
    protected String mMerchant;
    @Nullable
    @Expose
    @SerializedName(MEMBER_MERCHANT_REFERENCE)
    @Column
    protected String mMerchantReference;
    @Nullable
    @Expose
    @SerializedName(MEMBER_SHOPPER_REFERENCE)
    @Column
    protected String mShopperReference;
    @SerializedName(MEMBER_METHOD)
    @Expose
    @Nullable
    protected PaymentMethod mMethod;
    @Nullable
    @Getter(MEMBER_ENCRYPTEDCARD)
    public String getEncryptedCard() {
        return this.mEncryptedCard;
    }

    @Setter(MEMBER_ENCRYPTEDCARD)
    public void setEncryptedCard(@Nullable String mEncryptedCard) {
        this.mEncryptedCard = mEncryptedCard;
    }
    @Nullable
    @Getter(MEMBER_MERCHANT_REFERENCE)
    public String getMerchantReference() {
        return this.mMerchantReference;
    }

    @Setter(MEMBER_MERCHANT_REFERENCE)
    public void setMerchantReference(@Nullable String mMerchantReference) {
        this.mMerchantReference = mMerchantReference;
    }
    @Nullable
    @Getter(MEMBER_BRANDCODE)
    public String getBrandCode() {
        return this.mBrandCode;
    }

    @Setter(MEMBER_BRANDCODE)
    public void setBrandCode(@Nullable String mBrandCode) {
        this.mBrandCode = mBrandCode;
    }
    @Nullable
    @Getter(MEMBER_MERCHANT)
    public String getMerchant() {
        return this.mMerchant;
    }

    @Setter(MEMBER_MERCHANT)
    public void setMerchant(@Nullable String mMerchant) {
        this.mMerchant = mMerchant;
    }
    @Nullable
    @Getter(MEMBER_3DS)
    public String get3ds() {
        return this.m3ds;
    }

    @Setter(MEMBER_3DS)
    public void set3ds(@Nullable String m3ds) {
        this.m3ds = m3ds;
    }
    @Nullable
    @Getter(MEMBER_SHOPPER_REFERENCE)
    public String getShopperReference() {
        return this.mShopperReference;
    }

    @Setter(MEMBER_SHOPPER_REFERENCE)
    public void setShopperReference(@Nullable String mShopperReference) {
        this.mShopperReference = mShopperReference;
    }

    @Nullable
    @Getter(MEMBER_GPAY_TOKEN)
    public String getGooglePayToken() {
        return this.mGooglePayToken;
    }

    @Setter(MEMBER_GPAY_TOKEN)
    public void setGooglePayToken(@Nullable String googlePayToken) {
        this.mGooglePayToken = googlePayToken;
    }
    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        // Returns the generated Orma relation for this table to the base Model.
        return database.relationOfPaymentMethodParams();
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        // ModelHelper runs one step before and one after the superclass save cascade; keeping this
        // order places the pre step before related saves and the post step after them.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        // Deletion runs the superclass cascade first and ModelHelper's step second.
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Two params are equal only when both the superclass check and ModelHelper's comparison
        // agree, so neither decides alone.
        return super.equals(object) && ModelHelper.equals(this, object);
    }

    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_ENCRYPTEDCARD = "encryptedCard";
    protected static final String MEMBER_GPAY_TOKEN = "googlePayToken";
    protected static final String MEMBER_MERCHANT = "merchant";
    protected static final String MEMBER_MERCHANT_REFERENCE = "merchantReference";
    protected static final String MEMBER_METHOD = "method";
    /**
     * The JSON key and column name begin with a digit, unlike the Java field m3ds.
     */
    protected static final String MEMBER_3DS = "3DSecure";
    protected static final String MEMBER_SHOPPER_REFERENCE = "shopperReference";
    @Nullable
    @Getter(MEMBER_METHOD)
    public PaymentMethod getMethod() {
        return this.mMethod;
    }

    @Setter(MEMBER_METHOD)
    public void setMethod(@Nullable PaymentMethod method) {
        this.mMethod = method;
    }

}
