/*
 * Converts appointment records between the local storage model and the data model, in both
 * directions, with one extension function per type and direction. Each function builds a new
 * target with its no-argument constructor inside also and copies the fields one by one. Nested
 * values go through the matching toDataModel or toLocalModel for their type, and the safe calls
 * keep a null nested value null. Unqualified names follow the imports: Appointment and
 * AppointmentShuttleSchedule mean the data model, while AppointmentShuttle and AppointmentValet
 * mean the local model; every other type is written out in full. A field added to either model has
 * to be added to both directions here, or it is dropped on a round trip.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.AppointmentShuttleSchedule
import com.pelriria.android.core.data.source.local.model.AppointmentShuttle
import com.pelriria.android.core.data.source.local.model.AppointmentValet

/**
 * Reads a stored appointment into a new data-model instance and leaves the receiver unchanged;
 * check is written through setCheck instead of property syntax.
 */
fun com.pelriria.android.core.data.source.local.model.Appointment.toDataModel(): com.pelriria.android.core.data.model.Appointment {
    return com.pelriria.android.core.data.model.Appointment().also {
        it.address = address?.toDataModel()
        it.setCheck(check)
        it.completed = completed
        it.customerServiceAgent = customerServiceAgent?.toDataModel()
        it.date = date
        it.agency = agency
        it.description = description
        it.distance = distance?.toDataModel()
        it.downtown = downtown?.toDataModel()
        // Unlike the nested objects around it, equipments is mapped without a safe call, so any
        // null handling lies with that field's type or its own mapper.
        it.equipments = equipments.toDataModel()
        it.instructions = instructions
        it.maxHeight = maxHeight?.toDataModel()
        it.name = name
        it.phoneNumber = phoneNumber
        it.picture = picture?.toDataModel()
        // Pictures are only replaced when the local model has some
        pictures?.toDataModel()?.let { list -> it.pictures = ArrayList(list) }
        it.rating = rating?.toDataModel()
        it.shuttle = shuttle?.toDataModel()
        it.spot = spot?.toDataModel()
        it.terminal = terminal?.toDataModel()
        it.ticket = ticket?.toDataModel()
        it.timezone = timezone
        it.valet = valet?.toDataModel()
        it.walk = walk?.toDataModel()
    }
}

/**
 * Mirror of the mapping above, producing the storage form of a data-model appointment; check is
 * read through getCheck.
 */
fun Appointment.toLocalModel(): com.pelriria.android.core.data.source.local.model.Appointment {
    return com.pelriria.android.core.data.source.local.model.Appointment().also {
        it.address = address?.toLocalModel()
        it.check = getCheck()
        it.completed = completed
        it.customerServiceAgent = customerServiceAgent?.toLocalModel()
        it.date = date
        it.agency = agency
        it.description = description
        it.distance = distance?.toLocalModel()
        it.downtown = downtown?.toLocalModel()
        it.setEquipments(equipments.toLocalModel())
        it.instructions = instructions
        it.maxHeight = maxHeight?.toLocalModel()
        it.name = name
        it.phoneNumber = phoneNumber
        it.picture = picture?.toLocalModel()
        // Unlike the reverse direction, pictures is always assigned here and wrapped in a new
        // ArrayList, so the local model never holds the list instance returned by the mapper.
        it.pictures = ArrayList(pictures.toLocalModel())
        it.rating = rating?.toLocalModel()
        it.shuttle = shuttle?.toLocalModel()
        it.spot = spot?.toLocalModel()
        it.terminal = terminal?.toLocalModel()
        it.ticket = ticket?.toLocalModel()
        it.timezone = timezone
        it.valet = valet?.toLocalModel()
        it.walk = walk?.toLocalModel()
    }
}

/**
 * Copies the agent's contact fields as they are; only the nested address goes through its own
 * mapper, and a missing address stays null.
 */
fun com.pelriria.android.core.data.source.local.model.Appointment.CustomerAgent.toDataModel(): com.pelriria.android.core.data.model.Appointment.CustomerAgent {
    return com.pelriria.android.core.data.model.Appointment.CustomerAgent().also {
        it.address = address?.toDataModel()
        it.email = email
        it.firstName = firstName
        it.language = language
        it.lastName = lastName
        it.phoneNumber = phoneNumber
    }
}

fun com.pelriria.android.core.data.model.Appointment.CustomerAgent.toLocalModel(): com.pelriria.android.core.data.source.local.model.Appointment.CustomerAgent {
    return com.pelriria.android.core.data.source.local.model.Appointment.CustomerAgent().also {
        it.address = address?.toLocalModel()
        it.email = email
        it.firstName = firstName
        it.language = language
        it.lastName = lastName
        it.phoneNumber = phoneNumber
    }
}

/**
 * Duration and schedule are nested objects and are converted, while enabled, people and
 * phoneNumber are copied unchanged.
 */
fun AppointmentShuttle.toDataModel(): com.pelriria.android.core.data.model.AppointmentShuttle {
    return com.pelriria.android.core.data.model.AppointmentShuttle().also {
        it.duration = duration?.toDataModel()
        it.enabled = enabled
        it.people = people
        it.phoneNumber = phoneNumber
        it.schedule = schedule?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.AppointmentShuttle.toLocalModel(): AppointmentShuttle =
    AppointmentShuttle().also {
        it.duration = duration?.toLocalModel()
        it.enabled = enabled
        it.people = people
        it.phoneNumber = phoneNumber
        it.schedule = schedule?.toLocalModel()
    }

/**
 * Only interval needs conversion; type is assigned as is, so both schedule models must declare the
 * same type for it.
 */
fun com.pelriria.android.core.data.source.local.model.AppointmentShuttleSchedule.toDataModel(): com.pelriria.android.core.data.model.AppointmentShuttleSchedule {
    return com.pelriria.android.core.data.model.AppointmentShuttleSchedule().also {
        it.interval = interval?.toDataModel()
        it.type = type
    }
}

fun AppointmentShuttleSchedule.toLocalModel(): com.pelriria.android.core.data.source.local.model.AppointmentShuttleSchedule {
    return com.pelriria.android.core.data.source.local.model.AppointmentShuttleSchedule().also {
        it.interval = interval?.toLocalModel()
        it.type = type
    }
}

/**
 * All four valet fields are assigned as they are, with no conversion, including meetingPoints and
 * selectedMeetingPoint, so both valet models must declare compatible types for them.
 */
fun AppointmentValet.toDataModel(): com.pelriria.android.core.data.model.AppointmentValet {
    return com.pelriria.android.core.data.model.AppointmentValet().also {
        it.enabled = enabled
        it.meetingPoints = meetingPoints
        it.phoneNumber = phoneNumber
        it.selectedMeetingPoint = selectedMeetingPoint
    }
}

fun com.pelriria.android.core.data.model.AppointmentValet.toLocalModel(): AppointmentValet {
    return AppointmentValet().also {
        it.enabled = enabled
        it.meetingPoints = meetingPoints
        it.phoneNumber = phoneNumber
        it.selectedMeetingPoint = selectedMeetingPoint
    }
}
