/*
 * Holds one task record mapped by Gson: its type, departure or return appointment, date, origin
 * and destination agency with their time zones, customer contact details and several counters.
 * Integer constants encode the task type and the appointment type, and printAppointmentType turns
 * the appointment code into a localized title from the app's string resources. CONSTRAINTS is an
 * SQL table-constraint clause, unique on type, remote id and appointment type, where a conflicting
 * row replaces the old one. The rest is plain state: each getter returns its field as stored,
 * except isForceRefresh, which maps null to false.
 */
package com.pelriria.android.core.data.api.remote.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

import java.util.Date;

public final class Task {

    /**
     * Appointment codes stored in mAppointmentType: 0 and 1 get a title from printAppointmentType,
     * while -1 and any other value get an empty string.
     */
    public static final int APPOINTMENT_DEPARTURE = 0;
    public static final int APPOINTMENT_NONE = -1;
    public static final int APPOINTMENT_RETURN = 1;
    /**
     * Task type codes stored in mType; together with TYPE_PARKING below, the values 0 through 3
     * are taken, so a new type needs a fresh number.
     */
    public static final int TYPE_RENT = 1;
    public static final int TYPE_TODO = 3;

    public static final int TYPE_TRAVEL = 0;

    // Constants
    public static final String CONSTRAINTS = "UNIQUE (type, taskRemoteId, appointmentType) ON CONFLICT REPLACE";

    public static final int TYPE_PARKING = 2;

    /**
     * JSON keys read by the SerializedName annotations below; each maps to the field of matching
     * name, for example invoicesCount to mInvoicesCount.
     */
    protected static final String MEMBER_ADDITIONAL_DRIVERS_COUNT = "additionalDriversCount";
    protected static final String MEMBER_APPOINTMENTTYPE = "appointmentType";
    protected static final String MEMBER_CARNAME = "carName";
    protected static final String MEMBER_COMMENTS = "comments";
    protected static final String MEMBER_COMPLETED = "completed";
    protected static final String MEMBER_DATE = "date";

    protected static final String MEMBER_FORCE_REFRESH = "forceRefresh";

    protected static final String MEMBER_FROMAGENCYID = "fromAgencyId";
    protected static final String MEMBER_FROMAGENCYNAME = "fromAgencyName";
    protected static final String MEMBER_FROMAGENCYTIMEZONE = "fromAgencyTimeZone";
    protected static final String MEMBER_INVOICE_COUNT = "invoicesCount";
    protected static final String MEMBER_NOTE = "note";
    protected static final String MEMBER_OPTIONCOUNT = "optionCount";
    protected static final String MEMBER_SHUTTLECOUNT = "shuttleCount";
    protected static final String MEMBER_TASKREMOTEID = "taskRemoteId";
    protected static final String MEMBER_TOAGENCYID = "toAgencyId";
    protected static final String MEMBER_TOAGENCYNAME = "toAgencyName";
    protected static final String MEMBER_TOAGENCYTIMEZONE = "toAgencyTimeZone";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_USEREMAIL = "userEmail";
    protected static final String MEMBER_USERNAME = "userName";
    protected static final String MEMBER_USERPHONENUMBER = "userPhoneNumber";
    // Champs de l'api
    @SerializedName(MEMBER_ADDITIONAL_DRIVERS_COUNT)
    @Nullable
    protected Integer mAdditionalDriversCount;

    /**
     * Primitive int defaulting to 0, the APPOINTMENT_DEPARTURE code, so a task whose code was
     * never set reads as a departure.
     */
    @SerializedName(MEMBER_APPOINTMENTTYPE)
    protected int mAppointmentType;//0 = départ, 1 = retour

    @SerializedName(MEMBER_CARNAME)
    @Nullable
    protected String mCarName;

    @SerializedName(MEMBER_COMMENTS)
    @Nullable
    protected Integer mComments;

    /**
     * Primitive, so it defaults to false and isCompleted never deals with null.
     */
    @SerializedName(MEMBER_COMPLETED)
    protected boolean mCompleted;

