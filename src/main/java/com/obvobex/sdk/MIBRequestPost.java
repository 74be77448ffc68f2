package com.obvobex.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MIBRequestPost extends MIBRequestBase {

  protected MIBRequestPost(Context context, String apiUrl) {
    super(context, 1, apiUrl);
    MIBLog.traceEnter(TAG);
  }

  /**
   * Launch the request.
   *
   * @param data The JSON object to be POSTed.
   * @param isImportantCatalog flag passed on to the base request launch
   */
  public void launch(JSONObject data, boolean isImportantCatalog) {
    MIBLog.traceEnter(TAG);
    this.data = data;
    super.launch(isImportantCatalog);
  }

  /**
   * Launch the request with the given data, same as {@link #launch(JSONObject, boolean)} with
   * false.
   */
  public void launch(JSONObject data) {
    launch(data, false);
  }

  /**
   * Launch the request.
   *
   * @param data The JSON object to be POSTed.
   * @param timeoutMs timeout
   * @param numRetries number of retries
   */
  public void launch(JSONObject data, int timeoutMs, int numRetries) {
    MIBLog.traceEnter(TAG);
    MIBLog.info(TAG, "Call method MIBRequestPost.launch: " + ", data=" + data.toString()
        + ", timeout=" + timeoutMs
        + ", numRetry="
        + numRetries, false);

    this.data = data;

    super.launch(timeoutMs, numRetries);
  }

  @Override
  protected void onResponse(Object response) throws JSONException {
    // Any response that is not a JSONObject throws ClassCastException here.
    onResponse((JSONObject) response);
  }

  protected abstract void onResponse(JSONObject response) throws JSONException;
}
