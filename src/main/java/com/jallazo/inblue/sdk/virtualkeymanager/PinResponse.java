package com.jallazo.inblue.sdk.virtualkeymanager;

/**
 * Answer of the trusted application to a PIN or PUK operation: its result and the attempts left.
 */
public class PinResponse {

    public enum PinResultCode {
        NO_ERROR,
        WRONG_PIN,
        PIN_BLOCKED,
        PIN_NOT_SET,
    }

    private final PinResultCode resultCode;
    private final byte remainingAttempts;

    public PinResponse(PinResultCode resultCode, byte remainingAttempts) {
        this.resultCode = resultCode;
        this.remainingAttempts = remainingAttempts;
    }

    public PinResultCode getResultCode() {
        return resultCode;
    }

    public byte getRemainingAttempts() {
        return remainingAttempts;
    }
}
