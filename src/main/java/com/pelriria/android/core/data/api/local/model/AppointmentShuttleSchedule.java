/*
 * Describes how a shuttle runs, with a type string and an interval Time that Gson fills and Orma
 * stores. The TYPE_ constants give the two type values "interval" and "on-demand", while setType
 * stores any string without checking it against them. An instance is linked from
 * AppointmentShuttle's schedule field and follows the same Model save, load and delete hooks, each
 * paired with a ModelHelper call.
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

@ModelClass
@Table
public final class AppointmentShuttleSchedule extends Model
{
    // Fields
    // --------------------------------------------------------------------
    public static final String  TYPE_INTERVAL = "interval";
    public static final String  TYPE_ON_DEMAND = "on-demand";

    /**
     * TYPE_INTERVAL and MEMBER_INTERVAL hold the same text but play different roles: one is a
     * value of the type field, the other the JSON key and accessor name of the interval field.
     */
    protected static final String MEMBER_INTERVAL = "interval";
    protected static final String MEMBER_TYPE = "type";

    // Fields
    // --------------------------------------------------------------------
    @Expose
    @SerializedName(MEMBER_INTERVAL)
    @Column
    @Nullable
    protected Time          mInterval;

    /**
     * Free-form string; the TYPE_ constants are the values defined here for it.
     */
    @Expose
    @SerializedName(MEMBER_TYPE)
    @Column
    @Nullable
    protected String        mType;

    // Methods
    // --------------------------------------------------------------------
    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Equal only when both the base Model comparison and ModelHelper's comparison succeed.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_INTERVAL)
    public Time getInterval() {
        return mInterval;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Gives the base Model the Orma relation for schedule rows.
        return pDatabase.relationOfAppointmentShuttleSchedule();
    }

    @Nullable
    @Getter(MEMBER_TYPE)
    public String getType() {
        return mType;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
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
        // ModelHelper's pre-save step runs before the base save and its post-save step after it,
        // so the base save has to stay between them.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_INTERVAL)
    public void setInterval(@Nullable final Time pInterval) {
        mInterval = pInterval;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable final String pType) {
        mType = pType;
    }
}
