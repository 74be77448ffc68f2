/*
 * Holds an optional latitude and longitude pair as boxed Doubles, either of which may be null.
 * Gson reads and writes the fields under the names "latitude" and "longitude" through @Expose and
 * @SerializedName, and the Orma @Getter and @Setter annotations tie the accessors to those same
 * member names.
 */
package com.pelriria.android.core.data.source.local.model;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LatLng {
    public static final String MEMBER_LATITUDE = "latitude";
    public static final String MEMBER_LONGITUDE = "longitude";

    //region Member variables

    @Nullable
    @Expose
    @SerializedName(MEMBER_LATITUDE)
    protected Double mLatitude;

    @Nullable
    @Expose
    @SerializedName(MEMBER_LONGITUDE)
    protected Double mLongitude;

    //endregion

    //region Constructors

    public LatLng() {
    }

    /**
     * Copies the Location's latitude and longitude, boxing each double; the Location itself is not
     * kept.
     */
    public LatLng(@NonNull Location location) {
        setLatitude(location.getLatitude());
        setLongitude(location.getLongitude());
    }

    public LatLng(@NonNull Double latitude, @NonNull Double longitude) {
        setLatitude(latitude);
        setLongitude(longitude);
    }

    //endregion

    //region Getters

    @Nullable
    @Getter(MEMBER_LATITUDE)
    public Double getLatitude() {
        // Null unless a value constructor or setLatitude has set it.
        return mLatitude;
    }

    @Nullable
    @Getter(MEMBER_LONGITUDE)
    public Double getLongitude() {
        return mLongitude;
    }

    //endregion

    //region Setters

    @Setter(MEMBER_LATITUDE)
    public void setLatitude(@Nullable Double latitude) {
        mLatitude = latitude;
    }

    @Setter(MEMBER_LONGITUDE)
    public void setLongitude(@Nullable Double longitude) {
        mLongitude = longitude;
    }

    //endregion
}
