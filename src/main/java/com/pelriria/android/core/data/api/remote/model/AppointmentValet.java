/*
 * Gson-mapped valet options of an appointment: an enabled flag, the offered meeting points, a
 * phone number and the chosen meeting point. Every field stays null when its property is absent,
 * and only getEnabled substitutes a default.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AppointmentValet {

    // region MEMBERS

    protected static final String MEMBER_ENABLED               = "enabled";
    protected static final String MEMBER_MEETING_POINTS        = "meetingPoints";
    protected static final String MEMBER_PHONE_NUMBER          = "phoneNumber";
    protected static final String MEMBER_SELECTED_MEETING_POINT = "selectedMeetingPoint";
    // endregion MEMBERS

    //region FIELDS

    @SerializedName(MEMBER_ENABLED)
    @Expose
    @Nullable
    protected Boolean mEnabled;

    @SerializedName(MEMBER_MEETING_POINTS)
    @Expose
    @Nullable
    protected List<String> mMeetingPoints;

    @SerializedName(MEMBER_PHONE_NUMBER)
    @Expose
    @Nullable
    protected String mPhoneNumber;

    @SerializedName(MEMBER_SELECTED_MEETING_POINT)
    @Expose
    @Nullable
    protected String mSelectedMeetingPoint;
    //endregion FIELDS

    //region CONSTRUCTORS
    public AppointmentValet() {
    }
    //endregion CONSTRUCTORS

    //region LOGIC

    public Boolean getEnabled() {
        // A missing flag counts as false, so null never reaches callers through this getter.
        return this.mEnabled != null ? this.mEnabled : false;
    }

    @Nullable
    public List<String> getMeetingPoints() {
        // Null rather than empty when the response has no meetingPoints property.
        return this.mMeetingPoints;
    }

    @Nullable
    public String getPhoneNumber() {
        return this.mPhoneNumber;
    }

    @Nullable
    public String getSelectedMeetingPoint() {
        return this.mSelectedMeetingPoint;
    }

    public void setEnabled(@Nullable final Boolean pEnabled) {
        this.mEnabled = pEnabled;
    }

    public void setMeetingPoints(@Nullable final List<String> pMeetingPoints) {
        // Stores the caller's list itself, not a copy, so later edits to that list show through
        // getMeetingPoints.
        this.mMeetingPoints = pMeetingPoints;
    }

    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        this.mPhoneNumber = pPhoneNumber;
    }

    public void setSelectedMeetingPoint(@Nullable final String pMeetingPoint) {
        // Accepts any string. Nothing here checks that it is one of the meeting points.
        this.mSelectedMeetingPoint = pMeetingPoint;
    }
    //endregion LOGIC
}
