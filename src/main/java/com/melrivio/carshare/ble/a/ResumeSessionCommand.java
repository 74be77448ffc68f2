package com.melrivio.carshare.ble.a;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.action.ActionCallback;

/**
 * Resumes the session on the vubox (the car is unlocked or locked by the vubox accordingly).
 */
public class ResumeSessionCommand extends CommandDispatcher.SessionCommand {

    public static final byte FRAME_ID = 0x22;

    public ResumeSessionCommand(ActionCallback<String> callback, BleFlags core) {
        super(callback, core);
    }

    @Override
    protected byte getFrameId() {
        return FRAME_ID;
    }
}