    /**
     * Nullable task date; nothing in this class converts or normalizes it, so its parsing is left
     * to the Gson configuration.
     */
    @SerializedName(MEMBER_DATE)
    @Nullable
    protected Date mDate;

    @SerializedName(MEMBER_FROMAGENCYID)
    @Nullable
    protected String mFromAgencyId;

    @SerializedName(MEMBER_FROMAGENCYNAME)
    @Nullable
    protected String mFromAgencyName;

    @SerializedName(MEMBER_FROMAGENCYTIMEZONE)
    @Nullable
    protected String mFromAgencyTimeZone;

    @SerializedName(MEMBER_INVOICE_COUNT)
    @Nullable
    protected Integer mInvoicesCount;

    @SerializedName(MEMBER_NOTE)
    @Nullable
    protected String mNote;

    @SerializedName(MEMBER_OPTIONCOUNT)
    @Nullable
    protected Integer mOptionCount;

    @SerializedName(MEMBER_SHUTTLECOUNT)
    @Nullable
    protected Integer mShuttleCount;

    /**
     * Remote identifier, one of the three columns in the CONSTRAINTS uniqueness clause along with
     * type and appointment type.
     */
    @SerializedName(MEMBER_TASKREMOTEID)
    @Nullable
    protected String mTaskRemoteId;

    @SerializedName(MEMBER_TOAGENCYID)
    @Nullable
    protected String mToAgencyId;

    @SerializedName(MEMBER_TOAGENCYNAME)
    @Nullable
    protected String mToAgencyName;

    @SerializedName(MEMBER_TOAGENCYTIMEZONE)
    @Nullable
    protected String mToAgencyTimeZone;

    /**
     * Primitive int defaulting to 0, which equals TYPE_TRAVEL, so a task whose type was never set
     * counts as a travel task.
     */
    @SerializedName(MEMBER_TYPE)
    protected int mType;

    @SerializedName(MEMBER_USEREMAIL)
    @Nullable
    protected String mUserEmail;

    @SerializedName(MEMBER_USERNAME)
    @Nullable
    protected String mUserName;

    @SerializedName(MEMBER_USERPHONENUMBER)
    @Nullable
    protected String mUserPhoneNumber;

    /**
     * Starts as false, but the setter can still store null; isForceRefresh maps that back to
     * false.
     */
    @SerializedName(MEMBER_FORCE_REFRESH)
    @Nullable
    protected Boolean mForceRefresh = false;

    // Static

    @NonNull
    public static String printAppointmentType(@NonNull final Context pContext,
                                              final Integer pAppointmentType) {
        // Compares against the two known codes: for APPOINTMENT_RETURN (1) the result is the
        // title_return string, and for APPOINTMENT_NONE (-1) neither branch matches, so the empty
        // string is returned.
        if (pAppointmentType == Task.APPOINTMENT_DEPARTURE) {
            return pContext.getString(R.string.title_departure);
        } else if (pAppointmentType == Task.APPOINTMENT_RETURN) {
            return pContext.getString(R.string.title_return);
        }

        return "";
    }

    // Getters

    @Nullable
    public Integer getAdditionalDriversCount() {
        return mAdditionalDriversCount;
    }

    /**
     * Returns the raw code; pass it to printAppointmentType for a display title.
     */
    public int getAppointmentType() {
        return mAppointmentType;
    }

    @Nullable
    public String getCarName() {
        return mCarName;
    }

    @Nullable
    public Date getDate() {
        return mDate;
    }

    @Nullable
    public String getFromAgencyId() {
        return mFromAgencyId;
    }

    @Nullable
    public String getFromAgencyName() {
        return mFromAgencyName;
    }

    @Nullable
    public String getFromAgencyTimeZone() {
        return mFromAgencyTimeZone;
    }

    @Nullable
    public Integer getInvoicesCount() {
        return mInvoicesCount;
    }

