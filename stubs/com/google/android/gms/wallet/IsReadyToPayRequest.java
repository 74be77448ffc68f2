// Stand-in for com.google.android.gms.wallet.IsReadyToPayRequest (play-services-wallet, not
// served): the JSON request of a Google Pay readiness check.
package com.google.android.gms.wallet;

import androidx.annotation.NonNull;

public final class IsReadyToPayRequest {

    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    @NonNull
    public static IsReadyToPayRequest fromJson(@NonNull String isReadyToPayRequestJson) {
        return new IsReadyToPayRequest(isReadyToPayRequestJson);
    }

    @NonNull
    public String toJson() {
        return json;
    }
}
