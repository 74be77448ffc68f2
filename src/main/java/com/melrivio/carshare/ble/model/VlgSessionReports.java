package com.melrivio.carshare.ble.model;

/**
 * Reports received during the current session; the last light trip report is kept so that it is
 * requested again only when the vubox announces another checksum.
 */
public class VlgSessionReports {

    private VlgTripReportLite tripReportLite;

    public VlgTripReportLite getTripReportLite() {
        return tripReportLite;
    }

    public void setTripReportLite(VlgTripReportLite tripReportLite) {
        this.tripReportLite = tripReportLite;
    }

    /**
     * Checksum of the stored light trip report, 0 when none has been received.
     */
    public int getTripReportChecksum() {
        return tripReportLite == null ? 0 : tripReportLite.getChecksum();
    }
}
