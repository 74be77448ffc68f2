// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): how a line's segments join.
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;

    private JointType() {
    }
}
