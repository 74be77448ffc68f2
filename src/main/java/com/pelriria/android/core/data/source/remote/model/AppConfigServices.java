/*
 * Holds three optional on/off flags, park, rent and travel, which AppConfig reads from its nested
 * services object. Each is a boxed Boolean, so null (member absent) stays distinct from false and
 * must be checked before unboxing.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AppConfigServices {

    protected static final String MEMBER_PARK      = "park";
    protected static final String MEMBER_RENT      = "rent";
    protected static final String MEMBER_TRAVEL    = "travel";

    @SerializedName(MEMBER_PARK)
    @Expose
    @Nullable
    protected Boolean mPark;
    @SerializedName(MEMBER_RENT)
    @Expose
    @Nullable
    protected Boolean mRent;
    @SerializedName(MEMBER_TRAVEL)
    @Expose
    @Nullable
    protected Boolean mTravel;

    @Nullable
    public Boolean getPark() {
        return mPark;
    }

    @Nullable
    public Boolean getRent() {
        return mRent;
    }

    @Nullable
    public Boolean getTravel() {
        return mTravel;
    }

    public void setPark(@Nullable Boolean park) {
        mPark = park;
    }

    public void setRent(@Nullable Boolean rent) {
        mRent = rent;
    }

    public void setTravel(@Nullable Boolean travel) {
        mTravel = travel;
    }
}
