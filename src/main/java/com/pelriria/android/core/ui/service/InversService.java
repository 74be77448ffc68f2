/*
 * Sends lock and unlock commands to a car box over Bluetooth LE, with a fallback to the server,
 * and keeps a separate long-lived status link whose notifications it rebroadcasts inside the app.
 * Widget requests arrive through onStartCommand and are checked against the stored rent and the
 * signed-in account. Each accepted request runs on a one-shot HandlerThread that finds the box,
 * opens a GATT connection, enables notifications, writes the access-token frames and then the
 * command, and reports the outcome when the link drops. Bound clients call reportSuccess to open
 * the status link, and startLock and startUnlock then reuse that link through gattCallback. Both
 * paths share one gatt field, one workerThread and the commandInProgress flag, and every result is
 * posted to the main looper as a local broadcast plus an analytics event.
 */
package com.pelriria.android.core.ui.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrelor.analytics.old.OldAnalytics;
import com.garrelor.android.common.NullSafe;
import com.garrelor.designsystem.view.utils.Texts;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.Keys;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.InitContextDelegate;
import com.pelriria.android.core.common.InitializationException;
import com.pelriria.android.core.data.model.CarBox;
import com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.mapper.RentMapperKt;
import com.pelriria.android.core.data.source.remote.Remote;
import com.pelriria.android.core.data.source.remote.common.exception.RemoteError;
import com.pelriria.android.core.ui.bluetooth.Bluetooths;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public class InversService extends Service implements ICarBoxService {
    public final static int stateAuthorize = 1;
    public final static int stateCommand = 2;
    public final static int stateServiceCode = 3;
    public final static int stateStatusNotify = 4;
    public final static int stateStatusRead = 5;
    public final static int stateStatusWrite = 6;
    public final static int stateCardMonitor = 7;
    public final static int stateCarInfo = 8;
    public final static int actionCardIn = 9;
    public final static int actionCardOut = 10;
    public final static int actionStatus = 11;
    /**
     * Extra keys for the byte arrays carried by the status and car-info broadcasts.
     */
    public final static String statusValuesKey = "status_values";
    public final static String carInfoValuesKey = "car_info_values";
    /**
     * Built once. Every comparison against these arrays uses Arrays.equals, so a command read back
     * from an intent extra still matches: that is a different array holding equal bytes.
     */
    public final static byte[] lockCommand = Keys.Command.make(
            Keys.Command.CENTRAL_LOCK_CLOSE,
            Keys.Command.IMMOBILIZER_LOCK
    );
    public final static byte[] unlockCommand = Keys.Command.make(
            Keys.Command.CENTRAL_LOCK_OPEN,
            Keys.Command.IMMOBILIZER_UNLOCK
    );
    public final static byte[] dataRequestCommand = Keys.Command.make(
            Keys.Command.REQUEST_DATA
    );
    /**
     * Copied into every broadcast as debug_result. startCommand passes its negation as
     * disconnectOnSuccess, so while it is false a successful command write also drops the link.
     */
    private static boolean debugResult;
    public final static int commandVersion = 12;
    /**
     * The standard Client Characteristic Configuration descriptor. Writing it asks the box to
     * start sending a characteristic's updates, and each completed write drives the next setup
     * step in onDescriptorWrite.
     */
    private final static UUID clientConfigDescriptorUuid = UUID.fromString(
            "00002902-0000-1000-8000-00805f9b34fb"
    );
    private final IBinder binder = new LocalBinder();
    /**
     * Maps a car box device id to the device a scan found, so later requests for the same box skip
     * the scan. Entries are only added, never removed.
     */
    private final Map<String, BluetoothDevice> devicesById = new HashMap<>();
    /**
     * Set only by connectGatt. executeCommand dereferences it, so the status link must have been
     * opened before any startLock or startUnlock.
     */
    public MyBluetoothGattCallback gattCallback;
    /**
     * The single GATT connection. It is non-null from connect until disconnectGatt or a matching
     * disconnect event clears it, and connectAndSend refuses to start while it is set.
     */
    private BluetoothGatt gatt;
    // WorkerThread is used for the command and scan, MainThread for the broadcasts
    private HandlerThread workerThread;
    private Handler workerHandler;
    /**
     * Read by MyBluetoothGattCallback after a successful command write. When false, the status
     * link stays up after the command.
     */
    private boolean disconnectOnSuccess = true;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @WorkerThread
    private void broadcastCarInfo(@NonNull String rentId, byte[] values) {
        final Intent intent = new Intent(Keys.CAR_INFO1_VALUES_KEY);
        intent.putExtra("rent_id", rentId);
        intent.putExtra(carInfoValuesKey, values);
        intent.putExtra("debug_result", debugResult);

        // The runnable goes onto the main looper, and sendBroadcastOnMain posts once more, so the
        // broadcast leaves two main-loop turns after this call.
        mainHandler.post(() -> postCarInfoBroadcast(intent));
    }

    /**
     * Shared by the notification path and the read path of MyBluetoothGattCallback. The rent
     * supplies only the id carried by the broadcast.
     */
    private void handleCardMonitoring(
            @NonNull BluetoothGattCharacteristic characteristic,
            @NonNull Rent rent
    ) {
        final byte[] value = characteristic.getValue();

        if (value != null) {
            Log.debug("Milo", "Card monitoring " + Arrays.toString(value));

            // Only the first byte is read: 2 means a card went in, 1 means a card came out, and
            // any other value broadcasts nothing.
            if (value[0] == 2) {
                Log.debug("Milo", "Card monitoring in");
                broadcastCardMonitor(rent.getRemoteId(), true);
            } else if (value[0] == 1) {
                Log.debug("Milo", "Card monitoring out");
                broadcastCardMonitor(rent.getRemoteId(), false);
            }
        }
    }

    @WorkerThread
    private void broadcastCardMonitor(@NonNull String rentId, boolean in) {
        final Intent intent = new Intent(in ? Keys.MONITORING_IN_KEY : Keys.MONITORING_OUT_KEY);
        intent.putExtra("rent_id", rentId);
        intent.putExtra("debug_result", debugResult);

        mainHandler.post(() -> postCardMonitorBroadcast(intent));
    }

    @WorkerThread
    private void broadcastStatus(@NonNull String rentId, byte[] values) {
        final Intent intent = new Intent(Keys.STATUS1_VALUES_KEY);
        intent.putExtra("rent_id", rentId);
        intent.putExtra(statusValuesKey, values);
        intent.putExtra("debug_result", debugResult);

        mainHandler.post(() -> postStatusBroadcast(intent));
    }

    /**
     * Opens the long-lived status connection. A call while a connection exists reports it ready at
     * once; its rent and callback are not kept. The callback is kept in gattCallback so executeCommand can reuse
     * this link.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void connectGatt(
            @NonNull Rent rent,
            @NonNull BleCallback callback,
            @NonNull BluetoothDevice device
    ) {
        if (gatt == null) {
            // autoConnect false makes this a direct connection attempt. The callback starts
            // discovery once connected and drives every later step.
            gatt = device.connectGatt(
                    this,
                    false,
                    gattCallback = new MyBluetoothGattCallback(rent, callback));
        } else {
            callback.onReady();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void connectAndSend(
            @NonNull Rent rent,
            @NonNull byte[] command,
            @NonNull CommandCallback callback,
            @NonNull BluetoothDevice device
    ) {
        // With a connection open the command fails. connectGatt instead ignores the call in that case.
        if (gatt != null) {
            callback.onError("FAILURE_BL_CONNECTION_BUSY");
            return;
        }

        // A one-shot callback: connect, discover services, enable three notifications in turn,
        // write the token frames, write the command, then disconnect. The outcome is reported only
        // when the disconnect event arrives.
        gatt = device.connectGatt(this, false, new BluetoothGattCallback() {
            // Set only from the command write's status. It stays false if the link drops earlier,
            // which turns the disconnect into FAILURE_BL_DEVICE_DISCONNECTED.
            private boolean authorized = false;

            @Override
            public void onConnectionStateChange(@NonNull BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothGatt.STATE_CONNECTED) {
                    g.discoverServices();
                }

                if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                    // Every disconnect is closed here, expected or not. gatt is cleared only if it
                    // still points at this connection, because after disconnectGatt it is already
                    // null or may hold a newer link.
                    g.close();
                    if (gatt == g) {
                        gatt = null;
                    }
                    if (authorized) {
                        callback.onSuccess();
                    } else {
                        callback.onError("FAILURE_BL_DEVICE_DISCONNECTED");
                    }
                }
            }

            @Override
            public void onServicesDiscovered(@NonNull BluetoothGatt g, int status) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Starts the descriptor-write chain. Each later step runs only from
                    // onDescriptorWrite, so one write completes before the next begins.
                    setNotification(Keys.CHALLENGE_CHARACTERISTIC, true);
                }
            }

            @Override
            public void onCharacteristicChanged(
                    @NonNull BluetoothGatt g,
                    @NonNull BluetoothGattCharacteristic characteristic
            ) {
                if (characteristic.getUuid().equals(Keys.CHALLENGE_CHARACTERISTIC)) {
                    // Keeps the latest challenge for writeCommandPacket, which mixes it into the
                    // command token. A newer notification replaces it.
                    lastCharacteristicValue = characteristic.getValue();
                }
            }

            @Override
            public void onDescriptorWrite(
                    @NonNull BluetoothGatt g,
                    @NonNull BluetoothGattDescriptor descriptor,
                    int status
            ) {
                // The chain runs challenge, then secondary status, then status; the completion of
                // the status descriptor (or any other) starts authorization with the command. The
                // write status is not checked, so a failed descriptor write still advances the
                // chain.
                if (descriptor.getCharacteristic().getUuid().equals(Keys.CHALLENGE_CHARACTERISTIC)) {
                    setNotification(Keys.SECONDARY_STATUS_CHARACTERISTIC, true);
                } else if (descriptor.getCharacteristic().getUuid().equals(Keys.SECONDARY_STATUS_CHARACTERISTIC)) {
                    setNotification(Keys.STATUS_CHARACTERISTIC, true);
                } else {
                    prepareAuthPackets(rent, command, null);
                }
            }

            @Override
            public void onCharacteristicWrite(
                    @NonNull BluetoothGatt g,
                    @NonNull BluetoothGattCharacteristic characteristic,
                    int status
            ) {
                // Each confirmed token frame write triggers the next frame. When none remain,
                // sendNextPacket writes the command instead.
                if (Keys.AUTHORIZE_CHARACTERISTIC.equals(characteristic.getUuid())) {
                    sendNextPacket(rent, command, null);
                } else if (Keys.COMMAND_CHARACTERISTIC.equals(characteristic.getUuid())) {
                    // Success here means the box accepted the command write. The result is
                    // reported only after the disconnect that this write triggers.
                    authorized = status == BluetoothGatt.GATT_SUCCESS;
                    disconnectGatt();
                }
            }

            @Override
            public void onCharacteristicRead(
                    @NonNull BluetoothGatt g,
                    @NonNull BluetoothGattCharacteristic characteristic,
                    int status
            ) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    if (Keys.STATUS_CHARACTERISTIC.equals(characteristic.getUuid())) {

                    } else if (Keys.SECONDARY_STATUS_CHARACTERISTIC.equals(characteristic.getUuid())) {

                    }
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void disconnectGatt() {
        if (gatt != null) {
            gatt.disconnect();
            gatt = null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @WorkerThread
    private void executeCommand(
            @NonNull Rent rent,
            @NonNull byte[] command,
            @NonNull BleCallback callback
    ) {
        // Redirects the status link's callback to this command's callback, so the disconnect that
        // follows reports here. The earlier status callback receives nothing more.
        gattCallback.setCallback(callback);

        Log.debug("Milo", "EXECUTE");

        // Writes the command at once over the open link, using the challenge stored during status
        // setup. No authorization frames are sent again.
        sendAuthorizedCommand(rent, command, null);
    }

    @WorkerThread
    private void executeRemoteCommand(
            @NonNull Rent rent,
            @NonNull byte[] command,
            @NonNull CommandCallback callback
    ) {
        try {
            // Only lock and unlock content triggers a server call. Any other command makes no
            // request and still reaches onSuccess.
            if (Arrays.equals(lockCommand, command)) {
                Remote.INSTANCE.execute(Remote.rent().lockCar(rent.getRemoteId(), rent.getKey()));
            } else if (Arrays.equals(unlockCommand, command)) {
                Remote.INSTANCE.execute(Remote.rent().unlockCar(rent.getRemoteId(), rent.getKey()));
            }
            callback.onSuccess();
        } catch (RemoteError exception) {
            // Every server error collapses into one reason code. The worker thread is then stopped
            // by broadcastFailure.
            callback.onError("FAILURE_REQUEST_ERROR");
        }
    }

    /**
     * The command label is set when the array's content equals lockCommand or unlockCommand.
     */
    @NotNull
    private Bundle buildAnalyticsBundle(@NonNull final String rentId, @NonNull final byte[] command) {
        final Bundle bundle = new Bundle();
        bundle.putString("rent_id", rentId);

        if (Arrays.equals(command, unlockCommand)) {
            bundle.putString("command", "unlock");
        } else if (Arrays.equals(command, lockCommand)) {
            bundle.putString("command", "lock");
        }

        return bundle;
    }

    /**
     * Produces the name sent as the command extra: null for a null array; LOCK, UNLOCK or
     * DATA_REQUEST by content; an empty name for any other bytes.
     */
    private String commandName(final byte[] command) {
        if (command == null) {
            return null;
        }

        if (Arrays.equals(command,lockCommand)) {
            return "LOCK";
        } else if (Arrays.equals(command,unlockCommand)) {
            return "UNLOCK";
        } else if (Arrays.equals(command,dataRequestCommand)) {
            return "DATA_REQUEST";
        }

        return "";
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void sendAuthorizedCommand(
            @NonNull Rent rent,
            @Nullable byte[] command,
            @Nullable BleCallback callback
    ) {
        // onReady runs before any write. The status link passes a callback and no command, so this
        // is where it reports ready; the command paths pass no callback.
        if (callback != null) {
            callback.onReady();
        }

        if (command != null) {
            final CarBox carBox = rent.getCar().getCarBox();
            // A missing car box or token yields an empty session key, and writeCommandPacket then
            // writes nothing. The link stays open and no command is sent.
            final CarBoxBluetoothAccessToken token = carBox != null ? carBox.getParams().getBluetoothAccessToken() : null;
            writeCommandPacket(
                    Texts.nullToEmptyString(
                            token != null ? token.getSessionKey() : null
                    ),
                    command
            );
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean readCharacteristic(@NonNull UUID characteristic) {
        if (gatt == null) {
            return false;
        }

        final BluetoothGattService service = gatt.getService(Keys.NOTIFY_SERVICE);

        if (service == null) {
            return false;
        }

        final BluetoothGattCharacteristic myCharacteristic = service.getCharacteristic(characteristic);

        if (myCharacteristic == null) {
            return false;
        }

        return gatt.readCharacteristic(myCharacteristic);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private boolean writeCharacteristic(@NonNull UUID characteristic, @NonNull byte[] value) {
        if (gatt == null) {
            return false;
        }

        final BluetoothGattService service = gatt.getService(Keys.COMMAND_SERVICE);
        final BluetoothGattCharacteristic myCharacteristic = service.getCharacteristic(characteristic);
        myCharacteristic.setValue(value);
        return gatt.writeCharacteristic(myCharacteristic);
    }

    /**
     * Errors map to reason strings, a missing device id to device-not-found. runBluetoothCommand
     * falls back to the server only for device-not-found and not-supported.
     */
    @TargetApi(18)
    @WorkerThread
    private void scanAndConnect(
            @NonNull Rent rent,
            @NonNull byte[] command,
            @NonNull CommandCallback callback
    ) {
        String id = rent.getCar().getCarBox() != null ? rent.getCar().getCarBox().getDeviceId() : null;

        if (TextUtils.isEmpty(id)) {
            callback.onError("FAILURE_BL_DEVICE_NOT_FOUND");
            return;
        }

        final BluetoothDevice device = devicesById.get(id);

        // A device cached from an earlier scan connects at once, without scanning.
        if (device != null) {
            connectAndSend(rent, command, callback, device);
        } else {
            try {
                final String capturedDeviceId = id;
                // The four Bluetooth and location state errors are thrown at once and mapped
                // below. Otherwise the outcome comes later through onDeviceFound or onScanEnded.
                Bluetooths.scanForDevice(this, id, new Bluetooths.ScanCallback() {
                    @Override
                    public void onDeviceFound(@NonNull BluetoothDevice device) {
                        // Caches the found device under the requested id before connecting, so the
                        // next request for this box skips the scan.
                        devicesById.put(capturedDeviceId, device);
                        connectAndSend(rent, command, callback, device);
                    }

                    @Override
                    public void onScanEnded() {
                        callback.onError("FAILURE_BL_DEVICE_NOT_FOUND");
                    }
                });
            } catch (Bluetooths.BluetoothDisabledError exception) {
                callback.onError("FAILURE_BL_DISABLED");
            } catch (Bluetooths.BluetoothNotSupportedError exception) {
                callback.onError("FAILURE_BL_NOT_SUPPORTED");
            } catch (Bluetooths.LocationDisabledError exception) {
                callback.onError("FAILURE_LOCATION_DISABLED");
            } catch (Bluetooths.LocationUnauthorizedError exception) {
                callback.onError("FAILURE_LOCATION_UNAUTHORIZED");
            }
        }
    }

    /**
     * Synchronized so two starts cannot both create a thread. While a worker thread exists, a new
     * request is answered with FAILURE_BUSY. Only stopThread clears it, through broadcastSuccess
     * or broadcastFailure.
     */
    @MainThread
    private synchronized void startCommandThread(@NonNull Rent rent, @NonNull byte[] command) {
        if (workerThread != null) {
            commandInProgress = false;
            broadcastFailure(rent.getRemoteId(), rent.getKey(), command, "FAILURE_BUSY");
            return;
        }

        // The server command runs only from runBluetoothCommand's fallback, on the same worker
        // thread.
        Runnable localCommandRunnable = () -> runLockCommand(rent, command);
        Runnable commandRunnable = () -> runBluetoothCommand(rent, command, localCommandRunnable);

        // A fresh HandlerThread for each request. Its presence is the busy marker that stopThread
        // clears.
        workerThread = new HandlerThread(InversService.class.getSimpleName());
        workerThread.start();

        workerHandler = new Handler(workerThread.getLooper());
        workerHandler.post(commandRunnable);
    }

    @TargetApi(18)
    @WorkerThread
    private void scanAndConnectForStatus(
            @NonNull Rent rent,
            @NonNull BleCallback callback
    ) {
        String id = rent.getCar() != null && rent.getCar().getCarBox() != null ?
                rent.getCar().getCarBox().getDeviceId() : null;

        // Without a device id this reports the device as not found.
        if (TextUtils.isEmpty(id)) {
            callback.onError("FAILURE_BL_DEVICE_NOT_FOUND");
            return;
        }
        final BluetoothDevice device = devicesById.get(id);

        // With the device known, connectGatt either opens the status link or, if a link already
        // exists, reports ready at once.
        if (device != null) {
            connectGatt(rent, callback, device);
        } else {
            try {
                final String capturedDeviceId = id;
                Bluetooths.scanForDevice(this, id, new Bluetooths.ScanCallback() {
                    @Override
                    public void onDeviceFound(@NonNull BluetoothDevice device) {
                        devicesById.put(capturedDeviceId, device);
                        connectGatt(rent, callback, device);
                    }

                    @Override
                    public void onScanEnded() {
                        callback.onError("FAILURE_BL_DEVICE_NOT_FOUND");
                    }
                });
            } catch (Bluetooths.BluetoothDisabledError exception) {
                Log.debug("Milo", "failure bl disabled");
                callback.onError("FAILURE_BL_DISABLED");

            } catch (Bluetooths.BluetoothNotSupportedError exception) {
                Log.debug("Milo", "failure bl not supported");
                callback.onError("FAILURE_BL_NOT_SUPPORTED");

            } catch (Bluetooths.LocationDisabledError exception) {
                Log.debug("Milo", "failure location disabled");
                callback.onError("FAILURE_LOCATION_DISABLED");

            } catch (Bluetooths.LocationUnauthorizedError exception) {
                Log.debug("Milo", "failure location unauthorized");
                callback.onError("FAILURE_LOCATION_UNAUTHORIZED");
            }
        }
    }

    @MainThread
    private synchronized void startStatusThread(@NonNull Rent rent) {
        if (workerThread != null) {
            return;
        }

        // The worker stops as soon as broadcastSuccess or broadcastFailure runs, but the GATT link
        // it opened stays up for later commands.
        Runnable commandRunnable = () -> runStatusQuery(rent);

        workerThread = new HandlerThread(InversService.class.getSimpleName());
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        workerHandler.post(commandRunnable);
    }

    @WorkerThread
    private synchronized void startCommand(@NonNull Rent rent, @NonNull byte[] command) {
        startCommandWithMode(rent, command, !debugResult);
    }

    @WorkerThread
    private synchronized void startCommandWithMode(
            @NonNull Rent rent,
            @NonNull byte[] command,
            boolean disconnectOnSuccess
    ) {
        if (workerThread != null) {
            broadcastFailure(rent.getRemoteId(), rent.getKey(), command, "FAILURE_BUSY");
            return;
        }

        // Stored on the service, so it governs every later command write on the status link until
        // the next call changes it.
        this.disconnectOnSuccess = disconnectOnSuccess;

        Runnable localCommandRunnable = () -> runDirectCommand(rent, command);
        Runnable commandRunnable = () -> runBleCommand(rent, command, localCommandRunnable);

        workerThread = new HandlerThread(InversService.class.getSimpleName());
        workerThread.start();

        workerHandler = new Handler(workerThread.getLooper());
        workerHandler.post(commandRunnable);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void setNotification(@NonNull UUID characteristic, boolean enabled) {
        if (gatt == null) {
            return;
        }

        final BluetoothGattService service = gatt.getService(Keys.NOTIFY_SERVICE);

        if (service == null) {
            return;
        }

        final BluetoothGattCharacteristic myCharacteristic = service.getCharacteristic(characteristic);
        gatt.setCharacteristicNotification(myCharacteristic, enabled);

        final BluetoothGattDescriptor descriptor = myCharacteristic.getDescriptor(clientConfigDescriptorUuid);
        if (descriptor != null) {
            descriptor.setValue(
                    enabled ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            );
            gatt.writeDescriptor(descriptor);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void prepareAuthPackets(@NonNull Rent rent, @Nullable byte[] command, @Nullable BleCallback callback) {
        final CarBox carBox = rent.getCar().getCarBox();
        final CarBoxBluetoothAccessToken token = carBox != null ? carBox.getParams().getBluetoothAccessToken() : null;
        pendingPackets = Keys.splitIntoFrames(Keys.decodeBase64(Texts.nullToEmptyString(
                token != null ? token.getToken() : null
        )));
        sendNextPacket(rent, command, callback);
    }

    /**
     * quit stops the looper and drops posted runnables that have not run yet. The fields are
     * cleared so the next request can start a new thread.
     */
    private void stopThread() {
        if (workerThread != null) {
            workerThread.quit();
            workerThread.interrupt();
            workerThread = null;
            workerHandler = null;
        }
    }

    /**
     * onReady means the status link is authorized, onConnected means the link dropped after an
     * accepted command, and onError carries a reason code.
     */
    public interface BleCallback {
        void onConnected();

        void onReady();

        void onError(String reason);
    }

    /**
     * The outcome of a one-shot command: success, or a reason code that runBluetoothCommand may
     * turn into a server fallback.
     */
    private interface CommandCallback {
        void onSuccess();

        void onError(String reason);
    }

    /**
     * The latest challenge notification, shared by both GATT callbacks and read by
     * writeCommandPacket. It is null until the first one arrives.
     */
    private byte[] lastCharacteristicValue;

    @Override
    public IBinder onBind(@NonNull Intent intent) {
        // Clients in the same process reach this instance through LocalBinder.getService and then
        // call the public methods directly.
        return binder;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void onDestroy() {
        // close releases the connection without waiting for a disconnect event, so a command cut
        // off here gets no result broadcast from its callback.
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        stopThread();
        super.onDestroy();
    }

    private void sendLocalBroadcast(Intent intent) {
        // Delivered only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void postCarInfoBroadcast(Intent intent) {
        sendBroadcastOnMain(intent);
    }

    private void postCardMonitorBroadcast(Intent intent) {
        sendBroadcastOnMain(intent);
    }

    private void postStatusBroadcast(Intent intent) {
        sendBroadcastOnMain(intent);
    }

    public final class LocalBinder extends Binder {
        public InversService getService() {
            return InversService.this;
        }
    }

    /**
     * Guards onStartCommand. It is set when a widget request is accepted and cleared by
     * broadcastSuccess or by any broadcastFailure that is not busy.
     */
    private boolean commandInProgress;
    /**
     * Frames still to be written. prepareAuthPackets must fill it before sendNextPacket reads it.
     */
    private List<byte[]> pendingPackets;
    /**
     * Taken from the accepted start intent and echoed in every result broadcast.
     */
    private int widgetId;

    private void sendBroadcastOnMain(@NonNull Intent intent) {
        // Gives receivers foreground priority for this broadcast.
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mainHandler.post(() -> sendLocalBroadcast(intent));
    }

    @WorkerThread
    private void broadcastFailure(
            @NonNull String rentId,
            @NonNull String authKey,
            @Nullable byte[] command,
            String reason
    ) {
        // Uses the widget id stored when the current request was accepted.
        broadcastFailure(widgetId, rentId, authKey, command, reason);
    }

    /**
     * Answers the widget that asked: a busy reply goes to the new request's widget, not to the
     * running command's. The broadcast is posted first, then the thread stops and the busy flag
     * clears so the next request is accepted. Analytics are sent only when a command is known.
     */
    private void broadcastFailure(
            int widgetId,
            @NonNull String rentId,
            @NonNull String authKey,
            @Nullable byte[] command,
            String reason
    ) {
        final Intent intent = new Intent(getString(R.string.action_key_command_failure));
        intent.putExtra("widget_id", widgetId);
        intent.putExtra("auth_key", authKey);
        intent.putExtra("rent_id", rentId);
        intent.putExtra("debug_result", debugResult);
        if (command != null) {
            intent.putExtra("command", commandName(command));
        }
        intent.putExtra("reason", reason);
        mainHandler.post(() -> postFailureBroadcast(intent));

        // A busy reply leaves the running command's worker thread and busy flag alone.
        if (!"FAILURE_BUSY".equals(reason)) {
            stopThread();
            commandInProgress = false;
        }

        if (command != null) {
            final Bundle bundle = buildAnalyticsBundle(rentId, command);
            bundle.putString("status", "failure");
            bundle.putString("failure_reason", reason);
            OldAnalytics.trackEvent("keyless", bundle);
        }
    }

    @WorkerThread
    private void broadcastSuccess(
            @NonNull String rentId,
            @NonNull String authKey,
            @NonNull byte[] command
    ) {
        final Intent intent = new Intent(getString(R.string.action_key_command_success));
        intent.putExtra("widget_id", widgetId);
        intent.putExtra("auth_key", authKey);
        intent.putExtra("rent_id", rentId);
        intent.putExtra("command", commandName(command));
        intent.putExtra("debug_result", debugResult);
        mainHandler.post(() -> postSuccessBroadcast(intent));

        stopThread();
        commandInProgress = false;

        final Bundle bundle = buildAnalyticsBundle(rentId, command);
        bundle.putString("status", "success");
        OldAnalytics.trackEvent("keyless", bundle);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void writeCommandPacket(@NonNull String sessionKey, @NonNull byte[] command) {
        // An empty session key writes nothing, so this write produces no callback and no result.
        if (TextUtils.isEmpty(sessionKey)) {
            return;
        }

        if (gatt != null) {
            // The token combines the command, the latest challenge from the box and the decoded
            // session key. A challenge that never arrived is passed as null.
            final byte[] tokenValue = Keys.buildToken(command, lastCharacteristicValue, Keys.decodeBase64(sessionKey));
            final BluetoothGattService service = gatt.getService(Keys.COMMAND_SERVICE);
            final BluetoothGattCharacteristic myCharacteristic = service.getCharacteristic(Keys.COMMAND_CHARACTERISTIC);
            myCharacteristic.setValue(tokenValue);
            gatt.writeCharacteristic(myCharacteristic);
        }
    }

    @SuppressLint("MissingPermission")
    private static void vibrate(@NonNull Context context, @NonNull long[] pattern) {
        final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, -1);
        }
    }

    public static void vibrateSingle(@NonNull Context context) {
        // No delay, then one second of vibration.
        vibrate(context, new long[]{0, 1000});
    }

    public static void vibratePattern(@NonNull Context context) {
        // Two 120 ms pulses with a 35 ms gap between them.
        vibrate(context, new long[]{0, 120, 35, 120});
    }

    private void postFailureBroadcast(Intent intent) {
        sendBroadcastOnMain(intent);
    }

    private void postSuccessBroadcast(Intent intent) {
        sendBroadcastOnMain(intent);
    }

    private void postReceivedBroadcast(Intent intent) {
        sendBroadcastOnMain(intent);
    }

    /**
     * The server fallback for widget requests. It sends lock or unlock by content and reports
     * through the same success and failure broadcasts.
     */
    private void runLockCommand(Rent rent, byte[] command) {
        executeRemoteCommand(rent, command, new CommandCallback() {
            @Override
            @WorkerThread
            public void onSuccess() {
                broadcastSuccess(rent.getRemoteId(), rent.getKey(), command);
            }

            @Override
            @WorkerThread
            public void onError(String reason) {
                broadcastFailure(rent.getRemoteId(), rent.getKey(), command, reason);
            }
        });
    }

    /**
     * The widget request path. It makes a fresh scan-and-connect, and success is reported after
     * the box accepts the command and the link drops.
     */
    private void runBluetoothCommand(Rent rent, byte[] command, Runnable localCommandRunnable) {
        scanAndConnect(rent, command, new CommandCallback() {
            @Override
            @WorkerThread
            public void onSuccess() {
                broadcastSuccess(rent.getRemoteId(), rent.getKey(), command);
            }

            @Override
            @WorkerThread
            public void onError(String reason) {
                // Only a box that cannot be found, or Bluetooth that is not supported, falls back
                // to the server. Disabled Bluetooth, location problems, a busy link or a dropped
                // connection are reported as failures.
                if ("FAILURE_BL_DEVICE_NOT_FOUND".equals(reason) || "FAILURE_BL_NOT_SUPPORTED".equals(reason)) {
                    localCommandRunnable.run();
                } else {
                    broadcastFailure(rent.getRemoteId(), rent.getKey(), command, reason);
                }
            }
        });
    }

    /**
     * Opens the status link, and onReady broadcasts a success with no command. onConnected does
     * nothing here because executeCommand swaps in its own callback before any command write.
     */
    private void runStatusQuery(Rent rent) {
        scanAndConnectForStatus(rent, new BleCallback() {
            @Override
            public void onConnected() {
            }

            @Override
            @WorkerThread
            public void onReady() {
                broadcastSuccess(rent.getRemoteId(), rent.getKey(), null);
            }

            @Override
            @WorkerThread
            public void onError(String reason) {
                broadcastFailure(rent.getRemoteId(), rent.getKey(), null, reason);
            }
        });
    }

    /**
     * The server fallback for the status-link command path. It behaves the same as runLockCommand.
     */
    private void runDirectCommand(Rent rent, byte[] command) {
        executeRemoteCommand(rent, command, new CommandCallback() {
            @Override
            @WorkerThread
            public void onSuccess() {
                broadcastSuccess(rent.getRemoteId(), rent.getKey(), command);
            }

            @Override
            @WorkerThread
            public void onError(String reason) {
                broadcastFailure(rent.getRemoteId(), rent.getKey(), command, reason);
            }
        });
    }

    private void runBleCommand(Rent rent, byte[] command, Runnable localCommandRunnable) {
        // onConnected fires once the link drops after an accepted command, so success is reported
        // then. onReady is not reached on this path because executeCommand passes no callback to
        // sendAuthorizedCommand.
        executeCommand(rent, command, new BleCallback() {
            @Override
            @WorkerThread
            public void onConnected() {
                broadcastSuccess(rent.getRemoteId(), rent.getKey(), command);
            }

            @Override
            public void onReady() {
                broadcastSuccess(rent.getRemoteId(), rent.getKey(), null);
            }

            @Override
            @WorkerThread
            public void onError(String reason) {
                // The same fallback rule as runBluetoothCommand: only device-not-found and
                // not-supported go to the server.
                if ("FAILURE_BL_DEVICE_NOT_FOUND".equals(reason) || "FAILURE_BL_NOT_SUPPORTED".equals(reason)) {
                    localCommandRunnable.run();
                } else {
                    broadcastFailure(rent.getRemoteId(), rent.getKey(), command, reason);
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void sendNextPacket(@NonNull Rent rent, @Nullable byte[] command, @Nullable BleCallback callback) {
        // Writes one frame and returns, and the write confirmation calls back here. With three
        // frames the order is: write 1, confirm, write 2, confirm, write 3, confirm, then the
        // authorized step writes the command or reports ready.
        if (pendingPackets.isEmpty()) {
            sendAuthorizedCommand(rent, command, callback);
        } else {
            writeCharacteristic(Keys.AUTHORIZE_CHARACTERISTIC, pendingPackets.remove(0));
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @WorkerThread
    public synchronized void prepare() {
        // Drops the current link, whichever path opened it. Its callback then sees the disconnect
        // and reports through the current BleCallback.
        disconnectGatt();
    }

    @Override
    public void reportSuccess(Rent rent) {
        // Opens the status link on a worker thread. A call while any worker exists is dropped.
        startStatusThread(rent);
    }

    @Override
    public void requestData(Rent rent) {
    }

    @Override
    public void runTask(@Nullable final Runnable task) {
        if (task != null) {
            task.run();
        }
    }

    @Override
    public void startLock(@NonNull final Rent rent) {
        startCommand(rent, lockCommand);
    }

    @Override
    public void startUnlock(@NonNull final Rent rent) {
        startCommand(rent, unlockCommand);
    }

    @Override
    public void release() {
        // Requests the card-monitoring value. The read result goes to handleCardMonitoring and may
        // broadcast an in or out event.
        readCharacteristic(Keys.CARD_MONITORING_CHARACTERISTIC);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            // 0 is both the default and a rejected id, so a request without widget_id is ignored
            // without any broadcast. The same holds for a request missing any other extra.
            final int requestWidgetId = intent.getIntExtra("widget_id", 0);
            final String authKey = intent.getStringExtra("auth_key");
            final String rentId = intent.getStringExtra("rent_id");
            final byte[] command = intent.getByteArrayExtra("command");

            if (requestWidgetId != 0 && command != null && rentId != null && authKey != null) {
                if (!commandInProgress) {
                    commandInProgress = true;
                    widgetId = requestWidgetId;

                    // The received broadcast goes out before the rent lookup, so any failure below
                    // can still follow it.
                    final Intent receivedIntent = new Intent(getString(R.string.action_key_command_received));
                    receivedIntent.putExtra("widget_id", widgetId);
                    receivedIntent.putExtra("rent_id", rentId);
                    receivedIntent.putExtra("auth_key", authKey);
                    receivedIntent.putExtra("command", commandName(command));
                    mainHandler.post(() -> postReceivedBroadcast(receivedIntent));

                    try {
                        // A failure in this initialization becomes FAILURE_INIT.
                        new InitContextDelegate().initialize(this);

                        // Finds the locally stored rent by its remote id. If none is found, the
                        // request fails with FAILURE_RENT_NOT_FOUND.
                        final com.pelriria.android.core.data.source.local.model.Rent localRent = Orm.get().selectFromRent()
                                .mRemoteIdEq(rentId).valueOrNull();

                        final Rent rent = localRent != null ? RentMapperKt.toDataModel(localRent) : null;

                        if (rent != null) {

                            // Only the customer signed in on this device may command the car. Any
                            // other account gets FAILURE_WRONG_AUTH.
                            if (NullSafe.equal(Accounts.getEmail(this), rent.getCustomer().getEmail())) {
                                startCommandThread(rent, command);
                            } else {
                                broadcastFailure(rentId, authKey, command, "FAILURE_WRONG_AUTH");
                            }

                        } else {
                            broadcastFailure(rentId, authKey, command, "FAILURE_RENT_NOT_FOUND");
                        }
                    } catch (final InitializationException ignore) {
                        broadcastFailure(rentId, authKey, command, "FAILURE_INIT");
                    }
                } else {
                    broadcastFailure(requestWidgetId, rentId, authKey, command, "FAILURE_BUSY");
                }
            }
        }

        // If the system kills the service, it does not recreate it to redeliver this request.
        return START_NOT_STICKY;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public class MyBluetoothGattCallback extends BluetoothGattCallback {
        private BleCallback callback;
        private Rent rent;
        /**
         * Set only by command writes, so authorizing the status link does not set it.
         */
        private boolean authorized = false;

        public MyBluetoothGattCallback(Rent rent, BleCallback callback) {
            this.rent = rent;
            this.callback = callback;
        }

        @Override
        public void onConnectionStateChange(@NonNull BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                Log.debug("Milo", "state connected");
                g.discoverServices();
            }

            if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                Log.debug("Milo", "state disconnected");
                g.close();
                // Cleared only if gatt still refers to this link, so a newer connection survives.
                if (gatt == g) {

                    gatt = null;
                }
                // A drop before any accepted command reports FAILURE_BL_DEVICE_DISCONNECTED to
                // whichever callback is current at that point.
                if (authorized) {
                    callback.onConnected();
                } else {
                    callback.onError("FAILURE_BL_DEVICE_DISCONNECTED");
                }
            }
        }

        @Override
        public void onServicesDiscovered(@NonNull BluetoothGatt g, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.debug("Milo", "services discovered");
                setNotification(Keys.CHALLENGE_CHARACTERISTIC, true);
            }
        }

        @Override
        public void onCharacteristicChanged(
                @NonNull BluetoothGatt g,
                @NonNull BluetoothGattCharacteristic characteristic
        ) {
            if (characteristic.getUuid().equals(Keys.CHALLENGE_CHARACTERISTIC)) {
                // Later command tokens use this challenge, and every new notification refreshes
                // it.
                lastCharacteristicValue = characteristic.getValue();

            } else if (characteristic.getUuid().equals(Keys.CARD_MONITORING_CHARACTERISTIC)) {
                handleCardMonitoring(characteristic, rent);

            } else if (characteristic.getUuid().equals(Keys.STATUS_CHARACTERISTIC)) {
                final byte[] value = characteristic.getValue();
                if (value != null) {
                    Log.debug("Milo", "Status 1 " + Arrays.toString(value));
                    broadcastStatus(rent.getRemoteId(), value);
                }

            } else if (characteristic.getUuid().equals(Keys.CAR_INFO_CHARACTERISTIC)) {
                final byte[] value = characteristic.getValue();
                if (value != null) {
                    Log.debug("Milo", "Car Info 1 " + Arrays.toString(value));
                    broadcastCarInfo(rent.getRemoteId(), value);
                }

            }
        }

        @Override
        public void onDescriptorWrite(
                @NonNull BluetoothGatt g,
                @NonNull BluetoothGattDescriptor descriptor,
                int status
        ) {
            // The chain runs challenge, secondary status, status, card monitoring, then car info.
            // The car info completion starts authorization with no command, which ends in onReady.
            if (descriptor.getCharacteristic().getUuid().equals(Keys.CHALLENGE_CHARACTERISTIC)) {
                setNotification(Keys.SECONDARY_STATUS_CHARACTERISTIC, true);

            } else if (descriptor.getCharacteristic().getUuid().equals(Keys.SECONDARY_STATUS_CHARACTERISTIC)) {
                setNotification(Keys.STATUS_CHARACTERISTIC, true);

            } else if (descriptor.getCharacteristic().getUuid().equals(Keys.STATUS_CHARACTERISTIC)) {
                setNotification(Keys.CARD_MONITORING_CHARACTERISTIC, true);

            } else if (descriptor.getCharacteristic().getUuid().equals(Keys.CARD_MONITORING_CHARACTERISTIC)) {
                setNotification(Keys.CAR_INFO_CHARACTERISTIC, true);

            } else {
                prepareAuthPackets(rent, null, callback);
            }
        }

        @Override
        public void onCharacteristicWrite(
                @NonNull BluetoothGatt g,
                @NonNull BluetoothGattCharacteristic characteristic,
                int status
        ) {
            if (Keys.AUTHORIZE_CHARACTERISTIC.equals(characteristic.getUuid())) {
                Log.debug("Milo", "onCharacteristicWrite: authorize");
                // Same frame-by-frame loop as the one-shot path, but with no command, so the last
                // step calls onReady.
                sendNextPacket(rent, null, callback);
            }

            if (Keys.COMMAND_CHARACTERISTIC.equals(characteristic.getUuid())) {
                Log.debug("Milo", "onCharacteristicWrite: command");
                // A failed write leaves the link up. When disconnectOnSuccess is false, even a
                // success keeps it up, so no result is reported until the link drops.
                authorized = status == BluetoothGatt.GATT_SUCCESS;
                if (authorized && disconnectOnSuccess) {
                    disconnectGatt();
                }
            }
        }

        @Override
        public void onCharacteristicRead(
                @NonNull BluetoothGatt g,
                @NonNull BluetoothGattCharacteristic characteristic,
                int status
        ) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Read results come from release, through readCharacteristic.
                if (Keys.CARD_MONITORING_CHARACTERISTIC.equals(characteristic.getUuid())) {
                    handleCardMonitoring(characteristic, rent);
                }

                if (Keys.STATUS_CHARACTERISTIC.equals(characteristic.getUuid())) {

                } else if (Keys.SECONDARY_STATUS_CHARACTERISTIC.equals(characteristic.getUuid())) {

                }
            }
        }

        /**
         * Swapped in by executeCommand. Later events go only to the new callback.
         */
        public void setCallback(BleCallback callback) {
            this.callback = callback;
        }
    }
}
