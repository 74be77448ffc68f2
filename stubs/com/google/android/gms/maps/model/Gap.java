// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): a gap of a stroke pattern, its length in pixels.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        this.length = Math.max(length, 0.0f);
    }
}
