/*
 * Wraps MIBRequestBase with code 0, adding trace and info logging to both launch forms and casting
 * the untyped base response to a JSONObject for the subclass's onResponse.
 */
package com.obvobex.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MIBRequestGet extends MIBRequestBase {

  protected MIBRequestGet(Context context, String apiUrl) {
    super(context, 0, apiUrl);
    MIBLog.traceEnter(TAG);
  }

  /**
   * Launch the request.
   */
  @Override
  public void launch() {
    MIBLog.traceEnter(TAG);
    MIBLog.info(TAG, "call method MIBRequestGet.launch");
    super.launch();
  }

  /**
   * Launch the request.
   *
   * @param timeoutMs timeout
   * @param numRetries number of retries
   */
  @Override
  public void launch(int timeoutMs, int numRetries) {
    MIBLog.traceEnter(TAG);
    MIBLog.info(TAG,
        "call method MIBRequestGet.launch: " + ", timeout=" + timeoutMs + ", numRetry="
            + numRetries);
    super.launch(timeoutMs, numRetries);
  }

  @Override
  protected void onResponse(Object response) throws JSONException {
    // Throws ClassCastException if the base delivers anything other than a JSONObject.
    onResponse((JSONObject) response);
  }

  protected abstract void onResponse(JSONObject response) throws JSONException;
}
