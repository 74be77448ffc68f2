/*
 * Holds one task record that Gson reads and writes, with each field bound to a JSON key through
 * the MEMBER_ constants, and with task kinds and appointment sides kept as plain int codes.
 * Getters and setters pass values through unchanged, with two exceptions. isForceRefresh turns a
 * missing flag into false. The static printAppointmentType turns an appointment code into a
 * localized label through the Android string resources. CONSTRAINTS is a SQL table clause over
 * type, taskRemoteId and appointmentType, kept next to the fields it names.
 */
package com.pelriria.android.core.data.source.remote.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

public final class Task
{
    // region constants

    public static final int APPOINTMENT_NONE	= -1;
    /**
     * Side codes stored in mAppointmentType and matched by printAppointmentType to the departure
     * and return title strings.
     */
    public static final int APPOINTMENT_DEPARTURE = 0;
    public static final int APPOINTMENT_RETURN = 1;

    /**
     * Kind codes stored in mType; setType accepts any int, so nothing here keeps the value within
     * 0 to 3.
     */
    public static final int TYPE_TRAVEL = 0;
    public static final int TYPE_RENT = 1;
    public static final int TYPE_PARKING = 2;
    public static final int TYPE_TODO = 3;

    /**
     * In SQLite, ON CONFLICT REPLACE deletes an existing row with the same type, taskRemoteId and
     * appointmentType before inserting the new one, so a travel task with remote id "x" can hold
     * at most one departure row and one return row.
     */
    public static final String CONSTRAINTS = "UNIQUE (type, taskRemoteId, appointmentType) ON CONFLICT REPLACE";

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

    // endregion constants

    @SerializedName(MEMBER_ADDITIONAL_DRIVERS_COUNT)
    @Nullable
    protected Integer mAdditionalDriversCount;
    /**
     * Primitive int: when the key is absent from the JSON the field stays 0, which equals
     * APPOINTMENT_DEPARTURE rather than APPOINTMENT_NONE.
     */
    @SerializedName(MEMBER_APPOINTMENTTYPE)
    protected int mAppointmentType;
    @SerializedName(MEMBER_CARNAME)
    @Nullable
    protected String mCarName;
    @SerializedName(MEMBER_COMMENTS)
    @Nullable
    protected Integer mComments;
    /**
     * Primitive, so an absent key leaves it false.
     */
    @SerializedName(MEMBER_COMPLETED)
    protected boolean mCompleted;
    @SerializedName(MEMBER_DATE)
    @Nullable
    protected java.util.Date mDate;
    @SerializedName(MEMBER_FROMAGENCYID)
    @Nullable
    protected String mFromAgencyId;
    @SerializedName(MEMBER_FROMAGENCYNAME)
    @Nullable
    protected String mFromAgencyName;
    @SerializedName(MEMBER_FROMAGENCYTIMEZONE)
    @Nullable
    protected String mFromAgencyTimeZone;
    /**
     * Starts as false for instances built by the implicit constructor, but an explicit JSON null
     * or setForceRefresh(null) still stores null, which isForceRefresh reads as false.
     */
    @SerializedName(MEMBER_FORCE_REFRESH)
    @Nullable
    protected Boolean mForceRefresh = false;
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
     * Like mAppointmentType, an absent key leaves 0, which equals TYPE_TRAVEL.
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
     * Compares the boxed argument with the int constants by unboxing it; 0 gives the departure
     * title, 1 gives the return title and every other code gives "".
     */
    @NonNull
    public static String printAppointmentType(@NonNull Context context, Integer appointmentType)
    {
        if (appointmentType == Task.APPOINTMENT_DEPARTURE) {
            return context.getString(R.string.title_departure);
        } else if (appointmentType == Task.APPOINTMENT_RETURN) {
            return context.getString(R.string.title_return);
        } else {
            // Returning an empty string rather than null lets callers display or concatenate the
            // result directly.
            return "";
        }
    }

    // region getters

    @Nullable
    public Integer getAdditionalDriversCount()
    {
        return mAdditionalDriversCount;
    }

    public int getAppointmentType()
    {
        return mAppointmentType;
    }

    @Nullable
    public String getCarName()
    {
        return mCarName;
    }

    @Nullable
    public java.util.Date getDate()
    {
        return mDate;
    }

