/*
 * Builds the bytes exchanged with a BLE device. Command values are OR-ed into a 32-bit
 * little-endian bitmask, and splitIntoFrames cuts a payload into chunks prefixed by a two-byte
 * remaining length. buildToken joins a zero-padded qnr with the first half of its HMAC-SHA1 into
 * 20 bytes. The class also holds the bit masks, the GATT service and characteristic UUIDs, token
 * error names and string keys. No state is kept between calls.
 */
package com.pelriria.android.core;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Permet de manipuler un bypass et de générer les données binaires (commandes, trames, jetons)
 * qui lui correspondent.
 */
public class Keys {

    /**
     * Operations the device accepts as bits of one 32-bit command word; see the masks below.
     */
    public enum Command {
        CENTRAL_LOCK_OPEN,
        CENTRAL_LOCK_CLOSE,
        IMMOBILIZER_LOCK,
        IMMOBILIZER_UNLOCK,
        BLE_RESET,
        BOARD_RESET,
        GSM_RESET,
        GPRS_RESET,
        TRIGGER_RELAY,
        REQUEST_DATA,
        ;

        /**
         * ORs each command's bit. CENTRAL_LOCK_OPEN with IMMOBILIZER_UNLOCK gives 0x02 | 0x08 =
         * 0x0A, sent as 0A 00 00 00. No commands give four zero bytes, and repeating a command
         * changes nothing.
         */
        @NonNull
        public static byte[] make(@NonNull Command... commands) {
            int value = 0;

            for (Command command : commands) {
                value |= command.toMask();
            }

            return toByteArray(value);
        }

        @NonNull
        public static byte[] toByteArray(int value) {
            final ByteBuffer buffer = ByteBuffer.allocate(4);

            buffer.order(ByteOrder.LITTLE_ENDIAN); // Ne pas oublier le Little-Endian
            buffer.putInt(value); // 32bits

            return buffer.array();
        }

        /**
         * Each listed command maps to its own bit below, so masks combine without overlap.
         */
        public int toMask() {
            if (this == CENTRAL_LOCK_CLOSE) {
                return CENTRAL_LOCK_CLOSE_MASK;
            } else if (this == CENTRAL_LOCK_OPEN) {
                return CENTRAL_LOCK_OPEN_MASK;
            } else if (this == IMMOBILIZER_LOCK) {
                return IMMOBILIZER_LOCK_MASK;
            } else if (this == IMMOBILIZER_UNLOCK) {
                return IMMOBILIZER_UNLOCK_MASK;
            } else if (this == BLE_RESET) {
                return BLE_RESET_MASK;
            } else if (this == BOARD_RESET) {
                return BOARD_RESET_MASK;
            } else if (this == GPRS_RESET) {
                return GPRS_RESET_MASK;
            } else if (this == GSM_RESET) {
                return GSM_RESET_MASK;
            } else if (this == TRIGGER_RELAY) {
                return TRIGGER_RELAY_MASK;
            }

            return -1;
        }

        @NonNull
        public byte[] toByteArray() {
            return toByteArray(toMask());
        }
    }

    /**
     * One bit each, bits 0 to 8, kept distinct so make can OR them.
     */
    public static final int CENTRAL_LOCK_CLOSE_MASK = 0x00000001;
    public static final int CENTRAL_LOCK_OPEN_MASK = 0x00000002;
    public static final int IMMOBILIZER_LOCK_MASK = 0x00000004;
    public static final int IMMOBILIZER_UNLOCK_MASK = 0x00000008;
    public static final int BOARD_RESET_MASK = 0x00000010;
    public static final int GSM_RESET_MASK = 0x00000020;
    public static final int GPRS_RESET_MASK = 0x00000040;
    public static final int BLE_RESET_MASK = 0x00000080;
    public static final int TRIGGER_RELAY_MASK = 0x00000100;

    /**
     * FLAG values are separate bits. MODE values are plain numbers, and MODE_0 is zero, so a
     * bitwise AND cannot detect it.
     */
    public static final int FLAG_1 = 0x00000001;
    public static final int FLAG_2 = 0x00000002;

