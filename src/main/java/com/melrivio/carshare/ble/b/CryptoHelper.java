package com.melrivio.carshare.ble.b;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the vubox session: the key is the SHA-256 of the session key the backend gave; each
 * message is a fresh random 16-byte IV followed by the AES/CBC/PKCS5 cipher text.
 */
public final class CryptoHelper {

    private static final SecureRandom RANDOM = new SecureRandom();

    private static SecretKeySpec sessionKey;
    private static String sessionUsername;

    private CryptoHelper() {
    }

    /**
     * Keeps the key and the username (the vubox id) of the session being opened.
     */
    public static synchronized void setupCrypto(String key, String username) {
        sessionKey = deriveKey(key);
        sessionUsername = username;
    }

    public static SecretKeySpec deriveKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(digest, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The authentication the vubox checks when the link opens: the username, the user token and
     * the seconds left in the session, encrypted with the session key.
     */
    public static synchronized byte[] buildAuthentication(String userToken, long sessionRemainingSeconds) {
        byte[] username = sessionUsername.getBytes(StandardCharsets.UTF_8);
        byte[] token = userToken.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(2 + username.length + 2 + token.length + 4);
        buffer.putShort((short) username.length).put(username);
        buffer.putShort((short) token.length).put(token);
        buffer.putInt((int) sessionRemainingSeconds);
        return encrypt(sessionKey, buffer.array());
    }

    public static byte[] encrypt(SecretKeySpec key, byte[] data) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data);
            byte[] result = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
            return result;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws GeneralSecurityException when the data was not encrypted with this key.
     */
    public static byte[] decrypt(SecretKeySpec key, byte[] data) throws GeneralSecurityException {
        if (data.length < 16) {
            throw new GeneralSecurityException("too short");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }
}
