/*
 * Describes an app release by remoteId; only forceUpdate lacks a default and must always be
 * passed.
 */
package com.garrelor.domain.model

data class AndroidApp(
	override val remoteId: String,
	val apk: Media? = null,
	val name: String? = null,
	val description: String? = null,
	val changeLog: String? = null,
	val version: Int? = null,
	val forceUpdate: Boolean
) : UniqueModel
