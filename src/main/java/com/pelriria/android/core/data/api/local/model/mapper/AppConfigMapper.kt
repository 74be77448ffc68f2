/*
 * Converts the app configuration, its service flags and its colour pair between the local storage
 * model and the data model, in both directions. Each converter creates a new target and copies the
 * fields across. Nested colours, logo and services go through their own converters only when they
 * are present, so nulls pass through unchanged.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.AppConfig as LocalAppConfig
import com.pelriria.android.core.data.api.local.model.AppConfigServices as LocalAppConfigServices
import com.pelriria.android.core.data.api.local.model.Color as LocalColor
import com.pelriria.android.core.data.model.AppConfig
import com.pelriria.android.core.data.model.AppConfigServices
import com.pelriria.android.core.data.model.Color

/**
 * The data model takes remoteId through its constructor, so it is passed here instead of being
 * assigned in the block below.
 */
fun LocalAppConfig.toDataModel() = AppConfig(
    remoteId = this.remoteId
).also {
    it.apiVersion = this.apiVersion
    it.cardsPushApi = this.cardsPushApi
    it.colors = this.colors?.toDataModel()
    it.homepage = this.homepage
    it.logo = this.logo?.toDataModel()
    it.name = this.name
    it.services = this.services?.toDataModel()
    it.termsOfServicePage = this.termsOfServicePage
    it.created = this.created
    it.modified = this.modified
}

fun AppConfig.toLocalModel() = LocalAppConfig().also {
    it.apiVersion = this.apiVersion
    it.cardsPushApi = this.cardsPushApi
    it.colors = this.colors?.toLocalModel()
    it.homepage = this.homepage
    it.logo = this.logo?.toLocalModel()
    it.name = this.name
    it.services = this.services?.toLocalModel()
    it.termsOfServicePage = this.termsOfServicePage
    it.created = this.created
    it.modified = this.modified
    // The local model exposes remoteId as a plain property, so it is assigned together with the
    // other fields.
    it.remoteId = this.remoteId
}

fun LocalAppConfigServices.toDataModel() = AppConfigServices().also {
    it.park = this.park
    it.rent = this.rent
    it.travel = this.travel
}

fun AppConfigServices.toLocalModel() = LocalAppConfigServices().also {
    it.park = this.park
    it.rent = this.rent
    it.travel = this.travel
}

fun LocalColor.toDataModel() = Color().also {
    it.primary = this.primary
    it.secondary = this.secondary
}

fun Color.toLocalModel() = LocalColor().also {
    it.primary = this.primary
    it.secondary = this.secondary
}
