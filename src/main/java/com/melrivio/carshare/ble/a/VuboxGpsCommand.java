/*
 * Builds the request that the shared CommandDispatcher sends as frame 0x12 with no data. Its
 * success answer is parsed into a VuboxGps for the callback.
 */
package com.melrivio.carshare.ble.a;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.action.ActionCallback;
import com.melrivio.carshare.ble.e.VuboxGps;

/**
 * Asks the vubox for its GPS position.
 */
public class VuboxGpsCommand extends CommandDispatcher.Command<VuboxGps> {

    public static final byte FRAME_ID = 0x12;

    public VuboxGpsCommand(ActionCallback<VuboxGps> callback, BleFlags core) {
        super(callback, core);
    }

    @Override
    protected byte getFrameId() {
        return FRAME_ID;
    }

    @Override
    protected VuboxGps decode(byte[] data) {
        // Called only for a FLAG_SUCCESS answer. Error answers reach the callback as error codes
        // instead.
        return new VuboxGps(data);
    }
}
