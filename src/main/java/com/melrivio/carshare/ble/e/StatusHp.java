/*
 * Decodes a three-byte status into an energy type, two 2-bit configuration values, and door and
 * window masks, with value equality and a multi-line text form.
 */
package com.melrivio.carshare.ble.e;

import java.util.Objects;

public class StatusHp {

    public final EnergyType energyType;
    public final int configEnergy1;
    public final int configEnergy2;
    public final int doorsMask;
    public final int windowsMask;

     /**
      * Reads only bytes 0–2, so shorter input throws and extra bytes are ignored.
      */
     public StatusHp(byte[] data){
         // The high nibble of byte 0 is looked up in EnergyType, and its low nibble splits into
         // bits 3–2 and 1–0; e.g. 0x2D gives type id 2, configEnergy1 3 and configEnergy2 1.
         energyType = EnergyType.getById((byte) ((data[0] & 0xFF & 0xF0) >> 4));
         configEnergy1 = (data[0] & 0xFF & 0x0C) >> 2;
         configEnergy2 = data[0] & 0xFF & 0x03;
         // Both masks are kept as unsigned values from 0 to 255.
         doorsMask = data[1] & 0xFF;
         windowsMask =data[2] & 0xFF;
    }

    /**
     * Defaults to ENERGY_TYPE_UNKNOWN with every numeric field zero.
     */
    public StatusHp() {
        energyType = EnergyType.ENERGY_TYPE_UNKNOWN;
        configEnergy1=0;
        configEnergy2=0;
        doorsMask=0;
        windowsMask=0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || StatusHp.class != o.getClass()) return false;
        StatusHp statusHp = (StatusHp) o;
        return Objects.equals(energyType, statusHp.energyType)
                && Objects.equals(configEnergy1, statusHp.configEnergy1)
                && Objects.equals(configEnergy2, statusHp.configEnergy2)
                && Objects.equals(doorsMask, statusHp.doorsMask)
                && Objects.equals(windowsMask, statusHp.windowsMask);
    }

    @Override
    public int hashCode() {
        return Objects.hash(energyType,configEnergy1,configEnergy2,doorsMask,windowsMask);
    }

    @Override
    public String toString() {
        return "Vubox Status HP : {" +
                "\n    energyType : " + formatValue(this.energyType) +
                "\n    configEnergy1 : " + formatValue(this.configEnergy1) +
                "\n    configEnergy2 :  " + formatValue(this.configEnergy2) +
                "\n    doorsMask :  " + formatValue(this.doorsMask) +
                "\n    windowsMask : " + formatValue(this.windowsMask) +
                "\n}";
    }

    /**
     * A null energyType prints as the text null; other values get four spaces of indent on every
     * line after the first.
     */
    public final String formatValue(Object value){
        return value==null?"null" : value.toString().replace("\n","\n    ");
    }
}
