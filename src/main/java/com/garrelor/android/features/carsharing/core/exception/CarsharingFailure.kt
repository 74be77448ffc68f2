/*
 * Sealed set of carsharing failures that plug into the shared Failure.FeatureFailure type, so a
 * `when` over CarsharingFailure can be exhaustive. Every subclass except one is a marker with no
 * data, and it is matched by type. Only CarCriteriaNotMetError carries a payload.
 */
package com.garrelor.android.features.carsharing.core.exception

import com.garrelor.kotlin.functional.Failure

sealed class CarsharingFailure : Failure.FeatureFailure() {
    class InitFailedError : CarsharingFailure()
    class DriverStatusInvalidError : CarsharingFailure()
    class DriverHasReservationError : CarsharingFailure()
    class SleepingCarError : CarsharingFailure()
    class LTRObsoleteError : CarsharingFailure()
    class OutOfZoneError : CarsharingFailure()
    class CarTooFarError : CarsharingFailure()
    class KeyMustBeTakenError : CarsharingFailure()
    class ParkLocationNullError : CarsharingFailure()
    class DoorOpenError : CarsharingFailure()
    class EngineOnError : CarsharingFailure()
    class IgnitionOnError : CarsharingFailure()
    class StatusInvalidError : CarsharingFailure()
    class NoLongerAvailableError : CarsharingFailure()
    class KeyMissingError : CarsharingFailure()
    class CarsharingNullError : CarsharingFailure()
    class UnknownActionError : CarsharingFailure()
    class BlacklistedError : CarsharingFailure()
    /**
     * criteria holds the raw criterion codes as received. localizeCriteria in CarsharingFailureKt
     * turns them into display text, and a null list stays null there.
     */
    class CarCriteriaNotMetError(val criteria: List<String>?) : CarsharingFailure()
}
