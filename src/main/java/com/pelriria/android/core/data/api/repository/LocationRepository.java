package com.pelriria.android.core.data.api.repository;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.annotation.WorkerThread;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.pelriria.android.core.config.AppPreferences;
import com.pelriria.android.core.data.api.common.exception.LocationError;

import java.util.concurrent.TimeUnit;

public class LocationRepository extends DataRepository<Location> {
    private final Context locationContext;
    private final GoogleApiClient client;
    private Location location;
    /**
     * Runs on the main looper passed in loadRemote(), so it can fire while the worker thread
     * waits.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull final LocationResult pResult) {
            location = pResult.getLastLocation();

            // Wake up the thread waiting in loadRemote()
            synchronized (LocationRepository.this) {
                // Must hold the monitor to notify; this wakes the wait() in loadRemote().
                LocationRepository.this.notify();
            }
        }
    };

    @RequiresPermission(anyOf = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    })
    public LocationRepository(final Context pContext) {
        super(pContext);

        locationContext = pContext;
        client = new GoogleApiClient.Builder(pContext)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Check if the application has proper permissions or not.
     * @param pActivity context to check permission for
     * @return true if both location permissions are granted, false otherwise
     */
    public static boolean hasPermission(@NonNull final Activity pActivity) {
        // Both fine and coarse permissions are required, while the constructor accepts either one.
        return ContextCompat.checkSelfPermission(
                pActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                 pActivity, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Check if any of the GPS, network or passive providers is enabled.
     *
     * @param pActivity the activity calling this method
     * @return if provider service are enabled or not.
     */
    public static boolean isLocationEnabled(@NonNull final Activity pActivity) {
        final LocationManager manager = (LocationManager) pActivity.getSystemService(
                Context.LOCATION_SERVICE
        );

        final boolean isGPSEnabled = manager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
        );
        final boolean isNetworkEnabled = manager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
        );

        final boolean isPassiveEnabled = manager.isProviderEnabled(
                LocationManager.PASSIVE_PROVIDER
        );

        // Any single enabled provider is enough.
        return isGPSEnabled || isNetworkEnabled || isPassiveEnabled;
    }

    /**
     * Check if the application has proper permissions or not. Directly ask for them if needed,
     * otherwise will does nothing.
     *
     * @param pActivity context to request permission on
     * @param pRequestCode to be use with a request permission activity result later
     *
     * @return true if the permissions were already granted, false if they have been requested
     */
    public static boolean requestPermission(
            @NonNull final Activity pActivity,
            final int pRequestCode
    ) {
        // Permissions are requested only when missing; the result arrives later with pRequestCode.
        final boolean hasPermission = hasPermission(pActivity);

        if (!hasPermission) {
            ActivityCompat.requestPermissions(
                    pActivity,
                    new String[] {
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    },
                    pRequestCode
            );
        }

        return hasPermission;
    }

    /*
    Child methods
     */

    @NonNull
    @Override
    @WorkerThread
    protected Location loadRemote() throws LocationError {
        // Blocks the worker thread for up to 15 seconds.
        final ConnectionResult result = client.blockingConnect(15, TimeUnit.SECONDS);

        if (!result.isSuccess()) {
            throw new LocationError(result);
        }

        // Updates go to the main looper because this worker thread is about to block in wait().
        final Looper looper = Looper.getMainLooper();

        final LocationRequest request = LocationRequest.create();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationServices.FusedLocationApi.requestLocationUpdates(
                client,
                request,
                locationCallback,
                looper
        );
        // A location left from an earlier update skips the wait.
        if (location == null) {
            synchronized (this) {
                try {
                    // Waits at most 8 seconds; the location callback or onCancel() ends the wait
                    // early.
                    wait(8_000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
            }
        }

        LocationServices.FusedLocationApi.removeLocationUpdates(client, locationCallback);
        client.disconnect();

        // Still null after the timeout, a cancel or an interrupt, so it is reported as a
        // LocationError.
        if (location == null) {
            throw new LocationError(result);
        }

        return location;
    }

    @Override
    @WorkerThread
    protected Location loadLocal() {
        return AppPreferences.getInstance(locationContext).getLastLocation();
    }

    @Override
    @WorkerThread
    protected void saveLocal(@NonNull final Location pResult) {
        AppPreferences.getInstance(locationContext).setLastLocation(pResult);
    }

    @Override
    protected void onCancel(final boolean pKill) {
        synchronized (this) {
            // Wakes a waiting loadRemote() so a cancel does not sit out the 8-second wait.
            notify();
        }
    }

    @Override
    protected long getCacheDuration() {
        // A location is reused for one hour, 3,600,000 ms.
        return hourTtl;
    }
}