    @Nullable
    public String getNote() {
        return mNote;
    }

    @Nullable
    public Integer getOptionCount() {
        return mOptionCount;
    }

    @Nullable
    public Integer getShuttleCount() {
        return mShuttleCount;
    }

    @Nullable
    public String getTaskRemoteId() {
        return mTaskRemoteId;
    }

    @Nullable
    public String getToAgencyId() {
        return mToAgencyId;
    }

    @Nullable
    public String getToAgencyName() {
        return mToAgencyName;
    }

    @Nullable
    public String getToAgencyTimeZone() {
        return mToAgencyTimeZone;
    }

    public int getType() {
        return mType;
    }

    @Nullable
    public String getUserEmail() {
        return mUserEmail;
    }

    @Nullable
    public String getUserName() {
        return mUserName;
    }

    @Nullable
    public String getUserPhoneNumber() {
        return mUserPhoneNumber;
    }

    public boolean isCompleted() {
        return mCompleted;
    }

    @Nullable
    public Boolean isForceRefresh() {
        // Unboxing maps null to false, so callers always receive a non-null Boolean despite the
        // annotation.
        return mForceRefresh == null ? false : mForceRefresh;
    }

    public void setAdditionalDriversCount(@Nullable final Integer pDriversCount) {
        mAdditionalDriversCount = pDriversCount;
    }

    /**
     * Accepts any int; only 0 and 1 have titles in printAppointmentType.
     */
    public void setAppointmentType(final int pAppointmentType) {
        mAppointmentType = pAppointmentType;
    }

    public void setCarName(@Nullable final String pCarName) {
        mCarName = pCarName;
    }

    public void setCompleted(final boolean pCompleted) {
        mCompleted = pCompleted;
    }

    /**
     * Stores the reference as given, so later changes to the same Date object show through
     * getDate.
     */
    public void setDate(@Nullable final Date pDate) {
        mDate = pDate;
    }

    public void setForceRefresh(@Nullable final Boolean pForceRefresh) {
        mForceRefresh = pForceRefresh;
    }

    public void setFromAgencyId(@Nullable final String pAgencyId) {
        mFromAgencyId = pAgencyId;
    }

    public void setFromAgencyName(@Nullable final String pAgency) {
        mFromAgencyName = pAgency;
    }

    /**
     * Stores the time-zone text unparsed; nothing here checks that it names a valid zone.
     */
    public void setFromAgencyTimeZone(@Nullable final String pTimeZone) {
        mFromAgencyTimeZone = pTimeZone;
    }

    public void setInvoicesCount(@Nullable final Integer pInvoicesCount) {
        mInvoicesCount = pInvoicesCount;
    }

    public void setNote(@Nullable final String pNote) {
        mNote = pNote;
    }

    public void setOptionCount(@Nullable final Integer pOptionCount) {
        mOptionCount = pOptionCount;
    }

    public void setShuttleCount(@Nullable final Integer pShuttleCount) {
        mShuttleCount = pShuttleCount;
    }

    public void setTaskRemoteId(@Nullable final String pTaskRemoteId) {
        mTaskRemoteId = pTaskRemoteId;
    }

    public void setToAgencyId(@Nullable final String pAgencyId) {
        mToAgencyId = pAgencyId;
    }

    public void setToAgencyName(@Nullable final String pAgency) {
        mToAgencyName = pAgency;
    }

    public void setToAgencyTimeZone(@Nullable final String pTimeZone) {
        mToAgencyTimeZone = pTimeZone;
    }

    /**
     * Accepts any int without checking it against the TYPE_ constants.
     */
    public void setType(final int pType) {
        mType = pType;
    }

    public void setUserEmail(@Nullable final String pUserEmail) {
        mUserEmail = pUserEmail;
    }

    public void setUserName(@Nullable final String pUserName) {
        mUserName = pUserName;
    }

    public void setUserPhoneNumber(@Nullable final String pPhoneNumber) {
        mUserPhoneNumber = pPhoneNumber;
    }
}
