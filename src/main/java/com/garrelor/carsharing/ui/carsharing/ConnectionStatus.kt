package com.garrelor.carsharing.ui.carsharing

/**
 * An enum to hold connexion status of some components.
 */
enum class ConnectionStatus {
    /**
     * Declaration order fixes each ordinal, so reordering changes them.
     */
    NONE,
    ERROR,
    NOT_CONNECTED,
    CONNECTED,
    CONNECTING,
    SCANNING,
}
