package com.pelriria.android.app.domain.model

import androidx.annotation.Keep

/**
 * Fiche résultat "sign up"
 */
@Keep
data class SignUpResult(
    val token: String,
    val isEmailVerification: Boolean,
    val provider: Provider,
    val isNew: Boolean = true,
)
