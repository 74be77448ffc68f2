/*
 * Model for payment parameters that is both stored and sent as JSON. Orma stores the @Column
 * fields in the PaymentParams table, and Gson reads and writes every @Expose field under its
 * @SerializedName key. The MEMBER_* constants name each key once and are shared by the field,
 * @Getter and @Setter annotations, so a JSON key and the accessors bound to it stay matched.
 * Loading, saving and deleting run the base Model cascade hooks together with ModelHelper's steps
 * for this instance.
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;
import com.pelriria.android.core.data.model.GooglePay;

@Table
@ModelClass
public final class PaymentParams extends Model {
    /**
     * Each key serves as the JSON name and as the Getter/Setter name. Renaming a constant changes
     * both together.
     */
    protected static final String MEMBER_BASE_PATH = "basePath";
    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_ENCRYPTEDCARD = "encryptedCard";
    protected static final String MEMBER_METHOD = "method";
    protected static final String MEMBER_PASSWORD = "password";
    protected static final String MEMBER_PUBLIC_KEY = "publicKey";
    protected static final String MEMBER_USERNAME = "username";
    protected static final String MEMBER_GPAY = "googlePay";
    
    @Expose
    @SerializedName(MEMBER_BASE_PATH)
    @Column
    @Nullable
    protected String mBasePath;
    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    @Column
    @Nullable
    protected String mBrandCode;
    @Expose
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ENCRYPTEDCARD)
    @Nullable
    protected String mEncryptedCard;
    @Expose
    @SerializedName(MEMBER_METHOD)
    @Cascade
    @Column
    @Nullable
    protected PaymentMethod mMethod;
    @Expose
    @SerializedName(MEMBER_PASSWORD)
    @Column
    @Nullable
    protected String mPassword;
    @Expose
    @SerializedName(MEMBER_PUBLIC_KEY)
    @Column
    @Nullable
    protected String mPublicKey;
    @Expose
    @SerializedName(MEMBER_USERNAME)
    @Column
    @Nullable
    protected String mUsername;

    @Expose
    @SerializedName(MEMBER_GPAY)
    @Nullable
    protected GooglePay mGooglePay;

    /**
     * Gives the base Model the Orma relation for the PaymentParams table, taken from the database
     * passed in.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfPaymentParams();
    }

    /**
     * Instances are equal only when both the base Model check and ModelHelper's comparison agree;
     * either one can reject.
     */
    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_BASE_PATH)
    public String getBasePath() {
        return mBasePath;
    }

    @Nullable
    @Getter(MEMBER_BRANDCODE)
    public String getBrandCode() {
        return mBrandCode;
    }

    @Nullable
    @Getter(MEMBER_ENCRYPTEDCARD)
    public String getEncryptedCard() {
        return mEncryptedCard;
    }

    @Nullable
    @Getter(MEMBER_METHOD)
    public PaymentMethod getMethod() {
        return mMethod;
    }

    @Nullable
    @Getter(MEMBER_PASSWORD)
    public String getPassword() {
        return mPassword;
    }

    @Nullable
    @Getter(MEMBER_PUBLIC_KEY)
    public String getPublicKey() {
        return mPublicKey;
    }

    @Nullable
    @Getter(MEMBER_USERNAME)
    public String getUsername() {
        return mUsername;
    }

    @Nullable
    @Getter(MEMBER_GPAY)
    public GooglePay getGooglePay() {
        return mGooglePay;
    }

    /**
     * Runs the base delete cascade first, then ModelHelper's delete step for this instance.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    /**
     * Loading follows the same order as deleting: base cascade first, then ModelHelper's step.
     */
    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * The order matters. ModelHelper's pre-save step runs before the base save cascade and its
     * post-save step after it, so work that must come before or after the base save stays on the
     * right side of it.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_BASE_PATH)
    public void setBasePath(@Nullable final String pBasePath) {
        mBasePath = pBasePath;
    }

    @Setter(MEMBER_BRANDCODE)
    public void setBrandCode(@Nullable final String pBrandCode) {
        mBrandCode = pBrandCode;
    }

    @Setter(MEMBER_ENCRYPTEDCARD)
    public void setEncryptedCard(@Nullable final String pEncryptedCard) {
        mEncryptedCard = pEncryptedCard;
    }

    @Setter(MEMBER_METHOD)
    public void setMethod(@Nullable final PaymentMethod pMethod) {
        mMethod = pMethod;
    }

    @Setter(MEMBER_PASSWORD)
    public void setPassword(@Nullable final String pPassword) {
        mPassword = pPassword;
    }

    @Setter(MEMBER_PUBLIC_KEY)
    public void setPublicKey(@Nullable final String pPublicKey) {
        mPublicKey = pPublicKey;
    }

    @Setter(MEMBER_USERNAME)
    public void setUsername(@Nullable final String pUsername) {
        mUsername = pUsername;
    }

    @Setter(MEMBER_GPAY)
    public void setGooglePay(@Nullable final GooglePay googlePay) {
        mGooglePay = googlePay;
    }
}
