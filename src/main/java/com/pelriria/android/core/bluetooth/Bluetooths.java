/*
 * Runs a Bluetooth LE scan for the first device whose name exactly matches the given one,
 * reporting either that device or a timeout after SCAN_TIMEOUT_MS. startScan checks support,
 * adapter state, coarse location permission and location services in that order, throwing the
 * matching BluetoothError subclass. Active scans are tracked in the static scanCallbacks list, and
 * whichever of the device match or the timer first removes the callback under the Bluetooths.class
 * lock delivers the only result. Both results are posted to a Handler on the thread that called
 * startScan.
 */
package com.pelriria.android.core.bluetooth;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.pelriria.android.core.Apps;

import java.util.ArrayList;
import java.util.List;

public final class Bluetooths {
    private Bluetooths() {}

    public static final long SCAN_TIMEOUT_MS = 5000L;

    /**
     * At most one of these methods is called per started scan, on the looper of the thread that
     * started it.
     */
    public interface ScanCallback {
        void onDeviceFound(final BluetoothDevice pDevice);
        void onTimeout();
    }

    /**
     * Unchecked, so callers are not forced to catch them; startScan throws them only before any
     * scan begins.
     */
    public static abstract class BluetoothError extends RuntimeException {}
    public static class BluetoothDisabledError extends BluetoothError {}
    public static class BluetoothNotSupportedError extends BluetoothError {}
    public static class LocationDisabledError extends BluetoothError {}
    public static class LocationUnauthorizedError extends BluetoothError {}

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void startScan(@NonNull final Context pContext, @NonNull final String deviceName, @NonNull final ScanCallback scanCallback)
        throws BluetoothDisabledError, LocationDisabledError, LocationUnauthorizedError, BluetoothNotSupportedError
    {
        final BluetoothManager bluetoothManager = (BluetoothManager) pContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if(bluetoothManager == null) {
            throw new BluetoothNotSupportedError();
        }
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if(bluetoothAdapter == null) {
            throw new BluetoothNotSupportedError();
        }
        if (!bluetoothAdapter.isEnabled()) {
            throw new BluetoothDisabledError();
        }

        if(ContextCompat.checkSelfPermission(pContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new LocationUnauthorizedError();
        }

        if(!Apps.isLocationEnabled(pContext)) {
            throw new LocationDisabledError();
        }

        // A second call with a callback whose scan is still running returns without starting
        // another scan or timer.
        if(isCallbackRegistered(scanCallback)) {
            return;
        }

        // Bound to the calling thread's looper, so startScan needs a thread that has one; both
        // results are posted here, while the timer itself runs on the main looper.
        final Handler                          handler = new Handler();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final BluetoothAdapter.LeScanCallback callback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(@NonNull final BluetoothDevice pDevice, final int pRssi, final byte[] pScanRecord) {
                if(deviceName.equals(pDevice.getName())) {
                    // Same monitor as the static synchronized helpers, so this check-and-remove
                    // cannot interleave with onScanTimeout.
                    synchronized (Bluetooths.class) {
                        if (isCallbackRegistered(scanCallback)) {
                            unregisterCallback(scanCallback);
                            bluetoothAdapter.stopLeScan(this);
                            // This LeScanCallback is the token the timeout was posted with, so
                            // this cancels the pending timeout.
                            mainHandler.removeCallbacksAndMessages(this);

                            handler.post(() -> notifyDeviceFound(scanCallback, pDevice));
                        }
                    }
                }
            }
        };

        // Example: posted at uptime 10000 ms, the timeout fires at 15000 ms unless a match removes
        // it first.
        mainHandler.postAtTime(() -> onScanTimeout(scanCallback, bluetoothAdapter, callback, handler), callback, SystemClock.uptimeMillis() + SCAN_TIMEOUT_MS);

        // Registered before scanning starts so that an immediate match already finds the callback
        // registered.
        registerCallback(scanCallback);
        bluetoothAdapter.startLeScan(callback);
    }

    /**
     * Returns false when there is no manager or adapter or when reading the state throws
     * SecurityException; otherwise both STATE_ON and isEnabled must agree.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean isBluetoothEnabled(final Application pApplication) {
        final BluetoothManager bluetoothManager = (BluetoothManager) pApplication.getSystemService(Context.BLUETOOTH_SERVICE);
        if(bluetoothManager == null) {
            return false;
        }
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if(bluetoothAdapter == null) {
            return false;
        }
        try {
            return bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON && bluetoothAdapter.isEnabled();
        }
        catch(SecurityException e) {
            return false;
        }
    }

    /**
     * Entries are compared with equals, and a callback stays listed only while its scan is
     * running.
     */
    private static List<ScanCallback> scanCallbacks = new ArrayList<>();

    private static synchronized boolean isCallbackRegistered(@NonNull final ScanCallback pCallback) {
        return scanCallbacks.contains(pCallback);
    }

    private static synchronized void unregisterCallback(@NonNull final ScanCallback pCallback) {
        if(isCallbackRegistered(pCallback)) {
            scanCallbacks.remove(pCallback);
        }
    }

    private static synchronized void registerCallback(@NonNull final ScanCallback pCallback) {
        scanCallbacks.add(pCallback);
    }

    /**
     * The handler argument is the one created on the starting thread, so onTimeout runs there
     * rather than on the main looper.
     */
    private static synchronized void onScanTimeout(final ScanCallback pScanCallback, final BluetoothAdapter pBluetoothAdapter, final BluetoothAdapter.LeScanCallback pLeScanCallback, final Handler pMainHandler) {
        if(isCallbackRegistered(pScanCallback)) {
            unregisterCallback(pScanCallback);
            pBluetoothAdapter.stopLeScan(pLeScanCallback);

            pMainHandler.post(pScanCallback::onTimeout);
        }
    }

    private static void notifyDeviceFound(final ScanCallback pScanCallback, final BluetoothDevice pDevice) {
        pScanCallback.onDeviceFound(pDevice);
    }
}