    @Nullable
    public String getFromAgencyId()
    {
        return mFromAgencyId;
    }

    @Nullable
    public String getFromAgencyName()
    {
        return mFromAgencyName;
    }

    @Nullable
    public String getFromAgencyTimeZone()
    {
        return mFromAgencyTimeZone;
    }

    @Nullable
    public Integer getInvoicesCount()
    {
        return mInvoicesCount;
    }

    @Nullable
    public String getNote()
    {
        return mNote;
    }

    @Nullable
    public Integer getOptionCount()
    {
        return mOptionCount;
    }

    @Nullable
    public Integer getShuttleCount()
    {
        return mShuttleCount;
    }

    @Nullable
    public String getTaskRemoteId()
    {
        return mTaskRemoteId;
    }

    @Nullable
    public String getToAgencyId()
    {
        return mToAgencyId;
    }

    @Nullable
    public String getToAgencyName()
    {
        return mToAgencyName;
    }

    @Nullable
    public String getToAgencyTimeZone()
    {
        return mToAgencyTimeZone;
    }

    public int getType()
    {
        return mType;
    }

    @Nullable
    public String getUserEmail()
    {
        return mUserEmail;
    }

    @Nullable
    public String getUserName()
    {
        return mUserName;
    }

    @Nullable
    public String getUserPhoneNumber()
    {
        return mUserPhoneNumber;
    }

    public boolean isCompleted()
    {
        return mCompleted;
    }

    /**
     * A stored null reads as false, so the result is true only when the flag was explicitly set to
     * true, and it is never null.
     */
    @Nullable
    public Boolean isForceRefresh()
    {
        return (mForceRefresh == null ? false : mForceRefresh);
    }

    // endregion getters

    // region setters

    public void setAdditionalDriversCount(@Nullable Integer additionalDriversCount)
    {
        mAdditionalDriversCount = additionalDriversCount;
    }

    public void setAppointmentType(int appointmentType)
    {
        mAppointmentType = appointmentType;
    }

    public void setCarName(@Nullable String carName)
    {
        mCarName = carName;
    }

    public void setCompleted(boolean completed)
    {
        mCompleted = completed;
    }

    public void setDate(@Nullable java.util.Date date)
    {
        mDate = date;
    }

    /**
     * Null is accepted here; isForceRefresh then reports false.
     */
    public void setForceRefresh(@Nullable Boolean forceRefresh)
    {
        mForceRefresh = forceRefresh;
    }

    public void setFromAgencyId(@Nullable String fromAgencyId)
    {
        mFromAgencyId = fromAgencyId;
    }

    public void setFromAgencyName(@Nullable String fromAgencyName)
    {
        mFromAgencyName = fromAgencyName;
    }

    public void setFromAgencyTimeZone(@Nullable String fromAgencyTimeZone)
    {
        mFromAgencyTimeZone = fromAgencyTimeZone;
    }

    public void setInvoicesCount(@Nullable Integer invoicesCount)
    {
        mInvoicesCount = invoicesCount;
    }

    public void setNote(@Nullable String note)
    {
        mNote = note;
    }

    public void setOptionCount(@Nullable Integer optionCount)
    {
        mOptionCount = optionCount;
    }

    public void setShuttleCount(@Nullable Integer shuttleCount)
    {
        mShuttleCount = shuttleCount;
    }

    public void setTaskRemoteId(@Nullable String taskRemoteId)
    {
        mTaskRemoteId = taskRemoteId;
    }

    public void setToAgencyId(@Nullable String toAgencyId)
    {
        mToAgencyId = toAgencyId;
    }

    public void setToAgencyName(@Nullable String toAgencyName)
    {
        mToAgencyName = toAgencyName;
    }

    public void setToAgencyTimeZone(@Nullable String toAgencyTimeZone)
    {
        mToAgencyTimeZone = toAgencyTimeZone;
    }

    public void setType(int type)
    {
        mType = type;
    }

    public void setUserEmail(@Nullable String userEmail)
    {
        mUserEmail = userEmail;
    }

    public void setUserName(@Nullable String userName)
    {
        mUserName = userName;
    }

    public void setUserPhoneNumber(@Nullable String userPhoneNumber)
    {
        mUserPhoneNumber = userPhoneNumber;
    }

    // endregion setters
}
