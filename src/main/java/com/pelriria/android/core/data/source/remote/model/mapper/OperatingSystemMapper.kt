/*
 * Converts an operating system and its nested params between remote and data models, in both
 * directions. Each system mapper hands its params to the matching params mapper below. Every
 * mapper builds a new target and copies fields one at a time.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.OperatingSystem
import com.pelriria.android.core.data.source.remote.model.OperatingSystemParams

fun OperatingSystem.toDataModel() =
    com.pelriria.android.core.data.model.OperatingSystem().apply {
        name = this@toDataModel.name
        // The safe call skips conversion when params is absent, so the data model's params stays
        // null rather than becoming an empty object.
        params = this@toDataModel.params?.toDataModel()
    }

fun com.pelriria.android.core.data.model.OperatingSystem.toRemoteModel() =
    OperatingSystem().apply {
        name = this@toRemoteModel.name
        params = this@toRemoteModel.params?.toRemoteModel()
    }

fun OperatingSystemParams.toDataModel() =
    com.pelriria.android.core.data.model.OperatingSystemParams().apply {
        descriptionId = this@toDataModel.descriptionId
        fleetId = this@toDataModel.fleetId
        paymentMethod = this@toDataModel.paymentMethod
    }

/**
 * Copies descriptionId, fleetId and paymentMethod unchanged.
 */
fun com.pelriria.android.core.data.model.OperatingSystemParams.toRemoteModel() =
    OperatingSystemParams().apply {
        descriptionId = this@toRemoteModel.descriptionId
        fleetId = this@toRemoteModel.fleetId
        paymentMethod = this@toRemoteModel.paymentMethod
    }
