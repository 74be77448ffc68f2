// Stand-in for the vubox, the car's box at the other end of Bluetooth (a device): the GATT link
// that would carry the SDK's packets to and from it. No box answers here: connect() reports, on
// the main looper, that the link dropped (no box in range), write() sends nothing and the link is
// never connected.
package com.melrivio.carshare.ble.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VuboxGattLink {

    public interface Listener {
        void onConnected();

        void onPacketReceived(byte[] packet);

        void onDisconnected();
    }

    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VuboxGattLink(Context context, BluetoothDevice device, Listener listener) {
        this.listener = listener;
    }

    public void connect() {
        handler.post(listener::onDisconnected);
    }

    public boolean isConnected() {
        return false;
    }

    public boolean write(byte[] packet) {
        return false;
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
