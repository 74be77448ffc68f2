/*
 * Fans activity result and permission result callbacks out to a list of listeners, calling each
 * one in list order.
 */
package com.pelriria.android.core.common;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ActivityRequestProviderDelegate implements ActivityRequestListener {
    /**
     * The constructor stores the caller's list itself, so later changes the owner makes to it
     * change who gets called.
     */
    private List<? extends ActivityRequestListener> listeners;

    public ActivityRequestProviderDelegate(
            @NonNull List<? extends ActivityRequestListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // An empty list makes this a no-op; a listener that throws stops those after it from being
        // called.
        for (final ActivityRequestListener listener : listeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (final ActivityRequestListener listener : listeners) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
