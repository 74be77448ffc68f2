// Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, not served): the
// JSON payment data of a Google Pay result, carried in a result Intent. The PaymentsClient stand-in
// never produces one.
package com.google.android.gms.wallet;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaymentData {

    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    @NonNull
    public static PaymentData fromJson(@NonNull String paymentDataJson) {
        return new PaymentData(paymentDataJson);
    }

    @Nullable
    public static PaymentData getFromIntent(@NonNull Intent data) {
        final String json = data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json != null ? new PaymentData(json) : null;
    }

    public void putIntoIntent(@NonNull Intent data) {
        data.putExtra(EXTRA_PAYMENT_DATA, json);
    }

    @NonNull
    public String toJson() {
        return json;
    }
}
