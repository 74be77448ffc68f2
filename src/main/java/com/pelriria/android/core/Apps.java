/*
 * Static helpers that read the device's country from the system locale or the SIM, decide whether
 * location can be used from the system location setting plus the app's location permissions, and
 * build a Context whose resources use a chosen locale. The methods share no state.
 */
package com.pelriria.android.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public final class Apps
{
	private static Integer cachedInteger = null;

	@NonNull
	public static String getCountryCode(@NonNull final Context pContext)
	{
		// Reads the locale of the system resources. Only an empty country falls back to the SIM,
		// as with a bare "en" locale.
		String countryCode = Resources.getSystem().getConfiguration().locale.getCountry();
		if (TextUtils.isEmpty(countryCode)) {
			countryCode = Apps.getSimCountryCode(pContext);
			if (!TextUtils.isEmpty(countryCode)) {
				// getSimCountryIso gives lowercase codes, so "fr" becomes "FR". A null or empty
				// SIM code passes through unchanged.
				countryCode = countryCode.toUpperCase(Locale.ROOT);
			}
		}
		return countryCode;
	}

	@Nullable
	public static String getSimCountryCode(@NonNull final Context pContext)
	{
		final TelephonyManager telephonyManager = (TelephonyManager)
			pContext.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.getSimCountryIso();
	}

	public static boolean isLocationAvailable(@NonNull final Context pContext)
	{
		boolean locationOn = true;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			int code = Settings.Secure.LOCATION_MODE_OFF;
			try {
				// If the setting is missing, the stack trace is printed and the OFF default stays,
				// so location counts as off.
				code = Settings.Secure.getInt(
					pContext.getContentResolver(), Settings.Secure.LOCATION_MODE
				);
			} catch (final Settings.SettingNotFoundException e) {
				e.printStackTrace();
			}
			locationOn = (code != Settings.Secure.LOCATION_MODE_OFF);
		} else {
			final String code = Settings.Secure.getString(
				pContext.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED
			);
			// Before KitKat, location counts as on when the list of allowed providers is
			// non-empty.
			locationOn = !TextUtils.isEmpty(code);
		}

		final boolean gpsAllowed;
		final boolean networkAllowed;

		gpsAllowed = (
			ContextCompat.checkSelfPermission(pContext, Manifest.permission.ACCESS_COARSE_LOCATION)
					== PackageManager.PERMISSION_GRANTED
		);
		networkAllowed = (
			ContextCompat.checkSelfPermission(pContext, Manifest.permission.ACCESS_FINE_LOCATION)
					== PackageManager.PERMISSION_GRANTED
		);
		// Either location permission is enough, but only while location is switched on.
		return locationOn && (gpsAllowed || networkAllowed);
	}

	@NonNull
	public static Context createLocalizedContext(
		@NonNull final Context pContext, @NonNull final Locale pLocale
	)
	{
		// Changes the process-wide default Locale and the passed context's own resources, not only
		// the returned context.
		Locale.setDefault(pLocale);
		final Resources resources = pContext.getResources();
		final Configuration configuration = resources.getConfiguration();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			configuration.locale = pLocale;
			resources.updateConfiguration(configuration, resources.getDisplayMetrics());
			// Below API 17 there is no createConfigurationContext, so the same context is returned
			// after its resources are updated.
			return pContext;
		}
		configuration.setLocale(pLocale);
		configuration.setLayoutDirection(pLocale);
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		return pContext.createConfigurationContext(configuration);
	}
}
