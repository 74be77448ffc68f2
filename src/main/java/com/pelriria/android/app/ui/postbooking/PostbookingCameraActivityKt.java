/*
 * Private constants for a 1280 by 720 preview size, a 16:9 ratio, and the activity's name string.
 */
package com.pelriria.android.app.ui.postbooking;

import org.jetbrains.annotations.NotNull;

public final class PostbookingCameraActivityKt {

    private static final int PREVIEW_WIDTH = 1280;
    private static final int PREVIEW_HEIGHT = 720;

    @NotNull
    private static final String CAMERA_ACTIVITY_NAME = "PostbookingCameraActivity";
}
