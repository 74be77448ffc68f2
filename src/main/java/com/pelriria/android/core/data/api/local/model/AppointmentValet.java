/*
 * Maps an appointment valet record both to a JSON payload, through Gson's Expose and
 * SerializedName, and to an Orma table, through Table and Column. Each MEMBER_ constant names the
 * JSON key and the Getter/Setter pair for one field. The persistence hooks combine the base
 * Model's cascade with ModelHelper's, and getRelation tells the base class which table relation to
 * use.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.List;

@Table
@ModelClass
public final class AppointmentValet extends Model {

    /**
     * Each constant is shared by SerializedName, Getter and Setter, so the JSON key and the
     * accessor mapping for a field stay the same name.
     */
    @NonNull protected final static String MEMBER_ENABLED = "enabled";
    @NonNull protected final static String MEMBER_MEETING_POINTS = "meetingPoints";
    @NonNull protected final static String MEMBER_PHONE_NUMBER = "phoneNumber";
    @NonNull protected final static String MEMBER_SELECTED_MEETING_POINT = "selectedMeetingPoint";

    @Expose
    @Nullable
    @SerializedName(MEMBER_ENABLED)
    @Column
    protected Boolean mEnabled;

    @Expose
    @Nullable
    @SerializedName(MEMBER_MEETING_POINTS)
    @Column
    protected List<String> mMeetingPoints;

    @Expose
    @Nullable
    @SerializedName(MEMBER_PHONE_NUMBER)
    @Column
    protected String mPhoneNumber;

    /**
     * Stored separately from mMeetingPoints; setSelectedMeetingPoint does not check that the value
     * appears in that list.
     */
    @Expose
    @Nullable
    @SerializedName(MEMBER_SELECTED_MEETING_POINT)
    @Column
    protected String mSelectedMeetingPoint;

    @Override
    public boolean equals(
            @Nullable
            final Object pObject
    ) {
        // Both checks must pass: the base Model's equality, and ModelHelper's comparison of this
        // model with pObject.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Getter(MEMBER_ENABLED)
    public Boolean getEnabled() {
        // A stored null reads as false, so callers never unbox a null. setEnabled(null) still
        // stores null, and getEnabled then returns false.
        return mEnabled == null ? false : mEnabled;
    }

    @Nullable
    @Getter(MEMBER_MEETING_POINTS)
    public List<String> getMeetingPoints() {
        return mMeetingPoints;
    }

    @Nullable
    @Getter(MEMBER_PHONE_NUMBER)
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfAppointmentValet();
    }

    @Nullable
    @Getter(MEMBER_SELECTED_MEETING_POINT)
    public String getSelectedMeetingPoint() {
        return mSelectedMeetingPoint;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The base cascade runs first, then ModelHelper's for this model; onLoadCascade below uses
        // the same order.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Order matters here: ModelHelper's pre-save step runs before the base save, and its
        // onProSaveCascade step runs after it.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_ENABLED)
    public void setEnabled(
            @Nullable
            final Boolean pEnabled
    ) {
        mEnabled = pEnabled;
    }

    @Setter(MEMBER_MEETING_POINTS)
    public void setMeetingPoints(
            @Nullable
            final List<String> pMeetingPoints
    ) {
        mMeetingPoints = pMeetingPoints;
    }

    @Setter(MEMBER_PHONE_NUMBER)
    public void setPhoneNumber(
            @Nullable
            final String pPhoneNumber
    ) {
        mPhoneNumber = pPhoneNumber;
    }

    @Setter(MEMBER_SELECTED_MEETING_POINT)
    public void setSelectedMeetingPoint(
            @Nullable
            final String pSelectedMeetingPoint
    ) {
        mSelectedMeetingPoint = pSelectedMeetingPoint;
    }
}
