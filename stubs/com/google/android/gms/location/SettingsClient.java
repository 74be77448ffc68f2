// Stand-in for Google Play services' location (a service of the device, not served here): the settings check answers from Android's LocationManager.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    /** Satisfied when a provider (but the passive one) is enabled; otherwise resolvable by the device's location settings. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        Status status = check(context);
        return status.isSuccess() ? Tasks.forResult(new LocationSettingsResponse()) : Tasks.forException(new ResolvableApiException(status));
    }

    static Status check(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locationManager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) return Status.RESULT_SUCCESS;
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null,
                PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE));
    }
}
