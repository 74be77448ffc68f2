/*
 * Holds the get-in-touch form fields, each wrapped with a validator lambda that receives the
 * entered value and an optional argument string. Both names share one name validator, email and
 * phone use their own, and the birth date parses its argument into a flag and a number before
 * validating; phone region has no validator.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch.model

import com.garrelor.android.designsystem.utils.InputWrapper
import com.garrelor.android.designsystem.utils.SelectorWrapper
import com.garrelor.android.designsystem.utils.SpinnerWrapper
import com.garrelor.android.designsystem.utils.validatePhone
import com.garrelor.android.designsystem.utils.validateBirthDate
import com.garrelor.android.designsystem.utils.validateEmail
import com.garrelor.android.designsystem.utils.validateName

/**
 * Every default builds new wrapper instances, so each GetInTouchInputs gets its own field state.
 */
data class GetInTouchInputs(
    var firstName: InputWrapper = InputWrapper(validator = { value, _ ->
        validateName(value)
    }),
    var lastName: InputWrapper = InputWrapper(validator = { value, _ ->
        validateName(value)
    }),
    var email: InputWrapper = InputWrapper(validator = { value, _ ->
        validateEmail(value)
    }),
    var birthDay: InputWrapper = InputWrapper(validator = { value, args ->
        // The optional argument has the form "<boolean>:<int>"; anything else falls back to (false, 0)
        val config = args?.split(":")?.let {
            // Only exactly two parts count: "true:18" gives (true, 18), while "true" or "a:b:c"
            // gives (false, 0).
            if (it.size == 2) {
                // toBoolean yields true only for "true" ignoring case, and a non-numeric second
                // part makes toInt throw instead of falling back.
                it[0].toBoolean() to it[1].toInt()
            } else {
                false to 0
            }
        } ?: false to 0

        validateBirthDate(
            value,
            config.first,
            config.second
        )
    }),
    var phoneRegion: InputWrapper = InputWrapper(),
    var phone: InputWrapper = InputWrapper(validator = ::validatePhone),
    var terms: SelectorWrapper = SelectorWrapper(),
    var gender: SpinnerWrapper = SpinnerWrapper(),
)
