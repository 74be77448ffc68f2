package com.melrivio.carshare.ble.e;

import java.nio.ByteBuffer;

/**
 * Position reported by the vubox: latitude then longitude, each a signed 4-byte number of
 * millionths of a degree, high byte first. Needs at least eight bytes.
 */
public class VuboxGps {

    public final double latitude;
    public final double longitude;

    public VuboxGps(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        latitude = buffer.getInt(0) / 1_000_000d;
        longitude = buffer.getInt(4) / 1_000_000d;
    }

    @Override
    public String toString() {
        return "Vubox GPS : {" + latitude + ", " + longitude + "}";
    }
}
