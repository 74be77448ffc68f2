/*
 * Builds the request that the shared CommandDispatcher sends as frame 0x14 with no data. Its
 * success answer is parsed into a StatusHp for the callback.
 */
package com.melrivio.carshare.ble.a;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.action.ActionCallback;
import com.melrivio.carshare.ble.e.StatusHp;

/**
 * Asks the vubox for the vehicle configuration (energy type, doors and windows).
 */
public class VuboxVehicleConfigCommand extends CommandDispatcher.Command<StatusHp> {

    public static final byte FRAME_ID = 0x14;

    public VuboxVehicleConfigCommand(ActionCallback<StatusHp> callback, BleFlags core) {
        super(callback, core);
    }

    @Override
    protected byte getFrameId() {
        return FRAME_ID;
    }

    @Override
    protected StatusHp decode(byte[] data) {
        // Runs only on a FLAG_SUCCESS answer. The whole payload goes to StatusHp.
        return new StatusHp(data);
    }
}
