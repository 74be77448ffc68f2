package com.jallazo.inblue.utils.sdk;

/**
 * Helpers of the InBlue SDK.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Upper-case hexadecimal text of the bytes, two digits a byte; "null" for a null array.
     */
    public static String getHexString(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            builder.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return builder.toString();
    }
}
