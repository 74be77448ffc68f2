// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): a circle on the map, kept with its options; the map view draws it.
package com.google.android.gms.maps.model;

import java.util.Map;

public final class Circle {
    private final CircleOptions state;
    private final Map<Object, Object> layer;
    private final Runnable changed;

    /** Made by the stand-in's map: joins [layer] (the map's shapes and their options) with a copy of [options]. */
    public Circle(CircleOptions options, Map<Object, Object> layer, Runnable changed) {
        this.state = options.copy();
        this.layer = layer;
        this.changed = changed;
        layer.put(this, state);
        changed.run();
    }

    public LatLng getCenter() {
        return state.center;
    }

    public void setCenter(LatLng center) {
        state.center = center;
        changed.run();
    }

    public double getRadius() {
        return state.radius;
    }

    public void setRadius(double radius) {
        state.radius = radius;
        changed.run();
    }

    public void remove() {
        layer.remove(this);
        changed.run();
    }
}
