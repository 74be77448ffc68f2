package com.jallazo.inblue.sdk.lib;

/**
 * State of the InBlue SDK: the installation of its trusted application (TA), then its PIN code.
 * The state is stored by value, which is the ordinal, so the order of the constants is kept.
 */
public enum PinCodeStatus {
    NOT_INITIALIZED,
    INITIALIZING,
    TA_NOT_DEPLOYED,
    TA_READY_FOR_INSTALLATION,
    TA_INSTALLING,
    TA_UPDATING,
    TA_PERSONALIZING,
    TA_FINALIZING,
    TA_UNINSTALLING,
    TA_ERROR,
    PIN_CODE_NOT_SET,
    PIN_CODE_BLOCKED,
    PUK_CODE_BLOCKED,
    READY;

    public int getValue() {
        return ordinal();
    }
}
