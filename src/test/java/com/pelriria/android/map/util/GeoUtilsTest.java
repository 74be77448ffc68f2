/*
 * Checks the map geometry helpers and the map views in Robolectric. The padding test measures the
 * moved corners with SphericalUtil against a fixed radius. The limit test compares a bounds within
 * the limit and one far over it. The cluster and camera tests build a real activity and map view,
 * then pump the main looper and real time together through idle(), because results arrive through
 * callbacks and a background renderer. Polling loops stop after 500 turns, after which the
 * assertions report what was reached.
 */
package com.pelriria.android.map.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.garrelor.android.features.carsharing.domain.model.Parking;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.carsharing.map.model.ParkingMapItem;
import com.pelriria.android.map.TCMapFragment;
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem;
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager;
import com.pelriria.android.map.versiondeux.test.MapItemClusterRenderer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The carsharing map pads the zone it shows (expandBounds) and keeps the area it asks cars for
 * within the configured limit (limitBounds), draws parkings in clusters and moves the camera of
 * the map it shows. Java: GeoUtils is internal to the main module.
 */
@RunWith(RobolectricTestRunner.class)
public class GeoUtilsTest {
    /**
     * GeoUtils is a Kotlin object, so Java reaches its single instance through INSTANCE.
     */
    private static final GeoUtils GEO = GeoUtils.INSTANCE;
    private final LatLng gareDeLyon = new LatLng(48.8443, 2.3744);

    @Test
    public void paddingGrowsEverySideByHalfTheRadius() {
        // A zone 0.01 degrees on each side near the station.
        LatLngBounds zone = new LatLngBounds(new LatLng(48.84, 2.37), new LatLng(48.85, 2.38));
        LatLngBounds padded = GEO.expandBounds(zone, 1000);
        // Measured along the meridian from the old northeast corner to the new latitude: a radius
        // of 1000 moves the side out by 500 m, within 5 m.
        assertEquals(500, SphericalUtil.computeDistanceBetween(zone.northeast, new LatLng(padded.northeast.latitude, zone.northeast.longitude)), 5);
        // Measured along the parallel at the southwest latitude, so only the western side's shift
        // counts.
        assertEquals(500, SphericalUtil.computeDistanceBetween(zone.southwest, new LatLng(zone.southwest.latitude, padded.southwest.longitude)), 5);
        assertTrue(GEO.containsBounds(padded, zone));
    }

    @Test
    public void searchAreaIsKeptWithinTheLimit() {
        LatLngBounds small = GEO.boundsAround(gareDeLyon, 2000);
        // A 2000 bounds is within the 5000 limit and must come back equal to itself.
        assertEquals(small, GEO.limitBounds(small, 5000));

        // 40000 is far over the limit, so the result must shrink: centre to corner under 5000,
        // still holding the station and inside the original city bounds.
        LatLngBounds city = GEO.boundsAround(gareDeLyon, 40000);
        LatLngBounds limited = GEO.limitBounds(city, 5000);
        assertTrue(SphericalUtil.computeDistanceBetween(limited.getCenter(), limited.northeast) < 5000);
        assertTrue(GEO.containsPoint(limited, gareDeLyon));
        assertTrue(GEO.containsBounds(city, limited));
    }

    /**
     * Each turn parks about 2 ms of real time for the renderer's thread, then advances the main
     * looper's clock by 10 ms.
     */
    private static void idle(int turns) {
        for (int i = 0; i < turns; i++) {
            // The cluster renderer works on its own thread: it gets real time too.
            LockSupport.parkNanos(2_000_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The parkings drawn in one cluster bubble stay on the map when the same list comes again. */
    @Test
    public void clusteredParkingsStayWhenTheSameListComesAgain() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MapView view = new MapView(host);
        host.setContentView(view);
        GoogleMap[] map = new GoogleMap[1];
        // The map arrives in a callback. A one-slot array holds it because Java lambdas can only
        // capture effectively final locals.
        view.getMapAsync(m -> map[0] = m);
        idle(10);
        MapItemClusterManager manager = new MapItemClusterManager(host, map[0], new MapItemClusterManager.MapItemClickListener() {
            @Override public void onMapItemClick(MapItem item) { }
            @Override public void onMapItemInfoWindowClick(MapItem item) { }
        });
        manager.setRenderer(new MapItemClusterRenderer(host, map[0], manager, null, R.drawable.marker_parking));
        List<ParkingMapItem> parkings = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Five parkings 1e-4 degrees of latitude apart, about 11 m, close enough to be drawn
            // as one cluster bubble.
            parkings.add(new ParkingMapItem(new Parking("p" + i, "P" + i, "Gare de Lyon", 48.8443 + i * 1e-4, 2.3744, null)));
        }
        // One flag for each update's completion callback.
        boolean[] done = {false, false};
        manager.updateMapItems(parkings, () -> done[0] = true);
        // Idles until the first update has finished and a cluster marker exists, since the marker
        // may appear after the callback.
        for (int i = 0; i < 500 && (!done[0] || manager.getClusterMarkerCollection().getMarkers().isEmpty()); i++) idle(1);
        assertEquals(1, manager.getClusterMarkerCollection().getMarkers().size());
        // A new list with the same items, so the manager gets another instance with equal content.
        manager.updateMapItems(new ArrayList<>(parkings), () -> done[1] = true);
        for (int i = 0; i < 500 && !done[1]; i++) idle(1);
        // All five items must still be in the clustering algorithm after the repeated update.
        assertEquals(5, manager.getAlgorithm().getItems().size());
    }

    /** The map fragment's view comes back (as from the back stack): the camera moves its new map. */
    @Test
    public void cameraMovesTheMapOfTheViewThatCameBack() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TCMapFragment fragment = new TCMapFragment();
        // commitNow adds the fragment at once, so its view and map exist before the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getMapAsync(m -> { });
        idle(10);
        // Detaching and attaching again destroys the fragment's view and builds a new one, as a
        // return from the back stack does.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        // The map is requested again so the new view's map gets loaded.
        fragment.getMapAsync(m -> { });
        idle(10);
        Location here = new Location("gps");
        here.setLatitude(gareDeLyon.latitude);
        here.setLongitude(gareDeLyon.longitude);
        fragment.updateUserLocation(here);
        fragment.moveToUserLocation();
        // The camera target must equal the given location exactly, read from the map the fragment
        // now exposes.
        assertEquals(gareDeLyon, fragment.getMap().getCameraPosition().target);
    }
}
