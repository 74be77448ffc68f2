/*
 * Parcelable model pairing a token with an os string that defaults to Google Play.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Device(val token: String, val os: String = "Google Play") : Model
