// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): what a circle is made with (radius in metres).
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * This stub has no visible(boolean) setter, unlike the library, so visible stays true; copy()
 * exists only here, giving each Circle a snapshot that still shares the center and pattern
 * objects.
 */
public final class CircleOptions {
    LatLng center;
    double radius;
    float strokeWidth = 10.0f;
    int strokeColor = 0xff000000;
    int fillColor = 0;
    List<PatternItem> strokePattern;
    float zIndex;
    boolean visible = true;

    public CircleOptions() {
    }

    CircleOptions copy() {
        CircleOptions c = new CircleOptions();
        c.center = center;
        c.radius = radius;
        c.strokeWidth = strokeWidth;
        c.strokeColor = strokeColor;
        c.fillColor = fillColor;
        c.strokePattern = strokePattern;
        c.zIndex = zIndex;
        c.visible = visible;
        return c;
    }

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public CircleOptions strokePattern(List<PatternItem> pattern) {
        this.strokePattern = pattern;
        return this;
    }

    public CircleOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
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
