// Stand-in for Google Play services' location (a service of the device, not served here): LocationCallback.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
