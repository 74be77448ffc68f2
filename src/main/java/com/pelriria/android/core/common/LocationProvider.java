/*
 * Base class that takes an activity through location permission, the device location switch and
 * Google Play services errors before reading a location from LocationRepository. The outcome
 * reaches the subclass through onLocationReady or onLocationFailed. requestLocation is the entry
 * point, and permission grants, returns from the settings screen and finished error resolutions
 * all re-enter it, so the host activity must forward onActivityResult and
 * onRequestPermissionsResult here. The resolvingError flag blocks a second resolution while one is
 * pending, and saveState and restoreState keep that flag across activity recreation.
 */
package com.pelriria.android.core.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.ConnectionResult;
import com.pelriria.android.basic.Uniques;
import com.pelriria.android.core.R;
import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.data.api.Data;
import com.pelriria.android.core.data.api.common.DataCallback;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.api.common.exception.DataError;
import com.pelriria.android.core.data.api.common.exception.LocationError;
import com.pelriria.android.core.data.api.repository.LocationRepository;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;
import com.pelriria.android.core.ui.fragment.dialog.Alert;
import com.pelriria.android.core.ui.fragment.dialog.GoogleApiError;

/**
 * Specific provider for the location, managing permissions request,
 * Google Services error, ...
 */
public abstract class LocationProvider implements Provider<Location> {

    /**
     * Request codes obtained from Uniques.nextId(); the result callbacks below compare incoming
     * codes with these to tell which step has finished.
     */
    public static final int REQUEST_PERMISSIONS = Uniques.nextId();
    public static final int REQUEST_LOCATION_SETTINGS = Uniques.nextId();
    public static final int REQUEST_RESOLVE_ERROR = Uniques.nextId();
    private static final String CLASS_NAME = LocationProvider.class.getName();
    /**
     * Bundle key under which fetchLocation looks for an already obtained location; the class-name
     * prefix keeps it apart from other keys in the same bundle.
     */
    private static final String STATE_LOCATION = CLASS_NAME + ".location";
    private static final String STATE_RESOLVING_ERROR = CLASS_NAME + ".resolving_error";
    // Activity and callbacks
    private final DialogActivity activity;
    private final Alert.Callback alertCallback;
    private final GoogleApiError.Callback apiErrorCallback;
    // States
    private Location location;
    /**
     * True while a Play services resolution activity or error dialog is pending; while it is set,
     * further LocationErrors are dropped without any call to the subclass.
     */
    private boolean resolvingError;

    public LocationProvider(@NonNull final DialogActivity pActivity) {
        // Initialization
        activity = pActivity;
        // A negative answer ends the flow with onLocationFailed; a positive one opens the system
        // location settings screen.
        alertCallback = new Alert.Callback(pActivity) {
            @Override
            public void onNegativeClick() {
                onLocationFailed();
            }

            @Override
            public void onPositiveClick() {
                openLocationSettings();
            }
        };
        // Cancelling the Play services error dialog ends the flow, and any dismissal clears
        // resolvingError so a later error can be handled again.
        apiErrorCallback = new GoogleApiError.Callback(pActivity) {
            @Override
            public void onCancel() {
                onLocationFailed();
            }

            @Override
            public void onDismiss() {
                setResolvingError(false);
            }
        };
    }

    private void openLocationSettings() {
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The settings screen's answer comes back through onActivityResult as
        // REQUEST_LOCATION_SETTINGS.
        activity.startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
    }

