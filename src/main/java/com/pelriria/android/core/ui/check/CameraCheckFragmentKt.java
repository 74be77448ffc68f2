/*
 * Holds four public string constants: a JPEG file name, a log tag, and two extra keys for a guide
 * and a check step.
 */
package com.pelriria.android.core.ui.check;

import org.jetbrains.annotations.NotNull;

public final class CameraCheckFragmentKt {
    @NotNull
    public static final String CAMERA_FILE_NAME = "camera.jpeg";
    @NotNull
    public static final String LOG_TAG = "CameraCheckFragment";
    @NotNull
    public static final String EXTRA_RES_GUIDE_KEY = "EXTRA_RES_GUIDE";
    @NotNull
    public static final String EXTRA_CHECK_STEP_KEY = "EXTRA_CHECK_STEP";
}
