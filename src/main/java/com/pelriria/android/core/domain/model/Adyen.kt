/*
 * Parcelable model holding an optional public key, null by default.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Adyen(val publicKey: String? = null) : Model
