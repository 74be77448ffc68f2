/*
 * Describes the shuttle option of an appointment as Gson parses it, plus two static helpers that
 * reach it through an Appointment so callers need not null-check each level. isEnabled guards the
 * chain from appointment to enabled flag, and getCount relies on that guard before it reads the
 * passenger count.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Numbers;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AppointmentShuttle {
    protected static final String MEMBER_DURATION       = "duration";
    protected static final String MEMBER_ENABLED        = "enabled";
    protected static final String MEMBER_PEOPLE         = "people";
    protected static final String MEMBER_PHONENUMBER    = "phoneNumber";
    protected static final String MEMBER_SCHEDULE       = "schedule";

    @Expose
    @SerializedName(MEMBER_DURATION)
    @Nullable
    protected Time mDuration;

    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;

    @Expose
    @SerializedName(MEMBER_PEOPLE)
    @Nullable
    protected Integer mPeople;

    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Nullable
    protected String mPhoneNumber;

    @Expose
    @SerializedName(MEMBER_SCHEDULE)
    @Nullable
    protected AppointmentShuttleSchedule mSchedule;

    @Nullable
    public static Integer getCount(@Nullable final Appointment appointment) {
        // Returns null when the shuttle is not enabled and a count otherwise, passing a missing
        // people value through Numbers.intOrDefault with 0 as the default; requireNonNull never
        // sees a null shuttle, because isEnabled already checked it. Example: enabled with people
        // unset gives 0, and disabled gives null.
        return (isEnabled(appointment))
                ? Integer.valueOf(Numbers.intOrDefault(NullSafe.requireNonNull(appointment.getShuttle()).getPeople(), 0))
                : null;
    }

    public static boolean isEnabled(@Nullable final Appointment appointment) {
        // True only when the appointment, its shuttle and an enabled flag of true are all present;
        // a missing flag counts as false.
        return appointment != null
                && appointment.getShuttle() != null
                && appointment.getShuttle().getEnabled() != null
                && appointment.getShuttle().getEnabled();
    }

    @Nullable
    public Time getDuration() {
        return mDuration;
    }

    public Boolean getEnabled() {
        // A missing flag becomes false, so the result is never null and can be unboxed directly.
        return mEnabled == null ? false : mEnabled;
    }

    @Nullable
    public Integer getPeople() {
        return mPeople;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    public AppointmentShuttleSchedule getSchedule() {
        return mSchedule;
    }

    public void setDuration(@Nullable final Time duration) {
        mDuration = duration;
    }

    public void setEnabled(@Nullable final Boolean enabled) {
        mEnabled = enabled;
    }

    public void setPeople(@Nullable final Integer people) {
        mPeople = people;
    }

    public void setPhoneNumber(@Nullable final String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setSchedule(@Nullable final AppointmentShuttleSchedule schedule) {
        mSchedule = schedule;
    }
}
