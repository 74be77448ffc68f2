// Stand-in for com.jallazo.inblue.sdk.vehiclemanager.InternalVehicle of the InBlue car-key SDK
// (device SDK, not served): a known vehicle, its virtual key and whether its box asked for the PIN.
package com.jallazo.inblue.sdk.vehiclemanager;

import com.jallazo.inblue.sdk.VirtualKey;

public class InternalVehicle {

    private final VirtualKey virtualKey;
    private boolean pinCodeRequested;

    public InternalVehicle(VirtualKey virtualKey) {
        this.virtualKey = virtualKey;
    }

    public VirtualKey getVirtualKey() {
        return virtualKey;
    }

    public boolean isPinCodeRequested() {
        return pinCodeRequested;
    }

    public void setPinCodeRequested(boolean pinCodeRequested) {
        this.pinCodeRequested = pinCodeRequested;
    }
}
