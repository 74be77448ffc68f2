/*
 * Decodes a seven-byte low-power vubox status frame into immutable fields, most of them small
 * bit-fields kept as ints. Byte 0 carries ignition, parking brake and charging bits, and byte 1
 * carries the reverse gear, key and kickstand fields. Byte 2 is speed, and byte 3 holds the lock
 * bit, immoStatus and a state shared with VlgVuboxStatus.VuboxStatusEnum. Byte 4 carries the ckh
 * and RFID flags, and bytes 5 and 6 hold the door and window status. The no-argument constructor
 * gives all-zero values with both enum fields UNKNOWN; equals, hashCode and toString cover all
 * eighteen fields.
 */
package com.melrivio.carshare.ble.model;

import java.util.Objects;

public class VlgVuboxStatusLp {

    public final boolean ignitionOn;
    public final int chargingState;
    public final int chargingPlug;
    public final int reverseGear;
    public final int keyRemoved;
    public final int kickStand;
    public final int speed;
    public final boolean locked;
    public final int immoStatus;
    public final VlgVuboxStatus.VuboxStatusEnum vuboxState;
    public final int ckhEnabled;
    public final int ckhCardFound;
    public final int ckhFirstCardFound;
    public final int ckhSecondCardFound;
    public final boolean rfidEnabled;
    public final int doorClosedStatus;
    public final int windowClosedStatus;

    public final ParkingBrakeState parkingBrakeState;

    /**
     * Yields the all-zero value; any two instances built this way are equal, since equals compares
     * every field.
     */
    public VlgVuboxStatusLp() {
        ignitionOn = false;
        chargingState = 0;
        chargingPlug = 0;
        reverseGear = 0;
        keyRemoved = 0;
        kickStand = 0;
        speed = 0;
        locked = false;
        immoStatus = 0;
        vuboxState = VlgVuboxStatus.VuboxStatusEnum.UNKNOWN;
        ckhEnabled = 0;
        ckhCardFound = 0;
        ckhFirstCardFound = 0;
        ckhSecondCardFound = 0;
        rfidEnabled = false;
        doorClosedStatus = 0;
        windowClosedStatus = 0;
        parkingBrakeState = ParkingBrakeState.UNKNOWN;
    }

