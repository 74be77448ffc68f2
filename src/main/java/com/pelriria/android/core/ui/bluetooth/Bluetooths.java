package com.pelriria.android.core.ui.bluetooth;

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

import com.pelriria.android.core.config.Features;
import com.pelriria.android.core.ui.Apps;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;

/**
 * Static helpers for a single-device BLE scan; the static list holds the callbacks whose scan is
 * still running.
 */
public final class Bluetooths {
    /**
     * Scan length before onScanEnded is reported: 5000 ms, so 5 seconds.
     */
    public static final long SCAN_TIMEOUT_MILLIS                   = 5000L;
    private static      List<ScanCallback> callbacks               = new ArrayList<>();

    private Bluetooths() {
    }

    /**
     * Bluetooth scan result callback.
     */
    public interface ScanCallback {
        /**
         * The Bluetooth device which the scan was for was found and
         * it is given to the implementation.
         *
         * @param device The discovered Bluetooth device.
         */
        void onDeviceFound(BluetoothDevice device);

        /**
         * The Bluetooth scan ended without reporting the given Bluetooth device.
         */
        void onScanEnded();
    }

    /**
     * Runs the checks in order: no Bluetooth manager or adapter, adapter off, coarse location
     * denied, location off. Each failure throws an unchecked BluetoothError subclass before any
     * scan starts.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void scanForDevice(@NonNull Context context, @NonNull String deviceName,
                                     @NonNull ScanCallback callback)
            throws BluetoothDisabledError, LocationDisabledError, LocationUnauthorizedError,
            BluetoothNotSupportedError {
        BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

        if (bluetoothManager == null) {
            throw new BluetoothNotSupportedError();
        }

        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

        if (bluetoothAdapter == null) {
            throw new BluetoothNotSupportedError();
        }

        // If bluetooth is not turned on, we can't do much.
        if (!bluetoothAdapter.isEnabled()) {
            throw new BluetoothDisabledError();
        }

        if (ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            throw new LocationUnauthorizedError();
        }

        if (!Apps.isLocationEnabled(context)) {
            throw new LocationDisabledError();
        }

        // If a scan is already running for this callback, we don't do anything.
        if (containsCallback(callback)) {
            return;
        }

        // Bound to the calling thread's Looper, so results are delivered on that thread. Calling
        // from a thread without a Looper throws here.
        final Handler handler = new Handler();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final BluetoothAdapter.LeScanCallback leScanCallback =
                new BluetoothAdapter.LeScanCallback() {
                    @Override
                    public void onLeScan(@NonNull  final BluetoothDevice device, final int rssi,
                                         final byte[] scanRecord) {
                        // Devices whose name differs, or with no name, are ignored. So is any
                        // result after the timeout has already removed the callback.
                        synchronized (Bluetooths.class) {
                            if (!deviceName.equals(device.getName()) ||
                                    !containsCallback(callback)) {
                                return;
                            }

                            // Removing the callback first makes this path and onScanTimeout
                            // exclusive: only one of them notifies.
                            removeCallback(callback);
                            bluetoothAdapter.stopLeScan(this);
                            mainHandler.removeCallbacksAndMessages(this);
                        }

                        // With the feature flag set, a found device is still reported as
                        // onScanEnded and never as onDeviceFound.
                        if (Features.INSTANCE.isBluetoothScanDisabled()) {
                            handler.post(callback::onScanEnded);
                        } else {
                            handler.post(() -> {
                                notifyDeviceFound(callback, device);
                            });
                        }
                    }

                    private void notifyDeviceFound(ScanCallback callback, BluetoothDevice device) {
                        callback.onDeviceFound(device);
                    }
                };

        // The timeout runs on the main looper whatever thread started the scan. It is removed
        // when the device is found, so it cannot end a later scan for the same callback.
        mainHandler.postAtTime(
                () -> onScanTimeout(callback, bluetoothAdapter, leScanCallback, handler),
                leScanCallback,
                SystemClock.uptimeMillis() + Bluetooths.SCAN_TIMEOUT_MILLIS
        );

        // Registered just before the scan starts; the timeout above cannot run before this method
        // returns on the main thread.
        addCallback(callback);
        bluetoothAdapter.startLeScan(leScanCallback);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean isBluetoothEnabled(Application app) {
        // Returns false rather than throwing when there is no manager or adapter.
        BluetoothManager mgr = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        if (mgr == null) {
            return false;
        }
        BluetoothAdapter adapter = mgr.getAdapter();
        if (adapter == null) {
            return false;
        }

        try {
            // Both the adapter state and isEnabled must agree. A SecurityException from the
            // adapter counts as disabled.
            return adapter.getState() == BluetoothAdapter.STATE_ON && adapter.isEnabled();
        } catch (SecurityException ex) {
            // Ignore
            return false;
        }
    }

    /**
     * The bluetooth scan timed out. If the callback is still registered, the scan is stopped
     * and the callback is told that the scan ended.
     *
     * @param callback          The callback to call and remove from callbacks.
     * @param bluetoothAdapter  The device local adapter.
     * @param leScanCallback    The callback to remove from the adapter.
     * @param handler           The handler used to notify the callback.
     */
    private static synchronized void onScanTimeout(
            ScanCallback callback,
            BluetoothAdapter bluetoothAdapter,
            BluetoothAdapter.LeScanCallback leScanCallback,
            Handler handler) {
        // A no-op when the device was already found, since that path removed the callback.
        if (!containsCallback(callback)) {
            return;
        }

        removeCallback(callback);
        bluetoothAdapter.stopLeScan(leScanCallback);
        handler.post(callback::onScanEnded);
    }

    /**
     * Remove the given callback, if it is already inside the list of callback.
     *
     * @param callback The callback to remove.
     */
    private static synchronized void removeCallback(@NonNull ScanCallback callback) {
        if (containsCallback(callback)) {
            callbacks.remove(callback);
        }
    }

    /**
     * Check if the given callback is within the list of callback, i.e. a scan is running
     * for it.
     *
     * @param callback The callback to check for.
     *
     * @return True if it is inside the list, false otherwise.
     */
    private static synchronized boolean containsCallback(@NonNull ScanCallback callback) {
        return callbacks.contains(callback);
    }

    /**
     * Add the given scan callback to the list of callbacks. It is called when a scan
     * is started.
     *
     * @param callback  The callback to add inside the list of callback.
     */
    private static synchronized void addCallback(@NonNull ScanCallback callback) {
        callbacks.add(callback);
    }

    public static abstract class BluetoothError extends RuntimeException { }
    public static class BluetoothDisabledError extends BluetoothError { }
    public static class BluetoothNotSupportedError extends BluetoothError { }
    public static class LocationUnauthorizedError extends BluetoothError { }
    public static class LocationDisabledError extends BluetoothError { }
}
