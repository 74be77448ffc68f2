/*
 * Signature is a persisted record with an optional location, a date, a present flag and a picture
 * string. Each field is both an Orma column and a Gson-exposed property under the MEMBER_ names.
 * The location is stored twice: once as a LatLng and once as separate latitude and longitude
 * values. getLatLngCompat reads the LatLng first, and setLatLngCompat writes all three fields so
 * they agree. The cascade hooks wrap the base Model hooks with ModelHelper calls. A record counts
 * as valid only when it has a date.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.ILatLngCompat;

import java.util.Date;

@ModelClass
@Table
public final class Signature extends Model implements ILatLngCompat {

    /**
     * These names serve as Gson keys and as Orma getter/setter bindings, and
     * Signature_Relation.upsertWithoutTransaction hard-codes the same column names, so renaming
     * one means changing that method too.
     */
    public static final String MEMBER_PICTURE  = "picture";
    public static final String MEMBER_LOCATION = "location";
    public static final String MEMBER_LATITUDE = "latitude";
    public static final String MEMBER_LONGITUDE = "longitude";
    public static final String MEMBER_DATE = "date";
    public static final String MEMBER_PRESENT = "present";

    /**
     * The separate latitude and longitude are only a fallback. getLatLngCompat uses them only when
     * mLocation is null and both of them are non-null.
     */
    @Nullable
    @SerializedName(MEMBER_LATITUDE)
    @Expose
    @Column
    protected Double mLatitude;

    @Nullable
    @SerializedName(MEMBER_LONGITUDE)
    @Expose
    @Column
    protected Double mLongitude;

    @Nullable
    @SerializedName(MEMBER_LOCATION)
    @Expose
    @Column
    protected LatLng mLocation;

    @Nullable
    @SerializedName(MEMBER_DATE)
    @Expose
    @Column
    protected Date mDate;

    @Nullable
    @SerializedName(MEMBER_PRESENT)
    @Expose
    @Column
    protected Boolean mPresent;

    @Nullable
    @SerializedName(MEMBER_PICTURE)
    @Expose
    @Column
    protected String mPicture;

    /**
     * Null-safe, and it checks only the date. A record with a picture and location but no date is
     * invalid.
     */
    public static boolean isValid(@Nullable final Signature pSignature) {
        return pSignature != null && pSignature.getDate() != null;
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // All four conditions must hold. Because && short-circuits, the instanceof test always
        // runs before the cast, so a non-Signature argument returns false instead of throwing.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject)
                && pObject instanceof Signature
                && ObjectUtils.equals(mDate, ((Signature) pObject).mDate);
    }

    @Nullable
    @Getter(MEMBER_DATE)
    public Date getDate() {
        return mDate;
    }

    @Nullable
    @Size(2)
    @Override
    public Double[] getLatLngCompat() {
        // Example: location (1.5, 2.5) with latitude 3 and longitude 4 yields {1.5, 2.5}. With no
        // location and only latitude set, the result is null.
        if (mLocation != null) {
            return new Double[] { mLocation.getLatitude(), mLocation.getLongitude() };
        } else if (mLatitude != null && mLongitude != null) {
            return new Double[] { mLatitude, mLongitude };
        }
        return null;
    }

    @Nullable
    @Getter(MEMBER_LATITUDE)
    public Double getLatitude() {
        return mLatitude;
    }

    @Nullable
    @Getter(MEMBER_LOCATION)
    public LatLng getLocation() {
        return mLocation;
    }

    @Nullable
    @Getter(MEMBER_LONGITUDE)
    public Double getLongitude() {
        return mLongitude;
    }

    @Nullable
    @Getter(MEMBER_PICTURE)
    public String getPicture() {
        return mPicture;
    }

    @Nullable
    @Getter(MEMBER_PRESENT)
    public Boolean getPresent() {
        return mPresent;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase pDatabase) {
        return pDatabase.relationOfSignature();
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase) {
        // The base cascade runs first, then ModelHelper's cascade for this model.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase pDatabase) {
        // The ModelHelper calls bracket the base save: onPreSaveCascade runs before
        // super.onSaveCascade and onProSaveCascade runs after it, so keep this order when adding
        // steps.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_DATE)
    public void setDate(@Nullable Date pDate) {
        this.mDate = pDate;
    }

    @Override
    public void setLatLngCompat(@Nullable @Size(2) Double[] pLatLng) {
        // A null array clears all three fields. A non-null array needs at least two elements, or
        // indexing throws. Example: {10.0, 20.0} sets location (10, 20), latitude 10 and longitude
        // 20.
        this.mLocation = pLatLng == null
                ? null
                : new LatLng(pLatLng[0], pLatLng[1]);
        this.mLatitude = pLatLng == null
                ? null
                : pLatLng[0];
        this.mLongitude = pLatLng == null
                ? null
                : pLatLng[1];
    }

    @Setter(MEMBER_LATITUDE)
    public void setLatitude(@Nullable Double pLatitude) {
        this.mLatitude = pLatitude;
    }

    @Setter(MEMBER_LOCATION)
    public void setLocation(@Nullable LatLng pLocation) {
        this.mLocation = pLocation;
    }

    @Setter(MEMBER_LONGITUDE)
    public void setLongitude(@Nullable Double pLongitude) {
        this.mLongitude = pLongitude;
    }

    @Setter(MEMBER_PICTURE)
    public void setPicture(@Nullable String pPicture) {
        this.mPicture = pPicture;
    }

    @Setter(MEMBER_PRESENT)
    public void setPresent(@Nullable Boolean pPresent) {
        this.mPresent = pPresent;
    }
}
