/*
 * Converts the app configuration and its nested colors and services between the remote API model
 * and the data model. The two top-level converters copy each scalar field directly. They pass the
 * nested colors, logo and services objects to their own toDataModel or toRemoteModel converters. A
 * nested object that is null on one side stays null on the other.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.AppConfig
import com.pelriria.android.core.data.api.remote.model.AppConfigServices
import com.pelriria.android.core.data.api.remote.model.Color
import com.pelriria.android.core.data.model.AppConfig as AppConfigDataModel
import com.pelriria.android.core.data.model.AppConfigServices as AppConfigServicesDataModel
import com.pelriria.android.core.data.model.Color as ColorDataModel

fun AppConfig.toDataModel(): AppConfigDataModel {
    // The data model takes remoteId as a constructor argument, so it is supplied at creation
    // instead of being assigned with the other fields.
    val dataModel = AppConfigDataModel(remoteId = remoteId)
    dataModel.apiVersion = apiVersion
    dataModel.cardsPushApi = cardsPushApi
    // Safe calls keep a missing colors, logo or services block as null instead of building an
    // empty nested object.
    dataModel.colors = colors?.toDataModel()
    dataModel.homepage = homepage
    dataModel.logo = logo?.toDataModel()
    dataModel.name = name
    dataModel.services = services?.toDataModel()
    dataModel.termsOfServicePage = termsOfServicePage
    dataModel.created = created
    dataModel.modified = modified
    return dataModel
}

fun AppConfigDataModel.toRemoteModel(): AppConfig {
    val remoteModel = AppConfig()
    remoteModel.apiVersion = apiVersion
    remoteModel.cardsPushApi = cardsPushApi
    remoteModel.colors = colors?.toRemoteModel()
    remoteModel.homepage = homepage
    remoteModel.logo = logo?.toRemoteModel()
    remoteModel.name = name
    remoteModel.services = services?.toRemoteModel()
    remoteModel.termsOfServicePage = termsOfServicePage
    remoteModel.created = created
    remoteModel.modified = modified
    // On the remote side remoteId is a settable property, assigned after construction like every
    // other field.
    remoteModel.remoteId = remoteId
    return remoteModel
}

fun AppConfigServices.toDataModel(): AppConfigServicesDataModel {
    val dataModel = AppConfigServicesDataModel()
    dataModel.park = park
    dataModel.rent = rent
    dataModel.travel = travel
    return dataModel
}

fun AppConfigServicesDataModel.toRemoteModel(): AppConfigServices {
    val remoteModel = AppConfigServices()
    remoteModel.park = park
    remoteModel.rent = rent
    remoteModel.travel = travel
    return remoteModel
}

fun Color.toDataModel(): ColorDataModel {
    val dataModel = ColorDataModel()
    dataModel.primary = primary
    dataModel.secondary = secondary
    return dataModel
}

fun ColorDataModel.toRemoteModel(): Color {
    val remoteModel = Color()
    remoteModel.primary = primary
    remoteModel.secondary = secondary
    return remoteModel
}
