package com.pelriria.android.core.config

/**
 * Switches for features that can be turned off at run time.
 */
object Features {
    /**
     * When set, a Bluetooth scan ends without reporting the car box it finds. Off by default.
     */
    @JvmStatic
    var isBluetoothScanDisabled: Boolean = false
}
