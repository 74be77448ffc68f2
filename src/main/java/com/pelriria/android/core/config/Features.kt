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

    /**
     * When set, stored data never expires, so a repository keeps serving what it has. Off by default.
     */
    @JvmStatic
    var isExpirationDisabled: Boolean = false

    /**
     * When set, a repository always fetches again and bypasses its local data. Off by default.
     */
    @JvmStatic
    var isFetchForced: Boolean = false
}
