package com.melrivio.carshare.ble.e;

/**
 * Energy type of the vehicle, as the high nibble of the vehicle configuration frame gives it.
 */
public enum EnergyType {
    ENERGY_TYPE_UNKNOWN((byte) -1);

    public final byte id;

    EnergyType(byte id) {
        this.id = id;
    }

    /**
     * Any id without a constant gives ENERGY_TYPE_UNKNOWN.
     */
    public static EnergyType getById(byte id) {
        for (EnergyType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return ENERGY_TYPE_UNKNOWN;
    }
}
