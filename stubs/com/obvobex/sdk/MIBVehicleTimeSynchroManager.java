// Stand-in for com.obvobex.sdk.MIBVehicleTimeSynchroManager of the Obvobex MIB car-key SDK (device
// SDK, not served): only its state types, which the listener's callbacks name. No box is connected
// here, so no synchronisation runs and no state is ever reported.
package com.obvobex.sdk;

public class MIBVehicleTimeSynchroManager {

    public enum MIBTimeSynchronizationState {
    }

    public enum State {
    }
}
