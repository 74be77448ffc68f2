// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): what a line is made with.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    List<LatLng> points = new ArrayList<>();
    float width = 10.0f;
    int color = 0xff000000;
    float zIndex;
    /**
     * There is no visible(boolean) builder method here, unlike the library, so a line always
     * starts visible and only Polyline.setVisible hides it. geodesic is stored and copied but has
     * no isGeodesic getter.
     */
    boolean visible = true;
    boolean geodesic;
    int jointType = JointType.DEFAULT;
    List<PatternItem> pattern;

    public PolylineOptions() {
    }

    PolylineOptions copy() {
        PolylineOptions c = new PolylineOptions();
        c.points = new ArrayList<>(points);
        c.width = width;
        c.color = color;
        c.zIndex = zIndex;
        c.visible = visible;
        c.geodesic = geodesic;
        c.jointType = jointType;
        c.pattern = pattern;
        return c;
    }

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions jointType(int jointType) {
        this.jointType = jointType;
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getJointType() {
        return jointType;
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }
}
