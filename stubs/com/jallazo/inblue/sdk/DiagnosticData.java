// Stand-in for com.jallazo.inblue.sdk.DiagnosticData of the InBlue car-key SDK (device SDK, not
// served): the diagnostic report read from the car's box. No box answers here, so it is empty.
package com.jallazo.inblue.sdk;

public class DiagnosticData {

    private final String report;

    public DiagnosticData(String report) {
        this.report = report;
    }

    @Override
    public String toString() {
        return report;
    }
}
