// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): a polygon on the map, kept with its options; the map view draws it.
package com.google.android.gms.maps.model;

import java.util.Map;

public final class Polygon {
    private final Map<Object, Object> layer;
    private final Runnable changed;

    /** Made by the stand-in's map: joins [layer] (the map's shapes and their options) with a copy of [options]. */
    public Polygon(PolygonOptions options, Map<Object, Object> layer, Runnable changed) {
        this.layer = layer;
        this.changed = changed;
        layer.put(this, options.copy());
        changed.run();
    }

    public void remove() {
        layer.remove(this);
        changed.run();
    }
}
