// Stand-in for Google Play services' location (a service of the device, not served here): LocationServices, over Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public class LocationServices {

    /** For GoogleApiClient.Builder.addApi: no Play services client connects here. */
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("LocationServices.API", new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<>());

    public static final SettingsApi SettingsApi = new SettingsApi();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
