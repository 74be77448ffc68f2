package com.melrivio.carshare.ble.e1;

import android.view.WindowInsets;

public final class WindowInsetsVisibilityCompat {

    /**
     * Available only from API level 30. Returns the same builder, and typeMask is the insets type
     * mask whose visibility is set to visible.
     */
    public static WindowInsets.Builder applyVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        return builder.setVisible(typeMask, visible);
    }
}
