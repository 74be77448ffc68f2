/*
 * Groups a remoteId, API version, services, terms page and push API; none has a default.
 */
package com.garrelor.domain.model

data class AppConfig(
	override val remoteId: String,
	val apiVersion: Int,
	val services: AppConfigServices,
	val termsOfServicePage: String,
	val cardsPushApi: String,
) : UniqueModel
