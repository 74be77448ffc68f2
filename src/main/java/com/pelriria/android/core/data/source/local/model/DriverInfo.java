package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

@Table
@ModelClass
public final class DriverInfo extends AbsUniqueUserIdentity {
    /**
     * Special Id UniqueId of the draft.
     */
    public static final String DRAFT_ID = "_driverinfo";

    /**
     * Each name is both the JSON key and the Orma getter/setter name, so renaming one changes the
     * wire format and the mapping together.
     */
    protected static final String MEMBER_BARCODE_LOG = "barcode";
    protected static final String MEMBER_IDCARD = "idCard";
    protected static final String MEMBER_INSURANCE = "insurance";
    protected static final String MEMBER_LICENSE = "license";
    protected static final String MEMBER_ORIGIN = "origin";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_PROOF_OF_ADDRESS = "proof_of_address";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TAX_CODE = "taxCode";

    /**
     * Known values of mStatus. The field is a plain nullable String, and nothing here restricts it
     * to these values.
     */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_VALIDATED = "validated";
    public static final String STATUS_REFUSED = "refused";

    // region Members
    /**
     * Driver origin.
     */
    @SerializedName(MEMBER_ORIGIN)
    @Expose
    @Nullable
    @Column
    protected String mOrigin;

    /**
     * Driver barcode.
     */
    @SerializedName(MEMBER_BARCODE_LOG)
    @Nullable
    @Column
    protected String mBarcode;

    /**
     * Driver status.
     */
    @SerializedName(MEMBER_STATUS)
    @Expose
    @Nullable
    @Column
    protected String mStatus;

    /**
     * Driver tax code.
     */
    @SerializedName(MEMBER_TAX_CODE)
    @Expose
    @Nullable
    @Column
    protected String mTaxCode;

    /**
     * Driver's ID card.
     */
    @SerializedName(MEMBER_IDCARD)
    @Expose
    @Cascade
    @Nullable
    @Column
    protected Paper mIdCard;

    /**
     * Driver's license.
     */
    @SerializedName(MEMBER_LICENSE)
    @Expose
    @Cascade
    @Nullable
    @Column
    protected Paper mLicense;

    /**
     * Driver's Proof of Address.
     */
    @SerializedName(MEMBER_PROOF_OF_ADDRESS)
    @Expose
    @Cascade
    @Nullable
    @Column
    protected Paper mProofOfAddress;

    /**
     * Driver picture.
     */
    @SerializedName(MEMBER_PICTURE)
    @Expose
    @CascadeUnique(delete = Mode.CASCADE)
    @Nullable
    @Column
    protected MediaField mPictureField;

    /**
     * Driver's Insurance.
     */
    @SerializedName(MEMBER_INSURANCE)
    @Expose
    @Cascade
    @Nullable
    @Column
    protected Paper mInsuranceStateOfInformation;
    // endregion

    // region Static methods
    @Nullable
    public static DriverInfo load(@Nullable String id) {
        // A null id returns null without a database query. The lookup matches the remote id, not
        // the local primary key.
        return id != null
                ? Model.load(Orm.get().selectFromDriverInfo().mRemoteIdEq(id).valueOrNull())
                : null;
    }

    public static boolean isIncomplete(@NonNull DriverInfo model) {
        // The null check runs despite @NonNull, so a null model counts as incomplete. Missing
        // proof of address or insurance does not make a model incomplete; a missing address, an
        // invalid license or ID card, or no picture does.
        return model == null
                || !Address.isComplete(model.getAddress())
                || !Paper.isValid(model.getLicense())
                || !Paper.isValid(model.getIdCard())
                || model.getPicture() == null;
    }
    // endregion

    // region Constructor
    public DriverInfo() {}
    // endregion

    // region Override Model
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        // The parent cascade runs before the model-specific cascade delete.
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        // The parent load runs first, then ModelHelper loads the cascaded members.
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        // The pre-save step must run before the parent save and the post-save step after it.
        // Reordering changes which state each helper sees relative to the row being written.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }
    // endregion

    // region Getter & Setter
    /**
     * Get origin.
     * @return The value.
     */
    @Nullable
    @Getter(MEMBER_ORIGIN)
    public String getOrigin() {
        return this.mOrigin;
    }

    /**
     * Set origin.
     * @param origin The value.
     */
    @Setter(MEMBER_ORIGIN)
    public void setOrigin(@Nullable String origin) {
        this.mOrigin = origin;
    }

    /**
     * Get barcode.
     * @return The value.
     */
    @Nullable
    @Getter(MEMBER_BARCODE_LOG)
    public String getBarcode() {
        return this.mBarcode;
    }

