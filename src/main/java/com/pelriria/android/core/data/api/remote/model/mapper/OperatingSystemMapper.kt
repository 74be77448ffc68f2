/*
 * Converts an operating system and its params between the remote and data-layer models in both
 * directions. Each operating-system mapper calls the matching params mapper for the nested params,
 * so one conversion copies the name along with descriptionId and fleetId.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.OperatingSystem
import com.pelriria.android.core.data.api.remote.model.OperatingSystemParams

fun OperatingSystem.toDataModel(): com.pelriria.android.core.data.model.OperatingSystem {
    return com.pelriria.android.core.data.model.OperatingSystem().also {
        it.name = name
        // A missing params object stays null instead of becoming an empty params instance.
        it.params = params?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.OperatingSystem.toRemoteModel(): OperatingSystem {
    return OperatingSystem().also {
        it.name = name
        it.params = params?.toRemoteModel()
    }
}

fun OperatingSystemParams.toDataModel(): com.pelriria.android.core.data.model.OperatingSystemParams {
    return com.pelriria.android.core.data.model.OperatingSystemParams().also {
        it.descriptionId = descriptionId
        it.fleetId = fleetId
    }
}

fun com.pelriria.android.core.data.model.OperatingSystemParams.toRemoteModel(): OperatingSystemParams {
    return OperatingSystemParams().also {
        it.descriptionId = descriptionId
        it.fleetId = fleetId
    }
}
