/*
 * Defines HTTP status codes and dotted error-code strings for carsharing responses, plus a sealed
 * set of FeatureFailure types. Because the class is sealed, a when over CarsharingFailure can be
 * exhaustive without an else branch.
 */
package com.garrelor.carsharing.core.exception

import com.pelriria.android.basic.core.Failure

const val HTTP_CODE_BAD_REQUEST = 400
const val HTTP_CODE_CONFLICT = 409

/**
 * Codes follow carsharing.<action>.<cause>, so a single cause such as doors opened has one code
 * per action, here end and pause.
 */
const val ERROR_END_ZONES_INVALID = "carsharing.end.zones.invalid"
const val ERROR_END_DOORS_OPENED = "carsharing.end.doors.opened"
const val ERROR_END_ENGINE_IGNITED = "carsharing.end.engine.ignited"
const val ERROR_PAUSE_ZONES_INVALID = "carsharing.pause.zones.invalid"
const val ERROR_PAUSE_DOORS_OPENED = "carsharing.pause.doors.opened"
const val ERROR_PAUSE_ENGINE_IGNITED = "carsharing.pause.engine.ignited"
const val ERROR_STATUS_INVALID = "carsharing.status.invalid"
const val ERROR_CREATE_CUSTOMER_BLACKLISTED = "carsharing.create.customer.blacklisted"
const val ERROR_END_UNKNOWN = "carsharing.end.unknown"
const val ERROR_START_UNKNOWN = "carsharing.start.unknown"
const val ERROR_END_KEY_UNHOOKED = "carsharing.end.key.unhooked"
const val ERROR_START_CAR_HIBERNATED = "carsharing.start.car.hibernated"
const val ERROR_RESUME_CAR_HIBERNATED = "carsharing.resume.car.hibernated"

/**
 * Each subclass is stateless, so callers distinguish failures by their type rather than by any
 * data they carry.
 */
sealed class CarsharingFailure : Failure.FeatureFailure() {
    class DoorOpenError: CarsharingFailure()
    class IgnitionOnError: CarsharingFailure()
    class OutOfZoneError: CarsharingFailure()
    class NoLongerAvailableError: CarsharingFailure()
    class StatusInvalidError: CarsharingFailure()
    class BlacklistedError: CarsharingFailure()
    class InitFailedError: CarsharingFailure()
    class ParkLocationNullError: CarsharingFailure()
    class UnknownActionError: CarsharingFailure()
    class CarsharingNullError: CarsharingFailure()
    class LTRObsoleteError: CarsharingFailure()
    class KeyMissingError: CarsharingFailure()
    class SleepingCarError: CarsharingFailure()
}
