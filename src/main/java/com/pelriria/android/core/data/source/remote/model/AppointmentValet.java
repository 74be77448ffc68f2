/*
 * Holds the valet option of an appointment as Gson parses it: whether it is on, the meeting points
 * offered, a phone number and the point chosen.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AppointmentValet {
    protected static final String MEMBER_ENABLED                    = "enabled";
    protected static final String MEMBER_MEETING_POINTS             = "meetingPoints";
    protected static final String MEMBER_PHONE_NUMBER               = "phoneNumber";
    protected static final String MEMBER_SELECTED_MEETING_POINT     = "selectedMeetingPoint";

    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;

    /**
     * A nullable list with no default value, unlike the list fields of Appointment, so callers
     * must check for null before iterating.
     */
    @Expose
    @SerializedName(MEMBER_MEETING_POINTS)
    @Nullable
    protected List<String> mMeetingPoints;

    @Expose
    @SerializedName(MEMBER_PHONE_NUMBER)
    @Nullable
    protected String mPhoneNumber;

    /**
     * Stored as a plain string; nothing here checks that it is one of mMeetingPoints.
     */
    @Expose
    @SerializedName(MEMBER_SELECTED_MEETING_POINT)
    @Nullable
    protected String mSelectedMeetingPoint;

    public Boolean getEnabled() {
        // A missing flag becomes false, so this never returns null.
        return mEnabled == null ? false : mEnabled;
    }

    @Nullable
    public List<String> getMeetingPoints() {
        return mMeetingPoints;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    public String getSelectedMeetingPoint() {
        return mSelectedMeetingPoint;
    }

    public void setEnabled(@Nullable final Boolean enabled) {
        mEnabled = enabled;
    }

    public void setMeetingPoints(@Nullable final List<String> meetingPoints) {
        // Stores the caller's list itself, without copying, so later changes to that list show
        // through getMeetingPoints.
        mMeetingPoints = meetingPoints;
    }

    public void setPhoneNumber(@Nullable final String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setSelectedMeetingPoint(final @Nullable String selectedMeetingPoint) {
        mSelectedMeetingPoint = selectedMeetingPoint;
    }
}
