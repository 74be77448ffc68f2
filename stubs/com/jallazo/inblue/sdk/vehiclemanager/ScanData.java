// Stand-in for the scan data of the InBlue car-key SDK (device SDK, not served): what a Bluetooth
// scan of a car's box advertised, with the version of its scan format.
package com.jallazo.inblue.sdk.vehiclemanager;

public class ScanData {

    /** Header of the advertisement: the version of the scan format. */
    public static class ScanInfo {

        private final byte version;

        public ScanInfo(byte version) {
            this.version = version;
        }

        public byte getVersion() {
            return version;
        }
    }

    private final ScanInfo scanInfo;

    public ScanData(ScanInfo scanInfo) {
        this.scanInfo = scanInfo;
    }

    public ScanInfo getScanInfo() {
        return scanInfo;
    }
}
