/*
 * Defines the local Signature record: an optional presence flag, picture string and date, plus a
 * position held both as a LatLng and as separate latitude and longitude values. Each field is an
 * Orma column and a Gson field whose key is one of the MEMBER_* names. The save, load and delete
 * cascades run the base Model step and ModelHelper hooks in a fixed order, and getRelation sends
 * storage through db.relationOfSignature(). getLatLngCompat and setLatLngCompat move between the
 * two position forms.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.garrelor.android.common.NullSafe;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.ILatLngCompat;

import java.util.Date;

@Table
@ModelClass
public final class Signature extends Model implements ILatLngCompat {

    /**
     * These names are the JSON keys and the Orma getter and setter binding names. Renaming one
     * changes both the serialized key and the binding for that field.
     */
    public static final String MEMBER_PRESENT = "present";
    public static final String MEMBER_PICTURE = "picture";
    public static final String MEMBER_DATE = "date";

    public static final String MEMBER_LATITUDE = "latitude";
    public static final String MEMBER_LONGITUDE = "longitude";
    public static final String MEMBER_LOCATION = "location";


    @Nullable
    @Expose
    @SerializedName(MEMBER_PRESENT)
    @Column
    protected Boolean mPresent;

    @Nullable
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Column
    protected String mPicture;

    @Nullable
    @Expose
    @SerializedName(MEMBER_DATE)
    @Column
    protected Date mDate;

    @Nullable
    @Expose
    @SerializedName(MEMBER_LATITUDE)
    @Column
    // LatLang:latitude
    protected Double mLatitude;

    @Nullable
    @Expose
    @SerializedName(MEMBER_LONGITUDE)
    @Column
    // LatLang:longitude
    protected Double mLongitude;

    @Nullable
    @Expose
    @SerializedName(MEMBER_LOCATION)
    @Column
    protected LatLng mLocation;

    /**
     * Automatic methods
     */


    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        // ModelHelper.onPreSaveCascade runs before the base save cascade and onProSaveCascade runs
        // after it. Keep this bracketing order when adding steps.
        ModelHelper.onPreSaveCascade(db, this);

        super.onSaveCascade(db);

        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        // Load runs the base cascade first and then the helper, so the helper sees the row after
        // the base class has loaded it.
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        // Delete also runs the base cascade first, then the helper.
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase db) {
        return db.relationOfSignature();
    }

    @Override
    @Nullable
    @Size(2)
    public Double[] getLatLngCompat() {
        // mLocation takes precedence over the separate columns. For example, location (1, 2) with
        // latitude 3 and longitude 4 returns [1, 2].
        if (mLocation != null) {
            return new Double[]{mLocation.getLatitude(), mLocation.getLongitude()};
        }

        // The separate pair is used only when both are set. If only latitude is present, the
        // method falls through and returns null.
        if (mLatitude != null && mLongitude != null) {
            return new Double[]{mLatitude, mLongitude};
        }

        return null;
    }

    @Override
    public void setLatLngCompat(@Nullable @Size(2) Double[] value) {
        // All three fields are written together so both position forms agree, and null clears all
        // three. A non-null array needs at least two entries, or indexing throws.
        mLocation = value == null ? null : new LatLng(value[0], value[1]);
        mLatitude = value == null ? null : value[0];
        mLongitude = value == null ? null : value[1];
    }

    @Override
    public boolean equals(@Nullable final Object object) {
        // super.equals and ModelHelper.equals run before the instanceof check. Beyond them, only
        // mDate is compared here, with two null dates counting as equal.
        return super.equals(object)
                && ModelHelper.equals(this, object)
                && object instanceof Signature
                && (NullSafe.equal(mDate, ((Signature)object).mDate));
    }

    /**
     * Util methods
     */
    public static boolean isValid(@Nullable final Signature signature) {
        // Validity depends only on the record being non-null and having a date. The presence flag,
        // picture and position are not checked.
        return signature != null &&
                signature.getDate() != null;
    }

    /**
     * Getters / Setters
     */
    @Nullable
    @Getter(MEMBER_PRESENT)
    public Boolean getPresent() {
        return mPresent;
    }

    @Setter(MEMBER_PRESENT)
    public void setPresent(@Nullable final Boolean present) {
        mPresent = present;
    }

    @Nullable
    @Getter(MEMBER_PICTURE)
    public String getPicture() {
        return mPicture;
    }

    @Setter(MEMBER_PICTURE)
    public void setPicture(@Nullable final String picture) {
        mPicture = picture;
    }

    @Nullable
    @Getter(MEMBER_DATE)
    public Date getDate() {
        return mDate;
    }

    @Setter(MEMBER_DATE)
    public void setDate(@Nullable final Date date) {
        mDate = date;
    }

    @Nullable
    @Getter(MEMBER_LATITUDE)
    public Double getLatitude() {
        return mLatitude;
    }

    @Setter(MEMBER_LATITUDE)
    public void setLatitude(@Nullable final Double latitude) {
        mLatitude = latitude;
    }

    @Nullable
    @Getter(MEMBER_LONGITUDE)
    public Double getLongitude() {
        return mLongitude;
    }

    @Setter(MEMBER_LONGITUDE)
    public void setLongitude(@Nullable final Double longitude) {
        mLongitude = longitude;
    }

    @Nullable
    @Getter(MEMBER_LOCATION)
    public LatLng getLocation() {
        return mLocation;
    }

    @Setter(MEMBER_LOCATION)
    public void setLocation(@Nullable final LatLng location) {
        mLocation = location;
    }
}
