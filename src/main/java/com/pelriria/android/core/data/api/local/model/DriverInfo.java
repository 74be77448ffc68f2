/*
 * Defines the driver-info record that is stored as an Orma table row and mapped to JSON by Gson.
 * It extends the user identity base with a status, tax code, barcode, two paper documents and a
 * picture. For each column, the JSON name and the annotated getter and setter use the same MEMBER_
 * constant. Load, save and delete call ModelHelper around the superclass steps, so the linked
 * papers and picture are handled along with the row. Static helpers check completeness and load a
 * record by its remote id.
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
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

/**
 * DriverInfo :
 * Use setXxx/getXxx methods to access this model.
 */
@ModelClass
@Table
public final class DriverInfo extends AbsUniqueUserIdentity {
    /**
     * Intended values for the status column; setStatus accepts any string, so nothing here limits
     * mStatus to them.
     */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_VALIDATED = "validated";
    public static final String STATUS_REFUSED = "refused";

    protected static final String MEMBER_BARCODE_LOG = "barcode";
    protected static final String MEMBER_LICENSE = "license";
    protected static final String MEMBER_IDCARD = "idCard";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TAX_CODE = "taxCode";

    @SerializedName(MEMBER_STATUS)
    @Expose
    @Column
    @Nullable
    protected String mStatus;

    @SerializedName(MEMBER_TAX_CODE)
    @Expose
    @Column
    @Nullable
    protected String mTaxCode;

    @SerializedName(MEMBER_BARCODE_LOG)
    @Column
    @Nullable
    protected String mBarcode;

    @SerializedName(MEMBER_LICENSE)
    @Expose
    @Cascade
    @Nullable
    @Column
    protected Paper mLicense;

    @Nullable
    @SerializedName(MEMBER_IDCARD)
    @Expose
    @Cascade
    @Column
    protected Paper mIdCard;

    /**
     * Uses CascadeUnique with delete mode CASCADE, where the two papers use plain Cascade.
     */
    @Nullable
    @SerializedName(MEMBER_PICTURE)
    @Expose
    @CascadeUnique(delete = Mode.CASCADE)
    @Column
    protected MediaField mPictureField;

    /**
     * Returns true when the record is null, the address is not complete, either paper is not
     * valid, or there is no picture. For example, a record with a complete address and valid
     * license and id card but no picture is incomplete.
     */
    public static boolean isIncomplete(@NonNull final DriverInfo pIUserIdentity) {
        return pIUserIdentity == null
                || !Address.isComplete(pIUserIdentity.getAddress())
                || !Paper.isValid(pIUserIdentity.getLicense())
                || !Paper.isValid(pIUserIdentity.getIdCard())
                || pIUserIdentity.getPicture() == null;
    }

    @Nullable
    public static DriverInfo load(@Nullable final String pRemoteId) {
        // A null remote id returns null without querying. Otherwise the first row with that remote
        // id, or null if there is none, is passed to Model.load.
        return pRemoteId != null
                ? Model.load(Orm.getDatabase()
                .selectFromDriverInfo()
                .mRemoteIdEq(pRemoteId)
                .valueOrNull())
                : null;
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Two objects are equal only when both the superclass check and ModelHelper.equals agree.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    /*========================================*/
    /* DriverInfo Getters and Setters */
    /*========================================*/

    /**
     * @return barcode
     */
    @Nullable
    @Getter(MEMBER_BARCODE_LOG)
    public String getBarcode() {
        return mBarcode;
    }

    /**
     * @param pBarcode barcode
     */
    @Setter(MEMBER_BARCODE_LOG)
    public void setBarcode(@Nullable final String pBarcode) {
        mBarcode = pBarcode;
    }

    /**
     * @return idCard
     */
    @Nullable
    @Getter(MEMBER_IDCARD)
    public Paper getIdCard() {
        return mIdCard;
    }

    /**
     * @param pIdCard idCard
     */
    @Setter(MEMBER_IDCARD)
    public void setIdCard(@Nullable final Paper pIdCard) {
        mIdCard = pIdCard;
    }

    /**
     * @return license
     */
    @Nullable
    @Getter(MEMBER_LICENSE)
    public Paper getLicense() {
        return mLicense;
    }

    /**
     * @param pLicense license
     */
    @Setter(MEMBER_LICENSE)
    public void setLicense(@Nullable final Paper pLicense) {
        mLicense = pLicense;
    }

    /**
     * Reads the value held in the picture field through UniqueField.get and casts it to Media.
     */
    @Nullable
    public Media getPicture() {
        return (Media) UniqueField.get(mPictureField);
    }

    /**
     * @param pPicture picture
     */
    public void setPicture(@Nullable final Media pPicture) {
        // Each call replaces the field with a new MediaField holding the given media instead of
        // changing the existing field object.
        mPictureField = UniqueField.set(new MediaField(), pPicture);
    }

    /**
     * This getter and the matching setter carry the MEMBER_PICTURE annotations; getPicture and
     * setPicture are unannotated wrappers around the same field.
     */
    @Nullable
    @Getter(MEMBER_PICTURE)
    public MediaField getPictureField() {
        return mPictureField;
    }

    /**
     * @param pPictureField picture
     */
    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable final MediaField pPictureField) {
        mPictureField = pPictureField;
    }

    @Nullable
    @Getter(MEMBER_STATUS)
    public String getStatus() {
        return mStatus;
    }

    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable String pStatus) {
        mStatus = pStatus;
    }

    @Nullable
    @Getter(MEMBER_TAX_CODE)
    public String getTaxCode() {
        return mTaxCode;
    }

    @Setter(MEMBER_TAX_CODE)
    public void setTaxCode(@Nullable String pTaxCode) {
        mTaxCode = pTaxCode;
    }

    /**
     * True only when a license with an expiry exists and the current time in milliseconds is past
     * it. An expiry of 1,000 ms with a current time of 1,001 gives true; a current time equal to
     * 1,000 gives false, and no license or no expiry gives false.
     */
    public boolean isLicenseExpired() {
        return mLicense != null && mLicense.getExpiry() != null && System.currentTimeMillis() > mLicense.getExpiry().getTime();
    }

    /*========================================*/
    /* Database callbacks */
    /*========================================*/

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Provides the DriverInfo relation so that the inherited database operations act on this
        // table.
        return pDatabase.relationOfDriverInfo();
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper's pre-save step runs before the superclass save and its post-save step runs
        // after it, so linked objects are handled on both sides of the base save.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The superclass delete cascade runs first, then ModelHelper deletes this class's cascaded
        // fields.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }
}