    // Decodes the low-power status frame sent by the vubox
    public VlgVuboxStatusLp(byte[] statusLpBytes) {
        // Needs at least 7 bytes; a shorter array throws ArrayIndexOutOfBoundsException. Example:
        // byte 0 = 0x9E (1001 1110) gives ignitionOn true and parking brake bits 01, which is
        // PARKING_BRAKE_ENGAGED. The same byte gives chargingState bits 11 = 3 and chargingPlug
        // bits 10 = 2.
        ignitionOn = (statusLpBytes[0] & (byte) 0x80) != (byte) 0;
        // Masking and then shifting leaves each two-bit field of byte 0 in the range 0 to 3. Every
        // such value has a ParkingBrakeState constant; 3 maps to UNKNOWN itself.
        parkingBrakeState = ParkingBrakeState.getById((byte)((statusLpBytes[0] & 0xFF & 0x30) >> 4));
        chargingState = (statusLpBytes[0] & 0xFF & 0x0C ) >> 2;
        chargingPlug = (statusLpBytes[0] & 0xFF & 0x03);
        // Bits 7-6, 5-4 and 3-2 of byte 1 hold three separate two-bit fields, each ranging from 0
        // to 3.
        reverseGear = (statusLpBytes[1] & 0xFF & 0xC0 ) >> 6;
        keyRemoved = (statusLpBytes[1] & 0xFF & 0x30) >> 4;
        kickStand = (statusLpBytes[1] & 0xFF & 0x0C) >> 2;
        speed = statusLpBytes[2] & 0xFF;
        locked = (statusLpBytes[3] & (byte) 0x80 ) != (byte) 0;
        // immoStatus sits in bits 6-5, giving a value from 0 to 3, between the lock bit and the
        // five state bits. The state bits decode exactly as in VlgVuboxStatus, so unmatched ids
        // become UNKNOWN.
        immoStatus = (statusLpBytes[3] & (byte) 0x60 ) >> 5;
        vuboxState = VlgVuboxStatus.VuboxStatusEnum.getById((byte) (statusLpBytes[3] & (byte) 0x1F));

        // Each ckh flag is stored as 0 or 1 by shifting its single bit down to position 0, while
        // rfidEnabled, at bit 3, is kept as a boolean instead.
        ckhEnabled = ( statusLpBytes[4] & 0x80 ) >> 7;
        ckhCardFound = ( statusLpBytes[4] & (byte) 0x40 ) >> 6;
        ckhFirstCardFound = ( statusLpBytes[4] & (byte) 0x20  ) >> 5;
        ckhSecondCardFound = ( statusLpBytes[4] & (byte) 0x10  ) >> 4;
        rfidEnabled = ( statusLpBytes[4] & (byte) 0x8 ) != ( byte ) 0;

        // Door and window status are whole unsigned bytes, 0 to 255, taken with no bit decoding.
        doorClosedStatus = statusLpBytes[5] & 0xFF;
        windowClosedStatus = statusLpBytes[6] & 0xFF;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a VlgVuboxStatusLp.
        if (o == null || VlgVuboxStatusLp.class != o.getClass()) return false;
        VlgVuboxStatusLp that = (VlgVuboxStatusLp) o;
        // Enum fields compare with ==, since each constant is a single instance; all eighteen
        // fields must match for two instances to be equal.
        return ignitionOn == that.ignitionOn &&
                chargingState == that.chargingState &&
                chargingPlug == that.chargingPlug &&
                reverseGear == that.reverseGear &&
                keyRemoved == that.keyRemoved &&
                kickStand == that.kickStand &&
                speed == that.speed &&
                locked == that.locked &&
                immoStatus == that.immoStatus &&
                ckhEnabled == that.ckhEnabled &&
                ckhCardFound == that.ckhCardFound &&
                ckhFirstCardFound == that.ckhFirstCardFound &&
                ckhSecondCardFound == that.ckhSecondCardFound &&
                rfidEnabled == that.rfidEnabled &&
                doorClosedStatus == that.doorClosedStatus &&
                windowClosedStatus == that.windowClosedStatus &&
                parkingBrakeState == that.parkingBrakeState &&
                vuboxState == that.vuboxState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ignitionOn, parkingBrakeState, chargingState, chargingPlug, reverseGear, keyRemoved, kickStand, speed, locked, immoStatus, vuboxState, ckhEnabled, ckhCardFound, ckhFirstCardFound, ckhSecondCardFound, rfidEnabled, doorClosedStatus, windowClosedStatus);
    }

    @Override
    public String toString() {
        return "Vubox Status LP : {" +
                "\n     isIgnitionOn : " + indent(ignitionOn) +
                "\n     parkingBrakeState : " + indent(parkingBrakeState) +
                "\n     chargingState : " + indent(chargingState) +
                "\n     chargingPlug : " + indent(chargingPlug) +
                "\n     reverseGear : " + indent(reverseGear) +
                "\n     keyRemoved : " + indent(keyRemoved) +
                "\n     kickStand : " + indent(kickStand) +
                "\n     speed : " + indent(speed) +
                "\n     isLocked : " + indent(locked) +
                "\n     immoStatus : " + indent(immoStatus) +
                "\n     vuboxState : " + indent(vuboxState) +
                "\n     ckhEnabled : " + indent(ckhEnabled) +
                "\n     ckhCardFound : " + indent(ckhCardFound) +
                "\n     ckhFirstCardFound : " + indent(ckhFirstCardFound) +
                "\n     ckhSecondCardFound : " + indent(ckhSecondCardFound) +
                "\n     rfidEnabled : " + indent(rfidEnabled) +
                "\n     doorClosedStatus : " + indent(doorClosedStatus) +
                "\n     windowClosedStatus : " + indent(windowClosedStatus) +
                "\n" +
                "}";
    }

    /**
     * Moves each embedded newline four spaces to the right, so multi-line values stay nested under
     * their label; null prints as "null".
     */
    public final String indent(Object o) {
        if(o == null) return "null";

        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Ids 0 to 3 cover every two-bit value the frame can hold, so getById falls back to UNKNOWN
     * only for ids outside that range.
     */
    public enum ParkingBrakeState {
        PARKING_BRAKE_NOT_ENGAGED((byte) 0),
        PARKING_BRAKE_ENGAGED((byte) 1),
        NOT_READ_YET((byte) 2),
        UNKNOWN((byte) 3);

        public byte id;

        ParkingBrakeState(byte id) {
            this.id = id;
        }

        public static ParkingBrakeState getById(byte id) {
            for (ParkingBrakeState el : values()) {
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
