package com.jallazo.inblue.sdk.virtualkeymanager;

import java.util.Locale;

/**
 * The CIDPU (identifier of the vehicle's transceiver) a virtual key opens; compared without case.
 */
public final class VirtualKeyCidpu {

    private final String value;

    private VirtualKeyCidpu(String value) {
        this.value = value;
    }

    public static VirtualKeyCidpu from(String cidpu) {
        return new VirtualKeyCidpu(cidpu.toUpperCase(Locale.ROOT));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VirtualKeyCidpu && ((VirtualKeyCidpu) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
