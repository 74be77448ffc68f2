/*
 * Converts the app configuration and its nested services and colors between the remote and data
 * models. The converters come in mirror-image pairs, each building a target and copying fields one
 * by one. Nested colors, logo and services are optional: a null source leaves the target's field
 * null, and otherwise the matching converter runs. remoteId takes a different route in each
 * direction, as a constructor argument on the way in and as a property assignment on the way out,
 * so a round trip keeps it only while both stay in step.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.AppConfig
import com.pelriria.android.core.data.model.AppConfigServices
import com.pelriria.android.core.data.source.remote.model.Color

// Remote
fun com.pelriria.android.core.data.source.remote.model.AppConfig.toDataModel(): AppConfig
        = AppConfig(remoteId = this@toDataModel.remoteId).also {
    it.apiVersion = apiVersion
    it.cardsPushApi = cardsPushApi
    it.colors = colors?.toDataModel()
    it.homepage = homepage
    it.logo = logo?.toDataModel()
    it.name = name
    it.services = services?.toDataModel()
    it.termsOfServicePage = termsOfServicePage
    it.created = created
    it.modified = modified
}

// Data
fun AppConfig.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.AppConfig
        = com.pelriria.android.core.data.source.remote.model.AppConfig().also {
    it.apiVersion = apiVersion
    it.cardsPushApi = cardsPushApi
    it.colors = colors?.toRemoteModel()
    it.homepage = homepage
    it.logo = logo?.toRemoteModel()
    it.name = name
    it.services = services?.toRemoteModel()
    it.termsOfServicePage = termsOfServicePage
    it.created = created
    it.modified = modified
    it.remoteId = remoteId
}

// Remote
fun com.pelriria.android.core.data.source.remote.model.AppConfigServices.toDataModel(): AppConfigServices
        = AppConfigServices().also {
    it.park = park
    it.rent = rent
    it.travel = travel
}

// Data
fun AppConfigServices.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.AppConfigServices
        = com.pelriria.android.core.data.source.remote.model.AppConfigServices().also {
    it.park = park
    it.rent = rent
    it.travel = travel
}

// Remote
fun Color.toDataModel(): com.pelriria.android.core.data.model.Color
        = com.pelriria.android.core.data.model.Color().also {
    it.primary = primary
    it.secondary = secondary
}

// Data
fun com.pelriria.android.core.data.model.Color.toRemoteModel(): Color
        = Color().also {
    it.primary = primary
    it.secondary = secondary
}
