package com.melrivio.carshare.ble.a;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.action.ActionCallback;
import com.melrivio.carshare.ble.model.VlgVuboxStatus;

/**
 * Asks the vubox for its status.
 */
public class VuboxStatusCommand extends CommandDispatcher.Command<VlgVuboxStatus> {

    public static final byte FRAME_ID = 0x10;

    public VuboxStatusCommand(ActionCallback<VlgVuboxStatus> callback, BleFlags core) {
        super(callback, core);
    }

    @Override
    protected byte getFrameId() {
        return FRAME_ID;
    }

    @Override
    protected VlgVuboxStatus decode(byte[] data) {
        VlgVuboxStatus status = new VlgVuboxStatus(data);
        // The status asked for becomes the latest one, as if the vubox had sent it.
        core.vuboxStatusSubject.onNext(status);
        return status;
    }
}
