// Stand-in for com.appboy.Appboy (the legacy Braze SDK, not served; Braze 25 has no com.appboy
// classes). There is no Braze server here: the instance keeps its configuration, a device id and
// the current user's attributes, and writes custom events to the log instead of sending them.
package com.appboy;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appboy.configuration.AppboyConfig;
import com.appboy.models.outgoing.AppboyProperties;

import java.util.UUID;

public class Appboy {

    private static final String TAG = "Appboy";
    private static final String PREFS = "com.appboy.stand_in";
    private static final String KEY_DEVICE_ID = "device_id";

    private static AppboyConfig configuration;
    private static Appboy instance;

    private final String deviceId;
    private AppboyUser currentUser;

    private Appboy(@NonNull Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        deviceId = id;
        currentUser = new AppboyUser(null);
    }

    /** Takes effect for the instance created next, as with the library. */
    public static synchronized boolean configure(@NonNull Context context, @Nullable AppboyConfig config) {
        configuration = config;
        return true;
    }

    @NonNull
    public static synchronized Appboy getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new Appboy(context.getApplicationContext());
        }
        return instance;
    }

    @NonNull
    public String getDeviceId() {
        return deviceId;
    }

    @Nullable
    public synchronized AppboyUser getCurrentUser() {
        return currentUser;
    }

    /** A null or empty id is ignored; the same id keeps the current user. */
    public synchronized void changeUser(@Nullable String userId) {
        if (userId == null || userId.isEmpty()) {
            Log.w(TAG, "ArgumentException: userId passed to changeUser was null or empty. Doing nothing.");
            return;
        }
        if (!userId.equals(currentUser.getUserId())) {
            currentUser = new AppboyUser(userId);
        }
    }

    public void logCustomEvent(@NonNull String eventName) {
        logCustomEvent(eventName, null);
    }

    public void logCustomEvent(@NonNull String eventName, @Nullable AppboyProperties properties) {
        Log.d(TAG, "Custom event " + eventName + (properties != null ? " " + properties.forJsonPut() : ""));
    }
}
