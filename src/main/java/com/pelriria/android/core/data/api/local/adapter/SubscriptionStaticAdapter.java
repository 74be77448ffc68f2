/*
 * Stores a Subscription as a JSON text column, using the Gson from RemoteHelperKt.createGson both
 * to write and to read it back.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.Subscription;
import com.pelriria.android.core.data.api.remote.RemoteHelperKt;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Subscription.class
)
public class SubscriptionStaticAdapter {
    // =============================================================================================
    // region Static
    // =============================================================================================

    @NonNull
    public static Subscription parseSubscription(@NonNull final String pSerialized) {
        try {
            // Malformed JSON makes Gson throw, which is caught below.
            return RemoteHelperKt.createGson().fromJson(pSerialized, Subscription.class);
        } catch (Exception e) {
            // On any parse failure, returns a fresh Subscription built from fixed constructor
            // arguments instead of throwing, so the @NonNull contract still holds.
            return new Subscription(null, null, false, null);
        }
    }

    @NonNull
    public static String formatSubscription(@NonNull final Subscription pSource) {
        // This is the text that parseSubscription reads back.
        return RemoteHelperKt.createGson().toJson(pSource);
    }

    // endregion
}
