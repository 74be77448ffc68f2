/*
 * Bundles the provider, deviceQnr and both BLE tokens as parcelable CarBoxParams.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class InversParams(
    override val provider: String,
    val deviceQnr: String,
    val bleToken: String,
    val bleSessionToken: String
): CarBoxParams
