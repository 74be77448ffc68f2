// Stand-in for com.jallazo.inblue.sdk.virtualkeymanager.PinRequest of the InBlue car-key SDK (device
// SDK, not served): a car's box asking for the user's PIN, with the scan data of that box.
package com.jallazo.inblue.sdk.virtualkeymanager;

import com.jallazo.inblue.sdk.vehiclemanager.ScanData;

public class PinRequest {

    private final ScanData device;

    public PinRequest(ScanData device) {
        this.device = device;
    }

    public ScanData getDevice() {
        return device;
    }
}
