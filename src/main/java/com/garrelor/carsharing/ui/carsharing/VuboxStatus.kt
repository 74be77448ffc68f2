/*
 * Eleven named status values, NONE first, with no fields or behaviour.
 */
package com.garrelor.carsharing.ui.carsharing

enum class VuboxStatus {
    NONE,
    CAR_AVAILABLE,
    CAR_BOOKED,
    RIDE_STARTED,
    ENGINE_ON,
    ENGINE_OFF,
    STOP_OVER,
    ENDED,
    INITIALIZE,
    CONNECTING,
    OPEN_POST_BOOK
}
