/*
 * Holds two private constants: a 3000-millisecond timeout and an image size of 250.
 */
package com.pelriria.android.app.ui.home;

public final class QrCodeActivityKt {
    private static final long TIMEOUT_MILLIS = 3000L;
    private static final int IMAGE_SIZE = 250;
}
