/*
 * Pairs a token with its Provider; @Keep protects it from shrinker renaming.
 */
package com.pelriria.android.app.domain.model

import androidx.annotation.Keep

@Keep
data class SignInResult(
    val token: String,
    val provider: Provider,
)
