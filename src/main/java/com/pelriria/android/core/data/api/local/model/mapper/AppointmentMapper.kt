/*
 * Converts appointments and their nested parts (customer agent, shuttle, shuttle schedule and
 * valet) between the local storage model and the data model, in both directions. Every converter
 * creates an empty target and copies the fields across. Nested objects are handed to their own
 * converters, including the address converters in the sibling address mapper, and a null nested
 * value stays null. The two appointment converters mirror each other field for field. A field
 * added to one must also be added to the other, or it is lost on a round trip.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Appointment as LocalAppointment
import com.pelriria.android.core.data.api.local.model.Appointment.CustomerAgent as LocalAppointmentCustomerAgent
import com.pelriria.android.core.data.api.local.model.AppointmentShuttle as LocalAppointmentShuttle
import com.pelriria.android.core.data.api.local.model.AppointmentShuttleSchedule as LocalAppointmentShuttleSchedule
import com.pelriria.android.core.data.api.local.model.AppointmentValet as LocalAppointmentValet
import com.pelriria.android.core.data.api.local.model.Media as LocalMedia
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Appointment.CustomerAgent as AppointmentCustomerAgent
import com.pelriria.android.core.data.model.AppointmentShuttle
import com.pelriria.android.core.data.model.AppointmentShuttleSchedule
import com.pelriria.android.core.data.model.AppointmentValet
import com.pelriria.android.core.data.model.Media

import java.util.ArrayList

fun LocalAppointment.toDataModel() = Appointment().also {
    it.address = this.address?.toDataModel()
    it.check = this.check
    it.completed = this.completed
    // The agent is converted by the agent converter below, which also converts the agent's
    // address.
    it.customerServiceAgent = this.customerServiceAgent?.toDataModel()
    it.date = this.date
    it.description = this.description
    it.distance = this.distance?.toDataModel()
    it.downtown = this.downtown?.toDataModel()
    // Unlike the other nested fields, equipments is converted without a safe call.
    it.equipments = this.equipments.toDataModel()
    it.instructions = this.instructions
    it.maxHeight = this.maxHeight?.toDataModel()
    it.name = this.name
    it.phoneNumber = this.phoneNumber
    it.picture = this.picture?.toDataModel()
    // The converted pictures are copied into a new ArrayList, so the target always holds an
    // ArrayList whatever list type the converter returns. When pictures is null, or converts to
    // null, the assignment is skipped and the target keeps the value it was constructed with.
    this.pictures?.toDataModel()?.let { pictures -> it.pictures = ArrayList<Media>().apply { addAll(pictures) } }
    it.rating = this.rating?.toDataModel()
    it.shuttle = this.shuttle?.toDataModel()
    it.spot = this.spot?.toDataModel()
    it.terminal = this.terminal?.toDataModel()
    it.ticket = this.ticket?.toDataModel()
    it.timezone = this.timezone
    it.valet = this.valet?.toDataModel()
    it.walk = this.walk?.toDataModel()
}

fun Appointment.toLocalModel() = LocalAppointment().also {
    it.address = this.address?.toLocalModel()
    it.check = this.check
    it.completed = this.completed
    it.customerServiceAgent = this.customerServiceAgent?.toLocalModel()
    it.date = this.date
    it.description = this.description
    it.distance = this.distance?.toLocalModel()
    it.downtown = this.downtown?.toLocalModel()
    it.equipments = this.equipments.toLocalModel()
    it.instructions = this.instructions
    it.maxHeight = this.maxHeight?.toLocalModel()
    it.name = this.name
    it.phoneNumber = this.phoneNumber
    it.picture = this.picture?.toLocalModel()
    // Mirrors the data-model direction. A new ArrayList of local media is filled, or pictures is
    // left at its constructed value when there is nothing to convert.
    this.pictures?.toLocalModel()?.let { pictures -> it.pictures = ArrayList<LocalMedia>().apply { addAll(pictures) } }
    it.rating = this.rating?.toLocalModel()
    it.shuttle = this.shuttle?.toLocalModel()
    it.spot = this.spot?.toLocalModel()
    it.terminal = this.terminal?.toLocalModel()
    it.ticket = this.ticket?.toLocalModel()
    it.timezone = this.timezone
    it.valet = this.valet?.toLocalModel()
    it.walk = this.walk?.toLocalModel()
}

fun LocalAppointmentCustomerAgent.toDataModel() = AppointmentCustomerAgent().also {
    it.address = this.address?.toDataModel()
    it.email = this.email
    it.firstName = this.firstName
    it.language = this.language
    it.lastName = this.lastName
    it.phoneNumber = this.phoneNumber
}

fun AppointmentCustomerAgent.toLocalModel() = LocalAppointmentCustomerAgent().also {
    it.address = this.address?.toLocalModel()
    it.email = this.email
    it.firstName = this.firstName
    it.language = this.language
    it.lastName = this.lastName
    it.phoneNumber = this.phoneNumber
}

fun LocalAppointmentShuttle.toDataModel() = AppointmentShuttle().also {
    it.duration = this.duration?.toDataModel()
    it.enabled = this.enabled
    it.people = this.people
    it.phoneNumber = this.phoneNumber
    it.schedule = this.schedule?.toDataModel()
}

fun AppointmentShuttle.toLocalModel() = LocalAppointmentShuttle().also {
    it.duration = this.duration?.toLocalModel()
    it.enabled = this.enabled
    it.people = this.people
    it.phoneNumber = this.phoneNumber
    it.schedule = this.schedule?.toLocalModel()
}

/**
 * Only the interval needs its own converter; the schedule type is copied as it is.
 */
fun LocalAppointmentShuttleSchedule.toDataModel() = AppointmentShuttleSchedule().also {
    it.interval = this.interval?.toDataModel()
    it.type = this.type
}

fun AppointmentShuttleSchedule.toLocalModel() = LocalAppointmentShuttleSchedule().also {
    it.interval = this.interval?.toLocalModel()
    it.type = this.type
}

fun LocalAppointmentValet.toDataModel() = AppointmentValet().also {
    it.enabled = this.enabled
    // Meeting points and the selected point are assigned without conversion, so both models must
    // declare the same types for these fields.
    it.meetingPoints = this.meetingPoints
    it.phoneNumber = this.phoneNumber
    it.selectedMeetingPoint = this.selectedMeetingPoint
}

fun AppointmentValet.toLocalModel() = LocalAppointmentValet().also {
    it.enabled = this.enabled
    it.meetingPoints = this.meetingPoints
    it.phoneNumber = this.phoneNumber
    it.selectedMeetingPoint = this.selectedMeetingPoint
}
