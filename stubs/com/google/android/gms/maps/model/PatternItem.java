// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): one item of a line's stroke pattern.
package com.google.android.gms.maps.model;

public class PatternItem {
    PatternItem() {
    }
}
