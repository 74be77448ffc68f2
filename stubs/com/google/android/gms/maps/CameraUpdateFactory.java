// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): the camera moves; a box is fitted into the view (less its padding) by Web Mercator, as the library does.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition camera) {
        return new CameraUpdate((from, map) -> camera);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((from, map) -> new CameraPosition(latLng, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((from, map) -> new CameraPosition(latLng, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, map) -> new CameraPosition(from.target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((from, map) -> new CameraPosition(from.target, from.zoom + amount, from.tilt, from.bearing));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1.0f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1.0f);
    }

    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((from, map) -> {
            Projection projection = map.projection(from);
            return new CameraPosition(projection.fromScreen(projection.focusX + xPixel, projection.focusY + yPixel), from.zoom, from.tilt, from.bearing);
        });
    }

    /** Fits the box into the map's view less its padding and [padding] on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, map) -> {
            int[] size = map.size();
            if (size[0] == 0 || size[1] == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. Most likely, layout has not yet occured for the map view.  Either wait until layout has occurred or use newLatLngBounds(LatLngBounds, int, int, int) which allows you to specify the map's dimensions.");
            }
            return fit(bounds, size[2] - 2 * padding, size[3] - 2 * padding, map.density());
        });
    }

    /** Fits the box into a [width] x [height] pixel box (less [padding] on each side) at the centre of the map. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((from, map) -> fit(bounds, width - 2 * padding, height - 2 * padding, map.density()));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, float density) {
        double west = Projection.x(bounds.southwest.longitude);
        double east = Projection.x(bounds.northeast.longitude);
        if (east < west) {
            east += 1.0;
        }
        double north = Projection.y(bounds.northeast.latitude);
        double south = Projection.y(bounds.southwest.latitude);
        double tile = 256.0 * density;
        double zoomX = east > west ? Math.log(Math.max(width, 1) / ((east - west) * tile)) / Math.log(2.0) : GoogleMap.MAX_ZOOM;
        double zoomY = south > north ? Math.log(Math.max(height, 1) / ((south - north) * tile)) / Math.log(2.0) : GoogleMap.MAX_ZOOM;
        return new CameraPosition(Projection.latLng((west + east) / 2.0, (north + south) / 2.0), (float) Math.min(zoomX, zoomY), 0.0f, 0.0f);
    }
}
