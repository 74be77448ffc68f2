/*
 * Holds optional vendor-specific data for a customer: three independent slots (Daimler, MIB,
 * Geely), each filled by its own setter and read back through a nullable getter. The three nested
 * classes are plain holders. DaimlerInfo wraps a byte array and prints it as hex through Utils.
 * MIBInfo wraps a single flag. GeelyInfo takes eight door flags in its constructor and gets its
 * ACC flag afterwards through a setter. The outer toString joins the toString output of all three
 * slots into one line for logging.
 */
package com.jallazo.inblue.communication.vehicle.sdk;

import androidx.annotation.Nullable;

import com.jallazo.inblue.utils.sdk.Utils;

public class CustomerInfo {

    private DaimlerInfo daimlerInfo;
    private MIBInfo mibInfo;
    private GeelyInfo geelyInfo;

    @Nullable
    public DaimlerInfo getDaimlerInfo() {
        return daimlerInfo;
    }

    @Nullable
    public MIBInfo getMIBInfo() {
        return mibInfo;
    }

    @Nullable
    public GeelyInfo getGeelyInfo() {
        return geelyInfo;
    }

    public void setDaimlerInfo(DaimlerInfo daimlerInfo) {
        this.daimlerInfo = daimlerInfo;
    }

    public void setMIBInfo(MIBInfo mibInfo) {
        this.mibInfo = mibInfo;
    }

    public void setGeelyInfo(GeelyInfo geelyInfo) {
        this.geelyInfo = geelyInfo;
    }

    @Override
    public String toString() {
        // String concatenation prints an unset slot as "null". A set slot prints through its
        // nested class's toString.
        return "Daimler info: " + this.daimlerInfo + ", MIB info: " + this.mibInfo + ", Geely info: " + this.geelyInfo;
    }

    /**
     * Daimler specific data
     */
    public static class DaimlerInfo {
        /**
         * The constructor stores the caller's array reference and the getter returns that same
         * reference, so a later change to the array by either side shows through here.
         */
        private byte[] rndPairingArray;

        public DaimlerInfo(byte[] rndPairingArray) {
            this.rndPairingArray = rndPairingArray;
        }

        public byte[] getRndPairingArray() {
            return rndPairingArray;
        }

        @Override
        public String toString() {
            return "Rnd pairing array: " + Utils.getHexString(rndPairingArray);
        }
    }

    /**
     * MIB specific data
     */
    public static class MIBInfo {
        private boolean keyFixed;

        public MIBInfo(boolean keyFixed) {
            this.keyFixed = keyFixed;
        }

        public boolean isKeyFixed() {
            return keyFixed;
        }

        @Override
        public String toString() {
            return "Is key fixed: " + this.keyFixed;
        }
    }

    public static class GeelyInfo {
        private boolean frontLeftDoorOpened;
        private boolean frontRightDoorOpened;
        private boolean rearLeftDoorOpened;
        private boolean rearRightDoorOpened;
        private boolean frontLeftDoorLocked;
        private boolean frontRightDoorLocked;
        private boolean rearLeftDoorLocked;
        private boolean rearRightDoorLocked;
        /**
         * This flag is not a constructor parameter, so it starts false. It changes only through
         * setAccStatus.
         */
        private boolean accOn;

        /**
         * Constructor
         *
         * @param frontLeftDoorOpened  true or false
         * @param frontRightDoorOpened true or false
         * @param rearLeftDoorOpened   true or false
         * @param rearRightDoorOpened  true or false
         * @param frontLeftDoorLocked  true or false
         * @param frontRightDoorLocked true or false
         * @param rearLeftDoorLocked   true or false
         * @param rearRightDoorLocked  true or false
         */
        public GeelyInfo(boolean frontLeftDoorOpened, boolean frontRightDoorOpened,
                boolean rearLeftDoorOpened, boolean rearRightDoorOpened,
                boolean frontLeftDoorLocked, boolean frontRightDoorLocked,
                boolean rearLeftDoorLocked, boolean rearRightDoorLocked) {
            // The four opened flags come first and the four locked flags follow, in the same order
            // as the parameter list. Callers pass eight positional booleans, so swapping two
            // arguments still compiles but stores the wrong door's state.
            this.frontLeftDoorOpened = frontLeftDoorOpened;
            this.frontRightDoorOpened = frontRightDoorOpened;
            this.rearLeftDoorOpened = rearLeftDoorOpened;
            this.rearRightDoorOpened = rearRightDoorOpened;
            this.frontLeftDoorLocked = frontLeftDoorLocked;
            this.frontRightDoorLocked = frontRightDoorLocked;
            this.rearLeftDoorLocked = rearLeftDoorLocked;
            this.rearRightDoorLocked = rearRightDoorLocked;
        }

        public boolean isAccOn() {
            return accOn;
        }

        public boolean isFrontLeftDoorLocked() {
            return frontLeftDoorLocked;
        }

        public boolean isFrontLeftDoorOpened() {
            return frontLeftDoorOpened;
        }

        public boolean isFrontRightDoorLocked() {
            return frontRightDoorLocked;
        }

        public boolean isFrontRightDoorOpened() {
            return frontRightDoorOpened;
        }

        public boolean isRearLeftDoorLocked() {
            return rearLeftDoorLocked;
        }

        public boolean isRearLeftDoorOpened() {
            return rearLeftDoorOpened;
        }

        public boolean isRearRightDoorLocked() {
            return rearRightDoorLocked;
        }

        public boolean isRearRightDoorOpened() {
            return rearRightDoorOpened;
        }

        /**
         * Update the status of the ACC mode.
         *
         * @param accOn true or false
         */
        public void setAccStatus(boolean accOn) {
            // This is the only mutator in GeelyInfo. The door flags cannot change after
            // construction, but the ACC flag can be updated any number of times.
            this.accOn = accOn;
        }

        @Override
        public String toString() {
            // Lists the eight door flags in constructor order, then the ACC flag.
            return "Front left door opened: " + this.frontLeftDoorOpened + ", " +
                    "Front right door opened: " + this.frontRightDoorOpened + ", " +
                    "Rear left door opened: " + this.rearLeftDoorOpened + ", " +
                    "Rear right door opened: " + this.rearRightDoorOpened + ", " +
                    "Front left door locked: " + this.frontLeftDoorLocked + ", " +
                    "Front right door locked: " + this.frontRightDoorLocked + ", " +
                    "Rear left door locked: " + this.rearLeftDoorLocked + ", " +
                    "Rear right door locked: " + this.rearRightDoorLocked + ", " +
                    "Acc Status: " + this.accOn;
        }
    }
}
