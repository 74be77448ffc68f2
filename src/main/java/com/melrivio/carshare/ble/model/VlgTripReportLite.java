package com.melrivio.carshare.ble.model;

import android.util.Base64;

import com.melrivio.carshare.ble.utils.CommonUtil;

import java.util.Arrays;

/**
 * The light trip report of the vubox: bytes 0-1 are its checksum (the one the vubox status
 * announces as trlChecksum), the rest is the report, kept as Base64 text for the backend.
 */
public class VlgTripReportLite {

    public final int checksum;
    public final String tripReportLite;

    public VlgTripReportLite(byte[] data) {
        checksum = CommonUtil.fromTwoByteArray(data);
        tripReportLite = Base64.encodeToString(Arrays.copyOfRange(data, 2, data.length), Base64.NO_WRAP);
    }

    public int getChecksum() {
        return checksum;
    }

    public String getTripReportLite() {
        return tripReportLite;
    }
}
