/*
 * Defines the carsharing feature's own failure cases as subtypes of the shared FeatureFailure. A
 * banner comment splits them into general errors and BLE failures.
 */
package com.garrelor.android.features.carsharing.domain.managers

import com.garrelor.kotlin.functional.Failure

/**
 * Sealed, so a when over MelrivioFailure can be exhaustive without an else branch. Each case is a
 * class, not an object, so instances compare by identity and checks should use is.
 */
sealed class MelrivioFailure : Failure.FeatureFailure() {

    class NotReadyToCommunicateError : MelrivioFailure()

    class ConnectionFailed : MelrivioFailure()

    class DoorsOrWindowsOpenError : MelrivioFailure()

    class ApcOnError : MelrivioFailure()

    class KeyMissingError : MelrivioFailure()

    class CardMissingError : MelrivioFailure()

    class ParkingNotEngagedError : MelrivioFailure()

    class TimeoutError : MelrivioFailure()

    class BoxNotInitError : MelrivioFailure()

    class AlreadyRunningActionError : MelrivioFailure()

    /***********************************************************************************************
     *                                           Ble failures                                      *
     **********************************************************************************************/

    class BleNotAvailable : MelrivioFailure()

    class BleNotActivated : MelrivioFailure()

    class BleMissingPermission : MelrivioFailure()

    class OutOfComError : MelrivioFailure()

    class AuthenticationError : MelrivioFailure()

    class EndTripReportNull : MelrivioFailure()

    class OutOfZoneError : MelrivioFailure()

    class IgnitionOnError : MelrivioFailure()

    class GenericError : MelrivioFailure()
}
