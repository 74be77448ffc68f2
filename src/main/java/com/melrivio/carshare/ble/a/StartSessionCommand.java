package com.melrivio.carshare.ble.a;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.action.ActionCallback;

/**
 * Starts the session on the vubox (the car is unlocked or locked by the vubox accordingly).
 */
public class StartSessionCommand extends CommandDispatcher.SessionCommand {

    public static final byte FRAME_ID = 0x20;

    public StartSessionCommand(ActionCallback<String> callback, BleFlags core) {
        super(callback, core);
    }

    @Override
    protected byte getFrameId() {
        return FRAME_ID;
    }
}
