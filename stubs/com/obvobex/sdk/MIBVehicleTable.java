// Stand-in for com.obvobex.sdk.MIBVehicleTable of the Obvobex MIB car-key SDK (device SDK, not
// served): the vehicles the SDK knows, by transceiver id.
package com.obvobex.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MIBVehicleTable {

    private final Map<String, MIBVehicle> vehicles = new LinkedHashMap<>();

    public synchronized List<MIBVehicle> getValues() {
        return new ArrayList<>(vehicles.values());
    }

    public synchronized boolean isEmpty() {
        return vehicles.isEmpty();
    }

    @Override
    public synchronized String toString() {
        return vehicles.keySet().toString();
    }
}
