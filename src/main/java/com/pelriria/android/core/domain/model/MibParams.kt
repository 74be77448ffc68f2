/*
 * CarBoxParams variant that carries the provider plus device, key and user identifiers, all
 * required.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class MibParams(
    override val provider: String,
    val deviceId: String,
    val keyId: String,
    val keyCidpu: String,
    val userId: String,
) : CarBoxParams
