// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): a dash of a stroke pattern, its length in pixels.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        this.length = Math.max(length, 0.0f);
    }
}
