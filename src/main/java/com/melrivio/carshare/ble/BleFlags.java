package com.melrivio.carshare.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.melrivio.carshare.ble.BluetoothMgr.BluetoothStatus;
import com.melrivio.carshare.ble.a.CommandDispatcher;
import com.melrivio.carshare.ble.b.CommandRouter;
import com.melrivio.carshare.ble.b.CryptoHelper;
import com.melrivio.carshare.ble.device.VuboxGattLink;
import com.melrivio.carshare.ble.e.Frame2;
import com.melrivio.carshare.ble.model.VlgErrorsEnum;
import com.melrivio.carshare.ble.model.VlgSessionReports;
import com.melrivio.carshare.ble.model.VlgVuboxStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The bluetooth core of the SDK: the adapter and its state, the scan for the vubox (its advertised
 * name is the vubox id the session is opened with), the link to it, the authentication once the
 * link is up, and the frames the vubox sends. BluetoothMgr drives it and observes its subjects.
 */
public class BleFlags implements CommandRouter.ReceivedCommandListener, VuboxGattLink.Listener {

    /** Size of the packets written to and read from the vubox. */
    public static final int PAYLOAD_FRAME_SIZE = 20;

    /** Category of the frames the vubox sends on its own (status notifications, authentication). */
    public static final byte CATEGORY_VUBOX = 0x02;
    public static final byte FRAME_AUTHENTICATION = 0x01;
    public static final byte FRAME_STATUS = 0x02;

    /** The session supports the full trip (trip reports); set by the last started connection. */
    public static boolean IS_FULL_TRIP_BLE = false;
    /** The connection is for direct commands only; set by the last started connection. */
    public static boolean IS_DIRECT_COMMAND = false;

    public final BehaviorSubject<BluetoothStatus> statusSubject = BehaviorSubject.create();
    public final PublishSubject<VlgVuboxStatus> vuboxStatusSubject = PublishSubject.create();
    public final PublishSubject<VlgErrorsEnum> errorSubject = PublishSubject.create();

    public boolean connectionStarted = false;
    public String username;
    public String iv;
    public long sessionRemainingSeconds;

    public final BluetoothAdapter bluetoothAdapter;
    public final LocationManager locationManager;
    public final Handler locationHandler = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BluetoothDevice> knownDevices = new HashMap<>();
    private VlgSessionReports sessionReports = new VlgSessionReports();
    private VuboxGattLink link;

    /**
     * Scanning finds nothing while location is off: if it is still off when this runs, the scan
     * is given up and the connection dropped.
     */
    public final Runnable locationCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (isScanning() && (locationManager == null || (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)))) {
                disconnect();
            }
        }
    };

    /**
     * Connects to the first device advertising the vubox id of the session.
     */
    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onDeviceFound(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onDeviceFound(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            disconnect();
        }
    };

    public BleFlags(Context ctx) {
        this.context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.bluetoothAdapter = manager != null ? manager.getAdapter() : null;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public VlgSessionReports getCurrentSessionReports() {
        return sessionReports;
    }

    public boolean isBluetoothAvailable() {
        return bluetoothAdapter != null;
    }

    public boolean isBluetoothEnabled() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Scanning and connecting need BLUETOOTH_SCAN and BLUETOOTH_CONNECT from Android 12, fine
     * location before.
     */
    public boolean isPermissionMissing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED;
        }
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    public synchronized boolean isConnected() {
        return link != null && link.isConnected();
    }

    /**
     * True when the vubox is connected and has accepted the session.
     */
    public boolean isReady() {
        return statusSubject.getValue() == BluetoothStatus.CONNECTED_AND_READY && isConnected();
    }

    /**
     * A vubox seen in an earlier scan under this id, or null.
     */
    public synchronized BluetoothDevice findDevice(String username) {
        return knownDevices.get(username);
    }

    private void onDeviceFound(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
        synchronized (this) {
            if (!isScanning() || name == null || !name.equals(username)) {
                return;
            }
            knownDevices.put(name, device);
        }
        stopScan();
        connect(device);
    }

    /**
     * Opens the link with the vubox; once it is up, the session authentication is sent.
     */
    public void connect(BluetoothDevice device) {
        VuboxGattLink newLink;
        synchronized (this) {
            if (link != null) {
                link.close();
            }
            newLink = new VuboxGattLink(context, device, this);
            link = newLink;
        }
        statusSubject.onNext(BluetoothStatus.CONNECTING);
        newLink.connect();
    }

    /**
     * Writes a frame to the vubox, packet by packet.
     * @return false if the link is down or a packet could not be written
     */
    public boolean send(byte category, byte frameId, byte[] data) {
        VuboxGattLink current;
        synchronized (this) {
            current = link;
        }
        if (current == null || !current.isConnected()) {
            return false;
        }
        for (byte[] packet : CommandRouter.getInstance().toPackets(category, frameId, (byte) 0, data)) {
            if (!current.write(packet)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops the scan, closes the link and ends the running request; the status becomes
     * DISCONNECTED, or NOT_ENABLED when bluetooth is off. A new connection can then be started.
     */
    public void disconnect() {
        stopScan();
        locationHandler.removeCallbacks(locationCheckRunnable);
        synchronized (this) {
            if (link != null) {
                link.close();
                link = null;
            }
            connectionStarted = false;
            sessionReports = new VlgSessionReports();
        }
        CommandDispatcher.getInstance().finish(VlgErrorsEnum.CODE_2004);
        statusSubject.onNext(isBluetoothEnabled() ? BluetoothStatus.DISCONNECTED : BluetoothStatus.NOT_ENABLED);
    }

    /**
     * A connection was started and no link is open yet: the scan BluetoothMgr started is running.
     */
    private synchronized boolean isScanning() {
        return connectionStarted && link == null;
    }

    private void stopScan() {
        if (isScanning() && isBluetoothEnabled()) {
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null && !isPermissionMissing()) {
                scanner.stopScan(scanCallback);
            }
        }
    }

    /* ---- link ---- */

    @Override
    public void onConnected() {
        mainHandler.post(() -> {
            statusSubject.onNext(BluetoothStatus.CONNECTED);
            if (!send(CATEGORY_VUBOX, FRAME_AUTHENTICATION, CryptoHelper.buildAuthentication(iv, sessionRemainingSeconds))) {
                errorSubject.onNext(VlgErrorsEnum.CODE_2004);
                disconnect();
            }
        });
    }

    @Override
    public void onPacketReceived(byte[] packet) {
        CommandRouter.getInstance().onPacketReceived(packet);
    }

    @Override
    public void onDisconnected() {
        mainHandler.post(this::disconnect);
    }

    /* ---- frames from the vubox ---- */

    @Override
    public void onCommandReceived(Frame2 frame) {
        mainHandler.post(() -> {
            if (frame.getCategoryId() == CATEGORY_VUBOX && frame.getFrameId() == FRAME_AUTHENTICATION) {
                // the answer to the authentication: success or the refusal code
                if (frame.flagBytes[0] == CommandDispatcher.FLAG_SUCCESS) {
                    statusSubject.onNext(BluetoothStatus.CONNECTED_AND_READY);
                } else {
                    errorSubject.onNext(VlgErrorsEnum.CODE_2005);
                    disconnect();
                }
            } else if (frame.getCategoryId() == CATEGORY_VUBOX && frame.getFrameId() == FRAME_STATUS) {
                vuboxStatusSubject.onNext(new VlgVuboxStatus(frame.getData()));
            } else {
                CommandDispatcher.getInstance().onFrameReceived(frame);
            }
        });
    }
}
