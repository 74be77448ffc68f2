/*
 * Orma static type adapter that stores GooglePay as "gateway|gatewayMerchantId" and splits it
 * back.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.model.GooglePay;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = GooglePay.class
)
public class GooglePayStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final GooglePay value) {
        return value.getGateway() + "|" + value.getGatewayMerchantId();
    }

    @NonNull
    public static GooglePay deserialize(@NonNull final String serialized) {
        try {
            // split takes a regular expression, so the pipe is escaped. A bare "|" would split
            // between every character.
            final String[] raw = serialized.split("\\|");
            int i = 0;
            // Arguments are evaluated left to right, so raw[0] becomes the gateway and raw[1] the
            // merchant id.
            return new GooglePay(raw[i++], raw[i++]);
        } catch (final Exception e) {
            // A missing part yields a GooglePay with both fields empty.
            return new GooglePay("", "");
        }
    }
}
