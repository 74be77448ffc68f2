/*
 * Parcelable on/off flags for three services; unlike AppConfig, it carries no remoteId.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppConfigServices(
    val travel: Boolean,
    val rent: Boolean,
    val park: Boolean,
) : Model
