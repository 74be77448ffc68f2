// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): a marker on the map, kept with its options, tag and info window state; the map view draws it.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Map;

public final class Marker {
    private final MarkerOptions state;
    private final Map<Object, Object> layer;
    private final Runnable changed;
    private Object tag;
    private boolean infoWindowShown;

    /** Made by the stand-in's map: joins [layer] (the map's shapes and their options) with a copy of [options]. */
    public Marker(MarkerOptions options, Map<Object, Object> layer, Runnable changed) {
        this.state = options.copy();
        this.layer = layer;
        this.changed = changed;
        layer.put(this, state);
        changed.run();
    }

    public LatLng getPosition() {
        return state.position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        state.position = position;
        changed.run();
    }

    public String getTitle() {
        return state.title;
    }

    public void setTitle(String title) {
        state.title = title;
        changed.run();
    }

    public String getSnippet() {
        return state.snippet;
    }

    public void setSnippet(String snippet) {
        state.snippet = snippet;
        changed.run();
    }

    public void setIcon(BitmapDescriptor icon) {
        state.icon = icon;
        changed.run();
    }

    public void setAnchor(float u, float v) {
        state.anchorU = u;
        state.anchorV = v;
        changed.run();
    }

    public float getAlpha() {
        return state.alpha;
    }

    public void setAlpha(float alpha) {
        state.alpha = alpha;
        changed.run();
    }

    public float getRotation() {
        return state.rotation;
    }

    public void setRotation(float rotation) {
        state.rotation = rotation;
        changed.run();
    }

    public boolean isVisible() {
        return state.visible;
    }

    public void setVisible(boolean visible) {
        state.visible = visible;
        if (!visible) {
            infoWindowShown = false;
        }
        changed.run();
    }

    public float getZIndex() {
        return state.zIndex;
    }

    public void setZIndex(float zIndex) {
        state.zIndex = zIndex;
        changed.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** One info window at a time: showing this one hides the others. */
    public void showInfoWindow() {
        if (!state.visible || !layer.containsKey(this)) {
            return;
        }
        ArrayList<Object> shapes;
        synchronized (layer) {
            shapes = new ArrayList<>(layer.keySet());
        }
        for (Object shape : shapes) {
            if (shape instanceof Marker) {
                ((Marker) shape).infoWindowShown = false;
            }
        }
        infoWindowShown = true;
        changed.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        changed.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        infoWindowShown = false;
        layer.remove(this);
        changed.run();
    }
}
