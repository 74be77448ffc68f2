/*
 * Converts a stored app configuration into its domain form, replacing each missing version,
 * service flag or text value with a fixed default.
 */
package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.AppConfig as AppConfigDomainModel
import com.garrelor.domain.model.AppConfigServices
import com.pelriria.android.core.data.model.AppConfig

fun AppConfig.toDomainModel(): AppConfigDomainModel {
    val remoteId = this.remoteId
    // A config with no apiVersion maps to apiVersion = -1.
    val apiVersion = this.apiVersion ?: -1
    // A missing services block, or any missing flag inside it, switches that service off.
    val services = AppConfigServices(
        this.services?.travel ?: false,
        this.services?.rent ?: false,
        this.services?.park ?: false
    )

    val termsOfServicePage: String = this.termsOfServicePage ?: ""
    val cardsPushApi = this.cardsPushApi ?: ""

    return AppConfigDomainModel(remoteId, apiVersion, services, termsOfServicePage, cardsPushApi)
}
