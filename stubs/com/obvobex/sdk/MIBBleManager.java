// Stand-in for com.obvobex.sdk.MIBBleManager of the Obvobex MIB car-key SDK (device SDK, not served):
// only the scan status type the listener's callback names; no scan status is ever reported here.
package com.obvobex.sdk;

public class MIBBleManager {

    public enum MIBBleScanStatus {
    }
}
