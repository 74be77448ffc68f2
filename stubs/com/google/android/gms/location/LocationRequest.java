// Stand-in for Google Play services' location (a service of the device, not served here): LocationRequest.
package com.google.android.gms.location;

/**
 * Any int is stored here, while Play services rejects an unknown priority with
 * IllegalArgumentException.
 */
public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3600000L;
    private long fastestInterval = 600000L;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }
}
