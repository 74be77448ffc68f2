/*
 * Builds the request that the shared CommandDispatcher sends as frame 0x40 with a single command
 * id. A success answer reaches the callback as null.
 */
package com.melrivio.carshare.ble.a;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.action.ActionCallback;
import com.melrivio.carshare.ble.model.VlgDirectCommandsEnum;

/**
 * Sends one direct command (its id byte); the vubox answers with no data.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DirectCommand extends CommandDispatcher.Command<Object> {

    public static final byte FRAME_ID = 0x40;

    private final VlgDirectCommandsEnum command;

    public DirectCommand(ActionCallback callback, BleFlags core, VlgDirectCommandsEnum command) {
        super(callback, core);
        this.command = command;
    }

    @Override
    protected byte getFrameId() {
        return FRAME_ID;
    }

    @Override
    protected byte[] getData() {
        // Always exactly one byte. BulkDirectCommand carries several ids under frame 0x41.
        return new byte[]{command.getId()};
    }

    @Override
    protected Object decode(byte[] data) {
        // Only reached on a FLAG_SUCCESS answer, which carries nothing to read.
        return null;
    }
}
