package com.melrivio.carshare.ble.model;

/**
 * Result codes of the vubox and of the SDK. NO_ERROR is success; CODE_9999 is the generic failure.
 */
public enum VlgErrorsEnum {
    NO_ERROR(0),
    /** The vubox did not answer in time. */
    CODE_2002(2002),
    /** Another request is still running. */
    CODE_2003(2003),
    /** The vubox is not connected and ready. */
    CODE_2004(2004),
    /** The vubox refused the session key. */
    CODE_2005(2005),
    /** Starting or resuming: doors or windows open. */
    CODE_2241(2241),
    /** Starting or resuming: ignition (APC) on. */
    CODE_2242(2242),
    /** Starting or resuming: key missing. */
    CODE_2243(2243),
    /** Starting or resuming: parking brake not engaged. */
    CODE_2244(2244),
    /** Out of network coverage. */
    CODE_2245(2245),
    /** Out of the allowed zone. */
    CODE_2246(2246),
    /** Ending or pausing: doors or windows open. */
    CODE_2251(2251),
    /** Ending or pausing: ignition (APC) on. */
    CODE_2252(2252),
    /** Ending or pausing: key missing. */
    CODE_2253(2253),
    /** Ending or pausing: parking brake not engaged. */
    CODE_2254(2254),
    /** Ending or pausing: card missing. */
    CODE_2255(2255),
    CODE_9999(9999);

    public final int code;

    VlgErrorsEnum(int code) {
        this.code = code;
    }

    /**
     * A code without a constant gives CODE_9999.
     */
    public static VlgErrorsEnum getByCode(int code) {
        for (VlgErrorsEnum error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return CODE_9999;
    }
}
