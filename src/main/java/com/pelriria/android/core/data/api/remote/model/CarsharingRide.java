package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class CarsharingRide
        extends UniqueModel {

    protected static final String MEMBER_LAST_LOCATION      = "lastLocation";
    protected static final String MEMBER_PARK_DATE          = "parkDate";
    protected static final String MEMBER_PARK_LOCATION      = "parkLocation";
    protected static final String MEMBER_REPORT_LOG         = "reportLog";
    protected static final String MEMBER_STATUS             = "status";
    protected static final String MEMBER_USER_CREDITS       = "userCredits";
    protected static final String MEMBER_START_INFORMATION_SHOWN = "startInformationShown";

    @SerializedName(MEMBER_LAST_LOCATION)
    @Nullable
    protected LatLng mLastLocation;

    @SerializedName(MEMBER_PARK_DATE)
    @Nullable
    protected java.util.Date mParkDate;

    @SerializedName(MEMBER_PARK_LOCATION)
    @Nullable
    protected LatLng mParkLocation;

    /**
     * Starts empty, but setReportLog(null) stores null.
     */
    @SerializedName(MEMBER_REPORT_LOG)
    protected ArrayList<ReportLog> mReportLog = new ArrayList<>();

    /**
     * Carsharing.getStatusCompat uses this value once the reservation is paid.
     */
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;

    @SerializedName(MEMBER_USER_CREDITS)
    @Nullable
    protected Price mUserCredits;

    /**
     * Defaults to false so the getter has a value before anything is set. The setter stores its
     * argument without checking, so passing null would make the getter return null.
     */
    @SerializedName(MEMBER_START_INFORMATION_SHOWN)
    @NonNull
    protected Boolean mStartInformationShown = Boolean.FALSE;


    /* public */

    /**
     * Get last location if exist.
     *
     * @return LatLng or null.
     */
    @Nullable
    public LatLng getLastLocation() {
        return mLastLocation;
    }

    /**
     * Get current park date if exist.
     *
     * @return Date or null.
     */
    @Nullable
    public java.util.Date getParkDate() {
        return mParkDate;
    }

    /**
     * Get park location if exist.
     *
     * @return LatLng or null.
     */
    @Nullable
    public LatLng getParkLocation() {
        return mParkLocation;
    }

    /**
     * Get report logs if exist.
     *
     * @return List<ReportLog> or null.
     */
    @Nullable
    public List<ReportLog> getReportLog() {
        return mReportLog;
    }

    /**
     * Get current status if exist.
     *
     * @return String or null.
     */
    @Nullable
    public String getStatus() {
        return mStatus;
    }

    /**
     * Get the current user credits if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getUserCredits() {
        return mUserCredits;
    }

    @NonNull
    public Boolean isStartInformationShown() {
        return mStartInformationShown;
    }

    /* setters */

    /**
     * Set current position.
     *
     * @param pLastLocation Valid position.
     */
    public void setLastLocation(@Nullable LatLng pLastLocation) {
        this.mLastLocation = pLastLocation;
    }

    /**
     * Set park date.
     *
     * @param pParkDate Valid date.
     */
    public void setParkDate(@Nullable java.util.Date pParkDate) {
        this.mParkDate = pParkDate;
    }

    /**
     * Set current park location.
     *
     * @param pParkLocation Valid location.
     */
    public void setParkLocation(@Nullable LatLng pParkLocation) {
        this.mParkLocation = pParkLocation;
    }

    /**
     * Set current report logs.
     *
     * @param pReportLog ReportLogs to set.
     */
    public void setReportLog(@Nullable final List<ReportLog> pReportLog) {
        // Copies the list so later changes to pReportLog do not reach the ride; null stays null.
        this.mReportLog = pReportLog != null ? new ArrayList<>(pReportLog) : null;
    }

    public void setStartInformationShown(@NonNull Boolean value) {
        this.mStartInformationShown = value;
    }

    /**
     * Set current ride status.
     *
     * @param pStatus Status to set.
     */
    public void setStatus(@Nullable final String pStatus) {
        this.mStatus = pStatus;
    }

    /**
     * Set current user credits.
     *
     * @param userCredits Price to set.
     */
    public void setUserCredits(@Nullable Price userCredits) {
        this.mUserCredits = userCredits;
    }
}
