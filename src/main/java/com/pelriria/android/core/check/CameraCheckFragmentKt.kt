/*
 * Constants shared by the camera check: file name, log tag, argument keys.
 */
package com.pelriria.android.core.check

internal const val cameraFileName = "camera.jpeg"

internal const val logTag = "CameraCheckFragment"

internal const val extraResGuide = "EXTRA_RES_GUIDE"

internal const val extraCheckStep = "EXTRA_CHECK_STEP"
