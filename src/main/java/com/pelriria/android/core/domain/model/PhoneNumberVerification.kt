/*
 * Immutable, parcelable record of a phone verification's status, master and code.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberVerification(
    val status: String,
    val master: String,
    val code: String,
) : Model
