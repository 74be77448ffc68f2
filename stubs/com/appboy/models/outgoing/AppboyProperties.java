// Stand-in for com.appboy.models.outgoing.AppboyProperties (the legacy Braze SDK, not served): the
// properties of a custom event, as a JSON object.
package com.appboy.models.outgoing;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class AppboyProperties {

    private final JSONObject properties = new JSONObject();

    @NonNull
    public AppboyProperties addProperty(@NonNull String key, @Nullable String value) {
        try {
            properties.put(key, value != null ? value : JSONObject.NULL);
        } catch (JSONException e) {
            Log.w("AppboyProperties", "Caught json exception trying to add property.", e);
        }
        return this;
    }

    @NonNull
    public JSONObject forJsonPut() {
        return properties;
    }
}
