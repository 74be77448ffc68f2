// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): a line on the map, kept with its options; the map view draws it.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Polyline {
    private final PolylineOptions state;
    private final Map<Object, Object> layer;
    private final Runnable changed;

    /** Made by the stand-in's map: joins [layer] (the map's shapes and their options) with a copy of [options]. */
    public Polyline(PolylineOptions options, Map<Object, Object> layer, Runnable changed) {
        this.state = options.copy();
        this.layer = layer;
        this.changed = changed;
        layer.put(this, state);
        changed.run();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(state.points);
    }

    public void setPoints(List<LatLng> points) {
        state.points = new ArrayList<>(points);
        changed.run();
    }

    public boolean isVisible() {
        return state.visible;
    }

    public void setVisible(boolean visible) {
        state.visible = visible;
        changed.run();
    }

    public void remove() {
        layer.remove(this);
        changed.run();
    }
}
