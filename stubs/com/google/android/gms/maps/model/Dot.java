// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): a dot of a stroke pattern.
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
    public Dot() {
    }
}
