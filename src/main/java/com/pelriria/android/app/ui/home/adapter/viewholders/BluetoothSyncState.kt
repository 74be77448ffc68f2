/*
 * Lists the sync, lock, unlock, PIN/PUK, initialization and TA install states; each constant also
 * carries a mutable progress value that starts at -1.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

/**
 * Because enum constants are singletons, a progress written to one state is seen by every user of
 * that constant until it is set again.
 */
enum class BluetoothSyncState(var progress: Int? = -1) {
    NO_SYNC,
    LAUNCH_SYNC,
    SYNC_FAILED,
    SYNC_SUCCEEDED,
    UNLOCKED,
    UNLOCK_FAILED,
    LOCKED,
    LOCK_FAILED,
    INITIALIZING,
    NOT_INITIALIZED,
    PINCODE_NOT_SET,
    PIN_CODE_BLOCKED,
    PUK_CODE_BLOCKED,
    READY,
    TA_NOT_DEPLOYED,
    TA_READY_FOR_INSTALLATION,
    TA_INSTALLING,
    TA_FINALIZING,
    TA_PERSONALIZING,
    TA_UPDATING,
    USER_TA_INIT_FAIL,
    UNLOCKED_EDL,
    DEVICE_HAS_NO_AUTHENTICATION,
}
