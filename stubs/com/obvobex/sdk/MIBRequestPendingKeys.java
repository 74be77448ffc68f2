// Stand-in for com.obvobex.sdk.MIBRequestPendingKeys of the Obvobex MIB car-key SDK (not served):
// asks the vendor's key server which keys wait for installation for a user and a VIN. No server is
// reachable here (see MIBRequestBase): it always ends in onFailure, no key is ever received.
package com.obvobex.sdk;

import android.content.Context;

import java.util.ArrayList;

public abstract class MIBRequestPendingKeys extends MIBRequestGet {

    protected MIBRequestPendingKeys(Context context, String userToken, String vin) {
        super(context, "/v2/key_users/" + userToken + "/keys?vin=" + vin);
    }

    @Override
    protected void onResponse(org.json.JSONObject response) {
        onSuccess(new ArrayList<MIBKey>());
    }

    @Override
    protected void onErrorResponse(MIBException exception) {
        onFailure(exception);
    }

    protected abstract void onSuccess(ArrayList<MIBKey> keys);

    protected abstract void onFailure(MIBException exception);
}
