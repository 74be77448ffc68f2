/*
 * Holds a latitude and longitude pair as nullable boxed doubles under the JSON keys "latitude" and
 * "longitude". The constructors fill both values through the setters, either from explicit values
 * or from an Android Location fix.
 */
package com.pelriria.android.core.data.source.remote.model;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LatLng implements Serializable {

    public static final String MEMBER_LATITUDE = "latitude";
    public static final String MEMBER_LONGITUDE = "longitude";

    @SerializedName(MEMBER_LATITUDE)
    @Expose
    @Nullable
    protected Double mLatitude;

    @SerializedName(MEMBER_LONGITUDE)
    @Expose
    @Nullable
    protected Double mLongitude;

    /**
     * Leaves both coordinates null, so Gson or a caller can create an instance and fill the fields
     * later.
     */
    public LatLng() {

    }

    /**
     * Both values pass through the setters, which accept null, so nothing here rejects a null
     * despite the annotations.
     */
    public LatLng(@NonNull final Double latitude, @NonNull final Double longitude) {
        setLatitude(latitude);
        setLongitude(longitude);
    }

    /**
     * Location returns primitive doubles, so both values are autoboxed and are never null after
     * this constructor.
     */
    public LatLng(@NonNull final Location location) {
        setLatitude(location.getLatitude());
        setLongitude(location.getLongitude());
    }

    @Nullable
    public Double getLatitude() {
        return mLatitude;
    }

    @Nullable
    public Double getLongitude() {
        return mLongitude;
    }

    public void setLatitude(@Nullable Double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(@Nullable Double longitude) {
        mLongitude = longitude;
    }
}
