package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Tracking data for a ride: car, driver and position. Every value is nullable and stays null when
 * its key is missing.
 */
public final class RideTracking
{
    /**
     * Public so other code can build or read the same JSON keys without repeating the literals.
     */
    public static final String MEMBER_CAR_MAKE = "carMake";
    public static final String MEMBER_CAR_PLATE = "carPlateNumber";
    public static final String MEMBER_FIRST_NAME = "driverFirstName";
    public static final String MEMBER_LAST_NAME = "driverLastName";
    public static final String MEMBER_RIDE_ID = "rideId";
    public static final String MEMBER_STATUS = "status";
    public static final String MEMBER_LATITUDE = "latitude";
    public static final String MEMBER_LONGITUDE = "longitude";
    /**
     * The JSON key is "phoneNumber" while the field and accessors say driver phone number;
     * changing the wire name means changing this value, not the field.
     */
    public static final String MEMBER_PHONENUMBER = "phoneNumber";

    @SerializedName(MEMBER_CAR_MAKE)
    @Nullable
    protected String carMake;
    @SerializedName(MEMBER_CAR_PLATE)
    @Nullable
    protected String carPlateNumber;
    @SerializedName(MEMBER_FIRST_NAME)
    @Nullable
    protected String driverFirstName;
    @SerializedName(MEMBER_LAST_NAME)
    @Nullable
    protected String driverLastName;
    @SerializedName(MEMBER_PHONENUMBER)
    @Nullable
    protected String driverPhoneNumber;
    @SerializedName(MEMBER_RIDE_ID)
    @Nullable
    protected String rideId;
    /**
     * Status is a free string; this class defines no allowed values.
     */
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String status;
    /**
     * Boxed Double so a missing coordinate stays null instead of reading as 0.0; unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName(MEMBER_LATITUDE)
    @Nullable
    protected Double latitude;
    @SerializedName(MEMBER_LONGITUDE)
    @Nullable
    protected Double longitude;

    /**
     * Contructor by default.
     */
    public RideTracking()
    {
        super();
    }

    /**
     * Get the car make.
     *
     * @return The car make.
     */
    @Nullable
    public String getCarMake()
    {
        return this.carMake;
    }

    /**
     * Get the car plate number.
     *
     * @return The car plate number.
     */
    @Nullable
    public String getCarPlateNumber()
    {
        return this.carPlateNumber;
    }

    /**
     * Get the driver first name.
     *
     * @return The driver first name.
     */
    @Nullable
    public String getDriverFirstName()
    {
        return this.driverFirstName;
    }

    /**
     * Get the driver last name.
     *
     * @return The driver last name.
     */
    @Nullable
    public String getDriverLastName()
    {
        return this.driverLastName;
    }

    /**
     * Get the driver phone number.
     *
     * @return The driver phone number.
     */
    @Nullable
    public String getDriverPhoneNumber()
    {
        return this.driverPhoneNumber;
    }

    /**
     * Get the driver latitude.
     *
     * @return The driver latitude.
     */
    @Nullable
    public Double getLatitude()
    {
        return this.latitude;
    }

    /**
     * Get the driver longitude.
     *
     * @return The driver longitude.
     */
    @Nullable
    public Double getLongitude()
    {
        return this.longitude;
    }

    /**
     * Get the ride id.
     *
     * @return The ride id
     */
    @Nullable
    public String getRideId()
    {
        return this.rideId;
    }

    /**
     * Get the ride status.
     */
    @Nullable
    public String getStatus()
    {
        return this.status;
    }

    /**
     * Set the car make.
     *
     * @param pCarMake The car make.
     */
    public void setCarMake(@Nullable final String pCarMake)
    {
        this.carMake = pCarMake;
    }

    /**
     * Set the car plate number.
     *
     * @param pCarPlateNumber The car plate number.
     */
    public void setCarPlateNumber(@Nullable final String pCarPlateNumber)
    {
        this.carPlateNumber = pCarPlateNumber;
    }

    /**
     * Set the driver first name.
     *
     * @param pDriverFirstName The driver first name.
     */
    public void setDriverFirstName(@Nullable final String pDriverFirstName)
    {
        this.driverFirstName = pDriverFirstName;
    }

    /**
     * Set the driver last name.
     *
     * @param pDriverLastName The driver last name.
     */
    public void setDriverLastName(@Nullable final String pDriverLastName)
    {
        this.driverLastName = pDriverLastName;
    }

    /**
     * Set the driver phone number.
     *
     * @param pDriverPhoneNumber The driver phone number.
     */
    public void setDriverPhoneNumber(@Nullable final String pDriverPhoneNumber)
    {
        this.driverPhoneNumber = pDriverPhoneNumber;
    }

    /**
     * Set the driver latitude.
     *
     * @param pLatitude The driver latitude.
     */
    public void setLatitude(@Nullable final Double pLatitude)
    {
        this.latitude = pLatitude;
    }

    /**
     * Set the driver longitude.
     *
     * @param pLongitude The driver longitude.
     */
    public void setLongitude(@Nullable final Double pLongitude)
    {
        this.longitude = pLongitude;
    }

    /**
     * Set the ride id.
     *
     * @param pRideId The ride id.
     */
    public void setRideId(@Nullable final String pRideId)
    {
        this.rideId = pRideId;
    }

    /**
     * Set the ride status.
     *
     * @param pStatus The ride status.
     */
    public void setStatus(@Nullable final String pStatus)
    {
        this.status = pStatus;
    }
}
