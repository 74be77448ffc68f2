/*
 * Gson model of the ride inside a carsharing reservation: last and parking locations, parking
 * date, a report log, a status string, user credits, and whether the start information was shown.
 * Carsharing.getStatusCompat reads its status when the reservation is paid. The fields carry
 * @SerializedName but not @Expose, so a Gson instance that requires @Expose would skip all of
 * them.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class CarsharingRide extends UniqueModel {

    protected static final String MEMBER_PARK_LOCATION = "parkLocation";
    protected static final String MEMBER_PARK_DATE = "parkDate";
    protected static final String MEMBER_REPORT_LOG = "reportLog";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_USER_CREDITS = "userCredits";
    protected static final String MEMBER_LAST_LOCATION = "lastLocation";
    protected static final String MEMBER_START_INFORMATION_SHOWN = "startInformationShown";

    @SerializedName(MEMBER_LAST_LOCATION)
    @Nullable
    protected LatLng mLastLocation;

    @SerializedName(MEMBER_PARK_LOCATION)
    @Nullable
    protected LatLng mParkLocation;

    /**
     * Starts empty; setReportLog copies its argument or stores null, which is why getReportLog is
     * nullable.
     */
    @SerializedName(MEMBER_REPORT_LOG)
    protected ArrayList<ReportLog> mReportLog = new ArrayList<>();

    @SerializedName(MEMBER_PARK_DATE)
    @Nullable
    protected java.util.Date mParkDate;

    /**
     * Raw status string; Carsharing maps "ongoing" to "started" when it reads this value, but this
     * class stores and returns it unchanged.
     */
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;

    @Nullable
    @SerializedName(MEMBER_USER_CREDITS)
    protected Price mUserCredits;

    /**
     * Boxed Boolean that defaults to false, so a payload without this key reads as not shown.
     */
    @SerializedName(MEMBER_START_INFORMATION_SHOWN)
    @NonNull
    protected Boolean mStartInformationShown = false;

    @Nullable
    public LatLng getLastLocation() {
        return mLastLocation;
    }

    @Nullable
    public LatLng getParkLocation() {
        return mParkLocation;
    }

    @Nullable
    public java.util.Date getParkDate() {
        return mParkDate;
    }

    @Nullable
    public String getStatus() { return mStatus; }

    @Nullable
    public List<ReportLog> getReportLog() {
        return mReportLog;
    }

    public void setLastLocation(@Nullable LatLng mLastLocation) {
        this.mLastLocation = mLastLocation;
    }

    public void setParkLocation(@Nullable LatLng parkLocation) {
        this.mParkLocation = parkLocation;
    }

    public void setReportLog(@Nullable List<ReportLog> reportLog) {
        this.mReportLog = reportLog != null ? new ArrayList<>(reportLog) : null;
    }

    public void setParkDate(@Nullable java.util.Date parkDate) {
        this.mParkDate = parkDate;
    }

    public void setStatus(@Nullable String status) {
        this.mStatus = status;
    }

    @Nullable
    public Price getUserCredits() {
        return mUserCredits;
    }

    @NonNull
    public Boolean isStartInformationShown() {
        return mStartInformationShown;
    }

    public void setStartInformationShown(@NonNull Boolean startInformationShown) {
        this.mStartInformationShown = startInformationShown;
    }

    public void setUserCredits(@Nullable Price mUserCredits) {
        this.mUserCredits = mUserCredits;
    }
}
