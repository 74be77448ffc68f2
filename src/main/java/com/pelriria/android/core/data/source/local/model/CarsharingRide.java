/*
 * Persists one car-sharing ride through the Orma database and maps it to JSON through Gson. Each
 * stored member pairs a key constant with an @Column field and an annotated getter and setter, so
 * one name serves as both the JSON key and the accessor binding. The report-log list is not a
 * column and is instead marked for cascade handling through the ride-to-report-log link class. The
 * three cascade overrides combine the parent's step with ModelHelper's, and getRelation hands the
 * parent the ride table's relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingRideAndReportLog;

import java.util.ArrayList;
import java.util.List;

@ModelClass
@Table
public final class CarsharingRide extends UniqueModel {
    /**
     * Each constant is used twice per member, as the Gson key and as the Getter/Setter binding, so
     * renaming one changes both together.
     */
    protected final static String MEMBER_STATUS = "status";
    protected final static String MEMBER_LAST_LOCATION = "lastLocation";
    protected final static String MEMBER_USER_CREDITS = "userCredits";
    protected final static String MEMBER_PARK_LOCATION = "parkLocation";
    protected final static String MEMBER_PARK_DATE = "parkDate";
    protected final static String MEMBER_REPORT_LOG = "reportLog";
    protected final static String MEMBER_START_INFORMATION_SHOWN = "startInformationShown";
    protected final static String MEMBER_REWARD_ZONE = "rewardZone";

    @SerializedName(value = MEMBER_STATUS)
    @Column
    protected @Nullable
    String mStatus;

    @SerializedName(value = MEMBER_LAST_LOCATION)
    @Column
    protected @Nullable LatLng mLastLocation;

    @SerializedName(value = MEMBER_USER_CREDITS)
    @Column
    protected @Nullable
    Price mUserCredits;

    @SerializedName(value = MEMBER_PARK_LOCATION)
    @Column
    protected @Nullable LatLng mParkLocation;

    @SerializedName(value = MEMBER_PARK_DATE)
    @Column
    protected @Nullable
    java.util.Date mParkDate;

    @CascadeList(CarsharingRideAndReportLog.class)
    @SerializedName(value = MEMBER_REPORT_LOG)
    protected @Nullable ArrayList<ReportLog> mReportLog = new ArrayList<>();

    /**
     * Boxed but marked NonNull with a default of false; the setter does no null check, so callers
     * must pass a value.
     */
    @SerializedName(MEMBER_START_INFORMATION_SHOWN)
    @Column
    protected @NonNull Boolean mStartInformationShown = false;

    @SerializedName(value = MEMBER_REWARD_ZONE)
    @Column
    protected @Nullable String mRewardZone = null;

    /**
     * Parent cleanup runs first, then ModelHelper handles this model; load below keeps the same
     * order.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    /**
     * Save is the one hook where ModelHelper runs on both sides of the parent, with pre before and
     * pro after super.onSaveCascade, so keep the three calls in this order.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Nullable
    @Getter(MEMBER_STATUS)
    public String getStatus() {
        return mStatus;
    }

    @Nullable
    @Getter(MEMBER_LAST_LOCATION)
    public LatLng getLastLocation() {
        return mLastLocation;
    }

    @Nullable
    @Getter(MEMBER_USER_CREDITS)
    public Price getUserCredits() {
        return mUserCredits;
    }

    @Nullable
    @Getter(MEMBER_PARK_LOCATION)
    public LatLng getParkLocation() {
        return mParkLocation;
    }

    @Nullable
    @Getter(MEMBER_PARK_DATE)
    public java.util.Date getParkDate() {
        return mParkDate;
    }

    /**
     * Returns the held list itself, so changes a caller makes show up on this ride, whereas
     * setReportLog copies its input.
     */
    @Nullable
    @Getter(MEMBER_REPORT_LOG)
    public List<ReportLog> getReportLog() {
        return mReportLog;
    }

    @Nullable
    @Getter(MEMBER_REWARD_ZONE)
    public String getRewardZone() { return mRewardZone; }

    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable final String status) {
        mStatus = status;
    }

    @Setter(MEMBER_LAST_LOCATION)
    public void setLastLocation(@Nullable LatLng mLastLocation) {
        this.mLastLocation = mLastLocation;
    }

    @Setter(MEMBER_USER_CREDITS)
    public void setUserCredits(@Nullable Price mUserCredits) {
        this.mUserCredits = mUserCredits;
    }

    @Setter(MEMBER_PARK_LOCATION)
    public void setParkLocation(@Nullable LatLng mParkLocation) {
        this.mParkLocation = mParkLocation;
    }

    @Setter(MEMBER_PARK_DATE)
    public void setParkDate(@Nullable java.util.Date mParkDate) {
        this.mParkDate = mParkDate;
    }

    /**
     * Copies into a fresh ArrayList: if a caller passes a list of two logs and then adds a third,
     * this ride still holds two. Null stays null.
     */
    @Setter(MEMBER_REPORT_LOG)
    public void setReportLog(@Nullable List<ReportLog> mReportLog) {
        this.mReportLog = mReportLog != null ? new ArrayList<>(mReportLog) : null;
    }

    @NonNull
    @Getter(MEMBER_START_INFORMATION_SHOWN)
    public Boolean isStartInformationShown() {
        return mStartInformationShown;
    }

    @Setter(MEMBER_START_INFORMATION_SHOWN)
    public void setStartInformationShown(@NonNull Boolean mStartInformationShown) {
        this.mStartInformationShown = mStartInformationShown;
    }

    @Setter(MEMBER_REWARD_ZONE)
    public void setRewardZone(@Nullable String rewardZone) { this.mRewardZone = rewardZone; }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfCarsharingRide();
    }

    /**
     * Both checks must pass, and && means ModelHelper.equals is reached only when the parent
     * already reports the objects equal.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        return super.equals(object) && ModelHelper.equals(this, object);
    }
}
