/*
 * Wraps a separate private user_preferences file holding the user id and entries whose keys start
 * with "check_". getInstance builds a new wrapper on the application context on every call. clear
 * wipes the whole file, while clearCheckEntries and removeCheckEntries both delete only the keys
 * that start with "check_" followed by the given flow.
 */
package com.pelriria.android.core.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class UserPreferences {

    public static final String USER_PREFERENCES_NAME = "user_preferences";

    private static final String KEY_USER_ID = "MIB_KEYUSER_ID";

    protected final SharedPreferences preferences;

    public void clear() {
        preferences.edit().clear().apply();
    }

    @NonNull
    public static UserPreferences getInstance(@NonNull Context context) {
        return new UserPreferences(context.getApplicationContext());
    }

    public String getUserId() {
        // Null when no user id is stored.
        return preferences.getString(KEY_USER_ID, null);
    }
    public void setUserId(@NonNull String userId) {
        preferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    protected UserPreferences(@NonNull Context context) {
        this.preferences = context.getSharedPreferences(USER_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
    public void clearCheckEntries(@NonNull String flow) {
        final String prefix = buildCheckKey(flow);
        final SharedPreferences.Editor editor = preferences.edit();
        for (String key: preferences.getAll().keySet()) {
            // This is a plain prefix match, so flow "in" also removes "check_inside_x". All
            // removals are collected in one editor and applied together.
            if (key.startsWith(prefix)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
    public void removeCheckEntries(@NonNull String flow) {
        final String prefix = buildCheckKey(flow);
        final SharedPreferences.Editor editor = preferences.edit();
        for (String key: preferences.getAll().keySet()) {
            // Same prefix rule as clearCheckEntries: every key that starts with "check_" plus the
            // flow is removed in one apply.
            if (key.startsWith(prefix)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    private String buildCheckKey(@NonNull String flow) {
        return "check_" + flow;
    }
}
