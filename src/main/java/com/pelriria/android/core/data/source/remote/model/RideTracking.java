/*
 * Live tracking snapshot of a ride: ride id, status, driver name and phone, position as latitude
 * and longitude, and car plate and make. Ride stores it under "rideTracking". None of its fields
 * carries @Expose, so Gson maps them only when it is not limited to exposed fields. Every getter
 * and setter reads or writes one field directly.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class RideTracking {

    /**
     * Public JSON member names; MEMBER_PHONENUMBER binds the plain "phoneNumber" member to
     * driverPhoneNumber.
     */
    public static final String MEMBER_RIDE_ID = "rideId";
    public static final String MEMBER_STATUS = "status";
    public static final String MEMBER_FIRST_NAME = "driverFirstName";
    public static final String MEMBER_LAST_NAME = "driverLastName";
    public static final String MEMBER_PHONENUMBER = "phoneNumber";
    public static final String MEMBER_LATITUDE = "latitude";
    public static final String MEMBER_LONGITUDE = "longitude";
    public static final String MEMBER_CAR_PLATE = "carPlateNumber";
    public static final String MEMBER_CAR_MAKE = "carMake";

    @SerializedName(MEMBER_RIDE_ID)
    @Nullable
    protected String rideId;

    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String status;

    @SerializedName(MEMBER_FIRST_NAME)
    @Nullable
    protected String driverFirstName;

    @SerializedName(MEMBER_LAST_NAME)
    @Nullable
    protected String driverLastName;

    @SerializedName(MEMBER_PHONENUMBER)
    @Nullable
    protected String driverPhoneNumber;

    /**
     * Coordinates are boxed Double, so they are null when the member is absent rather than 0.0;
     * callers must check for null before unboxing.
     */
    @SerializedName(MEMBER_LATITUDE)
    @Nullable
    protected Double latitude;

    @SerializedName(MEMBER_LONGITUDE)
    @Nullable
    protected Double longitude;

    @SerializedName(MEMBER_CAR_PLATE)
    @Nullable
    protected String carPlateNumber;

    @SerializedName(MEMBER_CAR_MAKE)
    @Nullable
    protected String carMake;

    @Nullable
    public String getCarMake() {
        return carMake;
    }

    @Nullable
    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    @Nullable
    public String getDriverFirstName() {
        return driverFirstName;
    }

    @Nullable
    public String getDriverLastName() {
        return driverLastName;
    }

    @Nullable
    public String getDriverPhoneNumber() {
        return driverPhoneNumber;
    }

    @Nullable
    public Double getLatitude() {
        return latitude;
    }

    @Nullable
    public Double getLongitude() {
        return longitude;
    }

    @Nullable
    public String getRideId() {
        return rideId;
    }

    @Nullable
    public String getStatus() {
        return status;
    }

    public void setCarMake(@Nullable final String carMake) {
        this.carMake = carMake;
    }

    public void setCarPlateNumber(@Nullable final String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setDriverFirstName(@Nullable final String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public void setDriverLastName(@Nullable final String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public void setDriverPhoneNumber(@Nullable final String driverPhoneNumber) {
        this.driverPhoneNumber = driverPhoneNumber;
    }

    public void setLatitude(@Nullable final Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(@Nullable final Double longitude) {
        this.longitude = longitude;
    }

    public void setRideId(@Nullable final String rideId) {
        this.rideId = rideId;
    }

    public void setStatus(@Nullable final String status) {
        this.status = status;
    }

}