    @RequiresPermission(anyOf = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    })
    private void fetchLocation(@Nullable final FetchPolicy pFetchPolicy, @Nullable final Bundle pState) {
        // A location found in the bundle skips the repository and is reported as ready at once.
        final Location stateLocation = (pState != null) ? (Location) pState.getParcelable(STATE_LOCATION) : null;
        if (stateLocation != null) {
            set(stateLocation);
            onLocationReady();
        } else {
            Data.load(new LocationRepository(activity), new DataCallback<Location>(activity) {
                @Override
                public void onFailure(@NonNull final DataError pError) {
                    if (pError instanceof LocationError) {
                        final LocationError locationError = (LocationError) pError;
                        final ConnectionResult result = locationError.getConnectionResult();
                        final int errorCode = result.getErrorCode();
                        // A LocationError whose connection result is SUCCESS has nothing to
                        // resolve, so it counts as a plain failure.
                        if (errorCode == ConnectionResult.SUCCESS) {
                            onLocationFailed();
                        } else if (!resolvingError) {
                            // Resolvable errors launch Google's resolution activity, and its
                            // outcome returns as REQUEST_RESOLVE_ERROR. The flag is set before
                            // launching so that an error arriving meanwhile is ignored.
                            if (result.hasResolution()) {
                                try {
                                    // Launch resolution
                                    resolvingError = true;
                                    result.startResolutionForResult(activity, REQUEST_RESOLVE_ERROR);
                                    // Then wait for 'onActivityResult' call
                                } catch (IntentSender.SendIntentException e) {
                                    // There was an error with the resolution intent. Try again.
                                    resolvingError = false;
                                    // The retry goes through the permission and location-switch
                                    // checks again, with FetchPolicy.FORCE and no saved state.
                                    requestLocation(FetchPolicy.FORCE, null);
                                }
                            } else {
                                // Unresolvable errors show a dialog for the error code, whose
                                // cancel and dismiss are handled by apiErrorCallback.
                                GoogleApiError.newBuilder(apiErrorCallback)
                                        .setError(errorCode)
                                        .setRequest(REQUEST_RESOLVE_ERROR)
                                        .show();
                                // Then wait for dialog action
                                resolvingError = true;
                            }
                        }
                    } else {
                        onLocationFailed();
                    }
                }

                @Override
                public void onSuccess(@NonNull final Location pLocation) {
                    set(pLocation);
                    onLocationReady();
                }
            });
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void reload(final boolean pHard) {
        // Re-enters the full check sequence with FetchPolicy.DISALLOW and no saved state.
        requestLocation(FetchPolicy.DISALLOW, null);
    }

    @Nullable
    @Override
    public Location get() {
        return location;
    }

    public boolean isResolvingError() {
        return resolvingError;
    }

    public void requestLocation(@Nullable final FetchPolicy pFetchPolicy, @Nullable final Bundle pState) {
        // Continues only when requestPermission returns true. Otherwise nothing more happens here,
        // and the outcome arrives through onRequestPermissionsResult with REQUEST_PERMISSIONS.
        if (LocationRepository.requestPermission(activity, REQUEST_PERMISSIONS)) {
            if (!LocationRepository.isLocationEnabled(activity)) {
                // With location switched off, the user is asked and the flow waits for the alert
                // callback instead of fetching.
                Alert.builder(alertCallback)
                        .setTitleRes(R.string.title_location)
                        .setMessageRes(R.string.msg_check_location_disabled)
                        .setPickRes(R.string.action_goto_location_settings)
                        .setNegativeRes(R.string.action_exit)
                        .show();
            } else {
                // Close previous location check dialog
                AbsDialog.dismissDialog(alertCallback);
                // Get location
                fetchLocation(pFetchPolicy, pState);
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void onActivityResult(final int pRequestCode, final int pResultCode, final Intent pData) {
        // Result codes are not inspected; returning from either screen restarts the flow with
        // FetchPolicy.ALLOW, so every check runs again.
        if (pRequestCode == REQUEST_LOCATION_SETTINGS) {
            requestLocation(FetchPolicy.ALLOW, null);
        } else if (pRequestCode == REQUEST_RESOLVE_ERROR) {
            // Cleared before restarting; otherwise a repeated error would be dropped by the
            // resolvingError guard.
            setResolvingError(false);
            requestLocation(FetchPolicy.ALLOW, null);
        }
    }

    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(final int pRequestCode, @NonNull final String[] pPermissions, @NonNull final int[] pGrantResults) {
        if (pRequestCode == REQUEST_PERMISSIONS) {
            // Only the first grant result is checked, and an empty array, as when the request is
            // interrupted, counts as a denial.
            if (pGrantResults.length > 0 && pGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation(FetchPolicy.ALLOW, null);
            } else {
                onLocationFailed();
            }
        }
    }

    public void restoreState(final Bundle pSavedInstanceState) {
        // Expects a non-null bundle; a missing key restores false.
        setResolvingError(pSavedInstanceState.getBoolean(STATE_RESOLVING_ERROR, false));
    }

    public void saveState(@NonNull final Bundle pOutState) {
        pOutState.putBoolean(STATE_RESOLVING_ERROR, isResolvingError());
    }

    @Override
    public void release() {
        // Do nothing by default
    }

    @Override
    public void set(@Nullable final Location pLocation) {
        location = pLocation;
    }

    public void setResolvingError(final boolean pResolvingError) {
        resolvingError = pResolvingError;
    }

    public abstract void onLocationFailed();

    public abstract void onLocationReady();
}
