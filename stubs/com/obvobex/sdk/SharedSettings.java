// Stand-in for com.obvobex.sdk.SharedSettings of the Obvobex MIB car-key SDK (not served): plain
// settings of the SDK kept in the app's SharedPreferences.
package com.obvobex.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedSettings {

    private static SharedPreferences preferences;

    private SharedSettings() {
    }

    public static synchronized void init(Context context) throws MIBException {
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences("MIBSDK_settings", Context.MODE_PRIVATE);
        }
    }

    private static SharedPreferences preferences() throws MIBException {
        if (preferences == null) {
            throw new MIBException(MIBError.Name.MIB_SHARE_PREF_NOT_INITIALIZED);
        }
        return preferences;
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
