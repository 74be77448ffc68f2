/*
 * Decodes a status payload into an odometer reading and five bit-packed values, with value
 * equality and a multi-line text form. Bytes 0–3 give the odometer. Bytes 4–9 hold a bit stream
 * read most significant bit first, split into fields of 7, 11, 7, 11 and 9 bits in declaration
 * order.
 */
package com.melrivio.carshare.ble.e;

import com.melrivio.carshare.ble.utils.CommonUtil;

import java.util.Arrays;
import java.util.Objects;

public class OdometerStatus {

    public final long odometer;
    public final int energyLevel1;
    public final int autonomy1;
    public final int energyLevel2;
    public final int autonomy2;
    public final int networkVoltage;

    /**
     * Needs at least 10 bytes or the indexing throws; each & 0xFF removes sign extension before
     * the shift.
     */
    public OdometerStatus(byte[] data) {

        odometer = CommonUtil.fromFourByteArray(Arrays.copyOfRange(data,0, 4));

        energyLevel1 = (data[4] & 0xFF & 0xFE) >> 1;

        // Spans three bytes; e.g. byte 4 = 0x01, byte 5 = 0x00 and byte 6 = 0x40 give (1<<10)|0|1
        // = 1025, inside the 0–2047 range of 11 bits.
        autonomy1 =
                ((data[4] & 0xFF & 0x01) << 10) // part autonomy 1
                | ((data[5] & 0xFF & 0xFF) << 2) // all autonomy 1
                | ((data[6] & 0xFF & 0xC0) >> 6); // (part autonomy 1)

        // Takes the low six bits of byte 6, then the top bit of byte 7, so it ranges 0–127.
        energyLevel2 =
                ((data[6] & 0xFF & 0x3F) << 1) //  part energyLevel 2
                | ((data[7] & 0xFF & 0xFF) >> 7); // part energyLevel 2

        autonomy2 =
                ((data[7] & 0xFF & 0x7F) << 4) //  part autonomy 2
                | ((data[8] & 0xFF & 0xF0) >> 4); // part autonomy 2

        // Takes the low four bits of byte 8, then the top five bits of byte 9, so 0–511; the low
        // three bits of byte 9 are ignored.
        networkVoltage =
                ((data[8] & 0xFF & 0x0F) << 5) // part network
                | ((data[9] & 0xFF & 0xF8) >> 3); // part network
    }

    /**
     * Every field is zero.
     */
    public OdometerStatus() {
        odometer = 0;
        energyLevel1 = 0;
        autonomy1 = 0;
        energyLevel2 = 0;
        autonomy2 = 0;
        networkVoltage = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || OdometerStatus.class != o.getClass()) return false;
        OdometerStatus that = (OdometerStatus) o;
        return Objects.equals(odometer, that.odometer)
                && Objects.equals(energyLevel1, that.energyLevel1)
                && Objects.equals(autonomy1, that.autonomy1)
                && Objects.equals(energyLevel2, that.energyLevel2)
                && Objects.equals(autonomy2, that.autonomy2)
                && Objects.equals(networkVoltage, that.networkVoltage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(odometer, energyLevel1, autonomy1, energyLevel2, autonomy2, networkVoltage);
    }

    @Override
    public String toString() {
        return "Vubox Status HP : {" +
                "\n    odometer : " + formatValue(this.odometer) +
                "\n    energyLevel1 : " + formatValue(this.energyLevel1) +
                "\n    autonomy1 :  " + formatValue(this.autonomy1) +
                "\n    energyLevel2 :  " + formatValue(this.energyLevel2) +
                "\n    autonomy2 : " + formatValue(this.autonomy2) +
                "\n    networkVoltage : " + formatValue(this.networkVoltage) +
                "\n}";
    }

    /**
     * Indents each line after the first by four spaces so that multi-line values line up inside
     * the braces.
     */
    public final String formatValue(Object value){
        return value==null?"null" : value.toString().replace("\n","\n    ");
    }
}
