/*
 * Converts appointment objects and their nested shuttle, shuttle schedule, valet and customer
 * agent parts between the remote-source model and the data-layer model, in both directions. Each
 * function creates an empty target with its no-argument constructor, copies fields inside `also`,
 * and returns that new instance. Nested objects go through the matching toDataModel or
 * toRemoteModel for their own type. Nullable nested values use a safe call, so a null source field
 * stays null instead of becoming an empty object. Plain values such as strings, flags and numbers
 * are assigned unchanged.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Appointment
import com.pelriria.android.core.data.source.remote.model.AppointmentShuttle
import com.pelriria.android.core.data.source.remote.model.AppointmentShuttleSchedule
import com.pelriria.android.core.data.source.remote.model.AppointmentValet

/**
 * The fully qualified name picks the data-layer Appointment, because the imported Appointment is
 * the remote one.
 */
fun Appointment.toDataModel() = com.pelriria.android.core.data.model.Appointment().also {
    it.address = address?.toDataModel()
    // `check` is written with setCheck here and read with getCheck in toRemoteModel, so this field
    // goes through accessor methods in both directions.
    it.setCheck(check)
    it.completed = completed
    it.customerServiceAgent = customerServiceAgent?.toDataModel()
    it.date = date
    it.agency = agency
    it.description = description
    it.distance = distance?.toDataModel()
    it.downtown = downtown?.toDataModel()
    // `equipments` and `pictures` are converted without a safe call, unlike the nullable nested
    // objects around them, so a null value here cannot be skipped the way `address` or `rating`
    // are.
    it.equipments = equipments.toDataModel()
    it.instructions = instructions
    it.maxHeight = maxHeight?.toDataModel()
    it.name = name
    it.phoneNumber = phoneNumber
    it.picture = picture?.toDataModel()
    it.pictures = pictures.toDataModel()
    it.rating = rating?.toDataModel()
    it.shuttle = shuttle?.toDataModel()
    it.spot = spot?.toDataModel()
    it.terminal = terminal?.toDataModel()
    it.ticket = ticket?.toDataModel()
    it.timezone = timezone
    it.valet = valet?.toDataModel()
    it.walk = walk?.toDataModel()
}

/**
 * Mirrors toDataModel field for field. The target here is the remote Appointment, so changing a
 * field in one direction needs the same change in the other.
 */
fun com.pelriria.android.core.data.model.Appointment.toRemoteModel() =
    Appointment().also {
        it.address = address?.toRemoteModel()
        it.check = getCheck()
        it.completed = completed
        it.customerServiceAgent = customerServiceAgent?.toRemoteModel()
        it.date = date
        it.agency = agency
        it.description = description
        it.distance = distance?.toRemoteModel()
        it.downtown = downtown?.toRemoteModel()
        // `equipments` is set through setEquipments, while most other fields use property
        // assignment.
        it.setEquipments(equipments.toRemoteModel())
        it.instructions = instructions
        it.maxHeight = maxHeight?.toRemoteModel()
        it.name = name
        it.phoneNumber = phoneNumber
        it.picture = picture?.toRemoteModel()
        // Converted pictures are appended to the collection the new remote object already holds,
        // not assigned in its place. Any entries the constructor puts there come before the
        // converted ones.
        it.pictures.addAll(pictures.toRemoteModel())
        it.rating = rating?.toRemoteModel()
        it.shuttle = shuttle?.toRemoteModel()
        it.spot = spot?.toRemoteModel()
        it.terminal = terminal?.toRemoteModel()
        it.ticket = ticket?.toRemoteModel()
        it.timezone = timezone
        it.valet = valet?.toRemoteModel()
        it.walk = walk?.toRemoteModel()
}

/**
 * Only the agent's `address` needs conversion. The contact and language fields are copied as they
 * are.
 */
fun Appointment.CustomerAgent.toDataModel() =
    com.pelriria.android.core.data.model.Appointment.CustomerAgent().also {
        it.address = address?.toDataModel()
        it.email = email
        it.firstName = firstName
        it.language = language
        it.lastName = lastName
        it.phoneNumber = phoneNumber
    }

fun com.pelriria.android.core.data.model.Appointment.CustomerAgent.toRemoteModel() =
    Appointment.CustomerAgent().also {
        it.address = address?.toRemoteModel()
        it.email = email
        it.firstName = firstName
        it.language = language
        it.lastName = lastName
        it.phoneNumber = phoneNumber
    }

/**
 * `duration` and `schedule` are converted and may be null. `schedule` uses
 * AppointmentShuttleSchedule.toDataModel further down.
 */
fun AppointmentShuttle.toDataModel() =
    com.pelriria.android.core.data.model.AppointmentShuttle().also {
        it.duration = duration?.toDataModel()
        it.enabled = enabled
        it.people = people
        it.phoneNumber = phoneNumber
        it.schedule = schedule?.toDataModel()
    }

fun com.pelriria.android.core.data.model.AppointmentShuttle.toRemoteModel() =
    AppointmentShuttle().also {
        it.duration = duration?.toRemoteModel()
        it.enabled = enabled
        it.people = people
        it.phoneNumber = phoneNumber
        it.schedule = schedule?.toRemoteModel()
    }

fun AppointmentShuttleSchedule.toDataModel() =
    com.pelriria.android.core.data.model.AppointmentShuttleSchedule().also {
        it.interval = interval?.toDataModel()
        it.type = type
    }

fun com.pelriria.android.core.data.model.AppointmentShuttleSchedule.toRemoteModel() =
    AppointmentShuttleSchedule().also {
        it.interval = interval?.toRemoteModel()
        it.type = type
    }

/**
 * Valet has no nested conversion. `meetingPoints` and `selectedMeetingPoint` are assigned
 * directly, so both models must declare compatible types for them.
 */
fun AppointmentValet.toDataModel() =
    com.pelriria.android.core.data.model.AppointmentValet().also {
        it.enabled = enabled
        it.meetingPoints = meetingPoints
        it.phoneNumber = phoneNumber
        it.selectedMeetingPoint = selectedMeetingPoint
    }

fun com.pelriria.android.core.data.model.AppointmentValet.toRemoteModel() =
    AppointmentValet().also {
        it.enabled = enabled
        it.meetingPoints = meetingPoints
        it.phoneNumber = phoneNumber
        it.selectedMeetingPoint = selectedMeetingPoint
    }
