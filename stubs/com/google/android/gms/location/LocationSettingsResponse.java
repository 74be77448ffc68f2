// Stand-in for Google Play services' location (a service of the device, not served here): a satisfied settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
