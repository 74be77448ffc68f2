package com.melrivio.carshare.ble.e1;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsIgnoringVisibilityCompat {

    /**
     * Available only from API level 30. Returns the same builder for chaining, and typeMask is
     * passed on as the insets type mask.
     */
    public static WindowInsets.Builder applyInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        return builder.setInsetsIgnoringVisibility(typeMask, insets);
    }
}
