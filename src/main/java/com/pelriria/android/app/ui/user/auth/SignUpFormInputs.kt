/*
 * Groups every sign-up field into one immutable value: text fields are InputWrapper instances,
 * most given a validation lambda, while b2b, newsletter and terms use SelectorWrapper.
 */
package com.pelriria.android.app.ui.user.auth

import com.garrelor.android.designsystem.utils.InputWrapper
import com.garrelor.android.designsystem.utils.SelectorWrapper
import com.garrelor.android.designsystem.utils.validatePhone
import com.garrelor.android.designsystem.utils.validateEmail
import com.garrelor.android.designsystem.utils.validateName
import com.garrelor.android.designsystem.utils.validatePassword

/**
 * Each lambda receives the value and a second argument; only phone passes that second argument on
 * to its validator, and phoneRegion and referral get no lambda at all.
 */
data class SignUpFormInputs(

    val email: InputWrapper = InputWrapper { v, _ -> validateEmail(v) },
    val password: InputWrapper = InputWrapper { v, _ -> validatePassword(v) },
    val firstName: InputWrapper = InputWrapper { v, _ -> validateName(v) },
    val lastName: InputWrapper = InputWrapper { v, _ -> validateName(v) },
    val phoneRegion: InputWrapper = InputWrapper(),
    val phone: InputWrapper = InputWrapper { v, m -> validatePhone(v, m) },
    val referral: InputWrapper = InputWrapper(),
    val b2b: SelectorWrapper = SelectorWrapper(),
    val newsletter: SelectorWrapper = SelectorWrapper(),
    val terms: SelectorWrapper = SelectorWrapper(),
)
