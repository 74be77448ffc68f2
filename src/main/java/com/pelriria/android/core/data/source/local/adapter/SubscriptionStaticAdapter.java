/*
 * Orma static type adapter that stores a Subscription as JSON. It uses the Gson instance built by
 * RemoteHelperKt.makeGson for both directions.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Subscription;
import com.pelriria.android.core.data.source.remote.RemoteHelperKt;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Subscription.class
)
public class SubscriptionStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Subscription value) {
        // A new Gson is built on every call.
        return RemoteHelperKt.makeGson()
            .toJson(value);
    }

    @NonNull
    public static Subscription deserialize(@NonNull String serialized) {
        try {
            // Malformed JSON makes Gson throw, which is handled by the fallback below.
            return RemoteHelperKt.makeGson().fromJson(serialized, Subscription.class);
        } catch (final Exception e) {
            // The fallback is a Subscription built from nulls and false.
            return new Subscription(null, null, false, null);
        }
    }
}
