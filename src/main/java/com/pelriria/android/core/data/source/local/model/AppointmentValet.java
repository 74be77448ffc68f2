/*
 * Holds the valet details of an appointment as a record that is both stored in the database and
 * read from or written to JSON. Each field is a nullable column exposed to Gson under one of the
 * MEMBER_ names. The same names key the Getter and Setter annotations that map columns to
 * accessors. Save, load and delete hooks run the base class steps together with ModelHelper steps,
 * and equality needs both the base check and ModelHelper's check to pass.
 */
package com.pelriria.android.core.data.source.local.model;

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

/**
 * Model who represents valet of an appointment.
 */
@Table
@ModelClass
@SuppressWarnings({ "WeakerAccess" })
public final class AppointmentValet extends Model {

    // Stays null when the JSON has no enabled key. getEnabled reports that case as false.
    @Expose
    @SerializedName(value = MEMBER_ENABLED)
    @Nullable
    @Column
    protected Boolean mEnabled;

    // Kept as one column. AppointmentValet_Relation serializes the list with BuiltInSerializers
    // before an upsert.
    @Expose
    @SerializedName(value = MEMBER_MEETING_POINTS)
    @Nullable
    @Column
    protected List<String> mMeetingPoints;

    @Expose
    @SerializedName(value = MEMBER_SELECTED_MEETING_POINT)
    @Nullable
    @Column
    protected String mSelectedMeetingPoint;

    @Expose
    @SerializedName(value = MEMBER_PHONE_NUMBER)
    @Nullable
    @Column
    protected String mPhoneNumber;

    // Each name is used both as the JSON key and as the Getter/Setter key, so renaming one changes
    // the JSON format and the column mapping together.
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_MEETING_POINTS = "meetingPoints";
    protected static final String MEMBER_SELECTED_MEETING_POINT = "selectedMeetingPoint";
    protected static final String MEMBER_PHONE_NUMBER = "phoneNumber";

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfAppointmentValet();
    }

    // Order matters: ModelHelper's pre-save step runs before the base save, and its post-save step
    // runs only after the base save has finished.
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    // Two valets are equal only if the base equals and ModelHelper.equals both return true. The
    // base check runs first and short-circuits.
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj)
                && ModelHelper.equals(this, obj);
    }

    @Getter(value = MEMBER_ENABLED)
    public Boolean getEnabled() {
        // Never returns null: a null field reads as false. An upsert therefore stores false where
        // the field was never set.
        return mEnabled != null ? mEnabled : false;
    }

    @Setter(value = MEMBER_ENABLED)
    public void setEnabled(@Nullable Boolean enabled) {
        mEnabled = enabled;
    }

    @Nullable
    @Getter(value = MEMBER_MEETING_POINTS)
    public List<String> getMeetingPoints() {
        return mMeetingPoints;
    }

    @Setter(value = MEMBER_MEETING_POINTS)
    public void setMeetingPoints(@Nullable List<String> meetingPoints) {
        mMeetingPoints = meetingPoints;
    }

    @Nullable
    @Getter(value = MEMBER_SELECTED_MEETING_POINT)
    public String getSelectedMeetingPoint() {
        return mSelectedMeetingPoint;
    }

    @Setter(value = MEMBER_SELECTED_MEETING_POINT)
    public void setSelectedMeetingPoint(@Nullable String selectedMeetingPoint) {
        mSelectedMeetingPoint = selectedMeetingPoint;
    }

    @Nullable
    @Getter(value = MEMBER_PHONE_NUMBER)
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Setter(value = MEMBER_PHONE_NUMBER)
    public void setPhoneNumber(@Nullable String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }
}
