// Stand-in for com.obvobex.sdk.MIBRequestBase of the Obvobex MIB car-key SDK (not served): a request
// to the vendor's key server. The vendor's server and its credentials sit behind the SDK's hidden
// strings, so no server is reachable here: every launch fails with a network error.
package com.obvobex.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MIBRequestBase {

    protected static final String TAG = "MIBRequest";

    protected final Context context;
    protected final int method;
    protected final String apiUrl;
    protected JSONObject data;

    protected MIBRequestBase(Context context, int method, String apiUrl) {
        this.context = context;
        this.method = method;
        this.apiUrl = apiUrl;
    }

    public void launch() {
        launch(false);
    }

    public void launch(boolean isImportantCatalog) {
        onErrorResponse(new MIBException(MIBError.Name.MIB_API_NETWORK_ERROR, "no MIB server: " + apiUrl));
    }

    public void launch(int timeoutMs, int numRetries) {
        launch(false);
    }

    protected abstract void onResponse(Object response) throws JSONException;

    protected abstract void onErrorResponse(MIBException exception);
}
