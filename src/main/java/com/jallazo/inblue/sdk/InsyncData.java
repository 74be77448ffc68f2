/*
 * Immutable value holder: the constructor fixes all five readings, and each getter returns one of
 * them unchanged.
 */
package com.jallazo.inblue.sdk;

/**
 * Data a vehicle sends when it synchronises: battery and fuel levels, total distance driven and
 * position.
 */
public class InsyncData {

    /**
     * Battery level and total distance are whole numbers (long), while fuel level and the
     * coordinates are doubles.
     */
    private final long batteryLevel;
    private final double fuelLevel;
    private final long totalDistanceDriven;
    private final double latitude;
    private final double longitude;

    /**
     * Arguments are stored as given, with no range check, so any value, including a negative one
     * or NaN, comes back from the getters.
     */
    public InsyncData(long batteryLevel, double fuelLevel, long totalDistanceDriven, double latitude, double longitude) {
        this.batteryLevel = batteryLevel;
        this.fuelLevel = fuelLevel;
        this.totalDistanceDriven = totalDistanceDriven;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public long getBatteryLevel() {
        return batteryLevel;
    }

    public double getFuelLevel() {
        return fuelLevel;
    }

    public long getTotalDistanceDriven() {
        return totalDistanceDriven;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
