// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): what a marker is made with.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    String snippet;
    float alpha = 1.0f;
    float anchorU = 0.5f;
    float anchorV = 1.0f;
    /**
     * No builder method sets rotation here, unlike the library's rotation(float), so a marker
     * starts unrotated unless Marker.setRotation changes it. The flat flag is stored and copied
     * but has no isFlat getter, unlike the library.
     */
    float rotation;
    boolean flat;
    boolean visible = true;
    float zIndex;

    public MarkerOptions() {
    }

    MarkerOptions copy() {
        MarkerOptions c = new MarkerOptions();
        c.position = position;
        c.icon = icon;
        c.title = title;
        c.snippet = snippet;
        c.alpha = alpha;
        c.anchorU = anchorU;
        c.anchorV = anchorV;
        c.rotation = rotation;
        c.flat = flat;
        c.visible = visible;
        c.zIndex = zIndex;
        return c;
    }

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getRotation() {
        return rotation;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getZIndex() {
        return zIndex;
    }
}
