/*
 * Gson-mapped shuttle options of an appointment: duration, enabled flag, passenger count, phone
 * number and schedule, each null when absent. getEnabled turns a missing flag into false. The
 * static helpers start from an Appointment. isEnabled walks appointment, shuttle and flag while
 * guarding every step against null, and getCount builds on isEnabled so that the people count is
 * read only for an enabled shuttle.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Numbers;

public final class AppointmentShuttle {

    // region MEMBERS

    protected static final String MEMBER_DURATION    = "duration";
    protected static final String MEMBER_ENABLED     = "enabled";
    protected static final String MEMBER_PEOPLE      = "people";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    protected static final String MEMBER_SCHEDULE    = "schedule";
    // endregion MEMBERS

    //region FIELDS

    @SerializedName(MEMBER_DURATION)
    @Expose
    @Nullable
    protected Time mDuration;

    @SerializedName(MEMBER_ENABLED)
    @Expose
    @Nullable
    protected Boolean mEnabled;

    @SerializedName(MEMBER_PEOPLE)
    @Expose
    @Nullable
    protected Integer mPeople;

    @SerializedName(MEMBER_PHONENUMBER)
    @Expose
    @Nullable
    protected String mPhoneNumber;

    @SerializedName(MEMBER_SCHEDULE)
    @Expose
    @Nullable
    protected AppointmentShuttleSchedule mSchedule;
    //endregion FIELDS

    //region CONSTRUCTORS
    public AppointmentShuttle() {
    }
    //endregion CONSTRUCTORS

    //region LOGIC

    @Nullable
    public Time getDuration() {
        return this.mDuration;
    }

    public Boolean getEnabled() {
        // An absent flag reads as false, so a disabled shuttle and an unspecified one look the
        // same to callers.
        return this.mEnabled != null ? this.mEnabled : false;
    }

    @Nullable
    public Integer getPeople() {
        return this.mPeople;
    }

    @Nullable
    public String getPhoneNumber() {
        return this.mPhoneNumber;
    }

    @Nullable
    public AppointmentShuttleSchedule getSchedule() {
        return this.mSchedule;
    }

    public void setDuration(@Nullable final Time pDuration) {
        this.mDuration = pDuration;
    }

    public void setEnabled(@Nullable final Boolean pEnabled) {
        this.mEnabled = pEnabled;
    }

    public void setPeople(@Nullable final Integer pPeople) {
        this.mPeople = pPeople;
    }

    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        this.mPhoneNumber = pPhoneNumber;
    }

    public void setSchedule(@Nullable final AppointmentShuttleSchedule pSchedule) {
        this.mSchedule = pSchedule;
    }
    //endregion LOGIC

    //region INTERNAL

    /**
     * @return the shuttle's people count (0 when unset), or null when the shuttle is not enabled
     */
    @Nullable
    public static Integer getCount(@Nullable final Appointment pAppointment) {
        // isEnabled has already confirmed the shuttle is non-null before it is passed to
        // requireNonNull. For example, enabled with people 3 gives 3, and enabled with no people
        // gives 0. Not enabled gives null even when people is 3.
        return isEnabled(pAppointment)
               ? Numbers.intOrDefault(
                ObjectUtils.requireNonNull(pAppointment.getShuttle()).getPeople(),
                0)
               : null;
    }

    public static boolean isEnabled(@Nullable final Appointment pAppointment) {
        // The order of the && checks matters, because each one guards the dereference that follows
        // it.
        return pAppointment != null
                && pAppointment.getShuttle() != null
                && pAppointment.getShuttle().getEnabled() != null
                && pAppointment.getShuttle().getEnabled();
    }
    //endregion INTERNAL
}
