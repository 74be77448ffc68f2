/*
 * Maps an OperatingSystem and its nested OperatingSystemParams between the data and local forms.
 * The params mappers copy descriptionId and fleetId onto a fresh default instance. The
 * OperatingSystem mappers copy the name and call the matching params mapper for the nested object,
 * so a system always converts its params together with itself.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.OperatingSystem
import com.pelriria.android.core.data.model.OperatingSystemParams

fun OperatingSystemParams.toLocalModel(): com.pelriria.android.core.data.source.local.model.OperatingSystemParams {
    return com.pelriria.android.core.data.source.local.model.OperatingSystemParams().apply {
        // Only these two fields are carried over; anything else on the target keeps its default.
        this.descriptionId = this@toLocalModel.descriptionId
        this.fleetId = this@toLocalModel.fleetId
    }
}

fun com.pelriria.android.core.data.source.local.model.OperatingSystemParams.toDataModel(): OperatingSystemParams {
    return OperatingSystemParams().apply {
        this.descriptionId = this@toDataModel.descriptionId
        this.fleetId = this@toDataModel.fleetId
    }
}

fun OperatingSystem.toLocalModel(): com.pelriria.android.core.data.source.local.model.OperatingSystem {
    return com.pelriria.android.core.data.source.local.model.OperatingSystem().apply {
        this.name = this@toLocalModel.name
        // Null params stay null because of the safe call, so the nested mapper runs only when
        // params exist.
        this.params = this@toLocalModel.params?.toLocalModel()
    }
}

fun com.pelriria.android.core.data.source.local.model.OperatingSystem.toDataModel(): OperatingSystem {
    return OperatingSystem().apply {
        this.name = this@toDataModel.name
        // Mirrors toLocalModel, using the local params class's toDataModel.
        this.params = this@toDataModel.params?.toDataModel()
    }
}
