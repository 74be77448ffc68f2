/*
 * Holds three private static constants: a preview width of 1280, a preview height of 720 and a tag
 * string.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding;

import org.jetbrains.annotations.NotNull;

public final class DriverInfoCameraActivityKt {
   private static final int PREVIEW_HEIGHT = 720;
   private static final int PREVIEW_WIDTH = 1280;
   @NotNull
   private static final String TAG = "DriverInfoCameraActivity";
}
