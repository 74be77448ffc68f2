/*
 * Declares the contract an info window view implements: positioning by translation, an optional
 * animation listener, and the custom marker it is attached to.
 */
package com.pelriria.android.map.custom.view;

import android.animation.AnimatorListenerAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomInfoWindowContract {
    interface View {
        void setRealTranslation(float x, float y);
        void setAnimationListener(@Nullable AnimatorListenerAdapter listener);

        void setMarker(@NotNull CustomMarker customMarker);

    }
}
