package com.garrelor.android.features.carsharing.ui.carsharing;

/**
 * Connection status with telematics (Vubox or phone).
 */
public enum ConnectionStatus {
    /**
     * No value about connection status with telematics is known yet.
     */
    NONE,
    /**
     * Telematics are in error and we cannot connect to them.
     */
    ERROR,
    /**
     * We are not connected to telematics.
     */
    NOT_CONNECTED,
    /**
     * We are connected to telematics and have an interaction with them.
     */
    CONNECTED,
    /**
     * We are performing a connection with the telematics and are waiting the result.
     */
    CONNECTING,
    /**
     * We are scanning remote devices in order to connect to a telematics device.
     */
    SCANNING
}
