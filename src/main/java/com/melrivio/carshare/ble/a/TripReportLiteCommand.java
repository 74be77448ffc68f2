package com.melrivio.carshare.ble.a;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.action.ActionCallback;
import com.melrivio.carshare.ble.model.VlgTripReportLite;

/**
 * Asks the vubox for its light trip report and keeps it in the session reports.
 */
public class TripReportLiteCommand extends CommandDispatcher.Command<Void> {

    public static final byte FRAME_ID = 0x30;

    public TripReportLiteCommand(ActionCallback<Void> callback, BleFlags core) {
        super(callback, core);
    }

    @Override
    protected byte getFrameId() {
        return FRAME_ID;
    }

    @Override
    protected Void decode(byte[] data) {
        VlgTripReportLite report = new VlgTripReportLite(data);
        core.getCurrentSessionReports().setTripReportLite(report);
        return null;
    }
}
