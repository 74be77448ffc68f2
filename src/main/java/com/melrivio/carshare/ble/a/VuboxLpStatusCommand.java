/*
 * Builds the request that the shared CommandDispatcher sends as frame 0x11 with no data. Its
 * success answer becomes a VlgVuboxStatusLp for the callback.
 */
package com.melrivio.carshare.ble.a;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.action.ActionCallback;
import com.melrivio.carshare.ble.model.VlgVuboxStatusLp;

/**
 * Asks the vubox for its low-power status.
 */
public class VuboxLpStatusCommand extends CommandDispatcher.Command<VlgVuboxStatusLp> {

    public static final byte FRAME_ID = 0x11;

    public VuboxLpStatusCommand(ActionCallback<VlgVuboxStatusLp> callback, BleFlags core) {
        super(callback, core);
    }

    @Override
    protected byte getFrameId() {
        return FRAME_ID;
    }

    @Override
    protected VlgVuboxStatusLp decode(byte[] data) {
        // Reached only for a FLAG_SUCCESS answer. The full payload goes to the parser.
        return new VlgVuboxStatusLp(data);
    }
}
