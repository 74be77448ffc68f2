// Stand-in for com.jallazo.inblue.sdk.Vehicle of the InBlue car-key SDK (a device SDK that talks to
// the car's box over Bluetooth; not served). A vehicle as the app sees it: the virtual key it holds.
package com.jallazo.inblue.sdk;

public class Vehicle {

    private final VirtualKey virtualKey;

    public Vehicle(VirtualKey virtualKey) {
        this.virtualKey = virtualKey;
    }

    public VirtualKey getVirtualKey() {
        return virtualKey;
    }
}
