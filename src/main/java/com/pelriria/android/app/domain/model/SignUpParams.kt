/*
 * Holds the sign-up form values. Referral is the only nullable field, and @Keep shields the class
 * from shrinking.
 */
package com.pelriria.android.app.domain.model

import androidx.annotation.Keep

@Keep
data class SignUpParams(
    val email: String,
    val password: String,
    val firstname: String,
    val lastname: String,
    val phoneRegion: String,
    val phoneNumber: String,
    val referral: String?,
    val newsletter: Boolean,
)
