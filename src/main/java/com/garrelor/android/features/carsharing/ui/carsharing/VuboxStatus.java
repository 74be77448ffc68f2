package com.garrelor.android.features.carsharing.ui.carsharing;

/**
 * Separate from ConnectionStatus. CONNECTING here means a VuBox scan, while ConnectionStatus has
 * its own SCANNING.
 */
public enum VuboxStatus {
    /**
     * No value is known.
     */
    NONE,
    CAR_AVAILABLE,
    /**
     * The car is booked by the current user.
     */
    CAR_BOOKED,
    RIDE_STARTED,
    ENGINE_ON,
    ENGINE_OFF,
    STOP_OVER,
    ENDED,
    INITIALIZE,
    /**
     * VuBox scan in progress.
     */
    CONNECTING,
    OPEN_POST_BOOK
}
