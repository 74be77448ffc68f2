/*
 * Converts an appointment and its nested parts between the remote API model and the data model, in
 * both directions. Each converter builds an empty target with its no-argument constructor and sets
 * every property. Nested values are converted by the matching toDataModel or toRemoteModel
 * overload, which the receiver's type selects. Plain values are assigned as they are. Each pair of
 * functions mirrors itself, so a property has to be handled in both directions to survive a round
 * trip.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Appointment
import com.pelriria.android.core.data.api.remote.model.AppointmentShuttle
import com.pelriria.android.core.data.api.remote.model.AppointmentShuttleSchedule
import com.pelriria.android.core.data.api.remote.model.AppointmentValet

/**
 * also hands back the new instance once the block has filled it, so the caller receives the
 * populated data model.
 */
fun Appointment.toDataModel(): com.pelriria.android.core.data.model.Appointment =
        com.pelriria.android.core.data.model.Appointment().also { model ->
            model.address = this.address?.toDataModel()
            model.check = this.check
            model.completed = this.completed
            model.customerServiceAgent = this.customerServiceAgent?.toDataModel()
            model.date = this.date
            model.description = this.description
            model.distance = this.distance?.toDataModel()
            model.downtown = this.downtown?.toDataModel()
            // Unlike its neighbours, equipments is converted without ?., so its conversion runs on
            // every call instead of being skipped for null.
            model.equipments = this.equipments.toDataModel()
            model.instructions = this.instructions
            model.maxHeight = this.maxHeight?.toDataModel()
            model.name = this.name
            model.phoneNumber = this.phoneNumber
            model.picture = this.picture?.toDataModel()
            model.rating = this.rating?.toDataModel()
            model.shuttle = this.shuttle?.toDataModel()
            model.spot = this.spot?.toDataModel()
            model.terminal = this.terminal?.toDataModel()
            model.ticket = this.ticket?.toDataModel()
            model.timezone = this.timezone
            model.valet = this.valet?.toDataModel()
            model.walk = this.walk?.toDataModel()
        }

/**
 * This mirrors the function above property by property. A field added to only one direction comes
 * out as the target's default after a round trip.
 */
fun com.pelriria.android.core.data.model.Appointment.toRemoteModel(): Appointment =
        Appointment().also { model ->
            model.address = this.address?.toRemoteModel()
            model.check = this.check
            model.completed = this.completed
            model.customerServiceAgent = this.customerServiceAgent?.toRemoteModel()
            model.date = this.date
            model.description = this.description
            model.distance = this.distance?.toRemoteModel()
            model.downtown = this.downtown?.toRemoteModel()
            model.equipments = this.equipments.toRemoteModel()
            model.instructions = this.instructions
            model.maxHeight = this.maxHeight?.toRemoteModel()
            model.name = this.name
            model.phoneNumber = this.phoneNumber
            model.picture = this.picture?.toRemoteModel()
            model.rating = this.rating?.toRemoteModel()
            model.shuttle = this.shuttle?.toRemoteModel()
            model.spot = this.spot?.toRemoteModel()
            model.terminal = this.terminal?.toRemoteModel()
            model.ticket = this.ticket?.toRemoteModel()
            model.timezone = this.timezone
            model.valet = this.valet?.toRemoteModel()
            model.walk = this.walk?.toRemoteModel()
        }

/**
 * The agent's own address is converted under ?. as well, so null is kept while any other value
 * goes through its address overload.
 */
fun Appointment.CustomerAgent.toDataModel(): com.pelriria.android.core.data.model.Appointment.CustomerAgent =
        com.pelriria.android.core.data.model.Appointment.CustomerAgent().also { model ->
            model.address = this.address?.toDataModel()
            model.email = this.email
            model.firstName = this.firstName
            model.language = this.language
            model.lastName = this.lastName
            model.phoneNumber = this.phoneNumber
        }

fun com.pelriria.android.core.data.model.Appointment.CustomerAgent.toRemoteModel(): Appointment.CustomerAgent =
        Appointment.CustomerAgent().also { model ->
            model.address = this.address?.toRemoteModel()
            model.email = this.email
            model.firstName = this.firstName
            model.language = this.language
            model.lastName = this.lastName
            model.phoneNumber = this.phoneNumber
        }

/**
 * duration and schedule are nested values converted through their own overloads under ?., while
 * enabled, people and phoneNumber are copied unchanged.
 */
fun AppointmentShuttle.toDataModel(): com.pelriria.android.core.data.model.AppointmentShuttle =
        com.pelriria.android.core.data.model.AppointmentShuttle().also { model ->
            model.duration = this.duration?.toDataModel()
            model.enabled = this.enabled
            model.people = this.people
            model.phoneNumber = this.phoneNumber
            model.schedule = this.schedule?.toDataModel()
        }

fun com.pelriria.android.core.data.model.AppointmentShuttle.toRemoteModel(): AppointmentShuttle =
        AppointmentShuttle().also { model ->
            model.duration = this.duration?.toRemoteModel()
            model.enabled = this.enabled
            model.people = this.people
            model.phoneNumber = this.phoneNumber
            model.schedule = this.schedule?.toRemoteModel()
        }

fun AppointmentShuttleSchedule.toDataModel(): com.pelriria.android.core.data.model.AppointmentShuttleSchedule =
        com.pelriria.android.core.data.model.AppointmentShuttleSchedule().also { model ->
            model.interval = this.interval?.toDataModel()
            // type is assigned without conversion, so the remote and data schedules must declare
            // it with the same type.
            model.type = this.type
        }

fun com.pelriria.android.core.data.model.AppointmentShuttleSchedule.toRemoteModel(): AppointmentShuttleSchedule =
        AppointmentShuttleSchedule().also { model ->
            model.interval = this.interval?.toRemoteModel()
            model.type = this.type
        }

/**
 * Valet has no nested conversions, and all four of its fields are copied by plain assignment.
 */
fun AppointmentValet.toDataModel(): com.pelriria.android.core.data.model.AppointmentValet =
        com.pelriria.android.core.data.model.AppointmentValet().also { model ->
            model.enabled = this.enabled
            // meetingPoints and selectedMeetingPoint are assigned rather than converted, so both
            // models refer to the same objects. Any change to a shared mutable value through one
            // model shows up in the other.
            model.meetingPoints = this.meetingPoints
            model.phoneNumber = this.phoneNumber
            model.selectedMeetingPoint = this.selectedMeetingPoint
        }

fun com.pelriria.android.core.data.model.AppointmentValet.toRemoteModel(): AppointmentValet =
        AppointmentValet().also { model ->
            model.enabled = this.enabled
            model.meetingPoints = this.meetingPoints
            model.phoneNumber = this.phoneNumber
            model.selectedMeetingPoint = this.selectedMeetingPoint
        }
