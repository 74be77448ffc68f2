/*
 * Immutable record of one appointment: where and when it is, its media and instructions, shuttle
 * and valet options, contact details and rating.
 */
package com.garrelor.domain.model

import java.util.Date

/**
 * As a data class, equality and copy() cover all fields; the date and the timezone String are held
 * separately.
 */
data class Appointment(
    val equipments: List<Equipment>,
    val picture: Media,
    val pictures: List<Media>,
    val instructions: String,
    val date: Date,
    val ticket: Ticket,
    val shuttle: AppointmentShuttle,
    val spot: Spot,
    val valet: AppointmentValet,
    val completed: Boolean,
    val check: Boolean,
    val timezone: String,
    val distance: Distance,
    val maxHeight: Height,
    val walk: Boolean,
    val terminal: Boolean,
    val downtown: Boolean,
    val name: String,
    val description: String,
    val address: Address,
    val phoneNumber: String,
    val customerServiceAgent: CustomerAgent,
    val rating: Rating
) : Model
