/*
 * Converts OperatingSystem and its nested params between local and data models. The outer mappers
 * delegate params to the OperatingSystemParams mappers below, and a null params stays null.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.OperatingSystem
import com.pelriria.android.core.data.api.local.model.OperatingSystemParams

fun OperatingSystem.toDataModel() = com.pelriria.android.core.data.model.OperatingSystem().also {
    it.name = name
    it.params = params?.toDataModel()
}

fun com.pelriria.android.core.data.model.OperatingSystem.toLocalModel() = OperatingSystem().also {
    it.name = name
    it.params = params?.toLocalModel()
}

/**
 * Only descriptionId and fleetId are carried across in either direction.
 */
fun OperatingSystemParams.toDataModel() = com.pelriria.android.core.data.model.OperatingSystemParams().also {
    it.descriptionId = descriptionId
    it.fleetId = fleetId
}

fun com.pelriria.android.core.data.model.OperatingSystemParams.toLocalModel() =
    OperatingSystemParams().also {
        it.descriptionId = descriptionId
        it.fleetId = fleetId
    }
