/*
 * Decodes a fixed-layout vubox status frame into immutable fields. A no-argument constructor
 * instead gives a value that is all false and all zero, with state UNKNOWN. The byte-array
 * constructor reads bit flags and packed numbers from bytes 0 to 6. It also reads bytes 7 and 8,
 * but only when BleFlags.IS_FULL_TRIP_BLE is set. The low five bits of byte 0 are mapped to a
 * state through the nested enum. equals and hashCode cover the same twelve fields, so two frames
 * with identical decoded content compare equal.
 */
package com.melrivio.carshare.ble.model;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.utils.CommonUtil;

import java.util.Arrays;
import java.util.Objects;

public class VlgVuboxStatus {

    public final boolean locked;
    public final boolean closed;
    public final boolean apcOn;
    public final boolean immoEngaged;
    public final VuboxStatusEnum status;
    public final int distOfTrip;
    public final boolean charging;
    public final boolean canEndSession;
    public final int autonomy;
    public final int speed;
    public final int networkVoltage;
    public final int trlChecksum;

    // Decodes the status frame sent by the vubox
    public VlgVuboxStatus(byte[] bytes) {
        // Needs at least 7 bytes, or 9 when IS_FULL_TRIP_BLE is set; a shorter array throws
        // ArrayIndexOutOfBoundsException, and null throws NullPointerException. Example: byte 0 =
        // 0xC5 gives locked true, closed true, apcOn false and status id 5, which is
        // STATE_TRIP_EXECUTE.
        locked = (bytes[0] & (byte)0x80) != (byte)0;
        closed = (bytes[0] & (byte)0x40) != (byte)0;
        apcOn = (bytes[0] & (byte)0x20) != (byte)0;
        // Only bits 4 to 0 select the state, so ids 0 to 31 can arrive; any id without a constant,
        // such as 7, decodes as UNKNOWN.
        status = VuboxStatusEnum.getById((byte) (bytes[0] & (byte)0x1F));
        distOfTrip = CommonUtil.fromTwoByteArray(Arrays.copyOfRange(bytes, 1, 3));
        charging = (bytes[3] & (byte)0x80) != (byte)0;
        // The high bits of byte 3 are flags (charging, canEndSession, immoEngaged), so only its
        // low nibble is kept before it is combined with byte 4.
        autonomy = CommonUtil.fromTwoByteArray(new byte[]{ (byte) (bytes[3] & (byte)0x0F), bytes[4] });
        // Masking with 0xFF reads the byte as unsigned, giving 0 to 255 rather than -128 to 127;
        // networkVoltage on the next line is read the same way.
        speed = bytes[5] & 0xFF;;
        networkVoltage = bytes[6] & 0xFF;;
        // Without the flag, bytes 7 and 8 are never read and canEndSession and trlChecksum stay
        // false and 0, so a 7-byte frame is then enough.
        if(BleFlags.IS_FULL_TRIP_BLE) {
            canEndSession = (bytes[3] & (byte) 0x40) != (byte) 0;
            trlChecksum = CommonUtil.fromTwoByteArray(new byte[] { bytes[7], bytes[8] });
        } else {
            canEndSession = false;
            trlChecksum = 0;
        }

        immoEngaged = (bytes[3] & (byte)0x20)!= (byte)0;
    }

    /**
     * Yields the all-false, all-zero status with state UNKNOWN; every instance built this way
     * equals every other, since equals compares each field.
     */
    public VlgVuboxStatus() {
        locked = false;
        closed = false;
        apcOn = false;
        immoEngaged = false;
        status = VuboxStatusEnum.UNKNOWN;
        distOfTrip = 0;
        charging = false;
        canEndSession = false;
        autonomy = 0;
        speed = 0;
        networkVoltage = 0;
        trlChecksum = 0;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isApcOn() {
        return apcOn;
    }

    public boolean isImmoEngaged() {
        return immoEngaged;
    }

    public VuboxStatusEnum getStatus() {
        return status;
    }

    public int getDistOfTrip() {
        return distOfTrip;
    }

    public boolean isCharging() {
        return charging;
    }

    public boolean canEndSession() {
        return canEndSession;
    }

    public int getAutonomy() {
        return autonomy;
    }

    public int getSpeed() {
        return speed;
    }

    public int getNetworkVoltage() {
        return networkVoltage;
    }

    public int getTrlChecksum() {
        return trlChecksum;
    }

    @Override
    public String toString() {
        return "Vubox Status : {" +
                "\n    isLocked : " + indent(locked) +
                "\n    isClosed : " + indent(closed) +
                "\n    isApcOn :  " + indent(apcOn) +
                "\n    isImmoEngaged :  " + indent(immoEngaged) +
                "\n    status : " + indent(status.name()) +
                "\n    distOfTrip : " + indent(distOfTrip) +
                "\n    isCharging : " + indent(charging) +
                "\n    canEndSession : " + indent(canEndSession) +
                "\n    autonomy : " + indent(autonomy) +
                "\n    speed : " + indent(speed) +
                "\n    networkVoltage : " + indent(networkVoltage) +
                "\n    trlChecksum : " + indent(trlChecksum) +
                "\n" +
                "}";
    }

    /**
     * Shifts each embedded newline four spaces to the right, so a multi-line value nests under its
     * label in toString; null prints as "null".
     */
    public final String indent(Object o) {
        if(o == null) return "null";

        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a VlgVuboxStatus.
        if (o == null || VlgVuboxStatus.class != o.getClass()) return false;
        VlgVuboxStatus that = (VlgVuboxStatus) o;
        return Objects.equals(locked, that.locked) &&
                Objects.equals(closed, that.closed) &&
                Objects.equals(apcOn, that.apcOn) &&
                Objects.equals(immoEngaged, that.immoEngaged) &&
                Objects.equals(status, that.status) &&
                Objects.equals(distOfTrip, that.distOfTrip) &&
                Objects.equals(charging, that.charging) &&
                Objects.equals(canEndSession, that.canEndSession) &&
                Objects.equals(autonomy, that.autonomy) &&
                Objects.equals(speed, that.speed) &&
                Objects.equals(networkVoltage, that.networkVoltage) &&
                Objects.equals(trlChecksum, that.trlChecksum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(locked, closed, apcOn, immoEngaged, status, distOfTrip, charging, canEndSession, autonomy, speed, networkVoltage, trlChecksum);
    }

    /**
     * Ids are not contiguous, and getById scans values() in order, falling back to UNKNOWN. The
     * UNKNOWN id, 0xFF cast to a byte, is -1, so it can never match the five-bit value taken from
     * a frame.
     */
    public enum VuboxStatusEnum {
        STATE_INITIALIZE((byte) 0),
        STATE_WAITING_ORDER((byte) 1),
        STATE_AUTHENTICATION((byte) 2),
        STATE_WAITING_CLIENT((byte) 3),
        STATE_TRIP_PREPARE((byte) 4),
        STATE_TRIP_EXECUTE((byte) 5),
        STATE_TRIP_FINALIZE((byte) 6),
        STATE_WAITING_CLIENT_AFTER_PAUSE((byte) 9),
        STATE_OPEN_POST_BOOK((byte) 12),
        STATE_UPLOAD_TRIP((byte) 16),
        UNKNOWN((byte) (0xFF));

        public byte id;

        VuboxStatusEnum(byte id) {
            this.id = id;
        }

        public static VuboxStatusEnum getById(byte id) {
            for (VuboxStatusEnum el : values()) {
                if (el.id == id) {
                    return el;
                }
            }

            return UNKNOWN;
        }

        public byte getId() {
            return id;
        }
    }
}
