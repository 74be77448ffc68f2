package com.jallazo.inblue.sdk.virtualkeymanager;

/**
 * Request to unblock the PIN code with the PUK code.
 */
public class PinUnlockRequest {

    private final String puk;

    public PinUnlockRequest(String puk) {
        this.puk = puk;
    }

    public String getPuk() {
        return puk;
    }
}
