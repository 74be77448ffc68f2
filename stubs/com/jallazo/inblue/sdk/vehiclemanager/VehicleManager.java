// Stand-in for com.jallazo.inblue.sdk.vehiclemanager.VehicleManager of the InBlue car-key SDK
// (device SDK, not served): the vehicles found over Bluetooth. No box is ever found here, so it
// knows no vehicle.
package com.jallazo.inblue.sdk.vehiclemanager;

import com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyCidpu;

import java.util.HashMap;
import java.util.Map;

public class VehicleManager {

    private final Map<VirtualKeyCidpu, InternalVehicle> vehicles = new HashMap<>();

    /** The vehicle whose key has this CIDPU, or null when it is unknown. */
    public InternalVehicle getVehicle(VirtualKeyCidpu cidpu) {
        return vehicles.get(cidpu);
    }

    /** The vehicle that advertised this scan data, or null when it is unknown. */
    public InternalVehicle getVehicle(ScanData device) {
        return null;
    }
}
