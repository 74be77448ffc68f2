package com.melrivio.carshare.ble.e1;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsSetterCompat {

    /**
     * Available only from API level 30. Returns the same builder for chaining, and typeMask is
     * passed on as the insets type mask.
     */
    public static WindowInsets.Builder applyInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        return builder.setInsets(typeMask, insets);
    }
}
