/*
 * Parcelable app configuration keyed by remoteId; every field is required, including the service
 * flags, logo, colors and page strings.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppConfig(
    override val remoteId: String,
    val apiVersion: Int,
    val name: String,
    val services: AppConfigServices,
    val homePage: String,
    val logo: Media,
    val colors: Colors,
    val termsOfServicePage: String,
    val cardsPushApi: String,
) : UniqueModel
