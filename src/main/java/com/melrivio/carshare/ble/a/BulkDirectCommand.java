/*
 * Builds the request that the shared CommandDispatcher sends as frame 0x41 with several command
 * ids in one go. The dispatcher calls getData when it sends and calls decode once the vubox
 * answers with the same frame id, which hands the callback null.
 */
package com.melrivio.carshare.ble.a;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.action.ActionCallback;
import com.melrivio.carshare.ble.model.VlgDirectCommandsBulkEnum;

import java.util.List;

/**
 * Sends several direct commands in one frame (their id bytes in order); the vubox answers with no
 * data.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BulkDirectCommand extends CommandDispatcher.Command<Object> {

    public static final byte FRAME_ID = 0x41;

    private final List<VlgDirectCommandsBulkEnum> commands;

    public BulkDirectCommand(ActionCallback callback, BleFlags core, List<VlgDirectCommandsBulkEnum> commands) {
        super(callback, core);
        this.commands = commands;
    }

    @Override
    protected byte getFrameId() {
        return FRAME_ID;
    }

    @Override
    protected byte[] getData() {
        // One byte per command, in list order: two commands give a 2-byte array. An empty list
        // sends a frame with no data. The list is read at send time, not when the request is made.
        byte[] data = new byte[commands.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = commands.get(i).getId();
        }
        return data;
    }

    @Override
    protected Object decode(byte[] data) {
        return null;
    }
}
