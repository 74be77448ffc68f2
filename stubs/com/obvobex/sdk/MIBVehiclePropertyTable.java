// Stand-in for com.obvobex.sdk.MIBVehiclePropertyTable of the Obvobex MIB car-key SDK (device SDK,
// not served): the names of the fields of a vehicle that an update changed.
package com.obvobex.sdk;

import java.util.LinkedHashSet;
import java.util.Set;

public class MIBVehiclePropertyTable {

    private final Set<String> properties = new LinkedHashSet<>();

    @Override
    public String toString() {
        return properties.toString();
    }
}
