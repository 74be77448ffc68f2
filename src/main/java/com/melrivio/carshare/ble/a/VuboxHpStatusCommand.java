/*
 * Builds the request that the shared CommandDispatcher sends as frame 0x13 with no data. Its
 * success answer becomes an OdometerStatus for the callback.
 */
package com.melrivio.carshare.ble.a;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.action.ActionCallback;
import com.melrivio.carshare.ble.e.OdometerStatus;

/**
 * Asks the vubox for its high-power status (odometer, energy levels, autonomy, network voltage).
 */
public class VuboxHpStatusCommand extends CommandDispatcher.Command<OdometerStatus> {

    public static final byte FRAME_ID = 0x13;

    public VuboxHpStatusCommand(ActionCallback<OdometerStatus> callback, BleFlags core) {
        super(callback, core);
    }

    @Override
    protected byte getFrameId() {
        return FRAME_ID;
    }

    @Override
    protected OdometerStatus decode(byte[] data) {
        // The whole answer payload is parsed by OdometerStatus. Called only when the answer's flag
        // is FLAG_SUCCESS.
        return new OdometerStatus(data);
    }
}
