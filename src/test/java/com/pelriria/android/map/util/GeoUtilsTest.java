package com.pelriria.android.map.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The carsharing map pads the zone it shows (expandBounds) and keeps the area it asks cars for
 * within the configured limit (limitBounds). Java: GeoUtils is internal to the main module.
 */
@RunWith(RobolectricTestRunner.class)
public class GeoUtilsTest {
    private static final GeoUtils GEO = GeoUtils.INSTANCE;
    private final LatLng gareDeLyon = new LatLng(48.8443, 2.3744);

    @Test
    public void paddingGrowsEverySideByHalfTheRadius() {
        LatLngBounds zone = new LatLngBounds(new LatLng(48.84, 2.37), new LatLng(48.85, 2.38));
        LatLngBounds padded = GEO.expandBounds(zone, 1000);
        assertEquals(500, SphericalUtil.computeDistanceBetween(zone.northeast, new LatLng(padded.northeast.latitude, zone.northeast.longitude)), 5);
        assertEquals(500, SphericalUtil.computeDistanceBetween(zone.southwest, new LatLng(zone.southwest.latitude, padded.southwest.longitude)), 5);
        assertTrue(GEO.containsBounds(padded, zone));
    }

    @Test
    public void searchAreaIsKeptWithinTheLimit() {
        LatLngBounds small = GEO.boundsAround(gareDeLyon, 2000);
        assertEquals(small, GEO.limitBounds(small, 5000));

        LatLngBounds city = GEO.boundsAround(gareDeLyon, 40000);
        LatLngBounds limited = GEO.limitBounds(city, 5000);
        assertTrue(SphericalUtil.computeDistanceBetween(limited.getCenter(), limited.northeast) < 5000);
        assertTrue(GEO.containsPoint(limited, gareDeLyon));
        assertTrue(GEO.containsBounds(city, limited));
    }
}
