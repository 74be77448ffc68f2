/*
 * Holds an appointment's shuttle details: whether it is on, a people count, a phone number, a trip
 * duration and a cascaded schedule. It is parsed from JSON and stored as its own Orma row. The
 * static helpers start from an Appointment: isEnabled checks the chain down to the enabled flag,
 * and getCount uses it as a guard before reading the people count. The cascade hooks and equals
 * combine the base Model step with ModelHelper, in the same order as Appointment.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Numbers;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class AppointmentShuttle extends Model {

    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_PEOPLE = "people";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    protected static final String MEMBER_DURATION = "duration";
    protected static final String MEMBER_SCHEDULE = "schedule";

    @Column
    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;

    @Column
    @Expose
    @SerializedName(MEMBER_PEOPLE)
    @Nullable
    protected Integer mPeople;

    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Column
    @Nullable
    protected String mPhoneNumber;

    @Expose
    @SerializedName(MEMBER_DURATION)
    @Column
    @Nullable
    protected Time mDuration;

    @Expose
    @SerializedName(MEMBER_SCHEDULE)
    @Column
    @Nullable
    @Cascade
    protected AppointmentShuttleSchedule mSchedule;

    /**
     * Returns null when the shuttle is missing or not enabled, otherwise the people count with 0
     * as the default. For example, enabled true with people null gives 0, while enabled false with
     * people 4 gives null.
     */
    @Nullable
    public static Integer getCount(@Nullable final Appointment appointment) {
        if (isEnabled(appointment)) {
            // requireNonNull cannot fail here, because isEnabled has already confirmed that
            // getShuttle() is non-null.
            return Integer.valueOf(Numbers.intOrDefault(NullSafe.requireNonNull(appointment.getShuttle()).getPeople(), 0));
        }

        return null;
    }

    public static boolean isEnabled(@Nullable final Appointment appointment) {
        // The checks short-circuit in order, so each getShuttle() call is only made after the
        // appointment is known to be non-null.
        return appointment != null
                && appointment.getShuttle() != null
                && appointment.getShuttle().getEnabled() != null
                && appointment.getShuttle().getEnabled();
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // ModelHelper runs before and after the base save, with the base save between them; keep
        // this order.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_DURATION)
    public Time getDuration() {
        return mDuration;
    }

    @Getter(MEMBER_ENABLED)
    public Boolean getEnabled() {
        // Maps null to false, so the getter never returns null even though the column may be
        // empty.
        return mEnabled == null ? false : mEnabled;
    }

    @Nullable
    @Getter(MEMBER_PEOPLE)
    public Integer getPeople() {
        return mPeople;
    }

    @Nullable
    @Getter(MEMBER_PHONENUMBER)
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        // Gives the base Model the Orma relation for the shuttle table.
        return orma.relationOfAppointmentShuttle();
    }

    @Nullable
    @Getter(MEMBER_SCHEDULE)
    public AppointmentShuttleSchedule getSchedule() {
        return mSchedule;
    }

    @Setter(MEMBER_DURATION)
    public void setDuration(@Nullable Time pDuration) {
        mDuration = pDuration;
    }

    @Setter(MEMBER_ENABLED)
    public void setEnabled(@Nullable Boolean pEnabled) {
        mEnabled = pEnabled;
    }

    @Setter(MEMBER_PEOPLE)
    public void setPeople(@Nullable Integer pPeople) {
        mPeople = pPeople;
    }

    @Setter(MEMBER_PHONENUMBER)
    public void setPhoneNumber(@Nullable String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    @Setter(MEMBER_SCHEDULE)
    public void setSchedule(@Nullable AppointmentShuttleSchedule pSchedule) {
        mSchedule = pSchedule;
    }
}
