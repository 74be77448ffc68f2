/*
 * Holds sign-up screen state; the phone country code defaults to the default locale's country,
 * read when each instance is built.
 */
package com.pelriria.android.app.ui.user.auth

import java.util.Locale

data class SignUpFormUiModel(
    val phoneCountryCode: String = Locale.getDefault().country,
    val phoneCountryMask: String? = null,
    val inputs: SignUpFormInputs = SignUpFormInputs(),
    val errorMessage: String? = null,
    val loyaltyEventPoint: Int? = null,
)
