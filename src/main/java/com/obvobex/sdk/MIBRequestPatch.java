/*
 * Wraps MIBRequestBase with code 7; each launch stores the JSON body in the inherited data field
 * before starting the base request, and responses are cast to JSONObject for the subclass.
 */
package com.obvobex.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MIBRequestPatch extends MIBRequestBase {

protected MIBRequestPatch(Context context, String apiUrl) {
    super(context, 7, apiUrl);
    MIBLog.traceEnter(TAG);
}

public void launch(JSONObject data) {
    MIBLog.traceEnter(TAG);
    // Logging data.toString() means a null body throws NullPointerException before anything is
    // stored or launched.
    MIBLog.info(TAG, "call method MIBRequestPatch.launch: , data=" + data.toString());
    this.data = data;
    super.launch();
}

public void launch(JSONObject data, int timeoutMs, int numRetries) {
    MIBLog.traceEnter(TAG);
    MIBLog.info(TAG, "call method MIBRequestPatch.launch: , data=" + data.toString() + ", numRetry=" + numRetries);
    this.data = data;
    super.launch(timeoutMs, numRetries);
}

@Override
protected void onResponse(Object response) throws JSONException {
    onResponse((JSONObject) response);
}

protected abstract void onResponse(JSONObject response) throws JSONException;
 }
