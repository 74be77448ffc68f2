/*
 * Holds one appointment's details as an immutable data class, so its equality, hashing and copy
 * all come from the constructor properties, and it can be parcelled between Android components.
 */
package com.pelriria.android.core.domain.model

import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property's type
 * must itself be one Parcelize can write, such as a Parcelable or Serializable type.
 */
@Parcelize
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
