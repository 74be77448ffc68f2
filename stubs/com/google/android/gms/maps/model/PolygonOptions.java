// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): what a polygon is made with.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    final List<List<LatLng>> holes = new ArrayList<>();
    /**
     * strokeWidth, zIndex and visible have no builder methods here, unlike the library, so every
     * polygon keeps width 10, z-index 0 and visible true. Points can only be added in bulk through
     * addAll, since there is no single-point add.
     */
    float strokeWidth = 10.0f;
    int strokeColor = 0xff000000;
    int fillColor = 0;
    int strokeJointType = JointType.DEFAULT;
    List<PatternItem> strokePattern;
    float zIndex;
    boolean visible = true;

    public PolygonOptions() {
    }

    PolygonOptions copy() {
        PolygonOptions c = new PolygonOptions();
        c.points.addAll(points);
        c.holes.addAll(holes);
        c.strokeWidth = strokeWidth;
        c.strokeColor = strokeColor;
        c.fillColor = fillColor;
        c.strokeJointType = strokeJointType;
        c.strokePattern = strokePattern;
        c.zIndex = zIndex;
        c.visible = visible;
        return c;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions addHole(Iterable<LatLng> points) {
        ArrayList<LatLng> hole = new ArrayList<>();
        for (LatLng point : points) {
            hole.add(point);
        }
        holes.add(hole);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public PolygonOptions strokeJointType(int jointType) {
        this.strokeJointType = jointType;
        return this;
    }

    public PolygonOptions strokePattern(List<PatternItem> pattern) {
        this.strokePattern = pattern;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<List<LatLng>> getHoles() {
        return holes;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeJointType() {
        return strokeJointType;
    }

    public List<PatternItem> getStrokePattern() {
        return strokePattern;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
