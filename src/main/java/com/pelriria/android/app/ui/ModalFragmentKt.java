/*
 * Holds a private 3000 ms delay and the public layout_id argument key.
 */
package com.pelriria.android.app.ui;

import org.jetbrains.annotations.NotNull;

public final class ModalFragmentKt {
    private static final long delayMillis = 3000L;

    @NotNull
    public static final String layoutIdKey = "layout_id";
}
