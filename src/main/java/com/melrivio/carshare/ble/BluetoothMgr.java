package com.melrivio.carshare.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivio.carshare.ble.a.BulkDirectCommand;
import com.melrivio.carshare.ble.a.CancelSessionCommand;
import com.melrivio.carshare.ble.a.CommandDispatcher;
import com.melrivio.carshare.ble.a.DirectCommand;
import com.melrivio.carshare.ble.a.EndSessionCommand;
import com.melrivio.carshare.ble.a.PauseSessionCommand;
import com.melrivio.carshare.ble.a.ResumeSessionCommand;
import com.melrivio.carshare.ble.a.StartSessionCommand;
import com.melrivio.carshare.ble.a.TripReportLiteCommand;
import com.melrivio.carshare.ble.a.VuboxGpsCommand;
import com.melrivio.carshare.ble.a.VuboxHpStatusCommand;
import com.melrivio.carshare.ble.a.VuboxLpStatusCommand;
import com.melrivio.carshare.ble.a.VuboxStatusCommand;
import com.melrivio.carshare.ble.a.VuboxVehicleConfigCommand;
import com.melrivio.carshare.ble.action.ActionCallback;
import com.melrivio.carshare.ble.b.CommandRouter;
import com.melrivio.carshare.ble.b.CryptoHelper;
import com.melrivio.carshare.ble.e.OdometerStatus;
import com.melrivio.carshare.ble.e.StatusHp;
import com.melrivio.carshare.ble.e.VuboxGps;
import com.melrivio.carshare.ble.model.VlgDirectCommandsBulkEnum;
import com.melrivio.carshare.ble.model.VlgDirectCommandsEnum;
import com.melrivio.carshare.ble.model.VlgErrorsEnum;
import com.melrivio.carshare.ble.model.VlgSessionReports;
import com.melrivio.carshare.ble.model.VlgVuboxStatus;
import com.melrivio.carshare.ble.model.VlgVuboxStatusLp;
import com.melrivio.carshare.ble.utils.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class BluetoothMgr {

    /**
     * This is created when the class loads. The Handler field below then needs a Looper on that
     * thread.
     */
    private final static BluetoothMgr INSTANCE = new BluetoothMgr();

    /**
     * Max delay for registering the DEVICE while connecting. Once this timer has expired, it is required a killing phase
     */
    private final static int FINALIZE_CONNECTION_TIMEOUT = 20000;

    /**
     * Need for notifying the connection status to the registered observer
     */
    private final BehaviorSubject<BluetoothStatus> bleStatusSubject = BehaviorSubject.create();

    private final BehaviorSubject<VlgVuboxStatus> vuboxStatusSubject = BehaviorSubject.create();

    private Context ctx = null;
    private BleFlags bluetoothCore = null;

    private BluetoothStatus currentStatus = BluetoothStatus.NOT_AVAILABLE;
    private VlgVuboxStatus vlgVuboxStatus = new VlgVuboxStatus();

    private Disposable coreBluetoothStatusListener, coreErrorListener, coreVuboxStatusListener;

    private BluetoothConnectionCallback connectionCallback = null;

    private final Handler connectionHandler = new Handler();

    /**
     * The connection is killed only if it has not reached CONNECTED_AND_READY by the time this
     * runs.
     */
    private final Runnable connectionTimeoutRunnable = () -> {
        if (!currentStatus.equals(BluetoothStatus.CONNECTED_AND_READY)) {
            killConnection();
        }
    };

    private BluetoothMgr() {
    }

    /**
     * This must run before any other method, since they all use bluetoothCore. The core subjects
     * are observed on the main thread, so status handling always runs there.
     */
    public void init(Context ctx) {
        this.ctx = ctx;
        // init bluetooth core logic and get its flags
        this.bluetoothCore = new BleFlags(ctx);

        // ble status listeners
        coreBluetoothStatusListener = this.bluetoothCore.statusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BluetoothStatus>() {
            @Override
            public void accept(BluetoothStatus status) {
                updateStatus(status);
            }
        });

        // vubox status listener
        coreVuboxStatusListener = this.bluetoothCore.vuboxStatusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VlgVuboxStatus>() {
            @Override
            public void accept(VlgVuboxStatus status) {
                updateVuboxStatus(status);
            }
        });

        // errors listener
        coreErrorListener = this.bluetoothCore.errorSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VlgErrorsEnum>() {
            @Override
            public void accept(VlgErrorsEnum vee) {
                fireConnectionResult(vee);
            }
        });

        // enable system broadcast receiver for checking if bluetooth gets enabled/disabled
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The receiver is registered on this context, and destroy unregisters it from the same
        // one.
        ctx.registerReceiver(broadcastReceiver, filter);

        // now verify the current status
        refreshStatus();
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra yields ERROR, which matches no case and is ignored.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        // When bluetooth is unavailable or permission is missing, that status is
                        // kept. Adapter events must not replace it with NOT_ENABLED.
                        if (!currentStatus.equals(BluetoothStatus.NOT_AVAILABLE) && !currentStatus.equals(BluetoothStatus.MISSING_PERMISSION)) {
                            updateStatus(BluetoothStatus.NOT_ENABLED);
                            killConnection();
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        // Only NOT_ENABLED moves to DISCONNECTED when the adapter turns on. Other
                        // states are left as they are.
                        if (currentStatus.equals(BluetoothStatus.NOT_ENABLED)) {
                            updateStatus(BluetoothStatus.DISCONNECTED);
                        }
                        break;
                }
            }
        }
    };

    public VlgSessionReports getCurrentSessionReports(){
        return bluetoothCore.getCurrentSessionReports();
    }

    /**
     * Get SINGLETON instance of the bluetooth manager
     * @return
     */
    public static BluetoothMgr getInstance() {
        return INSTANCE;
    }

    /* ---- CONNECTION LIFE-CYCLE ---- */

    /**
     * Create a full trip ready connection with the available Vubox
     * @param username
     * @param key
     * @param iv
     * @param sessionExpirationDate
     */
    public void performConnection(@NonNull String username, @NonNull String key, @NonNull String iv, long sessionExpirationDate) {
        performConnection(username, key, iv, sessionExpirationDate, -1, null, true, false);
    }

    /**
     * Create a full trip ready connection with the available Vubox
     * @param username
     * @param key
     * @param iv
     * @param sessionExpirationDate
     * @param timeoutSeconds
     * @param callback
     */
    public void performConnection(@NonNull String username, @NonNull String key, @NonNull String iv, long sessionExpirationDate, final int timeoutSeconds, @Nullable BluetoothConnectionCallback callback) {
        performConnection(username, key, iv, sessionExpirationDate, timeoutSeconds, callback, true, false);
    }

    /**
     * Direct Command only version
     * Create a Direct Command ready connection with the available Vubox
     * @param username
     * @param key
     * @param iv
     * @param sessionExpirationDate
     */
    public void performConnectionDirectCommand(@NonNull String username, @NonNull String key, @NonNull String iv, long sessionExpirationDate) {
        performConnection(username, key, iv, sessionExpirationDate, -1, null, true, true);
    }

    /**
     * Direct Command only version
     * Create a Direct Command ready connection with the available Vubox
     * @param username
     * @param key
     * @param iv
     * @param sessionExpirationDate expiration of the key, in SECONDS
     * @param timeoutSeconds
     * @param callback
     */
    public void performConnectionDirectCommand(@NonNull String username, @NonNull String key, @NonNull String iv, long sessionExpirationDate, final int timeoutSeconds, @Nullable BluetoothConnectionCallback callback) {
        performConnection(username, key, iv, sessionExpirationDate, timeoutSeconds, callback, true, true);
    }

    /**
     * Create a connection without full trip support, expiring at the current time
     * @param username
     * @param key
     * @param iv
     */
    public void performConnectionLegacy(@NonNull String username, @NonNull String key, @NonNull String iv) {
        // The expiry is the current second, so this connection is treated as having no remaining
        // session time.
        performConnection(username, key, iv, (System.currentTimeMillis() / 1000), -1, null, false, false);
    }

    /**
     * Create a connection without full trip support, expiring at the current time
     * @param username
     * @param key
     * @param iv
     * @param timeoutSeconds
     * @param callback
     */
    public void performConnectionLegacy(@NonNull String username, @NonNull String key, @NonNull String iv, final int timeoutSeconds, @Nullable BluetoothConnectionCallback callback) {
        performConnection(username, key, iv, (System.currentTimeMillis() / 1000), timeoutSeconds, callback, false, false);
    }

    /**
     * Create a connection with the available Vubox
     * @param username
     * @param key
     * @param iv
     * @param sessionExpirationDate in SECONDS
     * @param timeoutSeconds delay in milliseconds before the connection is killed if not ready, a negative value disables it
     * @param callback
     * @param isFullTripBle
     * @param isDirectCommand
     */
    private void performConnection(@NonNull String username, @NonNull String key, @NonNull String iv, long sessionExpirationDate, final int timeoutSeconds, @Nullable BluetoothConnectionCallback callback, boolean isFullTripBle, boolean isDirectCommand) {
        // The callback is stored only after validation. A rejected request notifies its own
        // caller directly, so a pending request keeps its callback and timeout.
        // check if the current state is DISCONNECTED, username, key and iv are not empty, and if the expiration date is positive
        if (!currentStatus.equals(BluetoothStatus.DISCONNECTED) || TextUtils.isEmpty(username) || TextUtils.isEmpty(key) || TextUtils.isEmpty(iv) || sessionExpirationDate <= 0) {
            if (callback != null) {
                callback.connectionFailure(VlgErrorsEnum.CODE_9999);
            }
            return;
        }
        this.connectionCallback = callback;

        // The connection is triggered on the main looper.
        // If after the timeout, the configuration phase is not ended, a killing phase will be required.

        // set timeout handler
        if (timeoutSeconds >= 0) {
            // The timeout is posted on the looper of the thread that constructed this singleton. A
            // negative value skips it. The 20 s timer from CONNECTING or CONNECTED still applies
            // later.
            connectionHandler.postDelayed(connectionTimeoutRunnable, timeoutSeconds);
        }

        // create a new handler for triggering the connection the next loop
        Handler h = new Handler(Looper.getMainLooper());
        // Posting to the main looper lets performConnection return before the connection starts.
        // Any start failure is then reported from the main thread.
        h.post(() -> {
            if (!startConnection(username, key, iv, sessionExpirationDate, isFullTripBle, isDirectCommand)) {
                fireConnectionResult(VlgErrorsEnum.CODE_9999);
            }
        });
    }

    /**
     * Set up the bluetooth core and crypto, then connect to a known device or start scanning
     * @return false if the connection could not be started
     */
    private boolean startConnection(String username, String key, String iv, long sessionExpirationDate, boolean isFullTripBle, boolean isDirectCommand) {
        BleFlags core = this.bluetoothCore;
        // Locking on the core makes two queued posts unable to both start a connection. The flag
        // is set before any check, and none of the early returns below clear it. Once set, later
        // calls fail until something outside this method resets it.
        synchronized (core) {
            if (core.connectionStarted) {
                return false;
            }
            core.connectionStarted = true;

            // These checks are repeated here because bluetooth state or permissions may change
            // between the post and its execution.
            if (core.isPermissionMissing() || !core.isBluetoothAvailable() || !core.isBluetoothEnabled() || core.isConnected()
                    || TextUtils.isEmpty(username) || TextUtils.isEmpty(key) || TextUtils.isEmpty(iv) || sessionExpirationDate <= 0) {
                return false;
            }

            String decodedKey;
            try {
                // Invalid Base64 throws IllegalArgumentException and aborts the start, which is
                // reported as CODE_9999. The decoded bytes are turned into text with the platform
                // default charset.
                decodedKey = new String(Base64.decode(key, Base64.DEFAULT));
            } catch (IllegalArgumentException e) {
                return false;
            }

            // These are static flags shared by every caller. checkTripReportLite reads them, so
            // they reflect the most recent started connection.
            BleFlags.IS_FULL_TRIP_BLE = isFullTripBle;
            BleFlags.IS_DIRECT_COMMAND = isDirectCommand;
            core.statusSubject.onNext(BluetoothStatus.SCANNING);
            core.username = username;
            core.iv = iv;
            // Remaining session time is the expiry in epoch seconds minus the current epoch
            // second. For example, an expiry 3600 s ahead gives 3600. The legacy overloads pass
            // the current second as the expiry, so the result is 0, or -1 if a second boundary
            // passes in between.
            core.sessionRemainingSeconds = sessionExpirationDate - System.currentTimeMillis() / 1000;

            // A device already known for this username is connected directly and no scan runs.
            if (core.findDevice(username) != null) {
                // the device is already known, connect to it directly
                core.connect(core.findDevice(username));
            } else {
                if (core.bluetoothAdapter.getBluetoothLeScanner() == null) {
                    return false;
                }
                // location is checked again later if GPS is not enabled
                LocationManager locationManager = core.locationManager;
                // Only one location check is kept pending. It runs 3000 ms later when there is no
                // location manager or GPS is off.
                if (locationManager == null || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    core.locationHandler.removeCallbacks(core.locationCheckRunnable);
                    core.locationHandler.postDelayed(core.locationCheckRunnable, 3000);
                }
                ScanSettings settings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setReportDelay(core.bluetoothAdapter.isOffloadedScanBatchingSupported() ? 1000 : 0)
                        .build();
                // An empty filter list matches every advertisement. Filtering is left to the scan
                // callback.
                core.bluetoothAdapter.getBluetoothLeScanner().startScan(new ArrayList<>(), settings, core.scanCallback);
            }

            // Crypto is set up after scanning or connecting starts but inside the same lock.
            // Received commands are routed to the core from then on.
            CryptoHelper.setupCrypto(decodedKey, username);
            CommandRouter.getInstance().setupCrypto(decodedKey, username);
            CommandRouter.getInstance().registerListenerForReceivedCommand(core);
            return true;
        }
    }

    /**
     * Request the TRIP LITE REPORT if needed
     * @param callback
     */
    private void checkTripReportLite(final ActionCallback<Void> callback) {
        // A trip lite report is requested only in full trip mode, outside direct command mode, and
        // only when the vubox checksum differs from the stored session report checksum. In every
        // other case the callback succeeds at once.
        if (!BleFlags.IS_FULL_TRIP_BLE) {
            callback.onSuccess(null);

        } else if (BleFlags.IS_DIRECT_COMMAND) {
            callback.onSuccess(null);

        } else  if (vlgVuboxStatus.getTrlChecksum() != bluetoothCore.getCurrentSessionReports().getTripReportChecksum()) {
            requestTripLiteReport(callback);

        } else {
            callback.onSuccess(null);
        }
    }

    /**
     * Kill the current connection
     */
    public void killConnection() {
        bluetoothCore.disconnect();
    }

    /**
     * Status change handler
     * @return
     */
    public Disposable listenForBluetoothStatus(Consumer<BluetoothStatus> callback) {
        // BehaviorSubject replays the latest status to a new subscriber. distinctUntilChanged
        // drops repeats of the same status for that subscriber only.
        return bleStatusSubject
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(callback);
    }

    /**
     * Vubox status change handler
     * @return
     */
    public Disposable listenForVuboxStatus(Consumer<VlgVuboxStatus> callback) {
        return vuboxStatusSubject
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(callback);
    }

    /**
     * Enable bluetooth
     */
    public void enableBluetooth() {
        BleFlags core = this.bluetoothCore;
        BluetoothAdapter adapter = core.bluetoothAdapter;
        // Bluetooth is enabled only when an adapter exists, it is off, and permissions are
        // granted. Otherwise the call does nothing.
        if (adapter != null && !adapter.isEnabled() && !core.isPermissionMissing()) {
            core.bluetoothAdapter.enable();
        }
    }

    /**
     * Disable bluetooth
     */
    public void disableBluetooth() {
        BleFlags core = this.bluetoothCore;
        BluetoothAdapter adapter = core.bluetoothAdapter;
        // Bluetooth is disabled only when an adapter exists, it is on, and permissions are
        // granted.
        if (adapter != null && adapter.isEnabled() && !core.isPermissionMissing()) {
            core.bluetoothAdapter.disable();
        }
    }

    /* --- HELPERS --- */

    private void fireConnectionResult(@NonNull VlgErrorsEnum vee) {
        // Each stored callback is called at most once, because it is cleared at the end. The
        // pending timeout is cancelled on every result, including errors forwarded from the core.
        if (connectionCallback != null) {
            if (vee.equals(VlgErrorsEnum.NO_ERROR)) {
                connectionCallback.connectionSuccess();
            } else {
                connectionCallback.connectionFailure(vee);
            }
        }
        // remove connection handler
        connectionHandler.removeCallbacks(connectionTimeoutRunnable);

        connectionCallback = null;
    }

    /**
     * Get the current Bluetooth Status
     * @return
     */
    public BluetoothStatus getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Get the last vubox status requested
     * @return
     */
    public VlgVuboxStatus getCurrentVuboxStatus() {
        return vlgVuboxStatus;
    }


    /**
     * Request for a trip lite report
     */
    private void requestTripLiteReport(final ActionCallback<Void> callback){
        CommandDispatcher.getInstance().perform(new TripReportLiteCommand(callback, bluetoothCore));
    }

    /**
     * Perform a single direct command
     * @param callback
     * @param command
     */
    public void requestDirectCommand(ActionCallback callback, VlgDirectCommandsEnum command) {
        CommandDispatcher.getInstance().perform(new DirectCommand(callback, bluetoothCore, command));
    }

    /**
     * Perform a bulk of direct commands
     * @param callback
     * @param commands
     */
    public void requestDirectCommand(ActionCallback callback, List<VlgDirectCommandsBulkEnum> commands) {
        CommandDispatcher.getInstance().perform(new BulkDirectCommand(callback, bluetoothCore, commands));
    }

    /**
     * Retrieve Vubox Status
     * @param callback
     */
    public void requestVuboxStatus(ActionCallback<VlgVuboxStatus> callback) {
        CommandDispatcher.getInstance().perform(new VuboxStatusCommand(callback, bluetoothCore));
    }

    /**
     * Retrieve Vubox Status LP
     * @param callback
     */
    public void requestVuboxLpStatus(ActionCallback<VlgVuboxStatusLp> callback) {
        CommandDispatcher.getInstance().perform(new VuboxLpStatusCommand(callback, bluetoothCore));
    }

    /**
     * Retrieve Vubox GPS
     * @param callback
     */
    public void requestVuboxGPS(ActionCallback<VuboxGps> callback) {
        CommandDispatcher.getInstance().perform(new VuboxGpsCommand(callback, bluetoothCore));
    }

    /**
     * Retrieve Vubox HP Status
     * @param callback
     */
    public void requestVuboxHpStatus(ActionCallback<OdometerStatus> callback) {
        CommandDispatcher.getInstance().perform(new VuboxHpStatusCommand(callback, bluetoothCore));
    }

    /**
     * Retrieve Vubox Vehicle Configuration
     * @param callback
     */
    public void requestVuboxVehicleConfig(ActionCallback<StatusHp> callback) {
        CommandDispatcher.getInstance().perform(new VuboxVehicleConfigCommand(callback, bluetoothCore));
    }

    /**
     * Request for ending a session, after checking the trip lite report
     * @param callback
     */
    public void requestEndSession(final ActionCallback<String> callback) {
        checkTripReportLite(new ActionCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                CommandDispatcher.getInstance().perform(new EndSessionCommand(callback, bluetoothCore));
            }

            @Override
            public void onFailure(List<VlgErrorsEnum> errors) {
                callback.onFailure(errors);
            }
        });
    }

    /**
     * Request a session start
     * @param callback
     */
    public void requestStartSession(ActionCallback<String> callback) {
        CommandDispatcher.getInstance().perform(new StartSessionCommand(callback, bluetoothCore));
    }

    /**
     * Request for pausing a session
     * @param callback
     */
    public void requestPauseSession(final ActionCallback<String> callback) {
        CommandDispatcher.getInstance().perform(new PauseSessionCommand(callback, bluetoothCore));
    }

    /**
     * Request for resuming a session
     * @param callback
     */
    public void requestResumeSession(final ActionCallback<String> callback) {
        CommandDispatcher.getInstance().perform(new ResumeSessionCommand(callback, bluetoothCore));
    }

    /**
     * Request for cancelling a session, after checking the trip lite report
     * @param callback
     */
    public void requestCancelSession(final ActionCallback<String> callback) {
        checkTripReportLite(new ActionCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                CommandDispatcher.getInstance().perform(new CancelSessionCommand(callback, bluetoothCore));
            }

            @Override
            public void onFailure(List<VlgErrorsEnum> errors) {
                callback.onFailure(errors);
            }
        });
    }

    /**
     * Verify the bluetooth availability and permissions, and kill the connection if bluetooth is off or not connected
     */
    public void refreshStatus() {
        BluetoothStatus status;

        if (!bluetoothCore.isBluetoothAvailable()) {
            // the adapter is not available
            status = BluetoothStatus.NOT_AVAILABLE;

        } else if (bluetoothCore.isPermissionMissing()) {
            status = BluetoothStatus.MISSING_PERMISSION;

        } else {
            if (!bluetoothCore.isBluetoothEnabled()) {
                // if bluetooth is OFF, kill everything
                killConnection();

            } else if (!bluetoothCore.isConnected()) {
                // if bluetooth is ON, but vubox is not connected, kill everything
                killConnection();
            }
            // When bluetooth is available and permitted, no status is set here. A kill relies on
            // the core to report the resulting status.
            return;
        }

        updateStatus(status);
    }

    /**
     * Update the Bluetooth Status and do some needed operations
     * @param newStatus
     */
    private void updateStatus(@NonNull BluetoothStatus newStatus) {
        // update the status
        newStatus.name();
        currentStatus = newStatus;

        // Leaving the ready state always pushes a fresh VlgVuboxStatus, so listeners never keep
        // data from the previous connection.
        if (!currentStatus.equals(BluetoothStatus.CONNECTED_AND_READY)) {
            // if this is not the ready state, reset all other default values
            updateVuboxStatus(new VlgVuboxStatus());
        }

        // if the status is ready, call the connection callback if set one
        if (currentStatus.equals(BluetoothStatus.CONNECTED_AND_READY)) {
            fireConnectionResult(VlgErrorsEnum.NO_ERROR);

        } else if (currentStatus.equals(BluetoothStatus.NOT_ENABLED) || currentStatus.equals(BluetoothStatus.DISCONNECTED)) {
            // NOT_ENABLED and DISCONNECTED both end a pending request with CODE_9999. This
            // includes a request waiting after a kill triggered by the timeout.
            fireConnectionResult(VlgErrorsEnum.CODE_9999);

        } else if (currentStatus.equals(BluetoothStatus.CONNECTING) || currentStatus.equals(BluetoothStatus.CONNECTED)) {
            // Entering CONNECTING or CONNECTED replaces any pending timeout with
            // FINALIZE_CONNECTION_TIMEOUT. The device then has 20 s from that state change to
            // reach CONNECTED_AND_READY before the connection is killed.
            connectionHandler.removeCallbacks(connectionTimeoutRunnable);
            connectionHandler.postDelayed(connectionTimeoutRunnable, FINALIZE_CONNECTION_TIMEOUT);
        }

        // forward the event to all registered listeners
        bleStatusSubject.onNext(currentStatus);
    }

    /**
     * Update the latest Vubox Status
     * @param latest
     */
    private void updateVuboxStatus(@NonNull VlgVuboxStatus latest) {
        // if the current state is not CONNECTED AND READY and
        // the stored status is not UNKNOWN, the stored status is reset and latest is discarded.
        if (!currentStatus.equals(BluetoothStatus.CONNECTED_AND_READY) && !vlgVuboxStatus.getStatus().equals(VlgVuboxStatus.VuboxStatusEnum.UNKNOWN)) {
            vlgVuboxStatus = new VlgVuboxStatus();
            vuboxStatusSubject.onNext(vlgVuboxStatus);

        } else {
            // Updates are accepted while ready, or while the stored status is UNKNOWN. Each
            // accepted update also runs the trip report check, and its result is ignored.
            vlgVuboxStatus = latest;
            vuboxStatusSubject.onNext(vlgVuboxStatus);

            // verify here if the trip lite report must be retrieved or not
            checkTripReportLite(new ActionCallback<Void>() {
                @Override
                public void onSuccess(Void data) {}

                @Override
                public void onFailure(List<VlgErrorsEnum> errors) {}
            });
        }
    }

    /**
     * Kill the connection, unregister the receiver and release the listeners
     */
    public void destroy() {
        killConnection();

        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example on a second destroy. That case is ignored.
            ctx.unregisterReceiver(broadcastReceiver);

        } catch (IllegalArgumentException e) {
            e.getMessage();
        }

        // After this, init must be called again before any method that uses the core.
        this.ctx = null;
        this.bluetoothCore = null;

        CommonUtil.dispose(coreBluetoothStatusListener, coreVuboxStatusListener, coreErrorListener);
    }

    public enum BluetoothStatus {
        NOT_AVAILABLE,
        MISSING_PERMISSION,
        NOT_ENABLED,
        DISCONNECTED,
        SCANNING,
        CONNECTING,
        CONNECTED,
        CONNECTED_AND_READY,
    }

    /**
     * Simple Callback where you get notification if the connection has been established or not.
     */
    public interface BluetoothConnectionCallback {

        void connectionSuccess();

        /**
         * A failure in occurred during that connection session
         * @param error
         */
        void connectionFailure(VlgErrorsEnum error);
    }
}