    /**
     * Set barcode.
     * @param barcode The value.
     */
    @Setter(MEMBER_BARCODE_LOG)
    public void setBarcode(@Nullable String barcode) {
        this.mBarcode = barcode;
    }

    /**
     * Get status.
     * @return The value.
     */
    @Nullable
    @Getter(MEMBER_STATUS)
    public String getStatus() {
        return this.mStatus;
    }

    /**
     * Set status.
     * @param status The value.
     */
    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable String status) {
        this.mStatus = status;
    }

    /**
     * Get tax code.
     * @return The value.
     */
    @Nullable
    @Getter(MEMBER_TAX_CODE)
    public String getTaxCode() {
        return this.mTaxCode;
    }

    /**
     * Set tax code.
     * @param taxCode The value.
     */
    @Setter(MEMBER_TAX_CODE)
    public void setTaxCode(@Nullable String taxCode) {
        this.mTaxCode = taxCode;
    }

    /**
     * Get id card.
     * @return The value.
     */
    @Nullable
    @Getter(MEMBER_IDCARD)
    public Paper getIdCard() {
        return mIdCard;
    }

    /**
     * Set id card.
     * @param idCard The value.
     */
    @Setter(MEMBER_IDCARD)
    public void setIdCard(@Nullable Paper idCard) {
        this.mIdCard = idCard;
    }

    /**
     * Get license.
     * @return The value.
     */
    @Nullable
    @Getter(MEMBER_LICENSE)
    public Paper getLicense() {
        return mLicense;
    }

    /**
     * Set license.
     * @param license The value.
     */
    @Setter(MEMBER_LICENSE)
    public void setLicense(@Nullable Paper license) {
        this.mLicense = license;
    }

    /**
     * Get proof of address.
     * @return The value.
     */
    @Nullable
    @Getter(MEMBER_PROOF_OF_ADDRESS)
    public Paper getProofOfAddress() {
        return mProofOfAddress;
    }

    /**
     * Set proof of address.
     * @param proofOfAddress The value.
     */
    @Setter(MEMBER_PROOF_OF_ADDRESS)
    public void setProofOfAddress(@Nullable Paper proofOfAddress) {
        this.mProofOfAddress = proofOfAddress;
    }

    /**
     * Get picture field.
     * @return The value.
     */
    @Nullable
    @Getter(MEMBER_PICTURE)
    public MediaField getPictureField() {
        return mPictureField;
    }

    /**
     * Set picture field.
     * @param pictureField The value.
     */
    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable MediaField pictureField) {
        this.mPictureField = pictureField;
    }

    /**
     * Get picture.
     * @return The value.
     */
    @Nullable
    public Media getPicture() {
        // Unwraps the media held by mPictureField and casts it to Media.
        return UniqueField.get(mPictureField);
    }

    /**
     * Set picture.
     * @param picture The value.
     */
    public void setPicture(@Nullable Media picture) {
        // A new MediaField is created on every call, so the previous wrapper object is replaced,
        // even when picture is null.
        mPictureField = UniqueField.set(new MediaField(), picture);
    }

    /**
     * Get insurance.
     * @return The value.
     */
    @Nullable
    @Getter(MEMBER_INSURANCE)
    public Paper getInsuranceStateOfInformation() {
        return mInsuranceStateOfInformation;
    }

    /**
     * Set insurance.
     * @param insuranceStateOfInformation The value.
     */
    @Setter(MEMBER_INSURANCE)
    public void setInsuranceStateOfInformation(@Nullable Paper insuranceStateOfInformation) {
        this.mInsuranceStateOfInformation = insuranceStateOfInformation;
    }
    // endregion

    // region Getter
    /**
     * Returns if the driver's license has been expired.
     * @return {@code true} when has been expired else {@code false}.
     */
    public boolean isLicenseExpired() {
        // Expired only strictly after the expiry instant. An expiry equal to the current
        // millisecond is not yet expired, and a missing license or expiry date counts as not
        // expired.
        return mLicense != null
                && mLicense.getExpiry() != null
                && System.currentTimeMillis() > mLicense.getExpiry().getTime();
    }
    // endregion

    // region Relation
    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        // Orma uses this DriverInfo relation for this model's queries in the cascade and relation
        // code.
        return db.relationOfDriverInfo();
    }
    // endregion

    // region Override Object
    @Override
    public boolean equals(@Nullable Object object) {
        // Both the parent equality and ModelHelper's comparison must hold, so two objects equal at
        // the parent level still differ if ModelHelper finds a difference.
        return super.equals(object) && ModelHelper.equals(this, object);
    }
    // endregion
}
