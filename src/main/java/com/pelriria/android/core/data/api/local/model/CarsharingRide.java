/*
 * Defines a carsharing ride record that is stored as a table row and read from JSON. It holds a
 * park date and location, a last location, a status, user credits, a start-information flag and a
 * list of report logs. Each field's JSON key and its getter and setter share one MEMBER_ constant,
 * so the serialized name and the accessor binding stay in step. The report log is not a column; it
 * is linked through the relationship class named in CascadeList. The cascade overrides wrap the
 * superclass steps with ModelHelper calls for loading, saving and deleting.
 */
package com.pelriria.android.core.data.api.local.model;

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
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingRideAndReportLog;

import java.util.ArrayList;
import java.util.List;

@Table
@ModelClass
public final class CarsharingRide extends UniqueModel {

    /**
     * These names are shared by SerializedName, Getter and Setter, so changing one renames the
     * JSON key and the accessor binding together.
     */
    protected static final String MEMBER_LAST_LOCATION = "lastLocation";
    protected static final String MEMBER_PARK_DATE = "parkDate";
    protected static final String MEMBER_PARK_LOCATION = "parkLocation";
    protected static final String MEMBER_REPORT_LOG = "reportLog";
    protected static final String MEMBER_START_INFORMATION_SHOWN = "startInformationShown";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_USER_CREDITS = "userCredits";

    // region Members

    @SerializedName(MEMBER_PARK_DATE)
    @Column
    @Nullable
    protected java.util.Date mParkDate;

    @SerializedName(MEMBER_LAST_LOCATION)
    @Column
    @Nullable
    protected LatLng mLastLocation;

    @SerializedName(MEMBER_PARK_LOCATION)
    @Column
    @Nullable
    protected LatLng mParkLocation;

    @SerializedName(MEMBER_STATUS)
    @Column
    @Nullable
    protected String mStatus;

    /**
     * Starts as an empty list, but setReportLog(null) can still make it null, which is why its
     * getter is marked Nullable.
     */
    @SerializedName(MEMBER_REPORT_LOG)
    @CascadeList(CarsharingRideAndReportLog.class)
    protected ArrayList<ReportLog> mReportLog = new ArrayList<>();

    @SerializedName(MEMBER_USER_CREDITS)
    @Column
    @Nullable
    protected Price mUserCredits;

    /**
     * Defaults to false, so a ride that was never given a value reports the start information as
     * not yet shown.
     */
    @SerializedName(CarsharingRide.MEMBER_START_INFORMATION_SHOWN)
    @Column
    @NonNull
    protected Boolean mStartInformationShown = false;

    // endregion Members

    // region Getters / Setters

    @Getter(MEMBER_LAST_LOCATION)
    @Nullable
    public LatLng getLastLocation() {
        return mLastLocation;
    }

    @Getter(MEMBER_PARK_DATE)
    @Nullable
    public java.util.Date getParkDate() {
        return mParkDate;
    }

    @Getter(MEMBER_PARK_LOCATION)
    @Nullable
    public LatLng getParkLocation() {
        return mParkLocation;
    }

    /**
     * Returns the internal list itself, not a copy, so changes made through it affect this ride.
     */
    @Getter(MEMBER_REPORT_LOG)
    @Nullable
    public List<ReportLog> getReportLog() {
        return mReportLog;
    }

    @Getter(MEMBER_STATUS)
    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Getter(MEMBER_USER_CREDITS)
    @Nullable
    public Price getUserCredits() {
        return mUserCredits;
    }

    @NonNull
    @Getter(MEMBER_START_INFORMATION_SHOWN)
    public Boolean isStartInformationShown() {
        return mStartInformationShown;
    }

    @Setter(MEMBER_LAST_LOCATION)
    public void setLastLocation(@Nullable final LatLng pLastLocation) {
        mLastLocation = pLastLocation;
    }

    @Setter(MEMBER_PARK_DATE)
    public void setParkDate(@Nullable final java.util.Date pParkDate) {
        mParkDate = pParkDate;
    }

    @Setter(MEMBER_PARK_LOCATION)
    public void setParkLocation(@Nullable final LatLng pParkLocation) {
        mParkLocation = pParkLocation;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach this ride; null sets the field to null rather than to an empty list.
     */
    @Setter(MEMBER_REPORT_LOG)
    public void setReportLog(@Nullable final List<ReportLog> pReportLog) {
        mReportLog = pReportLog != null ? new ArrayList<>(pReportLog) : null;
    }

    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }

    @Setter(MEMBER_USER_CREDITS)
    public void setUserCredits(@Nullable final Price pUserCredits) {
        mUserCredits = pUserCredits;
    }

    @Setter(MEMBER_START_INFORMATION_SHOWN)
    public void setStartInformationShown(@NonNull final Boolean pStartInformationShown) {
        mStartInformationShown = pStartInformationShown;
    }

    // endregion Getters / Setters

    // region Overridden methods

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both the superclass check and ModelHelper's comparison must pass, so two rides that
        // agree on only one of them are unequal.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    /**
     * Supplies the CarsharingRide relation that the inherited database operations act on.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarsharingRide();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // Runs the superclass cascade before ModelHelper's, so inherited cleanup happens first.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        // Loads inherited data first, then lets ModelHelper load this ride's cascaded members.
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    // endregion Overridden methods

    // region Cascades

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Saving is split around the superclass step: ModelHelper's pre-save work runs first, then
        // the superclass save, then ModelHelper's post-save work.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    // endregion Cascades
}
