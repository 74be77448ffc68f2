package com.garrelor.android.vision

import com.google.android.gms.common.images.Size

/** Camera settings of the vision screens. */
class CameraSource {
    /** A preview size together with the picture size of the same aspect ratio. */
    class SizePair(val preview: Size, val picture: Size?)
}
