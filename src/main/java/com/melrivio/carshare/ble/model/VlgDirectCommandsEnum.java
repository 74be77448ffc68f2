package com.melrivio.carshare.ble.model;

/**
 * A direct command for the vubox, sent as its id byte. The app names none of them.
 */
public enum VlgDirectCommandsEnum {
    ;

    public byte getId() {
        return (byte) ordinal();
    }
}
