/*
 * Static helpers that resolve the device's country, report whether location can be used, and apply
 * a locale to a context. getCountry reads the country of the system configuration locale and falls
 * back to the SIM country when that is empty. isLocationEnabled needs a location mode that is not
 * off and at least one location permission. withLocale changes process-wide locale state and the
 * given context's resources, then returns a new context built from that configuration.
 */
package com.pelriria.android.core.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public final class Apps {
    @NonNull
    public static String getCountry(@NonNull Context context) {
        // Resources.getSystem() gives the system configuration, so a locale applied to the app
        // through withLocale does not change this value.
        String countryCode = Resources.getSystem().getConfiguration().locale.getCountry();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = getSimCountry(context);
            if (!TextUtils.isEmpty(countryCode)) {
                // Only the SIM fallback is upper-cased, e.g. a SIM code "fr" becomes "FR"; when
                // the SIM value is null or empty too, it is returned as is.
                countryCode = countryCode.toUpperCase(Locale.ROOT);
            }
        }
        return countryCode;
    }

    @Nullable
    public static String getSimCountry(@NonNull Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSimCountryIso();
    }

    /**
     * Vérifier si la localisation est activée et si une permission de localisation est accordée
     */
    public static boolean isLocationEnabled(@NonNull Context context) {
        int error = 0;

        try {
            error = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // LOCATION_MODE 0 means location is off; a missing setting leaves the value at 0 and is
        // treated the same way.
        boolean isGpsEnabledAndLocationPermissionGranted = error != 0;

        // Check if we are in possession of the ACCESS_COARSE_LOCATION permission.
        boolean hasCoarsePermission = ContextCompat
                .checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        // Check if we are in possession of the ACCESS_FINE_LOCATION permission.
        boolean hasFinePermission = ContextCompat
                .checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        return isGpsEnabledAndLocationPermissionGranted && (hasCoarsePermission || hasFinePermission);
    }

    @Nullable
    private static Integer cachedValue = null;

    @NonNull
    public static Context withLocale(@NonNull Context context, @NonNull Locale locale) {
        // Locale.setDefault changes the default for the whole process, so formatting outside this
        // context changes as well.
        Locale.setDefault(locale);

        @NonNull Resources resources = context.getResources();
        @NonNull Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        // updateConfiguration alters the given context's existing resources in place, while
        // createConfigurationContext returns a separate context; callers need the returned one to
        // get resources for the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
