/*
 * Converts app configuration, including its colour pair and service flags, in both directions
 * between the local storage model and the data-layer model. Each function builds a new target and
 * copies fields one to one. Nested sections go through their own converters with safe calls, so
 * absent sections stay null. The two AppConfig directions differ: the data model receives remoteId
 * through its constructor, while the local model fills in missing timestamps.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.AppConfigServices
import com.pelriria.android.core.data.source.local.model.AppConfig
import com.pelriria.android.core.data.source.local.model.Color

import java.util.Date

fun AppConfig.toDataModel(): com.pelriria.android.core.data.model.AppConfig {
    // remoteId goes in through the constructor here, whereas the local direction sets it after
    // creation with the other fields.
    val config = com.pelriria.android.core.data.model.AppConfig(remoteId = this.remoteId)

    config.apiVersion = apiVersion
    config.cardsPushApi = cardsPushApi
    config.colors = colors?.toDataModel()
    config.homepage = homepage
    config.logo = logo?.toDataModel()
    config.name = name
    config.services = services?.toDataModel()
    config.termsOfServicePage = termsOfServicePage
    config.created = created
    config.modified = modified

    return config
}

fun com.pelriria.android.core.data.model.AppConfig.toLocalModel(): AppConfig {
    val config = AppConfig()

    config.apiVersion = apiVersion
    config.cardsPushApi = cardsPushApi
    config.colors = colors?.toLocalModel()
    config.homepage = homepage
    config.logo = logo?.toLocalModel()
    config.name = name
    config.services = services?.toLocalModel()
    config.termsOfServicePage = termsOfServicePage
    // A null created or modified date becomes the moment of conversion, so a data model without
    // dates yields a local record stamped with the current time; toDataModel copies nulls
    // unchanged.
    config.created = created ?: Date()
    config.modified = modified ?: Date()
    config.remoteId = remoteId

    return config
}

fun com.pelriria.android.core.data.source.local.model.AppConfigServices.toDataModel(): AppConfigServices {
    val services = AppConfigServices()

    services.park = park
    services.rent = rent
    services.travel = travel

    return services
}

fun AppConfigServices.toLocalModel(): com.pelriria.android.core.data.source.local.model.AppConfigServices {
    val services = com.pelriria.android.core.data.source.local.model.AppConfigServices()

    services.park = park
    services.rent = rent
    services.travel = travel

    return services
}

fun com.pelriria.android.core.data.source.local.model.Color.toDataModel(): com.pelriria.android.core.data.model.Color {
    val color = com.pelriria.android.core.data.model.Color()

    color.primary = primary
    color.secondary = secondary

    return color
}

fun com.pelriria.android.core.data.model.Color.toLocalModel(): Color {
    val color = Color()

    color.primary = primary
    color.secondary = secondary

    return color
}
