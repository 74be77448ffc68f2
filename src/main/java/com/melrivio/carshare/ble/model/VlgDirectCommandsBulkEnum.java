package com.melrivio.carshare.ble.model;

/**
 * A direct command that can be sent in a bulk, as its id byte. The app names none of them.
 */
public enum VlgDirectCommandsBulkEnum {
    ;

    public byte getId() {
        return (byte) ordinal();
    }
}
