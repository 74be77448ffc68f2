/*
 * Collects the dotted error codes, grouped by action (create, start, end, pause, resume) and by
 * subject, plus two HTTP status numbers. These codes are only declared here, and no logic reads
 * them in this file. The one piece of logic is localizeCriteria, which maps each criterion code of
 * a CarCriteriaNotMetError to a string resource and keeps any code it does not know as it is.
 */
package com.garrelor.android.features.carsharing.core.exception

import android.content.Context

import com.garrelor.android.features.carsharing.R

// error involving resource availability
const val createCarNotConnected = "carsharing.create.car.not-connected"
/**
 * Each start code repeats a create code with the same suffix. Because they are distinct strings, a
 * match against one does not catch the other.
 */
const val startCarNotConnected = "carsharing.start.car.not-connected"
const val createCarNotFound = "carsharing.create.car.not-found"
const val startCarNotFound = "carsharing.start.car.not-found"
const val createCarInactive = "carsharing.create.car.inactive"
const val startCarInactive = "carsharing.start.car.inactive"
const val startCarTooFarAway = "carsharing.start.car.too-far-away"

// error involving transaction business rules
const val endCarCriteriaNotMet = "carsharing.end.car.criteria-not-met"
/**
 * The pause codes follow the end codes with the same suffixes, such as criteria-not-met,
 * zones.invalid and doors.opened.
 */
const val pauseCarCriteriaNotMet = "carsharing.pause.car.criteria-not-met"
const val pauseKeyMustBeTaken = "carsharing.pause.key.must-be-taken"

// http errors
const val badRequestStatus = 400
/**
 * 400 is the standard HTTP Bad Request status and 409 is HTTP Conflict.
 */
const val conflictStatus = 409

// errors on any criterion
const val endZonesInvalid = "carsharing.end.zones.invalid"
/**
 * This code differs from endZonesInvalid only by the extra ".car" segment, so the two are separate
 * values and must be compared separately.
 */
const val endCarZonesInvalid = "carsharing.end.car.zones.invalid"
const val endDoorsOpened = "carsharing.end.doors.opened"
const val endEngineIgnited = "carsharing.end.engine.ignited"
const val endEngineOn = "carsharing.end.engine.on"
const val pauseZonesInvalid = "carsharing.pause.zones.invalid"
const val pauseDoorsOpened = "carsharing.pause.doors.opened"
const val pauseEngineIgnited = "carsharing.pause.engine.ignited"
const val pauseEngineOn = "carsharing.pause.engine.on"

// errors on status
const val statusInvalid = "carsharing.status.invalid"

// blacklisted customer
const val createCustomerBlacklisted = "carsharing.create.customer.blacklisted"

/**
 * These codes and the block below have no heading. Each is still an exact string, so any
 * comparison needs the full dotted value.
 */
const val endUnknown = "carsharing.end.unknown"
const val startUnknown = "carsharing.start.unknown"
const val endKeyUnhooked = "carsharing.end.key.unhooked"
const val startCarHibernated = "carsharing.start.car.hibernated"
const val resumeCarHibernated = "carsharing.resume.car.hibernated"

const val createCarUnavailable = "carsharing.create.car.unavailable"
const val createDriverStatusInvalid = "carsharing.create.driver.status.invalid"
const val createDriverHasReservation = "carsharing.create.driver.has-reservation"
const val createDriverHasActiveRental = "carsharing.create.driver.has-active-rental"
const val createCarReserved = "carsharing.create.car.reserved"
const val createCarNotReady = "carsharing.create.car.not-ready"
const val createCarAlreadyInUse = "carsharing.create.car.already-in-use"
const val createCarNotAvailableForCustomer = "carsharing.create.car.not-available-for-customer"


/**
 * Returns null when context is null or criteria is null. Otherwise it returns a list of the same
 * size and order, one entry per code. For example, ["TRUNK", "FOO"] becomes [the localized trunk
 * text, "FOO"].
 */
fun CarsharingFailure.CarCriteriaNotMetError.localizeCriteria(context: Context?): List<String>? {

    // Without a Context no string resource can be resolved, so the result is null rather than the
    // raw codes.
    if (context == null) return null

    return criteria?.map {
        // Matching is exact and case-sensitive, so "trunk" falls to else and comes back unchanged.
        // Unknown codes pass through as they are, which is why the list never shrinks.
        when (it) {
            "CARKEY" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_carkey)
            "DOOR_LEFT" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_door_left)
            "DOOR_LEFT_REAR" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_door_left_rear)
            "DOOR_RIGHT" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_door_right)
            "DOOR_RIGHT_REAR" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_door_right_rear)
            "FUELCARD" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_fuelcard)
            "IGNITION" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_ignition)
            "KEY_IN_IGNITION" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_key_in_ignition)
            "LIGHTS" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_lights)
            "OUTOFAREA" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_outofarea)
            "SUNROOF" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_sunroof)
            "TRUNK" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_trunk)
            "WINDOW_LEFT" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_window_left)
            "WINDOW_LEFT_REAR" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_window_left_rear)
            "WINDOW_RIGHT" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_window_right)
            "WINDOW_RIGHT_REAR" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_window_right_rear)
            "HANDBRAKE" -> context.getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_handbrake)
            else -> it
        }
    }

}
