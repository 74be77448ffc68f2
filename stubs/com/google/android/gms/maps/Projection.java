// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): Web Mercator between the map and its view (256 dp tiles, times 2^zoom), around the centre of the view less its padding, turned by the bearing.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final double MAX_LATITUDE = 85.05112878;

    private final double centerX;
    private final double centerY;
    /** Pixels for the world's width. */
    final double scale;
    final float focusX;
    final float focusY;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final double cos;
    private final double sin;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        centerX = x(camera.target.longitude);
        centerY = y(camera.target.latitude);
        scale = 256.0 * density * Math.pow(2.0, camera.zoom);
        left = padding[0];
        top = padding[1];
        right = width - padding[2];
        bottom = height - padding[3];
        focusX = (left + right) / 2.0f;
        focusY = (top + bottom) / 2.0f;
        double bearing = Math.toRadians(camera.bearing);
        cos = Math.cos(bearing);
        sin = Math.sin(bearing);
    }

    /** 0 at 180 degrees west, 1 at 180 degrees east. */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** 0 at the north edge of the Mercator square, 1 at its south edge. */
    static double y(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return 0.5 - Math.log((1.0 + s) / (1.0 - s)) / (4.0 * Math.PI);
    }

    static LatLng latLng(double x, double y) {
        y = Math.max(0.0, Math.min(1.0, y));
        double latitude = Math.toDegrees(2.0 * Math.atan(Math.exp((0.5 - y) * 2.0 * Math.PI)) - Math.PI / 2.0);
        return new LatLng(latitude, x * 360.0 - 180.0);
    }

    public Point toScreenLocation(LatLng location) {
        double dx = x(location.longitude) - centerX;
        dx -= Math.rint(dx);
        dx *= scale;
        double dy = (y(location.latitude) - centerY) * scale;
        double sx = dx * cos + dy * sin;
        double sy = -dx * sin + dy * cos;
        return new Point((int) Math.round(focusX + sx), (int) Math.round(focusY + sy));
    }

    LatLng fromScreen(float px, float py) {
        double sx = px - focusX;
        double sy = py - focusY;
        double dx = (sx * cos - sy * sin) / scale;
        double dy = (sx * sin + sy * cos) / scale;
        return latLng(centerX + dx, centerY + dy);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreen(left, bottom);
        LatLng nearRight = fromScreen(right, bottom);
        LatLng farLeft = fromScreen(left, top);
        LatLng farRight = fromScreen(right, top);
        LatLngBounds bounds = LatLngBounds.builder().include(nearLeft).include(nearRight).include(farLeft).include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