    public static final int MODE_0 = 0x00000000;
    public static final int MODE_1 = 0x00000001;
    public static final int MODE_2 = 0x00000002;

    // UUIDs BLE
    public static final UUID BLE_UUID_1 = UUID.fromString("869CEF80-B058-11E4-AB27-00025B03E1F4");
    public static final UUID BLE_UUID_2 = UUID.fromString("869CEF82-B058-11E4-AB27-00025B03E1F4");
    public static final UUID BLE_UUID_3 = UUID.fromString("869CEF84-B058-11E4-AB27-00025B03E1F4");
    public static final UUID BLE_UUID_4 = UUID.fromString("869CEFA0-B058-11E4-AB27-00025B03E1F4");
    public static final UUID BLE_UUID_5 = UUID.fromString("869CEFA2-B058-11E4-AB27-00025B03E1F4");
    public static final UUID BLE_UUID_6 = UUID.fromString("869CEFA5-B058-11E4-AB27-00025B03E1F4");
    public static final UUID BLE_UUID_7 = UUID.fromString("869CEFB0-B058-11E4-AB27-00025B03E1F4");
    public static final UUID BLE_UUID_8 = UUID.fromString("869CEFAA-B058-11E4-AB27-00025B03E1F4");
    public static final UUID BLE_UUID_9 = UUID.fromString("869CEFA3-B058-11E4-AB27-00025B03E1F4");

    // The roles InversService reads them under. The services are the round numbers that head each
    // group (EF80 with its two characteristics EF82/EF84, EFA0 with the other five); inside a group
    // the tree does not say which is which, so they follow the declaration order above.
    public static final UUID COMMAND_SERVICE = BLE_UUID_1;
    public static final UUID COMMAND_CHARACTERISTIC = BLE_UUID_2;
    public static final UUID AUTHORIZE_CHARACTERISTIC = BLE_UUID_3;
    public static final UUID NOTIFY_SERVICE = BLE_UUID_4;
    public static final UUID CHALLENGE_CHARACTERISTIC = BLE_UUID_5;
    public static final UUID SECONDARY_STATUS_CHARACTERISTIC = BLE_UUID_6;
    public static final UUID STATUS_CHARACTERISTIC = BLE_UUID_7;
    public static final UUID CARD_MONITORING_CHARACTERISTIC = BLE_UUID_8;
    public static final UUID CAR_INFO_CHARACTERISTIC = BLE_UUID_9;

    /**
     * Each frame is two length bytes followed by up to 18 payload bytes, so at most 20 bytes. For
     * 40 bytes, frames start at 0, 18 and 36, carry 18, 18 and 4 bytes with prefixes 40, 22 and 4,
     * and are 20, 20 and 6 bytes long. An empty array gives no frames.
     */
    public static List<byte[]> splitIntoFrames(@NonNull byte[] commandData) {
        final int maxFrameSizeBytes = 18;
        final List<byte[]> frames = new ArrayList<>();

        for (int i = 0; i < commandData.length; i += maxFrameSizeBytes) {
            final byte[] frameData = Arrays.copyOfRange(commandData, i, Math.min(commandData.length, i + maxFrameSizeBytes));
            // The prefix is the number of bytes still to send from this frame on, low byte first.
            // Lengths above 65535 lose their high bits.
            final byte length0 = (byte) ((commandData.length - i) & 0xFF);
            final byte length1 = (byte) (((commandData.length - i) >> 8) & 0xFF);
            final byte[] lengthBytes = new byte[] {length0, length1};
            final byte[] frameJoined = ByteBuffer.allocate(lengthBytes.length + frameData.length)
                                                 .put(lengthBytes)
                                                 .order(ByteOrder.LITTLE_ENDIAN)
                                                 .put(frameData)
                                                 .array();

            frames.add(frameJoined);
        }

        return frames;
    }

