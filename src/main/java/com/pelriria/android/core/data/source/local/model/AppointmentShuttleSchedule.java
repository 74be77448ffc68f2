/*
 * Describes how a shuttle runs: a type string and an interval Time, parsed from JSON and saved as
 * an Orma row linked from AppointmentShuttle. The cascade hooks and equals combine the base Model
 * step with ModelHelper in the same way as the other models.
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

@ModelClass
@Table
public final class AppointmentShuttleSchedule extends Model {

    /**
     * These are the known values for mType, but setType stores any string without checking it
     * against them. TYPE_INTERVAL and MEMBER_INTERVAL are both "interval": the first is a type
     * value, the second a JSON key and column name.
     */
    public static final String TYPE_ON_DEMAND = "on-demand";
    public static final String TYPE_INTERVAL = "interval";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_INTERVAL = "interval";

    @Column
    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String mType;

    @Column
    @Expose
    @SerializedName(MEMBER_INTERVAL)
    @Nullable
    protected Time mInterval;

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
        // ModelHelper wraps the base save on both sides; reordering these calls changes what runs
        // before the row is written.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_INTERVAL)
    public Time getInterval() {
        return mInterval;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        // Gives the base Model the Orma relation for the schedule table.
        return orma.relationOfAppointmentShuttleSchedule();
    }

    @Nullable
    @Getter(MEMBER_TYPE)
    public String getType() {
        return mType;
    }

    @Setter(MEMBER_INTERVAL)
    public void setInterval(@Nullable Time pInterval) {
        mInterval = pInterval;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable String pType) {
        mType = pType;
    }
}
