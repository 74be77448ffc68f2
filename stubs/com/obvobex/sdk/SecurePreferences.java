// Stand-in for com.obvobex.sdk.SecurePreferences of the Obvobex MIB car-key SDK (not served): the
// SDK's settings store. The vendor's store ciphers its values through the hidden-string classes
// (KeyStoreCipher), which stay out of the build; this stand-in makes no key and ciphers nothing: it
// keeps the values as they are in the app's private SharedPreferences. The boolean flag the callers
// pass (the vendor's per-call choice) changes nothing here.
package com.obvobex.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class SecurePreferences {

    private static SharedPreferences preferences;

    private SecurePreferences() {
    }

    public static synchronized void load(Context context, boolean flag) throws MIBException {
        if (context == null) {
            throw new MIBException(MIBError.Name.CANNOT_INITIALIZED_SHARED_PREF);
        }
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences("MIBSDK_preferences", Context.MODE_PRIVATE);
        }
    }

    private static SharedPreferences preferences() throws MIBException {
        if (preferences == null) {
            throw new MIBException(MIBError.Name.MIB_SHARE_PREF_NOT_INITIALIZED);
        }
        return preferences;
    }

    /** The stored value, or null when there is none. */
    public static String get(String key) throws MIBException {
        return preferences().getString(key, null);
    }

    public static void put(String key, String value) throws MIBException {
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) throws MIBException {
        return get(key);
    }

    public static String getString(String key, boolean flag) throws MIBException {
        return get(key);
    }

    public static void putString(String key, String value) throws MIBException {
        put(key, value);
    }

    public static void putString(String key, String value, boolean flag) throws MIBException {
        put(key, value);
    }

    /** The stored value, or null when there is none. */
    public static Integer getInteger(String key) throws MIBException {
        SharedPreferences prefs = preferences();
        return prefs.contains(key) ? prefs.getInt(key, 0) : null;
    }

    public static void putInt(String key, int value) throws MIBException {
        preferences().edit().putInt(key, value).apply();
    }

    /** The stored value, or null when there is none. */
    public static Long getLong(String key) throws MIBException {
        SharedPreferences prefs = preferences();
        return prefs.contains(key) ? prefs.getLong(key, 0L) : null;
    }

    public static void putLong(String key, long value) throws MIBException {
        preferences().edit().putLong(key, value).apply();
    }
}