    public static byte[] buildToken(@NonNull byte[] qnr, @NonNull byte[] request, @NonNull byte[] bleKey) {
        // Pads qnr with zeros to 10 bytes. A qnr longer than 10 makes this size negative and
        // throws NegativeArraySizeException.
        final byte[] qnrArray = new byte[10 - qnr.length];
        final byte[] qnrBytes = ByteBuffer.allocate(10)
                                          .put(qnr)
                                          .put(qnrArray)
                                          .array();
        final byte[] msgBytes = ByteBuffer.allocate(qnrBytes.length + request.length)
                                          .put(qnrBytes)
                                          .put(request)
                                          .array();
        byte[] msgHmac = null;

        try {
            // The MAC covers the padded qnr followed by the request, keyed with bleKey.
            msgHmac = hmacSha1(msgBytes, bleKey);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }

        // Null when the MAC could not be computed, since those exceptions are only printed.
        if (msgHmac == null) {
            return null;
        }

        // Keeps the first 10 of the 20 digest bytes.
        final byte[] msgTrunc = Arrays.copyOfRange(msgHmac, 0, 10);
        // Token layout: bytes 0 to 9 are the padded qnr, and bytes 10 to 19 are the truncated MAC.
        final byte[] token = ByteBuffer.allocate(20)
                                       .put(qnrBytes)
                                       .put(msgTrunc)
                                       .array();

        return token;
    }

    /**
     * Returns the full 20-byte HMAC-SHA1. An empty key makes SecretKeySpec throw
     * IllegalArgumentException, which buildToken does not catch.
     */
    private static byte[] hmacSha1(@NonNull byte[] value,
                                   @NonNull byte[] key) throws UnsupportedEncodingException,
                                                               NoSuchAlgorithmException,
                                                               InvalidKeyException {
        final SecretKeySpec secret = new SecretKeySpec(key, "HmacSHA1");
        final Mac mac = Mac.getInstance("HmacSHA1");

        mac.init(secret);
        final byte[] digest = mac.doFinal(value);
        return digest;
    }

    /**
     * Uses Base64.DEFAULT, the standard alphabet with padding, unlike the URL-safe decoding in
     * JsonWebKeys. Malformed input throws IllegalArgumentException.
     */
    public static byte[] decodeBase64(@NonNull String hexstring) {
        return Base64.decode(hexstring, Base64.DEFAULT);
    }

    // Maps the first byte to the token error name

    @Nullable
    public static String getTokenErrorName(@NonNull byte[] values) {
        // Only the first byte is read, and an empty array throws. The byte is sign-extended, so
        // 0x81 becomes -127. Only values 1 to 6 have names; anything else gives null.
        final short value = values[0];
        String errorName = null;

        if (value == 0x01) {
            errorName = "TOKEN_ERROR_TIMEOUT";
        } else if (value == 0x02) {
            errorName = "TOKEN_ERROR_TIME_WINDOW";
        } else if (value == 0x03) {
            errorName = "TOKEN_ERROR_HMAC";
        } else if (value == 0x04) {
            errorName = "TOKEN_ERROR_QNR";
        } else if (value == 0x05) {
            errorName = "TOKEN_ERROR_FORMATTING";
        } else if (value == 0x06) {
            errorName = "TOKEN_ERROR_ACCESS_LEVEL";
        }

        return errorName;
    }

    public static String MONITORING_IN_KEY = "KEY_MONITORING_IN";
    public static String MONITORING_OUT_KEY = "KEY_MONITORING_OUT";
    public static String STATUS1_VALUES_KEY = "STATUS1_VALUES";
    public static String CAR_INFO1_VALUES_KEY = "CAR_INFO1_VALUES";

    public static String MIB_VEHICLE_STATE_KEY = "MIB_VEHICLE_STATE";
    public static String MIB_LIB_STATE_KEY = "MIB_LIB_STATE";
    public static String MIB_READY_COMMAND_KEY = "MIB_READY_COMMAND";
    public static String MIB_LIB_GET_CIDPU_KEY = "MIB_LIB_GET_CIDPU";
    public static String CAR_CONNECTED_ACTION = "CAR_CONNECTED_ACTION";
    public static String CAR_DISCONNECTED_ACTION = "CAR_DISCONNECTED_ACTION";
}
