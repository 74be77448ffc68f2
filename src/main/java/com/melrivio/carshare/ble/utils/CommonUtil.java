package com.melrivio.carshare.ble.utils;

import io.reactivex.disposables.Disposable;

import java.security.SecureRandom;

/**
 * Byte helpers for the vubox frames (numbers are big-endian and unsigned) and Rx clean-up.
 */
public final class CommonUtil {

    private static final SecureRandom RANDOM = new SecureRandom();

    private CommonUtil() {
    }

    /**
     * Disposes every subscription that is set and not yet disposed; null entries are skipped.
     */
    public static void dispose(Disposable... disposables) {
        if (disposables == null) return;
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Bytes 0-1, high byte first, as an unsigned value (0 to 65535).
     */
    public static int fromTwoByteArray(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    }

    /**
     * Bytes 0-3, high byte first, as an unsigned value.
     */
    public static long fromFourByteArray(byte[] bytes) {
        return ((long) (bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }

    /**
     * The low 16 bits of value, high byte first.
     */
    public static byte[] toTwoByteArray(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /**
     * length random bytes (used as frame padding).
     */
    public static byte[] generateRandomByteTab(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /**
     * Upper-case hexadecimal text of the bytes, two digits a byte.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
