package com.jallazo.inblue.sdk.virtualkeymanager;

/**
 * A PIN code typed by the user: valid when it is made of 4 to 8 digits.
 */
public class PinCode {

    private final String code;

    public PinCode(String code) {
        this.code = code;
    }

    public boolean isValid() {
        return code != null && code.matches("[0-9]{4,8}");
    }

    public String getCode() {
        return code;
    }
}
