// Stand-in for Google Play services' location (a service of the device, not served here): the fused client answers from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {

    /** The device's fused provider is one for the whole device: a callback registered through any client. */
    private static final Map<LocationCallback, List<LocationListener>> LISTENERS = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of the enabled providers, or null. */
    public Task<Location> getLastLocation() {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return Tasks.forResult(best);
    }

    /**
     * Listens to every enabled provider (but the passive one) on the looper (the caller's when null); as a device
     * does, the callback hears at once whether a location is available and the last known one if any.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Looper on = looper != null ? looper : Looper.myLooper();
        List<LocationListener> listeners = new ArrayList<>();
        LISTENERS.put(callback, listeners);
        for (String provider : locationManager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
            LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            listeners.add(listener);
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, on);
        }
        Location last = getLastLocation().getResult();
        new Handler(on).post(() -> {
            if (LISTENERS.get(callback) != listeners) return;
            callback.onLocationAvailability(new LocationAvailability(last != null));
            if (last != null) callback.onLocationResult(LocationResult.create(Collections.singletonList(last)));
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        List<LocationListener> listeners = LISTENERS.remove(callback);
        if (listeners != null) for (LocationListener listener : listeners) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
