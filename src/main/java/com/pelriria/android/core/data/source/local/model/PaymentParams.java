/*
 * Holds the optional parameters of a payment as a model that is stored in the local database
 * through Orma and read from or written to JSON through Gson. Each field's JSON key and the name
 * on its Orma getter and setter come from the same MEMBER_ constant, so renaming a constant
 * changes both mappings at once. The delete, load and save cascade hooks delegate to ModelHelper
 * around the base Model behaviour. getRelation ties instances to the PaymentParams relation of
 * OrmaDatabase.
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.GooglePay;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

/**
 * Paramètres optionnels du paiement.
 */
@ModelClass @Table
public final class PaymentParams extends Model {
    protected static final String MEMBER_ADJUST_REASON = "adjustReason";
    protected static final String MEMBER_BASE_PATH = "basePath";
    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_ENCRYPTEDCARD = "encryptedCard";
    protected static final String MEMBER_GPAY = "googlePay";
    protected static final String MEMBER_METHOD = "method";
    protected static final String MEMBER_PASSWORD = "password";
    protected static final String MEMBER_PUBLIC_KEY = "publicKey";
    protected static final String MEMBER_USERNAME = "username";

    /**
     * Raison de l'ajustement.
     */
    @Nullable @Column @Expose @SerializedName(MEMBER_ADJUST_REASON)
    protected String mAdjustReason;

    @Nullable @Column @Expose @SerializedName(MEMBER_BASE_PATH)
    protected String mBasePath;

    @Nullable @Column @Expose @SerializedName(MEMBER_BRANDCODE)
    protected String mBrandCode;

    /**
     * Encrypted card details, kept as raw JSON.
     */
    @Nullable @Expose @SerializedName(MEMBER_ENCRYPTEDCARD) @JsonAdapter(RawJsonAdapter.class)
    protected String mEncryptedCard;

    @Nullable @Expose @SerializedName(MEMBER_GPAY)
    protected GooglePay mGooglePay;

    @Cascade @Nullable @Column @Expose @SerializedName(MEMBER_METHOD)
    protected PaymentMethod mMethod;

    /**
     * Mot de passe api.
     */
    @Nullable @Column @Expose @SerializedName(MEMBER_PASSWORD)
    protected String mPassword;

    /**
     * Clef publique du marchand.
     */
    @Nullable @Column @Expose @SerializedName(MEMBER_PUBLIC_KEY)
    protected String mPublicKey;

    /**
     * Nom d'utilisateur api.
     */
    @Nullable @Column @Expose @SerializedName(MEMBER_USERNAME)
    protected String mUsername;

    @Getter(MEMBER_ADJUST_REASON) @Nullable
    public String getAdjustReason() {
        return mAdjustReason;
    }

    @Setter(MEMBER_ADJUST_REASON)
    public void setAdjustReason(@Nullable final String value) {
        mAdjustReason = value;
    }

    @Getter(MEMBER_BASE_PATH) @Nullable
    public String getBasePath() {
        return mBasePath;
    }

    @Setter(MEMBER_BASE_PATH)
    public void setBasePath(@Nullable final String value) {
        mBasePath = value;
    }

    @Getter(MEMBER_BRANDCODE) @Nullable
    public String getBrandCode() {
        return mBrandCode;
    }

    @Setter(MEMBER_BRANDCODE)
    public void setBrandCode(@Nullable final String value) {
        mBrandCode = value;
    }

    @Getter(MEMBER_ENCRYPTEDCARD) @Nullable
    public String getEncryptedCard() {
        return mEncryptedCard;
    }

    @Setter(MEMBER_ENCRYPTEDCARD)
    public void setEncryptedCard(@Nullable final String value) {
        mEncryptedCard = value;
    }

    @Getter(MEMBER_GPAY) @Nullable
    public GooglePay getGooglePay() {
        return mGooglePay;
    }

    @Setter(MEMBER_GPAY)
    public void setGooglePay(@Nullable final GooglePay value) {
        mGooglePay = value;
    }

    @Getter(MEMBER_METHOD) @Nullable
    public PaymentMethod getMethod() {
        return mMethod;
    }

    @Setter(MEMBER_METHOD)
    public void setMethod(@Nullable final PaymentMethod value) {
        mMethod = value;
    }

    @Getter(MEMBER_PASSWORD) @Nullable
    public String getPassword() {
        return mPassword;
    }

    @Setter(MEMBER_PASSWORD)
    public void setPassword(@Nullable final String value) {
        mPassword = value;
    }

    @Getter(MEMBER_PUBLIC_KEY) @Nullable
    public String getPublicKey() {
        return mPublicKey;
    }

    @Setter(MEMBER_PUBLIC_KEY)
    public void setPublicKey(@Nullable final String value) {
        mPublicKey = value;
    }

    @Getter(MEMBER_USERNAME) @Nullable
    public String getUsername() {
        return mUsername;
    }

    @Setter(MEMBER_USERNAME)
    public void setUsername(@Nullable final String value) {
        mUsername = value;
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        // Base cleanup runs first, and ModelHelper handles this instance's own cascade work
        // afterwards.
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        // Order matters on save: ModelHelper's pre-save step runs before the base save and
        // onProSaveCascade runs after it. For delete and load, by contrast, the base call comes
        // first.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        // Returns the PaymentParams relation from the given database, asking the database for it
        // on each call.
        return database.relationOfPaymentParams();
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Two params are equal only if both the base Model comparison and ModelHelper.equals hold.
        // The && skips ModelHelper when the base check fails.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }
}
