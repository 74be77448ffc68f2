package com.melrivio.carshare.ble.e1;

import android.view.WindowInsets;

public final class WindowInsetsVisibilityCompat {

    /**
     * Available only from API level 30. Returns the same builder, and i is the insets type mask
     * whose visibility is set to z.
     */
    public static WindowInsets.Builder applyVisible(WindowInsets.Builder builder, int i, boolean z) {
        return builder.setVisible(i, z);
    }
}
