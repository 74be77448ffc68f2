package com.garrelor.android.vision

/** Size and rotation (in degrees) of a camera frame given as a byte buffer. */
class FrameMetadata(val width: Int, val height: Int, val rotation: Int)
