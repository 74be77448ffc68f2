/*
 * Lists the failure kinds that MelrivioManager reports, as subclasses of a sealed FeatureFailure
 * so that a when over them can be exhaustive. None of the classes carries data, and a new instance
 * is created for each failure. Callers should therefore match on type, not on identity.
 */
package com.garrelor.carsharing.domain.managers

import com.pelriria.android.basic.core.Failure

sealed class MelrivioFailure: Failure.FeatureFailure() {
    // BASIC ERROR (BLE ... )
    class ConnectionFailed: MelrivioFailure()
    /**
     * BleNotActivated, BleNotAvailable and BleMissingPermission match the adapter states
     * NOT_ENABLED, NOT_AVAILABLE and MISSING_PERMISSION that MelrivioManager checks before
     * connecting.
     */
    class BleNotActivated:          MelrivioFailure()
    class BleNotAvailable:          MelrivioFailure()
    class BleMissingPermission:     MelrivioFailure()
    /**
     * GenericError is the fallback for a null code or any SDK code that vlgError does not list.
     */
    class GenericError:             MelrivioFailure()
    class TimeoutError:             MelrivioFailure()
    class AlreadyRunningActionError:            MelrivioFailure()

    // GET ACTIONS ERROR
    class AuthenticationError:              MelrivioFailure()
    /**
     * Produced from SDK code 2004.
     */
    class NotReadyToCommunicateError:       MelrivioFailure()

    // OPEN ERROR
    class DoorsOrWindowsOpenError:          MelrivioFailure()
    class IgnitionOnError:                  MelrivioFailure()
    class ApcOnError:                       MelrivioFailure()

    // START ERROR
    class KeyMissingError:                  MelrivioFailure()
    class ParkingNotEngagedError:           MelrivioFailure()
    /**
     * Comes from the single code 2255, while its neighbours above are each mapped from a pair of
     * codes.
     */
    class CardMissingError:                 MelrivioFailure()
    class OutOfZoneError:                   MelrivioFailure()
    class OutOfComError:                    MelrivioFailure()

    // END ERROR
    class BoxNotInitError:                  MelrivioFailure()

    // THIRD PART ERROR
    class EndTripReportNull:                MelrivioFailure()
}
